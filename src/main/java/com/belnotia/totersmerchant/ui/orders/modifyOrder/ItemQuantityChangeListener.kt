/*
 * Applies a new quantity from the quantity dialog to an order item. An unchanged quantity does
 * nothing. A non-zero quantity rebuilds the rows through the listing manager and recalculates the
 * total. Zero deletes the item.
 */
package com.belnotia.totersmerchant.ui.orders.modifyOrder

import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.ui.orders.itemModifications.quantityChange.ItemQuantityChangeDialogFragment

/**
 * Listener for quantity change of items
 */
class ItemQuantityChangeListener(private val item: OrderDetail,
                                 private val activity: OrderModificationsActivity) : ItemQuantityChangeDialogFragment.OnQuantityChangeListener {

    override fun onDoneClicked(newQuantity: Int) {
        if (item.quantity != newQuantity) {
            if (newQuantity != 0) {
                val manager = activity.orderDetailsListingManager
                val items = manager.handleItemQuantityChanged(item, newQuantity)
                activity.adapter.replaceItems(items)
                activity.calculateTotal()
            } else {
                // Zero is treated as removing the item, not as keeping a line with quantity zero.
                activity.onItemDelete(item)
            }
        }
    }

}
