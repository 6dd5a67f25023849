/*
 * SplashVM runs a splash-screen ad flow. loadSplashAd builds an ATSplashAd for a placement id and
 * either shows it at once or loads it, and the listener reacts to the load, timeout, failure, show
 * and dismiss callbacks. showAdCount counts the ads shown. After the first ad, a dismissal or a
 * resumeAd call requests a second placement, and after the second ad the splash moves to the main
 * screen. The activity, flContainer and adId fields are shared by the listener and toMain, so
 * loadSplashAd must run before either of them uses these fields.
 */
package com.example.ttlock.ui.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.FrameLayout

import androidx.lifecycle.ViewModel

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.network.gdt.GDTDownloadFirmInfo
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashExListener
import com.anythink.splashad.api.IATSplashEyeAd
import com.example.commponent_ad.AdConfig
import com.example.http.app.App
import com.example.http.statistics.StatisticsHelper
import com.example.http.util.ActivityHelper
import com.example.http.util.DisplayUtils
import com.example.ttlock.MainActivity
import com.example.ttlock.ui.dialog.DownloadApkConfirmDialogWebView

class SplashVM : ViewModel() {
    var adId: String? = null
    var activity: Activity? = null
    var flContainer: FrameLayout? = null
    var splashAd: ATSplashAd? = null

    /**
     * When true, onAdDismiss neither goes to the main screen nor requests a second ad; nothing in
     * this class sets it, so a caller must.
     */
    var isCancelRequestAd = false
    /**
     * A value of 1 means one ad has shown and a second request is allowed; a value above 1 ends
     * the flow on dismiss or resume.
     */
    var showAdCount = 0

    /**
     * onAdLoaded removes goMainAction from this main-looper handler, so a caller that posts
     * goMainAction with a delay gets a fallback jump that a successful load cancels.
     */
    val handlerDelayToMainActivity = Handler(Looper.getMainLooper())
    val TAG = "ATSplashExListener"

    val goMainAction = Runnable {
        if (!ActivityHelper.isInvalidActivity(activity)) {
            toMain()
        }
    }

    //广告监听器
    private val listener: ATSplashExListener = object : ATSplashExListener {
        override fun onDeeplinkCallback(adInfo: ATAdInfo?, isSuccess: Boolean) {

        }

        //广告加载完成：取消延迟跳转首页并展示广告
        override fun onAdLoaded(isTimeout: Boolean) {
            // Loaded after the timeout: onAdLoadTimeout has already gone to main.
            if (isTimeout) return
            // This must run before show, or the pending fallback would leave the splash while the
            // ad is showing.
            handlerDelayToMainActivity.removeCallbacks(goMainAction) //取消延迟跳转首页
            // The ad is shown with the activity and container stored by the last loadSplashAd
            // call.
            splashAd?.show(activity, flContainer)

            adId?.run {
                StatisticsHelper.AdStatistics.adLoad(App.getContext(), this, true)
            }

        }

        //开屏广告加载超时的回调，在该方法中跳转首页，此时用户将不能再看到开屏广告。
        override fun onAdLoadTimeout() {
            // A timeout and a failure take the same path: leave the splash and record a failed
            // load for the current adId.
            toMain()
            adId?.run {
                StatisticsHelper.AdStatistics.adLoad(App.getContext(), this, false)
            }
        }

        //广告加载失败的回调
        override fun onNoAdError(adError: AdError?) {
            toMain()
            adId?.run {
                StatisticsHelper.AdStatistics.adLoad(App.getContext(), this, false)
            }
        }


        //广告展示的回调
        override fun onAdShow(entity: ATAdInfo?) {
            showAdCount++

            StatisticsHelper.AdStatistics.adShow(
                App.getContext(),
                entity?.topOnPlacementId.toString()
            )
        }


        //广告被点击时调用
        override fun onAdClick(entity: ATAdInfo?) {
            StatisticsHelper.AdStatistics.adClick(
                App.getContext(),
                entity?.topOnPlacementId.toString()
            )
        }

        //开屏广告消失时调用
        override fun onAdDismiss(entity: ATAdInfo?, splashEyeAd: IATSplashEyeAd?) {

            // If entity is null, toString on the null value sends the text "null" as the placement
            // id.
            StatisticsHelper.AdStatistics.adClose(
                App.getContext(),
                entity?.topOnPlacementId.toString(),
                "正常"
            )

            // The second ad's dismissal ends the splash. Setting isCancelRequestAd suppresses both
            // this jump and the re-request below.
            if (showAdCount > 1 && !isCancelRequestAd) { //跳转首页
                toMain()
            }
            val fl = flContainer
            val ac = activity

            // Trace: on the first dismissal showAdCount is 1, so a second placement loads into the
            // same container. When it shows, the count becomes 2, and its dismissal takes the
            // branch above.
            if (showAdCount == 1 && fl != null && ac != null && !isCancelRequestAd) { //首个广告关闭后二次请求开屏广告
                // A task-root splash uses one placement key and any other splash uses the other; a
                // missing entry gives a null id, and loadSplashAd then goes to the main screen.
                val secondId = if (activity?.isTaskRoot == true) AdConfig.getAdInfoByPosition("fqql_lqskp")?.codeId
                else AdConfig.getAdInfoByPosition("fqql_rqskp")?.codeId
                loadSplashAd(secondId, fl, ac) //二次请求
            }
        }

        //只有gdt广告平台 开发者需要实现该回调来控制是否弹出二次确认框
        override fun onDownloadConfirm(
            context: Context,
            atAdInfo: ATAdInfo?,
            confirmInfo: ATNetworkConfirmInfo?
        ) {
            // Only GDT confirm info opens the dialog; other networks get no confirmation here.
            if (confirmInfo is GDTDownloadFirmInfo) {
                DownloadApkConfirmDialogWebView(
                    context,
                    confirmInfo.appInfoUrl,
                    confirmInfo.confirmCallBack
                )
                    .show()
            }
        }
    }

