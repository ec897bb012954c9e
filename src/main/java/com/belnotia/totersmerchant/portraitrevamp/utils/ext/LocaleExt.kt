/*
 * Builder helpers that choose the digits a Locale formats numbers with, through its Unicode 'u'
 * extension.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils.ext

import java.util.Locale

fun Locale.Builder.forceArabicNumbers(): Locale.Builder {
    return setUnicodeExtension("nu-arab")
}

fun Locale.Builder.forceEnglishNumbers(): Locale.Builder {
    return setUnicodeExtension("nu-latn")
}

/**
 * setExtension replaces any earlier 'u' value, so the last call wins.
 */
fun Locale.Builder.setUnicodeExtension(extension: String): Locale.Builder {
    setExtension('u', extension)
    return this
}
