/*
 * Declares the callbacks the presenter drives: loader toggling, error and success feedback, the
 * call-customer dialog with masked or real numbers, and the contact-code dialog.
 */
package com.belnotia.totersmerchant.ui.orders.modifyOrder

import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.data.model.orders.orderDetails.Orders
import com.belnotia.totersmerchant.ui.base.BaseView

interface OrderModificationsView: BaseView {

    fun showLoader()
    fun hideLoader()
    fun showError(message: String?)
    fun showSuccess()
    fun showCallCustomerDialog(orderDatum: OrderDatum?, orders: Orders?)
    fun showMaskedNumbers()
    fun showCustomerNumber()
    fun showCodeDialog(phoneNumber: String, code: Int, expiresIn: Long)

}
