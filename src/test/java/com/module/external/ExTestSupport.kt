package com.module.external

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.module.external.base.lifecycler.FQLifeCycleManager
import com.module.external.base.tick.TimeTickManager
import com.module.external.business.broadcast.screen.BatteryScreensaverTickManager
import com.module.external.business.broadcast.screen.ScreenTickManager

/** Helpers of the external module's tests. */
object ExTestSupport {
    /**
     * The managers are process singletons holding the Application whose receiver they registered; a
     * Robolectric sandbox outlives one test's Application, so each test starts them anew.
     */
    fun resetSingletons() {
        listOf(TimeTickManager::class.java, ScreenTickManager::class.java,
            BatteryScreensaverTickManager::class.java, FQLifeCycleManager::class.java).forEach {
            it.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        }
    }

    /** A finger put down at x 10, moved right by [distance] in two steps, then lifted. */
    fun slide(view: View, distance: Float, onMoved: () -> Unit = {}) {
        val t = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float) =
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 20f, 0))
        send(MotionEvent.ACTION_DOWN, 10f)
        send(MotionEvent.ACTION_MOVE, 10f + distance / 2)
        send(MotionEvent.ACTION_MOVE, 10f + distance)
        onMoved()
        send(MotionEvent.ACTION_UP, 10f + distance)
    }
}
