/*
 * Lists the order states together with the wire strings Gson reads and writes for each one.
 */
package com.belnotia.totersmerchant.portraitrevamp.model

import com.google.gson.annotations.SerializedName

enum class OrderStatus {
  @SerializedName("in_store")
  IN_STORE,
  @SerializedName("pending")
  PENDING,
  @SerializedName("accepted")
  ACCEPTED,
  @SerializedName("assign_request")
  ASSIGN_REQUEST,
  @SerializedName("en_route_to_client")
  EN_ROUTE_TO_CLIENT,
  @SerializedName("arrived")
  ARRIVED,
  /**
   * The JSON value is spelled "canceled", while the constant is named CANCELLED.
   */
  @SerializedName("canceled")
  CANCELLED
}
