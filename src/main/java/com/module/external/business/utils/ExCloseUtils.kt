package com.module.external.business.utils

import android.app.Activity

/**
 * A stopped screensaver closes after DELAY_MS unless it came back to the front.
 */
object ExCloseUtils {
    const val DELAY_MS = 1000L

    @JvmStatic
    fun isCloseActivity(isResume: Boolean, activity: Activity?): Boolean {
        return !isResume && activity != null && !activity.isFinishing && !activity.isDestroyed
    }
}
