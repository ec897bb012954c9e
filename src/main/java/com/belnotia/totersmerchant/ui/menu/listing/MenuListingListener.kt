/*
 * Click callbacks from menu list rows. Seven of them take the store item whose control was tapped:
 * allergies, time slot, calories, price, availability, title and addons. Two take an addon option,
 * for availability or editing.
 */
package com.belnotia.totersmerchant.ui.menu.listing

import com.belnotia.totersmerchant.data.model.addons.AddonOption
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum

interface MenuListingListener {

    fun onAllergyClicked(storeItem: StoreItemsDatum)

    fun onTimeSlotClicked(storeItem: StoreItemsDatum)

    fun onItemCaloriesClicked(storeItem: StoreItemsDatum)

    fun onItemEditPriceClicked(item: StoreItemsDatum)

    fun onItemAvailabilityClicked(item: StoreItemsDatum)

    fun onTitleClicked(storeItem: StoreItemsDatum)

    fun onItemManageAddonsClicked(item: StoreItemsDatum)

    fun onAddonAvailabilityClicked(addon: AddonOption)

    fun onAddonEditClicked(addon: AddonOption)
}
