package com.belnotia.totersmerchant.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The English locale keeps the digits ASCII whatever the device language.
 */
fun nowToApiTime(): String {
    val sdf = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return sdf.format(Calendar.getInstance().timeInMillis)
}

fun Long.isToday(): Boolean {
    val todayCal = Calendar.getInstance()
    val dateCal = Calendar.getInstance()
    dateCal.time = Date(this)
    // Uses the device time zone. The year check is needed because DAY_OF_YEAR repeats every year.
    return todayCal.get(Calendar.YEAR) == dateCal.get(Calendar.YEAR) && todayCal.get(Calendar.DAY_OF_YEAR) == dateCal.get(Calendar.DAY_OF_YEAR)
}

fun Long.isTomorrow(): Boolean {
    val tomorrowCal = Calendar.getInstance()
    // add rolls the year over, so on December 31 tomorrow is day 1 of the next year.
    tomorrowCal.add(Calendar.DAY_OF_YEAR, 1)
    val dateCal = Calendar.getInstance()
    dateCal.time = Date(this)
    return tomorrowCal.get(Calendar.YEAR) == dateCal.get(Calendar.YEAR) && tomorrowCal.get(Calendar.DAY_OF_YEAR) == dateCal.get(Calendar.DAY_OF_YEAR)
}
