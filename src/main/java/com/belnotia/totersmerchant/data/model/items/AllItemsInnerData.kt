/*
 * Holds one page of items and its page number, mapped by Gson from "current_page" and "data".
 */
package com.belnotia.totersmerchant.data.model.items

import com.google.gson.annotations.SerializedName
import com.belnotia.totersmerchant.data.model.common.Item

data class AllItemsInnerData(
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("data")
    val data: List<Item>
)
