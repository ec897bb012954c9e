/*
 * Fills the price confirmation dialog and sends menu price updates for it. fillViews pushes the
 * order's final total and its description to the view. editItemPrice shows the loader, posts the
 * unit price and order id for the store item, then hides the loader and reports either success or
 * an error. Requests join disposable, so they end along with the presenter.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder.replacementPriceConfirmationDialog

import com.google.gson.JsonObject
import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter

class ItemPriceConfirmationDialogPresenter(view: ItemPriceConfirmationDialogView, override val service: Service) : BasePresenter<ItemPriceConfirmationDialogView>(view, service) {

    override fun onStart() {}
    fun fillViews(orderDetail: OrderDetail) {
        // Converting to Float narrows the precision of the displayed total.
        val totalPrice = orderDetail.finalTotal.toFloat()

        view?.updateItemTotalPriceTextView(totalPrice)
        view?.updateItemDescriptionTextView(orderDetail)
    }

    fun editItemPrice(storeId: Int, itemId: Int, price: Double, orderId: Int) {
        view?.showLoader()

        // The body is {"unit_price": price, "order_id": orderId}.
        val jsonObject = JsonObject()
        jsonObject.addProperty("unit_price", price)
        jsonObject.addProperty("order_id", orderId)

        disposable.add(
            service.updateStoreItem(storeId, itemId, jsonObject)
                .compose(applySchedulers())
                .subscribe({ response ->
                    view?.hideLoader()
                    // The view is nullable, so results that arrive after the view is detached are
                    // skipped.
                    view?.informEditSuccess(response.itemsData.storeItemsDatum)
                }) { error ->
                    val networkError = NetworkError(error)

                    view?.hideLoader()
                    view?.showError(networkError.appErrorMessage)
                }
        )
    }
}
