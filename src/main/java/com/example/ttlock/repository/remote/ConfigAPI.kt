/*
 * Declares the Retrofit endpoints TaskRepository uses to list tasks and claim rewards, plus a
 * weather query; each method returns a Call the caller enqueues.
 */
package com.example.ttlock.repository.remote

import com.example.http.api.ResponseResult
import com.example.ttlock.repository.remote.entities.CoinData
import com.example.ttlock.repository.remote.entities.TaskData
import com.dranelio.home.repository.remote.entities.WeatherData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ConfigAPI {

    @POST("/api/task/selectTaskList")
    fun getTaskList(): Call<ResponseResult<ArrayList<TaskData>>>

    /**
     * taskId is sent as a query parameter, and the returned data may be null.
     */
    @GET("/api/task/finishTask")
    fun finishTask(@Query("taskId") taskId: Int): Call<ResponseResult<CoinData?>>

    /**
     * Retrofit leaves out appid and appsecret when they are null.
     */
    @GET("/api")
    fun getWeatherForecast(@Query("version") version: String,
                           @Query("appid") appid:String?,
                           @Query("appsecret") appsecret:String?): retrofit2.Call<WeatherData>
}
