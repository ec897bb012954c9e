/*
 * Gson envelope pairing the "errors" flag with bag data, null when "data" is absent.
 */
package com.belnotia.toterspicker.ui.scan.model

import com.google.gson.annotations.SerializedName

data class NumberOfBagsResponse(
  @SerializedName("errors")
  val error: Boolean,
  @SerializedName("data")
  val data: NumberOfBagsData?
)
