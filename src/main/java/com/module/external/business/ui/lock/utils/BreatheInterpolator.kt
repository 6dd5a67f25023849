/*
 * Maps animation progress to a single breath-like pulse.
 */
package com.module.external.business.ui.lock.utils

import android.animation.TimeInterpolator
import kotlin.math.pow
import kotlin.math.sin

class BreatheInterpolator : TimeInterpolator {
    override fun getInterpolation(input: Float): Float {
        var totalCycleCount = 6f
        var k = 1 / 3.0f
        var cycleCount = 1
        var output = 0.0f
        var PI = 3.1416f

        // With cycleCount 1 and k = 1/3, the first branch covers input [0, 1/3) and the second
        // covers [1/3, 1). Input 1 matches neither branch and returns 0. Input 0 gives
        // sin(-PI/2)·0.5 + 0.5 = 0, and the output rises to 1 at 1/3. The second branch starts at
        // 1 and, squared, falls back toward 0 as the input nears 1.
        val startTime = (cycleCount - 1) * totalCycleCount
        val endTime = (cycleCount - (1 - k)) * totalCycleCount
        if (input * totalCycleCount >= startTime && input * totalCycleCount < endTime) {
            output = ((sin(PI / (k * totalCycleCount) * (input * totalCycleCount - totalCycleCount * k / 2 - (cycleCount - 1) * totalCycleCount)) * 0.5) + 0.5).toFloat()
        } else if (input * totalCycleCount >= (cycleCount - (1 - k)) * totalCycleCount && input * totalCycleCount < cycleCount * totalCycleCount) {
            output = ((sin(PI / ((1 - k) * totalCycleCount) * (input * totalCycleCount - (3 - k) * totalCycleCount / 2 - (cycleCount - 1) * totalCycleCount)) * 0.5) + 0.5).pow(2.0).toFloat()
        }

        return output
    }
}
