/*
 * Parcelable item availability state. from() returns Hidden when the item is not visible. It
 * returns Available only when the item is available and unavailableUntil is null or blank. Any
 * other case becomes Unavailable holding the date parsed by DateHelper, so an available item with
 * a date counts as unavailable.
 */
package com.belnotia.totersmerchant.portraitrevamp.model

import android.os.Parcelable
import com.belnotia.totersmerchant.utils.DateHelper

sealed class Availability(open var unavailableUntil: Long? = null) : Parcelable {

    companion object {
        @JvmStatic
        fun from(isAvailable: Boolean, isVisible: Boolean, unavailableUntil: String? = null): Availability {
            return if (!isVisible) {
                Hidden
            } else if (isAvailable && unavailableUntil.isNullOrBlank()) {
                Available
            } else {
                Unavailable(DateHelper.apiDateToLong(unavailableUntil ?: ""))
            }
        }
    }
}
