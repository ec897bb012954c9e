/*
 * Builds two Material pickers: a date range picker whose start is pinned to now, and a keyboard
 * time picker that applies a chosen hour and minute to a given date. Each function returns a built
 * picker and reports the result only through its positive-button callback, so the caller must
 * still show the picker. The range picker depends on EndDateSelector so that taps move only the
 * end of the range.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils

import androidx.core.util.Pair
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialDatePicker.INPUT_MODE_CALENDAR
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.MaterialTimePicker.INPUT_MODE_KEYBOARD
import com.google.android.material.timepicker.TimeFormat
import com.belnotia.totersmerchant.R
import java.util.Calendar
import kotlin.math.max

fun createDateRangePicker(
    selectedDate: Long?,
    onDateRangeSelected: (Pair<Long, Long>) -> Unit
): MaterialDatePicker<*> {
    val currentDate = System.currentTimeMillis()

    val constraintsBuilderRange =
        CalendarConstraints.Builder().apply {
            // Starting the calendar at now, opening it there and using a forward validator
            // together disable all past days.
            val constraintValidatorPoint = DateValidatorPointForward.now()
            this.setStart(currentDate)
            this.setOpenAt(currentDate)
            this.setValidator(constraintValidatorPoint)
        }

    // The end of the initial selection is clamped to now: a selectedDate an hour in the past gives
    // (now, now), and null also gives (now, now).
    return MaterialDatePicker.Builder.customDatePicker(EndDateSelector(currentDate))
        .setSelection(
            Pair(currentDate, if (selectedDate != null) max(selectedDate, currentDate) else currentDate)
        )
        .setCalendarConstraints(constraintsBuilderRange.build())
        .setInputMode(INPUT_MODE_CALENDAR)
        .setTitleText(R.string.choose_date_when_item_becomes_available)
        .setTheme(R.style.ThemeOverlay_Merchant_MaterialCalendar)
        .build().apply {
            this.addOnPositiveButtonClickListener {
                onDateRangeSelected(it)
            }
        }
}

fun createTimePicker(
    selectedDate: Long,
    onTimeSelectedListener: OnTimeSelectedListener
):MaterialTimePicker {
    // The initial hour and minute come from the current clock, not from selectedDate.
    val mTime = Calendar.getInstance()
    val hour = mTime[Calendar.HOUR_OF_DAY]
    val minute = mTime[Calendar.MINUTE]

    return MaterialTimePicker.Builder()
        .setInputMode(INPUT_MODE_KEYBOARD)
        .setHour(hour)
        .setMinute(minute)
        .setTimeFormat(TimeFormat.CLOCK_12H)
        .setTheme(R.style.ThemeOverlay_Merchant_MaterialTimePicker)
        .build().apply {
            // This calendar is created once when the picker is built. On confirm only HOUR_OF_DAY
            // and MINUTE are overwritten, so the day and any seconds and milliseconds of
            // selectedDate are kept. For example, 3:45 PM sets HOUR_OF_DAY to 15 and MINUTE to 45.
            val selectedCalendar = Calendar.getInstance()
            selectedCalendar.timeInMillis = selectedDate
            this.addOnPositiveButtonClickListener {
                selectedCalendar[Calendar.HOUR_OF_DAY] = this.hour
                selectedCalendar[Calendar.MINUTE] = this.minute
                onTimeSelectedListener.onTimeSelected(selectedCalendar.timeInMillis)
            }
        }
}
