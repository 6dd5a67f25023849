package com.module.charge.buried

/**
 * Callers pass the screensaver's end-style launch flag as isPowerFailure.
 */
object BuriedBatteryUtils {

    /**
     * 充电保护Page Start
     */
    @JvmStatic
    fun onPageStart(isPowerFailure: Boolean) {
    }

    /**
     * 充电保护Page End
     */
    @JvmStatic
    fun onPageEnd(isPowerFailure: Boolean) {
    }

    /**
     * 充电保护 一键加速 Click
     */
    @JvmStatic
    fun onAccelerateClick() {
    }
}
