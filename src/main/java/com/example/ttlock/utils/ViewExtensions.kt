/*
 * Extensions for checking visibility, setting typed click listeners and moving a view between
 * parents.
 */
package com.example.ttlock.utils

import android.view.View
import android.view.ViewGroup

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

@Suppress("UNCHECKED_CAST")
fun <T : View> T.onClick(block: T.() -> Unit) = setOnClickListener { block(it as T) }

fun <T : View> T.onClickSingle(block: T.() -> Unit) {
    setOnClickListener(object : OnSingleClickListener() {
        override fun onSingleClick(v: View) = block()
    })
}

fun View.removeParent(): ViewGroup? = (parent as? ViewGroup)?.apply { removeView(this@removeParent) }

fun View.updateParent(newParent: ViewGroup) {
    // The view must be detached first because addView throws if the view still has a parent.
    removeParent()
    newParent.addView(this)
}
