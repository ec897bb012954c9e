/*
 * Handles each action of the replacement quantity dialog for one order row. An action either opens
 * a replacement picker sized by the missing quantity, adjusts the row locally through the listing
 * manager, or deletes the row. The remove-and-replace action first sets a flag on the activity, so
 * ItemDeleteAvailabilityListener opens the picker once the deletion succeeds. Most actions also
 * dismiss the dialog.
 */
package com.belnotia.totersmerchant.ui.orders.modifyOrder

import com.belnotia.totersmerchant.data.model.orders.orderDetails.ReplacementStrategy
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing.OrderItemItemListingItem
import com.belnotia.totersmerchant.ui.orders.replacementOrder.ReplacementQuantityChangeDialogFragment

/**
 * Listener for quantity change of replacement items
 */
class ReplacementQuantityChangeListener(private val item: OrderItemItemListingItem,
                                        private val activity: OrderModificationsActivity,
                                        private val fragment: ReplacementQuantityChangeDialogFragment): ReplacementQuantityChangeDialogFragment.OnReplacementQuantityChangeListener {

    /**
     * A zero or negative missing quantity does nothing and leaves the dialog open. SPECIFIC opens
     * the specific picker; any other type opens best-match.
     */
    override fun onDoneClicked(missingQuantity: Int, orderDetailID: Int) {
        if (missingQuantity > 0) {
            if (item.orderDetail.replacementStrategy.type.equals(ReplacementStrategy.SPECIFIC)) {
                activity.openSpecificReplacement(item.orderDetail, missingQuantity.toDouble())
            } else {
                activity.openBestMatchSuggestions(item.orderDetail, missingQuantity.toDouble())
            }
        }
    }

    override fun onRemoveItem() {
        fragment.dismiss()
        activity.onItemDelete(item.orderDetail, true)
    }

    /**
     * The flags must be set before onItemDelete, because the delete's availability callback reads
     * and then clears them.
     */
    override fun onRemoveItemReplace(missingQuantity: Int, orderDetailID: Int) {
        val type = item.orderDetail.replacementStrategy.type
        when (type) {
            ReplacementStrategy.SPECIFIC -> {
                activity.isDeleteBeforeSpecificReplaceClicked = true
            }
            ReplacementStrategy.BEST_MATCH -> {
                activity.isDeleteBeforeBestMatchReplaceClicked = true
            }
            // Non-sensitive replacement reuses the best-match flow. Any other type sets no flag,
            // so only the deletion happens.
            ReplacementStrategy.NON_SENSITIVE_REPLACEMENT -> {
                activity.isDeleteBeforeBestMatchReplaceClicked = true
            }
        }

        activity.onItemDelete(item.orderDetail, true)
        fragment.dismiss()
    }

    override fun onAdjustQuantity(newQuantity: Int, orderDetailID: Int) {
        onApply(newQuantity)
        fragment.dismiss()
    }

    /**
     * Works like onDoneClicked, but it does not check for a positive amount and it dismisses the
     * dialog.
     */
    override fun onAdjustQuantityReplace(missingQuantity: Int, orderDetailID: Int) {
        if (item.orderDetail.replacementStrategy.type.equals(ReplacementStrategy.SPECIFIC)) {
            activity.openSpecificReplacement(item.orderDetail, missingQuantity.toDouble())
        } else {
            activity.openBestMatchSuggestions(item.orderDetail, missingQuantity.toDouble())
        }

        fragment.dismiss()
    }

    /**
     * The row's new missing amount is the old quantity minus the new one. For example, 5 ordered
     * and 3 kept gives 2, which is passed to handleStrategyChange with ADJUST_LOCAL.
     */
    override fun onApply(newQuantity: Int) {
        if (item.orderDetail.quantity != newQuantity) {
            // Confirm that quantity is not 0
            if (newQuantity != 0) {
                // Confirm that selected strategy is not null
                if (item.orderDetail.replacementStrategy != null) {
                    // Get the new missing quantity for the item
                    val newQty = item.orderDetail.quantity - newQuantity
                    activity.adapter.replaceItems(activity.orderDetailsListingManager.handleStrategyChange(
                        item.orderDetail,
                        ReplacementStrategy.ADJUST_LOCAL,
                        null,
                        newQty
                    ))
                    activity.calculateTotal()
                }
            }
        }
        // The dialog is dismissed on every path, including unchanged, zero or strategy-less input,
        // none of which changes anything.
        fragment.dismiss()
    }

    override fun onGoBack() {
        fragment.dismiss()
    }
}
