/*
 * Turns addon groups into UI addon groups. Quantities are carried over from a previously built UI
 * list by matching addon ids across all of that list's groups. Groups and options keep the order
 * of the receiving list.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils.ext

import com.belnotia.totersmerchant.data.model.addons.AddonGroup
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddon
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddonGroup

fun List<AddonGroup>.toUIAddonGroups(
    addonGroups: List<UIOrderAddonGroup>,
    currencyRef: String,
): List<UIOrderAddonGroup> {
    // Ids are gathered across every group into one map, so if two groups hold the same id, the
    // later addon overwrites the earlier one.
    val preSelectedAddons = LinkedHashMap<Int, UIOrderAddon>().apply {
        val allAddons = mutableListOf<UIOrderAddon>()
        addonGroups.forEach { addonGroup -> allAddons.addAll(addonGroup.addons) }
        allAddons.forEach { orderAddon -> put(orderAddon.id, orderAddon) }
    }

    return this.map { addonGroup ->
        UIOrderAddonGroup(
            id = addonGroup.id,
            title = addonGroup.ref,
            addons = addonGroup.toUIOrderAddons(preSelectedAddons, currencyRef),
            selectionMode = addonGroup.type,
        )
    }
}

/**
 * Each option in this group is matched by id against the shared map built from all previous
 * groups.
 */
fun AddonGroup.toUIOrderAddons(
    preSelectedAddons: Map<Int, UIOrderAddon>,
    currencyRef: String,
): List<UIOrderAddon> {
    return addonOptions.toUIOrderAddons(preSelectedAddons, currencyRef)
}
