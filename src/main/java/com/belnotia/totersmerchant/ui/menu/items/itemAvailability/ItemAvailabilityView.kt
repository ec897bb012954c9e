/*
 * Callbacks the presenter uses to show progress, an error message, or the item returned after an
 * update.
 */
package com.belnotia.totersmerchant.ui.menu.items.itemAvailability

import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.ui.base.BaseView

interface ItemAvailabilityView: BaseView {

    fun showProgress()

    fun hideProgress()

    fun showError(message: String?)

    fun informItemUpdated(storeItemsDatum: StoreItemsDatum)
}
