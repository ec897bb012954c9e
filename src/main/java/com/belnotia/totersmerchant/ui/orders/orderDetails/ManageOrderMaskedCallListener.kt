/*
 * Forwards clicks on the customer's and the secondary masked phone number to the order details
 * presenter; while the presenter is null, each click does nothing.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails

import com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder.MaskedCallCustomerListener

class ManageOrderMaskedCallListener(
    private val fragment: OrderDetailsFragment
) : MaskedCallCustomerListener {

    override fun onCustomerClicked() {
        fragment.presenter?.onCustomerPhoneNumberClicked()
    }

    override fun onSecondaryClicked() {
        fragment.presenter?.onSecondaryPhoneNumberClicked()
    }
}
