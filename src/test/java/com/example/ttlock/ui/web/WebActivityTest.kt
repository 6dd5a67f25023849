/*
 * Opens the web screen through ARouter's "/app/web/" route with a title and URL, then checks what
 * it shows, its JavaScript bridge and its back and close buttons. The bridge is the object the
 * WebView registered under the name "android". The first test checks the bridge's user and header
 * data, that its statistics events reach MobclickAgent, and that its jump action opens the about
 * screen. The second test checks that back first steps back in the page history and only then
 * finishes the screen, and that the close text finishes it directly.
 */
package com.example.ttlock.ui.web

import android.content.Intent
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.example.ttlock.R
import com.example.ttlock.testing.AppHost
import com.example.ttlock.testing.ServerRule
import com.example.ttlock.ui.mine.AboutActivity
import com.example.ttlock.utils.JSBridgeUtil
import com.umeng.analytics.MobclickAgent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    @get:Rule val rule = ServerRule()

    private fun open(host: AppHost): WebActivity {
        // FLAG_ACTIVITY_NEW_TASK lets navigation start the activity without an activity context.
        ARouter.getInstance().build("/app/web/").withString("title", "标题").withString("url", "http://page.example/a.html")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
        host.idle(100)
        return host.top() as WebActivity
    }

    @Test fun pageShowsTitleAndUrlAndItsBridgeJumpsIntoTheApp() {
        val host = AppHost()
        val web = open(host)
        assertTrue("标题" in host.texts())
        val view = web.findViewById<WebView>(R.id.wb_web)
        assertEquals("http://page.example/a.html", view.url)
        val bridge = shadowOf(view).getJavascriptInterface("android") as JSBridgeUtil
        assertTrue(bridge.getUserData().contains("customerId") && bridge.getHeaderData().contains("app-version"))
        bridge.nativeStatisticsEvent("sendCustomEvent", "web_event", "页面事件", null)
        // The last argument "{" is not valid JSON, yet the click event must still be recorded, as
        // the check below requires.
        bridge.nativeStatisticsEvent("trackClickEvent", "web_click", "页面点击", "{")
        assertTrue(MobclickAgent.events.map { it.id }.containsAll(listOf("web_event", "web_click")))

        bridge.postNative("{\"action\":\"jump\",\"url\":\"dranelio://native/app/about\"}")
        host.idle(100)
        assertTrue(host.top() is AboutActivity)
    }

    @Test fun backGoesBackInThePageThenClosesAndCloseFinishes() {
        val host = AppHost()
        val web = open(host)
        val view = web.findViewById<WebView>(R.id.wb_web)
        // With two history entries the first press steps back once and leaves the screen open; the
        // second press finishes it.
        shadowOf(view).pushEntryToHistory("http://page.example/a.html")
        shadowOf(view).pushEntryToHistory("http://page.example/b.html")
        web.findViewById<android.view.View>(R.id.action_button_left).performClick()
        assertEquals(1, shadowOf(view).goBackInvocations)
        assertFalse(web.isFinishing)
        web.findViewById<android.view.View>(R.id.action_button_left).performClick()
        assertTrue(web.isFinishing)

        val other = open(host)
        host.tap(host.app.getString(R.string.web_close))
        assertTrue(other.isFinishing)
    }
}
