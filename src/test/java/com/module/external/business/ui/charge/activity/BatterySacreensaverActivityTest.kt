/*
 * Drives the charging screensaver with sticky battery broadcasts. It checks the percent and speed
 * texts, the accelerate button, slide to unlock, the delayed close after stop, and the Lottie
 * animations chosen by level. Each battery() call replaces the sticky ACTION_BATTERY_CHANGED
 * intent, so a screen opened afterwards reads that level and charging state. With the
 * choreographer paused, the tests advance animation frames by moving the main looper's clock.
 */
package com.module.external.business.ui.charge.activity

import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import com.airbnb.lottie.LottieAnimationView
import com.module.external.ExTestSupport
import com.module.external.business.R
import com.module.external.business.utils.ExCloseUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BatterySacreensaverActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ExTestSupport.resetSingletons()
        // its Lottie animations repeat forever: frames come only as the test moves the clock
        ShadowChoreographer.setPaused(true)
    }

    /**
     * The level is given over a scale of 100, so it reads directly as a percent: 50 shows "50%".
     */
    private fun battery(level: Int, charging: Boolean) = app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
        .putExtra(BatteryManager.EXTRA_STATUS,
            if (charging) BatteryManager.BATTERY_STATUS_CHARGING else BatteryManager.BATTERY_STATUS_DISCHARGING))

    private fun open(intent: Intent): ActivityController<BatterySacreensaverActivity> =
        Robolectric.buildActivity(BatterySacreensaverActivity::class.java, intent).setup()
            .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    private fun open(ringStyle: Boolean) = open(Intent(app, BatterySacreensaverActivity::class.java)
        .putExtra(BatterySacreensaverActivity.RING_END_STYLE, ringStyle))

    private fun BatterySacreensaverActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun BatterySacreensaverActivity.accelerate() = findViewById<View>(R.id.im_accelerate_button)

    @Test
    fun launchShowsPercentAndSpeedAcceleratesAndSlidesToUnlock() {
        battery(50, true)
        BatterySacreensaverActivity.launch(app, false)
        // launch starts the activity through the application, so the test takes the started intent
        // and builds the screen from it.
        val activity = open(shadowOf(app).nextStartedActivity).get()
        assertEquals("50%", activity.text(R.id.tv_battery_number))
        // At 50 % while charging, the speed text shows the slow rate and the accelerate button is
        // visible; clicking the button switches to the fastest rate and hides it.
        assertEquals("充电速率：缓慢", activity.text(R.id.tv_battery_speed))
        assertEquals(View.VISIBLE, activity.accelerate().visibility)

        activity.accelerate().performClick()
        assertEquals("充电速率：极速", activity.text(R.id.tv_battery_speed))
        assertEquals(View.GONE, activity.accelerate().visibility)

        val slide = activity.findViewById<View>(R.id.battery_power_slide_view)
        // A slide of 60 % of the view's width is enough to unlock and finish the screen.
        ExTestSupport.slide(slide, slide.width * 0.6f)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun speedTextAndAccelerateButtonFollowLevelChargerAndStyle() {
        // At 85 % while charging, the cycle text shows and there is no accelerate button. With
        // RING_END_STYLE true, the disconnected text shows even while charging at 40 %, and a
        // discharging battery shows the same text.
        battery(85, true)
        open(false).get().let {
            assertEquals("充电速率：循环", it.text(R.id.tv_battery_speed))
            assertEquals(View.GONE, it.accelerate().visibility)
        }
        battery(40, true)
        open(true).get().let {
            assertEquals("充电状态：断开", it.text(R.id.tv_battery_speed))
            assertEquals(View.GONE, it.accelerate().visibility)
        }
        battery(40, false)
        assertEquals("充电状态：断开", open(false).get().text(R.id.tv_battery_speed))
    }

    @Test
    fun closesOnlyWhenNotBackWithinTheDelayAfterStop() {
        battery(60, true)
        val screen = open(false)
        // Waiting 100 ms beyond ExCloseUtils.DELAY_MS makes sure the close delay has fully run
        // out.
        val delay = Duration.ofMillis(ExCloseUtils.DELAY_MS + 100)
        // Coming back before the delay ends keeps the screen open; a stop with no return finishes
        // the screen once the delay has passed.
        screen.pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idleFor(delay)
        assertFalse(screen.get().isFinishing)

        screen.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(delay)
        assertTrue(screen.get().isFinishing)
    }

    /**
     * Lottie parses its file on a worker thread; each placeholder's layer is named after its folder. The worker's
     * answer to the main looper is not always run by a plain idle(), so the clock moves on a little each time.
     */
    private fun LottieAnimationView.loaded(folder: String): Boolean {
        // Up to 300 rounds of 10 ms looper time plus a 10 ms real sleep, about 6 s at most, give
        // the worker thread time to post its result.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (composition?.toString()?.contains(folder) == true) return true
            Thread.sleep(10)
        }
        return false
    }

    @Test
    fun aLevelChangeWhileChargingSwitchesTheAnimations() {
        battery(50, true)
        val controller = open(false)
        val screen = controller.get()
        val level = screen.findViewById<LottieAnimationView>(R.id.lv_battery)
        val pointer = screen.findViewById<LottieAnimationView>(R.id.lv_pointer)
        // At 50 % while charging, the level view loads progress20 and the pointer loads
        // slowdownpointer, and both play.
        assertTrue(level.loaded("progress20") && pointer.loaded("slowdownpointer"))
        assertTrue(level.isAnimating && pointer.isAnimating)
        // Pausing and resuming with the same level keeps both animations playing.
        controller.pause().resume() // back on screen with the level unchanged
        assertTrue(level.isAnimating && pointer.isAnimating)

        // The new sticky level is picked up on the next time tick, which moves the level view to
        // progress80_kuai and stops the pointer.
        battery(85, true)
        app.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("85%", screen.text(R.id.tv_battery_number))
        assertTrue(level.loaded("progress80_kuai"))
        assertFalse(pointer.isAnimating)
    }
}
