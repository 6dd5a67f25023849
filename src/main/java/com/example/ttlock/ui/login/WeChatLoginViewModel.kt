/*
 * Starts WeChat login through RegisterWxHelper and only logs whether its callback reported
 * success; the callback returns null and nothing else uses the result.
 */
package com.example.ttlock.ui.login

import android.app.Activity
import android.util.Log
import androidx.lifecycle.ViewModel
import com.example.ttlock.commom.RegisterWxHelper

class WeChatLoginViewModel : ViewModel() {
    private val tag = "RegisterWxModule"
    fun weChatLogin(context: Activity) {
        RegisterWxHelper.registerWechat(context) {
            if (it) {
                Log.i(tag, "微信登录回调 成功 ")
            } else {
                Log.i(tag, "微信登录回调 ,失败")
            }
            null
        }
    }
}
