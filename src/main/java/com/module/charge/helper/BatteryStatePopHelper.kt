/*
 * Reports true while the device is charging or full, read from the sticky broadcast through a null
 * receiver, so there is nothing to unregister.
 */
package com.module.charge.helper

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.example.http.app.App

/**
 * Charging state from the sticky battery broadcast.
 */
object BatteryStatePopHelper {

    @JvmStatic
    fun isCharged(): Boolean {
        // With no context or no broadcast, the answer is false.
        val battery = App.getContext()?.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            ?: return false
        val status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
    }
}
