/*
 * Keeps one shared repository that loads the task list, indexes tasks by jump link, and counts
 * down a per-task cooldown in seconds. getTaskList fetches tasks through the ConfigAPI Retrofit
 * service, publishes them to mTaskData, rebuilds mTaskMap, resets the cooldown entries and
 * restarts a one-second timer. Each tick lowers every cooldown toward zero and posts the map back
 * on the main thread. finishTask claims a reward, shows a toast and updates the current user's
 * gold, then reloads the list with that task's id so that task's cooldown starts again.
 */
package com.example.ttlock.repository

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.example.http.RequestManager
import com.example.http.api.ResponseResult
import com.example.http.app.App
import com.example.http.user.User
import com.example.http.user.UserInfo
import com.example.ttlock.repository.remote.ConfigAPI
import com.example.ttlock.repository.remote.HomeAPI
import com.example.ttlock.repository.remote.entities.CoinData
import com.example.ttlock.repository.remote.entities.TaskData
import com.example.ttlock.utils.ToastHelper
import com.example.ttlock.vo.ResultInfo
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TaskRepository {
    companion object {
        @JvmField val taskRepository: TaskRepository = TaskRepository()
        fun getTaskRepository(): TaskRepository {
            return taskRepository
        }
    }

    var mTaskData = MutableLiveData<ArrayList<TaskData>>()
    var mTaskTag: HashMap<String, ResultInfo?> = HashMap()
    /**
     * This is overwritten for each task during a load, so afterwards it holds the last listed
     * task's refreshTime, or 0 if that is null.
     */
    var currentCDTime = 0
    /**
     * Stops finishTask from overlapping claims: it is set before the request is queued and cleared
     * in both callbacks.
     */
    var isLoading = false

    // 定时器对象
    private var timer: Timer? = null

    private fun startTimer() {

        // Cancelling the old timer first keeps repeated loads from stacking several timers that
        // would each decrement the same map.
        timer?.cancel()
        // The true flag makes this a daemon thread, so it does not keep the process alive.
        timer = Timer("TaskTimer", true)
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {

                // 每秒将各任务的冷却时间减一，最小为 0
                val cdTimeMap = currentTaskCDMap.value
                // The map is changed in place on the timer thread; for example, values 3, 1 and 0
                // become 2, 0 and 0 after one tick.
                cdTimeMap?.forEach { entry ->
                    cdTimeMap[entry.key] = when {
                        entry.value > 1 -> entry.value - 1
                        else -> 0
                    }
                }
                // 在主线程更新 LiveData
                uiHandler.post(object : Runnable {
                    override fun run() {
                        currentTaskCDMap.value = cdTimeMap
                    }
                })
            }
        }, 1000, 1000)  // 确保每秒执行一次
    }

    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * The Retrofit service is built against the base address returned by HomeAPI().host().
     */
    private val configAPI = RequestManager
            .build(HomeAPI().host())
            .create(ConfigAPI::class.java)

    /**
     * Maps taskId to remaining cooldown seconds; one ConcurrentHashMap instance is reused across
     * loads and timer ticks.
     */
    val currentTaskCDMap = MutableLiveData<MutableMap<Int,Int>>(ConcurrentHashMap())

    /**
     * Keyed by jumpLink, so when tasks share a link, or both have none, only the last one loaded
     * is kept.
     */
    private var mTaskMap = HashMap<String, TaskData>()

    fun getTaskList() {
        getTaskList(null)
    }

    private val uiHandler = Handler(Looper.getMainLooper())
    /**
     * id names the task just finished, and only that task's cooldown is restarted; with null,
     * every listed task's cooldown becomes 0.
     */
    fun getTaskList(id: Int?) {

        configAPI.getTaskList()
                .enqueue(object : Callback<ResponseResult<ArrayList<TaskData>>> {
                    override fun onResponse(
                            call: Call<ResponseResult<ArrayList<TaskData>>>,
                            response: Response<ResponseResult<ArrayList<TaskData>>>
                    ) {
                        // On an unsuccessful body, and in the empty onFailure, the previous list,
                        // map and timer stay as they were.
                        if (response.body() != null && response.body()!!.isSuccessful) {
                            response.body()?.data?.let {
                                mTaskData.value = it
                                // The map is cleared before refilling, so hasTask and getTask
                                // reflect only the latest list.
                                mTaskMap.clear()

                                val currentMap = currentTaskCDMap.value // 获取当前 Map 实例

                                it.forEach {
                                    currentCDTime = it.refreshTime?: 0
                                    mTaskMap[it.jumpLink?:""] = it
                                    // For example, with id 7 and task 7's refreshTime at 30, entry
                                    // 7 becomes 30 and every other listed task's entry becomes 0.
                                    currentMap?.put(it.taskId?:0,if (id == it.taskId) it.refreshTime ?: 0 else 0)
                                }
                                // Reassigning the same instance still notifies observers.
                                currentTaskCDMap.value = currentMap
                                startTimer()
                            }
                        }
                    }

                    override fun onFailure(call: Call<ResponseResult<ArrayList<TaskData>>>, t: Throwable) {

                    }
                })
    }

    //获取奖励
    fun finishTask(id: Int,callBack:(()->Unit)?) {
        // A call made while a claim is in flight returns silently, and its callBack is never run.
        if (isLoading) {
            return
        }
        isLoading = true
        configAPI.finishTask(id)
            .enqueue(object : Callback<ResponseResult<CoinData?>> {
                override fun onResponse(
                    call: Call<ResponseResult<CoinData?>>,
                    response: Response<ResponseResult<CoinData?>>
                ) {
                    var msg = "领取失败"
                    if (response.body() != null && response.body()!!.isSuccessful) {
                        msg = "成功领取" + response.body()?.data?.changeGold + "金币"
                    }
                    // The toast is shown both for success and for an unsuccessful response body.
                    ToastHelper.createToastToSuccess(App.getContext(),msg)
                    if (response.body() != null && response.body()!!.isSuccessful) {
                        callBack?.let {
                            it()
                        }
                    }
                    // The gold value is replaced only when the server sends currentGold, and the
                    // user object is then passed to User.inject.
                    if (User.currentUser.value is UserInfo) {
                        var userInfo = User.currentUser.value as UserInfo
                        response.body()?.data?.currentGold?.let {
                            userInfo.currentGold = it
                        }
                        User.inject(userInfo)
                    }

                    // The reload runs even after a failed claim, and isLoading is cleared as soon
                    // as it is queued, not when it completes.
                    getTaskList(id)
                    isLoading = false
                }

                override fun onFailure(call: Call<ResponseResult<CoinData?>>, t: Throwable) {
                    // On a network failure there is no reload and the callback is not invoked.
                    isLoading = false
                    ToastHelper.createToastToSuccess(App.getContext(),"领取失败,请检查网络")
                }
            })
    }

    /**
     * Returns false for any link until a successful load has filled mTaskMap.
     */
    fun hasTask(id: String): Boolean {
        return mTaskMap.containsKey(id)
    }

    fun getTask(id: String): TaskData? {
        return mTaskMap[id]
    }
}