    //加载开屏广告，已就绪则直接展示，否则请求加载
    fun loadSplashAd(adId: String?, fl: FrameLayout, ac: Activity) {
        // These are stored before the null check, so toMain acts on this activity even when adId
        // is null.
        this.adId = adId
        this.flContainer = fl
        this.activity = ac
        // This value is passed to ATSplashAd in milliseconds; past it onAdLoadTimeout fires, and a
        // late onAdLoaded with isTimeout true is ignored.
        val tolerateTimeout = 5000 //超时时间（单位：毫秒）
        val defaultSegId = ""
        if (adId == null) {
            toMain()
            return
        }
        splashAd = ATSplashAd(ac, adId, listener, tolerateTimeout, defaultSegId)

        //广告尺寸及点击确认配置
        val localMap: MutableMap<String, Any> = HashMap()
        localMap["key_width"] = DisplayUtils.getScreenWidth(App.getContext()) //ad width device width by pixel.
        localMap["key_height"] = DisplayUtils.getScreenHeight(App.getContext()) //ad height device height by pixel.
        localMap["ad_click_confirm_status"] = true //广点通广告二次点击
        splashAd?.setLocalExtra(localMap)

        // A ready ad shows without a request; otherwise loadAd runs and the outcome arrives
        // through the listener.
        if (splashAd != null && splashAd!!.isAdReady) {
            splashAd!!.show(activity, flContainer)
        } else {
            splashAd?.loadAd()
        }
    }

    /**
     * 跳转到主界面
     */
    fun toMain() {

        // A non-root splash opened through MAIN/LAUNCHER is only finished, which returns to the
        // activity beneath it instead of starting another MainActivity.
        if (activity?.isTaskRoot == false) { //当前activity不是任务栈的根activity
            val intent = activity?.intent
            val action = intent?.action
            if (intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                activity?.finish()
                return
            }
        }

        val myIntent = Intent(activity, MainActivity::class.java)
        try {
            // The intent's data URI wins; the "JMessageExtra" extra is read only when the data is
            // empty.
            var params: String? = activity?.intent?.data?.toString()
            if (TextUtils.isEmpty(params)) {
                if (activity?.intent?.extras != null) {
                    params = activity?.intent?.extras?.getString("JMessageExtra")
                }
            }
            // The link or push payload goes on to the main screen.
            if (!TextUtils.isEmpty(params)) myIntent.putExtra("params", params)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity?.startActivity(myIntent)
        // Finishing after the start keeps the splash out of the back stack.
        activity?.finish()
    }

    /***
     * 首个广告已展示时二次请求开屏广告，展示多次后跳转首页
     */
    fun resumeAd() {
        val fl = flContainer
        val ac = activity
        // This follows the same rule as onAdDismiss, but with different placement keys and without
        // the isCancelRequestAd check.
        if (showAdCount == 1 && fl != null && ac != null) {
            val secondId = if (ac.isTaskRoot) {
                AdConfig.getAdInfoByPosition("fqql_lqkp")?.codeId
            } else {
                AdConfig.getAdInfoByPosition("fqql_rqkp")?.codeId
            }
            loadSplashAd(secondId, fl, ac) //二次请求
        }
        // A second request leaves the count at 1, so only a count above 1 navigates here.
        if (showAdCount > 1) {
            toMain()
        }
    }

}
