/*
 * Gson model of a reply whose errors and data fields are both booleans.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.dialogs.models

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("errors")
    var errors: Boolean,

    @SerializedName("data")
    var data: Boolean
)
