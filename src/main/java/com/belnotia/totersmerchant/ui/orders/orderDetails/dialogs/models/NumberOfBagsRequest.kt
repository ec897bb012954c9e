/*
 * Gson request body that sends the bag count under the number_of_bags key.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.dialogs.models

import com.google.gson.annotations.SerializedName

data class NumberOfBagsRequest(
    @SerializedName("number_of_bags")
    var nbOfBags: Int
)
