/*
 * Holds the Gson fields common to every order item change; sealed subclasses add the specific
 * kinds.
 */
package com.belnotia.totersmerchant.portraitrevamp.model

import com.google.gson.annotations.SerializedName

sealed class OrderItemRequest(
  @SerializedName("quantity")
  var quantity: Int,
  @SerializedName("addons")
  var addons: List<ModifyAddonAction>,
  @SerializedName("adjustment_value")
  var adjustmentValue: Double? = 0.0
) {
  /**
   * It is not a constructor parameter, so it starts as true and is sent as is_found unless set
   * later.
   */
  @SerializedName("is_found")
  var isFound: Boolean = true
}
