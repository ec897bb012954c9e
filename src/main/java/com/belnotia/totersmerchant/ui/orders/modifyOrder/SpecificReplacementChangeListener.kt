/*
 * Applies a confirmed specific replacement to one order detail. The listing manager rebuilds the
 * list with the SPECIFIC_LOCAL strategy, the adapter takes the result, and the activity
 * recalculates the total. Weight-adjustable items go through the weight path with the missing
 * quantity as a Double. Other items go through the count path, where the quantity is truncated to
 * Int, so 2.7 becomes 2.
 */
package com.belnotia.totersmerchant.ui.orders.modifyOrder

import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.orders.orderDetails.ReplacementStrategy
import com.belnotia.totersmerchant.ui.orders.replacementOrder.SpecificReplacementDialogFragment

class SpecificReplacementChangeListener(private val item: OrderDetail, private val activity: OrderModificationsActivity): SpecificReplacementDialogFragment.OnSpecificReplacementChangeListener {

    override fun OnSpecificConfirmChangeClicked(isConfirmed: Boolean, missingQuantity: Double) {
        if (isConfirmed) {
            val finalList = ArrayList<Any?>()
            finalList.addAll(item.replacementStrategy.items)
            if (item.item.checkAdjustable()) {
                activity.adapter.replaceItems(activity.orderDetailsListingManager.handleStrategyWeightChange(item, ReplacementStrategy.SPECIFIC_LOCAL, null, missingQuantity))
            } else activity.adapter.replaceItems(activity.orderDetailsListingManager.handleStrategyChange(item, ReplacementStrategy.SPECIFIC_LOCAL, null, missingQuantity.toInt()))
            activity.calculateTotal()
        }
    }
}
