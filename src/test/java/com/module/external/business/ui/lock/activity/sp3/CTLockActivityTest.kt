/*
 * Robolectric check that the launched lock activity's wb_web view has loaded a page under the
 * fixed https prefix and has JavaScript turned on.
 */
package com.module.external.business.ui.lock.activity.sp3

import android.webkit.WebView
import org.robolectric.RobolectricTestRunner
import com.module.external.business.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CTLockActivityTest {
    @Test
    fun opensTheWebFeedFullScreen() {
        // setup runs create, start and resume, so the page load has already begun when the view is
        // read.
        val activity = Robolectric.buildActivity(CTLockActivity::class.java).setup().get()
        val web = activity.findViewById<WebView>(R.id.wb_web)
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("https://cpu.baidu.com/"))
        assertTrue(web.settings.javaScriptEnabled)
    }
}
