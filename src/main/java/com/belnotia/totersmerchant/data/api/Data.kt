/*
 * Response wrapper; Gson maps the JSON key items onto items.
 */
package com.belnotia.totersmerchant.data.api

data class Data(
    val items: Items
)
