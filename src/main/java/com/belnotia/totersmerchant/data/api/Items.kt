/*
 * Gson fills data from a JSON array of ItemInCategory entries by property name.
 */
package com.belnotia.totersmerchant.data.api

data class Items(
    val data: List<ItemInCategory>
)
