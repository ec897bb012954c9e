/*
 * Single binding adapter that fills an OrderItemDetailsView from eight attributes, applying them
 * in a fixed order. A null input returns at its step, so the later parts keep their previous
 * values.
 */
@file:JvmName("OrderItemDetailsViewKt")

package com.belnotia.totersmerchant.portraitrevamp.ui.common

import androidx.databinding.BindingAdapter
import com.belnotia.totersmerchant.data.model.orders.Currency
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddonGroup
import com.belnotia.totersmerchant.utils.GeneralUtils

@BindingAdapter(
    value = [
        "addonGroups",
        "additionalInfo",
        "total",
        "adjustedTotal",
        "additionalCharge",
        "currency",
        "isRemoved",
        "isReplaced"
    ],
    requireAll = true
)
fun setOrderDetail(
    view: OrderItemDetailsView,
    orderAddonGroups: List<UIOrderAddonGroup>?,
    additionalInfo: String?,
    total: Double?,
    adjustedTotal: Double?,
    additionalCharge: Double?,
    currency: Currency?,
    isRemoved: Boolean?,
    isReplaced: Boolean?
) {
    if (isRemoved == null) return

    // Set first because the later setters read strikeThroughAll.
    view.strikeThroughAll = isRemoved
    view.alpha = if (isRemoved) 0.5f else 1f

    val currencyObj = currency ?: return
    view.setCurrency(currencyObj)

    val addonGroups = orderAddonGroups ?: return
    view.setOrderAddonGroups(addonGroups, currencyObj)

    if (isReplaced == null) return
    view.setSpecialInstructions(instructions = additionalInfo, strikeThrough = isReplaced)
    view.checkShouldShowPriceSpace()

    // A null total returns here, after instructions and addons were applied but before totals and
    // charge.
    val textTotalBeforeModification = GeneralUtils.formatPrice(
        total ?: return,
        view.context,
        currencyObj.ref,
        true
    )

    // For a kept item with total 12.0 and adjustedTotal 10.0, both prices are shown. A null
    // adjustedTotal is unequal to any total, so it returns before setTotals.
    val textTotalAfterModification = if (!isRemoved && total != adjustedTotal) {
        GeneralUtils.formatPrice(
            adjustedTotal ?: return,
            view.context,
            currencyObj.ref,
            true
        )
    } else {
        null
    }

    view.setTotals(total = textTotalBeforeModification, adjustedTotal = textTotalAfterModification)
    // Removed items, or a null charge, show a charge of 0.0.
    view.setAdditionalCharge(additionalCharge?.takeIf { !isRemoved } ?: 0.0)
}
