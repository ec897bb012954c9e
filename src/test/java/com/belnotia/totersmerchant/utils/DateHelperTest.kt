/*
 * Robolectric tests of DateHelper: day labels for a slot string, today and tomorrow checks on
 * epoch millis, the countdown text and inclusive date ranges. slot formats a day offset from now
 * in the API slot format that getScheduledDay reads.
 */
package com.belnotia.totersmerchant.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DateHelperTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun slot(daysFromNow: Int): String {
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, daysFromNow) }
        return SimpleDateFormat(DateHelper.API_FORMAT_DATE_SLOT, Locale.ENGLISH).format(day.time)
    }

    @Test
    fun scheduledDayIsTodayTomorrowOrTheWeekday() {
        // endsWith lets the label carry text before "Today".
        assertTrue(DateHelper.getScheduledDay(slot(0), context).endsWith("Today"))
        assertTrue(DateHelper.getScheduledDay(slot(1), context).endsWith("Tomorrow"))
        val inThreeDays = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 3) }
        // Three days ahead gives the bare English weekday name, such as "Friday".
        assertEquals(SimpleDateFormat("EEEE", Locale.ENGLISH).format(inThreeDays.time), DateHelper.getScheduledDay(slot(3), context))
    }

    @Test
    fun todayAndTomorrowOfATimestamp() {
        val now = System.currentTimeMillis()
        val tomorrow = now + 24 * 60 * 60 * 1000L
        assertTrue(now.isToday())
        assertFalse(tomorrow.isToday())
        assertTrue(tomorrow.isTomorrow())
        assertFalse(now.isTomorrow())
    }

    @Test
    fun countdownShowsMinutesAndSecondsUntilTimeIsUp() {
        // 125,000 ms is 125 s, so 2 min 5 s; 9,999 ms drops its fraction and shows 9 s.
        assertEquals("02 : 05", DateHelper.countDownFormat(125_000))
        assertEquals("00 : 09", DateHelper.countDownFormat(9_999))
        // An hour or more left is counted in minutes, not dropped.
        assertEquals("62 : 05", DateHelper.countDownFormat(3_725_000))
        assertEquals("Time is up!", DateHelper.countDownFormat(0))
    }

    @Test
    fun dateRangeIncludesBothEnds() {
        // Ends are dd/MM/yyyy days and the timestamp is yyyy-MM-dd HH:mm:ss; 23:59 on the end day
        // counts, 00:01 the next day does not.
        assertTrue(DateHelper.isInDateRange("2026-12-01 10:00:00", "01/12/2026", "05/12/2026"))
        assertTrue(DateHelper.isInDateRange("2026-12-05 23:59:00", "01/12/2026", "05/12/2026"))
        assertFalse(DateHelper.isInDateRange("2026-12-06 00:01:00", "01/12/2026", "05/12/2026"))
        assertFalse(DateHelper.isInDateRange("2026-11-30 23:00:00", "01/12/2026", "05/12/2026"))
    }
}
