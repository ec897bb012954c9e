/*
 * Turns an item's visibility, stock level, availability flag and unavailable-until time into a
 * single ItemAvailabilityTime.
 */
package com.belnotia.totersmerchant.ui.menu.items.itemAvailability

import com.belnotia.totersmerchant.utils.DateHelper

class ItemAvailabilityHelper {
    companion object {
        fun getStoreItemAvailableTime(
            isVisible: Boolean,
            stockLevel: Int?,
            isAvailable: Boolean,
            unavailableUntil: String?
        ): ItemAvailabilityTime {
            // Checks run in order: hidden first, then unavailable. Stock of zero or less counts as
            // unavailable only when unavailableUntil is also set. For example, visible, available,
            // stock 0 and no date gives AVAILABLE.
            return if (!isVisible) ItemAvailabilityTime.HIDE
            else if ((stockLevel != null && unavailableUntil != null && stockLevel <= 0) || !isAvailable) ItemAvailabilityTime.UNAVAILABLE
            else unavailableUntil?.let {
                when {
                    // A passed date means AVAILABLE, within an hour NOW, within a day TODAY,
                    // otherwise WEEK; a null date gives AVAILABLE.
                    DateHelper.isDatePassed(unavailableUntil) -> ItemAvailabilityTime.AVAILABLE
                    DateHelper.isLessThanOrEqualOneHour(unavailableUntil) -> ItemAvailabilityTime.NOW
                    DateHelper.isLessThanOrEqualOneDay(unavailableUntil) -> ItemAvailabilityTime.TODAY
                    else -> ItemAvailabilityTime.WEEK
                }
            } ?: ItemAvailabilityTime.AVAILABLE
        }
    }
}
