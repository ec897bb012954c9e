/*
 * Formats prices, counts, measurements, phone numbers and order codes for the app's selected
 * language, converting Western digits to Arabic-Indic ones for Arabic and Kurdish settings. Most
 * formatters read the language from MerchantSessionManager or LocaleHelper, build a Western-digit
 * string with DecimalFormat and then pass it through replaceEnglishWithArabicNumbers. Currency
 * text comes from the session user's operating city, falling back to getCurrency. The object also
 * decides item availability and weight-replacement skipping, builds Algolia query URLs, reads
 * permission flags from the session and rounds Lebanese totals.
 */
package com.belnotia.totersmerchant.utils

import android.app.ActivityManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.belnotia.totersmerchant.MerchantApplication
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.orders.orderDetails.ReplacementStrategy
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.data.model.user.Permissions
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.utils.widgets.CustomButton
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt
import timber.log.Timber

object GeneralUtils {

    /**
     * Keeps up to two fraction digits and, for Arabic or either Kurdish variant, converts the
     * digits and swaps ',' for "٬". The currency is then placed by position. For example, 1234.5
     * with END and currency "C" gives "1,234.5 C" under a default locale that groups with commas.
     */
    fun formatPrice(context: Context, price: Float, currencyRef: String?, currencyPosition: CurrencyPosition): String {
        val formattedCurrency = currencyRef ?: getCurrency()
        val formatEngPrice = DecimalFormat("#,###,###.##")
        val formatArPrice = DecimalFormat("#,###,###.##")
        val formatKrPrice = DecimalFormat("#,###,###.##")
        val selectedLanguage = MerchantSessionManager.getAppSelectedLanguage(context)
        // Only ARABIC and the two Kurdish values take localized digits; every other parsed
        // language uses the plain formatter.
        val processedPrice = when (AppLanguage.parse(selectedLanguage)) {
            AppLanguage.ARABIC -> {
                // The grouping comma from the default-locale formatter is replaced by the Arabic
                // thousands separator "٬" after the digits are converted.
                replaceEnglishWithArabicNumbers(formatArPrice.format(price)).replace(",", "٬")
            }
            AppLanguage.KURDISH_SORANI, AppLanguage.KURDISH_BADINI -> {
                replaceEnglishWithArabicNumbers(formatKrPrice.format(price)).replace(",", "٬")
            }
            else -> formatEngPrice.format(price)
        }

        return when (currencyPosition) {
            CurrencyPosition.START -> "$formattedCurrency $processedPrice"
            CurrencyPosition.END -> "$processedPrice $formattedCurrency"
            CurrencyPosition.NONE -> processedPrice
        }
    }

    fun calculateCustomPrice(itemPrice: Double?, itemQuantity: Int?, context: Context?): String {
        // A null price or quantity counts as zero, so the result is a formatted 0 rather than an
        // error; 2.5 and 3 give 7.5.
        val customPrice = (itemPrice ?: 0.0) * (itemQuantity ?: 0)
        // With a Float and a Context this resolves to the Number overload, so the text carries
        // that overload's default ref_ar currency.
        return formatPrice(customPrice.toFloat(), context!!)
    }

    /**
     * The reversed pattern uses positional indexes to swap the arguments, so ("10", "C") prints "C
     * 10" instead of "10 C".
     */
    fun priceFormatTemplate(reversed: Boolean = false) =if(!reversed) "%s %s" else "%2\$s %1\$s"

    fun formatPrice(price: Number, context: Context, currency: String? = MerchantSessionManager.user?.opCity?.currency?.ref_ar, reversed: Boolean = false): String {

        val format  = DecimalFormat("#,###.##")
        // HALF_EVEN rounds ties to the even digit, so 0.125 becomes "0.12", while trailing zeros
        // are dropped because the minimum is 0.
        format.roundingMode = RoundingMode.HALF_EVEN
        format.minimumFractionDigits = 0
        format.maximumFractionDigits = 2

        val formattedCurrency = currency ?: getCurrency()

        return String.format(priceFormatTemplate(reversed),format.format(price),formattedCurrency)
    }

