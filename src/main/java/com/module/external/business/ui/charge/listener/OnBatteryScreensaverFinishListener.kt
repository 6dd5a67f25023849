/*
 * Declares three callbacks: finish with a reason string, a UI check, and a charge event.
 */
package com.module.external.business.ui.charge.listener

/**
 *
 * @Description 关闭锁屏监听
 */
interface OnBatteryScreensaverFinishListener {

    // 关闭界面
    fun doFinish(reason: String)

    // 刷新界面
    fun onCheckUi()

    fun onCharge()
}
