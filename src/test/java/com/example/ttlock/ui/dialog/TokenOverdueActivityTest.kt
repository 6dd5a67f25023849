/*
 * Checks TokenOverdueActivity, opened through ARouter once a registered user exists. Pressing OK
 * logs in again, replacing the token with the server customer's new one, returns to SplashActivity
 * and then requests the task list after the login. With the server closed, the same press shows
 * the network failure toast and the page stays on top.
 */
package com.example.ttlock.ui.dialog

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.example.http.user.User
import com.example.ttlock.R
import com.example.ttlock.config.ARouterPath
import com.example.ttlock.repository.HomeRepository
import com.example.ttlock.testing.AppHost
import com.example.ttlock.testing.ServerRule
import com.example.ttlock.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TokenOverdueActivityTest {
    @get:Rule val rule = ServerRule()
    private val host = AppHost()

    @Before fun registeredUser() {
        HomeRepository.homeRepository.register()
        host.idle(5000) { User.getUserId().isNotEmpty() }
    }

    private fun openPage(): TokenOverdueActivity {
        ARouter.getInstance().build(ARouterPath.APP_TOKEN_OVERDUE).navigation(host.app)
        return host.idle(100).top() as TokenOverdueActivity
    }

    @Test fun okLogsInAgainReloadsTasksAndRestartsTheSplash() {
        val oldToken = User.getToken()
        // Held as one reference; the waits below rely on the server adding to this same list.
        val requests = rule.server.requests
        openPage().dataBinding.btnOk.performClick()
        host.idle(5000) { host.top() is SplashActivity }
        assertTrue(host.top() is SplashActivity)
        assertNotEquals(oldToken, User.getToken())
        assertEquals(rule.server.customers.single().token, User.getToken())
        // The last task-list request is compared with the first login request, so a task-list
        // request sent during registration does not count.
        host.idle(3000) { requests.lastIndexOf("POST /api/task/selectTaskList") > requests.indexOf("POST /api/customer/customerLogin") }
        assertTrue(requests.lastIndexOf("POST /api/task/selectTaskList") > requests.indexOf("POST /api/customer/customerLogin"))
    }

    @Test fun aServerFailureToastsAndStays() {
        val page = openPage()
        // The server is closed only after the page opens, so only the OK press's request fails.
        rule.server.close()
        page.dataBinding.btnOk.performClick()
        fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_content)?.text?.toString()
        host.idle(5000) { toast() != null }
        assertEquals("请求失败,网络异常", toast())
        assertEquals(page, host.top())
    }
}
