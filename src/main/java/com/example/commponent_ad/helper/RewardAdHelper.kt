/*
 * Loads and shows a rewarded video from the ad SDK, tells the caller through RewardAdCallBack how
 * it ended, and logs load, show, click and close events to statistics. init builds a new ad for
 * the placement and tags it with the user id. It then attaches a listener and either shows the ad
 * at once, if it is ready, or loads it and shows it from the loaded callback. The shared flag
 * isVideoPlayEnd is reset in init and set on reward or play end; on close it decides whether the
 * caller gets onPlayClose or onPlayFail. rewardAdPro replaces the held ad and only loads it,
 * attaching no listener.
 */
package com.example.commponent_ad.helper

import android.app.Activity
import android.content.Context
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoExListener
import com.example.http.app.App
import com.example.http.statistics.StatisticsHelper
import com.example.http.user.User

object RewardAdHelper {
    private var mAdUnitId: String = ""
    /**
     * The ad currently held; each call to init or rewardAdPro replaces it with a new instance.
     */
    private var mRewardVideoAd: ATRewardVideoAd? = null
    /**
     * Read when the ad closes, to tell a finished view from an early exit.
     */
    private var isVideoPlayEnd: Boolean = false

    fun init(
        context: Activity,
        placementId: String,
        rewardAdCallBack: RewardAdCallBack?
    ) {
        // Reset so that a flag left over from an earlier ad cannot turn an early close into a
        // success.
        isVideoPlayEnd = false
        mRewardVideoAd = ATRewardVideoAd(context, placementId);

        // Both keys carry the same user id, handed to the SDK as local extras on the ad.
        val localMap = HashMap<String, Any>()
        localMap["user_id"] = User.getUserId()
        localMap["user_custom_data"] = User.getUserId()
        mRewardVideoAd?.setLocalExtra(localMap)
        mRewardVideoAd?.setAdListener(object : ATRewardVideoExListener {
            override fun onReward(atAdInfo: ATAdInfo?) {
                // A reward alone counts as finished, even if the play-end callback never arrives.
                isVideoPlayEnd = true
            }

            override fun onDeeplinkCallback(atAdInfo: ATAdInfo?, isSuccess: Boolean) {}

            override fun onDownloadConfirm(context: Context?, atAdInfo: ATAdInfo?, confirmInfo: ATNetworkConfirmInfo?) {}

            override fun onRewardedVideoAdLoaded() {
                // 激励视频广告加载成功回调
                mRewardVideoAd?.show(context)

                StatisticsHelper.AdStatistics.adLoad(
                    App.getContext(), placementId, true
                )
            }

            override fun onRewardedVideoAdFailed(adError: AdError?) {
                // 激励视频广告加载失败回调
                rewardAdCallBack?.onPlayFail()

                StatisticsHelper.AdStatistics.adLoad(
                    App.getContext(), placementId, false
                )
            }

            override fun onRewardedVideoAdPlayStart(atAdInfo: ATAdInfo?) {
                // 激励视频广告开始播放回调
                rewardAdCallBack?.onPlayStart()

                // If atAdInfo is null, Kotlin's toString on a nullable receiver gives the text
                // "null", which is what gets logged.
                StatisticsHelper.AdStatistics.adShow(
                    App.getContext(), atAdInfo?.topOnPlacementId.toString()
                )
            }

            override fun onRewardedVideoAdPlayEnd(atAdInfo: ATAdInfo?) {
                // 激励视频广告播放结束回调
                isVideoPlayEnd = true
            }

            override fun onRewardedVideoAdPlayFailed(
                adError: AdError?,
                atAdInfo: ATAdInfo?
            ) {
                // 激励视频广告播放失败回调
                rewardAdCallBack?.onPlayFail()
            }

            override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo?) {
                // 激励视频广告播放关闭回调
                if (isVideoPlayEnd) {
                    rewardAdCallBack?.onPlayClose()

                    StatisticsHelper.AdStatistics.adClose(
                        App.getContext(), atAdInfo?.topOnPlacementId.toString(), "正常"
                    )
                } else {
                    rewardAdCallBack?.onPlayFail()

                    StatisticsHelper.AdStatistics.adClose(
                        App.getContext(), atAdInfo?.topOnPlacementId.toString(), "提前"
                    )
                }
            }

            override fun onRewardedVideoAdAgainPlayStart(atAdInfo: ATAdInfo?) {}

            override fun onRewardedVideoAdAgainPlayEnd(atAdInfo: ATAdInfo?) {}

            override fun onRewardedVideoAdAgainPlayFailed(
                adError: AdError?,
                atAdInfo: ATAdInfo?
            ) {}

            override fun onRewardedVideoAdAgainPlayClicked(atAdInfo: ATAdInfo?) {}

            override fun onRewardedVideoAdPlayClicked(atAdInfo: ATAdInfo?) {
                StatisticsHelper.AdStatistics.adClick(
                    App.getContext(), atAdInfo?.topOnPlacementId.toString()
                )
            }

            override fun onAgainReward(atAdInfo: ATAdInfo?) {}
        })

        // If the ad is already ready, it is shown now; otherwise load() runs, and
        // onRewardedVideoAdLoaded shows it later.
        if (mRewardVideoAd?.isAdReady == true) {
            mRewardVideoAd?.show(context)
        } else {
            mRewardVideoAd?.load()
        }
    }

    fun rewardAdPro(
        context: Activity,
        placementId: String,
    ) {
        mRewardVideoAd = ATRewardVideoAd(context, placementId);
        val localMap = HashMap<String, Any>()
        localMap["user_id"] = User.getUserId()
        localMap["user_custom_data"] = User.getUserId()
        mRewardVideoAd?.setLocalExtra(localMap)
        // Loads only when the new ad is not ready, and nothing here shows it.
        if (!(mRewardVideoAd?.isAdReady == true)) {
            mRewardVideoAd?.load()
        }
    }

    /**
     * onPlayFail comes from three paths: a failed load, a failed playback, or a close before the
     * reward or end.
     */
    interface RewardAdCallBack {
        fun onPlayStart()
        fun onPlayClose()
        fun onPlayFail()
    }
}
