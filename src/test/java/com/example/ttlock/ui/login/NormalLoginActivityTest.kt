/*
 * Tests the login page that OneKeyLoginHelper.startLogin opens once a registered user has accepted
 * the main-process agreement. WeChat login binds the account, sets the nickname on client and
 * server and closes the page, and the privacy tick is remembered across openings. Login is refused
 * without the tick, without a network, with no WeChat account, or with an openid the WeChat server
 * refuses. A registered delegate takes over the start instead of the page. WeChatApp.openid is
 * reset after each test.
 */
package com.example.ttlock.ui.login

import android.content.Context
import android.net.ConnectivityManager
import android.widget.TextView
import com.example.http.user.User
import com.example.stubs.WeChatApp
import com.example.ttlock.MyApplication
import com.example.ttlock.R
import com.example.ttlock.callback.OneKeyLoginCallBack
import com.example.ttlock.commom.OneKeyLoginHelper
import com.example.ttlock.repository.HomeRepository
import com.example.ttlock.testing.AppHost
import com.example.ttlock.testing.ServerRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NormalLoginActivityTest {
    @get:Rule val rule = ServerRule()
    private val host = AppHost()

    @Before fun newUserWhoAgreed() {
        MyApplication.getInstance().initMainProcessAgreement()
        HomeRepository.homeRepository.register()
        host.idle(5000) { User.getUserId().isNotEmpty() }
    }

    /**
     * Tests change openid to simulate no account or a refused one, so it is reset for the tests
     * that follow.
     */
    @After fun signOutOfWeChat() { WeChatApp.openid = "wx_openid_demo" }

    private fun openLogin(): NormalLoginActivity {
        OneKeyLoginHelper.startLogin(host.app, "js", null)
        return host.idle(100).top() as NormalLoginActivity
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_content)?.text?.toString()

    @Test fun wechatLoginBindsTheAccountAndClosesThePage() {
        val page = openLogin()
        // The privacy tick must be tapped before the login button, and the wait covers the server
        // bind that closes the page.
        host.tap("我已阅读并同意").tap("微信登录").idle(5000) { page.isFinishing }
        assertTrue(page.isFinishing)
        assertTrue(User.isLogin())
        assertEquals("微信用户小明", User.currentUser.value?.nickName())
        assertEquals("微信用户小明", rule.server.customers.single().nickName)
        val again = openLogin()
        assertTrue(again.binding.ckPrivacy.isSelected) // the tick is remembered
        again.binding.ckPrivacy.performClick()
        assertFalse(openLogin().binding.ckPrivacy.isSelected) // and so is taking it back
    }

    @Test fun loginNeedsTheTickTheNetworkAndAWeChatAccount() {
        val page = openLogin()
        host.tap("微信登录")
        // Without the tick, the tap only toasts the agreement message.
        assertEquals(host.app.getString(R.string.home_checked_agreement), toast())

        page.binding.ckPrivacy.performClick()
        val cm = host.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current network info is kept so it can be restored after simulating no connection.
        val network = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(null)
        host.tap("微信登录")
        assertEquals(host.app.getString(R.string.home_check_network_state), toast())

        shadowOf(cm).setActiveNetworkInfo(network)
        WeChatApp.openid = null
        host.tap("微信登录").idle(2000) { toast() == "未登录微信" }
        assertEquals("未登录微信", toast())

        WeChatApp.openid = "wx_unknown" // WeChat's server refuses the code
        host.tap("微信登录").idle(2000) { toast() == "无法获取openid，绑定失败" }
        assertEquals("无法获取openid，绑定失败", toast())
        assertFalse(page.isFinishing)
        // Neither failure reaches the app server's bindWechat request, and the page stays open.
        assertFalse(rule.server.requests.any { "bindWechat" in it })
    }

    @Test fun aLoginDelegateStartsTheLoginInsteadOfThePage() {
        val sources = mutableListOf<String>()
        OneKeyLoginHelper.init(object : OneKeyLoginCallBack {
            override fun startLogin(context: Context, source: String, callback: (() -> Unit)?) { sources += source }
        })
        // The delegate is cleared in finally, so a failure cannot leave it set for other tests.
        try {
            OneKeyLoginHelper.startLogin(host.app, "js", null)
            host.idle(100)
        } finally {
            OneKeyLoginHelper.init(null)
        }
        assertEquals(listOf("js"), sources)
        // The delegate only recorded the source, so no login page may appear.
        assertFalse(host.top() is NormalLoginActivity)
    }
}
