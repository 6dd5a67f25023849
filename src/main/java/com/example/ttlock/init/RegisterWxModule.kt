/*
 * Runs the WeChat login-and-bind chain. registerWechat starts WeChat authorization, fetchOpenId
 * exchanges the returned code for an openid and access token, fetchUserInfo loads the profile, and
 * bindWXInfo hands the converted profile to HomeRepository to bind on the server. init passes this
 * object to RegisterWxHelper as its RegisterWxCallBack. One nullable callback is threaded through
 * every step: it receives false when a step fails, or the repository's result at the end. Most
 * network handlers return early without calling it once the activity is no longer valid.
 */
package com.example.ttlock.init

import android.app.Activity
import com.example.http.util.ActivityHelper
import com.example.ttlock.callback.RegisterWxCallBack
import com.example.ttlock.commom.RegisterWxHelper
import com.example.ttlock.repository.HomeRepository
import com.example.ttlock.utils.ToastHelper
import com.example.ttlock.wxapi.WXAPI
import com.example.ttlock.wxapi.WXAPIEventLoginHandler
import com.example.ttlock.wxapi.WXAuthObject
import com.example.ttlock.wxapi.WXBindUserInfo
import com.example.ttlock.wxapi.WXService
import com.example.ttlock.wxapi.WXUserInfo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object RegisterWxModule : RegisterWxCallBack {
    fun init() {
        RegisterWxHelper.init(this)
    }

    /**
     * 微信登录
     */
    override fun registerWechat(
        context: Activity,
        callback: ((Boolean) -> Void?)?,
    ) {
        // On errCode 0, errStr is treated as the authorization code and passed to fetchOpenId. Any
        // other code shows errStr as a failure toast on the UI thread and reports false.
        WXAPI.getInstance(context)
            .callWechatLogin(object : WXAPIEventLoginHandler() {
                override fun onLoginResult(
                    errCode: Int,
                    errStr: String,
                ) {
                    if (errCode == 0) {
                        fetchOpenId(errStr, context, callback)
                    } else {
                        context.runOnUiThread { ToastHelper.createToastToFail(context, errStr) }
                        callback?.invoke(false)
                    }
                }
            })
    }

    /**
     * Exchanges the authorization code for an openid and access token using the authorization_code
     * grant type.
     */
    fun fetchOpenId(
        code: String,
        activity: Activity,
        callback: ((Boolean) -> Void?)?,
    ) {
        WXService.getWxAPIs()
            .getOpenId(APP_ID, APP_SECRET, code, GRANT_TYPE)
            .enqueue(object : Callback<WXAuthObject?> {
                override fun onResponse(
                    call: Call<WXAuthObject?>,
                    response: Response<WXAuthObject?>,
                ) {
                    // Skips all handling, including the callback and the toast, when the activity
                    // is no longer usable.
                    if (ActivityHelper.isInvalidActivity(activity)) {
                        return
                    }
                    val openid: String? = response.body()?.openid
                    val accessToken: String? = response.body()?.access_token
                    // The user-info request needs both values. A non-2xx response has a null body,
                    // so both are null and the bind fails with false and a toast.
                    if (openid != null && accessToken != null) {
                        fetchUserInfo(accessToken, openid, activity, callback)
                    } else {
                        callback?.invoke(false)
                        ToastHelper.createToastToFail(activity, "无法获取openid，绑定失败")
                    }
                }

                override fun onFailure(
                    call: Call<WXAuthObject?>,
                    t: Throwable,
                ) {
                    if (ActivityHelper.isInvalidActivity(activity)) {
                        return
                    }
                    callback?.invoke(false)
                    ToastHelper.createToastToFail(activity, "无法获取openid，绑定失败")
                }
            })
    }

    /**
     * Requests the WeChat profile for this openid with the zh_CN language parameter.
     */
    private fun fetchUserInfo(
        accessToken: String,
        openid: String,
        activity: Activity,
        callback: ((Boolean) -> Void?)?,
    ) {
        WXService.getWxAPIs().getUserInfo(accessToken, openid, "zh_CN")
            .enqueue(object : Callback<WXUserInfo?> {
                override fun onResponse(
                    call: Call<WXUserInfo?>,
                    response: Response<WXUserInfo?>,
                ) {
                    if (ActivityHelper.isInvalidActivity(activity)) {
                        return
                    }
                    // A body without an openid counts as failure. Unlike fetchOpenId, no toast is
                    // shown here.
                    if (response.body()?.openid == null) {
                        callback?.invoke(false)
                        return
                    }
                    bindWXInfo(activity, convertWxInfo(response.body()), callback);
                }

                override fun onFailure(
                    call: Call<WXUserInfo?>,
                    t: Throwable,
                ) {
                    // This handler reports false without first checking whether the activity is
                    // still valid.
                    callback?.invoke(false)
                }
            }
            )
    }


    /***
     * 发送微信登录认证
     */
    private fun bindWXInfo(
        activity: Activity,
        wxBindUserInfo: WXBindUserInfo,
        callback: ((Boolean) -> Void?)?,
    ) {
        // The repository decides the final result: on success it finishes the activity and invokes
        // the callback with true.
        HomeRepository.homeRepository.bindWxInfo(activity, wxBindUserInfo, callback)
    }

    private const val APP_ID = "YOUR_WECHAT_APP_ID"
    private const val APP_SECRET = "YOUR_WECHAT_APP_SECRET"
    private const val GRANT_TYPE = "authorization_code"

    /**
     * Copies openid, unionid, nickname and avatar URL from the WeChat profile. bindType and gender
     * are always set to 1 and 2 rather than taken from the profile. A null input yields an object
     * whose profile fields are all null.
     */
    @JvmStatic
    fun convertWxInfo(wxUserInfo: WXUserInfo?): WXBindUserInfo {
        val wxBindUserInfo = WXBindUserInfo()
        wxBindUserInfo.bindType = 1
        wxBindUserInfo.openid = wxUserInfo?.openid
        wxBindUserInfo.unionId = wxUserInfo?.unionid
        wxBindUserInfo.nickname = wxUserInfo?.nickname
        wxBindUserInfo.userAvatar = wxUserInfo?.headimgurl
        wxBindUserInfo.gender = 2
        return wxBindUserInfo
    }
}
