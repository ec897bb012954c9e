/*
 * Presenter for the language picker; onStart is called from the activity's onCreate and does
 * nothing.
 */
package com.belnotia.totersmerchant.ui.content.selectItemLanguages

import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter

class SelectItemLanguagesPresenter(view: SelectItemLanguagesView, service: Service) : BasePresenter<SelectItemLanguagesView>(view, service) {
    override fun onStart() {

    }
}
