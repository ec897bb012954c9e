/*
 * Gson body that sends order item changes as an "items" JSON array.
 */
package com.belnotia.totersmerchant.portraitrevamp.model

import com.google.gson.annotations.SerializedName

data class ModifyOrderRequest(
  @SerializedName("items")
  val items: List<OrderItemRequest>
) {
  /**
   * Wraps one item change in a one-element list.
   */
  constructor(itemRequest: OrderItemRequest) : this(listOf(itemRequest))
}
