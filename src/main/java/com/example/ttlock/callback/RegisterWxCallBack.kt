/*
 * Contract for WeChat registration that reports success as a Boolean.
 */
package com.example.ttlock.callback

import android.app.Activity

interface RegisterWxCallBack {
    fun registerWechat(context: Activity, callback: ((Boolean) -> Void?)?)
}
