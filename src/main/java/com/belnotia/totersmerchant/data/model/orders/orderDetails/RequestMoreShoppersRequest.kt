/*
 * Carries a single "needs_more_shoppers" flag; @Expose only matters when Gson excludes unannotated
 * fields.
 */
package com.belnotia.totersmerchant.data.model.orders.orderDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestMoreShoppersRequest(
    @SerializedName("needs_more_shoppers")
    @Expose
    var needsMoreShoppers: Boolean
)
