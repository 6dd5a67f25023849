/*
 * Groups the home screen's network calls behind one shared instance. A weather request publishes
 * its result through mWeatherData. Device registration, login, user-info and WeChat-bind requests
 * all go through the login API. When the ResponseResult succeeds and carries data, each of these
 * login-style calls stores the returned UserInfo with User.inject and only then asks
 * TaskRepository to load the task list. Every request is enqueued asynchronously, so results
 * arrive in Retrofit callbacks rather than as return values. isExamine reads a locally stored
 * switch.
 */
package com.example.ttlock.repository

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.example.http.RequestManager
import com.example.http.api.ResponseResult
import com.example.http.app.App
import com.example.http.statistics.FQAggregationStatistics
import com.example.http.user.User
import com.example.http.user.UserInfo
import com.example.http.util.MMKVSpUtils
import com.example.ttlock.repository.remote.ConfigAPI
import com.example.ttlock.repository.remote.HomeAPI
import com.example.ttlock.repository.remote.LoginAPI
import com.example.ttlock.utils.ToastHelper
import com.example.ttlock.wxapi.WXBindUserInfo
import com.dranelio.home.repository.remote.WeatherAPI
import com.dranelio.home.repository.remote.entities.WeatherData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeRepository {
    companion object {
        /**
         * Shared instance reached as HomeRepository.homeRepository; creating it builds both
         * Retrofit services below.
         */
        val homeRepository = HomeRepository()
    }

    /**
     * Built against the weather host but created from the ConfigAPI interface, which declares
     * getWeatherForecast.
     */
    private val weatherAPI = RequestManager.build(WeatherAPI().host())
        .create(ConfigAPI::class.java)

    private val loginAPI = RequestManager.build(HomeAPI().host())
        .create(LoginAPI::class.java)

    /**
     * Set through value rather than postValue, so the Retrofit callback that assigns it must run
     * on the main thread.
     */
    var mWeatherData = MutableLiveData<WeatherData>()

    /**
     * 获取天气数据
     */
    fun loadHomePage() {
        // A response without a body (for example a non-2xx status) or a network failure leaves
        // mWeatherData unchanged.
        weatherAPI.getWeatherForecast("v9","YOUR_WEATHER_APP_ID","YOUR_WEATHER_APP_SECRET")
            .enqueue(object : Callback<WeatherData> {
                override fun onResponse(call: Call<WeatherData>, response: Response<WeatherData>) {
                    response.body()?.let {
                        mWeatherData.value = it
                    }
                }
                override fun onFailure(call: Call<WeatherData>, t: Throwable) {

                }
            })
    }
    /**
     * 设备注册
     */
    fun register(){
        // The user is updated only when isSuccessful() is true and data is present. An
        // unsuccessful result is ignored silently, while a network failure shows a login-failed
        // toast.
        loginAPI.deviceRegister().enqueue(object : Callback<ResponseResult<UserInfo>> {
            override fun onResponse(
                call: Call<ResponseResult<UserInfo>>,
                response: Response<ResponseResult<UserInfo>>
            ) {
                if (response.body()?.isSuccessful() == true) {
                    response.body()?.data?.let {
                        User.inject(it)
                        TaskRepository.taskRepository.getTaskList()
                    }
                }
            }

            override fun onFailure(call: Call<ResponseResult<UserInfo>>, t: Throwable) {
                ToastHelper.createToastToTxt(App.getContext(),"登录失败,请重新登录")
            }

        })
    }

    /**
     * 登录
     */
    fun login(){
        // Same handling as register, but against the customer login endpoint.
        loginAPI.customerLogin().enqueue(object : Callback<ResponseResult<UserInfo>> {
            override fun onResponse(
                call: Call<ResponseResult<UserInfo>>,
                response: Response<ResponseResult<UserInfo>>
            ) {
                if (response.body()?.isSuccessful() == true) {
                    response.body()?.data?.let {
                        User.inject(it)
                        TaskRepository.taskRepository.getTaskList()
                    }
                }
            }

            override fun onFailure(call: Call<ResponseResult<UserInfo>>, t: Throwable) {
                ToastHelper.createToastToTxt(App.getContext(),"登录失败,请重新登录")
            }

        })

    }


    /**
     * Refreshes the stored user the same way as login, but failures of either kind are silent
     * here.
     */
    fun getUserInfo(){
        loginAPI.getUserInfo().enqueue(object : Callback<ResponseResult<UserInfo>> {
            override fun onResponse(
                call: Call<ResponseResult<UserInfo>>,
                response: Response<ResponseResult<UserInfo>>
            ) {
                if (response.body()?.isSuccessful() == true) {
                    response.body()?.data?.let {
                        User.inject(it)
                        TaskRepository.taskRepository.getTaskList()
                    }
                }
            }

            override fun onFailure(call: Call<ResponseResult<UserInfo>>, t: Throwable) {

            }

        })
    }
    /**
     * 绑定微信信息
     */
    fun bindWxInfo(activity: Activity,wxBindUserInfo: WXBindUserInfo, callback: ((Boolean) -> Void?)?){
        // On success this records the login_submit statistic, stores the user, finishes the
        // activity, reports true and then loads tasks. If the result succeeds but has null data,
        // neither branch runs, so the callback is not invoked. Any other body, including a missing
        // one, reports false and toasts the server's message.
        loginAPI.bindWeChat(wxBindUserInfo).enqueue(object : Callback<ResponseResult<UserInfo>> {
            override fun onResponse(
                call: Call<ResponseResult<UserInfo>>,
                response: Response<ResponseResult<UserInfo>>
            ) {
                if (response.body()?.isSuccessful() == true) {
                    response.body()?.data?.let {
                        //用户埋点统计
                            FQAggregationStatistics.trackClickEvent(
                                App.getContext(),
                                "login_submit",
                                "login_submit",
                                null
                            )
                        User.inject(it)
                        activity.finish()
                        callback?.invoke(true)
                        TaskRepository.taskRepository.getTaskList()
                    }
                } else {
                    callback?.invoke(false)
                    ToastHelper.createToastToTxt(App.getContext(), response.body()?.message ?: "")
                }
            }
            override fun onFailure(call: Call<ResponseResult<UserInfo>>, t: Throwable) {
                callback?.invoke(false)
                // A network failure reports false and shows a WeChat login failed toast.
                ToastHelper.createToastToTxt(App.getContext(),"微信登录失败,请重新登录")
            }
        })
    }

    /**
     * Reads the is-examine switch from MMKV with a default of "1". It returns true when nothing is
     * stored, and false only for a stored value other than "1", such as "0".
     */
    fun isExamine(): Boolean {
        val examineSwitch: String? = MMKVSpUtils.getString("is-examine", "1")
        return examineSwitch == "1"
    }
}
