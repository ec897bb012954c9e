/*
 * Wraps the paged item list Gson reads from the JSON "items" key.
 */
package com.belnotia.totersmerchant.data.model.items

import com.google.gson.annotations.SerializedName

data class AllItemsData(
    @SerializedName("items")
    val items: AllItemsInnerData
)
