package com.belnotia.totersmerchant.utils

import android.content.Context
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The English locale keeps the digits ASCII whatever the device language.
 */
fun nowToApiTime(): String {
    val sdf = SimpleDateFormat(DateHelper.API_FORMAT, Locale.ENGLISH)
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


/**
 * Stateless helper; every member lives in the companion object. Each call builds its own
 * SimpleDateFormat, because that class is not thread-safe and a shared instance could corrupt
 * results across threads.
 */
class DateHelper {

    companion object {
        const val API_FORMAT = "yyyy-MM-dd HH:mm:ss"
        const val API_FORMAT_DATE_SLOT = "dd MMM yyyy"
        const val API_TIME_FORMAT = "HH:mm:ss"
        const val UI_TIME_FORMAT = "hh:mma"
        const val UI_TIME_FORMAT_SPACED = "hh:mm a"
        const val DAY_FORMAT = "EEEE"
        const val LABEL_FORMAT = "MMMM dd, yyyy"
        const val UI_DATE_FORMAT = "dd-MM hh:mma"
        const val UI_DATE_TIME_FORMAT_VERBOSE = "EEEE, MMMM dd hh:mm a"
        const val UI_DATE_FORMAT_VERBOSE = "EEEE, MMMM dd"
        const val UI_DATE_FORMAT_SPACED = "dd-MM hh:mm a"
        const val UI_DATE_ONLY_FORMAT = "EE, MMM dd"
        /**
         * Two %s placeholders, filled with the time first and the day label second.
         */
        const val DEFAULT_DATE_TEMPLATE = "%s %s"

        fun alternateDateTemplate(context: Context): String = context.getString(R.string.alternate_date_template)

        /**
         * Function to format API's response date to [UI_TIME_FORMAT]
         *
         * @param time  date String that should be parsed
         *
         * @return  parsed date in [UI_TIME_FORMAT]
         */
        @Throws(ParseException::class)
        fun parseDateWithDay(time: String): String {
            // by default 'API_FORMAT' should be source pattern
            val sourcePattern = API_FORMAT

            val serverFormat = SimpleDateFormat(sourcePattern, Locale.ENGLISH)
            serverFormat.timeZone = TimeZone.getTimeZone("UTC")
            // Parsed as UTC and formatted in the device time zone, so only the time of day comes
            // out. At UTC+3, "… 11:30:00" gives "02:30PM".
            val fbDate = serverFormat.parse(time)

            val browserFormat = SimpleDateFormat(UI_TIME_FORMAT, Locale.ENGLISH)
            return browserFormat.format(fbDate)
        }

        /**
         * Function to get a [SimpleDateFormat] within the app selected locale
         * so as to format date in [format]
         *
         * @param context Context
         * @param format String -> destination pattern to which the date should be formatted
         *
         * @return Formatter with given parameters
         */
        fun getLocalizedDateFormatter(
            context: Context,
            format: String = UI_DATE_FORMAT
        ): SimpleDateFormat {
            // Only the locale comes from the app setting. The time zone stays the device default.
            val locale = MerchantSessionManager.getAppSelectedLocale(context)
            return SimpleDateFormat(format, locale)
        }

        /**
         * Function to format a given epoch time [src] to [dstFormat] within
         * a specific [context]
         *
         * @param context      Context -> context of the current scope to extract resource manager
         * @param src          Long -> epoch time that should be formatted
         * @param dstFormat    String -> pattern to which date should be formatted to
         * @return String -> Time in destination format
         */
        @JvmOverloads
        fun formatDateTime(
            context: Context,
            src: Long,
            dstFormat: String = UI_DATE_FORMAT
        ): String {
            // DateFormat.format(Object) accepts a Number, so the Long is taken as epoch
            // milliseconds.
            return getLocalizedDateFormatter(context, dstFormat).format(src)
        }

        /**
         * Function to format a given [time] from [API_FORMAT] to [UI_DATE_FORMAT] within
         * a specific [context]
         *
         * @param time         String -> date that should be formatted
         * @param context      Context -> context of the current scope to extract resource manager
         * @return String -> Date in user interface format, or an empty string for other languages
         */
        fun parseToUIDateByLanguage(time: String, context: Context): String {
            val serverFormat = SimpleDateFormat(API_FORMAT, Locale.ENGLISH)
            serverFormat.timeZone = TimeZone.getTimeZone("UTC")
            // An unparseable time throws ParseException; nothing here catches it.
            val fbDate = serverFormat.parse(time)
            val locale = MerchantSessionManager.getAppSelectedLanguage(context)

            val browserFormat = when (locale) {
                "ar" -> SimpleDateFormat(UI_DATE_FORMAT, Locale("ar"))
                "en" -> SimpleDateFormat(UI_DATE_FORMAT, Locale.ENGLISH)
                "ckb" -> SimpleDateFormat(UI_DATE_FORMAT, Locale("ckb"))
                else -> return ""
            }
            return browserFormat.format(fbDate)
        }

        /**
         *  Function to format a given [time] from String to [UI_TIME_FORMAT]
         *
         *  @param time             String -> time that should be formatted
         *
         *  @return String -> Time in user interface format
         */
        fun parseTimeToUITime(time: String): String {
            val calendar = Calendar.getInstance()
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            // Today's date in the device zone is joined to the given time, then the result is read
            // as UTC. Month and day are not zero-padded, which lenient parsing of "MM"/"dd"
            // accepts. At UTC+3, "14:30:00" becomes "05:30PM".
            val formattedTime = "$year-$month-$day $time"

            val serverFormat = SimpleDateFormat(API_FORMAT, Locale.ENGLISH)
            serverFormat.timeZone = TimeZone.getTimeZone("UTC")
            val fbDate = serverFormat.parse(formattedTime)

            val browserFormat = SimpleDateFormat(UI_TIME_FORMAT, Locale.ENGLISH)
            return browserFormat.format(fbDate)
        }

        /**
         * Function to format a given [time] from [API_FORMAT] to [dstFormat]
         *
         * @param time             String -> time that should be formatted
         * @param dstFormat        String -> pattern to which time should be formatted to
         *
         * @return String -> Time in user interface format
         */
        @Throws(ParseException::class)
        fun parseDateToUITime(time: String, dstFormat: String = UI_TIME_FORMAT): String {
            val serverFormat = SimpleDateFormat(API_FORMAT, Locale.ENGLISH)
            serverFormat.timeZone = TimeZone.getTimeZone("UTC")
            val fbDate = serverFormat.parse(time)

            val browserFormat = SimpleDateFormat(dstFormat, Locale.ENGLISH)
            return browserFormat.format(fbDate)
        }

        /**
         * Function to check if date is more than 1 hour from current system time
         *
         * @param time String -> date that is being compared
         *
         * @return boolean of result
         */
        @Throws(ParseException::class)
        fun isMoreThanOneHour(time: String?): Boolean {
            val serverFormat = SimpleDateFormat(API_FORMAT, Locale.ENGLISH)
            serverFormat.timeZone = TimeZone.getTimeZone("UTC")
            // A null or malformed time makes parse throw instead of returning a default.
            val dateToCheck = serverFormat.parse(time)

            val calendar = Calendar.getInstance()
            val currentTime = calendar.time

            // Whole hours, truncated toward zero. 59 minutes ahead gives 0 and 90 minutes gives 1,
            // so this is true only when the date is at least 60 minutes in the future.
            val diff = ((dateToCheck.time - currentTime.time) / (1000 * 60 * 60)).toInt()

            return diff >= 1
        }

        /**
         * Function to check if time stamp is passed from current system time
         *
         * @param time String -> time that is being compared
         *
         * @return boolean of result
         */
        fun isDatePassed(time: String?): Boolean {
            val serverFormat = SimpleDateFormat(API_FORMAT, Locale.ENGLISH)
            serverFormat.timeZone = TimeZone.getTimeZone("UTC")
            val dateToCheck = serverFormat.parse(time)

            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            // Date.time is an absolute instant, so the UTC zone on this calendar does not change
            // the comparison.
            val currentTime = calendar.time

            val diff = dateToCheck.time - currentTime.time

            // A timestamp exactly equal to now counts as passed.
            return diff <= 0
        }

        /**
         * Function to check if date is 1 hour or less from current system time
         *
         * @param time String -> date that is being compared
         *
         * @return boolean of result
         */
        fun isLessThanOrEqualOneHour(time: String?): Boolean {
            val serverFormat = SimpleDateFormat(API_FORMAT, Locale.ENGLISH)
            serverFormat.timeZone = TimeZone.getTimeZone("UTC")
            val dateToCheck = serverFormat.parse(time)

            val calendar = Calendar.getInstance()
            val currentTime = calendar.time

            // Compared in milliseconds, so 1h01m ahead is false and exactly 1h ahead is true. Any
            // past date gives zero or less, so it is true.
            val diff = dateToCheck.time - currentTime.time

            return diff <= 1000L * 60 * 60
        }

        /**
         * Function to check if date is 1 day or less from current system time
         *
         * @param time String -> date that is being compared
         *
         * @return boolean of result
         */
        fun isLessThanOrEqualOneDay(time: String?): Boolean {
            val serverFormat = SimpleDateFormat(API_FORMAT, Locale.ENGLISH)
            serverFormat.timeZone = TimeZone.getTimeZone("UTC")
            val dateToCheck = serverFormat.parse(time)

            val calendar = Calendar.getInstance()
            val currentTime = calendar.time

            // Compared in milliseconds. 1 day 23 hours ahead is more than a day, so the result is false.
            val diff = dateToCheck.time - currentTime.time

            return diff <= 1000L * 60 * 60 * 24
        }

        /**
         * Function to check if date is 1 week or less from current system time
         *
         * @param time String -> date that is being compared
         *
         * @return boolean of result
         */
        @Throws(ParseException::class)
        fun isLessThanOrEqualOneWeek(time: String?): Boolean {
            val serverFormat = SimpleDateFormat(API_FORMAT, Locale.ENGLISH)
            serverFormat.timeZone = TimeZone.getTimeZone("UTC")
            val dateToCheck = serverFormat.parse(time)

            val calendar = Calendar.getInstance()
            val currentTime = calendar.time

            // Compared in milliseconds. 13 days ahead is more than a week, so the result is false.
            val diff = dateToCheck.time - currentTime.time

            return diff <= 1000L * 60 * 60 * 24 * 7
        }

        /**
         * Function to calculate time difference between given time and current time in minutes
         *
         * @param time String -> date that is created
         *
         * @return Int time in minutes of difference
         */
        fun getTimeFromNowInMinutes(time: String?): Int {
            val serverFormat = SimpleDateFormat(API_FORMAT, Locale.ENGLISH)
            serverFormat.timeZone = TimeZone.getTimeZone("UTC")
            val dateToCheck = serverFormat.parse(time)

            val calendar = Calendar.getInstance()
            val currentTime = calendar.time

            // Minutes truncated toward zero. 30 seconds ahead gives 0 and 90 seconds ago gives -1.
            return ((dateToCheck.time - currentTime.time) / (1000 * 60)).toInt()
        }

        /**
         * Function to calculate time difference between given time and current time in milliseconds
         *
         * @param time String -> date that is created
         *
         * @return Long time in milli-seconds of difference
         */
        fun getTimeFromNowInMillis(time: String?): Long {
            val serverFormat = SimpleDateFormat(API_FORMAT, Locale.ENGLISH)
            serverFormat.timeZone = TimeZone.getTimeZone("UTC")
            val dateToCheck = serverFormat.parse(time)

            val calendar = Calendar.getInstance()
            val currentTime = calendar.time

            return dateToCheck.time - currentTime.time
        }

        /**
         * Function to transform given date to Long
         *
         * @param time String -> date that should be converted to Long data type
         *
         * @return Long data type of given date, or 0 if it can't be parsed
         */
        fun apiDateToLong(time: String): Long {
            // No locale is given, so parsing uses the device default locale. Only ParseException
            // is caught, and it yields 0L.
            val dateFormat = SimpleDateFormat(API_FORMAT)
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            var date: Date? = null
            var string = 0L
            try {
                date = dateFormat.parse(time)
                if (date != null) {
                    string = date.time
                }
            } catch (ignored: ParseException) {
            }
            return string
        }

        /**
         * Function to format given input (Milli-seconds) to time count down format
         * so it can be used in counter
         *
         * @param millisUntilFinished Long -> milli-seconds to format
         *
         * @return String format of time count
         */
        fun countDownFormat(millisUntilFinished: Long): String {
            // Whole hours are folded into the minutes. 3_725_000 ms (1h
            // 2m 5s) gives "62 : 05", and exactly 3_600_000 gives "60 : 00". Negative input
            // clamps to 0 and gives "Time is up!".
            val seconds = Math.max(0, (millisUntilFinished / 1000).toInt() % 60)
            val minutes = Math.max(0, (millisUntilFinished / (1000 * 60)).toInt())
            if (seconds == 0 && minutes == 0) return "Time is up!"
            return twoDigitString(minutes.toLong()) + " : " + twoDigitString(seconds.toLong())
        }

        /**
         * Left-pads one-digit values: 7 becomes "07", 0 becomes "00", 42 stays "42".
         */
        private fun twoDigitString(number: Long): String {
            if (number == 0L) {
                return "00"
            }
            return if (number / 10 == 0L) {
                "0$number"
            } else number.toString()
        }

        /**
         * Function to calculate time having passed
         *
         * @param time String -> date from  which time is being calculated
         *
         * @return int of the passed time
         */
        fun getTimePassedSeconds(time: String?): Int {
            val serverFormat = SimpleDateFormat(API_FORMAT, Locale.ENGLISH)
            serverFormat.timeZone = TimeZone.getTimeZone("UTC")
            val dateToCheck = serverFormat.parse(time)

            val calendar = Calendar.getInstance()
            // Positive for dates in the past, negative for future ones. The result is in whole
            // seconds.
            val diff = calendar.time.time - dateToCheck.time
            return TimeUnit.MILLISECONDS.toSeconds(diff).toInt()
        }

        /**
         * Function to calculate the total number of hours from now till the end of the day
         *
         * @return int of the number of hours till end of day
         */
        fun getNumberOfHoursTillEndOfDay(): Int {
            val cal = Calendar.getInstance()
            // Seconds and milliseconds keep their current values, and the hour count is truncated.
            // At 20:30 the gap to 23:59 is 3h29m, which gives 3.
            cal[Calendar.HOUR_OF_DAY] = 23
            cal[Calendar.MINUTE] = 59
            val currentTime = Calendar.getInstance().time
            val diff = (cal.time.time - currentTime.time) / (1000 * 60 * 60)
            return diff.toInt()
        }

        /**
         * Function to get current day
         *
         * @return current day in Tuesday, Monday.. format
         */
        fun getTodayDay(): String {
            val calendar = Calendar.getInstance()
            val currentTime = Calendar.getInstance().time
            // Uses the device default locale, not the app-selected one.
            val sdf = SimpleDateFormat(DAY_FORMAT, Locale.getDefault())
            return sdf.format(currentTime)
        }

        /**
         * Function main functionality is to check if a date in in range of two other dates
         *
         * @param createdAt String -> function logic is based on this date
         * @param dateFrom  String -> function logic is based on this date
         * @param dateTo    String -> function logic is based on this date
         *
         * @return boolean result
         */
        fun isInDateRange(createdAt: String?, dateFrom: String?, dateTo: String?): Boolean {
            // Both bounds and createdAt are parsed at midnight in the device zone, so the
            // comparison works at day granularity.
            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
            // A null bound widens the range to a fixed early or late day instead of rejecting the
            // input.
            val startDate = dateFormat.parse(if (dateFrom != null) dateFrom else "01/01/1970")
            val endDate = dateFormat.parse(if (dateTo != null) dateTo else "01/01/2050")
            // parse stops once the pattern is matched. A full API_FORMAT string is accepted, and
            // its time part is ignored.
            val filterDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(createdAt)
            // The equality checks make both ends inclusive.
            return filterDate.after(startDate) && filterDate.before(endDate) || filterDate == startDate || filterDate == endDate
        }

        /**
         * Function to get current day
         *
         * @return day of month as int
         */
        fun getCurrentDay(): Int {
            val calendar = Calendar.getInstance()
            return calendar.get(Calendar.DAY_OF_MONTH)
        }

        /**
         * Function to get current month
         *
         * @return month as int
         */
        fun getCurrentMonth(): Int {
            val calendar = Calendar.getInstance()
            // Calendar months are zero-based: January is 0.
            return calendar.get(Calendar.MONTH)
        }

        /**
         * Function to get current year
         *
         * @return year as int
         */
        fun getCurrentYear(): Int {
            val calendar = Calendar.getInstance()
            return calendar.get(Calendar.YEAR)
        }

        /**
         * Function to check if given input is less than current date in calendar
         *
         * @param date String -> date to compare with
         *
         * @return boolean result
         */
        fun isDateAfterCurrentDate(date: String?): Boolean {
            val dateFormat = SimpleDateFormat(API_FORMAT, Locale.ENGLISH)
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val dateToCheck = dateFormat.parse(date)

            val currentDate = Calendar.getInstance().time
            // True when now is after the parsed date, that is, when the date lies in the past.
            return currentDate.after(dateToCheck)
        }

        /**
         * Uses today in the device zone and prints 12-hour English time, so (14, 5) gives
         * "02:05PM".
         */
        fun getTime(hourOfDay: Int, minute: Int): String {
            val cal = Calendar.getInstance()
            cal[Calendar.HOUR_OF_DAY] = hourOfDay
            cal[Calendar.MINUTE] = minute
            cal[Calendar.SECOND] = 0

            val format = SimpleDateFormat(UI_TIME_FORMAT, Locale.ENGLISH)
            return format.format(cal.time)
        }

        /**
         * Function to format date from integers
         *
         * @param dayOfMonth Int -> day of month
         * @param month      Int -> Month
         * @param year       Int -> Year
         * @return String format of the date that will be returned
         */
        fun formatToApiDate(dayOfMonth: Int, month: Int, year: Int): String {
            // creating the calendar with the selected date
            val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            cal[Calendar.DAY_OF_MONTH] = dayOfMonth
            // Calendar.MONTH is zero-based, so callers pass 0 for January.
            cal[Calendar.MONTH] = month
            cal[Calendar.YEAR] = year

            // converting the time stamp of the selected date to its date form
            val format = SimpleDateFormat(API_FORMAT, Locale.ENGLISH)
            format.timeZone = TimeZone.getTimeZone("UTC")
            // The fields are set and printed in UTC, so the printed day is dayOfMonth, and the
            // current UTC time of day is kept.
            return format.format(cal.time)
        }

        /**
         * Function to format time from integers
         *
         * @param hourOfDay Int -> hour
         * @param minute    Int -> minute
         * @return String format of the time that will be returned
         */
        fun formatToApiTime(hourOfDay: Int, minute: Int): String {
            // creating the calendar with the selected date
            val cal = Calendar.getInstance()
            cal[Calendar.HOUR_OF_DAY] = hourOfDay
            cal[Calendar.MINUTE] = minute
            cal[Calendar.SECOND] = 0

            // converting the time stamp of the selected date to its date form
            val format = SimpleDateFormat(API_TIME_FORMAT, Locale.ENGLISH)
            format.timeZone = TimeZone.getTimeZone("UTC")
            // Fields are set in the device zone and printed in UTC. At UTC+3, (14, 0) gives
            // "11:00:00".
            return format.format(cal.time)
        }

        /**
         * Function to format String to [Calendar]
         *
         * @param unfDate String -> date to be formatted
         * @param pattern String -> pattern of the string that will be formatted to [Calendar]
         * @param timeZone the zone the string is read in; the device time zone by default
         * @return Calendar set to the parsed date, or to the current time if it can't be parsed
         */
        fun toCalendar(unfDate: String, pattern: String, timeZone: TimeZone = TimeZone.getDefault()): Calendar {
            val cal = Calendar.getInstance()
            val format = SimpleDateFormat(pattern, Locale.ENGLISH)
            format.timeZone = timeZone
            try {
                // On ParseException the calendar keeps the current time, so callers cannot tell a
                // failed parse from "now".
                cal.time = format.parse(unfDate)
            } catch (ignored: ParseException) {
            }
            return cal
        }

        /**
         * Function to convert pending order estimated time.
         *
         * @param deliverOn DeliverOn string from api.
         * @param format Pattern of the returned time.
         * @return Returns a string of the calculated time.
         */
        fun getPendingOrderEstimatedTime(deliverOn: String, format: String): String {
            val googleFormat = SimpleDateFormat(format, Locale.ENGLISH)
            googleFormat.timeZone = TimeZone.getDefault()

            val serverFormat = SimpleDateFormat(API_FORMAT, Locale.ENGLISH)
            serverFormat.timeZone = TimeZone.getTimeZone("UTC")

            val calendar = Calendar.getInstance()
            try {
                // On failure the calendar stays at the current time, so the current time is shown.
                calendar.time = serverFormat.parse(deliverOn)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // Parsed as UTC and shown in the device zone. Uppercasing affects the whole output,
            // including month and day names for patterns such as MMM.
            return googleFormat.format(calendar.time).uppercase(Locale.getDefault())
        }

        /**
         * Function to calculate accepted order estimated time.
         * estimationBase + estimation seconds.
         *
         * @return Returns a string of the calculated time.
         */
        fun getAcceptedOrderEstimatedTime(estimationBase: String, estimation: Int, format: String): String {
            val googleFormat = SimpleDateFormat(format, Locale.ENGLISH)
            googleFormat.timeZone = TimeZone.getDefault()

            val serverFormat = SimpleDateFormat(API_FORMAT, Locale.ENGLISH)
            serverFormat.timeZone = TimeZone.getTimeZone("UTC")

            val calendar = Calendar.getInstance()
            try {
                calendar.time = serverFormat.parse(estimationBase)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Seconds are added after parsing. A base of 10:00:00 UTC plus 900 gives 10:15 UTC,
            // which is then shown in the device zone. If parsing failed, the offset is added to
            // now.
            calendar.add(Calendar.SECOND, estimation)

            return googleFormat.format(calendar.time).uppercase(Locale.getDefault())
        }

        /**
         * Function to convert the delivered on time.
         *
         * @param deliveredOn DeliverOn string from api.
         * @param format Pattern of the returned time.
         * @return Returns a string of the calculated time.
         */
        fun getPastOrderDeliveredOnTime(deliveredOn: String, format: String): String {
            val googleFormat = SimpleDateFormat(format, Locale.ENGLISH)
            googleFormat.timeZone = TimeZone.getDefault()

            val serverFormat = SimpleDateFormat(API_FORMAT, Locale.ENGLISH)
            serverFormat.timeZone = TimeZone.getTimeZone("UTC")

            val calendar = Calendar.getInstance()
            try {
                calendar.time = serverFormat.parse(deliveredOn)
            } catch (e: ParseException) {
            }
            // A parse failure is swallowed silently, and the current time is formatted.
            return googleFormat.format(calendar.time).uppercase(Locale.getDefault())
        }

        /**
         * Function to format a [String] date from one format to another.
         *
         * @param t The date in string representation.
         * @param f The format to which the date will be transformed.
         * @return A string of the new format.
         */
        fun formatDateIntoString(t: String, f: String): String {
            // Neither formatter sets a zone, so the wall-clock time is carried over unchanged. A
            // parse failure leaves the current date.
            val dtfmt = SimpleDateFormat(API_FORMAT, Locale.ENGLISH)
            val format = SimpleDateFormat(f, Locale.ENGLISH)
            var date = Date()
            try {
                date = dtfmt.parse(t)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return format.format(date)
        }

        /**
         * Input is read as UTC and printed as "h:mm a" in the device zone, for example "3:05 PM".
         * A ParseException yields an empty string.
         */
        fun getTimeFromDate(t: String, context: Context? = null): String {
            var string = ""
            try {
                // Without a context, English is used.
                val locale = context?.let { MerchantSessionManager.getAppSelectedLocale(it) } ?: Locale.ENGLISH
                val utcFormat = SimpleDateFormat(API_FORMAT, Locale.ENGLISH)
                utcFormat.timeZone = TimeZone.getTimeZone("UTC")
                val parsedDate = utcFormat.parse(t)
                string = SimpleDateFormat("h:mm a", locale).format(parsedDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return string
        }

        /**
         * Function to parse a [String] time in one format to a [String] time of another format.
         *
         * @param time The time in string representation.
         * @return A string of the new format.
         */
        private fun getFormattedTime(time: String): String {
            var returnedTime = ""
            try {
                val dtfmt = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                val date: Date? = dtfmt.parse(time)
                val outputTime = SimpleDateFormat("h:mm a", Locale.ENGLISH)
                // "14:30" becomes "2:30 pm".
                returnedTime = outputTime.format(date).lowercase()
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return returnedTime
        }

        /**
         * Returns the time suffixed by the 'Today' or 'Tomorrow' label in case the date belongs
         * to today's or tomorrow's date. Otherwise, returns the localized day name of the date.
         *
         * @param date The date to determine whether it is today, tomorrow, or otherwise.
         * @param context the current context the app is running within which will be used to
         * retrieve 'Today' and 'Tomorrow' labels.
         * @return date or string
         */
        fun getScheduledDay(date: String, context: Context): String {
            val calendar = Calendar.getInstance()
            // toCalendar reads the date in the device zone. An unparseable date falls back to now
            // and is therefore treated as today.
            val targetCalendar = toCalendar(date, API_FORMAT_DATE_SLOT)

            // check if today matches the given calendar
            val isToday = calendar.isSameDay(targetCalendar)

            if (isToday) {
                val scheduledTime = getTimeFromDate(date)
                return String.format(DEFAULT_DATE_TEMPLATE, scheduledTime, context.getString(R.string.today_label))
            }

            // check if it is tomorrow by checking if advancing the calendar by 1 day matches the given calendar
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            // The calendar was just moved forward one day, so the same-day check now matches
            // tomorrow. add rolls the year over, so the last day of a year advances to day 1 of
            // the next.
            val isTomorrow = calendar.isTomorrow(targetCalendar)

            if (isTomorrow) {
                val scheduledTime = getTimeFromDate(date)
                return String.format(DEFAULT_DATE_TEMPLATE, scheduledTime, context.getString(R.string.tomorrow_label))
            }
            var dateStr: String
            try {
                val serverFormat = SimpleDateFormat(API_FORMAT_DATE_SLOT, Locale.ENGLISH)
                val fbDate = serverFormat.parse(date)
                dateStr = when {
                    // Both Kurdish variants are formatted with the "ckb" locale.
                    LocaleHelper.isKurdish(context) -> SimpleDateFormat(DAY_FORMAT, Locale("ckb")).format(fbDate)
                    LocaleHelper.isKurdishBadini(context) -> SimpleDateFormat(DAY_FORMAT, Locale("ckb")).format(fbDate)
                    LocaleHelper.isArabic(context) -> SimpleDateFormat(DAY_FORMAT, Locale("ar")).format(fbDate)
                    else -> SimpleDateFormat(DAY_FORMAT, Locale.ENGLISH).format(fbDate)
                }
            } catch (e: ParseException) {
                dateStr = ""
                e.printStackTrace()
            }
            return dateStr
        }

        /**
         * Returns `true` if this calendar and [other] fall on the same day of the same year
         *
         * @param other the calendar to compare against
         * @return if both calendars represent the same day or not
         */
        fun Calendar.isSameDay(other: Calendar): Boolean {
            // Each calendar's fields are read in its own time zone.
            return get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
                    get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
        }

        /**
         * Returns `true` if this calendar (already advanced to tomorrow) and [other] fall on
         * the same day of the same year
         *
         * @param other the calendar to match tomorrow's date against
         * @return if [other] represents tomorrow's date or not
         */
        fun Calendar.isTomorrow(other: Calendar): Boolean {
            // The check is identical to isSameDay. It only means "tomorrow" because the receiver
            // was advanced beforehand.
            return get(Calendar.YEAR) == other.get(Calendar.YEAR)
                    && get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
        }

        /**
         * Returns the time combined with the 'Today' or 'Tomorrow' label using [template] in case
         * the date belongs to today's or tomorrow's date. Otherwise, returns the date formatted
         * with [dstPattern].
         *
         * @param date the targeted date to determine whether it is today, tomorrow, or otherwise.
         * @param srcPattern the format of the targeted date given above
         * @param context the current context the app is running within which will be used to
         * retrieve 'Today' and 'Tomorrow' labels.
         * @param includeToday if the 'Today' label should be appended to the time
         * @param template the template that will be used in case the targeted date belongs either to
         * today or tomorrow. It should have two placeholders ([String] format type) for string values in
         * the order of time (first) and day label (second).
         * @param dstPattern the date format that should be used otherwise.
         *
         * @return date as a String or the targeted date label
         */
        fun getScheduledDay(
            date: String,
            srcPattern: String = API_FORMAT,
            context: Context,
            includeToday: Boolean = true,
            template: String = DEFAULT_DATE_TEMPLATE,
            dstPattern: String = UI_DATE_FORMAT,
        ): String {
            // check if today matches the given target calendar
            val today = Calendar.getInstance()
            // A failed parse yields the current time, so the time label is returned as if the date
            // were today.
            val targetCalendar = toCalendar(date, srcPattern, TimeZone.getTimeZone("UTC"))

            if (today.isSameDay(targetCalendar)) {
                // getTimeFromDate always parses with API_FORMAT, whatever srcPattern is.
                var timeLabel = getTimeFromDate(date, context)
                // combine the time with the day label within the given template
                if (includeToday) timeLabel = String.format(template, timeLabel, context.getString(R.string.today_label))

                return timeLabel
            }

            // check if tomorrow matches the given calendar
            val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }

            // The calendar is advanced from a fresh instance, so the day-of-year comparison
            // matches tomorrow even across a year boundary.
            if (tomorrow.isTomorrow(targetCalendar)) {
                val tomorrowStr = context.getString(R.string.tomorrow_label)
                return String.format(template, getTimeFromDate(date, context), tomorrowStr)
            }

            try {
                // This parser uses the default locale and UTC, and the today and tomorrow checks
                // above also read the date as UTC.
                val serverFormat = SimpleDateFormat(srcPattern).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                val locale = MerchantSessionManager.getAppSelectedLocale(context)
                // means that date does not belong to either today or tomorrow
                val browserFormat = SimpleDateFormat(dstPattern, locale)
                val fbDate = serverFormat.parse(date)

                // A null parse result prints the epoch instead of failing.
                return browserFormat.format(fbDate?.time ?: 0L)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // Reached only after a ParseException.
            return ""
        }

        /**
         * Function to get English Name of current day following the format "Monday" and lower case
         *
         * @return Day name based on US
         */
        fun getEnglishCurrentDay(): String {
            val currentTime = Calendar.getInstance().time
            val sdf = SimpleDateFormat(DAY_FORMAT, Locale.ENGLISH)
            // The English locale keeps the name stable on any device, for example "monday".
            return sdf.format(currentTime).lowercase()
        }

        /**
         * Function to compare current time to two times given as input.
         *
         * @param startTime Start time
         * @param endTime   End time
         * @return Returns result of comparison.
         */
        fun isCurrentTimeBelongs(startTime: String?, endTime: String?): Boolean {
            try {
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                // Fixed before any adjustment below, so it stays the true current instant.
                val currentDate = calendar.time

                val dateFormat = SimpleDateFormat(API_FORMAT, Locale.ENGLISH)
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")

                // Starting time
                var startString: String
                // The calendar is in UTC, so the start time is placed on today's UTC date. Month
                // is shifted because Calendar.MONTH is zero-based.
                if (startTime != null && startTime.isNotEmpty()) {
                    val year = calendar[Calendar.YEAR]
                    val month = calendar[Calendar.MONTH] + 1
                    val day = calendar[Calendar.DAY_OF_MONTH]
                    startString = "$year-$month-$day $startTime"
                } else {
                    // With no start time, the window opens one hour before now. This also moves
                    // the calendar that the end fallback reads.
                    calendar.add(Calendar.HOUR, -1)
                    startString = dateFormat.format(calendar.time)
                }
                val startDate = dateFormat.parse(startString)

                // Ending time
                var stopTime = ""
                if (endTime != null && endTime.isNotEmpty()) {
                    calendar.time = currentDate
                    val year = calendar[Calendar.YEAR]
                    val month = calendar[Calendar.MONTH] + 1
                    val day = calendar[Calendar.DAY_OF_MONTH]
                    stopTime = "$year-$month-$day $endTime"
                } else {
                    // If the start branch already moved the calendar back an hour, this lands one
                    // hour after now; otherwise two hours after now.
                    calendar.add(Calendar.HOUR, 2)
                    stopTime = dateFormat.format(calendar.time)
                }
                val endDate = dateFormat.parse(stopTime)

                // If it's in between, return true
                if (currentDate.after(startDate) && currentDate.before(endDate)) {
                    return true
                }
            } catch (ignored: Exception) {
            }
            return false
        }

        /**
         * Function to extract readable string date from transaction history date
         *
         * @param pattern date format.
         * @param date  date that should be formatted.
         * @return Readable string date
         */
        fun getLabelDate(pattern: String, date: String): String {
            var dateStr: String = ""
            try {
                val DATE_FORMAT = LABEL_FORMAT
                val serverFormat = SimpleDateFormat(pattern, Locale.US)
                // Parsed as UTC and printed in the device zone with US month names, for example
                // "March 05, …".
                serverFormat.timeZone = TimeZone.getTimeZone("UTC")
                val fbDate = serverFormat.parse(date)
                val browserFormat = SimpleDateFormat(DATE_FORMAT, Locale.US)
                dateStr = browserFormat.format(fbDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return dateStr
        }

        /**
         * Function to format a given [date] to [UI_DATE_FORMAT] within
         * a specific [context]
         *
         * @param date         Date -> date that should be formatted
         * @param context      Context -> context of the current scope to extract resource manager
         * @return String -> Date in user interface format
         */
        fun parseToUIDateByLanguage(date: Date, context: Context): String {

            // Any unrecognised language falls back to English.
            val locale = MerchantSessionManager.getAppSelectedLanguage(context)

            val browserFormat = when (locale) {
                "ar" -> SimpleDateFormat(UI_DATE_FORMAT, Locale("ar"))
                "ckb" -> SimpleDateFormat(UI_DATE_FORMAT, Locale("ckb"))
                // default config of ENGLISH Locale
                "en" -> SimpleDateFormat(UI_DATE_FORMAT, Locale.ENGLISH)
                else -> SimpleDateFormat(UI_DATE_FORMAT, Locale.ENGLISH)
            }
            return browserFormat.format(date)
        }

        /**
         * Function to format a given [time] from [API_FORMAT] to [UI_DATE_FORMAT]
         *
         * @param time             String -> date that should be formatted
         *
         * @return String -> Date in user interface format
         */
        @Throws(ParseException::class)
        fun parseToUIDate(time: String): String {
            val serverFormat = SimpleDateFormat(API_FORMAT, Locale.ENGLISH)
            serverFormat.timeZone = TimeZone.getTimeZone("UTC")
            // An unparseable time throws ParseException. The output is in the device zone with
            // English AM/PM.
            val fbDate = serverFormat.parse(time)
            val browserFormat = SimpleDateFormat(UI_DATE_FORMAT, Locale.ENGLISH)
            return browserFormat.format(fbDate)
        }

        /**
         * Function to format a given [date] to [UI_DATE_FORMAT]
         *
         * @param date             Date -> date that should be formatted
         *
         * @return String -> Date in user interface format
         */
        fun parseToUIDate(date: Date): String {
            // Formatted in the device time zone.
            val browserFormat = SimpleDateFormat(UI_DATE_FORMAT, Locale.ENGLISH)
            return browserFormat.format(date)
        }
    }
}
