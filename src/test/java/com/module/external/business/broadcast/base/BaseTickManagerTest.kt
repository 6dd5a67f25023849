/*
 * Checks the three broadcast managers. Each one delivers its own set of actions to the listeners
 * added under a key, and a key holds one listener at a time. Broadcasts are sent through the
 * Robolectric application, and the main looper is drained so that the receivers run before the
 * checks.
 */
package com.module.external.business.broadcast.base

import android.app.Application
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import com.module.external.ExTestSupport
import com.module.external.base.tick.TimeTickManager
import com.module.external.business.broadcast.screen.BatteryScreensaverTickManager
import com.module.external.business.broadcast.screen.ScreenTickManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseTickManagerTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val got = mutableListOf<String>()

    @Before
    fun setUp() = ExTestSupport.resetSingletons()

    private fun send(vararg actions: String) {
        actions.forEach { app.sendBroadcast(Intent(it)) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun listenersGetTimeScreenAndPowerBroadcasts() {
        TimeTickManager.getInstance(app).addListener(TimeTickManager.LOCK_ACTIVITY) { _, i -> got += "time " + i.action }
        ScreenTickManager.getInstance(app).addListener(ScreenTickManager.MAIN_APP) { _, i -> got += "screen " + i.action }
        BatteryScreensaverTickManager.getInstance(app).addListener(BatteryScreensaverTickManager.BATTERY_SCREENSAVER_MAIN) { _, i ->
            got += "power " + i.action
        }
        send(Intent.ACTION_TIME_TICK, Intent.ACTION_DATE_CHANGED, Intent.ACTION_SCREEN_OFF, Intent.ACTION_SCREEN_ON,
            Intent.ACTION_USER_PRESENT, Intent.ACTION_POWER_CONNECTED, Intent.ACTION_POWER_DISCONNECTED)
        // Sorting makes the check independent of delivery order. SCREEN_ON reaches both the power
        // and the screen listeners, USER_PRESENT reaches only the screen one, and both time
        // actions reach the time listener.
        assertEquals(listOf("power android.intent.action.ACTION_POWER_CONNECTED",
            "power android.intent.action.ACTION_POWER_DISCONNECTED", "power android.intent.action.SCREEN_ON",
            "screen android.intent.action.SCREEN_OFF", "screen android.intent.action.SCREEN_ON",
            "screen android.intent.action.USER_PRESENT", "time android.intent.action.DATE_CHANGED",
            "time android.intent.action.TIME_TICK"), got.sorted())
    }

    @Test
    fun aKeyHoldsOneListenerUntilRemoved() {
        val ticks = TimeTickManager.getInstance(app)
        ticks.addListener("k") { _, _ -> got += "first" }
        // The second listener under the same key replaces the first, so only "second" is recorded,
        // and after removal the next tick records nothing.
        ticks.addListener("k") { _, _ -> got += "second" }
        send(Intent.ACTION_TIME_TICK)
        ticks.removeListener("k")
        send(Intent.ACTION_TIME_TICK)
        assertEquals(listOf("second"), got)
    }
}
