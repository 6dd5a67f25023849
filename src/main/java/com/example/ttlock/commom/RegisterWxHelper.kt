/*
 * Holds an injected RegisterWxCallBack and forwards WeChat registration to it.
 */
package com.example.ttlock.commom

import android.app.Activity

import com.example.ttlock.callback.RegisterWxCallBack

import kotlin.jvm.JvmStatic

object RegisterWxHelper {

    private var callBack: RegisterWxCallBack? = null

    /**
     *    desc    : 初始化
     */
    @JvmStatic
    fun init(cb: RegisterWxCallBack?) {
        callBack = cb
    }

    /**
     *    desc    : 注册微信
     */
    @JvmStatic
    fun registerWechat(context: Activity, callback: ((Boolean) -> Void?)?) {
        // Before init, or after init(null), this does nothing and the callback is never called.
        callBack?.registerWechat(context, callback)
    }

}
