/*
 * Creates an AnyThink banner view, places it in a container the caller supplies, passes the SDK's
 * load, failure, show and close events on to a BannerAdCallBack, and starts loading. The view
 * lives in the shared mBannerView field. Each initBannerAd call overwrites that field, and
 * releaseAd destroys whichever view it holds at that moment, then clears it. When the banner
 * closes, the view detaches itself from its parent before the caller is told.
 */
package com.example.commponent_ad.helper

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.anythink.banner.api.ATBannerExListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError

object BannerAdHelper {
    const val TAG: String = "BannerAdHelper"
    /**
     * Shared across calls; it keeps the activity-bound view reachable until releaseAd sets it to
     * null.
     */
    var mBannerView: ATBannerView? = null

    fun initBannerAd(activity: Activity, height: Int, adContainer: FrameLayout, adUnitId: String, listener: BannerAdCallBack) {
        mBannerView = ATBannerView(activity)
        mBannerView?.setPlacementId(adUnitId)

        // The width wraps its content, while the height is the caller's exact layout value; for
        // example, a height of 150 gives a slot 150 units tall.
        adContainer.addView(
            mBannerView,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                height
            )
        )

        // Only the loaded, failed, show and close events reach the callback; the SDK's other
        // events are ignored here.
        mBannerView?.setBannerAdListener(object : ATBannerExListener {
            override fun onDeeplinkCallback(isRefresh: Boolean, adInfo: ATAdInfo?, isSuccess: Boolean) {
            }

            override fun onDownloadConfirm(context: Context?, adInfo: ATAdInfo?, confirmInfo: ATNetworkConfirmInfo?) {
            }

            override fun onBannerLoaded() {
                listener.onLoadSuccess()
            }

            // Load failure is reported as onPlayFail, so callers see a single failure path.
            override fun onBannerFailed(adError: AdError?) {
                listener.onPlayFail()
            }

            override fun onBannerClicked(adInfo: ATAdInfo?) {
            }

            override fun onBannerShow(adInfo: ATAdInfo?) {
                listener.onPlayShow()
            }

            override fun onBannerClose(adInfo: ATAdInfo?) {
                // The parent is checked first because the view may already be detached, and
                // casting a null parent to ViewGroup would throw.
                if (mBannerView != null && mBannerView?.parent != null) {
                    (mBannerView?.parent as ViewGroup).removeView(mBannerView)
                }
                listener.onPlayClose()
            }

            override fun onBannerAutoRefreshed(adInfo: ATAdInfo?) {
            }

            override fun onBannerAutoRefreshFail(adError: AdError?) {
            }
        })

        // Loading starts only after the listener is attached, so onBannerLoaded or onBannerFailed
        // always has a callback to reach.
        mBannerView?.loadAd()
    }

    /**
     * 回调接口
     */
    interface BannerAdCallBack {
        /**
         * 广告加载成功
         */
        fun onLoadSuccess()

        /**
         * 广告加载失败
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

    /**
     * 释放广告，避免内存泄漏
     */
    fun releaseAd() {
        // Destroys the view and lets go of it, so the activity it holds can be collected.
        if (mBannerView != null) {
            mBannerView?.destroy()
            mBannerView = null
        }
    }

}
