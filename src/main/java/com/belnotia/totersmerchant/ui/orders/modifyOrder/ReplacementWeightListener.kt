/*
 * Handles the choices in the replacement weight dialog for one order item and routes each back
 * into the order modification activity. Depending on the item's replacement strategy, it opens a
 * specific replacement or best-match suggestions. It can also delete the item, or adjust its
 * weight locally through the listing manager and then recalculate the total.
 */
package com.belnotia.totersmerchant.ui.orders.modifyOrder

import com.belnotia.totersmerchant.data.model.orders.orderDetails.ReplacementStrategy
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing.OrderItemItemListingItem
import com.belnotia.totersmerchant.ui.orders.replacementOrder.ReplacementWeightChangeDialogFragment

class ReplacementWeightListener(private val item: OrderItemItemListingItem, private val activity: OrderModificationsActivity, private val fragment: ReplacementWeightChangeDialogFragment) : ReplacementWeightChangeDialogFragment.OnReplacementWeightChangeListener {

    override fun onDoneClicked(missingWeight: Double, orderDetailID: Int) {
        // Nothing happens unless some weight is missing. Any strategy other than SPECIFIC goes to
        // best-match suggestions.
        if (missingWeight > 0) {
            if (item.orderDetail.replacementStrategy.type == ReplacementStrategy.SPECIFIC) {
                activity.openSpecificReplacement(item.orderDetail, missingWeight)
            } else {
                activity.openBestMatchSuggestions(item.orderDetail, missingWeight)
            }
        }
    }
    override fun onRemoveItem() {
        fragment.dismiss()
        activity.onItemDelete(item.orderDetail, true)
    }

    override fun onRemoveItemReplace(missingWeight: Double, orderDetailID: Int) {
        if (item.orderDetail.replacementStrategy.type == ReplacementStrategy.SPECIFIC) {
            // Flags are set before onItemDelete runs, so the activity already holds them during
            // the delete. Non-sensitive replacement sets the same flag as best match.
            activity.isDeleteBeforeSpecificReplaceClicked = true
        } else if (item.orderDetail.replacementStrategy.type == ReplacementStrategy.BEST_MATCH) {
            activity.isDeleteBeforeBestMatchReplaceClicked = true
        } else if (item.orderDetail.replacementStrategy.type == ReplacementStrategy.NON_SENSITIVE_REPLACEMENT) {
            activity.isDeleteBeforeBestMatchReplaceClicked = true
        }
        activity.onItemDelete(item.orderDetail, true)
        fragment.dismiss()
    }

    override fun onAdjustWeight(missingWeight: Double, orderDetailID: Int) {
        // Reuses onApply, treating the dialog's value as the new weight.
        onApply(missingWeight)
        fragment.dismiss()
    }

    override fun onAdjustWeightReplace(missingWeight: Double, orderDetailID: Int) {
        if (item.orderDetail.replacementStrategy.type == ReplacementStrategy.SPECIFIC) {
            activity.openSpecificReplacement(item.orderDetail, missingWeight)
        } else {
            activity.openBestMatchSuggestions(item.orderDetail, missingWeight)
        }
        fragment.dismiss()
    }

    override fun onApply(newWeight: Double) {
        // finalAdjustmentValue takes priority when present, so an already adjusted weight is the
        // baseline.
        val itemWeight = item.orderDetail.finalAdjustmentValue ?: item.orderDetail.adjustmentValue
        val currentWeight = itemWeight.toDouble()

        // Skips the update when the weight is unchanged, the new weight is zero, or the item has
        // no strategy.
        if (currentWeight != newWeight && newWeight != 0.0 && item.orderDetail.replacementStrategy != null) {
            // The delta is current minus new. For example, current 2.0 and new 1.5 gives 0.5.
            var quantityPerMin = (currentWeight - newWeight)
            // The rebuilt list replaces the adapter's items before calculateTotal runs.
            activity.adapter.replaceItems(activity.orderDetailsListingManager.handleStrategyWeightChange(item.orderDetail, ReplacementStrategy.ADJUST_LOCAL, null, quantityPerMin))
            activity.calculateTotal()
        }
        fragment.dismiss()
    }

    override fun onGoBack() {
        fragment.dismiss()
    }
}
