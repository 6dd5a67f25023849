/*
 * Implements IStatistics on top of the TCAgent SDK. initStatistics switches on agent logging and
 * uncaught-exception reporting. The three event methods share one pattern: they turn the optional
 * JSONObject into a mutable map, add an event_type tag, and pass the code, name and map to
 * TCAgent.onEvent. Page start and end calls send only the event code, so eventName does not reach
 * the SDK for page timing.
 */
package com.example.http.statistics.provider

import android.content.Context
import com.example.common_http.BuildConfig
import com.example.http.app.App
import com.example.http.statistics.IStatistics
import com.google.gson.Gson
import com.tendcloud.tenddata.TCAgent
import com.umeng.analytics.MobclickAgent
import org.json.JSONObject

class TalkingDataStatistics: IStatistics {
    override fun preInit(context: Context, channel: String) {
    }

    override fun reportIMEI(context: Context, imei: String) {
        val map: MutableMap<String, String> = LinkedHashMap()
        map["imei"] = imei
        MobclickAgent.onEvent(context, "reportIMEI", map)
    }

    override fun initStatistics(context: Context, channel: String) {
        // Agent logging follows the build type: it is on in debug builds and off in release
        // builds.
        TCAgent.LOG_ON = BuildConfig.DEBUG
        TCAgent.init(context, "", App.getChannel())
        TCAgent.setReportUncaughtExceptions(true)
    }

    override fun setUserId(context: Context, userId: String) {
        val map: MutableMap<String, String> = LinkedHashMap()
        map["user_id"] = userId
        MobclickAgent.onEvent(context, "setUserId", map)
    }

    override fun sendCustomEvent(context: Context, eventCode: String, eventName: String, json: JSONObject?) {
        // A null json becomes "{}" and so gives an empty map. Gson reads untyped numbers as
        // Double, so {"id":3} becomes {id=3.0, event_type=custom}. Any event_type key already in
        // json is overwritten.
        val map: MutableMap<String, Any?> = Gson().fromJson<Map<String, Any?>>(json?.toString()?:"{}", Map::class.java).toMutableMap()
        map["event_type"] = "custom"
        TCAgent.onEvent(context, eventCode, eventName, map)
    }

    override fun trackPageViewEvent(context: Context, eventCode: String, eventName: String, json: JSONObject?) {
        // This uses the same conversion as sendCustomEvent; only the event_type tag differs.
        val map: MutableMap<String, Any?> = Gson().fromJson<Map<String, Any?>>(json?.toString()?:"{}", Map::class.java).toMutableMap()
        map["event_type"] = "view_page"
        TCAgent.onEvent(context, eventCode, eventName, map)
    }

    override fun trackClick(context: Context, eventCode: String, eventName: String, json: JSONObject?) {
        // This uses the same conversion as sendCustomEvent, tagged as a click.
        val map: MutableMap<String, Any?> = Gson().fromJson<Map<String, Any?>>(json?.toString()?:"{}", Map::class.java).toMutableMap()
        map["event_type"] = "click"
        TCAgent.onEvent(context, eventCode, eventName, map)
    }

    override fun onPageStart(context: Context, eventCode: String, eventName: String) {
        TCAgent.onPageStart(context, eventCode)
    }

    override fun onPageEnd(context: Context, eventCode: String, eventName: String) {
        TCAgent.onPageEnd(context, eventCode)
    }

}
