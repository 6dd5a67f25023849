/*
 * Sets a view's background, preferring the drawable over the color; if both are null the view is
 * left unchanged and still returned.
 */
package com.example.ttlock.utils

import android.graphics.drawable.Drawable
import android.view.View

/**
 * Set background of view
 */
class Background @JvmOverloads constructor(val drawable: Drawable? = null, val color: Int? = null) :
    ViewAttribute<View> {
    override fun invoke(view: View): View {
        if (drawable != null) {
            view.background = drawable
        } else if (color != null) {
            view.setBackgroundColor(color)
        }
        return view
    }
}
