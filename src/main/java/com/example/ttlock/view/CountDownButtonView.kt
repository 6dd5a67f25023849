/*
 * A clickable countdown view that shows the remaining seconds in a text view, then swaps to an
 * icon and notifies a callback when the count ends. startTimer resets the count from defaultTime
 * and schedules a one-second Timer task. The task runs on a background thread but makes every
 * change to time and the views inside runOnUiThread. The click listener therefore reads the same
 * time on the UI thread and reports it through the callback. Restarting cancels any previous Timer
 * first.
 */
package com.example.ttlock.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.example.http.util.ActivityHelper
import com.example.ttlock.R

import java.util.Timer
import java.util.TimerTask

class CountDownButtonView : FrameLayout {

    private lateinit var mContext: Context
    private var tvClose: TextView? = null
    private var ivClose: ImageView? = null
    /**
     * Start value for each countdown; the three-argument startTimer overwrites it, so later
     * restarts without a time reuse the last value.
     */
    var defaultTime = 3
    private var time = defaultTime
    var timerCallBack: TimerCallBack? = null
    private var timer: Timer? = null


    constructor(context: Context) : super(context) {
        mContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initView()
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        mContext = context
        initView()
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        mContext = context
        initView()
    }


    private fun initView() {
        inflate(mContext, R.layout.view_count_down_button, this)
        tvClose = findViewById(R.id.tv_close)
        ivClose = findViewById(R.id.iv_close)
        // Clicks report the current remaining seconds, which is 0 once the count has ended.
        setOnClickListener {
            timerCallBack?.onTimerCheck(time)
        }
    }

    /**
     * 开始倒计时
     * @time 倒计时时间
     */
    fun startTimer(activity: Activity, timerCallBack: TimerCallBack, time: Int) {
        defaultTime = time
        this.timerCallBack = timerCallBack
        startTimer(activity)
    }

    fun startTimer(activity: Activity, timerCallBack: TimerCallBack) {
        this.timerCallBack = timerCallBack
        startTimer(activity)
    }

    fun startTimer(activity: Activity) {
        // Worked example: with defaultTime 3 the view shows 3, then 2, 1 and 0 at one-second
        // intervals. On the fourth tick, with time at 0, onTimerOver fires about four seconds
        // after starting.
        time = defaultTime
        tvClose?.text = "$time"
        ivClose?.visibility = View.GONE
        tvClose?.visibility = View.VISIBLE
        // A countdown still running is stopped first, so only one timer counts down.
        this.timer?.cancel()
        val timer = Timer()
        this.timer = timer
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                // Once the activity is invalid the timer stops, touching no views.
                if (ActivityHelper.isInvalidActivity(activity)) {
                    timer.cancel()
                    return
                }
                activity.runOnUiThread {
                    // A start value of 0 or below ends the countdown on the first tick, one second
                    // in.
                    if (time <= 0) {
                        timer.cancel()
                        // Cancels this TimerTask as well as the Timer, then purges cancelled tasks
                        // from the queue.
                        cancel()
                        timer.purge()
                        tvClose?.visibility = View.GONE
                        ivClose?.visibility = View.VISIBLE
                        timerCallBack?.onTimerOver()
                        return@runOnUiThread
                    }
                    tvClose?.text = "${--time}"
                }
            }
        }
        // The first tick comes one second after starting, then every second after that.
        timer.schedule(timerTask, 1000, 1000)
    }


    interface TimerCallBack {
        fun onTimerOver()
        fun onTimerCheck(time: Int)
    }
}
