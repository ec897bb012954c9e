/*
 * Presenter for an AddonMenuView that is tied to one store id. It fetches nothing.
 */
package com.belnotia.totersmerchant.ui.menu.items

import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter
import com.belnotia.totersmerchant.ui.menu.addons.AddonMenuView

class AddonMenuPresenter(var storeId: Int, var viewItem: AddonMenuView?, override val service: Service): BasePresenter<AddonMenuView>(viewItem, service) {

    /**
     * This start hook is empty, so nothing is loaded or shown.
     */
    override fun onStart() {

    }
}
