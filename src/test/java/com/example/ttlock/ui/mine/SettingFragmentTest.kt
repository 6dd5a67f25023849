/*
 * Starts at MainActivity, opens the mine tab and checks the settings rows. The about row shows the
 * version, and its back button returns to MainActivity. Each policy row opens WebActivity with the
 * row text as its title and a page under API.taskHomeUrl. upToDate keeps an update offer from
 * covering these screens.
 */
package com.example.ttlock.ui.mine

import android.content.Intent
import android.widget.TextView
import com.example.http.API
import com.example.ttlock.MainActivity
import com.example.ttlock.R
import com.example.ttlock.testing.AppHost
import com.example.ttlock.testing.ServerRule
import com.example.ttlock.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {
    @get:Rule val rule = ServerRule()

    @Test fun rowsOpenAboutWithTheVersionAndThePolicyPages() {
        rule.upToDate()
        val host = AppHost()
        host.launch(Intent(host.app, MainActivity::class.java))
        host.idle(100)
        host.tap("我的")

        host.tap(host.app.getString(R.string.setting_about))
        val about = host.top() as AboutActivity
        // The about page shows the app's version after its fixed prefix, here 1.0.0.
        assertEquals("当前版本1.0.0", about.findViewById<TextView>(R.id.tv_version).text.toString())
        about.findViewById<android.view.View>(R.id.iv_back).performClick()
        host.idle(100)
        assertTrue(host.top() is MainActivity)

        // Each web page is finished and idled away, so the next row is tapped on MainActivity
        // again.
        for ((row, page) in listOf("隐私政策" to "agreement2/index.html", "用户协议" to "policy2/index.html")) {
            host.tap(row)
            val web = host.top() as WebActivity
            assertEquals(row, web.findViewById<TextView>(R.id.action_textview).text.toString())
            assertEquals(API.taskHomeUrl + page, web.findViewById<android.webkit.WebView>(R.id.wb_web).url)
            web.finish()
            host.idle(100)
        }
    }
}
