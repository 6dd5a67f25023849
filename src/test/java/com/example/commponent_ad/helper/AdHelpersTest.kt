package com.example.commponent_ad.helper

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.example.http.util.DisplayUtils
import com.umeng.analytics.MobclickAgent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The ad helpers through the ad SDK stand-in: load, show and close reach their callbacks and statistics. */
@RunWith(RobolectricTestRunner::class)
class AdHelpersTest {
    private lateinit var activity: Activity
    private lateinit var fl: FrameLayout
    private val calls = mutableListOf<String>()
    private val looper get() = shadowOf(Looper.getMainLooper())

    private val callBack = object : RewardAdHelper.RewardAdCallBack, InterstitialAdHelper.InterstitialAdCallBack,
        NativeAdHelper.NativeAdCallBack, BannerAdHelper.BannerAdCallBack {
        override fun onPlayStart() { calls += "start" }
        override fun onPlayShow() { calls += "show" }
        override fun onPlayClose() { calls += "close" }
        override fun onPlayFail() { calls += "fail" }
        override fun onLoadSuccess() { calls += "loaded" }
        override fun onLoading() { calls += "loading" }
    }

    @Before fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        fl = FrameLayout(activity)
        activity.setContentView(fl)
        MobclickAgent.events.clear()
    }

    @After fun fillAll() { System.clearProperty("anythink.nofill") }

    /** The statistics sent since the last call, as "event placement [result]". */
    private fun stats() = MobclickAgent.events.map { e ->
        listOfNotNull(e.id, e.attributes["placementid"], e.attributes["is_success"], e.attributes["button_type"]).joinToString(" ")
    }.also { MobclickAgent.events.clear(); calls.clear() }

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    @Test fun rewardVideoRewardsOnlyAPlayToTheEnd() {
        RewardAdHelper.init(activity, "r1", callBack)
        looper.idle()
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals(listOf("start", "close"), calls)
        assertEquals(listOf("ad_show r1", "ad_load r1 true", "ad_close r1 正常"), stats())

        RewardAdHelper.init(activity, "r1", callBack)
        looper.idle()
        ShadowDialog.getLatestDialog().cancel()
        looper.idle()
        assertEquals(listOf("start", "fail"), calls)
        assertEquals(listOf("ad_show r1", "ad_load r1 true", "ad_close r1 提前"), stats())

        System.setProperty("anythink.nofill", "r1")
        RewardAdHelper.init(activity, "r1", callBack)
        looper.idle()
        assertEquals(listOf("fail"), calls)
        assertEquals(listOf("ad_load r1 false"), stats())
    }

    @Test fun interstitialShowsAndClosesAndFromATaskNeedsThreeSeconds() {
        InterstitialAdHelper.init(activity, "i1", callBack, false)
        looper.idle()
        val ad = find(ShadowDialog.getLatestDialog().window!!.decorView, "广告 i1")!!
        assertEquals(DisplayUtils.getScreenHeight(activity), ad.layoutParams.height)
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals(listOf("show", "close"), calls)
        assertEquals(listOf("ad_show i1", "ad_load i1 true", "ad_close i1 正常"), stats())

        InterstitialAdHelper.init(activity, "i1", callBack, true)
        looper.idle()
        ShadowDialog.getLatestDialog().cancel()
        looper.idle()
        assertEquals(listOf("show", "fail"), calls)
        assertEquals(listOf("ad_show i1", "ad_load i1 true", "ad_close i1 提前"), stats())
    }

    @Test fun nativeAdRendersReportsClicksAndCloses() {
        NativeAdHelper().initNativeAd(activity, "n1", fl, callBack, 300, 400)
        looper.idle()
        assertEquals(listOf("loaded", "show"), calls)
        find(fl, "广告 n1")!!.performClick()
        assertEquals(listOf("ad_show n1", "ad_load n1 true", "ad_click n1"), stats())
        find(fl, "×")!!.performClick()
        assertEquals(listOf("close"), calls)
        assertEquals(listOf("ad_close n1 正常"), stats())
        assertEquals(0, fl.childCount)
    }

    @Test fun bannerShowsClosesAndFailsWithoutAnAd() {
        BannerAdHelper.initBannerAd(activity, 100, fl, "b1", callBack)
        looper.idle()
        assertEquals(listOf("loaded", "show"), calls)
        find(fl, "×")!!.performClick()
        assertEquals(listOf("loaded", "show", "close"), calls)
        assertEquals(0, fl.childCount)
        BannerAdHelper.releaseAd()
        assertNull(BannerAdHelper.mBannerView) // the activity's banner is let go

        calls.clear()
        System.setProperty("anythink.nofill", "b1")
        BannerAdHelper.initBannerAd(activity, 100, fl, "b1", callBack)
        looper.idle()
        assertEquals(listOf("fail"), calls)
    }
}
