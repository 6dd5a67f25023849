/*
 * Shows a screen that logs the user in again through LoginAPI.customerLogin. A successful response
 * with data stores the user, refreshes the task list and restarts SplashActivity in a fresh task;
 * any other outcome leaves the screen open, with a toast only on network failure. isLoading keeps
 * one request in flight at a time.
 */
package com.example.ttlock.ui.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.example.http.RequestManager
import com.example.http.api.ResponseResult
import com.example.http.app.App
import com.example.http.user.User
import com.example.http.user.UserInfo
import com.example.ttlock.R
import com.example.ttlock.databinding.ActivityTokenBinding
import com.example.ttlock.repository.TaskRepository
import com.example.ttlock.repository.remote.HomeAPI
import com.example.ttlock.repository.remote.LoginAPI
import com.example.ttlock.ui.splash.SplashActivity
import com.example.ttlock.utils.ToastHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TokenOverdueActivity : Activity() {
    lateinit var dataBinding: ActivityTokenBinding
    /**
     * Built once per activity against the host given by HomeAPI.
     */
    private val loginAPI = RequestManager.build(HomeAPI().host()).create(
        LoginAPI::class.java
    )
    var isLoading = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_token
        )
        initView()
    }

    fun initView() {
        dataBinding.btnOk.setOnClickListener { loginRegister() }
    }

    /**
     * Back presses are ignored, so leaving this screen depends on the login.
     */
    override fun onBackPressed() {
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    private fun loginRegister() {
        // Repeated taps while a request is pending are dropped; both callbacks clear the flag.
        if (isLoading) {
            return
        }
        isLoading = true
        loginAPI.customerLogin().enqueue(object : Callback<ResponseResult<UserInfo>> {
            override fun onResponse(
                call: Call<ResponseResult<UserInfo>>,
                response: Response<ResponseResult<UserInfo>>
            ) {
                // An unsuccessful body, a null body or null data only clears isLoading, with no
                // message shown.
                if (response.body()?.isSuccessful == true) {
                    val data = response.body()?.data
                    if (data != null) {
                        User.inject(data)
                        TaskRepository.taskRepository.getTaskList()
                        val intent = Intent()
                        intent.setClass(this@TokenOverdueActivity, SplashActivity::class.java)
                        // NEW_TASK with CLEAR_TASK removes every activity in the current task,
                        // this one included, before SplashActivity starts.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                    }
                }
                isLoading = false
            }

            override fun onFailure(call: Call<ResponseResult<UserInfo>>, t: Throwable) {
                ToastHelper.createToastToTxt(App.getContext(), "请求失败,网络异常")
                isLoading = false
            }
        })
    }
}
