/*
 * Checks the lunar conversion and the lock screen's time, date and weekday texts on fixed days:
 * the last and first day of a lunar year, the day names for 10, 20 and 29, two leap months, and
 * the 1900 new year.
 */
package com.module.external.business.ui.lock.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

class AppTimeUtilsTest {
    /**
     * clear() zeroes seconds and milliseconds, so each day is exactly 09:30. The month is lowered
     * by one because Calendar counts months from 0.
     */
    private fun day(y: Int, m: Int, d: Int) = Calendar.getInstance().apply { clear(); set(y, m - 1, d, 9, 30) }.time

    private fun lunar(y: Int, m: Int, d: Int) = AppTimeUtils.dateToLunar(day(y, m, d)).let { it.lunarMonthStr + it.lunarDayStr }

    @Test
    fun lunarDatesFollowTheTableAcrossYearsLeapMonthsAndDayNames() {
        assertEquals("腊月三十", lunar(2024, 2, 9))
        assertEquals("正月初一", lunar(2024, 2, 10))
        assertEquals("正月初十", lunar(2024, 2, 19))
        assertEquals("正月二十", lunar(2024, 2, 29))
        assertEquals("腊月廿九", lunar(2025, 1, 28))
        assertEquals("闰二月初一", lunar(2023, 3, 22))
        assertEquals("九月初一", lunar(2023, 10, 15))
        assertEquals("冬月初九", lunar(2026, 12, 17))
        assertEquals("闰冬月初一", lunar(2033, 12, 22))
        assertEquals("正月初一", lunar(1900, 1, 31))
    }

    @Test
    fun lockScreenTextsOfADay() {
        val date = day(2024, 2, 10)
        assertEquals("09:30", AppTimeUtils.getHH(date))
        assertEquals("2月10日", AppTimeUtils.getLockScreenDate(date))
        assertEquals("周六", AppTimeUtils.getWeekName(date))
        assertEquals("周日", AppTimeUtils.getWeekName(day(2023, 10, 15)))
    }
}
