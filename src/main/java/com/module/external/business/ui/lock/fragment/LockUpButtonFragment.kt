/*
 * Shows a view that closes its hosting activity when the user swipes up on it. Touches on the root
 * reach handleOnDrag, which compares the down and up Y positions. A long enough upward swipe runs
 * rootAnimator for 1000 ms. When that ends, rootAnimator is released and fillAnimator plays, and
 * its end calls finish on the activity. FillRotateAnimatorBuilder creates both animators in
 * onCreateView, so a swipe only animates after the view exists.
 */
package com.module.external.business.ui.lock.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.module.external.business.R
import com.module.external.business.databinding.ViewLockUpLayoutBinding
import com.module.external.business.ui.lock.utils.FillRotateAnimatorBuilder

class LockUpButtonFragment : Fragment() {

    lateinit var dataBinding: ViewLockUpLayoutBinding

    private var fillAnimator: ObjectAnimator? = null
    private var rootAnimator: ObjectAnimator? = null

    var isDragging = false

    var countTimes = 0

    companion object {
        @JvmStatic
        fun newInstance(): LockUpButtonFragment {
            return LockUpButtonFragment()
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_lock_up_layout, container, false
        )

        // Returning true consumes ACTION_DOWN, so the root keeps getting the later ACTION_UP that
        // handleOnDrag needs.
        dataBinding.root.setOnTouchListener { view, motionEvent ->
            handleOnDrag(view, motionEvent)
            true
        }


        // Animators are built only when the fields are null, so a recreated view keeps animators
        // bound to the earlier root unless they were cleared.
        if (fillAnimator == null) {
            fillAnimator = FillRotateAnimatorBuilder.build(dataBinding.root)
        }
        if (rootAnimator == null) {
            rootAnimator = FillRotateAnimatorBuilder.buildTranslationX(dataBinding.root)
        }
        return dataBinding.root
    }

    private var downY = 0F

    private var upY = 0F

    fun handleOnDrag(v: View, event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
            }



            MotionEvent.ACTION_UP -> {
                upY = event.y
                // Y grows downward, so only an upward swipe qualifies: down at 400 and up at 300
                // gives 100 > 50 and starts the animation, while up at 380 gives 20 and does
                // nothing.
                if (downY - upY > 50) {
                    //关闭页面

                    startAnimator()

                }
            }
        }

    }


    private fun startAnimator() {

        rootAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                rootAnimator?.removeAllUpdateListeners()
                rootAnimator?.removeAllListeners()
                // Nulling the field makes later swipes no-ops, since startAnimator reaches the
                // animator only through rootAnimator?.
                rootAnimator = null

                // finish is called once the fill animation has played. activity is null once the
                // fragment is detached, so the call then does nothing.
                fillAnimator?.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        activity?.finish()
                    }
                })
                fillAnimator?.start()
            }
        })
        rootAnimator?.setDuration(1000L)?.start()
    }


}
