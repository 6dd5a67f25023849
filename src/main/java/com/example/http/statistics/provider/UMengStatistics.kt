/*
 * Implements IStatistics on top of the Umeng SDK. preInit and initStatistics pass the given
 * channel to UMConfigure, and every reporting method ends in MobclickAgent. MobclickAgent.onEvent
 * here takes only a code and a map, so the event methods first convert the optional JSONObject
 * into a mutable map. They then add event_name and event_type keys, which lets the readable name
 * travel inside the map. Page start and end are keyed by eventCode alone.
 */
package com.example.http.statistics.provider

import android.content.Context
import android.util.Log
import com.example.http.statistics.IStatistics
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import org.json.JSONObject

class UMengStatistics : IStatistics {
    override fun preInit(context: Context, channel: String) {
        UMConfigure.preInit(context, "", channel)
    }

    override fun reportIMEI(context: Context, imei: String) {
        val map: MutableMap<String, String> = LinkedHashMap()
        map["imei"] = imei
        MobclickAgent.onEvent(context, "reportIMEI", map)
    }

    override fun initStatistics(context: Context, channel: String) {
        UMConfigure.init(context, "", channel, UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    override fun setUserId(context: Context, userId: String) {
        val map: MutableMap<String, String> = LinkedHashMap()
        map["user_id"] = userId
        MobclickAgent.onEvent(context, "setUserId", map)
    }

    override fun sendCustomEvent(context: Context, eventCode: String, eventName: String, json: JSONObject?) {
        // A null json gives an empty map. With {"id":3}, the result is {id=3.0,
        // event_name=eventName, event_type=custom}, because Gson parses untyped numbers as Double.
        // Keys named event_name or event_type in json are replaced.
        val map: MutableMap<String, Any?> = Gson().fromJson<Map<String, Any?>>(json?.toString()?:"{}", Map::class.java).toMutableMap()
        map["event_name"] = eventName
        map["event_type"] = "custom"
        MobclickAgent.onEvent(context, eventCode, map)
    }

    override fun trackClick(context: Context, eventCode: String, eventName: String, json: JSONObject?) {
        val map: MutableMap<String, Any?> = Gson().fromJson<Map<String, Any?>>(json?.toString()?:"{}", Map::class.java).toMutableMap()
        map["event_name"] = eventName
        map["event_type"] = "click"
        MobclickAgent.onEvent(context, eventCode, map)
    }

    override fun onPageStart(context: Context, eventCode: String, eventName: String) {
        // This writes a debug log under tag dev on each page start, with no matching log in
        // onPageEnd.
        Log.d("dev", "MobclickAgent onPageStart")
        MobclickAgent.onPageStart(eventCode)
    }

    override fun onPageEnd(context: Context, eventCode: String, eventName: String) {
        MobclickAgent.onPageEnd(eventCode)
    }

    override fun trackPageViewEvent(context: Context, eventCode: String, eventName: String, json: JSONObject?) {
        val map: MutableMap<String, Any?> = Gson().fromJson<Map<String, Any?>>(json?.toString()?:"{}", Map::class.java).toMutableMap()
        map["event_name"] = eventName
        map["event_type"] = "view_page"
        MobclickAgent.onEvent(context, eventCode, map)
    }


}
