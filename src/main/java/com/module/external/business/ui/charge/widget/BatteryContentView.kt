/*
 * Inflates a battery screensaver layout and drives two Lottie views, a pointer and a battery, plus
 * speed and percent text, from the charge level and fast-charge flag passed in. update is the main
 * entry: it stores both values, refreshes text through startPower, pauses the pointer from 80
 * upward, and loads a battery asset chosen by level band. stopPower shows the disconnected text,
 * pauses the animations and hides the pointer, and startPower shows it again. When
 * DeviceInfoManager reports no animation support, playAnimation pauses instead of playing,
 * resumeLottieAnim does nothing and the two pointer assets trade places. initView reads this
 * view's layoutParams, so it must run after they are assigned.
 */
package com.module.external.business.ui.charge.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.module.external.business.R
import com.module.external.business.ui.charge.utils.DeviceInfoManager
import com.module.external.business.utils.log.ExLogUtils

class BatteryContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Last level stored by update or stopPower; it starts at 0, so a first update with 0 counts as
     * unchanged.
     */
    private var mBatteryPercentage = 0
    /**
     * Read once at construction; every play and resume path checks it.
     */
    private val isSupportAnim: Boolean
    private var mAccelerate = false
    /**
     * Set when update first sees 80 or more, so the pointer is paused only on that crossing;
     * cleared below 80, and resumeLottieAnim skips the pointer while it is set.
     */
    private var isBatteryFull = false

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_battery_screensaver_layout, this, true)
        isSupportAnim = DeviceInfoManager.isSupportAnim(context)
    }

    /**
     * Needs layoutParams set on this view first; a non-positive height such as MATCH_PARENT (-1)
     * or WRAP_CONTENT (-2) gives a negative margin, and the margin is then left unchanged.
     */
    fun initView() {
        val btNumberLayoutParams = findViewById<TextView>(R.id.tv_battery_number).layoutParams
            as LayoutParams
        // The bottom margin scales with the view height; for example, a height of 534 px gives 534
        // × 0.16479401 ≈ 88 px.
        val numberMarginBottom: Float = layoutParams.height * 0.16479401f
        if (numberMarginBottom > 0) {
            btNumberLayoutParams.setMargins(
                0, 0, 0, numberMarginBottom.toInt()
            )
            findViewById<TextView>(R.id.tv_battery_number).layoutParams =
                btNumberLayoutParams
        }
        initLottieAnimationView()
    }

    /**
     * The pointer first plays frames 0–74; the update listener below then moves it to a 75–125
     * loop. The battery view only gets its repeat mode here, and setBatteryAnim picks its asset
     * later.
     */
    private fun initLottieAnimationView() {
        findViewById<LottieAnimationView>(R.id.lv_pointer).setMinAndMaxFrame(
            0, 74
        )
        findViewById<LottieAnimationView>(R.id.lv_pointer).scale = 1f
        findViewById<LottieAnimationView>(R.id.lv_pointer).repeatCount = ValueAnimator.INFINITE
        // 首段播放完成后切换到循环段
        findViewById<LottieAnimationView>(R.id.lv_pointer).addAnimatorUpdateListener {
            // A fraction of 1 marks the end of the current segment, and the pointer is then moved
            // to the loop segment and played again.
            if (it.animatedFraction >= 1.0F) {
                // Skips the switch when the pointer view can no longer be found in this layout.
                if (findViewById<LottieAnimationView?>(R.id.lv_pointer) != null) {
                    findViewById<LottieAnimationView>(R.id.lv_pointer).setMinAndMaxFrame(75, 125)
                    findViewById<LottieAnimationView>(R.id.lv_pointer).repeatCount =
                        ValueAnimator.INFINITE
                    playAnimation(findViewById(R.id.lv_pointer))
                }
            }
        }
        findViewById<LottieAnimationView>(R.id.lv_battery).repeatCount = ValueAnimator.INFINITE
    }

    fun getBatteryPercent(): Int {
        return mBatteryPercentage
    }

    /**
     * true resumes each view that is not running, and false pauses each view that is; without
     * animation support neither happens, so the views keep the paused state playAnimation left
     * them in.
     */
    fun resumeLottieAnim(resume: Boolean) {
        if (!isSupportAnim) return
        if (resume) {
            // From 80 upward the pointer stays paused, as update leaves it.
            if (!isBatteryFull && !findViewById<LottieAnimationView>(R.id.lv_pointer).isAnimating) {
                findViewById<LottieAnimationView>(R.id.lv_pointer).resumeAnimation()
            }
            if (!findViewById<LottieAnimationView>(R.id.lv_battery).isAnimating) {
                findViewById<LottieAnimationView>(R.id.lv_battery).resumeAnimation()
            }
        } else {
            if (findViewById<LottieAnimationView>(R.id.lv_pointer).isAnimating) {
                findViewById<LottieAnimationView>(R.id.lv_pointer).pauseAnimation()
            }
            if (findViewById<LottieAnimationView>(R.id.lv_battery).isAnimating) {
                findViewById<LottieAnimationView>(R.id.lv_battery).pauseAnimation()
            }
        }
    }

    fun update(batteryPercent: Int, accelerate: Boolean) {
        ExLogUtils.d(">>>cdpb", "update 电量：${batteryPercent}         是否是快速充电：${accelerate}")
        val lastPercentage = mBatteryPercentage
        mBatteryPercentage = batteryPercent
        mAccelerate = accelerate
        // Runs before the early return, so the text and pointer visibility refresh on every call,
        // even when the level is unchanged.
        startPower()
        // When the level is unchanged and both animations are already running, the pointer and
        // battery assets are left as they are.
        if (lastPercentage == batteryPercent && findViewById<LottieAnimationView>(R.id.lv_pointer).isAnimating && findViewById<LottieAnimationView>(
                R.id.lv_battery
            ).isAnimating
        ) return
        // Example: 79→85 sets the flag, loads the slowdown asset and pauses the pointer; 85→90
        // leaves the pointer alone; a drop to 70 clears the flag, and because the pointer is
        // paused it is reloaded and played.
        if (mBatteryPercentage >= 80) {
            if (!isBatteryFull) {
                isBatteryFull = true
                setSlowdownPointer()
                findViewById<LottieAnimationView>(R.id.lv_pointer).pauseAnimation()
            }
        } else {
            isBatteryFull = false
            if (!findViewById<LottieAnimationView>(R.id.lv_pointer).isAnimating) {
                setSlowdownPointer()
                playAnimation(findViewById(R.id.lv_pointer))
            }
        }
        // The battery asset is reloaded and played on every update that gets past the early
        // return, since its band may have changed.
        setBatteryAnim(mBatteryPercentage, accelerate)
        playAnimation(findViewById(R.id.lv_battery))
    }

    /**
     * Undoes the hiding done by stopPower and rewrites the text from the stored level and flag.
     */
    private fun startPower() {
        showPowerSpeedText(mBatteryPercentage, mAccelerate, false)

        findViewById<ImageView>(R.id.iv_value_pointer).visibility = View.VISIBLE
        findViewById<LottieAnimationView>(R.id.lv_pointer).visibility = View.VISIBLE
    }

    /**
     * A level of 0 or less keeps the previously stored one, so stopPower(0) still shows the last
     * known percent. The pause only takes effect with animation support, because resumeLottieAnim
     * returns early without it.
     */
    fun stopPower(batteryPercentage: Int) {
        if (batteryPercentage > 0) {
            mBatteryPercentage = batteryPercentage
        }
        showPowerSpeedText(mBatteryPercentage, mAccelerate, true)
        setBatteryAnim(mBatteryPercentage, mAccelerate)
        resumeLottieAnim(false)
        findViewById<ImageView>(R.id.iv_value_pointer).visibility = View.INVISIBLE
        findViewById<LottieAnimationView>(R.id.lv_pointer).visibility = View.INVISIBLE
    }

    /**
     * Text choice: stopped shows disconnected in red, fast shows the fast rate in green, otherwise
     * below 80 shows the slow rate in red and 80 or more shows the cycle rate in green.
     */
    private fun showPowerSpeedText(percent: Int, isAccelerate: Boolean, isStop: Boolean) {
        var color = "#00FF0E"
        val text: String
        if (isStop) {
            text = "充电状态：断开"
            color = "#FF3C51"
        } else {
            if (isAccelerate) {
                text = "充电速率：极速"
            } else {
                if (percent < 80) {
                    text = "充电速率：缓慢"
                    color = "#FF3C51"
                } else {
                    text = "充电速率：循环"
                }
            }
        }
        val sp = SpannableString(text)
        val colorSpan = ForegroundColorSpan(Color.parseColor(color))
        // Each of the four texts ends in a two-character status word, and only that word gets the
        // color.
        sp.setSpan(colorSpan, text.length - 2, text.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        findViewById<TextView>(R.id.tv_battery_speed).text = sp

        //设置百分号字号
        val batteryNumber = "${percent}%"
        val batteryNumberSp = SpannableString(batteryNumber)
        // The percent sign is drawn at 24 dip; for 57 the text is "57%" and the span covers index
        // 2 to 3.
        batteryNumberSp.setSpan(AbsoluteSizeSpan(24, true), batteryNumber.length - 1, batteryNumber.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        findViewById<TextView>(R.id.tv_battery_number).text = batteryNumberSp
    }

    /**
     * Loads the accelerate pointer and plays both views without touching isBatteryFull, then
     * refreshes the text last with the new flag.
     */
    fun startPowerAccelerateAnimation(accelerate: Boolean) {
        mAccelerate = accelerate
        setAcceleratePointer()
        playAnimation(findViewById(R.id.lv_pointer))
        setBatteryAnim(mBatteryPercentage, mAccelerate)
        playAnimation(findViewById(R.id.lv_battery))
        startPower()
    }

    /**
     * The bands overlap at their edges, so the first matching branch wins: 20 uses the progress10
     * assets, 50 uses progress20 and 79 uses progress50. The fast flag only matters up to 79.
     */
    private fun setBatteryAnim(batteryPercentage: Int, isAccelerate: Boolean) {
        if (-1 <= batteryPercentage && batteryPercentage <= 20) {
            if (isAccelerate) {
                findViewById<LottieAnimationView>(R.id.lv_battery).setAnimation("battery/battery/progress10_kuai/data.json")
                findViewById<LottieAnimationView>(R.id.lv_battery).imageAssetsFolder =
                    "battery/battery/progress10_kuai/images/"
            } else {
                findViewById<LottieAnimationView>(R.id.lv_battery).setAnimation("battery/battery/progress10/data.json")
                findViewById<LottieAnimationView>(R.id.lv_battery).imageAssetsFolder =
                    "battery/battery/progress10/images/"
            }
        } else if (20 <= batteryPercentage && batteryPercentage <= 50) {
            if (isAccelerate) {
                findViewById<LottieAnimationView>(R.id.lv_battery).setAnimation("battery/battery/progress20_kuai/data.json")
                findViewById<LottieAnimationView>(R.id.lv_battery).imageAssetsFolder =
                    "battery/battery/progress20_kuai/images/"
            } else {
                findViewById<LottieAnimationView>(R.id.lv_battery).setAnimation("battery/battery/progress20/data.json")
                findViewById<LottieAnimationView>(R.id.lv_battery).imageAssetsFolder =
                    "battery/battery/progress20/images/"
            }
        } else if (50 <= batteryPercentage && batteryPercentage <= 79) {
            if (isAccelerate) {
                findViewById<LottieAnimationView>(R.id.lv_battery).setAnimation("battery/battery/progress50_kuai/data.json")
                findViewById<LottieAnimationView>(R.id.lv_battery).imageAssetsFolder =
                    "battery/battery/progress50_kuai/images/"
            } else {
                findViewById<LottieAnimationView>(R.id.lv_battery).setAnimation("battery/battery/progress50/data.json")
                findViewById<LottieAnimationView>(R.id.lv_battery).imageAssetsFolder =
                    "battery/battery/progress50/images/"
            }
        } else if (79 <= batteryPercentage && batteryPercentage <= 99) {
            findViewById<LottieAnimationView>(R.id.lv_battery).setAnimation("battery/battery/progress80_kuai/data.json")
            findViewById<LottieAnimationView>(R.id.lv_battery).imageAssetsFolder =
                "battery/battery/progress80_kuai/images/"
        } else if (batteryPercentage == 100) {
            findViewById<LottieAnimationView>(R.id.lv_battery).setAnimation("battery/battery/progress100/data.json")
            findViewById<LottieAnimationView>(R.id.lv_battery).imageAssetsFolder =
                "battery/battery/progress100/images/"
        } else {
            findViewById<LottieAnimationView>(R.id.lv_battery).setAnimation("battery/battery/progress80_kuai/data.json")
            findViewById<LottieAnimationView>(R.id.lv_battery).imageAssetsFolder =
                "battery/battery/progress80_kuai/images/"
        }
    }

    /**
     * Without animation support this loads the slowdown asset, the reverse of setSlowdownPointer.
     */
    private fun setAcceleratePointer() {
        if (isSupportAnim) {
            findViewById<LottieAnimationView>(R.id.lv_pointer).setAnimation("battery/acceleratepointer/data.json")
            findViewById<LottieAnimationView>(R.id.lv_pointer).imageAssetsFolder =
                "battery/acceleratepointer/images/"
        } else {
            findViewById<LottieAnimationView>(R.id.lv_pointer).setAnimation("battery/slowdownpointer/data.json")
            findViewById<LottieAnimationView>(R.id.lv_pointer).imageAssetsFolder =
                "battery/slowdownpointer/images/"
        }
    }

    /**
     * Without animation support this loads the accelerate asset, the reverse of
     * setAcceleratePointer.
     */
    private fun setSlowdownPointer() {
        if (isSupportAnim) {
            findViewById<LottieAnimationView>(R.id.lv_pointer).setAnimation("battery/slowdownpointer/data.json")
            findViewById<LottieAnimationView>(R.id.lv_pointer).imageAssetsFolder =
                "battery/slowdownpointer/images/"
        } else {
            findViewById<LottieAnimationView>(R.id.lv_pointer).setAnimation("battery/acceleratepointer/data.json")

            findViewById<LottieAnimationView>(R.id.lv_pointer).imageAssetsFolder =
                "battery/acceleratepointer/images/"
        }
    }

    /**
     * Without animation support the view is paused rather than played, so it stays still.
     */
    private fun playAnimation(view: LottieAnimationView) {
        if (!isSupportAnim) {
            view.pauseAnimation()
            return
        }
        view.playAnimation()
    }
}
