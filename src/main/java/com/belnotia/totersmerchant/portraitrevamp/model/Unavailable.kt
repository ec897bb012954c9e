/*
 * Availability state with an optional end time, written to a Parcel as a presence flag followed by
 * the value.
 */
package com.belnotia.totersmerchant.portraitrevamp.model

import android.os.Parcel
import android.os.Parcelable

data class Unavailable(
  override var unavailableUntil: Long? = null
) : Availability(unavailableUntil), Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Writes 1 and then the long when unavailableUntil is set, otherwise only 0.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    unavailableUntil?.let {
      parcel.writeInt(1)
      parcel.writeLong(unavailableUntil!!)
    } ?: parcel.writeInt(0)
  }

  companion object CREATOR : Parcelable.Creator<Unavailable> {
    /**
     * Reads the flag first and reads the long only when the flag is non-zero, so this order must
     * match writeToParcel.
     */
    override fun createFromParcel(parcel: Parcel) =
      Unavailable(if (parcel.readInt() == 0) null else parcel.readLong())

    override fun newArray(size: Int) = arrayOfNulls<Unavailable?>(size)
  }

}
