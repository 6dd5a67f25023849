/*
 * Shows a coin reward screen with a native ad and a countdown, and completes a task after a reward
 * ad is closed. onCreate must inject taskLink and coin through ARouter before initView and showAd
 * read them. The OK button stays hidden until onTimerOver; tapping it loads the reward ad, whose
 * close callback completes the task through TaskRepository and then closes the screen.
 */
package com.example.ttlock.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.example.commponent_ad.AdConfig
import com.example.commponent_ad.helper.NativeAdHelper
import com.example.commponent_ad.helper.RewardAdHelper
import com.example.http.util.ActivityHelper
import com.example.http.util.DisplayUtils
import com.example.ttlock.R
import com.example.ttlock.databinding.ActivityCoinBinding
import com.example.ttlock.repository.TaskRepository
import com.example.ttlock.repository.remote.entities.TaskData
import com.example.ttlock.view.CountDownButtonView

class CoinActivity : Activity(), CountDownButtonView.TimerCallBack {
    lateinit var dataBinding: ActivityCoinBinding

    // Filled in by CoinActivity$$ARouter$$Autowired
    @JvmField
    var taskLink: String? = null
    @JvmField
    var coin:String? = null
    val nativeAdHelper: NativeAdHelper = NativeAdHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_coin
        )
        ARouter.getInstance().inject(this)
        initView()
        showAd()
    }

    fun initView() {
        dataBinding.btnOk.visibility = View.INVISIBLE
        dataBinding.cdbv.timerCallBack = this
        // Counts from 3; onTimerCheck and onTimerOver below react to the ticks and to the end.
        dataBinding.cdbv.startTimer(this, this, 3)
        dataBinding.btnOk.setOnClickListener {
            val rewardCallBack = object : RewardAdHelper.RewardAdCallBack {
                override fun onPlayStart() {}
                override fun onPlayFail() {}
                override fun onPlayClose() {
                    finishTask()
                }
            }
            // Only closing the reward ad completes the task; an empty code id is passed when the
            // position has no ad info.
            RewardAdHelper.init(
                this,
                AdConfig.getAdInfoByPosition("fqql_rwhbsp")?.codeId ?: "", rewardCallBack
            )
        }
    }

    fun showAd() {
        dataBinding.tvContent.text = "+ $coin"
        if (taskLink == TaskData.cqsd) {
        }
        val adId = AdConfig.getAdInfoByPosition("fqql_ycrwjbtc")?.codeId
        if (!TextUtils.isEmpty(adId)) {
            // For example, on a 1080px screen where dp2px gives 120px for 40dp, the ad is 960px
            // wide.
            val width = DisplayUtils.getScreenWidth(this) - DisplayUtils.dp2px(this, 40f)
            val height = DisplayUtils.dp2px(this, 480f)
            nativeAdHelper.initNativeAd(
                this,
                adId ?: "",
                dataBinding.flAdContainer,
                null,
                width,
                height
            )
        }
        RewardAdHelper.rewardAdPro(this,
            AdConfig.getAdInfoByPosition("fqql_rwhbsp")?.codeId ?: ""
        )
    }

    /**
     * Back presses are ignored, so the screen closes only through the timer or task completion.
     */
    override fun onBackPressed() {
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    fun finishTask() {
        // A null taskLink becomes an empty lookup key, and a missing task sends id -1.
        val task: TaskData? = TaskRepository.taskRepository.getTask(taskLink ?: "")
        TaskRepository.taskRepository.finishTask(task?.taskId ?: -1) {
            // The callback may arrive after the activity is gone; in that case it does nothing.
            if (ActivityHelper.isInvalidActivity(this)) {
                return@finishTask
            }
            finish()
        }
    }

    override fun onTimerCheck(time: Int) {
        // Any positive remaining time is ignored; the activity closes once a tick reports zero or
        // less.
        if (time > 0) {
            return
        }
        finish()
    }

    override fun onTimerOver() {
        dataBinding.btnOk.visibility = View.VISIBLE
    }
}
