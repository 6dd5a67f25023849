/*
 * Opens CoinActivity through URLHandler with coin=20 and taskLink=cqsd and checks its reward flow
 * against the server. The page must show the amount and the banner ad, and keep the OK button
 * hidden until a countdown ends. A press whose video ad cannot load must change nothing, while a
 * press whose video plays must credit 20 coins on server and client and finish the page. The
 * second test checks that the countdown's Timer thread ends when the page is finished. The nofill
 * property is cleared after each test, so a leftover value cannot make later tests' ads fail.
 */
package com.example.ttlock.ui.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.example.commponent_ad.AdConfig
import com.example.commponent_ad.repository.AdRepository
import com.example.http.user.User
import com.example.http.user.UserInfo
import com.example.ttlock.R
import com.example.ttlock.commom.URLHandler
import com.example.ttlock.repository.HomeRepository
import com.example.ttlock.repository.TaskRepository
import com.example.ttlock.testing.AppHost
import com.example.ttlock.testing.ServerRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Job 11: the coin reward screen; a finished reward video earns the task's coins, one that fails to load none. */
@RunWith(RobolectricTestRunner::class)
class CoinActivityTest {
    @get:Rule val rule = ServerRule()
    private val host = AppHost()

    @After fun fillAll() { System.clearProperty("anythink.nofill") }

    @Test fun finishedVideoEarnsTheTaskCoinsAndAFailedLoadNone() {
        HomeRepository.homeRepository.register()
        AdRepository.adRepository.loadAdData()
        // The task must be known and the reward video position loaded before that position's code
        // id can be read.
        host.idle(5000) { TaskRepository.taskRepository.hasTask("cqsd") && AdConfig.getAdInfoByPosition("fqql_rwhbsp") != null }
        // Setting the nofill property to the reward video's code id makes that ad fail to load on
        // the first press.
        System.setProperty("anythink.nofill", AdConfig.getAdInfoByPosition("fqql_rwhbsp")!!.codeId!!)
        URLHandler.handleURL(host.app, "dranelio://native/app/dialog/coin/?coin=20&taskLink=cqsd")
        host.idle(1000) { host.top() is CoinActivity }
        val coin = host.top() as CoinActivity
        assertEquals("+ 20", coin.dataBinding.tvContent.text.toString())
        assertTrue(host.texts().toString(), "广告 b_fqql_ycrwjbtc" in host.texts())
        assertEquals(View.INVISIBLE, coin.dataBinding.btnOk.visibility)
        // The countdown runs in real time, so the wait allows up to 6 s for the button to appear.
        host.idle(6000) { coin.dataBinding.btnOk.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, coin.dataBinding.btnOk.visibility)

        coin.dataBinding.btnOk.performClick()
        host.idle(500)
        // The failed load leaves no dialog showing, keeps the page open and sends no finishTask
        // request.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertFalse(coin.isFinishing)
        assertFalse(rule.server.requests.toString(), rule.server.requests.any { "finishTask" in it })

        System.clearProperty("anythink.nofill")
        coin.dataBinding.btnOk.performClick()
        host.idle(300)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Moves the looper clock 5 s ahead so delayed messages run at once; the idle after it
        // waits for the page to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        host.idle(3000) { coin.isFinishing }
        assertTrue(coin.isFinishing)
        assertEquals(20, rule.server.customers.single().currentGold)
        assertEquals(20, (User.currentUser.value as UserInfo).currentGold)
        assertEquals("成功领取20金币", ShadowToast.getLatestToast().view.findViewById<TextView>(R.id.tv_content).text.toString())
    }

    /**
     * java.util.Timer names its threads Timer-N, so this picks out the live timer threads.
     */
    private fun timers() = Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") && it.isAlive }.toSet()

    @Test fun leavingDuringTheCountdownStopsItsTimer() {
        val before = timers()
        URLHandler.handleURL(host.app, "dranelio://native/app/dialog/coin/?coin=20&taskLink=cqsd")
        host.idle(1000) { host.top() is CoinActivity }
        // Only threads that appeared after the page opened count as its countdown.
        val countdown = timers() - before
        assertTrue(countdown.isNotEmpty())
        host.top()!!.finish()
        // join waits at most 3 s per thread, and any timer still alive after that fails the test.
        countdown.forEach { it.join(3000) }
        assertTrue(countdown.none { it.isAlive })
    }
}
