/*
 * Declares the Retrofit endpoints for login, device registration, WeChat binding, dictionary
 * lookup, user info and logout; each one returns a Call for the caller to enqueue.
 */
package com.example.ttlock.repository.remote

import com.example.commponent_ad.bean.DictInfo
import com.example.http.api.ResponseResult
import com.example.http.user.UserInfo
import com.example.ttlock.wxapi.WXBindUserInfo
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths start with "/" and resolve from the host root, including the logout path under its
 * different prefix.
 */
interface LoginAPI {
    /**
     * 提供与用户登录相关的方法
     */
    @POST("/api/customer/customerLogin")
    fun customerLogin(): Call<ResponseResult<UserInfo>>

    /**
     * 设备注册
     */
    @POST("/api/customer/register")
    fun deviceRegister(): Call<ResponseResult<UserInfo>>

    /**
     * The converter serializes wxBindUserInfo into the request body.
     */
    @POST("/api/customer/bindWechat")
    fun bindWeChat(@Body wxBindUserInfo: WXBindUserInfo): Call<ResponseResult<UserInfo>>

    /**
     * dictType goes as a query parameter; the return type is nullable, so callers must handle a
     * null Call.
     */
    @GET("/api/dict/getDictList")
    fun getDictList(@Query("dictType") dictType: String): Call<ResponseResult<ArrayList<DictInfo>>>?

    @POST("/api/customer/customerInfo")
    fun getUserInfo(): Call<ResponseResult<UserInfo>>

    /**
     * The return type and its result type are both nullable, so callers need null checks before
     * enqueueing and on the response.
     */
    @POST("/ttmusic-gateway/ttmusic-customer/login/logout")
    fun logoutUser(): Call<ResponseResult<UserInfo?>?>?
}
