package com.belnotia.totersmerchant.portraitrevamp.utils.ext

import android.telephony.PhoneNumberUtils

import java.util.Locale

/**
 * Mask the last part of the client's name, keeping only
 * its first letter.
 *
 * Use a space " " delimiter for first and last name.
 */
internal fun String.asMaskedClientName(): String {
    // A name with no inner space is returned unchanged, surrounding whitespace included.
    if (!trim().contains(" ")) return this
    // Only the first two space-separated parts are used, so "Ab Cd Ef" becomes "Ab C.".
    val (firstName, lastName) = trim().split(" ")
    return StringBuilder().run {
        append(firstName)
        // Two spaces in a row leave an empty second part, so "Ab  Cd" yields just "Ab".
        if (lastName.isNotBlank()) run {
            val showFirstCharInLastName = lastName.first().uppercase()
            append(" ")
            append(showFirstCharInLastName)
            append(".")
        }
        toString()
    }
}

/**
 * Shorten the order. Fetches the last 3 digit of [String].
 */
internal fun String.asOrderShortCode(): String {
    // "12345" becomes "345"; codes of three characters or fewer are kept whole.
    return if (length > 3) {
        substring(length - 3)
    } else {
        this
    }
}

/**
 * Return a formatted text for customer's [this] phone number.
 */
internal fun String.asPhoneNumber(
    countryCode: String,
    appLocale: Locale,
): String = if (isEmpty()) {
    this
} else {
    // Any failure or null result from formatting falls back to the raw string.
    try {
        PhoneNumberUtils.formatNumber(this, countryCode) ?: this
    } catch (e: Throwable) {
        this
    }.toArabicNumbers(locale = appLocale)
}


/**
 * Change number ASCII to Arabic.
 */
internal fun String.toArabicNumbers(locale: Locale? = null): String {
    if (locale == null) return this
    // Digits are converted only for locales carrying the Arabic numbering extension.
    if (locale.getExtension('u') != "nu-arab") return this
    val specialLtrChar = '\u202D'
    val r = this
        .replace("1", "١")
        .replace("2", "٢")
        .replace("3", "٣")
        .replace("4", "٤")
        .replace("5", "٥")
        .replace("6", "٦")
        .replace("7", "٧")
        .replace("8", "٨")
        .replace("9", "٩")
        .replace("0", "٠")
    // Left-to-right override and pop-directional marks keep the digits in order inside
    // right-to-left text.
    return buildString {
        append(specialLtrChar)
        append(r)
        append('\u202C')
    }
}
