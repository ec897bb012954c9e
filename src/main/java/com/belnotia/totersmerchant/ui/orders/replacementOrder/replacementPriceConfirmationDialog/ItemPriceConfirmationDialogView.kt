/*
 * Defines what the presenter can tell the dialog to do: fill in the description and price, show or
 * hide the loader around the menu update, and report either the updated store item or an error
 * message.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder.replacementPriceConfirmationDialog

import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.ui.base.BaseView

interface ItemPriceConfirmationDialogView : BaseView {
    fun updateItemDescriptionTextView(orderDetail: OrderDetail)
    fun updateItemTotalPriceTextView(totalPrice: Float)
    fun showLoader()
    fun hideLoader()
    fun informEditSuccess(storeItemsDatum: StoreItemsDatum)
    fun showError(message: String?)
}
