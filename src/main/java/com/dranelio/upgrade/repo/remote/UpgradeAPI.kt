/*
 * Declares the Retrofit endpoint that UpgradeRepository calls. It takes no parameters, and its
 * wrapped reply carries an AppVersionInfo.
 */
package com.dranelio.upgrade.repo.remote

import com.example.http.api.ResponseResult
import com.dranelio.upgrade.repo.remote.entities.AppVersionInfo
import retrofit2.Call
import retrofit2.http.POST

interface UpgradeAPI {

    /**
     * * 接口：/api/appVersion/getAppVersionUpdate
     * * 请求方式：POST
     */
    @POST("/api/appVersion/getAppVersionUpdate")
    fun checkUpdate(): Call<ResponseResult<AppVersionInfo>>
}