    fun formatPrice(context: Context, price: Float): String {
        // US symbols are used in English and Arabic-locale symbols otherwise; the pattern has no
        // fraction part, so 1234.6 prints "1,235" in English.
        val dfs = if (LocaleHelper.isEnglish(context)) DecimalFormatSymbols(Locale.US) else DecimalFormatSymbols(Locale("ar"))
        val format = DecimalFormat("#,###,###", dfs)
        return String.format("%s", format.format(price))
    }

    fun formatEnglishPrice(price: Float, currency: String? = null): String {
        // Fixed US symbols keep Western digits and ',' grouping whatever the app language; the
        // currency follows the number only when one is passed, so 1500 with "C" gives "1,500 C".
        val df = DecimalFormat("#,###,###.##", DecimalFormatSymbols(Locale.US))
        df.minimumFractionDigits = 0
        df.maximumFractionDigits = 2
        return currency?.let { String.format("%s %s", df.format(price), it) }
                ?: run { df.format(price) }
    }

    fun formatPrice(context: Context, price: Float, currency: String): String {
        // Uses the same language-dependent symbols as the two-argument overload, but keeps up to
        // two decimals and appends the currency.
        val dfs = if (LocaleHelper.isEnglish(context)) DecimalFormatSymbols(Locale.US) else DecimalFormatSymbols(Locale("ar"))
        val format = DecimalFormat("#,###,###.##", dfs)
        return String.format("%s %s", format.format(price), currency)
    }

    fun formatItemCount(quantity: Int): String {
        // Arabic and Kurdish codes put the sign before the count with localized digits, English
        // puts it after ("3 x"), and any other persisted code gives an empty string.
        return when (LocaleHelper.getPersistedLanguage(MerchantApplication.appContext)) {
            "ar", "ckb", "ckb_IQ" -> replaceEnglishWithArabicNumbers(String.format("  x %d", quantity))
            "en" -> String.format("%d x", quantity)
            else -> return ""
        }
    }

    fun formatItemMeasurement(quantity: Int, adjustmentValue: String, measurementUnit: String): String {
        // The English form is used unless the language is Arabic or a non-Badini Kurdish; Badini
        // gets it whatever isKurdish reports. For example, 2, "500", "g" gives "2x 500g".
        return if(!LocaleHelper.isArabic(MerchantApplication.appContext) && (!LocaleHelper.isKurdish(MerchantApplication.appContext) || LocaleHelper.isKurdishBadini(MerchantApplication.appContext))){
            "${quantity}x ${adjustmentValue}${measurementUnit}"
        } else {
            // The localized form uses "×" with no spaces, so the same input becomes "٢×٥٠٠g".
            replaceEnglishWithArabicNumbers(quantity.toString() + "×" + adjustmentValue + measurementUnit)
        }
    }

    fun formatAdjustableItemMeasurement(adjustmentValue: String, measurementUnit: String): String {
        return if(!LocaleHelper.isArabic(MerchantApplication.appContext) && (!LocaleHelper.isKurdish(MerchantApplication.appContext) || LocaleHelper.isKurdishBadini(MerchantApplication.appContext))){
            "${adjustmentValue}${measurementUnit}"
        } else {
            replaceEnglishWithArabicNumbers(adjustmentValue + measurementUnit)
        }
    }

    fun formatAdjustableItemDoubleMeasurement(adjustmentValue: Double, measurementUnit: String): String {
        val formatter = DecimalFormat("#,###,###.##")
        // Unlike the two helpers above, every Kurdish variant, Badini included, takes the
        // localized branch here; 1.5 with "kg" gives "1.5 kg" in English.
        return if(!LocaleHelper.isArabic(MerchantApplication.appContext) && !LocaleHelper.isKurdish(MerchantApplication.appContext) && !LocaleHelper.isKurdishBadini(MerchantApplication.appContext)){
            "${formatter.format(adjustmentValue)} $measurementUnit"
        } else {
            replaceEnglishWithArabicNumbers(formatter.format(adjustmentValue) + " " + measurementUnit)
        }
    }

