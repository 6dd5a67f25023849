/*
 * Asks the server for app version update information and hands the returned data to
 * AppVersion.inject. The call is enqueued, so checkVersionUpdate returns at once and the result
 * arrives later on the Retrofit callback. The companion keeps one shared instance to call it on.
 */
package com.dranelio.upgrade.repo

import com.example.http.RequestManager
import com.example.http.api.ResponseResult
import com.dranelio.upgrade.AppVersion
import com.dranelio.upgrade.repo.remote.UpgradeAPI
import com.dranelio.upgrade.repo.remote.entities.AppVersionInfo
import com.dranelio.upgrade.repo.remote.entities.UpAPI
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpgradeRepository {

    companion object {
        val upgradeRepository = UpgradeRepository()
    }

    /**
     * Built once per repository instance, from the host that UpAPI supplies.
     */
    private val upgradeAPI = RequestManager.build(UpAPI().host()).create(UpgradeAPI::class.java)

    fun checkVersionUpdate(){
        val call: Call<ResponseResult<AppVersionInfo>> = upgradeAPI.checkUpdate()
        call.enqueue(object : Callback<ResponseResult<AppVersionInfo>> {
            override fun onResponse(
                call: Call<ResponseResult<AppVersionInfo>>,
                response: Response<ResponseResult<AppVersionInfo>>
            ) {
                // Only a non-null body flagged successful with non-null data reaches AppVersion.
                // Any other response is dropped.
                response.body()?.let {
                    if(it.isSuccessful){
                        response.body()?.data?.let {
                            AppVersion.inject(it)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<ResponseResult<AppVersionInfo>>, t: Throwable) {
            }
        })
    }
}
