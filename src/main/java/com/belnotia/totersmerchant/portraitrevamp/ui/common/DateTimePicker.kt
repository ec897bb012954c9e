/*
 * Pairs two number pickers, days and hours, so the user can pick a future hour. Days lists 365
 * midnights starting today, or tomorrow during the last hour of today. Hours lists either today's
 * remaining whole hours or all hours of a day. While building those lists, each builder records
 * the millis for every position in timeByPosition or dateByPosition, and getSelectedDate reads the
 * selection back from those maps. Moving the day picker to or away from position 0 rebuilds the
 * hour list.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.ViewDateTimePickerBinding
import com.belnotia.totersmerchant.portraitrevamp.utils.layoutInflater
import com.belnotia.totersmerchant.utils.isToday
import com.belnotia.totersmerchant.utils.isTomorrow
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

class DateTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: ViewDateTimePickerBinding =
        ViewDateTimePickerBinding.inflate(layoutInflater, this)

    /**
     * Position-to-millis maps. Each is cleared and refilled whenever its picker's values are
     * rebuilt, and getSelectedDate reads only from them.
     */
    private val timeByPosition = mutableMapOf<Int, Long>()
    private val dateByPosition = mutableMapOf<Int, Long>()

    init {
        setDateRange()

        setTimes()

        observeDateChanges()
    }

    fun setTimes() {
        // Skips picker setup in the layout editor preview.
        if (binding.hours.isInEditMode) return
        val isShowToday = !shouldSkipToday()
        val displaysValues = generateHoursDisplayedValues(isShowToday)
        binding.hours.displayedValues = displaysValues
        binding.hours.wrapSelectorWheel = false
        binding.hours.minValue = 0
        binding.hours.maxValue = displaysValues.size - 1
        binding.hours.value = 0
    }

    /**
     * True in the last hour of the day, when adding one hour moves to another day or year. For
     * example, at 23:20 the next whole hour would be 00:00 tomorrow, so today has no hour left to
     * offer.
     */
    private fun shouldSkipToday(): Boolean {
        val instance = Calendar.getInstance()
        val currentDay = instance.get(Calendar.DAY_OF_YEAR)
        val currentYear = instance.get(Calendar.YEAR)

        instance.add(Calendar.HOUR_OF_DAY, 1)
        val nextDay = instance.get(Calendar.DAY_OF_YEAR)
        val nextDayYear = instance.get(Calendar.YEAR)

        return currentYear != nextDayYear || currentDay != nextDay
    }

    /**
     * Today starts at the next whole hour, so at 14:35 it lists 15:00 to 23:00, which is 9
     * entries. Otherwise it lists every hour of the epoch day; in getSelectedDate each hour's
     * offset from the first one is added to the chosen day.
     */
    private fun generateHoursDisplayedValues(isShowToday: Boolean): Array<String> {
        val instance = Calendar.getInstance()
        if (!isShowToday) instance.timeInMillis = 0L
        instance.set(Calendar.MINUTE, 0)
        instance.set(Calendar.SECOND, 0)
        instance.set(Calendar.MILLISECOND, 0)
        if (!isShowToday) instance.set(Calendar.HOUR_OF_DAY, 0)
        else instance.add(Calendar.HOUR_OF_DAY, 1)

        timeByPosition.clear()
        val locale = MerchantSessionManager.getAppSelectedLocale(context)
        // 12-hour time with an AM/PM marker, in the app's selected locale.
        val formatter = SimpleDateFormat("hh:mm a", locale)
        // Counts hours on a clone until the date changes, leaving instance at the first hour; that
        // count becomes the list length.
        val temp = instance.clone() as Calendar
        val targetDay = temp.get(Calendar.DAY_OF_YEAR)
        val targetYear = temp.get(Calendar.YEAR)
        var step = 0
        while (temp.get(Calendar.DAY_OF_YEAR) == targetDay && temp.get(Calendar.YEAR) == targetYear) {
            ++step
            temp.add(Calendar.HOUR_OF_DAY, 1)
        }

        val targetTimeInMillis = instance.timeInMillis
        // Each entry is the first hour plus index hours, so positions are exactly one hour apart
        // in millis.
        return Array(step) { index ->
            val timeInMillis = targetTimeInMillis + (index * TimeUnit.HOURS.toMillis(1))

            timeByPosition[index] = timeInMillis

            formatter.format(timeInMillis)
        }
    }

    private fun observeDateChanges() {
        binding.days.setOnValueChangedListener { _, last, new ->
            onDateChanged(last, new)
        }
    }

    /**
     * Rebuilds the hour list only when crossing position 0. Moving to 0 shows today's remaining
     * hours, leaving 0 shows a full day, and moves between other days keep the full list. When
     * today is skipped, position 0 is already tomorrow and every day uses the full list, so
     * nothing changes.
     */
    private fun onDateChanged(oldVal: Int, newVal: Int) {
        if (shouldSkipToday()) return
        if (oldVal != 0 && newVal != 0) return
        // Reset before swapping lists so the selection is always the first entry and can't point
        // past the end of the shorter list for today.
        binding.hours.value = 0
        binding.hours.displayedValues =
            generateHoursDisplayedValues(isShowToday = newVal == 0)
        binding.hours.maxValue = binding.hours.displayedValues.size - 1
    }

    fun setDateRange() {
        if (binding.days.isInEditMode) return
        val instance = Calendar.getInstance()
        instance.set(Calendar.HOUR_OF_DAY, 0)
        instance.set(Calendar.MINUTE, 0)
        instance.set(Calendar.SECOND, 0)
        instance.set(Calendar.MILLISECOND, 0)
        // In the last hour of today the range starts at tomorrow's midnight, which matches the
        // full-day hour list that setTimes builds at that time.
        if (shouldSkipToday()) instance.add(Calendar.DAY_OF_YEAR, 1)

        dateByPosition.clear()
        val locale = MerchantSessionManager.getAppSelectedLocale(binding.days.context)
        val formatter = SimpleDateFormat("EE, MMM dd", locale)
        // One year of dates from the first shown day's midnight, each one calendar day apart.
        val range = 365
        val displayedValues = Array(range) { position ->
            val day = instance.clone() as Calendar
            // Adding calendar days, rather than fixed 24-hour millis, keeps every entry at local
            // midnight.
            day.add(Calendar.DAY_OF_YEAR, position)
            val dateInMillis = day.timeInMillis

            dateByPosition[position] = dateInMillis

            // Today and tomorrow get text labels; when today is skipped, position 0 shows the
            // tomorrow label.
            when {
                dateInMillis.isToday() -> binding.days.context.getString(R.string.today_label)
                dateInMillis.isTomorrow() -> binding.days.context.getString(R.string.tomorrow_label)
                else -> formatter.format(dateInMillis)
            }
        }

        binding.days.displayedValues = displayedValues
        binding.days.wrapSelectorWheel = false
        binding.days.minValue = 0
        binding.days.maxValue = displayedValues.size - 1
        binding.days.value = 0
    }

    /**
     * Returns the chosen moment in millis, or -1 when a position has no recorded value. On today's
     * list the stored hour is already absolute. Otherwise the hour's offset from timeByPosition[0]
     * is added to the chosen day's midnight: for example, hours position 9 is 9 hours after the
     * first entry, so the chosen midnight plus 9 hours gives 09:00 that day.
     */
    fun getSelectedDate(): Long {
        // Matches onDateChanged: the list of today's hours is in use only when today isn't skipped
        // and position 0 is selected.
        val showToday = if (shouldSkipToday()) {
            false
        } else {
            binding.days.value == 0
        }

        val timePosition = binding.hours.value
        val selectedDateAsTime = timeByPosition[timePosition] ?: return -1L
        var selectedDateInMillis = selectedDateAsTime
        if (!showToday) {
            val datePosition = binding.days.value
            val selectedDate = dateByPosition[datePosition] ?: return -1L
            val dayStart = timeByPosition[0] ?: return -1L
            selectedDateInMillis = selectedDate + (selectedDateInMillis - dayStart)
        }

        return selectedDateInMillis
    }
}