    /**
     * Uses the session city's plain ref as the currency, and any language code outside the listed
     * ones yields an empty string. For example, 3.5, "1", "kg" gives "3.5 C / 1kg" in English.
     */
    fun formatPerMeasurementUnit(itemPrice: Double?, measurementValue: String?, measurementUnit: String?, context: Context): String {
        val formatEngPrice = DecimalFormat("#,###,###.##")
        val selectedLanguage = MerchantSessionManager.getAppSelectedLanguage(context)
        val currency = MerchantSessionManager.user?.opCity?.currency?.ref

        return when (selectedLanguage) {
            "ar", "ckb", "ckb_IQ" -> replaceEnglishWithArabicNumbers("${formatEngPrice.format(itemPrice)} $currency / $measurementValue$measurementUnit").replace(",", "٬")
            "en" -> "${formatEngPrice.format(itemPrice)} $currency / $measurementValue$measurementUnit"
            else -> ""
        }
    }

    @JvmStatic
    fun isAppOnForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list counts as not in the foreground.
        val appProcesses = activityManager.runningAppProcesses ?: return false
        for (appProcess in appProcesses) {
            // Both conditions must hold: this package's own process at foreground importance;
            // other apps' foreground processes are ignored.
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName == context.packageName) {
                Timber.e(context.packageName)
                return true
            }
        }
        return false
    }

    fun formatMeasurementUnit(itemPrice: String?, currency: String, measurementUnit: String?): String {
        // Produces "price currency/unit" with spaces only after the price.
        return String.format("$itemPrice $currency/$measurementUnit")
    }


    fun getEditTextDoubleValue(editText: EditText): Double? {
        val editTextString = editText.text.toString()
        if (editTextString.isEmpty()) {
            return null
        }

        return editTextString.toDouble()
        }


    fun getEditTextDoubleValue(text: String): String? {
        if (text.isEmpty()) {
            return null
        }

        return null
    }

    val currency: String
        /**
         * The JvmName keeps this getter's JVM signature from clashing with the getCurrency
         * function below; Java callers use currency().
         */
        @JvmName("currency") get() = getCurrency()

    /**
     * Any failure along the chain, including a missing user hitting `!!`, yields an empty string.
     */
    fun getCurrency(): String {
        return try {
            MerchantSessionManager.user!!.opCity.currency.ref
        } catch (e: Exception) {
            ""
        }
    }



    /**
     * For Arabic and Kurdish, digits are converted, every "+" is removed and one "+" is appended
     * at the end, so "+12 34" becomes "١٢ ٣٤+"; unknown codes give "".
     */
    fun showPhoneNumberByLanguage(string: String, context: Context): String {
        return when (MerchantSessionManager.getAppSelectedLanguage(context)) {
            "ar","ckb","ckb_IQ" -> replaceEnglishWithArabicNumbers(string).replace("+", "") + "+"
            "en" ->string
            else -> ""
        }
    }

    /**
     * English text is returned unchanged, Arabic and Kurdish get converted digits, and any other
     * code gives an empty string.
     */
    fun showDigitsByLanguge(string: String, context: Context): String {
        return when (MerchantSessionManager.getAppSelectedLanguage(context)) {
            "en" -> string
            "ar" , "ckb", "ckb_IQ" -> replaceEnglishWithArabicNumbers(string)
            else -> ""
        }
    }

    /**
     * Each Western digit is replaced one by one and separators are left untouched, which is why
     * callers swap ',' themselves afterwards.
     */
    fun replaceEnglishWithArabicNumbers(original: CharSequence): String {
        return try {
            original.toString().replace("1", "١")
                    .replace("2", "٢")
                    .replace("3", "٣")
                    .replace("4", "٤")
                    .replace("5", "٥")
                    .replace("6", "٦")
                    .replace("7", "٧")
                    .replace("8", "٨")
                    .replace("9", "٩")
                    .replace("0", "٠")

        } catch (ex: Exception) {
            ex.printStackTrace()
            "null"

        }

    }

    fun isValueDouble(value: String): Boolean {
        try {
            value.toDouble()
        } catch (e: NumberFormatException) {
            return false
        }

        return true
    }

    /**
     * Chooses where the first formatPrice overload puts the currency, or NONE to leave it out.
     */
    enum class CurrencyPosition {
        NONE, START, END
    }


    fun View.disable() {
        // Generic views also get a gray background, while disabled CustomButtons below are only
        // dimmed.
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorGray))
        alpha = 0.3f
        isEnabled = false
    }


    fun CustomButton.disable() {
        alpha = 0.6f
        isEnabled = false
    }

    fun CustomButton.enable() {
        alpha = 1f
        isEnabled = true
    }

    // The forms of the member extensions that callers outside GeneralUtils scope can call.
    @JvmName("disableView") fun disable(view: View) = view.disable()
    @JvmName("disableButton") fun disable(button: CustomButton) = button.disable()
    @JvmName("enableButton") fun enable(button: CustomButton) = button.enable()

    /**
     * Uses Algolia's similarQuery parameter with only the store filter; the arguments are inserted
     * into the URL as given.
     */
    fun buildAlgoliaPathSimiliarSearch(env: String, storeId: String, query: String, category: String): String {
        return "https://ALGOLIA_APP_ID-dsn.algolia.net/1/indexes/$env?filters=(store_id:$storeId)&similarQuery=$query"
    }

    /**
     * Filters the env index by store and a quoted cat_id value.
     */
    fun buildAlgoliaPathSubCat(env: String, storeId: String, subCategory: String): String {
        return "https://ALGOLIA_APP_ID-dsn.algolia.net/1/indexes/$env?filters=(store_id:$storeId AND cat_id:\"$subCategory\")"
    }

    fun buildAlgoliaPathCat(env: String, storeId: String, category: String): String {
        return "https://ALGOLIA_APP_ID-dsn.algolia.net/1/indexes/$env?filters=(store_id:$storeId AND cat_id:\"$category\")"
    }

    /**
     * Filters by store only and passes the text as the query parameter.
     */
    fun buildAlgoliaPath(env: String, storeId: String, query: String): String {
        return "https://ALGOLIA_APP_ID-dsn.algolia.net/1/indexes/$env?filters=(store_id:$storeId)&query=$query"
    }

    /**
     * This overload adds an unquoted category filter alongside the store filter.
     */
    fun buildAlgoliaPath(env: String, storeId: String, query: String, category: String): String {
        return "https://ALGOLIA_APP_ID-dsn.algolia.net/1/indexes/$env?filters=(store_id:$storeId AND category:$category)&query=$query"
    }


    /**
     * When days are listed, today's English name must be among them and the current time must fall
     * in the window. Without days, a start time triggers the window check, and no start and no end
     * means the item is available. Only an end time also goes to the window check.
     */
    private fun doesItemBelongToTimeSlot(item: StoreItemsDatum): Boolean {
        with(item.dayTimeAvailability) {
            when {
                this.availableDays.isNotEmpty() -> {
                    return this.availableDays.contains(DateHelper.getEnglishCurrentDay()) && DateHelper.isCurrentTimeBelongs(this.startTime, this.endTime)

                }
                !this.startTime.isNullOrEmpty() -> {
                    return DateHelper.isCurrentTimeBelongs(this.startTime, this.endTime)
                }
                this.endTime.isNullOrEmpty() -> {
                    return true
                }
                else -> return DateHelper.isCurrentTimeBelongs(this.startTime, this.endTime)
            }
        }
    }

    /**
     * The checks run in order: the off flag wins, then a set unavailableUntil must have passed,
     * then the time slot decides.
     */
    fun isItemAvailable(item: StoreItemsDatum): Boolean {

        // the item is Off now
        if (!item.isAvailable) return false

        // The item is off until a given date, after which its time slot applies
        else if (item.unavailableUntil != null) return DateHelper.isDatePassed(item.unavailableUntil) && doesItemBelongToTimeSlot(item)

        else return doesItemBelongToTimeSlot(item)

    }

    fun isSkipItemReplacement(item: OrderDetail): Boolean {
        // A missing threshold or an unparsable adjustment becomes 0.0, and either makes the result
        // false further down.
        var skipReplacementThresholdPercent = item.storeItem?.allowedAdjustmentThreshold ?: 0.0
        var finalAdjustmentValue = item.adjustmentValue?.toDoubleOrNull() ?: 0.0
        var adjustmentValueAdjusted = 0.0
        var skipReplacementThresholdAmount = 0.0

        // The unit price comes from the new strategy, then the old one, otherwise 0.0. A nonzero
        // price compares the adjustment value itself; a zero price compares the absolute
        // weightToReplace. In both cases the threshold is a percentage of the adjustment value.
        with(item.newReplacementStrategy?.unitPrice ?: item.replacementStrategy?.unitPrice ?: 0.0) {
            if (this != 0.0) {
               adjustmentValueAdjusted = finalAdjustmentValue - 0.0
                skipReplacementThresholdAmount = if (skipReplacementThresholdPercent != 0.0) ((skipReplacementThresholdPercent / 100) * adjustmentValueAdjusted) else 0.0
            } else {
                adjustmentValueAdjusted = abs(item.newReplacementStrategy?.weightToReplace ?: 0.0)
                skipReplacementThresholdAmount = if (skipReplacementThresholdPercent != 0.0) ((skipReplacementThresholdPercent / 100) * finalAdjustmentValue) else 0.0

            }
        }

        // Skipping needs ADJUST_LOCAL, an adjustable item and nonzero values, and then an amount,
        // rounded to two decimals, within the threshold. For example, threshold 10 on adjustment
        // 500 gives 50; weightToReplace -30 with no unit price compares 30 ≤ 50, so it returns
        // true.
        return if (!(item.newReplacementStrategy?.type==  ReplacementStrategy.ADJUST_LOCAL)) false
        else if (!item.item.checkAdjustable()) false
        else if (finalAdjustmentValue == 0.0) false
        else if (skipReplacementThresholdAmount == 0.0) false
        else ((adjustmentValueAdjusted * 100.0).roundToInt() / 100.0) <= skipReplacementThresholdAmount
    }

    fun isItemAdjustable(item: StoreItemsDatum): Boolean {
        // A null measurementValue becomes "", which fails the double check.
        return item.item.adjustable && isValueDouble(item.item.measurementValue ?: "")
    }

    fun getAdjustmentValue(orderDetail : OrderDetail) : Double {
        return when {
            // finalAdjustmentValue takes precedence over adjustmentValue, and 0.0 is returned when
            // neither is set.
            orderDetail.finalAdjustmentValue != null -> orderDetail.finalAdjustmentValue.toDouble()
            orderDetail.adjustmentValue != null -> orderDetail.adjustmentValue.toDouble()
            else -> 0.0
        }
    }

    fun canAddExchangeRate(): Boolean {
        val permissions = MerchantSessionManager.getUserPermissions()
        // Needs the permission name in the session list and stored rate text that is not exactly
        // "0".
        return permissions?.contains(Permissions.canRetailerAddExchangeRate.name) == true && MerchantSessionManager.getExchangeRate() != "0"

    }

    fun viewItemsMenuVisibility(): Boolean {
        val permissions = MerchantSessionManager.getUserPermissions()
        // Null permissions count as lacking the permission.
        return if (permissions?.contains(Permissions.canRetailerViewItemsMenu.name) == true) {
            true
        } else {
            false
        }
    }

    fun editItemPriceVisibility(): Boolean {
        val permissions = MerchantSessionManager.getUserPermissions()
        // Null permissions count as lacking the permission.
        return if (permissions?.contains(Permissions.canRetailerEditItemPrice.name) == true) {
            true
        } else {
            false
        }
    }

    fun calculateItemPriceUsdEquivalentInLbp(input: Double): Double {
        val exchangeRate = MerchantSessionManager.getExchangeRate()?.toDouble() ?: 0.0
        return input * exchangeRate
    }

    /**
     * Splits on "-", reverses the segments for right-to-left locales, and formats each segment as
     * a whole number padded to five digits. For example, "12-345" in a left-to-right locale
     * becomes "00012-00345"; a non-numeric segment becomes empty but keeps its dash.
     */
    fun String.asLocalizedOrderCode(context: Context) : String {
        val language = MerchantSessionManager.getAppSelectedLocale(context)
        val layoutDirection = TextUtils.getLayoutDirectionFromLocale(language)

        val values = split("-").let { segments ->
            if (layoutDirection == View.LAYOUT_DIRECTION_RTL) segments.reversed()
            else segments
        }

        val result = buildString {
            values.forEachIndexed { index, value ->
                if (index != 0) append("-")
                append(value.asLocalizedNumber(context, minimumIntegerDigits = 5))
            }
        }
        return result
    }

    fun String.asLocalizedNumber(context: Context, minimumIntegerDigits: Int = 0) : String{
        // Text that is not numeric yields an empty string instead of throwing.
        val number = toDoubleOrNull()
        return if (number != null) number.asLocalizedNumber(context, minimumIntegerDigits) else ""
    }

    fun Number.asLocalizedNumber(context: Context, minimumIntegerDigits: Int = 0) : String {
        val number = this
        return try {
            val locale = MerchantSessionManager.getAppSelectedLocale(context)
            // Grouping is off and no fraction digits are kept, so 1234.7 prints "1235" in the
            // locale's digits; any exception during formatting yields "".
            val localizedNumber = NumberFormat.getNumberInstance(locale).apply {
                isGroupingUsed = false
                this.minimumIntegerDigits = minimumIntegerDigits
                maximumFractionDigits = 0
            }
            localizedNumber.format(number)
        } catch (e : Exception) {
            ""
        }
    }

    /**
     * Java-callable forms; the two asLocalizedNumberOf overloads share a JVM name but differ in
     * parameter type.
     */
    @JvmName("asLocalizedNumberOf") fun asLocalizedNumber(value: String, context: Context, minimumIntegerDigits: Int = 0) = value.asLocalizedNumber(context, minimumIntegerDigits)
    @JvmName("asLocalizedNumberOf") fun asLocalizedNumber(value: Number, context: Context, minimumIntegerDigits: Int = 0) = value.asLocalizedNumber(context, minimumIntegerDigits)
    @JvmName("asLocalizedOrderCodeOf") fun asLocalizedOrderCode(code: String, context: Context) = code.asLocalizedOrderCode(context)

    fun getEnvString() : String {
        return "production_master_items"
    }

    /**
     * Rounds up to the next multiple of 250 within each thousand: 12100 becomes 12250, 12600
     * becomes 12750, 12800 becomes 13000, and 12000 is unchanged.
     */
    fun roundLebaneseCurrency(total: Double): Double {
        var roundedTotal = 0.0

        if (total == 0.0) {
            return 0.0
        }

        val remainder: Double = total % 1000
        roundedTotal = if (remainder == 0.0){
            total
        }else if(remainder <= 250)
            total + (250 - remainder)
        else if (remainder <= 500)
            total + (500 - remainder)
        else if (remainder <= 750)
            total + (750 - remainder)
        else if (remainder <= 1000)
            total + (1000 - remainder)
        else total
        return roundedTotal
    }

    fun isDevicePrinter() = false
}
