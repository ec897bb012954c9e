/*
 * Wraps the store_ad_spaces JSON array as a list of StoreAdSpace objects.
 */
package com.belnotia.totersmerchant.data.api

import com.google.gson.annotations.SerializedName

data class StoreAdSpaceData(
    @SerializedName("store_ad_spaces") var storeAdSpaces: List<StoreAdSpace>
)
