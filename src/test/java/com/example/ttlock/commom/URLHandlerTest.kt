/*
 * Checks how URLHandler.handleURL routes links: an http link opens WebActivity with the URL, and
 * an app-scheme or site link opens its routed screen with the query and the extra map as intent
 * extras. An unknown path falls back to MainActivity, while a mailto link or null returns false
 * and starts nothing. Each call is followed by 100 ms of looper time through AppHost, so a started
 * activity is on the host's stack before top() is read.
 */
package com.example.ttlock.commom

import com.example.ttlock.MainActivity
import com.example.ttlock.testing.AppHost
import com.example.ttlock.testing.ServerRule
import com.example.ttlock.ui.mine.AboutActivity
import com.example.ttlock.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class URLHandlerTest {
    @get:Rule val rule = ServerRule()

    private fun AppHost.handle(url: String?): Boolean = URLHandler.handleURL(app, url, mapOf("from" to "test")).also { idle(100) }

    @Test fun linksOpenTheWebPageTheirRouteOrTheMainScreen() {
        rule.upToDate()
        val host = AppHost()
        assertTrue(host.handle("https://news.example/a?b=1"))
        assertEquals("https://news.example/a?b=1", (host.top() as WebActivity).intent.getStringExtra("url"))

        assertTrue(host.handle("dranelio://native/app/about?x=1"))
        val about = host.top() as AboutActivity
        assertEquals("1", about.intent.getStringExtra("x"))
        assertEquals("test", about.intent.getStringExtra("from"))

        assertTrue(host.handle("https://app-site.example/app/about"))
        // A second link to the same route starts a new AboutActivity rather than reusing the
        // first, which the identity check proves.
        assertTrue(host.top() is AboutActivity && host.top() !== about)

        assertTrue(host.handle("/no/such/page"))
        assertTrue(host.top() is MainActivity)

        // Counting the stack before the refused links shows they start no activity at all.
        val count = host.stack.size
        assertFalse(host.handle("mailto:someone@example.com"))
        assertFalse(host.handle(null))
        assertEquals(count, host.stack.size)
    }
}
