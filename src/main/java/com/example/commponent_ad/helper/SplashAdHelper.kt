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
    var splashAd: ATSplashAd? = null
    private val listner: ATSplashExListener = object : ATSplashExListener {
        override fun onAdLoaded(p0: Boolean) {
            // 加载成功
        }

        override fun onNoAdError(error: AdError?) {
            // 加载失败
        }

        override fun onAdShow(p0: ATAdInfo?) {}

        override fun onAdClick(p0: ATAdInfo?) {}

        override fun onAdDismiss(p0: ATAdInfo?, p1: IATSplashEyeAd?) {
            // 广告结束
        }

        override fun onAdLoadTimeout() {}

        override fun onDeeplinkCallback(p0: ATAdInfo?, p1: Boolean) {}

        override fun onDownloadConfirm(p0: Context?, p1: ATAdInfo?, p2: ATNetworkConfirmInfo?) {}
    }

    fun splashAdPro(adId: String?, ac: Activity) {
        // The listener callbacks do nothing, so this only preloads; nothing here shows the ad.
        splashAd = ATSplashAd(ac, adId, listner, 5000, "")
        val localMap = HashMap<String, Any?>()
        // Screen size is passed as the requested splash size.
        localMap["key_width"] = DisplayUtils.getScreenWidth(App.getContext())
        localMap["key_height"] = DisplayUtils.getScreenHeight(App.getContext())
        localMap["ad_click_confirm_status"] = true
        splashAd?.setLocalExtra(localMap)
        // Loading is skipped when a ready ad already exists, so repeated calls do not reload.
        if (!(splashAd?.isAdReady == true)) {
            splashAd?.loadAd()
        }
    }

}
