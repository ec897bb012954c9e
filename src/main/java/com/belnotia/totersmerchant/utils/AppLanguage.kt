/*
 * Maps each supported app language to its locale tag; parse returns null for any unlisted tag.
 */
package com.belnotia.totersmerchant.utils

enum class AppLanguage(val lang: String) {
    ENGLISH("en"),
    ARABIC("ar"),
    KURDISH_SORANI("ckb"),
    KURDISH_BADINI("ckb_IQ");

    companion object {
        fun parse(lang: String): AppLanguage? {
            return values().firstOrNull { it.lang == lang }
        }
    }
}
