/*
 * Applies the weight chosen in the weight dialog to an order item. It either rebuilds the rows and
 * the total, or deletes the item when the weight is zero.
 */
package com.belnotia.totersmerchant.ui.orders.modifyOrder

import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.ui.orders.itemModifications.weightChange.ItemWeightChangeDialogFragment

/**
 * Listener for weight change of items
 */
class ItemWeightChangeListener(private val item: OrderDetail,
                               private val activity: OrderModificationsActivity): ItemWeightChangeDialogFragment.OnWeightChangeListener {

    override fun onDoneClicked(weight: Double, finalTotal: Double) {
        // The weight is compared with item.item.measurementValue. A null value never matches, so
        // any weight goes on to the next step.
        if (item.item.measurementValue?.toDouble() != weight) {
            if (weight != 0.0) {
                val manager = activity.orderDetailsListingManager
                val items = manager.handleItemWeightChanged(item, weight, finalTotal)
                activity.adapter.replaceItems(items)
                activity.calculateTotal()
            } else {
                activity.onItemDelete(item)
            }
        }
    }
}
