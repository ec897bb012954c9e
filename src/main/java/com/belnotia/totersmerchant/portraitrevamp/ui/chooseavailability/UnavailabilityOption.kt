/*
 * Enumerates the two unavailability choices, an open-ended one and a timed one.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability

enum class UnavailabilityOption {
    INDEFINITE, TIMED
}
