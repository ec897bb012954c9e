package com.belnotia.totersmerchant.ui.orders.preparationOrders

import com.belnotia.totersmerchant.data.model.orders.OrderDatum

interface PreparationOrdersView {

    /**
     * Takes a concrete ArrayList, so callers cannot pass a read-only List.
     */
    fun showOrders(orders: ArrayList<OrderDatum>)

    /**
     * Shows the loader view.
     */
    fun showLoader()

    /**
     * Hides the loader view.
     */
    fun hideLoader()
}
