/*
 * Drops clicks arriving within 500 ms of the last accepted one on this listener instance,
 * forwarding the rest to onSingleClick.
 */
package com.example.ttlock.utils

import android.view.View

abstract class OnSingleClickListener : View.OnClickListener {
    private var lastClickTime: Long = 0
    final override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // A click exactly 500 ms later is still dropped; the gap must be strictly greater.
        if (currentTime - lastClickTime > intervalClickTime) {
            lastClickTime = currentTime
            onSingleClick(view)
        }
    }

    abstract fun onSingleClick(v: View)

    companion object {
        protected const val intervalClickTime = 500L
    }
}
