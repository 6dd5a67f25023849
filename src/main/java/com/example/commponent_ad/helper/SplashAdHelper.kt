/*
 * Starts loading a splash ad for a placement, passing the screen size, and keeps it in splashAd
 * for other code to use. The shared listener's callbacks are all empty, so load results, shows,
 * clicks and dismissal have no effect here. Each call to splashAdPro replaces the held ad.
 */
package com.example.commponent_ad.helper

import android.app.Activity
import android.content.Context
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashExListener
import com.anythink.splashad.api.IATSplashEyeAd
import com.example.http.app.App
import com.example.http.util.DisplayUtils

object SplashAdHelper {
    val TAG = "SplashAdHelper"
    /**
     * Holds the most recently created splash ad, or null before the first splashAdPro call.
     */
    var splashAd: ATSplashAd? = null
    private val listener: ATSplashExListener = object : ATSplashExListener {
        override fun onAdLoaded(isTimeout: Boolean) {
            // 加载成功
        }

        override fun onNoAdError(error: AdError?) {
            // 加载失败
        }

        override fun onAdShow(entity: ATAdInfo?) {}

        override fun onAdClick(entity: ATAdInfo?) {}

        override fun onAdDismiss(entity: ATAdInfo?, splashEyeAd: IATSplashEyeAd?) {
            // 广告结束
        }

        override fun onAdLoadTimeout() {}

        override fun onDeeplinkCallback(adInfo: ATAdInfo?, isSuccess: Boolean) {}

        override fun onDownloadConfirm(context: Context?, adInfo: ATAdInfo?, confirmInfo: ATNetworkConfirmInfo?) {}
    }

    fun splashAdPro(adId: String?, ac: Activity) {
        splashAd = ATSplashAd(ac, adId, listener, 5000, "")
        val localMap = HashMap<String, Any?>()
        // The screen width and height are handed to the SDK as local extras on the ad.
        localMap["key_width"] = DisplayUtils.getScreenWidth(App.getContext())
        localMap["key_height"] = DisplayUtils.getScreenHeight(App.getContext())
        localMap["ad_click_confirm_status"] = true
        splashAd?.setLocalExtra(localMap)
        // loadAd is requested only when the new ad is not already ready.
        if (!(splashAd?.isAdReady == true)) {
            splashAd?.loadAd()
        }
    }

}
