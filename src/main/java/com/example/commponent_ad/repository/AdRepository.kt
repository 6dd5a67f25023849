/*
 * Loads ad configuration from the server and hands successful results to AdConfig. A shared
 * instance fires two independent asynchronous requests, one for dictionary entries and one for the
 * ad list. The Retrofit service is built once in init from AdAPI's host, so the environment flag
 * must be set before the companion instance is first created.
 */
package com.example.commponent_ad.repository

import com.example.commponent_ad.AdConfig
import com.example.commponent_ad.bean.AdInfo
import com.example.commponent_ad.bean.DictInfo
import com.example.http.RequestManager
import com.example.http.api.ResponseResult
import com.example.ttlock.repository.HomeRepository
import com.module.external.base.config.AppConfig
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AdRepository {

    private val configAPI: AdConfigAPI

    interface AppDictCallBack {
        fun success()

        fun fail()
    }

    interface LoadAdCallBack {
        fun loadSuccess()
        fun loadFail()
    }

    init {
        // host() is read only here, so changing API.env later does not redirect this instance.
        configAPI = RequestManager.build(AdAPI().host()).create(AdConfigAPI::class.java);
    }

    fun loadAdData() {
        // Both requests are queued without waiting on each other, so their callbacks may run in
        // either order.
        configAPI.getDictList("android-dict").enqueue(object : Callback<ResponseResult<ArrayList<DictInfo>>> {
            override fun onFailure(call: Call<ResponseResult<ArrayList<DictInfo>>>, t: Throwable) {

            }

            override fun onResponse(call: Call<ResponseResult<ArrayList<DictInfo>>>, response: Response<ResponseResult<ArrayList<DictInfo>>>) {
                // A null body or unsuccessful result changes nothing; otherwise the audit mode is
                // set only after the dictionary data is saved.
                if (response.body()?.isSuccessful() == true) {
                    AdConfig.saveConfigInfo(response.body()?.data)
                    AppConfig.setAuditModel(HomeRepository.homeRepository.isExamine())
                }
            }
        })

        configAPI.selecyAdList().enqueue(object : Callback<ResponseResult<List<AdInfo>>> {
            override fun onResponse(call: Call<ResponseResult<List<AdInfo>>>, response: Response<ResponseResult<List<AdInfo>>>) {
                if (response.body()?.isSuccessful() == true) {
                    // saveAdInfo is skipped when the list is null or empty.
                    if (response.body()?.data?.isNotEmpty() == true) {
                        response.body()?.data?.let { AdConfig.saveAdInfo(it) }
                    }
                }
            }

            override fun onFailure(call: Call<ResponseResult<List<AdInfo>>>, t: Throwable) {

            }
        })
    }

    companion object {
        /**
         * Created when the companion is first accessed, which also runs init and builds the
         * service.
         */
        val adRepository = AdRepository()
    }
}
