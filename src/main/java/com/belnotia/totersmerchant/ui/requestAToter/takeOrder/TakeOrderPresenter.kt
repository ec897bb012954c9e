/*
 * Passes its TakeOrderView and Service up to BasePresenter and adds no behaviour of its own,
 * because onStart is empty.
 */
package com.belnotia.totersmerchant.ui.requestAToter.takeOrder

import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter

class TakeOrderPresenter(view: TakeOrderView, service: Service) :
    BasePresenter<TakeOrderView>(view, service) {

    override fun onStart() {
    }
}
