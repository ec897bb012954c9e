/*
 * Opens the order modifications screen when the modify control is clicked, with the debounced base
 * class filtering out rapid repeat clicks. The order and its datum are serialized to JSON and sent
 * with two replacement flow flags read from OrderDetailsFragment's shared static state. If no
 * Orders data exists, it shows an error toast instead. Every click that gets past the debounce is
 * logged through the fragment's dispatcher.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails

import android.content.Intent
import android.view.View

import com.google.gson.Gson
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.data.model.orders.orderDetails.Orders
import com.belnotia.totersmerchant.ui.orders.modifyOrder.OrderModificationsActivity
import com.belnotia.totersmerchant.utils.DebouncedClickListener

class OrderModifyClickListener(
    private val orders: Orders?,
    private val fragment: OrderDetailsFragment,
    private val orderDatum: OrderDatum
) : DebouncedClickListener() {

    override fun onSingleClick(v: View?) {
        if (orders != null) {
            val orderModifyIntent = Intent(
                fragment.context,
                OrderModificationsActivity::class.java
            )
            val gson = Gson()
            val itemsInJson: String = gson.toJson(orders)
            val orderDatumInJson: String = gson.toJson(orderDatum)
            // Both flags are read from OrderDetailsFragment's companion when the click happens,
            // not when the listener is built, so the latest values are sent.
            orderModifyIntent.putExtra(
                "extra_order_show_replacement_flow",
                OrderDetailsFragment.isShowReplacementFlow
            )
            orderModifyIntent.putExtra(
                "EXTRA_ORDER_SHOW_PRICE_REPLACEMENT_FLOW",
                OrderDetailsFragment.isShowPriceReplacementFlow
            )
            orderModifyIntent.putExtra(
                "extra_order_listing_items",
                itemsInJson
            )
            orderModifyIntent.putExtra(
                "extra_order_datum",
                orderDatumInJson
            )
            orderModifyIntent.putExtra(
                "extra_items_count",
                orders.itemsCount
            )
            // Unlike CallCustomerListener, no extra_mode is set; the result still returns to the
            // fragment under request code 10.
            fragment.startActivityForResult(
                orderModifyIntent,
                10
            )
        } else {
            fragment.showToast(fragment.getString(R.string.no_item_modify_error_message))
        }
        // Runs after either branch, so the click is logged even when only the toast appeared;
        // requireContext throws IllegalStateException if the fragment is detached by then.
        fragment.dispatcher.logOrderModifyClicked(fragment.requireContext())
    }
}
