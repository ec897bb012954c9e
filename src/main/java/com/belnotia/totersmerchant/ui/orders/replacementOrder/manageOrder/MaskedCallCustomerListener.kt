/*
 * Receives clicks on the dialog's customer and secondary call buttons.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder

interface MaskedCallCustomerListener {
    fun onCustomerClicked()

    fun onSecondaryClicked()
}
