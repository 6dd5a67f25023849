package com.example.ttlock

import android.content.Intent
import com.dranelio.upgrade.ui.UpdateActivity
import com.example.ttlock.testing.AppHost
import com.example.ttlock.testing.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val rule = ServerRule()
    private val dashboard = "这是一个开发中的空白页"

    @Test fun tabsSwitchBetweenDashboardAndSettings() {
        rule.upToDate()
        val host = AppHost()
        host.launch(Intent(host.app, MainActivity::class.java))
        host.idle(100)
        assertTrue(dashboard in host.texts())
        host.tap("我的")
        assertTrue(host.app.getString(R.string.setting_about) in host.texts())
        assertFalse(dashboard in host.texts())
        host.tap("首页")
        assertTrue(dashboard in host.texts())
        host.idle(500)
        assertTrue(host.top() is MainActivity)
    }

    @Test fun aVersionOfferedByTheServerOpensTheUpdateScreen() {
        val host = AppHost()
        host.launch(Intent(host.app, MainActivity::class.java))
        host.idle(5000) { host.top() is UpdateActivity }
        assertTrue(rule.server.requests.any { it.endsWith("/api/appVersion/getAppVersionUpdate") })
        assertEquals("2.0.0", (host.top() as UpdateActivity).getAppVersionInfo()?.appVersion)

        rule.upToDate() // a later main screen gets no offer: the earlier one is not shown again
        host.launch(Intent(host.app, MainActivity::class.java))
        host.idle(500)
        assertTrue(host.top() is MainActivity)
    }
}
