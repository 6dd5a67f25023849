package com.example.ttlock.ui.login

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.http.RequestManager
import com.example.http.user.User
import com.example.stubs.StubServer
import com.example.stubs.WeChatApp
import com.example.ttlock.MyApplication
import com.example.ttlock.R
import com.example.ttlock.commom.OneKeyLoginHelper
import com.example.ttlock.repository.HomeRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class NormalLoginActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before fun setUp() {
        server = StubServer.start()
        RequestManager.serverUrl = server.baseUrl()
        MyApplication.getInstance().initMainProcessAgreement() // the user agreed to the policy
        HomeRepository.homeRepository.register()
        idleUntil { User.getUserId().isNotEmpty() }
    }

    @After fun tearDown() {
        server.close()
        WeChatApp.openid = "wx_openid_demo"
    }

    private fun idleUntil(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!cond() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue("timed out", cond())
    }

    private fun toastText(): String? = ShadowToast.getLatestToast()?.view?.let { text(it) }
    private fun text(v: View): String? = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
        else -> null
    }

    private fun openLogin(): NormalLoginActivity {
        OneKeyLoginHelper.startLogin(app, "test", null)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(NormalLoginActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(NormalLoginActivity::class.java, intent).setup().get()
    }

    @Test fun wechatLoginBindsTheWeChatAccountAndCloses() {
        val page = openLogin()
        page.binding.ckPrivacy.performClick()
        page.binding.rlWechatLogin.performClick()
        idleUntil { page.isFinishing }
        assertTrue(User.isLogin())
        assertEquals("微信用户小明", User.currentUser.value?.nickName())
        assertEquals("微信用户小明", server.customers.single().nickName)
        assertTrue(openLogin().binding.ckPrivacy.isSelected) // the tick is remembered
    }

    @Test fun loginNeedsTickNetworkAndAWeChatAccount() {
        val page = openLogin()
        page.binding.rlWechatLogin.performClick()
        assertEquals(app.getString(R.string.home_checked_agreement), toastText())

        page.binding.tvAgree.performClick()
        val cm = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val network = cm.activeNetworkInfo
        cm.setActiveNetworkInfo(null)
        page.binding.rlWechatLogin.performClick()
        assertEquals(app.getString(R.string.home_check_network_state), toastText())

        cm.setActiveNetworkInfo(network)
        WeChatApp.openid = null
        page.binding.rlWechatLogin.performClick()
        idleUntil { toastText() == "未登录微信" }
        assertFalse(page.isFinishing)
        assertFalse(server.requests.any { it.contains("bindWechat") })
    }
}
