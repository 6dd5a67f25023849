/*
 * Runs the splash screen: it waits for policy agreement, then sets up a web view, logs the user
 * in, loads ad data, asks for permissions once, and hands off to splash-ad loading in SplashVM.
 * Control runs showAgreement → onDeviceIdReady → either a permission request (whose result
 * callbacks call toMainActivity) or toMainActivity directly → showSplash or delayToMain →
 * SplashVM.loadSplashAd. SplashVM holds the shared state: showAdCount, isCancelRequestAd, the
 * delayed goMainAction with its handler, and splashAd, which the lifecycle methods adjust. Flags
 * stored in MMKVSpUtils make the permission prompt and the first-install branch run once per
 * install.
 */
package com.example.ttlock.ui.splash

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.example.commponent_ad.AdConfig
import com.example.commponent_ad.helper.InterstitialAdHelper
import com.example.commponent_ad.helper.SplashAdHelper
import com.example.commponent_ad.repository.AdRepository
import com.example.http.H5LinkConstant
import com.example.http.app.App
import com.example.http.statistics.FQAggregationStatistics
import com.example.http.statistics.provider.UMHelper
import com.example.http.user.User
import com.example.http.util.MMKVSpUtils
import com.example.ttlock.MyApplication
import com.example.ttlock.R
import com.example.ttlock.config.AppConfig
import com.example.ttlock.databinding.ActivitySplashBinding
import com.example.ttlock.repository.HomeRepository
import com.example.ttlock.ui.splash.fragment.PolicyConfirmFragment
import com.example.ttlock.ui.splash.fragment.PolicyFragment
import com.example.ttlock.utils.CheckDoubleClick
import com.example.ttlock.utils.PermissionUtils
import org.json.JSONException

class SplashActivity : AppCompatActivity() {

    /**
     * Nullable, and every access below checks it for null before use.
     */
    private var splashVM: SplashVM? = null

    /**
     * Only results carrying this code trigger the permission re-check in onActivityResult.
     */
    private val ACTIVITY_FOR_RESULT_REQUEST_CODE = 999

    /**
     * Delay in milliseconds before goMainAction is posted by toMainActivity, so 8 seconds.
     */
    private val SPLASH_DELAY_LENGTH = 8000L

    lateinit var binding: ActivitySplashBinding

