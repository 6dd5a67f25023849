/*
 * Applies padding to a view; any side left null keeps the view's current padding for that side.
 */
package com.example.ttlock.utils

import android.view.View

class Padding(
    val left: Int? = null,
    val top: Int? = null,
    val right: Int? = null,
    val bottom: Int? = null
) : ViewAttribute<View> {

    /**
     * Padding(8, null) sets left and right to 8 and leaves top and bottom unchanged.
     */
    constructor(horizontal: Int?, vertical: Int?) : this(
        horizontal, vertical, horizontal, vertical
    )

    constructor(all: Int?) : this(all, all, all, all)

    override fun invoke(view: View): View {
        view.setPadding(
            left ?: view.paddingLeft,
            top ?: view.paddingTop,
            right ?: view.paddingRight,
            bottom ?: view.paddingBottom
        )
        return view
    }
}
