/*
 * Turns UI addon selections into quantity-change actions and filters or rewrites the addons inside
 * addon groups. The group helpers keep each group around its addons and drop any group whose
 * addons are all filtered out.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils.ext

import com.belnotia.totersmerchant.portraitrevamp.model.ChangeAddonQuantity
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddon
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddonGroup
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderDetail

fun UIOrderAddon.toModifyAddonAction(): ChangeAddonQuantity {
    return ChangeAddonQuantity(
        addonOptionId = this.id.toLong(),
        quantity = this.selectedQuantity,
    )
}

fun List<UIOrderAddon>.toModifyAddonActions(): List<ChangeAddonQuantity> {
    // Addons with a selected quantity of zero produce no action.
    return this.filter { it.selectedQuantity > 0 }
        .map { it.toModifyAddonAction() }
}

// Keeps the addons that were originally selected (or currently selected when a replacement is given)
// and resets their selected quantity to the pre-selected one.
fun List<UIOrderAddonGroup>.undoMerchantChanges(
    replacement: UIOrderDetail? = null
): List<UIOrderAddonGroup> {
    // Example: with no replacement, an addon with pre-selected 2 and selected 0 is kept, and its
    // selected quantity is set back to 2. With a replacement, that same addon is dropped.
    return this.filterAddons {
        if (replacement == null) it.preSelectedQuantity > 0 else it.selectedQuantity > 0
    }.map { addon -> addon.copy(selectedQuantity = addon.preSelectedQuantity) }
}

/**
 * Assigns the mapped addons onto each existing group and returns those same group objects, so the
 * receiver's groups change too.
 */
fun List<UIOrderAddonGroup>.map(mapper: (UIOrderAddon) -> UIOrderAddon): List<UIOrderAddonGroup> {
    val groups = mutableListOf<UIOrderAddonGroup>()
    this.forEach {
        it.addons = it.addons.map(mapper)
        groups.add(it)
    }
    return groups
}

fun List<UIOrderAddonGroup>.filterAddons(predicate: (UIOrderAddon) -> Boolean): List<UIOrderAddonGroup> {
    val groups = mutableListOf<UIOrderAddonGroup>()
    this.forEach { group ->
        val newAddons = group.addons.filter(predicate)
        // Groups with no remaining addons are left out. Kept groups are copies, so the original
        // groups keep their addon lists.
        if (newAddons.isNotEmpty()) {
            groups.add(group.copy(addons = newAddons))
        }
    }
    return groups
}
