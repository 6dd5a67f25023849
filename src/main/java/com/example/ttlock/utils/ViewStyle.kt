/*
 * Applies an optional background, padding and margin to a view, in that order, and returns the
 * view.
 */
package com.example.ttlock.utils

import android.view.View

open class ViewStyle<V : View> @JvmOverloads constructor(
    var padding: Padding? = null,
    var margin: Margin? = null,
    var background: Background? = null
) : ViewAttribute<V> {

    override fun invoke(view: V): V =
        view.apply {
            // The qualifier is needed because inside apply a bare background would resolve to the
            // view's own property.
            this@ViewStyle.background?.invoke(view)
            padding?.invoke(view)
            margin?.invoke(view)
        }
}
