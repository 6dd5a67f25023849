/*
 * Checks the lock screen against the fake server. The tests cover the time, date, week and lunar
 * texts and their refresh on a time tick, and slide to unlock, where a short slide springs back.
 * They also cover the hidden web feed when offline, and the interstitial ad centre opened after
 * unlocking. start() builds the screen with is_screen_off set and moves the clock past the refresh
 * limit before resuming, so the date gets filled in. The last test loads ad settings from the
 * server, then turns on the review switch and checks that unlocking opens nothing.
 */
package com.module.external.business.ui.lock.activity.sp1

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import com.anythink.core.common.AdStore
import com.example.commponent_ad.AdConfig
import com.example.commponent_ad.repository.AdRepository
import com.example.ttlock.testing.AppHost
import com.example.ttlock.testing.ServerRule
import com.module.external.ExTestSupport
import com.module.external.base.config.AppConfig
import com.module.external.business.R
import com.module.external.business.ui.lock.utils.AppTimeUtils
import com.module.external.scene.ui.noscene.ExAdCpCenterNotSceneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class LockActivityTest {
    @get:Rule val rule = ServerRule()

    @Before
    fun setUp() = ExTestSupport.resetSingletons()

    private fun start(): LockActivity {
        val controller = Robolectric.buildActivity(LockActivity::class.java,
            Intent().putExtra("is_screen_off", true)).create().start()
        // the date is refreshed on resume at most once per 30 s of the app's clock, which starts near 0 here
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        // visible() attaches the views, and the idle runs the work that resume posted.
        return controller.resume().visible().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun showsTimeDateWeekAndLunarDateAndRefreshesOnTimeTick() {
        val activity = start()
        // The expected texts are built with the same AppTimeUtils helpers from the current time.
        // The check therefore covers the text's layout: date, space, week, space, then the lunar
        // month and day.
        val now = Date()
        val lunar = AppTimeUtils.dateToLunar(now)
        val time = activity.findViewById<TextView>(R.id.tv_lock_time)
        assertEquals(AppTimeUtils.getHH(now), time.text.toString())
        assertEquals("${AppTimeUtils.getLockScreenDate(now)} ${AppTimeUtils.getWeekName(now)} " +
                lunar.lunarMonthStr + lunar.lunarDayStr, activity.findViewById<TextView>(R.id.tv_lock_date).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.v_web_lock).visibility)

        // The time is cleared first, so the check shows that the tick wrote it again.
        time.text = ""
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AppTimeUtils.getHH(Date()), time.text.toString())
    }

    @Test
    fun shortSlideSpringsBackAndLongSlideUnlocks() {
        val activity = start()
        val slide = activity.findViewById<View>(R.id.shl_lock_view)
        val content = activity.findViewById<View>(R.id.ll_content)
        // While the finger is still down, the content follows it by 60 px; after lifting, this
        // short slide snaps back to 0 and the screen stays open.
        ExTestSupport.slide(slide, 60f) { assertEquals(60, content.left) }
        assertEquals(0, content.left)
        assertFalse(activity.isFinishing)

        ExTestSupport.slide(slide, slide.width * 0.6f)
        assertTrue(activity.isFinishing)

        // offline the feed can't show, and the slide bar still does and unlocks
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        val offline = start()
        assertEquals(View.GONE, offline.findViewById<View>(R.id.v_web_lock).visibility)
        val offlineSlide = offline.findViewById<View>(R.id.shl_lock_view)
        assertEquals(View.VISIBLE, offlineSlide.visibility)
        ExTestSupport.slide(offlineSlide, offlineSlide.width * 0.6f)
        assertTrue(offline.isFinishing)
    }

    @Test
    fun unlockShowsTheInterstitialAdCentreWhichLeavesNothingOnceClosedAndNoneInReviewMode() {
        val host = AppHost()
        // Each unlock launches a fresh lock screen, slides 60 % of its width and lets 300 ms pass.
        fun unlock() {
            host.launch(Intent(host.app, LockActivity::class.java))
            val slide = host.top()!!.findViewById<View>(R.id.shl_lock_view)
            ExTestSupport.slide(slide, slide.width * 0.6f)
            host.idle(300)
        }
        AdRepository.adRepository.loadAdData()
        // Waits until position fqql_sycp has arrived from the server before unlocking.
        assertTrue(rule.await { AdConfig.getAdInfoByPosition("fqql_sycp") != null })
        unlock()
        assertTrue(host.top() is ExAdCpCenterNotSceneActivity)
        assertTrue("广告 b_fqql_sycp" in host.texts())
        // Once the ad's play time ends and it closes, no activity or window is left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdStore.PLAY_MS))
        host.idle(300)
        assertTrue(host.stack.isEmpty() && host.windows().isEmpty())

        rule.server.data["dict"].asJsonArray[1].asJsonObject.addProperty("dictValue", "1") // is-examine on
        AdRepository.adRepository.loadAdData()
        assertTrue(rule.await { AppConfig.isAuditModel() })
        unlock()
        // Audit mode is turned off again straight after the unlock; the empty stack shows that
        // this unlock opened nothing and the lock screen finished.
        AppConfig.setAuditModel(false)
        assertTrue(host.stack.isEmpty())
    }
}
