/*
 * Caches the ad list and dictionary switch values, mostly in the MMKVSpUtils key-value store.
 * saveAdInfo writes each AdInfo as JSON under "-" plus its position, and getAdInfoByPosition
 * parses it back. saveConfigInfo stores each dictionary value under its label and also in the
 * in-memory mAdDictMap, which releaseConfig clears. Ad lookups stay blocked until the
 * "ad-in-switch" key holds a value other than "-1".
 */
package com.example.commponent_ad

import android.text.TextUtils

import com.example.commponent_ad.bean.AdInfo
import com.example.commponent_ad.bean.AppSwitchInfo
import com.example.commponent_ad.bean.DictInfo
import com.example.http.util.GsonUtil
import com.example.http.util.MMKVSpUtils
import com.landerex.db.utils.CollectionUtils

import java.io.Serializable

object AdConfig : Serializable {
    const val IS_FIRST_INSTALL = "isFirstInstall"

    const val LOCK_TYPE = "lockType"

    const val AD_SWITCH = "adSwtich"

    const val CP_INTERVAL_TIME = "cp_interval_time"

    const val CP_DAY_LIMIT = "cp_day_limit"

    //激励视频
    const val REWARD_VIDEO = "reward_video"

    //全屏视频
    const val FULL_VIDEO = "full_video"

    //广告-开启
    const val AD_OPEN = "1"

    /**
     * Set only by saveAdInfo and held only in memory. releaseConfig does not reset it.
     */
    private var adInfoJson = ""


    /**
     * 广告缓存是否可用-全部
     */
    @JvmStatic
    fun getAdMapIsUsable(): Boolean {
        // True only after saveAdInfo has run with a non-empty list in this process. It does not
        // check the stored per-position entries.
        return adInfoJson.isNotEmpty()
    }

    /**
     * Keyed by dict label and filled by saveConfigInfo. releaseConfig empties it.
     */
    private var mAdDictMap: MutableMap<String, AppSwitchInfo> = CollectionUtils.createMap()

    /**
     * 系统配置缓存是否可用-全部
     */
    @JvmStatic
    fun getAdDictMapIsUsable(): Boolean {
        return mAdDictMap.isNotEmpty()
    }


    /**
     * 获取广告缓存-单个
     */
    @JvmStatic
    fun getAdInfoByPosition(adPosition: String): AdInfo? {
        // A missing key also yields the default "-1", so every lookup returns null until the
        // switch is stored. One way is a dict entry labelled "ad-in-switch" with a non-null value
        // passed to saveConfigInfo.
        if (MMKVSpUtils.getString("ad-in-switch", "-1") == "-1") {
            return null
        }
        // Uses the same "-" prefix as saveAdInfo, so position "splash" is read from key "-splash".
        val adInfo = MMKVSpUtils.getString("-$adPosition", "")
        return if (TextUtils.isEmpty(adInfo)) {
            null
        } else {
            GsonUtil.fromJson(adInfo, AdInfo::class.java)
        }
    }

    /**
     * 获取系统配置缓存-单个
     */
    @JvmStatic
    fun getConfigByDictLabel(switchType: String): AppSwitchInfo? {
        // Reads the "-" prefixed key, while saveConfigInfo writes dict values under the bare
        // label.
        val switchInfo = MMKVSpUtils.getString("-$switchType", "")
        return if (TextUtils.isEmpty(switchInfo)) {
            null
        } else {
            GsonUtil.fromJson(switchInfo, AppSwitchInfo::class.java)
        }
    }

    @JvmStatic
    fun releaseConfig() {
        mAdDictMap.clear()
    }

    /**
     * 缓存广告列表，并按广告位置逐个缓存
     */
    @JvmStatic
    fun saveAdInfo(adInfoList: List<AdInfo>) {
        // A null or empty list returns early and leaves the earlier adInfoJson and stored entries
        // untouched.
        if (CollectionUtils.isEmpty(adInfoList)) return
        adInfoJson = GsonUtil.toJson(adInfoList)
        adInfoList.forEach {
            // adPosition falls back to codeId; if both are null the key becomes "-null". Entries
            // sharing a position overwrite each other, so the last one in the list wins.
            MMKVSpUtils.putString("-${it.adPosition}", GsonUtil.toJson(it) ?: "")
        }
    }

    /**
     * 缓存系统配置
     */
    @JvmStatic
    fun saveConfigInfo(list: ArrayList<DictInfo>?) {
        list?.forEach {
            // A null label is stored under "?" and a null value as "-1", so duplicate labels keep
            // the last value.
            MMKVSpUtils.putString(it.dictLabel ?: "?", it.dictValue ?: "-1")
            // The map key uses the "?" fallback, but switchType keeps the raw, possibly null
            // label.
            mAdDictMap[it.dictLabel ?: "?"] = AppSwitchInfo().apply { switchType = it.dictLabel; switchValue = it.dictValue }
        }
    }
}
