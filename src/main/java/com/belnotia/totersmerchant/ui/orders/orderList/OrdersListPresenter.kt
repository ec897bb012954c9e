/*
 * Holds the order items for an OrdersListView and, when started, asks the view to build its
 * layout, which then reads orderListingItems. bindData ignores null and keeps the earlier list,
 * which starts empty.
 */
package com.belnotia.totersmerchant.ui.orders.orderList

import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter
import com.belnotia.totersmerchant.ui.orders.listing.OrderListingItem

class OrdersListPresenter (
    override var view: OrdersListView?,
    override val service: Service
) : BasePresenter<OrdersListView>(view, service) {

    override fun onStart() {
        view?.setUpLayout()
    }

    var orderListingItems: List<OrderListingItem> = emptyList()
        private set

    fun bindData(orderListingItems: List<OrderListingItem>?) {
        orderListingItems?.let { this.orderListingItems = it }
    }
}
