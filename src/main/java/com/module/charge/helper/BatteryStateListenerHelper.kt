/*
 * Keeps one shared registry of screensaver listeners, keyed by ad position, and passes each
 * battery event on to every registered listener. Adding under a key that is already present
 * replaces the earlier listener, so each key holds at most one listener. Null keys and null
 * listeners are ignored. A removeListener call with the same key is what drops the reference.
 */
package com.module.charge.helper

import com.module.external.business.ui.charge.listener.OnBatteryScreensaverFinishListener

class BatteryStateListenerHelper {
    companion object {
        private var mListenerMap: HashMap<String, OnBatteryScreensaverFinishListener?>? = HashMap()

        fun addListener(adPosition: String?, listener: OnBatteryScreensaverFinishListener?) {
            if (adPosition != null && listener != null) {
                mListenerMap?.put(adPosition, listener)
            }
        }

        /**
         * 通知所有监听结束
         */
        fun onKill(reason: String) {
            mListenerMap?.values?.forEach {
                it?.doFinish(reason)
            }
        }

        /**
         * 用户充电
         */
        fun onCharge() {
            mListenerMap?.values?.forEach {
                it?.onCharge()
            }
        }

        /**
         * 检测Ui显示和隐藏
         */
        fun onCheckUi() {
            mListenerMap?.values?.forEach {
                it?.onCheckUi()
            }
        }

        fun removeListener(adPosition: String?) {
            if (adPosition != null) {
                mListenerMap?.remove(adPosition)
            }
        }
    }
}
