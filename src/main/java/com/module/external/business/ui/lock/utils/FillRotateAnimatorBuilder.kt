package com.module.external.business.ui.lock.utils

import android.animation.ObjectAnimator
import android.view.View

/**
 * Animators of the swipe-up unlock button: a full turn, and a slide out to the right.
 */
object FillRotateAnimatorBuilder {

    @JvmStatic
    fun build(view: View): ObjectAnimator =
        ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f).setDuration(500L)

    @JvmStatic
    fun buildTranslationX(view: View): ObjectAnimator =
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, view.resources.displayMetrics.widthPixels.toFloat())
}
