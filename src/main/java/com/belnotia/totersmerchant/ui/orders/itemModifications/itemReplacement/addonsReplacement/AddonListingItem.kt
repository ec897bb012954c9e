/*
 * One list row: a group header when headerTitle is set, otherwise an addon option.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.itemReplacement.addonsReplacement

import com.belnotia.totersmerchant.data.model.addons.AddonOption

class AddonListingItem(
    val headerTitle: String?,
    val addonOption: AddonOption?
) {
}
