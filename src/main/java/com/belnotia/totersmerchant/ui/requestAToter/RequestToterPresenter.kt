/*
 * Sends the toter request through the service and maps its outcome onto RequestToterView.
 * requestToter shows the loader, subscribes through applySchedulers and keeps the subscription in
 * disposable. On success it hides the loader and reports success. On failure it wraps the
 * throwable in NetworkError and shows that error's app message. Every view call uses ?. because
 * view is nullable.
 */
package com.belnotia.totersmerchant.ui.requestAToter

import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter

class RequestToterPresenter(view: RequestToterView, service: Service): BasePresenter<RequestToterView>(view, service) {
    
    override fun onStart() {
    
    }
    
    fun requestToter(clientId: Int, itemsTotal: Double, deliverAfter: Int?, addressId: Int?) {
        view?.showLoader()
        disposable.add(service.requestToter(clientId, itemsTotal, deliverAfter, addressId)
                    .compose(applySchedulers())
                    .subscribe({
                            view?.hideLoader()
                            view?.informOrderSuccessful()
                    }) {
                        view?.hideLoader()
                        val error = NetworkError(it)
                        view?.showOrderMessage(error.appErrorMessage)
                    })
    }
    
}
