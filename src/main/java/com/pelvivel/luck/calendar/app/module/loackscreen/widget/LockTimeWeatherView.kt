/*
 * Lock-screen header that inflates a time, date and weather layout. Taps on the time or date call
 * onClickTime, and taps on the weather icon or temperature call onClickWeather, on the one
 * listener given to setListener. The text is filled only when a caller runs updateDateInfo. A
 * gesture that moves past the system touch slop is intercepted, so drags do not reach the children
 * as clicks.
 */
package com.pelvivel.luck.calendar.app.module.loackscreen.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.module.external.business.R
import com.module.external.business.ui.lock.utils.AppTimeUtils

import java.util.Date

class LockTimeWeatherView : RelativeLayout {
    /**
     * Taps are ignored while this is null; setListener keeps a single listener and a later call
     * replaces it.
     */
    private var mListener: OnClickLockTimeListener? = null

    constructor(context: Context) : super(context, null, 0) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    /**
     * Every constructor calls this, so the child views and their handlers exist however the view
     * is created.
     */
    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.layout_lock_time, this)
        findViewById<TextView>(R.id.tv_lock_time).setOnClickListener(OnClickListener {
            if (mListener != null) {
                mListener!!.onClickTime()
            }
        })
        findViewById<TextView>(R.id.tv_lock_date).setOnClickListener(OnClickListener {
            if (mListener != null) {
                mListener!!.onClickTime()
            }
        })
        findViewById<ImageView>(R.id.iv_lock_time_weather_icon).setOnClickListener(
            OnClickListener {
                if (mListener != null) {
                    mListener!!.onClickWeather()
                }
            })
        findViewById<TextView>(R.id.tv_lock_time_weather_temp).setOnClickListener(OnClickListener {
            if (mListener != null) {
                mListener!!.onClickWeather()
            }
        })
    }

    @SuppressLint("CheckResult")
    fun updateDateInfo() {
        // A single Date is read and reused, so the hour, date, weekday and lunar text all describe
        // the same moment.
        val now = Date()
        val lunarEntity = AppTimeUtils.dateToLunar(now)
        val lunarFormat = lunarEntity.lunarMonthStr + lunarEntity.lunarDayStr
        val nowDateStr = AppTimeUtils.getLockScreenDate(now)
        val weekStr = AppTimeUtils.getWeekName(now)
        findViewById<TextView>(R.id.tv_lock_time).text = AppTimeUtils.getHH(now)
        // The date line is the date, weekday and lunar month plus day, joined by single spaces.
        findViewById<TextView>(R.id.tv_lock_date).text =
            String.format("%s %s %s", nowDateStr, weekStr, lunarFormat)
    }

    fun setListener(listener: OnClickLockTimeListener) {
        mListener = listener
    }

    private var touchDownX = 0f
    private var touchDownY = 0f
    private var mScrolling = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = ev.x
                touchDownY = ev.y
                mScrolling = false
            }
            // A move of at least the touch slop on either axis marks a drag. For example, with a
            // 24 px slop, a 30 px sideways move returns true, the child gets ACTION_CANCEL, and
            // later events go to this view's onTouchEvent.
            MotionEvent.ACTION_MOVE ->
                mScrolling =
                    Math.abs(touchDownX - ev.x) >= ViewConfiguration.get(getContext()).scaledTouchSlop
                        || Math.abs(touchDownY - ev.y) >= ViewConfiguration.get(getContext())
                    .scaledTouchSlop
            // Releasing the finger clears the flag, so the next gesture starts without
            // interception.
            MotionEvent.ACTION_UP -> mScrolling = false
        }
        return mScrolling
    }

    interface OnClickLockTimeListener {
        fun onClickTime()
        fun onClickWeather()
    }
}
