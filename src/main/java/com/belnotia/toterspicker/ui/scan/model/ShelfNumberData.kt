/*
 * Gson model for the shelf_number string, null when the field is absent.
 */
package com.belnotia.toterspicker.ui.scan.model

import com.google.gson.annotations.SerializedName

data class ShelfNumberData(
  @SerializedName("shelf_number")
  val shelfNumber: String?
)
