/*
 * Maps an order addon to the edit action sent for it, to its UI model, and to a pair of quantities
 * for destructuring; all three action builders use 0 when the option id is missing.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils.ext

import com.belnotia.totersmerchant.data.model.addons.OrderAddon
import com.belnotia.totersmerchant.portraitrevamp.model.ChangeAddonQuantity
import com.belnotia.totersmerchant.portraitrevamp.model.ModifyAddonAction
import com.belnotia.totersmerchant.portraitrevamp.model.ReplaceAddon
import com.belnotia.totersmerchant.portraitrevamp.model.UndoAddonChanges
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddon

/**
 * Replacement is checked first. Otherwise, quantity 2 with finalQuantity 3 gives
 * ChangeAddonQuantity(3), while finalQuantity null or 2 gives UndoAddonChanges(2).
 */
fun OrderAddon.toModifyAddonAction(): ModifyAddonAction {
    return when {
        this.replacedAddon != null -> this.toReplaceAddon()

        (this.finalQuantity != null && this.quantity != this.finalQuantity) -> this.toChangeAddonQuantity()

        else -> this.toUndoAddonChanges()
    }
}

/**
 * The option and quantity come from the replacing addon, while replacedAddonId is this addon's own
 * id.
 */
fun OrderAddon.toReplaceAddon(): ReplaceAddon {
    return ReplaceAddon(
        addonOptionId = this.replacedAddon.addonOption?.id?.toLong() ?: 0L,
        quantity = this.replacedAddon.quantity,

        replacedAddonId = this.id.toLong()
    )
}

fun OrderAddon.toChangeAddonQuantity(): ChangeAddonQuantity {
    return ChangeAddonQuantity(
        addonOptionId = this.addonOption?.id?.toLong() ?: 0L,
        quantity = this.finalQuantity ?: this.quantity
    )
}

fun OrderAddon.toUndoAddonChanges(): UndoAddonChanges {
    return UndoAddonChanges(
        addonOptionId = this.addonOption?.id?.toLong() ?: 0L,
        quantity = this.quantity
    )
}


/**
 * Null when the addon has no option, and toUIOrderAddons then drops it.
 */
fun OrderAddon.toUIOrderAddon(currencyRef: String): UIOrderAddon? {
    return this.addonOption?.toUIOrderAddon(this, currencyRef)
}

fun List<OrderAddon>.toUIOrderAddons(currencyRef: String): List<UIOrderAddon> {
    return mapNotNull { addon ->
        addon.toUIOrderAddon(currencyRef)
    }
}

/**
 * Lets `val (pre, final) = addon` work even when addon is null, giving 0 for each.
 */
operator fun OrderAddon?.component1(): Int = this?.preselectedQuantity ?: 0
operator fun OrderAddon?.component2(): Int = this?.realFinalQuantity ?: 0
