/*
 * Groups an order's add-ons, reports merchant changes, prunes zero-quantity add-ons and sums their
 * cost.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.model

import com.belnotia.totersmerchant.data.model.addons.AddonGroup
import com.belnotia.totersmerchant.portraitrevamp.model.Available

data class UIOrderAddonGroup(
    val id: Int,
    val title: String,
    var addons: List<UIOrderAddon>,
    val selectionMode: AddonGroup.SelectionMode
) {
    /**
     * Counted once at construction, so neither reassigning addons (as removeEmptyAddons does) nor
     * changing availability later updates it.
     */
    val availableAddonCount = addons.count { it.availability is Available }

    fun hasMerchantChanges() = addons.any { it.hasMerchantChange() }

    fun removeEmptyAddons() {
        addons = addons.filter { it.selectedQuantity > 0 }
    }

    fun hasAddons() = addons.isNotEmpty()

    fun hasAvailableAddons() = availableAddonCount > 0

    /**
     * Recomputed on each read as a Double; e.g. price 2.5 at quantity 3 adds 7.5.
     */
    val totalAddonPrice get() = addons.sumOf { it.price * it.selectedQuantity.toDouble() }
}
