/*
 * Shows AnyThink interstitial ads and reports their progress both to a caller's
 * InterstitialAdCallBack and to StatisticsHelper. init builds a new ATInterstitial in the shared
 * mInterstitialAd and attaches a listener that shows the ad as soon as it loads. It then either
 * shows at once, if the SDK already has an ad ready, or starts a load. interstitialAdPro also
 * replaces mInterstitialAd, but it only loads, with no listener and no showing, so a later init
 * for that placement may find isAdReady true. startTime is written when an ad shows and read when
 * it closes.
 */
package com.example.commponent_ad.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialExListener
import com.example.http.app.App
import com.example.http.statistics.StatisticsHelper
import com.example.http.util.DisplayUtils

object InterstitialAdHelper {
    /**
     * The lint check is silenced because this singleton keeps an activity-bound ad object in a
     * static field.
     */
    @SuppressLint("StaticFieldLeak")
    var mInterstitialAd: ATInterstitial? = null

    /**
     * 广告单元ID
     */
    private var mAdUnitId: String = ""

    /**
     * 是否当前广告为任务进入
     */
    private var isFromTask: Boolean = false

    /**
     * 广告展示时间
     */
    var startTime: Long = 0

    /**
     * Loads and shows at once, reporting to the callback. When fromTask is true, a close less than
     * 3 seconds after display counts as a failure rather than a close.
     */
    fun init(context: Activity, placementId: String, interstitialAdCallBack: InterstitialAdCallBack?, fromTask: Boolean) {
        mAdUnitId = placementId
        isFromTask = fromTask
        // A fresh instance is made on each call, replacing whatever interstitialAdPro or an
        // earlier init left in the field.
        mInterstitialAd = ATInterstitial(context, placementId)
        mInterstitialAd?.setAdListener(object : ATInterstitialExListener {
            override fun onInterstitialAdLoaded() {
                // The ad is shown on the activity passed to init as soon as loading finishes, and
                // then a successful load is logged.
                mInterstitialAd?.show(context)
                StatisticsHelper.AdStatistics.adLoad(App.getContext(), placementId, true)
            }

            // Load failure reaches the caller as onPlayFail, the same signal used for a video
            // error or an early close from a task.
            override fun onInterstitialAdLoadFail(adError: AdError?) {
                interstitialAdCallBack?.onPlayFail()
                StatisticsHelper.AdStatistics.adLoad(App.getContext(), placementId, false)

            }

            override fun onInterstitialAdClicked(entity: ATAdInfo?) {
                // If entity is null, toString yields the text "null" instead of throwing, so
                // statistics still receive a string.
                StatisticsHelper.AdStatistics.adClick(App.getContext(), entity?.topOnPlacementId.toString())

            }

            override fun onInterstitialAdShow(entity: ATAdInfo?) {
                // Recorded here and read in onInterstitialAdClose to measure how long the ad was
                // on screen.
                startTime = System.currentTimeMillis()
                StatisticsHelper.AdStatistics.adShow(App.getContext(), entity?.topOnPlacementId.toString())
                interstitialAdCallBack?.onPlayShow()
            }

            override fun onInterstitialAdClose(entity: ATAdInfo?) {
                val endTime = System.currentTimeMillis()
                if (fromTask) {
                    // Integer division truncates: a close after 2999 ms gives 2 and counts as
                    // early, while a close after 3000 ms gives 3 and counts as normal.
                    if ((endTime - startTime) / 1000 >= 3) {
                        interstitialAdCallBack?.onPlayClose()
                        StatisticsHelper.AdStatistics.adClose(App.getContext(), entity?.topOnPlacementId.toString(), "正常")
                    } else {
                        interstitialAdCallBack?.onPlayFail()
                        StatisticsHelper.AdStatistics.adClose(App.getContext(), entity?.topOnPlacementId.toString(), "提前")
                    }
                } else {
                    // Outside a task, every close is treated as normal, whatever its duration.
                    interstitialAdCallBack?.onPlayClose()
                    StatisticsHelper.AdStatistics.adClose(App.getContext(), entity?.topOnPlacementId.toString(), "正常")
                }
            }

            override fun onInterstitialAdVideoStart(entity: ATAdInfo?) {
            }

            override fun onInterstitialAdVideoEnd(entity: ATAdInfo?) {
            }

            override fun onInterstitialAdVideoError(adError: AdError?) {
                interstitialAdCallBack?.onPlayFail()
            }

            override fun onDeeplinkCallback(adInfo: ATAdInfo?, isSuccess: Boolean) {

            }

            override fun onDownloadConfirm(context: Context?, adInfo: ATAdInfo?, configInfo: ATNetworkConfirmInfo?) {
            }

        })

        // The screen width and height are attached to the SDK as local extras before either
        // showing or loading.
        val localMap = HashMap<String, Any>()
        localMap["key_width"] = DisplayUtils.getScreenWidth(App.getContext())
        localMap["key_height"] = DisplayUtils.getScreenHeight(App.getContext())

        mInterstitialAd?.setLocalExtra(localMap)
        // If the SDK already holds a ready ad, for example one loaded by interstitialAdPro, it is
        // shown at once and no load starts; the listener is already attached, so the show and
        // close events still fire.
        if (mInterstitialAd?.isAdReady == true) {
            mInterstitialAd?.show(context)
        } else {
            mInterstitialAd?.load()
        }
    }

    /**
     * 全屏广告预加载
     */
    fun interstitialAdPro(context: Activity, placementId: String) {
        // This replaces the shared instance without attaching a listener, so load results here
        // reach neither a callback nor the statistics.
        mInterstitialAd = ATInterstitial(context, placementId)
        val localMap = HashMap<String, Any>()
        localMap["key_width"] = DisplayUtils.getScreenWidth(App.getContext())
        localMap["key_height"] = DisplayUtils.getScreenHeight(App.getContext())

        mInterstitialAd?.setLocalExtra(localMap)
        // Loading starts only when no ad is ready yet, so a ready ad is not requested again.
        if (mInterstitialAd?.isAdReady != true) {
            mInterstitialAd?.load()
        }

    }

    /**
     * 回调接口
     */
    interface InterstitialAdCallBack {
        /**
         * 广告播放失败
         */
        fun onPlayFail()

        /**
         * 广告展示成功
         */
        fun onPlayShow()

        /**
         * 广告关闭
         */
        fun onPlayClose()
    }
}
