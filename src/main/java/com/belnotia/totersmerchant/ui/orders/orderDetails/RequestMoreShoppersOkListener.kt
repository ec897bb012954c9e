/*
 * Asks the order details presenter to request more shoppers when the dialog's OK button is
 * clicked, if a presenter exists.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails

import com.belnotia.totersmerchant.ui.orders.orderDetails.dialogs.RequestMoreShoppersDialog

class RequestMoreShoppersOkListener(
    private val fragment: OrderDetailsFragment
) : RequestMoreShoppersDialog.RequestMoreShoppersListener {

    override fun onOkClicked() {
        fragment.presenter?.requestMoreShoppers()
    }
}
