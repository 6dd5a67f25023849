/*
 * Starts the app process. onCreate stores the single instance, then sets up the http module with
 * the channel name, routing, the stored user and early event tracking. It runs the consent-gated
 * setup only when AppConfig reports the agreement as accepted. initMainProcessAgreement is public,
 * so code elsewhere can also call it.
 */
package com.example.ttlock

import android.app.Activity
import android.app.Application
import android.content.pm.ApplicationInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.example.http.app.App
import com.example.http.user.User
import com.example.ttlock.config.AppConfig
import com.example.ttlock.init.AdModule
import com.example.ttlock.init.EventTrackingModule
import com.example.ttlock.init.HookModule
import com.example.ttlock.init.KeepAliveModule
import com.example.ttlock.init.RegisterWxModule
import com.module.external.base.lifecycler.LifecycleHelper
import com.module.external.base.lifecycler.LifecycleListener

open class MyApplication : Application() {

    companion object {
        const val CHANNEL = "official"

        /**
         * Set in onCreate. Calling getInstance before then throws, because the lateinit is still
         * unset.
         */
        private lateinit var instance: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = instance
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first, so getInstance works from this point on.
        instance = this
        App.init(this, CHANNEL)
        ARouter.init(this)
        User.output()
        // preInit runs whether or not consent was given. The full EventTrackingModule.init waits
        // for consent.
        EventTrackingModule.preInit(this)
        if (AppConfig.isAgreement()) {
            initMainProcessAgreement()
        }
    }

    /** What needs the user's consent to the policy: statistics, ads, hooks, keep-alive, WeChat, activity tracking. */
    fun initMainProcessAgreement() {
        EventTrackingModule.init(this)
        // The infix and binds tighter than !=, so this tests the FLAG_DEBUGGABLE bit: it is true
        // only for a debuggable build.
        AdModule.initTopOn(this, applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
        HookModule.init(this)
        KeepAliveModule.init(this)
        RegisterWxModule.init()
        // Both callbacks are empty, so nothing here reacts to the app moving to the foreground or
        // background.
        LifecycleHelper.registerActivityLifecycle(this, object : LifecycleListener {
            override fun onBecameForeground(activity: Activity, durationBackground: Long) {}

            override fun onBecameBackground(activityName: String) {}
        })
    }
}
