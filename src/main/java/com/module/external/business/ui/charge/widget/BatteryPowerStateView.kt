/*
 * Shows a charging screen: a square ring area as wide as the screen, a percentage label, a
 * time-to-full label, and three stage indicators joined by two connecting lines. Construction
 * inflates the layout, and once layout has run it positions the labels and the stage row and
 * starts the ring loop. updateBatteryState maps the percent to a stage and calls updateState. That
 * call first resets every indicator through clearAnimState, then highlights one stage, using a
 * Lottie ring when the device supports animation and a static image otherwise. resumeLottieAnim
 * lets the host pause or resume the ring loop.
 */
package com.module.external.business.ui.charge.widget

import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.module.external.business.R
import com.module.external.business.ui.charge.utils.DeviceInfoManager
import com.module.external.business.ui.lock.utils.DisplayUtil
import com.module.external.business.utils.log.ExLogUtils

class BatteryPowerStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Read once at construction and never reassigned in this class, so every later call to
     * updateState and clearAnimState takes the same branch.
     */
    private var isSupportAnim = DeviceInfoManager.isSupportAnim(context)
    /**
     * Scale applied to the Lottie ring, on both axes, when the screen's height-to-width ratio is
     * below minPercent.
     */
    private val scalePercent = 0.9f

    init {
        LayoutInflater.from(context).inflate(R.layout.view_battery_power_state, this, true)
        // Must run after inflate, because it looks up views from the inflated layout.
        setViewLayoutParams()
    }

    private fun setViewLayoutParams() {
        val currentScreenWidth = DisplayUtil.getScreenWidth(context)
        val currentScreenHeight = DisplayUtil.getScreenHeight(context)
        // Float ratio; for example 1080x2400 gives about 2.22, which is above minPercent, so the
        // ring stays full size, while 1080x1920 gives about 1.78, which is below it, so the ring
        // is scaled to 0.9.
        val screenPercent = currentScreenHeight.toFloat() / currentScreenWidth
        val minPercent = 1.7894737f
        val layoutParams = findViewById<RelativeLayout>(R.id.rl_battery_power_state).layoutParams
        layoutParams.width = currentScreenWidth
        // Both sides use the screen width, so the ring container is a square as wide as the
        // screen.
        layoutParams.height = currentScreenWidth
        findViewById<RelativeLayout>(R.id.rl_battery_power_state).layoutParams = layoutParams
        // Deferred until after a layout pass so that measuredHeight, bottom and top read below
        // hold laid-out values instead of zeros.
        findViewById<RelativeLayout>(R.id.rl_battery_power_state).post {
            if (isSupportAnim) {
                findViewById<LottieAnimationView>(R.id.lottie_battery_circle).visibility = VISIBLE
                if (screenPercent < minPercent) {
                    findViewById<LottieAnimationView>(R.id.lottie_battery_circle).scaleX = scalePercent
                    findViewById<LottieAnimationView>(R.id.lottie_battery_circle).scaleY = scalePercent
                }
                // The static image is hidden only on the animated path; otherwise it keeps
                // whatever visibility the layout gives it.
                findViewById<AppCompatImageView>(R.id.lottie_battery_circle_static).visibility = GONE
            }

            val textLayout = findViewById<TextView>(R.id.lottie_battery_percent).layoutParams as ViewGroup.MarginLayoutParams
            // Half the square's width minus the label's measured height plus 20dp; for example,
            // width 1080, label height 150 and 20dp equal to 60px give a top margin of 450.
            textLayout.topMargin =
                (currentScreenWidth / 2f - findViewById<TextView>(R.id.lottie_battery_percent).measuredHeight + DisplayUtil.dp2px(
                    context,
                    20f
                )).toInt()
            findViewById<TextView>(R.id.lottie_battery_percent).layoutParams = textLayout

            // The base container is made visible only after the label margin is set.
            findViewById<ConstraintLayout>(R.id.base_battery_power_state).visibility = VISIBLE

            val periodLp = findViewById<BatteryPowerPeriodView>(R.id.lottie_battery_period_cycle).layoutParams as ViewGroup.MarginLayoutParams
            // Width minus the distance from the stage view's top to the cycle label's bottom, so
            // that span ends at the screen-width mark; for example, 1080 - (260 - 100) = 920.
            periodLp.topMargin =
                currentScreenWidth - (findViewById<TextView>(R.id.lottie_battery_period_cycle_text).bottom - findViewById<BatteryPowerPeriodView>(
                    R.id.lottie_battery_period_cycle
                ).top)
            findViewById<BatteryPowerPeriodView>(R.id.lottie_battery_period_cycle).layoutParams = periodLp

            // Runs inside the posted block, after the ring's visibility and scale have been set.
            startAnimation()
        }
    }

    /**
     * fullTime is split by 60 into hours and minutes: 135 gives 2 hours 15 minutes and the
     * hours-and-minutes text, 45 gives the minutes-only text, and 0 gives the fully-charged text.
     */
    fun updateBatteryState(percent: Int, fullTime: Long) {
        findViewById<TextView>(R.id.lottie_battery_percent).text = percent.toString()
        val minute = fullTime % 60
        val hour = fullTime / 60
        findViewById<TextView>(R.id.lottie_battery_full_time).text = when {
            0L == hour && 0L == minute -> {
                "已充满"
            }

            0L == hour -> {
                "剩余" + minute + "分钟"
            }

            else -> {
                "剩余" + hour + "小时" + minute + "分钟"
            }
        }
        // Stage thresholds: 100 or more is vortex, 21 to 99 is cycle, and anything else, including
        // 20 and below, is fast; for example 20 maps to fast and 21 to cycle.
        updateState(
            when {
                percent >= 100 -> {
                    BatteryPowerStateEnum.CHARGE_VORTEX
                }

                21 <= percent && percent <= 99 -> {
                    BatteryPowerStateEnum.CHARGE_CYCLE
                }

                else -> {
                    BatteryPowerStateEnum.CHARGE_FAST
                }
            }
        )
        ExLogUtils.d(">>>bss", "!--->充电状态更新  !---> 当前电量 ：$percent%  ---------  充满剩余时间 ：${hour}小时${minute}分钟")
    }

    /**
     * Each branch acts only when the ring is in the opposite state, so repeated calls with the
     * same flag change nothing.
     */
    fun resumeLottieAnim(resume: Boolean) {
        if (resume) {
            if (!findViewById<LottieAnimationView>(R.id.lottie_battery_circle).isAnimating) {
                findViewById<LottieAnimationView>(R.id.lottie_battery_circle).resumeAnimation()
            }
        } else {
            if (findViewById<LottieAnimationView>(R.id.lottie_battery_circle).isAnimating) {
                findViewById<LottieAnimationView>(R.id.lottie_battery_circle).pauseAnimation()
            }
        }
    }

    private fun startAnimation() {
        // Plays frames 0 to 74 and loops them without end.
        findViewById<LottieAnimationView>(R.id.lottie_battery_circle).setMinAndMaxFrame(0, 74)
        findViewById<LottieAnimationView>(R.id.lottie_battery_circle).playAnimation()
        findViewById<LottieAnimationView>(R.id.lottie_battery_circle).repeatCount = ValueAnimator.INFINITE
    }

    private fun updateState(powerState: BatteryPowerStateEnum) {
        // Every indicator is reset first, so only the stage chosen below stays highlighted after a
        // change.
        clearAnimState()
        if (isSupportAnim) {
            when (powerState) {
                BatteryPowerStateEnum.CHARGE_FAST -> {
                    // Fast uses the red ring assets; cycle and vortex both use the green ones.
                    findViewById<LottieAnimationView>(R.id.lottie_battery_circle).setAnimation("battery/circle/red/data.json")
                    findViewById<LottieAnimationView>(R.id.lottie_battery_circle).setImageAssetsFolder("battery/circle/red/images")
                    findViewById<TextView>(R.id.lottie_battery_period_fast_text).setTextColor(getColor(R.color.battery_saver_selected_fast))
                    startAnim(
                        findViewById(R.id.lottie_battery_period_fast),
                        findViewById(R.id.lottie_battery_period_line_fast_2_cycle)
                    )
                }
                BatteryPowerStateEnum.CHARGE_CYCLE -> {
                    findViewById<LottieAnimationView>(R.id.lottie_battery_circle).setAnimation("battery/circle/green/data.json")
                    findViewById<LottieAnimationView>(R.id.lottie_battery_circle).setImageAssetsFolder("battery/circle/green/images")
                    findViewById<TextView>(R.id.lottie_battery_period_cycle_text).setTextColor(
                        getColor(
                            R.color.battery_saver_selected_others
                        )
                    )
                    startAnim(
                        findViewById(R.id.lottie_battery_period_cycle),
                        findViewById(R.id.lottie_battery_period_line_cycle_2_vortex)
                    )
                }
                BatteryPowerStateEnum.CHARGE_VORTEX -> {
                    findViewById<LottieAnimationView>(R.id.lottie_battery_circle).setAnimation("battery/circle/green/data.json")
                    findViewById<LottieAnimationView>(R.id.lottie_battery_circle).setImageAssetsFolder("battery/circle/green/images")
                    findViewById<TextView>(R.id.lottie_battery_period_vortex_text).setTextColor(
                        getColor(
                            R.color.battery_saver_selected_others
                        )
                    )
                    // Vortex is the last stage, so it has no connecting line and passes null.
                    startAnim(findViewById(R.id.lottie_battery_period_vortex), null)
                }
            }

            // setAnimation loads a new composition, so the frame range and repeat count are set
            // again here before the loop restarts.
            findViewById<LottieAnimationView>(R.id.lottie_battery_circle).setMinAndMaxFrame(0, 74)
            findViewById<LottieAnimationView>(R.id.lottie_battery_circle).repeatCount = ValueAnimator.INFINITE
            findViewById<LottieAnimationView>(R.id.lottie_battery_circle).playAnimation()
        } else {
            when (powerState) {
                BatteryPowerStateEnum.CHARGE_FAST -> {
                    // The static path only swaps the ring drawable; the stage indicators and
                    // labels still update as on the animated path.
                    findViewById<AppCompatImageView>(R.id.lottie_battery_circle_static).setImageResource(R.drawable.bg_power_state_static_red)
                    findViewById<TextView>(R.id.lottie_battery_period_fast_text).setTextColor(getColor(R.color.battery_saver_selected_fast))
                    startAnim(
                        findViewById(R.id.lottie_battery_period_fast),
                        findViewById(R.id.lottie_battery_period_line_fast_2_cycle)
                    )
                }
                BatteryPowerStateEnum.CHARGE_CYCLE -> {
                    findViewById<AppCompatImageView>(R.id.lottie_battery_circle_static).setImageResource(R.drawable.bg_power_state_static_green)
                    findViewById<TextView>(R.id.lottie_battery_period_cycle_text).setTextColor(
                        getColor(
                            R.color.battery_saver_selected_others
                        )
                    )
                    startAnim(
                        findViewById(R.id.lottie_battery_period_cycle),
                        findViewById(R.id.lottie_battery_period_line_cycle_2_vortex)
                    )
                }
                BatteryPowerStateEnum.CHARGE_VORTEX -> {
                    findViewById<AppCompatImageView>(R.id.lottie_battery_circle_static).setImageResource(R.drawable.bg_power_state_static_green)
                    findViewById<TextView>(R.id.lottie_battery_period_vortex_text).setTextColor(
                        getColor(
                            R.color.battery_saver_selected_others
                        )
                    )
                    startAnim(findViewById(R.id.lottie_battery_period_vortex), null)
                }
            }
        }
    }

    /**
     * Public, so the host can reset the view: the ring is cancelled only on the animated path,
     * then all five stage views are cleared and the three stage labels go back to the unselected
     * colour.
     */
    fun clearAnimState() {
        if (isSupportAnim) {
            findViewById<LottieAnimationView>(R.id.lottie_battery_circle).cancelAnimation()
        }
        findViewById<BatteryPowerPeriodView>(R.id.lottie_battery_period_fast).clearAnim()
        findViewById<BatteryPowerPeriodView>(R.id.lottie_battery_period_cycle).clearAnim()
        findViewById<BatteryPowerPeriodView>(R.id.lottie_battery_period_vortex).clearAnim()
        findViewById<BatteryPowerPeriodView>(R.id.lottie_battery_period_line_fast_2_cycle).clearAnim()
        findViewById<BatteryPowerPeriodView>(R.id.lottie_battery_period_line_cycle_2_vortex).clearAnim()
        findViewById<TextView>(R.id.lottie_battery_period_fast_text).setTextColor(getColor(R.color.battery_saver_unselected))
        findViewById<TextView>(R.id.lottie_battery_period_cycle_text).setTextColor(getColor(R.color.battery_saver_unselected))
        findViewById<TextView>(R.id.lottie_battery_period_vortex_text).setTextColor(getColor(R.color.battery_saver_unselected))
    }

    /**
     * Resources.getColor with a theme exists only from API 23; older releases use the
     * single-argument overload.
     */
    private fun getColor(@ColorRes colorRes: Int) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        context.resources.getColor(colorRes, context.theme)
    } else {
        context.resources.getColor(colorRes)
    }

    /**
     * Animates the current stage, and the line leading to the next stage when lineView is non-null.
     */
    private fun startAnim(periodView: BatteryPowerPeriodView, lineView: BatteryPowerPeriodView?) {
        // 播放当前阶段的渐变动画
        periodView.updateState(true)
        // The line animates only when a next stage exists; a null lineView skips this block.
        lineView?.apply {
            // 播放阶段连接线的渐变动画
            updateState(true)
        }
    }
}
