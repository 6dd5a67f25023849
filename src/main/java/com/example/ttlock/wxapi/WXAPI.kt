package com.example.ttlock.wxapi

import android.app.Activity
import com.example.stubs.WeChatApp

/** Asks the WeChat app for an auth code and hands its answer to the handler. */
class WXAPI private constructor(private val activity: Activity) {

    fun callWechatLogin(handler: WXAPIEventLoginHandler) {
        WeChatApp.sendAuthReq(activity) { errCode, errStr -> handler.onLoginResult(errCode, errStr) }
    }

    companion object {
        @JvmStatic
        fun getInstance(activity: Activity) = WXAPI(activity)
    }
}
