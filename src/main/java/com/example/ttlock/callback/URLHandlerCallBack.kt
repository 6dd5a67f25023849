/*
 * Contract for handling a URL with optional extras, returning whether it was handled.
 */
package com.example.ttlock.callback

import android.content.Context

interface URLHandlerCallBack {
    fun handleURL(context: Context, url: String, extra: Map<String, String?>?): Boolean
}
