/*
 * Hosts the details screen for one order. The order arrives as a JSON string extra, is parsed with
 * Gson into an OrderDatum, and is handed to an OrderDetailsFragment whose listener is this
 * activity. Each of the four listener callbacks sets RESULT_OK and finishes, so the caller gets
 * the same result whichever action closed the screen. The activity stays registered on the default
 * EventBus from onCreate until onDestroy.
 */
package com.belnotia.totersmerchant.ui.orders.newOrders

import android.os.Bundle

import com.google.gson.Gson
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.ui.base.BaseActivity
import com.belnotia.totersmerchant.ui.orders.orderDetails.OrderDetailsFragment
import com.belnotia.totersmerchant.ui.orders.orderDetails.OrderDetailsListener

import org.greenrobot.eventbus.EventBus

/**
 * This activity shows the order details for a specific order.
 */
class OrderDetailsActivity : BaseActivity(), OrderDetailsListener {

    companion object {

        const val EXTRA_ORDER_DATUM = "extra_order_datum"
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_details)

        EventBus.getDefault().register(this)
        val orderJSON = intent.getStringExtra(EXTRA_ORDER_DATUM)
        val orderDatum: OrderDatum = Gson().fromJson(orderJSON, OrderDatum::class.java)

        val orderDetailsFragment = OrderDetailsFragment.newInstance(orderDatum).apply {
            listener = this@OrderDetailsActivity
        }

        // This runs on every onCreate, including recreation, so replace swaps out any restored
        // fragment in the frame instead of stacking a second one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.orderDetailFrame, orderDetailsFragment, "details")
            .commitAllowingStateLoss()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onOrderApproved() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onOrderCanceled() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onOrderReady() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onOrderPendingApproval() {
        setResult(RESULT_OK)
        finish()
    }
}
