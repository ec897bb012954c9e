/*
 * Holds fixed string key names as compile-time constants, shared by code that records keyed
 * values.
 */
package com.belnotia.totersmerchant.utils

object CrashlyticsCustomKeys {

    const val BODY_SENT = "bodySent"
    const val ERROR_DOMAIN = "nserror-domain"
    const val ERROR_CODE = "nserror-code"
    const val JSON_DATA = "jsonData"
    const val METHOD = "method"
    const val MESSAGE = "message"
    const val MERCHANT_ID = "merchant.Id"
    const val MERCHANT_NAME = "merchant.Name"
}
