/*
 * Forwards dp-to-px to the http module's DisplayUtils, so both modules agree.
 */
package com.example.ttlock.utils

import android.content.Context

object DisplayUtils {
    fun dp2px(context: Context, dp: Float): Int = com.example.http.util.DisplayUtils.dp2px(context, dp)
}
