/*
 * Serializable ad event with an ad name, id and position, published through H5AdEvent; the
 * companion constants are ad-name strings for the formats noted beside each.
 */
package com.example.ttlock.vo

import java.io.Serializable

class EventBean : Serializable {
    var newAdName: String? = null
    var adId: String? = null
    var adPosition: String? = null
    override fun toString(): String {
        return "EventBean(newAdName='$newAdName', adId='$adId', adposition='$adPosition')"
    }

    companion object {
        const val ADNAME_AD_COMMON_COIN_VIEW = "adCommonCoinView" // 视频
        const val ADNAME_AD_FEED = "adFeed" // 信息流自渲染
        const val ADNAME_AD_FULL_VIDEO = "adFullVideo" // 全屏视频
        const val ADNAME_AD_REWARDED_VIDEO = "adRewardedVideo" // 激励视频
        const val ADNAME_AD_CHAPING = "adChaPing" // 插屏
    }
}
