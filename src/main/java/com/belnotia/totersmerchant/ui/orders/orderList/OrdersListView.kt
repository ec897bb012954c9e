package com.belnotia.totersmerchant.ui.orders.orderList

import com.belnotia.totersmerchant.ui.base.BaseView

/**
 * Implemented by OrderListFragment and called from OrdersListPresenter.onStart.
 */
interface OrdersListView : BaseView {

    /**
     * Set up the layout of the order listing fragment
     */
    fun setUpLayout()
}
