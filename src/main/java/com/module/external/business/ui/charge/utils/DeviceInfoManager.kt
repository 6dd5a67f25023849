package com.module.external.business.ui.charge.utils

import android.app.ActivityManager
import android.content.Context

/**
 * Animations are left out on devices that report low memory.
 */
object DeviceInfoManager {

    @JvmStatic
    fun isSupportAnim(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        return !am.isLowRamDevice
    }
}
