/*
 * Retrofit interface for WeChat's OAuth API. getOpenId exchanges an auth code for an openid and an
 * access token, and getUserInfo uses that pair to fetch the profile. getWxAPIs builds the service
 * against WeChat's API host through RequestManager.
 */
package com.example.ttlock.wxapi

import com.example.http.RequestManager
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** WeChat's OAuth HTTP API. */
interface WXService {
    @GET("sns/oauth2/access_token")
    fun getOpenId(
        @Query("appid") appid: String,
        @Query("secret") secret: String,
        @Query("code") code: String,
        @Query("grant_type") grantType: String,
    ): Call<WXAuthObject?>

    @GET("sns/userinfo")
    fun getUserInfo(
        @Query("access_token") accessToken: String,
        @Query("openid") openid: String,
        @Query("lang") lang: String,
    ): Call<WXUserInfo?>

    companion object {
        @JvmStatic
        fun getWxAPIs(): WXService = RequestManager.build("https://api.weixin.qq.com/").create(WXService::class.java)
    }
}
