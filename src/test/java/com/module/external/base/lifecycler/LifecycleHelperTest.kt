/*
 * Registers a listener through LifecycleHelper on the Robolectric application and records the
 * foreground and background events it gets as activities start and stop. The tests also check
 * which activity AppManager holds as current and which lock screens finishAllLockActivity closes.
 * The singletons are reset before each test, so the listener belongs to this test's application.
 */
package com.module.external.base.lifecycler

import android.app.Activity
import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import com.module.external.ExTestSupport
import com.module.external.business.ui.lock.activity.sp1.LockActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(RobolectricTestRunner::class)
class LifecycleHelperTest {
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        ExTestSupport.resetSingletons()
        LifecycleHelper.registerActivityLifecycle(RuntimeEnvironment.getApplication(),
            object : LifecycleListener {
                override fun onBecameForeground(activity: Activity, durationBackground: Long) {
                    events += "foreground"
                }

                override fun onBecameBackground(activityName: String) {
                    events += "background $activityName"
                }
            })
    }

    @Test
    fun tracksActivitiesForegroundBackgroundAndClosesStoppedLockScreens() {
        val main = Robolectric.buildActivity(Activity::class.java).setup()
        // Only the first started activity brings the app to the foreground; the lock screen
        // started after it adds no event, as the full list checked later shows.
        assertEquals(listOf("foreground"), events)
        val lock = Robolectric.buildActivity(LockActivity::class.java).setup()
        assertSame(lock.get(), AppManager.getAppManager().currentActivity)

        // a lock screen that is showing stays
        LifecycleHelper.finishAllLockActivity()
        assertFalse(lock.get().isFinishing)
        // Once stopped, the lock screen is closed by the same call, while the ordinary activity is
        // left open.
        lock.pause().stop()
        LifecycleHelper.finishAllLockActivity()
        assertTrue(lock.get().isFinishing)
        assertFalse(main.get().isFinishing)

        main.pause().stop()
        // The background event names the last activity to stop, here the plain Activity, because
        // the lock screen was stopped earlier.
        assertEquals(listOf("foreground", "background Activity"), events)
        assertFalse(CommonLifeCycleUtils.isToForegroundAll())
    }

    @Test
    fun aLockScreenStoppedLastStillSendsTheAppToTheBackground() {
        val main = Robolectric.buildActivity(Activity::class.java).setup()
        val lock = Robolectric.buildActivity(LockActivity::class.java).setup()
        main.pause().stop()
        lock.pause().stop()
        // The order is reversed here, so the background event names LockActivity, and a lock
        // screen stopping last still counts.
        assertEquals(listOf("foreground", "background LockActivity"), events)
    }
}
