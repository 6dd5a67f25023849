/*
 * Applies optional margins to a view, changing only sides given a value and only when its layout
 * params are MarginLayoutParams; invoke returns the same view.
 */
package com.example.ttlock.utils

import android.view.View
import android.view.ViewGroup

/**
 * 定义View的边距
 *
 * 不填或者为null将不设置
 */
class Margin(
    val left: Int? = null,
    val top: Int? = null,
    val right: Int? = null,
    val bottom: Int? = null
) : ViewAttribute<View> {

    /**
     * @param horizontal 水平边距。为null时，表示不处理水平边距
     * @param vertical 垂直边距。为null时，表示不处理垂直边距
     */
    constructor(horizontal: Int?, vertical: Int?) : this(horizontal, vertical, horizontal, vertical)

    /**
     * One value for all four sides; null leaves every margin unchanged.
     */
    constructor(all: Int?) : this(all, all, all, all)

    override fun invoke(view: View): View {
        view.layoutParams.let { p ->
            if (p is ViewGroup.MarginLayoutParams) {
                // Left and right map to start and end, so under right-to-left layout left is
                // applied on the right.
                p.marginStart = left ?: p.marginStart
                p.topMargin = top ?: p.topMargin
                p.marginEnd = right ?: p.marginEnd
                p.bottomMargin = bottom ?: p.bottomMargin
            }
        }
        return view
    }
}
