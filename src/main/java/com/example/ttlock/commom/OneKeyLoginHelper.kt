/*
 * Holds one injected OneKeyLoginCallBack and routes login requests through it. init installs the
 * delegate. startLogin always records the caller's callback first. It then either hands the
 * request to the delegate or, when there is no delegate, opens the WeChat login route through
 * ARouter.
 */
package com.example.ttlock.commom

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.example.ttlock.callback.OneKeyLoginCallBack
import com.example.ttlock.config.ARouterPath

import kotlin.jvm.JvmStatic

object OneKeyLoginHelper {

    private var callBack: OneKeyLoginCallBack? = null

    /**
     * Public and overwritten on every startLogin call, so only the latest caller's callback is
     * kept.
     */
    var loginCallback: (() -> Unit)? = null

    /**
     *    desc    : 初始化
     */
    @JvmStatic
    fun init(cb: OneKeyLoginCallBack?) {
        callBack = cb
    }

    /**
     *    desc    : 登录
     */
    @JvmStatic
    fun startLogin(context: Context, source: String, callback: (() -> Unit)?) {
        loginCallback = callback
        callBack?.startLogin(context, source, callback)
        // Only without a callBack; a set callBack starts its own login.
        if (callBack == null) ARouter.getInstance().build(ARouterPath.HOME_WECHAT_LOGIN).navigation(context)
    }

}
