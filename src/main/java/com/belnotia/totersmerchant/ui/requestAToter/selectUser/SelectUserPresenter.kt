/*
 * Runs a customer search through the service and reports the outcome to SelectUserView. Each call
 * shows the loader first. On success it hides the loader and passes the response's user list,
 * possibly null, to showClients; on failure it hides the loader and passes the message
 * NetworkError derives.
 */
package com.belnotia.totersmerchant.ui.requestAToter.selectUser

import com.belnotia.totersmerchant.data.api.ClientsSearchApiResponse
import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.data.model.user.User
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter

class SelectUserPresenter(view: SelectUserView, service: Service) :
    BasePresenter<SelectUserView>(view, service) {

    override fun onStart() {
    }

    fun searchUsers(query: String) {
        view?.showSearchLoader()
        val searchDisposable = service.searchClients(query)
            .compose(applySchedulers())
            .subscribe({ response: ClientsSearchApiResponse? ->
                this.view?.hideSearchLoader()

                // If any level of the response is null, users is null, which the fragment's
                // adapter ignores.
                val users: List<User>? =
                    response?.data?.users

                this.view?.showClients(users)
            }) { throwable: Throwable ->
                this.view?.hideSearchLoader()
                val networkError = NetworkError(throwable)
                this.view?.showSearchError(networkError.appErrorMessage)
            }

        // Registers the request with the presenter's inherited disposable.
        disposable.add(searchDisposable)
    }
}
