/*
 * Top bar for the lock dialog. The constructor inflates its layout into this view, and clicks on
 * the back image are forwarded to the listener. Clicks before setListener is called are dropped.
 * The time text only changes when the owner calls updateTime, which writes AppTimeUtils.getHH of
 * the current moment. Nothing in this view refreshes the time on its own.
 */
package com.module.external.business.ui.lock.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.module.external.business.R
import com.module.external.business.ui.lock.utils.AppTimeUtils
import java.util.Date

/**
 * @说明: 锁屏dialog的顶部View控件，包含返回、时间
 */
class LockXidingTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var mListener: OnClickLockXidingTitleListener? = null;

    init {
        initView(context);
    }

    /*
	 * 初始化控件
	 */
    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.layout_lock_title_xiding, this)
        val tv_back = findViewById<ImageView>(R.id.tv_lock_xiding_back);

        tv_back.setOnClickListener {
            mListener?.onClickGoBackLock()
        }
    }

    /**
     * Replaces any earlier listener; only one receives back clicks.
     */
    fun setListener(listener: OnClickLockXidingTitleListener) {
        mListener = listener
    }

    fun updateTime() {
        //当前时间
        val nowTime = Date();
        val tv_time = findViewById<TextView>(R.id.tv_lock_xiding_time);
        tv_time.text = AppTimeUtils.getHH(nowTime)
    }

    /**
     * 顶部title点击监听
     */
    interface OnClickLockXidingTitleListener {
        fun onClickGoBackLock()
    }
}
