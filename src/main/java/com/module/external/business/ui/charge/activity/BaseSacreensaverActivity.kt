/*
 * Base activity for the charging screensaver screens. It tracks whether the activity is resumed
 * and owns a main-thread handler and a battery helper for subclasses. On creation it places its
 * window over the lock screen when the device lock screen is on. onDestroy clears pending handler
 * work and drops both the handler and the helper, so subclass code that runs later sees them as
 * null. Every key-down event is consumed.
 */
package com.module.external.business.ui.charge.activity

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import com.module.external.business.ui.charge.helper.EasyBatteryMod
import com.module.external.business.ui.lock.utils.ExLockUtils
import com.module.external.business.ui.lock.utils.LockScreenUtil
import com.module.external.business.utils.ExAcResumeRepair
import com.module.external.business.utils.log.ExLogUtils

open class BaseSacreensaverActivity : Activity() {
    protected var mIsResume: Boolean = false
    protected var mHandler: Handler? = Handler(Looper.getMainLooper())
    protected var easyBatteryMod: EasyBatteryMod? = EasyBatteryMod(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only on API 26, the screen orientation stored in the activity info is reset to
        // unspecified, and this runs before super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            fixOrientation()
        }
        super.onCreate(savedInstanceState)

        this.isScreenLockedOpen = LockScreenUtil.isLockScreenOn(this)
        if (isScreenLockedOpen) {
            ExLockUtils.setLockerWindow(this, window)
        }
    }

    override fun onResume() {
        // If super.onResume throws, ExAcResumeRepair is asked to bring the activity up, and
        // mIsResume is still set to true afterwards.
        try {
            super.onResume()
        } catch (e: Exception) {
            ExAcResumeRepair.callUpActivity(this)
            e.printStackTrace()
        }
        mIsResume = true
    }

    override fun onPause() {
        super.onPause()
        mIsResume = false
    }

    override fun onDestroy() {
        super.onDestroy()
        ExLogUtils.d(">>>cdpb: onDestroy")
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
        easyBatteryMod = null

        this.isScreenLockedOpen = false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return true
    }

    private fun fixOrientation() {
        try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            val activityInfo: ActivityInfo = field.get(this) as ActivityInfo;
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var isScreenLockedOpen: Boolean = false
    /**
     * Reports whether the lock-screen window setup was applied in onCreate; it reads false again
     * after onDestroy.
     */
    fun isScreenLockedOpens(): Boolean {
        return isScreenLockedOpen
    }
}
