/*
 * Loads a native ad through an ATNative placement and draws it into a caller's FrameLayout,
 * reporting load, impression, click and close events to a NativeAdCallBack and to
 * StatisticsHelper. initNativeAd replaces the loader and the ad view, then loadNativeAd either
 * requests an ad or reports an already ready one, and in both cases calls showNativeAd straight
 * away. The network listener calls showNativeAd again once a request succeeds. proLoad requests an
 * ad without showing it. The methods share atNatives, anyThinkNativeAdView, mNativeAd and the
 * adWidth/adHeight pair, and pauseAd, resumeAd and releaseAd act on whichever ad was bound last.
 */
package com.example.commponent_ad.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Resources
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd
import com.example.commponent_ad.NativeDemoRender
import com.example.commponent_ad.R
import com.example.http.app.App
import com.example.http.statistics.StatisticsHelper

@SuppressLint("StaticFieldLeak")
class NativeAdHelper{

    /**
     * Current loader; every initNativeAd and proLoad call replaces it with a new instance.
     */
    var atNatives: ATNative? = null
    /**
     * Ad last bound to the view; showNativeAd destroys the previous one before storing the next.
     */
    var mNativeAd:NativeAd? = null
    var anyThinkNativeAdView: ATNativeAdView? = null
    var mCloseView: ImageView? = null
    val TAG = "NativeAdHelper"
    private var mAdUnitId = ""

    /**
     * Passed as pixel sizes to FrameLayout.LayoutParams and as the key_width/key_height local
     * extras.
     */
    var adWidth = 0
    var adHeight = 0

