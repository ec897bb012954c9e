/*
 * Holds a printer's id, name, IP address, store id and roll model, and serializes itself to JSON.
 */
package com.belnotia.totersmerchant.data.model.printer

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.belnotia.toterspicker.utils.printer.PrinterRollModel

data class Printer(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("printer_name")
    var printerName: String? = null,
    @SerializedName("ip_address")
    var ipAddress: String? = null,
    @SerializedName("store_id")
    var storeId: Int? = null,
    @SerializedName("printer_roll_model")
    val printerRollModel: PrinterRollModel
) {
    /**
     * Uses a fresh default Gson, so a null id, name, address or store id is omitted from the
     * output.
     */
    fun toJsonString(): String{
        return Gson().toJson(this)
    }
}
