/*
 * Holds the two-letter country code string used for Lebanon.
 */
package com.belnotia.totersmerchant.portraitrevamp.repositories.locale

const val COUNTRY_CODE_LEBANON = "LB"
