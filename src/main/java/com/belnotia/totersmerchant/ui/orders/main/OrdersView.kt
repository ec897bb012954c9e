/*
 * Declares the callback the orders presenter uses to make its screen wire up its layout.
 */
package com.belnotia.totersmerchant.ui.orders.main

import com.belnotia.totersmerchant.ui.base.BaseView

interface OrdersView : BaseView {
    fun setUpLayout()
}
