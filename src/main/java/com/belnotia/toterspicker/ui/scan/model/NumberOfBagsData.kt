/*
 * Gson model holding the JSON integers number_of_bags and bag_number.
 */
package com.belnotia.toterspicker.ui.scan.model

import com.google.gson.annotations.SerializedName

data class NumberOfBagsData(
  @SerializedName("number_of_bags")
  val numberOfBags: Int,
  @SerializedName("bag_number")
  val bagNumber: Int
)
