/*
 * Holds the editable fields of one replacement item for a single order detail and turns them into
 * a UIOrderDetail for that detail's modification scope. Quantity, name and price are
 * VetoableStateFlows, each built with a predicate and a corrector; the other fields are plain
 * vars. saveChanges passes the built detail to setReplacement, while submitCandidate passes it to
 * submitReplacementCandidate. clear puts every field back to its initial value and then submits a
 * null candidate.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder

import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.portraitrevamp.flow.VetoableStateFlow
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderDetailModificationScope
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderWrapper
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder.di.ReplacementBuilderScope
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddonGroup
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderDetail
import javax.inject.Inject

@ReplacementBuilderScope
class ReplacementBuilder @Inject constructor(
    orderWrapper: OrderWrapper,
    orderDetailId: Int
) {

    /**
     * The !! makes construction throw a NullPointerException when the wrapper returns no scope for
     * orderDetailId.
     */
    private val orderDetailModificationScope: OrderDetailModificationScope =
        orderWrapper.getOrderDetailModificationScope(orderDetailId)!!
    val originalOrder: OrderDetail = orderDetailModificationScope.orderDetail

    /**
     * The predicate accepts only non-null values of at least 1.0, and the corrector raises lower
     * values, so null becomes 1.0 and 0.5 becomes 1.0.
     */
    val quantity = VetoableStateFlow<Double?>(
        initialValue = 1.0,
        predicate = { quantity -> quantity != null && quantity >= 1.0 },
        corrector = { (it ?: 0.0).coerceAtLeast(1.0) }
    )
    var itemId: Int = 0
    /**
     * The corrector trims, so "  Milk " becomes "Milk" and null becomes "". The predicate rejects
     * names that are blank or that start or end with whitespace.
     */
    var itemName: VetoableStateFlow<String?> = VetoableStateFlow(
        initialValue = "",
        corrector = { it?.trim() ?: "" },
        predicate = {
            it?.isNotBlank() == true && !it.first().isWhitespace() && !it.last().isWhitespace()
        }
    )
    /**
     * The corrector ignores its input, so any rejected price, such as -2.5 or null, becomes 0.0.
     */
    var unitPrice= VetoableStateFlow<Double?>(
        initialValue = 0.0,
        predicate = { price -> price != null && price >= 0.0 },
        corrector = { 0.0 }
    )
    var imageUrl: String? = null
    var imageRes: Int = R.drawable.ic_custom_order_item
    var addons: List<UIOrderAddonGroup> = emptyList()
    var storeItemAddonCount: Int = 0
    var isAdjustable: Boolean = false
    var measurementUnit: String? = null
    var measurementValue: String? = null

    fun saveChanges() = orderDetailModificationScope.setReplacement(toUIOrderDetail())
    fun submitCandidate() = orderDetailModificationScope.submitReplacementCandidate(toUIOrderDetail())

    /**
     * A null flow value falls back to an empty name, a price of 0.0 or a quantity of 0.0, and the
     * name is trimmed again here.
     */
    private fun toUIOrderDetail(): UIOrderDetail {
        val name= itemName.value?.trim() ?: ""
        val price = unitPrice.value ?: 0.0
        val currentQty = quantity.value ?: 0.0

        val preSelectedQty = getPreSelectedQuantity()

        return UIOrderDetail(
            name, price, currentQty, preSelectedQty, itemId, imageRes, imageUrl, addons,
            storeItemAddonCount, measurementUnit, measurementValue, null,
            isAdjustable
        )
    }

    /**
     * Builds the preselected quantity for a newly added replacement.
     */
    private fun getPreSelectedQuantity(): Double {
        val orderDetail = orderDetailModificationScope.orderDetail

        // Non-adjustable replacements keep the original order quantity
        if (!isAdjustable) return orderDetail.quantity.toDouble()

        // If the original item is adjustable, an adjustmentValue of "2.5" gives 2.5. Text that
        // does not parse falls through to scaling, so a quantity of 3 with measurementValue "0.5"
        // gives 1.5.
        if (orderDetail.item.checkAdjustable()) {
            orderDetail.adjustmentValue.toDoubleOrNull()?.let { return it }
        }

        // Otherwise scale the original quantity by the replacement's measurement value
        return orderDetail.quantity * (measurementValue?.toDoubleOrNull() ?: 1.0)
    }

    fun clear() {
        quantity.value = 1.0
        itemId = 0
        itemName.value = ""
        unitPrice.value = 0.0
        imageUrl = null
        imageRes = R.drawable.ic_custom_order_item
        addons = emptyList()
        storeItemAddonCount = 0
        isAdjustable = false
        measurementUnit = null
        measurementValue = null
        orderDetailModificationScope.submitReplacementCandidate(null)
    }
}
