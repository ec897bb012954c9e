/*
 * Availability choices that ItemAvailabilityPresenter.updateStore turns into stock and visibility
 * fields.
 */
package com.belnotia.totersmerchant.ui.menu.items.itemAvailability

enum class ItemAvailabilityTime {
    NOW, TODAY, WEEK, UNAVAILABLE, HIDE, AVAILABLE
}