    fun initNativeAd(
        ac: Activity, adUnitId:String, fl: FrameLayout,
        nativeAdCallBack: NativeAdCallBack?,width: Int,height:Int
    ) {
        initCloseView(ac)
        adWidth = width
        adHeight = height
        // A loader still busy only triggers onLoading; execution continues and the loader is
        // replaced anyway.
        if (atNatives != null){
            val checkAdStatus = atNatives!!.checkAdStatus()
            if (checkAdStatus != null && checkAdStatus.isLoading){
                nativeAdCallBack?.onLoading()
            }
        }
        // The listener captures this call's fl, ac and callback, so a later load renders into that
        // container.
        atNatives = ATNative(ac, adUnitId, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                nativeAdCallBack?.onLoadSuccess()
                showNativeAd(fl, ac, nativeAdCallBack)
                StatisticsHelper.AdStatistics.adLoad(App.getContext(), adUnitId, true)
            }

            override fun onNativeAdLoadFail(adError: AdError) {
                nativeAdCallBack?.onPlayFail()
                StatisticsHelper.AdStatistics.adLoad(App.getContext(), adUnitId, false)
            }
        })

        // The previous ad view leaves its container before the new one replaces it.
        (anyThinkNativeAdView?.parent as? ViewGroup)?.removeView(anyThinkNativeAdView)
        anyThinkNativeAdView = null
        // A fresh, unattached view lets showNativeAd add it to fl at the adWidth by adHeight size.
        anyThinkNativeAdView = ATNativeAdView(ac)
        loadNativeAd(fl, ac, nativeAdCallBack)
    }

    private fun loadNativeAd(fl: FrameLayout, ac: Activity, nativeAdCallBack: NativeAdCallBack?) {
        if (atNatives != null) {
            val localMap: MutableMap<String, Any> = HashMap()
            localMap["key_width"] = adWidth
            // The requested height is 10 dp less than the container; at density 3, adHeight 900
            // becomes 900 - 30 = 870, while proLoad sends the full height.
            localMap["key_height"] = adHeight-dip2px(10f)

            atNatives?.run {
                setLocalExtra(localMap)
                val checkAdStatus = checkAdStatus()
                // Only a non-null, not-ready status starts a request; a null status falls through
                // to onLoadSuccess.
                if (checkAdStatus != null && !checkAdStatus.isReady){
                    makeAdRequest()
                }else{
                    nativeAdCallBack?.onLoadSuccess()
                }
            }
        }
        // Runs even while a request is pending; with no ad yet, showNativeAd does nothing and the
        // network listener calls it again after loading.
        showNativeAd(fl, ac, nativeAdCallBack)
    }

    fun showNativeAd(fl: FrameLayout, ac: Activity, nativeAdCallBack: NativeAdCallBack?) {
        if (atNatives == null){
            return
        }
        val nativeAd = atNatives?.nativeAd
        if (nativeAd != null) {
            if (anyThinkNativeAdView != null) {
                anyThinkNativeAdView!!.removeAllViews()
                // The view is added only when it has no parent, since Android's addView throws for
                // a view already attached elsewhere.
                if (anyThinkNativeAdView!!.parent == null) {
                    fl.addView(anyThinkNativeAdView, FrameLayout.LayoutParams(
                        adWidth, adHeight))
                }
            }
            // Destroying the old ad first keeps one ad bound to the shared view at a time.
            mNativeAd?.destory()
            mNativeAd = nativeAd
            nativeAd.setNativeEventListener(object : ATNativeEventListener {
                override fun onAdImpressed(view: ATNativeAdView?, atAdInfo: ATAdInfo?) {
                    nativeAdCallBack?.onPlayShow()
                    StatisticsHelper.AdStatistics.adShow(App.getContext(),atAdInfo?.topOnPlacementId.toString())
                }

                override fun onAdClicked(view: ATNativeAdView?, atAdInfo: ATAdInfo?) {
                    StatisticsHelper.AdStatistics.adClick(App.getContext(),atAdInfo?.topOnPlacementId.toString())
                }

                override fun onAdVideoStart(view: ATNativeAdView?) {
                }

                override fun onAdVideoEnd(view: ATNativeAdView?) {
                }

                override fun onAdVideoProgress(view: ATNativeAdView?, progress: Int) {
                }
            })
            // Closing detaches and empties the view; with its parent now null, the next
            // showNativeAd adds it back to fl.
            mNativeAd?.setDislikeCallbackListener(object : ATNativeDislikeListener() {
                override fun onAdCloseButtonClick(view: ATNativeAdView?, atAdInfo: ATAdInfo?) {
                    if (view == null || view.parent == null) {
                        return
                    }
                    (view.parent as ViewGroup).removeView(view)
                    view.removeAllViews()

                    nativeAdCallBack?.onPlayClose()

                    StatisticsHelper.AdStatistics.adClose(App.getContext(),atAdInfo?.topOnPlacementId.toString(),"正常")
                }
            })
            val render = NativeDemoRender(ac)
            nativeAd.renderAdView(anyThinkNativeAdView, render)
            // prepare gets the click view from the same render object that just built the layout.
            nativeAd.prepare(anyThinkNativeAdView, render.clickView, null)
        }
    }

    private fun initCloseView(ac:Activity) {
        // Built only once per helper: a 30 dp square with 5 dp padding, 2 dp top and right margins
        // and top-right gravity.
        if (mCloseView == null) {
            mCloseView = ImageView(ac)
            mCloseView!!.setImageResource(R.mipmap.ad_close)
            val padding_size = 5
            val padding = dip2px(padding_size.toFloat())
            mCloseView!!.setPadding(padding, padding, padding, padding)
            val close_size = 30
            val size = dip2px(close_size.toFloat())
            val margin_top_right = dip2px(2f)
            val lp = FrameLayout.LayoutParams(size, size)
            lp.topMargin = margin_top_right
            lp.rightMargin = margin_top_right
            lp.gravity = Gravity.TOP or Gravity.RIGHT
            mCloseView!!.layoutParams = lp
        }
    }

    /**
     * Rounds to the nearest pixel using system density: 10 dp at density 2.75 gives 27.5 + 0.5 =
     * 28.
     */
    private fun dip2px(dipValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }

    /**
     * The listener ignores results and the request is made without checking status; an existing ad
     * view is kept.
     */
    fun proLoad(ac: Activity, adUnitId:String,width: Int,height:Int) {
        initCloseView(ac)
        adWidth = width
        adHeight = height
        atNatives = ATNative(ac, adUnitId, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
            }

            override fun onNativeAdLoadFail(adError: AdError) {
            }
        })
        if (anyThinkNativeAdView == null){
            anyThinkNativeAdView = ATNativeAdView(ac)
        }
        if (atNatives != null) {
            val localMap: MutableMap<String, Any> = HashMap()
            localMap["key_width"] = adWidth
            localMap["key_height"] = adHeight

            atNatives?.run {
                setLocalExtra(localMap)
                makeAdRequest()
            }
        }
    }

    /**
     * onLoading fires only from initNativeAd while the old loader is busy; onPlayFail on load
     * failure, onPlayShow on impression, onPlayClose on the close button.
     */
    interface NativeAdCallBack{
        fun onPlayClose()
        fun onPlayFail()
        fun onPlayShow()
        fun onLoadSuccess()
        fun onLoading()
    }

    fun pauseAd(){
        mNativeAd?.onPause()
    }
    fun resumeAd(){
        mNativeAd?.onResume()
    }
    /**
     * Destroys the ad and empties the view, but leaves the view attached and all fields set.
     */
    fun releaseAd(){
        mNativeAd?.destory()
        anyThinkNativeAdView?.removeAllViews()
    }
}
