/*
 * Extensions on OrderDetail flatten its addon categories into one list, work out the item's price
 * after the merchant's edits, and map it to the request and availability models.
 * calculatePriceAfterModifications prefers a replacement's price, addons and measurement value
 * over the original's, and QuantityHelper turns the quantity into an adjusted quantity.
 * toModifyAddonActions reads the flattened addons property. Quantities are resolved from
 * adjustmentValue for adjustable items and from quantity for the others.
 */
@file:JvmName("OrderDetailExtKt")

package com.belnotia.totersmerchant.portraitrevamp.utils.ext

import com.belnotia.totersmerchant.data.model.addons.OrderAddon
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.portraitrevamp.model.Availability
import com.belnotia.totersmerchant.portraitrevamp.model.CustomItemReplacementRequest
import com.belnotia.totersmerchant.portraitrevamp.model.DefaultModifyOrderItemRequest
import com.belnotia.totersmerchant.portraitrevamp.model.ModifyAddonAction
import com.belnotia.totersmerchant.portraitrevamp.model.ModifyOrderItemRequest
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddonGroup
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderDetail
import com.belnotia.totersmerchant.portraitrevamp.utils.QuantityHelper

/**
 * Extract all available addons from a given order detail and return it as a list
 */
val OrderDetail.addons: List<OrderAddon>
    get() = buildList {
        orderAddonsCategories.forEach {
            addAll(it.orderAddons)
        }
    }

/**
 * Calculate the final price of an order detail after modifications.
 */
internal fun OrderDetail.calculatePriceAfterModifications(
    isRemoved: Boolean,
    additionalCharge: Double = this.additionalCharge?.toDouble() ?: 0.0,
    quantity: Double = finalQuantity.toDouble(),
    addonGroups: List<UIOrderAddonGroup>,
    replacementItem: UIOrderDetail?,
): Double {
    // A removed item returns its stored finalTotal unchanged, or 0.0 when that is null.
    return if (isRemoved) {
        this.finalTotal ?: 0.0
    } else {
        // A replacement's unit price and addons take precedence over the store item price and the
        // passed addon groups.
        val pricePerItem = replacementItem?.pricePerItem ?: storeItem.unitPrice
        val addons = replacementItem?.addons ?: addonGroups

        val totalAddonsPrice = addons.sumOf { it.totalAddonPrice }
        // A missing or non-numeric measurement value counts as 1.0, so the quantity is then
        // converted with a unit measure.
        val valuePerQuantity = if (replacementItem != null) {
            replacementItem.measurementValue?.toDoubleOrNull() ?: 1.0
        } else {
            item?.measurementValue?.toDoubleOrNull() ?: 1.0
        }
        val adjustedQuantity = QuantityHelper.adjustmentValueToQuantity(
            adjustmentValue = quantity,
            measurementValue = valuePerQuantity,
            isAdjustable = replacementItem?.isAdjustable ?: item.checkAdjustable(),
            round = false,
        )

        // The formula is picked by the original item's adjustability, even when there is a
        // replacement. With charge 1, addons 2, price 5 and adjusted quantity 3, adjustable gives
        // 1 + 2 + 15 = 18 and non-adjustable gives 1 + (7 × 3) = 22.
        if (item.checkAdjustable()) {
            additionalCharge + totalAddonsPrice + (pricePerItem!! * adjustedQuantity)
        } else {
            additionalCharge + ((totalAddonsPrice + pricePerItem!!) * adjustedQuantity)
        }
    }
}

/**
 * Maps an [OrderDetail] to [ModifyOrderItemRequest].
 */
internal fun OrderDetail.toModifyOrderItemRequest(
    modifyAddonActions: List<ModifyAddonAction>,
    replacementItem: UIOrderDetail?,
): ModifyOrderItemRequest {

    // A replacement with a null itemId (read as 0) or a non-positive one is treated as a custom
    // item.
    val isCustomReplacement = replacementItem != null && (replacementItem.itemId ?: 0) <= 0

    val baseRequest = if (isCustomReplacement) {
        CustomItemReplacementRequest(
            additionalCharge = additionalCharge!!.toDouble(),
            orderDetailId = id.toLong(),
            quantity = quantity.toDouble(),
            addons = modifyAddonActions,
        ).apply {
            // The custom item's name and unit price are set after construction rather than passed
            // to the constructor.
            replacementItemName = replacementItem!!.name
            unitPrice = replacementItem.pricePerItem!!.toFloat()
        }
    } else {
        // itemId is the replacement's id when present, else the original item's id.
        DefaultModifyOrderItemRequest(
            additionalCharge = additionalCharge!!.toDouble(),
            orderDetailId = id.toLong(),
            quantity = quantity.toDouble(),
            addons = modifyAddonActions,
            itemId = (replacementItem?.itemId ?: item.id).toLong(),
        )
    }

    return baseRequest
}

/**
 * Extract all addons from an order detail and map each to their
 * respective [ModifyAddonAction] using the appropriate mapper.
 */
internal fun OrderDetail.toModifyAddonActions(): List<ModifyAddonAction> {
    // Addons whose mapping returns null are dropped.
    return addons.mapNotNull { it.toModifyAddonAction() }
}

/**
 * Convert this [OrderDetail] to a [Availability].
 */
fun OrderDetail.toOrderItemAvailability(): Availability {
    // A null visible flag counts as visible.
    return storeItem.run {
        Availability.from(
            isAvailable = isAvailable,
            isVisible = visible != false,
            unavailableUntil = unavailableUntil,
        )
    }
}

/**
 * For an adjustable item with a null adjustmentValue, the result is 0.0.
 */
val OrderDetail.resolvedQuantity: Double
    get() = (if (item.checkAdjustable()) adjustmentValue?.toDouble() else quantity.toDouble()) ?: 0.0

/**
 * Resolve the final quantity for this [OrderDetail]
 * based on its [item] type and [isReplaced] flag.
 */
val OrderDetail.resolvedFinalQuantity: Double
    get() = if (isReplaced) {
        // A replaced detail with no replacement resolves to 0.0.
        replacement?.resolvedQuantity
    } else {
        if (item.checkAdjustable()) {
            finalAdjustmentValue.toDouble()
        } else {
            finalQuantity.toDouble()
        }
    } ?: 0.0
