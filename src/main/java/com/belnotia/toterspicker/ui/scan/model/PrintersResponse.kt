/*
 * Gson envelope for a printer list; printers is null when the JSON omits "data".
 */
package com.belnotia.toterspicker.ui.scan.model

import com.google.gson.annotations.SerializedName
import com.belnotia.totersmerchant.data.model.printer.Printer

data class PrintersResponse(
  @SerializedName("data")
  val printers: MutableList<Printer>?,
  @SerializedName("errors")
  val errors: Boolean
)
