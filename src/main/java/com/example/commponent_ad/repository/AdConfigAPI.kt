/*
 * Retrofit endpoint declarations for the dictionary and ad list; each returns an unstarted Call
 * that the caller must enqueue or execute.
 */
package com.example.commponent_ad.repository

import com.example.commponent_ad.bean.AdInfo
import com.example.commponent_ad.bean.DictInfo
import com.example.http.api.ResponseResult
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AdConfigAPI {
    /**
     * dictType is sent as a URL query parameter.
     */
    @GET("/api/dict/getDictList")
    fun getDictList(@Query("dictType") dictType: String): Call<ResponseResult<ArrayList<DictInfo>>>

    @POST("/api/appAd/selecyAdList")
    fun selecyAdList(): Call<ResponseResult<List<AdInfo>>>
}
