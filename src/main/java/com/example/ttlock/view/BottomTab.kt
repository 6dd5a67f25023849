/*
 * A selectable tab item for the bottom tab strip library: it inflates its own icon, title and
 * red-dot views, holds two drawables and two text colours, and shows one of each depending on the
 * checked flag. Callers configure it through initialize and the colour setters, the strip then
 * calls setChecked, and both paths end in updateStatus, the only place the icon and text colour
 * are applied.
 */
package com.example.ttlock.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.example.ttlock.R
import com.example.ttlock.utils.DisplayUtils

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem

class BottomTab(context: Context) : BaseTabItem(context) {
    private lateinit var tabIcon: ImageView
    private lateinit var tabTv: TextView
    /**
     * Both drawables are loaded in initialize and stay null until then, so an earlier updateStatus
     * shows no icon.
     */
    private var mDefaultDrawable: Drawable? = null
    private var mCheckedDrawable: Drawable? = null
    private var mDefaultTextColor: Int = 0x56000000
    private var mCheckedTextColor: Int = 0x56000000
    private var isChecked: Boolean = false
    private var showIcon: Boolean = true
    private lateinit var redDot: TextView

    init {
        // Inflated with attachToRoot true, so the returned view is this item and the lookups below
        // search its new children.
        val view = LayoutInflater.from(context).inflate(R.layout.view_bottom_tab, this, true)
        tabIcon = view.findViewById(R.id.iv_tab)
        tabTv = view.findViewById(R.id.tv_tab)
        redDot = view.findViewById(R.id.red_dot)

    }

    /**
     * 初始化配置
     */
    fun initialize(
        defaultIcon: Int,
        checkedIcon: Int,
        title: String,
        showIcon: Boolean = true
    ) {
        mDefaultDrawable = ContextCompat.getDrawable(context, defaultIcon)
        mCheckedDrawable = ContextCompat.getDrawable(context, checkedIcon)
        this.showIcon = showIcon
        tabTv.text = title
        updateStatus()
    }

    fun setMoneyIcon() {
        // The icon's layout params must be MarginLayoutParams, or this cast throws.
        val layoutParams = tabIcon.layoutParams as MarginLayoutParams
        layoutParams.topMargin = DisplayUtils.dp2px(context, 5f)
        layoutParams.width = DisplayUtils.dp2px(context, 27f)
        layoutParams.height = DisplayUtils.dp2px(context, 27f)
        tabIcon.layoutParams = layoutParams
    }

    /**
     * The checked flag picks both the drawable and the colour; with showIcon false the icon is
     * cleared in either state.
     */
    private fun updateStatus() {
        tabTv.setTextColor(if (isChecked) mCheckedTextColor else mDefaultTextColor)
        if (showIcon)
            tabIcon.setImageDrawable(if (isChecked) mCheckedDrawable else mDefaultDrawable)
        else
            tabIcon.setImageDrawable(null)
    }

    /**
     * Only stores the colour, which appears at the next updateStatus, that is after initialize or
     * setChecked.
     */
    fun setTextDefaultColor(color: Int) {
        mDefaultTextColor = color
    }

    fun setTextCheckedColor(color: Int) {
        mCheckedTextColor = color
    }

    override fun setChecked(checked: Boolean) {
        isChecked = checked
        updateStatus()
    }

    /**
     * Read back from the text view, so it returns whatever initialize last set.
     */
    override fun getTitle(): String = tabTv.text.toString()

    override fun setMessageNumber(number: Int) { }

    override fun setHasMessage(hasMessage: Boolean) { }

    override fun setTitle(title: String?) { }

    override fun setDefaultDrawable(drawable: Drawable) { }

    override fun setSelectedDrawable(drawable: Drawable) { }

    fun showRedDot(show: Boolean) {
        redDot.visibility = if (show) VISIBLE else GONE
    }
}
