/*
 * Sends an item's new price, stock level, aisle, order id and barcodes to the store-item update
 * request and reports the outcome to EditItemView. editItemPrice shows the loader and builds a
 * JSON body. It subscribes through applySchedulers and keeps the subscription in disposable.
 * Either outcome hides the loader before passing on the updated item or the error message.
 */
package com.belnotia.totersmerchant.ui.menu.items.editItem

import com.google.gson.JsonObject
import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter

class EditItemPresenter(view: EditItemView, service: Service) :
    BasePresenter<EditItemView>(view, service) {

    /**
     * Nothing is loaded when the screen starts; the only request is made by editItemPrice.
     */
    override fun onStart() {}

    fun editItemPrice(
        storeId: Int,
        itemId: Int,
        price: Double,
        stockAmount: Int,
        orderId: Int,
        aisle: String,
        barcodes: List<Barcode>
    ) {
        view?.showLoader()
        val jsonObject = JsonObject()
        jsonObject.addProperty("unit_price", price)
        jsonObject.addProperty("stock_level", stockAmount)
        jsonObject.addProperty("aisle", aisle)
        jsonObject.addProperty("order_id", orderId)

        // Barcodes travel as one comma-separated string, not a JSON array: numbers "111" and "222"
        // become "111,222".
        val strArray = arrayListOf<String>()
        barcodes.forEach {
            strArray.add(it.barcode_number)
        }
        jsonObject.addProperty("barcode", strArray.joinToString(","))

        disposable.add(
            service.updateStoreItem(storeId, itemId, jsonObject)
                .compose(applySchedulers())
                .subscribe(
                    { response ->
                        view?.hideLoader()
                        view?.informEditSuccess(response.itemsData.storeItemsDatum)
                    },
                    { throwable ->
                        val networkError = NetworkError(throwable)
                        view?.hideLoader()
                        view?.showError(networkError.appErrorMessage)
                    }
                )
        )
    }

}
