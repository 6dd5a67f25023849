/*
 * Logs under the tag "upgrade", and only in debug builds of this module.
 */
package com.dranelio.upgrade.utils

import android.util.Log
import com.dranelio.commponent.upgrade.BuildConfig

object LogUtils {
    @JvmStatic
    fun log(msg: String) {
        if (BuildConfig.DEBUG) Log.d("upgrade", msg)
    }
}
