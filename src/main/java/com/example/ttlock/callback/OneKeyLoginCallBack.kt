/*
 * Contract for starting a one-key login with a completion callback.
 */
package com.example.ttlock.callback

import android.content.Context

interface OneKeyLoginCallBack {
    fun startLogin(context: Context, source: String, callback: (() -> Unit)?)
}
