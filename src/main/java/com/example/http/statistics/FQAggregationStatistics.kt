/*
 * Sends each statistics call to every IStatistics in one shared list, which starts with a
 * UMengStatistics and a TalkingDataStatistics. Each companion method loops over allStatistics in
 * list order and passes its arguments on unchanged, so one call reaches every provider in the
 * list. The overloads that take a string resource id turn it into the event name with
 * Context.getString and then call the String overload. preInit and initStatistics both pass the
 * channel to every provider, and nothing here enforces an order between them.
 */
package com.example.http.statistics

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import androidx.annotation.StringRes
import com.example.http.statistics.provider.TalkingDataStatistics
import com.example.http.statistics.provider.UMengStatistics
import org.json.JSONObject

class FQAggregationStatistics {

    companion object {

        @JvmStatic
        val allStatistics: MutableList<IStatistics> = mutableListOf(UMengStatistics(), TalkingDataStatistics())

        /**
         * 预初始化所有统计模块
         */
        @JvmStatic
        fun preInit(context: Context, channel: String) {
            allStatistics.forEach {
                it.preInit(context, channel)
            }
        }

        @JvmStatic
        fun reportIMEI(context: Context) {
            // If reading the id throws, this stays empty, and providers then receive the empty
            // string.
            var devID = ""
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            try { // 获取IMEI(IMEI:国际移动设备识别码(International Mobile Equipment Identity))
                // Picks the TelephonyManager call by API level: imei on O (26) and above,
                // getDeviceId(0) for slot 0 on M (23) to 25, and the no-argument deviceId below M.
                devID = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tm.imei
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tm.getDeviceId(0)
                } else {
                    tm.deviceId
                }
            } catch (e: Exception) {
                // This catches any exception from the lookup, such as a SecurityException, and
                // devID keeps its empty value.
                System.out.print(e.stackTrace)
            } finally {
                // Runs in finally, so every provider gets reportIMEI whether or not the lookup
                // succeeded.
                allStatistics.forEach {
                    it.reportIMEI(context, devID)
                }
            }
        }

        /**
         * 初始化统计模块
         * 初始化统计模块 所有的初始化入口
         */
        @JvmStatic
        fun initStatistics(context: Context, channel: String) {
            allStatistics.forEach {
                it.initStatistics(context, channel)
            }
        }

        @JvmStatic
        fun sendCustomEvent(
            context: Context,
            eventCode: String,
            eventName: String,
            json: JSONObject?
        ) {
            allStatistics.forEach {
                it.sendCustomEvent(context, eventCode, eventName, json)
            }
        }

        @JvmStatic
        fun sendCustomEvent(
            context: Context,
            eventCode: String,
            @StringRes stringResId: Int,
            json: JSONObject?
        ) {
            // Turns the resource id into text through the context before delegating, so providers
            // only ever see the String form.
            val eventName = context.getString(stringResId)
            sendCustomEvent(context, eventCode, eventName, json)
        }

        @JvmStatic
        fun sendPageViewEvent(
            context: Context,
            eventCode: String,
            eventName: String,
            json: JSONObject?
        ) {
            // Page-view events go to trackPageViewEvent on each provider, not to onPageStart or
            // onPageEnd.
            allStatistics.forEach {
                it.trackPageViewEvent(context, eventCode, eventName, json)
            }
        }

        @JvmStatic
        fun sendPageViewEvent(
            context: Context,
            eventCode: String,
            @StringRes stringResId: Int,
            json: JSONObject?
        ) {
            val eventName = context.getString(stringResId)
            sendPageViewEvent(context, eventCode, eventName, json)
        }

        @JvmStatic
        fun trackClickEvent(
            context: Context,
            eventCode: String,
            eventName: String,
            json: JSONObject?
        ) {
            allStatistics.forEach {
                it.trackClick(context, eventCode, eventName, json)
            }
        }

        @JvmStatic
        fun trackClickEvent(
            context: Context,
            eventCode: String,
            @StringRes stringResId: Int,
            json: JSONObject?
        ) {
            val eventName = context.getString(stringResId)
            trackClickEvent(context, eventCode, eventName, json)
        }

        /**
         * 设置用户ID
         */
        @JvmStatic
        fun setUserId(context: Context, userId: String) {
            allStatistics.forEach {
                it.setUserId(context, userId)
            }
        }

        /**
         * PageStart
         * @param context Context
         * @param eventName String
         */
        @JvmStatic
        fun onPageStart(context: Context, eventCode: String, eventName: String) {
            // Nothing here checks that each onPageStart is later matched by an onPageEnd for the
            // same page.
            allStatistics.forEach {
                it.onPageStart(context, eventCode, eventName)

            }
        }

        /**
         * PageEnd
         * @param context Context
         * @param eventName String
         */
        @JvmStatic
        fun onPageEnd(context: Context, eventCode: String, eventName: String) {
            allStatistics.forEach {
                it.onPageEnd(context, eventCode, eventName)
            }
        }
    }


}
