/*
 * Builds the request that adds one store item, with its chosen addons, to an existing order and
 * sends it through OrderWrapper. Callers fill in item, addonGroups and quantity first, then call
 * performAddOrderItem. The request is built only at that moment, so it uses the state at the time
 * of the call. The item's price plus its addon prices is scaled by a multiplier derived from the
 * item's measurement value. The item's adjustable flag decides whether the quantity is converted
 * and floored, and whether an adjustment value is sent.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.additem

import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetailsData
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.portraitrevamp.model.AddOrderItemRequest
import com.belnotia.totersmerchant.portraitrevamp.model.ModifyOrderRequest
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderWrapper
import com.belnotia.totersmerchant.portraitrevamp.ui.additem.di.AddItemScope
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddonGroup
import com.belnotia.totersmerchant.portraitrevamp.utils.QuantityHelper
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.toModifyAddonActions

import javax.inject.Inject

import kotlin.math.floor

import kotlinx.coroutines.flow.MutableStateFlow

@AddItemScope
class AddItem @Inject constructor(
    private val orderWrapper: OrderWrapper
) {

    /**
     * When null, the request falls back to item id 0, price 0 and a quantity of
     * MINIMUM_ITEM_QUANTITY.
     */
    var item: StoreItemsDatum? = null
    var addonGroups: List<UIOrderAddonGroup> = emptyList()
    var adjustmentValue: Double = 0.0
    /**
     * A null value is treated as MINIMUM_ITEM_QUANTITY when the request is built, and as 1.0 by
     * getTotalMultiplier.
     */
    val quantity: MutableStateFlow<Double?> = MutableStateFlow(1.0)

    suspend fun performAddOrderItem(): Resource<OrderDetailsData?> {
        val request = createModifyOrderRequest()
        return orderWrapper.addOrderItem(request)
    }

    private fun createModifyOrderRequest(): ModifyOrderRequest {
        val addonActions = addonGroups.flatMap { it.addons }
        // Each addon contributes price times selected quantity; for example, a price of 2 with a
        // selected quantity of 3 adds 6.
        val addonsTotalPrice = addonActions.sumOf { it.price.toDouble() * it.selectedQuantity }.toFloat()

        val itemPrice = item?.unitPrice?.toFloat() ?: 0f
        // With a unit price of 10, addons worth 6 and the fallback multiplier of 1.0, finalTotal
        // becomes 16.
        val originalPriceWithAddons = (addonsTotalPrice + itemPrice) * getTotalMultiplier()

        return ModifyOrderRequest(
            itemRequest = AddOrderItemRequest(
                quantity = getQuantity(quantity.value ?: MINIMUM_ITEM_QUANTITY).toInt(),
                addons = addonActions.toModifyAddonActions(),
                itemId = item?.itemId?.toLong() ?: 0L,
                finalTotal = originalPriceWithAddons.toFloat()
            ).apply {
                // The explicit this@AddItem receivers make these names resolve to this class's
                // members inside the request's apply block.
                adjustmentValue = this@AddItem.getAdjustmentValue(this@AddItem.quantity.value ?: MINIMUM_ITEM_QUANTITY)
            }
        )
    }

    /**
     * Falls back to 1.0 when the item details or a parseable measurementValue are missing.
     * Otherwise it passes the current quantity and the parsed measurement to QuantityHelper
     * without rounding.
     */
    private fun getTotalMultiplier(): Double {
        val item = item?.item ?: return FALLBACK_TOTAL_MULTIPLIER
        val adjustmentValue = item.measurementValue?.toDoubleOrNull()
            ?: return FALLBACK_TOTAL_MULTIPLIER
        return QuantityHelper.adjustmentValueToQuantity(
            adjustmentValue = quantity.value ?: 1.0,
            measurementValue = adjustmentValue,
            isAdjustable = item.checkAdjustable(),
            round = false
        )
    }

    /**
     * For non-adjustable items the quantity passes through unchanged, and toInt later truncates
     * it, so 2.7 becomes 2.
     */
    private fun getQuantity(backingQuantity: Double): Double {
        val item = item?.item ?: return MINIMUM_ITEM_QUANTITY

        val checkAdjustable = item.checkAdjustable()
        if (!checkAdjustable) {
            return backingQuantity
        }

        val measurement = item.measurementValue ?: return MINIMUM_ITEM_QUANTITY

        val oldAdjustmentValue = measurement.toDoubleOrNull() ?: return MINIMUM_ITEM_QUANTITY
        val newQuantity = QuantityHelper.adjustmentValueToQuantity(
            adjustmentValue = backingQuantity,
            measurementValue = oldAdjustmentValue,
            isAdjustable = checkAdjustable
        )

        // Flooring can reach zero, for example 0.4 floors to 0, so the result is raised to at
        // least 1.
        return floor(newQuantity).coerceAtLeast(MINIMUM_ITEM_QUANTITY)
    }

    /**
     * Returns 0.0 when the item details are missing, the raw quantity for adjustable items, and
     * null otherwise.
     */
    private fun getAdjustmentValue(backingQuantity: Double): Double? {
        val item = item?.item ?: return 0.0
        return if (item.checkAdjustable()) {
            backingQuantity
        } else {
            null
        }
    }

    companion object {
        const val MINIMUM_ITEM_QUANTITY = 1.0
        private const val FALLBACK_TOTAL_MULTIPLIER = 1.0
    }
}
