/*
 * Fetches the current store's printers through Service for the settings screen. The loader is
 * hidden on both success and error. The selection dialog opens only when the list is non-empty.
 */
package com.belnotia.totersmerchant.ui.settings

import android.content.Context
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter

class SettingsPresenter(
    override var view: SettingsView?,
    val context: Context,
    override val service: Service
) :
    BasePresenter<SettingsView>(view, service) {

    override fun onStart() {

    }


    fun getPrinters() {
        // With no store, it returns before the loader is shown.
        if (MerchantSessionManager.getStore() == null) return
        view?.showLoader()
        disposable.add(service.fetchStorePrinters(MerchantSessionManager.getStore()?.id!!)
            .compose(applySchedulers()).subscribe({ response -> 
                if (response.printers?.isNullOrEmpty() == false) {
                    view?.openPrinterSelectionDialog(response.printers!!)
                }
                view?.hideLoader()

            }, { throwable -> view?.hideLoader() })
        )
    }
}
