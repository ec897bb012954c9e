/*
 * Converts order addon categories into UI addon groups that hold only the addons that were chosen,
 * and drops categories left empty.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils.ext

import com.belnotia.totersmerchant.data.model.addons.AddonGroup
import com.belnotia.totersmerchant.data.model.addons.OrderAddonCategory
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddonGroup

fun List<OrderAddonCategory>.toUIOrderAddonGroups(currencyRef: String): List<UIOrderAddonGroup> {
    // Every group gets id 0 and SINGLE_SELECT. An addon stays if its selected or preselected
    // quantity is non-zero, so a category whose addons have (selected, preselected) of (0,0) and
    // (2,0) yields one group with one addon.
    return this.map { category ->
        val addons = category.orderAddons.toUIOrderAddons(currencyRef).filter { addon->
            addon.selectedQuantity != 0 || addon.preSelectedQuantity != 0
        }

        if (addons.isEmpty()) null
        else {
            UIOrderAddonGroup(
                0,
                category.category,
                addons,
                AddonGroup.SelectionMode.SINGLE_SELECT
            )
        }
    }.filterNotNull()
}
