/*
 * A blank view whose measured height is forced to the status bar height, so it takes up that space
 * in a layout.
 */
package com.example.ttlock.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.AttrRes

import com.module.external.business.ui.lock.utils.StatusBarUtil

class StatusBarHolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes style: Int = -1,
) : View(context, attrs, style) {

    init {
        fitsSystemWindows = true
    }

    /**
     * Fetched once, on first use during measuring, then cached.
     */
    val statusBarHeight: Int by lazy { StatusBarUtil.getStatusBarHeight(context) }

    /**
     * The default View measuring takes an AT_MOST size as is, so the height equals statusBarHeight
     * whatever the parent offers.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(statusBarHeight, MeasureSpec.AT_MOST),
        )
    }
}
