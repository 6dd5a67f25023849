/*
 * Defines the calls that each analytics provider implements; FQAggregationStatistics forwards each
 * call it receives to every registered implementation. Implementations receive event names already
 * resolved from resource ids, and json may be null when an event carries no extra data.
 */
package com.example.http.statistics

import android.content.Context
import org.json.JSONObject

/**
 * 第三方统计sdk
 */
interface IStatistics {
    fun initStatistics(context: Context, channel: String)
    fun preInit(context: Context, channel: String)

    /**
     * imei is empty when the aggregator could not read the device id.
     */
    fun reportIMEI(context: Context, imei: String)

    fun onPageStart(context: Context, eventCode: String, eventName: String)

    fun onPageEnd(context: Context, eventCode: String, eventName: String)
    fun setUserId(context: Context, userId: String)

    /**
     * 自定义事件
     * @param context Context
     * @param eventCode String 唯一标识，用于代码调用
     * @param eventName String  事件名，用于说明
     * @param json JSONObject?   此事件的其他信息
     */
    fun sendCustomEvent(
        context: Context,
        eventCode: String,
        eventName: String,
        json: JSONObject?
    )
    fun trackClick(context: Context, eventCode: String, eventName: String, json: JSONObject?)
    fun trackPageViewEvent(context: Context, eventCode: String, eventName: String, json: JSONObject?)

}
