/*
 * Runs the network calls for the item search screen and passes the results to an
 * ItemReplacementsView. Both calls go through applySchedulers, and their subscriptions are added
 * to the disposable inherited from BasePresenter. One call searches the store's items; the other
 * fetches an order's contact-center code and how long until it expires.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.itemReplacement

import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter
import com.belnotia.totersmerchant.utils.extensions.expiresIn

class ItemReplacementsPresenter(
    val storeId: Int,
    view: ItemReplacementsView,
    service: Service
) : BasePresenter<ItemReplacementsView>(view, service) {

    fun searchItems(query: String)
    {
        // The loader is shown before the request and hidden on both the success and the error
        // path.
        view?.showSearchLoader()
        disposable.add(
            service.searchItems(storeId, query)
                .compose(applySchedulers())
                .subscribe(
                    {

                        view?.hideSearchLoader()
                        // A null at any step of the response chain is treated as an error with no
                        // message, so the fragment shows its default error text.
                        val items = it?.data?.storeItems?.data
                        if (items != null) {
                            view?.showItems(items)
                        } else {
                            view?.showSearchError(null)
                        }
                    }, {
                        view?.hideSearchLoader()
                        val errorMessage = NetworkError(it).appErrorMessage
                        view?.showSearchError(errorMessage)
                    }
                )
        )
    }

    fun getOrderContactCenterCode(orderId: Int, isAddress: Boolean) {
        // An orderId of 0 sends no request and gives the view no callback.
        if (orderId == 0) {
            return
        }

        disposable.add(
            service.getOrderContactCenterCode(orderId, isAddress)
                .compose(applySchedulers())
                .subscribe(
                        { orderContactCenterCode ->
                            val code: Int = orderContactCenterCode.data.orderVerificationCode.code
                            val phoneNumber: String? = orderContactCenterCode.data.contactInfo.phoneNumber
                            val expiresOn: String = orderContactCenterCode.data.orderVerificationCode.expiresOn
                            // The expiry string is turned into a duration by the expiresIn
                            // extension. A null phone number is passed to the view as an empty
                            // string.
                            val expiresIn: Long = expiresOn.expiresIn()

                            // Show the code dialog
                            view?.showCodeDialog(phoneNumber ?: "", code, expiresIn)

                        }
                ) { throwable ->
                    val errorMessage = NetworkError(throwable).appErrorMessage
                    view?.showSearchError(errorMessage)
                }
        )
    }

    /**
     * Nothing starts here; the first search is started by the fragment.
     */
    override fun onStart() {
    }
}
