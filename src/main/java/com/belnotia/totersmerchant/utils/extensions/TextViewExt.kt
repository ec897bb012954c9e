package com.belnotia.totersmerchant.utils.extensions

import android.widget.TextView

/**
 * Blank or whitespace-only text gives null.
 */
fun TextView.sanitize(): String? = text?.trim() ?.let{it.ifEmpty { null } }?.toString()

fun TextView.sanitizeOrEmpty(): String = sanitize() ?: ""

/**
 * Takes the second space-separated token, or the only one: "USD 1,250.00" gives "1250.00". Blank
 * text gives "0.0".
 */
fun TextView.extractPrice(): String {
    val textView = sanitize()

    var lastToken = "0.0"
    textView?.split(" ")?.let { list ->
        // Get the second element (index 1) if it exists, otherwise the first one

        if (list.size > 1){
            lastToken = list[1]
        }else {
            lastToken = list[0]
        }
    }

    // Remove separators (English comma, Arabic decimal separator)
    val priceString = lastToken
        .replace(",", "")    // English comma
        .replace("٫", "")   // Arabic decimal separator (U+066B)

    return priceString
}

/**
 * Null when the token is not a number.
 */
fun TextView.extractPriceToDoubleOrNull(): Double? {
    return extractPrice().toDoubleOrNull()
}
