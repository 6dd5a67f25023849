/*
 * Checks the battery state view's percent text, its remaining-time text, and which of its three
 * stage labels is highlighted for a given level and minute count.
 */
package com.module.external.business.ui.charge.widget

import android.app.Activity
import android.widget.TextView
import androidx.core.content.ContextCompat
import org.robolectric.RobolectricTestRunner
import com.module.external.business.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(RobolectricTestRunner::class)
class BatteryPowerStateViewTest {
    @Test
    fun showsPercentTimeToFullAndTheStageOfTheLevel() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = BatteryPowerStateView(activity).also { activity.setContentView(it) }
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
        fun colour(id: Int) = view.findViewById<TextView>(id).currentTextColor
        val on = ContextCompat.getColor(activity, R.color.battery_saver_selected_others)
        val off = ContextCompat.getColor(activity, R.color.battery_saver_unselected)

        // 75 minutes shows as 1 hour 15 minutes, and at 50 % only the middle (cycle) label takes
        // the selected colour.
        view.updateBatteryState(50, 75)
        assertEquals("50", text(R.id.lottie_battery_percent))
        assertEquals("剩余1小时15分钟", text(R.id.lottie_battery_full_time))
        assertEquals(listOf(off, on, off), listOf(colour(R.id.lottie_battery_period_fast_text),
            colour(R.id.lottie_battery_period_cycle_text), colour(R.id.lottie_battery_period_vortex_text)))

        // At 100 % the time text reads fully charged and only the last label is highlighted.
        view.updateBatteryState(100, 0)
        assertEquals("100", text(R.id.lottie_battery_percent))
        assertEquals("已充满", text(R.id.lottie_battery_full_time))
        assertEquals(listOf(off, off, on), listOf(colour(R.id.lottie_battery_period_fast_text),
            colour(R.id.lottie_battery_period_cycle_text), colour(R.id.lottie_battery_period_vortex_text)))

        // 30 minutes shows without an hour part, and at 20 % the first label takes its own fast
        // colour rather than the shared selected one.
        view.updateBatteryState(20, 30)
        assertEquals("剩余30分钟", text(R.id.lottie_battery_full_time))
        assertEquals(ContextCompat.getColor(activity, R.color.battery_saver_selected_fast), colour(R.id.lottie_battery_period_fast_text))
    }
}
