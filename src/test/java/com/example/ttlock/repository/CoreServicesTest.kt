/*
 * Tests the repositories against the StubServer that ServerRule starts. Registration creates one
 * customer and loads tasks, and a later start restores the same user. Finishing a task credits
 * coins once and then hits a cooldown, and a closed server leads to the login failure toast. Other
 * tests cover ad positions and switches from the server, weather on the home page, and statistics
 * reaching both analytics recorders. Server answers arrive on the main looper, so each check waits
 * with rule.await, which gives up after 5 s and returns false, failing the assertTrue.
 */
package com.example.ttlock.repository

import android.widget.TextView
import com.example.commponent_ad.AdConfig
import com.example.commponent_ad.repository.AdRepository
import com.example.http.statistics.FQAggregationStatistics
import com.example.http.statistics.StatisticsHelper
import com.example.http.user.User
import com.example.http.user.UserInfo
import com.dranelio.home.repository.remote.WeatherAPI
import com.example.ttlock.R
import com.example.ttlock.repository.remote.HomeAPI
import com.example.ttlock.testing.ServerRule
import com.tendcloud.tenddata.TCAgent
import com.umeng.analytics.MobclickAgent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CoreServicesTest {
    @get:Rule val rule = ServerRule()

    /**
     * Toasts use a custom view, so the text is read from its tv_content view; the result is null
     * when no toast has been shown.
     */
    private fun lastToast() = (ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_content))?.text?.toString()

    @Test fun newDeviceRegistersAndNextStartRestoresTheUser() {
        HomeRepository.homeRepository.register()
        assertTrue(rule.await { User.getUserId().isNotEmpty() })
        val id = User.getUserId()
        assertEquals(id, rule.server.customers.single().customerId)
        assertTrue(rule.await { TaskRepository.taskRepository.hasTask("cqsd") })

        // Clearing the in-memory user and then calling User.output() acts as a new start: it must
        // return true and bring back the same id, and the customerInfo request must not add a
        // second customer.
        User.currentUser.value = null
        assertTrue(User.output())
        assertEquals(id, User.getUserId())
        HomeRepository.homeRepository.getUserInfo()
        assertTrue(rule.await { "POST /api/customer/customerInfo" in rule.server.requests })
        assertEquals(1, rule.server.customers.size)
        assertTrue(listOf(HomeAPI(), WeatherAPI()).all { it.host().startsWith("https://") }) // user data goes encrypted
    }

    @Test fun finishedTaskAddsCoinsOnceThenCoolsDown() {
        HomeRepository.homeRepository.register()
        assertTrue(rule.await { User.getUserId().isNotEmpty() && TaskRepository.taskRepository.hasTask("cqsd") })
        val tasks = TaskRepository.taskRepository
        tasks.finishTask(tasks.getTask("cqsd")!!.taskId!!, null)
        // currentGold reaches 20 only if the finished task credited its coins.
        assertTrue(rule.await { (User.currentUser.value as? UserInfo)?.currentGold == 20 })
        assertEquals("成功领取20金币", lastToast())
        // Slot 1 of the cooldown map must hold a value from 50 to 60; the second finish below
        // passes the same id 1 directly.
        assertTrue(rule.await { tasks.currentTaskCDMap.value!![1] in 50..60 })

        // Finishing again during the cooldown must end in the failure toast and leave the server's
        // gold at 20.
        tasks.finishTask(1, null)
        assertTrue(rule.await { !tasks.isLoading && lastToast() == "领取失败" })
        assertEquals(20, rule.server.customers.single().currentGold)
    }

    @Test fun unreachableServerTakesTheFailurePath() {
        // Closing the server before registering makes every request fail, so no user id is stored.
        rule.server.close()
        HomeRepository.homeRepository.register()
        assertTrue(rule.await { lastToast() == "登录失败,请重新登录" })
        assertEquals("", User.getUserId())
    }

    @Test fun switchesAndAdPositionsComeFromTheServer() {
        // The lookup is null before any ad data has been loaded.
        assertEquals(null, AdConfig.getAdInfoByPosition("fqql_lqkp"))
        AdConfig.releaseConfig()
        AdRepository.adRepository.loadAdData()
        assertTrue(rule.await { AdConfig.getAdMapIsUsable() && AdConfig.getAdDictMapIsUsable() && AdConfig.getAdInfoByPosition("fqql_yywxxl") != null })
        assertEquals("b_fqql_lqkp", AdConfig.getAdInfoByPosition("fqql_lqkp")?.codeId)
        // With the server's switch data, isExamine() must be false.
        assertFalse(HomeRepository.homeRepository.isExamine())
    }

    @Test fun weatherFillsTheHomePage() {
        HomeRepository.homeRepository.loadHomePage()
        assertTrue(rule.await { HomeRepository.homeRepository.mWeatherData.value != null })
        assertEquals("晴", HomeRepository.homeRepository.mWeatherData.value!!.data!![0].wea)
        assertTrue(rule.server.requests.contains("GET /api"))
    }

    @Test fun statisticsReachBothAnalyticsStandIns() {
        val context = RuntimeEnvironment.getApplication()
        // One click event must reach both recorders with event_type set to click.
        FQAggregationStatistics.trackClickEvent(context, "login_submit", "login_submit", null)
        assertNotNull(MobclickAgent.events.lastOrNull { it.id == "login_submit" && it.attributes["event_type"] == "click" })
        assertNotNull(TCAgent.events.lastOrNull { it.id == "login_submit" && it.parameters["event_type"] == "click" })

        StatisticsHelper.PayHomePage.payStatus(context, true)
        // The status attribute is compared through toString, so the check holds whatever type
        // stores the Boolean.
        assertEquals("true", MobclickAgent.events.last().attributes["status"].toString())
        StatisticsHelper.KTVRoomHomePage.kgeNavClick(context, "nav")
        assertEquals("kge_navi_click", MobclickAgent.events.last().id)
    }
}
