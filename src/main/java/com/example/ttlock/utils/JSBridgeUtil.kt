/*
 * Bridges a WebView page to native code: the page's JavaScript calls the annotated methods to read
 * user and header data as JSON, hand action JSON to JsJson, start login, play ads, send
 * statistics, hide the action bar or close the screen. Results reach the page as returned strings
 * or indirectly through EventBus events, HomeRepository refreshes and H5AdEvent updates. The
 * activity is held weakly, so calls that need it check it first and do nothing once it is gone.
 * Bridge calls arrive off the main thread, so UI work is posted to the main looper.
 */
package com.example.ttlock.utils

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.example.commponent_ad.AdConfig
import com.example.commponent_ad.event.InterstitialAdEvent
import com.example.commponent_ad.event.WebLoginCallBackEvent
import com.example.commponent_ad.helper.InterstitialAdHelper
import com.example.commponent_ad.helper.RewardAdHelper
import com.example.http.app.App
import com.example.http.statistics.FQAggregationStatistics
import com.example.http.user.User
import com.example.http.util.ActivityHelper
import com.example.http.util.GsonUtil
import com.example.ttlock.commom.OneKeyLoginHelper
import com.example.ttlock.event.BindWxEvent
import com.example.ttlock.repository.HomeRepository
import com.example.ttlock.task.JsJson
import com.example.ttlock.vo.EventBean
import com.example.ttlock.vo.H5AdEvent
import com.google.gson.Gson
import java.lang.ref.WeakReference
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class JSBridgeUtil(act: AppCompatActivity, webView: WebView) {
    var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Held weakly so this object does not keep a finished activity in memory; get() returns null
     * once it has been collected.
     */
    var activity: WeakReference<AppCompatActivity>
    val web: WebView = webView

    init {
        activity = WeakReference<AppCompatActivity>(act)
    }

    @JavascriptInterface
    fun bindWx() {
        // Only posts an event; subscribers to BindWxEvent do the work, and no activity is
        // required.
        EventBus.getDefault().post(BindWxEvent())
    }

    @JavascriptInterface
    fun updateUserInfo() {
        // This and getUserInfo start the same repository refresh, only while the activity still
        // exists; nothing is returned to the page.
        if (activity.get() != null) {
            HomeRepository.homeRepository.getUserInfo()
        }
    }

    @JavascriptInterface
    fun getUserInfo() {
        if (activity.get() != null) {
            HomeRepository.homeRepository.getUserInfo()
        }
    }

    @JavascriptInterface
    fun getUserData(): String {

        //用户信息
        val userInfo = LinkedHashMap<String, String>()
        // Without a current user every field falls back to a default: a logged-out call yields
        // empty customerId and nickName, userType "2" and each count "0". All values are strings,
        // so numbers reach the page quoted.
        userInfo["customerId"] = User.currentUser.value?.customerId() ?: ""
        userInfo["nickName"] = User.currentUser.value?.nickName() ?: ""
        userInfo["userType"] = (User.currentUser.value?.userType() ?: 2).toString()
        userInfo["userAvatar"] = User.currentUser.value?.userAvatar() ?: ""
        userInfo["currentGold"] = (User.currentUser.value?.currentGold() ?: 0).toString()
        userInfo["totalPayGold"] = (User.currentUser.value?.totalPayGold() ?: 0).toString()
        userInfo["currentSilver"] = (User.currentUser.value?.currentSilver() ?: 0).toString()
        userInfo["totalPaySilver"] = (User.currentUser.value?.totalPaySilver() ?: 0).toString()
        userInfo["gender"] = (User.currentUser.value?.gender() ?: 0).toString()


        // LinkedHashMap keeps the insertion order above as the key order of the JSON.
        return Gson().toJson(userInfo)
    }

    @JavascriptInterface
    fun getHeaderData(): String {
        val headerInfo = LinkedHashMap<String, String>()
        // A new random UUID is generated per call, so each call gets its own request-id.
        headerInfo["request-id"] = UUID.randomUUID().toString()
        headerInfo["device-id"] = App.getAndroidDeviceId()
        headerInfo["os-version"] = "1"
        headerInfo["phone-model"] = "${Build.BRAND}_${Build.MODEL}"
        headerInfo["market"] = App.getChannel()
        headerInfo["app-version"] = App.getVersion()
        headerInfo["app-version-code"] = App.getVersion()
        headerInfo["app-name"] = "2"
        headerInfo["sdk-version"] = Build.VERSION.RELEASE
        // Customer id and token are empty strings when no user is signed in.
        headerInfo["customer-id"] = User.currentUser.value?.customerId() ?: ""
        headerInfo["access-token"] = User.currentUser.value?.token() ?: ""
        return Gson().toJson(headerInfo)
    }


    @JavascriptInterface
    fun postNative(json: String?) {
        // A null json does nothing; otherwise it is parsed into JsJson and run with the activity,
        // but only while the activity is present and ActivityHelper does not report it invalid.
        json?.let {
            activity.get()?.let {
                if (ActivityHelper.isInvalidActivity(it)) {
                    return
                }
                Gson().fromJson(json, JsJson::class.java).doIt(it)
            }
        }
    }

    @JavascriptInterface
    fun gotoLogin() {
        activity.get()?.let {
            // The callback posts WebLoginCallBackEvent(true) for subscribers; OneKeyLoginHelper
            // decides when it runs.
            OneKeyLoginHelper.startLogin(it, "4") {
                EventBus.getDefault().post(WebLoginCallBackEvent(true))
            }
        }
    }

    /**
     * Not exposed to JavaScript; native code uses this and goBack to step back through the page
     * history.
     */
    fun hasBack(): Boolean {
       return web.canGoBack()
    }

    fun goBack(){
        web.goBack()
        web.reload()
    }

    @JavascriptInterface
    fun close() {
        activity.get()?.let {
            // Passing 0, 0 right after finish removes the exit transition animation.
            it.finish()
            it.overridePendingTransition(0, 0);
        }
    }

    val AD_ID_KEY: String = "AD_ID"

    /**
     * 原生开启广告：adChaPing、adFullVideo、adRewardedVideo
     */
    @JavascriptInterface
    fun nativeOpenAD(jsonStr: String) {
        val eventBean = GsonUtil.fromJson(jsonStr, EventBean::class.java)
        // H5AdEvent is updated on the main thread because bridge calls arrive on a background
        // thread; this runs for every ad name, even one matched by no case below.
        Handler(Looper.getMainLooper()).post {
            H5AdEvent.updateJsEvent(eventBean)
        }
        var currentAdId = ""
        // A non-empty adPosition wins and its codeId comes from AdConfig; adId is used only
        // otherwise. For example {"newAdName":"adChaPing","adPosition":"p"} takes the id
        // configured for position p and ignores any adId.
        if (!TextUtils.isEmpty(eventBean.adPosition)) {
            eventBean.adPosition?.let {
                val adInfo = AdConfig.getAdInfoByPosition(it)
                currentAdId = adInfo?.codeId.toString()
            }
        } else {
            currentAdId = eventBean.adId.toString()
        }

        // Interstitial and full-video ads both use InterstitialAdHelper, rewarded video uses
        // RewardAdHelper; each reports failure as InterstitialAdEvent(false) and close as
        // InterstitialAdEvent(true), and an unmatched name loads no ad.
        when (eventBean.newAdName) {
            "adChaPing" -> {
                activity.get()?.let {
                    InterstitialAdHelper.init(it, currentAdId, object :InterstitialAdHelper.InterstitialAdCallBack{
                        override fun onPlayShow() {
                        }

                        override fun onPlayFail() {
                            EventBus.getDefault().post(InterstitialAdEvent(false))
                        }

                        override fun onPlayClose() {
                            EventBus.getDefault().post(InterstitialAdEvent(true))
                        }
                    }, true)
                }
            }
            "adRewardedVideo" -> {
                activity.get()?.let {
                    RewardAdHelper.init(it, currentAdId, object :RewardAdHelper.RewardAdCallBack{
                        override fun onPlayStart() {
                            ToastHelper.createToastToTxt("看完广告才可以领取大额金币")
                        }

                        override fun onPlayFail() {
                            EventBus.getDefault().post(InterstitialAdEvent(false))
                        }

                        override fun onPlayClose() {
                            EventBus.getDefault().post(InterstitialAdEvent(true))
                        }

                    })
                }
            }
            "adFullVideo" -> {
                activity.get()?.let {
                    InterstitialAdHelper.init(it, currentAdId, object :InterstitialAdHelper.InterstitialAdCallBack{
                        override fun onPlayShow() {
                        }

                        override fun onPlayFail() {
                            EventBus.getDefault().post(InterstitialAdEvent(false))
                        }

                        override fun onPlayClose() {
                            EventBus.getDefault().post(InterstitialAdEvent(true))
                        }
                    }, true)
                }
            }
        }
    }

    /**
     * 原生打点
     */
    @JavascriptInterface
    fun nativeStatisticsEvent(eventType: String, eventCode: String, eventName: String, json: String?) {
        // Comparing with true lets a collected activity pass, since null is not true; the
        // applicationContext lookups below then find nothing and no event is sent.
        if ((activity.get()?.isDestroyed != true) && (activity.get()?.isFinishing != true)) {
            // A missing or malformed json sends the event without parameters.
            val jsonObject = try { JSONObject(json) } catch (e: Exception) { null }
            // eventType selects the statistics call; page start and end drop the json parameters,
            // and any unlisted type is ignored.
            when (eventType) {
                "sendPageViewEvent" -> {
                    activity.get()?.applicationContext?.let {
                        FQAggregationStatistics.sendPageViewEvent(it, eventCode, eventName, jsonObject)
                    }
                }
                "sendCustomEvent" -> {
                    activity.get()?.applicationContext?.let {
                        FQAggregationStatistics.sendCustomEvent(it, eventCode, eventName, jsonObject)
                    }
                }
                "onPageEnd" -> {
                    activity.get()?.applicationContext?.let {
                        FQAggregationStatistics.onPageEnd(it, eventCode, eventName)
                    }
                }
                "trackClickEvent" -> {
                    activity.get()?.applicationContext?.let {
                        FQAggregationStatistics.trackClickEvent(it, eventCode, eventName, jsonObject)
                    }
                }
                "onPageStart" -> {
                    activity.get()?.applicationContext?.let {
                        FQAggregationStatistics.onPageStart(it, eventCode, eventName)
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun hideTitle(){
        activity.get()?.let {
            // The action bar may only be changed on the UI thread; by the time this runs the
            // activity may be gone, so it is read from the weak reference again, and an activity
            // without an action bar is left unchanged.
            it.runOnUiThread(Runnable {
                activity.get()?.let {
                    val supportActionBar = it.supportActionBar
                    if (supportActionBar != null) {
                        supportActionBar.hide();
                    }
                }
            })
        }
    }
}
