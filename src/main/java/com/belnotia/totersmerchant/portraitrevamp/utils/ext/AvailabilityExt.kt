/*
 * Maps an Availability state to the request that updates an item or an addon, and to the color and
 * label resources used to show it. Both request mappings follow the same rules: available and
 * hidden map directly. An unavailable state with a positive unavailableUntil becomes a timed
 * request in whole hours; otherwise it becomes an open-ended unavailable request. A null
 * availability is shown as available.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils.ext

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.portraitrevamp.model.Available
import com.belnotia.totersmerchant.portraitrevamp.model.Availability
import com.belnotia.totersmerchant.portraitrevamp.model.Hidden
import com.belnotia.totersmerchant.portraitrevamp.model.HideAddonRequest
import com.belnotia.totersmerchant.portraitrevamp.model.HideItemRequest
import com.belnotia.totersmerchant.portraitrevamp.model.SetAddonAvailabilityRequest
import com.belnotia.totersmerchant.portraitrevamp.model.SetItemAvailabilityRequest
import com.belnotia.totersmerchant.portraitrevamp.model.Unavailable
import com.belnotia.totersmerchant.portraitrevamp.model.UpdateAddonRequest
import com.belnotia.totersmerchant.portraitrevamp.model.UpdateStoreItemRequest
import java.util.concurrent.TimeUnit

fun Availability.toUpdateStoreItemRequest(): UpdateStoreItemRequest = when (this) {
    Available -> SetItemAvailabilityRequest.available()
    Hidden -> HideItemRequest()
    is Unavailable -> if (unavailableUntil != null) {
        // A zero or negative unavailableUntil is treated like no end time and sends a plain
        // unavailable request.
        if (unavailableUntil!! > 0) {
            // unavailableUntil is compared with System.currentTimeMillis, so it is read as epoch
            // milliseconds.
            val millisRemaining = unavailableUntil!! - System.currentTimeMillis()
            // Up to one hour left rounds up to 1 hour, while longer spans are truncated, so 150
            // minutes left gives 2 hours; an end time already passed gives 0 or fewer hours.
            val hoursRemaining = if (millisRemaining in 1..TimeUnit.HOURS.toMillis(1)) {
                1L
            } else {
                TimeUnit.MILLISECONDS.toHours(millisRemaining)
            }
            SetItemAvailabilityRequest.timedUnavailable(hoursRemaining.toInt())
        } else {
            SetItemAvailabilityRequest.unavailable()
        }
    } else {
        SetItemAvailabilityRequest.unavailable()
    }
}

/**
 * Uses the same hour rules as the item mapping, with addon request types in place of the item
 * ones.
 */
fun Availability.toUpdateAddonRequest(): UpdateAddonRequest = when (this) {
    Available -> SetAddonAvailabilityRequest.available()
    Hidden -> HideAddonRequest()
    is Unavailable -> if (unavailableUntil != null) {
        if (unavailableUntil!! > 0) {
            val millisRemaining = unavailableUntil!! - System.currentTimeMillis()
            // As for items, the last partial hour rounds up, so less than an hour left sends 1 hour.
            val hoursRemaining = if (millisRemaining in 1..TimeUnit.HOURS.toMillis(1)) {
                1L
            } else {
                TimeUnit.MILLISECONDS.toHours(millisRemaining)
            }
            SetAddonAvailabilityRequest.timedUnavailable(hoursRemaining.toInt())
        } else {
            SetAddonAvailabilityRequest.unavailable()
        }
    } else {
        SetAddonAvailabilityRequest.unavailable()
    }
}

/**
 * Null gets the same green as Available, so an item with no known state looks available.
 */
val Availability?.colorRes: Int
    @ColorRes get() = when (this) {
        null -> R.color.colorGreen
        Hidden -> R.color.textGray
        Available -> R.color.colorGreen
        is Unavailable -> R.color.imperialRed
    }

/**
 * Labels follow the same grouping as colorRes, with null labeled as available.
 */
val Availability?.textRes: Int
    @StringRes get() = when (this) {
        null -> R.string.available
        Hidden -> R.string.hidden
        Available -> R.string.available
        is Unavailable -> R.string.unavailable
    }
