package com.example.ttlock.ui.dialog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.example.http.RequestManager
import com.example.http.user.User
import com.example.stubs.StubServer
import com.example.ttlock.config.ARouterPath
import com.example.ttlock.repository.HomeRepository
import com.example.ttlock.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TokenOverdueActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before fun setUp() {
        server = StubServer.start()
        RequestManager.serverUrl = server.baseUrl()
        HomeRepository.homeRepository.register()
        idleUntil { User.getUserId().isNotEmpty() }
    }

    @After fun tearDown() = server.close()

    private fun idleUntil(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!cond() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue("timed out", cond())
    }

    private fun text(v: View?): String? = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
        else -> null
    }

    private fun openPage(): TokenOverdueActivity {
        shadowOf(app).clearNextStartedActivities()
        ARouter.getInstance().build(ARouterPath.APP_TOKEN_OVERDUE).navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(TokenOverdueActivity::class.java, intent).setup().get()
    }

    @Test fun okLogsInAgainReloadsTasksAndRestartsTheSplash() {
        val oldToken = User.getToken()
        val page = openPage()
        page.dataBinding.btnOk.performClick()
        idleUntil { shadowOf(page).peekNextStartedActivity() != null }
        assertEquals(SplashActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
        assertNotEquals(oldToken, User.getToken())
        assertEquals(server.customers.single().token, User.getToken())
        idleUntil { server.requests.lastIndexOf("POST /api/task/selectTaskList") > server.requests.indexOf("POST /api/customer/customerLogin") }
    }

    @Test fun serverFailureToasts() {
        val page = openPage()
        server.close()
        page.dataBinding.btnOk.performClick()
        idleUntil { text(ShadowToast.getLatestToast()?.view) == "请求失败,网络异常" }
        assertNull(shadowOf(page).nextStartedActivity)
    }
}
