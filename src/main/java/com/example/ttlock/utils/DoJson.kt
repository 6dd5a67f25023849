/*
 * Acts on a JsJson by its action: "jump" hands a non-null url to URLHandler, and every other
 * action is ignored.
 */
package com.example.ttlock.utils

import android.content.Context

import com.example.ttlock.commom.URLHandler
import com.example.ttlock.task.JsJson

fun JsJson.doIt(context: Context) {
    when (action) {
        "jump" -> url?.let { URLHandler.handleURL(context, it) }
        "task" -> {}
        else -> {}
    }
}
