/*
 * Reacts to the call customer dialog's buttons for one order. Replace and remove each launch the
 * order modifications screen with the order serialized as JSON, differing only in the mode extra.
 * Call hands off to the fragment's presenter. The Orders value may be null; replace and remove
 * then show an error toast and launch nothing.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails

import android.content.Intent

import com.google.gson.Gson
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.data.model.orders.orderDetails.Orders
import com.belnotia.totersmerchant.ui.orders.modifyOrder.OrderModificationsActivity

class CallCustomerListener(
    private val orders: Orders?,
    private val fragment: OrderDetailsFragment,
    private val orderDatum: OrderDatum
) : CallDialogFragment.OnCallCustomerListener {

    /**
     * Opens order modifications in replace mode, or shows an error toast when no Orders data was
     * captured at construction.
     */
    override fun onReplaceClicked(orderDetailID: Int) {
        if (orders != null) {
            val orderModifyIntent = Intent(
                fragment.context,
                OrderModificationsActivity::class.java
            )
            // Orders and OrderDatum travel as JSON strings under their extra keys, so the receiver
            // gets copies rather than these instances.
            val gson = Gson()
            orderModifyIntent.putExtra(
                "extra_order_listing_items",
                gson.toJson(orders)
            )
            orderModifyIntent.putExtra(
                "extra_order_datum",
                gson.toJson(orderDatum)
            )
            orderModifyIntent.putExtra(
                "extra_items_count",
                orders.itemsCount
            )
            orderModifyIntent.putExtra(
                "extra_mode",
                "mode_replace"
            )
            // With request code 10 the result comes back to the fragment's onActivityResult rather
            // than the activity's.
            fragment.startActivityForResult(
                orderModifyIntent,
                10
            )
        } else {
            fragment.showToast(fragment.getString(R.string.no_item_modify_error_message))
        }
    }

    /**
     * Builds the same intent as onRemoveClicked's sibling onReplaceClicked, except that extra_mode
     * is mode_remove.
     */
    override fun onRemoveClicked(orderDetailID: Int) {
        if (orders != null) {
            val orderModifyIntent = Intent(
                fragment.context,
                OrderModificationsActivity::class.java
            )
            val gson = Gson()
            orderModifyIntent.putExtra(
                "extra_order_listing_items",
                gson.toJson(orders)
            )
            orderModifyIntent.putExtra(
                "extra_order_datum",
                gson.toJson(orderDatum)
            )
            orderModifyIntent.putExtra(
                "extra_items_count",
                orders.itemsCount
            )
            orderModifyIntent.putExtra(
                "extra_mode",
                "mode_remove"
            )
            fragment.startActivityForResult(
                orderModifyIntent,
                10
            )
        } else {
            fragment.showToast(fragment.getString(R.string.no_item_modify_error_message))
        }
    }

    /**
     * If the fragment has no presenter at click time, the safe call makes this a no-op.
     */
    override fun onCallClicked(orderDetailID: Int) {
        fragment.presenter?.onCallClicked()
    }
}
