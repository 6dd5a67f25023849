/*
 * Factory methods for view animators: a continuous full turn, a repeating scale-up and a fade out.
 * Each method returns an ObjectAnimator that the caller must start.
 */
package com.example.ttlock.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

public class StartRotateAnimatorBuilder {

    public static ObjectAnimator buildRotation(View view) {
        // Linear timing with RESTART repetition gives a steady spin of one full turn every 2000 ms
        // until the animator is cancelled.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
        rotation.setDuration(2000);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setRepeatCount(ObjectAnimator.INFINITE);
        rotation.setRepeatMode(ObjectAnimator.RESTART);
        return rotation;
    }

    public static ObjectAnimator buildScale(View view) {
        AnimatorSet res = new AnimatorSet();

        // Only end values are given, so the animation runs from the view's current scale up to 10
        // on both axes.
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat(View.SCALE_X, 10f);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 10f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, pvhX, pvhY);
        animator.setInterpolator(new OvershootInterpolator(10));
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        // Each 1000 ms cycle jumps back to the starting scale and grows again, with no end until
        // the animator is cancelled.
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.RESTART);

        PropertyValuesHolder pvhX2 = PropertyValuesHolder.ofFloat(View.SCALE_X, 10f);
        PropertyValuesHolder pvhY2 = PropertyValuesHolder.ofFloat(View.SCALE_Y, 10f);
        ObjectAnimator animator2 = ObjectAnimator.ofPropertyValuesHolder(view, pvhX2, pvhY2);
        animator.setDuration(1000);
        animator2.setInterpolator(new OvershootInterpolator(10));
        res.playSequentially(animator, animator2);

        return animator;
    }

    public static ObjectAnimator disappearBuild(View view) {
        // Fades the view from fully opaque to fully transparent over 2000 ms, running once.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        rotation.setDuration(2000);
        return rotation;
    }
}
