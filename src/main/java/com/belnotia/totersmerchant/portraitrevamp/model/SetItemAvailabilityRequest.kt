/*
 * Gson body that sets a store item's visibility, its availability and an optional number of
 * unavailable hours.
 */
package com.belnotia.totersmerchant.portraitrevamp.model

import com.google.gson.annotations.SerializedName

data class SetItemAvailabilityRequest(
  @SerializedName("is_visible")
  val isVisible: Boolean,
  @SerializedName("is_available")
  val isAvailable: Boolean,
  @SerializedName("hours_unavailable")
  val hoursUnavailable: Int = 0
) : UpdateStoreItemRequest() {
  /**
   * Each helper keeps isVisible true. hoursUnavailable stays 0 except in timedUnavailable, where 3
   * gives (true, true, 3).
   */
  companion object {
    fun available() = SetItemAvailabilityRequest(true, true)
    fun unavailable() = SetItemAvailabilityRequest(true, false)
    fun timedUnavailable(hoursUnavailable: Int) =
      SetItemAvailabilityRequest(true, true, hoursUnavailable)
  }
}
