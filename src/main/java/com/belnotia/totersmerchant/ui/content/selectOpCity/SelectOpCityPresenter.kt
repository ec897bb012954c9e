/*
 * Loads the list of operating cities for the view and records the merchant's choice. onStart
 * subscribes to the city fetch, keeps the subscription in disposable, and passes the items to the
 * view; a failure is logged and shown with the view's default message. onOpCitySelected writes the
 * city and the three language flags to MerchantSessionManager before asking the view to open the
 * store picker.
 */
package com.belnotia.totersmerchant.ui.content.selectOpCity

import com.belnotia.totersmerchant.data.api.base.ApiResponse
import com.belnotia.totersmerchant.data.model.opCities.OpCitiesData
import com.belnotia.totersmerchant.data.model.opCities.OpCityItem
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter
import timber.log.Timber

class SelectOpCityPresenter(
    view: SelectOpCityView,
    service: Service,
) : BasePresenter<SelectOpCityView>(view, service) {

    override fun onStart() {

        disposable.add(
            service.fetchOpCities()
                .compose(applySchedulers())
                .subscribe({ response: ApiResponse<OpCitiesData>? ->
                    val items = response?.data?.items
                    // A null response, data or item list is ignored, so the spinner stays empty
                    // and no error is shown.
                    items?.let {
                        view?.setSpinnerOpCities(it)
                    }
                }, { error ->
                    Timber.e("Failed to fetch op cities: ${error.message}")
                    view?.showError()
                })
        )
    }

    fun onOpCitySelected(
        opCity: OpCityItem,
        isEnglishEnabled: Boolean,
        isArabicEnabled: Boolean,
        isKurdishEnabled: Boolean
    ) {
        Timber.d("setting op city ${opCity}")
        MerchantSessionManager.opCity = opCity
        MerchantSessionManager.setStoreEnglishLanguage(isEnglishEnabled)
        MerchantSessionManager.setStoreArabicLanguage(isArabicEnabled)
        MerchantSessionManager.setStoreKurdishLanguage(isKurdishEnabled)
        // Throws when ref is null, and by then the session has already been updated.
        view?.navigateToSelectStoreActivity(opCity.ref!!)
    }
}
