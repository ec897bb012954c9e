/*
 * Applies a new weight from the weight dialog to a replacement row through the listing manager,
 * then refreshes the rows and the total.
 */
package com.belnotia.totersmerchant.ui.orders.modifyOrder

import com.belnotia.totersmerchant.ui.orders.itemModifications.weightChange.ItemWeightChangeDialogFragment
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing.OrderItemItemListingItem

/**
 * Listener for weight change of replacement items
 */
class ReplacementWeightChangeListener(private val item: OrderItemItemListingItem,
                                      private val activity: OrderModificationsActivity): ItemWeightChangeDialogFragment.OnWeightChangeListener{
    override fun onDoneClicked(weight: Double, finalTotal: Double) {
        // Unlike ItemWeightChangeListener, a zero weight deletes nothing. A zero weight and an
        // unchanged weight are both simply ignored.
        if (item.orderDetail.item.measurementValue?.toDouble() != weight && weight != 0.0) {
            val manager = activity.orderDetailsListingManager
            // 0.0 is passed in the position of the dialog's finalTotal.
            val items = manager.handleReplacementWeightChange(item.orderDetail, weight, 0.0)
            activity.adapter.replaceItems(items)
            activity.calculateTotal()
        }
    }
}
