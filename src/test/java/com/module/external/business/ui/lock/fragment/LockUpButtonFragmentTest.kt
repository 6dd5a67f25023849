/*
 * Robolectric test of the swipe-up button fragment, hosted in a plain FragmentActivity. The
 * fragment's root view is a TextView with the close label. A 50 px upward swipe leaves the
 * activity running, while a 60 px swipe slides the button to the right and finishes the activity.
 * So the cut-off lies above 50 px and at most 60 px.
 */
package com.module.external.business.ui.lock.fragment

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LockUpButtonFragmentTest {
    /** A finger put down at y 200, moved up by [distance], lifted; then 2 s pass for the animations. */
    private fun swipeUp(view: View, distance: Float) {
        // Every event uses the same down time and event time, so the gesture has no duration.
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 200f, MotionEvent.ACTION_MOVE to 200f - distance,
                MotionEvent.ACTION_UP to 200f - distance)) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 20f, y, 0))
        }
        // Advancing the main looper by 2 s runs the posted and delayed work, such as animations,
        // before the test reads the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun showsItsTextAndOnlyASwipeUpOfMoreThan50PxFinishesTheActivity() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = LockUpButtonFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val button = fragment.requireView() as TextView
        assertEquals("上滑关闭", button.text.toString())

        swipeUp(button, 50f)
        assertFalse(activity.isFinishing)

        swipeUp(button, 60f)
        assertTrue(button.translationX > 0)
        assertTrue(activity.isFinishing)
    }
}
