/*
 * Receives the quantity chosen in the quantity dialog for one addon of an order line. A changed
 * non-zero quantity goes through the activity's listing manager, and the rebuilt rows replace the
 * adapter contents before the total is recalculated. Zero goes to the activity's addon delete flow
 * instead.
 */
package com.belnotia.totersmerchant.ui.orders.modifyOrder

import com.belnotia.totersmerchant.data.model.addons.OrderAddon
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.ui.orders.itemModifications.quantityChange.ItemQuantityChangeDialogFragment

/**
 * Listener for addon quantity change
 */
class AddonQuantityChangeListener(private val orderAddon: OrderAddon,
                                  private val activity: OrderModificationsActivity,
                                  private val orderDetail: OrderDetail): ItemQuantityChangeDialogFragment.OnQuantityChangeListener {
    override fun onDoneClicked(newQuantity: Int) {
        // An unchanged quantity does nothing at all.
        if (orderAddon.quantity != newQuantity) {
            if (newQuantity != 0) {
                val manager = activity.orderDetailsListingManager
                val items = manager.handleAddonQuantityChanged(orderDetail, orderAddon, newQuantity)
                activity.adapter.replaceItems(items)
                activity.calculateTotal()
            }
            else {
                activity.onAddonDeleteClicked(orderDetail, orderAddon)
            }
        }
    }
}
