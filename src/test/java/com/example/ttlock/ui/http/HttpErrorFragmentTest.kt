/*
 * Shows HttpErrorFragment in a bare FragmentActivity. With the timeout code it ignores the empty
 * message, shows its default text and offers a retry row that calls the update callback. With the
 * no-data code it shows the given text and hides the retry row.
 */
package com.example.ttlock.ui.http

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.example.ttlock.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HttpErrorFragmentTest {
    private fun show(fragment: HttpErrorFragment): View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so requireView has a view to return.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    @Test
    fun timeoutShowsTheDefaultTextAndRetryOtherStatesTheGivenTextOnly() {
        var retries = 0
        val timeout = show(HttpErrorFragment("", ErrorCode.ERROR_TIMEOUT, object : HttpErrorFragment.HttpErrorFragmentUpdate {
            override fun onUpdate() { retries++ }
        }))
        assertEquals("网络连接超时，请稍后重试", timeout.findViewById<TextView>(R.id.tv_error).text.toString())
        val retry = timeout.findViewById<View>(R.id.ll_update)
        assertEquals(View.VISIBLE, retry.visibility)
        // One click must call onUpdate exactly once.
        retry.performClick()
        assertEquals(1, retries)

        val noData = show(HttpErrorFragment("暂无数据", ErrorCode.ERROR_NODATA))
        assertEquals("暂无数据", noData.findViewById<TextView>(R.id.tv_error).text.toString())
        assertEquals(View.GONE, noData.findViewById<View>(R.id.ll_update).visibility)
    }
}
