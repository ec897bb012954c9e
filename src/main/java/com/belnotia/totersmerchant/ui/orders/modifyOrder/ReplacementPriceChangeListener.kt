/*
 * Passes a new price, plus a quantity or weight, from the price dialog into a replacement row.
 * Both callbacks act on the bound row's own order detail and ignore their orderDetail parameter.
 * They switch the row to ADJUST_LOCAL through the listing manager, show the returned rows and
 * recompute the total.
 */
package com.belnotia.totersmerchant.ui.orders.modifyOrder

import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.orders.orderDetails.ReplacementStrategy
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing.OrderItemItemListingItem
import com.belnotia.totersmerchant.ui.orders.replacementOrder.replacementPriceDialog.ItemPriceChangeDialogFragment

/**
 * Listener for replacement price and quantity/weight change
 */
class ReplacementPriceChangeListener(private val item: OrderItemItemListingItem,
                                     private val activity: OrderModificationsActivity) : ItemPriceChangeDialogFragment.ItemPriceChangeDialogListener {

    override fun onPriceAndQuantityChanged(orderDetail: OrderDetail, newPrice: Double, newQty: Int) {
        // Without a chosen replacement strategy the change is dropped and nothing is refreshed.
        if (item.orderDetail.replacementStrategy != null) {
            activity.adapter.replaceItems(activity.orderDetailsListingManager.handlePriceAndQtyStrategyChange(
                item.orderDetail,
                ReplacementStrategy.ADJUST_LOCAL,
                null,
                newPrice,
                newQty
            ))
            activity.calculateTotal()
        }
    }

    override fun onPriceAndWeightChanged(orderDetail: OrderDetail, newPrice: Double, newWeight: Double) {
        if (item.orderDetail.replacementStrategy != null) {
            // Weighted variant with the same flow, except the manager takes the weight as a Double
            // instead of an Int count.
            activity.adapter.replaceItems(activity.orderDetailsListingManager.handleStrategyPriceAndWeightChange(
                item.orderDetail,
                ReplacementStrategy.ADJUST_LOCAL,
                null,
                newPrice,
                newWeight
            ))
            activity.calculateTotal()
        }
    }

}
