/*
 * Runs after an item's availability is updated while deleting it from the order. It shows the
 * prepared rows and recomputes the total. If the activity flagged a pending replacement, it then
 * opens the best-match or specific replacement screen.
 */
package com.belnotia.totersmerchant.ui.orders.modifyOrder

import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.ui.menu.items.itemAvailability.ItemAvailabilityDialogFragment
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderDetailsListing.OrderDetailsListingItem

/**
 * Listener for item deletion event
 */
class ItemDeleteAvailabilityListener(private val activity: OrderModificationsActivity,
                                     private val items: ArrayList<OrderDetailsListingItem>,
                                     private val item: OrderDetail,): ItemAvailabilityDialogFragment.ItemAvailabilityListener {

    override fun onItemAvailabilityChangeSuccess(storeItemsDatum: StoreItemsDatum) {

        activity.adapter.replaceItems(items)
        activity.calculateTotal()

        // ReplacementQuantityChangeListener sets these flags before deleting. Each flag is cleared
        // after use, so a later deletion opens no picker.
        if (activity.isDeleteBeforeBestMatchReplaceClicked) {
            // Adjustable items are replaced by amount: finalAdjustmentValue, or adjustmentValue
            // when that is null. Other items are replaced by their quantity.
            if (item.item.checkAdjustable()) {
                activity.openBestMatchSuggestions(item, (item.finalAdjustmentValue ?: item.adjustmentValue).toDouble())
            } else {
                activity.openBestMatchSuggestions(item, item.quantity.toDouble())
            }

            activity.isDeleteBeforeBestMatchReplaceClicked = false
        } else if (activity.isDeleteBeforeSpecificReplaceClicked) {
            if (item.item.checkAdjustable()) {
                activity.openSpecificReplacement(item, (item.finalAdjustmentValue ?: item.adjustmentValue).toDouble())
            } else {
                activity.openSpecificReplacement(item, item.quantity.toDouble())
            }
            activity.isDeleteBeforeSpecificReplaceClicked = false
        }
    }
}
