/*
 * Shows one charge period inside a FrameLayout, either as a looping Lottie animation or as a
 * static image, with asset, image and start state read from BatteryPowerPeriodView attributes. The
 * Lottie child is created only when DeviceInfoManager reports animation support, and the image
 * view is always added after it, so it draws on top. updateState switches between the current look
 * (animation, or the static image when there is no Lottie child) and the unselected image.
 * clearAnim cancels any animation and returns to the unselected look.
 */
package com.module.external.business.ui.charge.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.module.external.business.R
import com.module.external.business.ui.charge.utils.DeviceInfoManager

class BatteryPowerPeriodView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)  {
    private var defaultIv: AppCompatImageView? = null
    //设备是否支持动效
    private var isSupportAnim: Boolean = false
    private var lottieView: LottieAnimationView? = null
    private var defaultImageRes: Int = 0
    private var unselectedImageRes: Int = 0
    private var isDefaultPeriodShow: Boolean = false
    /**
     * The support flag is set before initData, because initData decides from it whether to create
     * the Lottie child.
     */
    init {
        isSupportAnim = DeviceInfoManager.isSupportAnim(context)
        initData(context, attrs, defStyleAttr)
    }

    private fun initData(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // The attributes are read in order below and recycled once the last one is read.
        val ta = this.context.obtainStyledAttributes(attrs, R.styleable.BatteryPowerPeriodView, defStyleAttr, 0)
        if (isSupportAnim){
            lottieView = LottieAnimationView(context).apply {
                layoutParams = lp
                ta.getString(R.styleable.BatteryPowerPeriodView_lottie_fileName)?.let { setAnimation(it) }
                imageAssetsFolder = ta.getString(R.styleable.BatteryPowerPeriodView_lottie_imageAssetsFolder)
                repeatCount = LottieDrawable.INFINITE
                addView(this)
            }
        }
        // A missing image attribute yields resource id 0.
        defaultImageRes = ta.getResourceId(
            R.styleable.BatteryPowerPeriodView_static_image, 0
        )
        unselectedImageRes = ta.getResourceId(
            R.styleable.BatteryPowerPeriodView_unselected_image, 0
        )
        isDefaultPeriodShow = ta.getBoolean(
            R.styleable.BatteryPowerPeriodView_is_default_period_show, false
        )
        ta.recycle()
        // Added after the Lottie child, so it covers the animation unless updateState hides it.
        defaultIv = AppCompatImageView(context).apply {
            layoutParams = lp
            addView(this)
        }
        // With the attribute false, which is the default, the view starts unselected; with it
        // true, nothing is set up until updateState is called.
        if (!isDefaultPeriodShow){
            updateState(isDefaultPeriodShow)
        }
    }


    /**
     * When current, the Lottie child hides the image and plays frames 0–74 on repeat; without a
     * Lottie child the static image is shown instead. When not current, the Lottie child is hidden
     * and the unselected image is shown.
     */
    fun updateState(isCurrentPeriod:Boolean){
        if (isCurrentPeriod){
            lottieView?.run {
                defaultIv?.visibility = GONE
                visibility = VISIBLE
                setMinAndMaxFrame(0,74)
                playAnimation()
            } ?: run {
                defaultIv?.run {
                    visibility = VISIBLE
                    setImageResource(defaultImageRes)
                }
            }
        }else{
            lottieView?.visibility = GONE
            defaultIv?.run {
                visibility = VISIBLE
                setImageResource(unselectedImageRes)
            }
        }
    }

    fun clearAnim(){
        lottieView?.cancelAnimation()
        updateState(false)
    }



}
