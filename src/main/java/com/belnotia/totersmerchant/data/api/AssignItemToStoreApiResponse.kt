/*
 * Gson fills this reply to assigning an item to a store: the AssignItemToStoreData payload plus an
 * errors flag.
 */
package com.belnotia.totersmerchant.data.api

import com.google.gson.annotations.SerializedName
import com.belnotia.totersmerchant.data.model.AssignItemToStoreData

data class AssignItemToStoreApiResponse(

    @SerializedName("data")
    val data: AssignItemToStoreData,

    @SerializedName("errors")
    val errors: Boolean
)
