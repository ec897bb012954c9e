/*
 * Holds a printer roll model's id and name, which Gson fills from the "id" and "roll_model_name"
 * keys, and lets Android pass it between components as a Parcelable.
 */
package com.belnotia.toterspicker.utils.printer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PrinterRollModel(@SerializedName("id") var id: Int, @SerializedName("roll_model_name")  var rollModelName: String): Parcelable {

    companion object CREATOR : android.os.Parcelable.Creator<PrinterRollModel> {
        override fun createFromParcel(parcel: Parcel): PrinterRollModel {
            // Reads the fields in the same order writeToParcel writes them, id and then name, so
            // changing either side breaks the round trip; the !! throws if the parcel held a null
            // name.
            return PrinterRollModel(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): kotlin.Array<PrinterRollModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(rollModelName)
    }

}
