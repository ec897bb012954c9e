/*
 * Gson body that sets an addon's stock level, visibility and availability, with companion helpers
 * for common cases.
 */
package com.belnotia.totersmerchant.portraitrevamp.model

import com.google.gson.annotations.SerializedName

data class SetAddonAvailabilityRequest(
  @SerializedName("stock_level")
  val stockLevel: Int,
  @SerializedName("is_visible")
  val isVisible: Boolean,
  @SerializedName("is_available")
  val isAvailable: Boolean,
  @SerializedName("hours_unavailable")
  val hoursUnavailable: Int = 0
) : UpdateAddonRequest() {
  /**
   * Each helper sets the stock level to 1 and visibility to true. available and unavailable differ
   * only in isAvailable.
   */
  companion object {
    fun available() = SetAddonAvailabilityRequest(1, true, true)
    fun unavailable() = SetAddonAvailabilityRequest(1, true, false)
    /**
     * Keeps isAvailable true and passes the hour count through, so 4 gives (1, true, true, 4).
     */
    fun timedUnavailable(hoursUnavailable: Int) =
      SetAddonAvailabilityRequest(1, true, true, hoursUnavailable)

  }

}