    /**
     * Set to 1 just before the first showSplash call, so later toMainActivity calls in this
     * instance never run showSplash again.
     */
    var countLoad = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        splashVM = ViewModelProvider(this).get(SplashVM::class.java)
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.activity_splash, null, false
        )
        binding.lifecycleOwner = this
        // The view model gets this activity before showAgreement starts any flow.
        splashVM?.activity = this

        setContentView(binding.root)
        showAgreement()
    }

    /**
     * Only once showAdCount is non-zero does pausing set cancelRequestAd; before the first ad it
     * stays untouched.
     */
    override fun onPause() {
        super.onPause()
        // The negated condition is true when the VM is null or showAdCount is non-zero; the inner
        // check then keeps only the non-null case.
        if (!(splashVM != null && splashVM!!.showAdCount == 0)) {
            if (splashVM != null) {
                splashVM!!.isCancelRequestAd = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Mirrors onPause: clears cancelRequestAd only when showAdCount is non-zero, while
        // resumeAd runs on every resume.
        if (!(splashVM != null && splashVM!!.showAdCount == 0)) {
            if (splashVM != null) {
                splashVM!!.isCancelRequestAd = false
            }
        }
        if (splashVM != null) {
            // Runs on every resume, unlike the flag update above.
            splashVM!!.resumeAd()
        }
    }

    /**
     * On agreement, initMainProcessAgreement runs and this method calls itself again, so the else
     * branch is reached only once AppConfig.isAgreement() returns true; declining opens
     * confirmAgreement instead.
     */
    private fun showAgreement() {

        if (!AppConfig.isAgreement()) {

            val fm: FragmentManager = supportFragmentManager

            val fragment = PolicyFragment()

            fragment.dismissCallback = DialogInterface.OnDismissListener {
                MyApplication.getInstance().initMainProcessAgreement()
                showAgreement()
            }

            fragment.dismissCallbackByDoNotAgree = DialogInterface.OnDismissListener {
                confirmAgreement()
            }
            fragment.show(fm, "PolicyFragment")

        } else {

            //初始化web view
            val webSettings: WebSettings = binding.webHolder.settings
            // textZoom 100 keeps the page at its own size whatever the system font scale;
            // LOAD_NO_CACHE fetches the page fresh on each load.
            webSettings.javaScriptEnabled = true
            webSettings.loadWithOverviewMode = true
            webSettings.domStorageEnabled = true
            webSettings.allowFileAccess = true
            webSettings.allowContentAccess = true
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.textZoom = 100
            webSettings.mediaPlaybackRequiresUserGesture = false
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            binding.webHolder.loadUrl(H5LinkConstant.PRO_LOAD_PAGE)

            // Needs a device ID. An empty user ID leads to register, any other to getUserInfo, and
            // ad data starts loading before the permission or splash step.
            val onDeviceIdReady = fun() {
                //登录
                if (User.getUserId().isEmpty()) {
                    HomeRepository.homeRepository.register()
                } else {
                    HomeRepository.homeRepository.getUserInfo()
                }

                //加载广告
                AdRepository.adRepository
                    .loadAdData()

                val delayToMainActivityCallback: View.OnClickListener = View.OnClickListener {
                }

                // 权限请求
                val hasShow: Boolean =
                    MMKVSpUtils.getBoolean("splash_page_permission", false)
                // The flag is written before the request, so the prompt runs at most once per
                // install. On this path toMainActivity is not called here, while
                // onRequestPermissionsResult and onActivityResult both call it.
                if (!hasShow) {
                    MMKVSpUtils.putBoolean("splash_page_permission", true)
                    PermissionUtils.checkPermissionAndRequest(this, delayToMainActivityCallback)
                } else {
                    toMainActivity()
                }
            }

            // Without a device ID, onDeviceIdReady waits for the OAID callback and is skipped when
            // CheckDoubleClick.isSplashFastDoubleClick() reports a repeat.
            if (!TextUtils.isEmpty(App.getDeviceId())) {
                onDeviceIdReady()
            } else {
                UMHelper.getOaId {
                    if (!CheckDoubleClick.isSplashFastDoubleClick()) {
                        onDeviceIdReady()
                    }
                }
            }
        }
    }

    /**
     * Both dismiss outcomes reopen showAgreement, so the policy dialogs keep returning until the
     * user agrees.
     */
    private fun confirmAgreement() {

        val fm: FragmentManager = supportFragmentManager

        val fragment = PolicyConfirmFragment()

        fragment.dismissCallback = DialogInterface.OnDismissListener {
            showAgreement()
        }

        fragment.dismissCallbackByDoNotAgree = DialogInterface.OnDismissListener {
            showAgreement()
        }

        fragment.show(fm, "PolicyConfirmFragment")

    }

    private fun toMainActivity() {
        // Posts goMainAction after SPLASH_DELAY_LENGTH only when both the action and its handler
        // exist; onDestroy removes it again.
        if (splashVM != null && splashVM!!.goMainAction != null) {
            if (splashVM != null && splashVM!!.handlerDelayToMainActivity != null) {
                splashVM!!.handlerDelayToMainActivity!!.postDelayed(
                    splashVM!!.goMainAction!!, SPLASH_DELAY_LENGTH
                )
            }
        }
        // The statistics user ID is the device ID, not the account user ID.
        FQAggregationStatistics.setUserId(App.getContext(), App.getDeviceId())
        // The default "-1" means a missing value counts as off; only a stored "1" takes the
        // showSplash path, and every other value goes to delayToMain.
        if (MMKVSpUtils.getString("ad-in-switch", "-1") == "1") {
            if (countLoad == 0) {
                countLoad = 1
                showSplash()
            }
        } else {
            delayToMain()
        }
    }

    /**
     * Loads the splash ad into flContainer with no specific code ID.
     */
    private fun delayToMain() {
        if (splashVM != null) {
            splashVM!!.loadSplashAd(null, binding.flContainer, this)
        }
    }

    private fun showSplash() {

        // The interstitial is prepared before either branch, so it is ready on first install and
        // on later launches alike.
        proMainAd()

        // Defaults to true, so the first launch uses delayToMain and then clears the flag; later
        // launches choose code IDs by isTaskRoot.
        val isFirst =
            MMKVSpUtils.getBoolean("isFirstInstall", true)

        if (isFirst) {
            delayToMain()
            MMKVSpUtils.putBoolean("isFirstInstall", false)
        } else {
            // Example: as task root, "fqql_lqkp" supplies the ID to show now and "fqql_lqskp" the
            // one passed to splashAdPro; otherwise the "rq" keys are used. A missing position
            // gives null.
            val cacheSplashAdId: String? = if (isTaskRoot) {
                AdConfig.getAdInfoByPosition("fqql_lqkp")?.codeId
            } else {
                AdConfig.getAdInfoByPosition("fqql_rqkp")?.codeId
            }

            if (splashVM != null) {
                splashVM!!.loadSplashAd(cacheSplashAdId, binding.flContainer, this)
            }

            var cacheSplashAdIdToUpdate: String? = null
            if (isTaskRoot) {
                cacheSplashAdIdToUpdate =
                    AdConfig.getAdInfoByPosition("fqql_lqskp")?.codeId
            } else {
                cacheSplashAdIdToUpdate =
                    AdConfig.getAdInfoByPosition("fqql_rqskp")?.codeId
            }
            // splashAdPro runs only when a code ID was found.
            cacheSplashAdIdToUpdate?.let { SplashAdHelper.splashAdPro(it, this) }
        }
    }

    private fun proMainAd() {

        val codeId: String? = AdConfig.getAdInfoByPosition("fqql_sycp")?.codeId

        // Null or empty IDs are skipped; the `?: ""` only satisfies the non-null parameter type.
        if (!TextUtils.isEmpty(codeId)) {
            InterstitialAdHelper.interstitialAdPro(this, codeId ?: "")
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Re-checks permissions, and this callback continues to toMainActivity.
        if (requestCode == ACTIVITY_FOR_RESULT_REQUEST_CODE) {
            val delayToMainActivityCallback: View.OnClickListener = View.OnClickListener {
                toMainActivity()
            }

            // 权限请求
            PermissionUtils.checkPermissionAndRequest(this, delayToMainActivityCallback)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Denied names are joined with trailing commas, e.g. denied a and b give "a,b,", which
        // split turns into ["a","b",""]; sb.length > 1 means at least one permission was denied.
        if (grantResults.isNotEmpty()) {
            val sb = StringBuilder()
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    sb.append(permissions[i])
                    sb.append(",")
                }
            }
            if (sb.length > 1) {
                val deniedPermissions = sb.toString().split(",").toTypedArray()
                try {
                    for (p in deniedPermissions) {
                        when {
                            TextUtils.equals("android.permission.READ_PHONE_STATE", p) -> {}
                            TextUtils.equals(
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                p
                            ) -> {
                            }
                            else -> {
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        // Runs whatever the grant results, including an empty array.
        toMainActivity()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the splash ad and removes the pending goMainAction so it cannot fire after the
        // activity is gone.
        if (splashVM != null && splashVM!!.splashAd != null) splashVM!!.splashAd!!.onDestory()
        if (splashVM != null && splashVM!!.goMainAction != null) {
            if (splashVM != null && splashVM!!.handlerDelayToMainActivity != null) {
                splashVM!!.handlerDelayToMainActivity!!.removeCallbacks(
                    splashVM!!.goMainAction!!
                )
            }
        }
    }
}
