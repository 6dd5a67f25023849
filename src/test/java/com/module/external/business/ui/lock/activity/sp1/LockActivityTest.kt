package com.module.external.business.ui.lock.activity.sp1

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import com.module.external.ExTestSupport
import com.module.external.business.R
import com.module.external.business.ui.lock.utils.AppTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class LockActivityTest {
    @Before
    fun setUp() = ExTestSupport.resetSingletons()

    private fun start(): LockActivity {
        val controller = Robolectric.buildActivity(LockActivity::class.java,
            Intent().putExtra("is_screen_off", true)).create().start()
        // the date is refreshed on resume at most once per 30 s of the app's clock, which starts near 0 here
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        return controller.resume().visible().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun showsTimeDateWeekAndLunarDateAndRefreshesOnTimeTick() {
        val activity = start()
        val now = Date()
        val lunar = AppTimeUtils.dateToLunar(now)
        val time = activity.findViewById<TextView>(R.id.tv_lock_time)
        assertEquals(AppTimeUtils.getHH(now), time.text.toString())
        assertEquals("${AppTimeUtils.getLockScreenDate(now)} ${AppTimeUtils.week_referred(now)} " +
                lunar.lunarMonthStr + lunar.lunarDayStr, activity.findViewById<TextView>(R.id.tv_lock_date).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.v_web_lock).visibility)

        time.text = ""
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AppTimeUtils.getHH(Date()), time.text.toString())
    }

    @Test
    fun shortSlideSpringsBackAndLongSlideUnlocks() {
        val activity = start()
        val slide = activity.findViewById<View>(R.id.shl_lock_view)
        val content = activity.findViewById<View>(R.id.ll_content)
        ExTestSupport.slide(slide, 60f) { assertEquals(60, content.left) }
        assertEquals(0, content.left)
        assertFalse(activity.isFinishing)

        ExTestSupport.slide(slide, slide.width * 0.6f)
        assertTrue(activity.isFinishing)
    }
}
