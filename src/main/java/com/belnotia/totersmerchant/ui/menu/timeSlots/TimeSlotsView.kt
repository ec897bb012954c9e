/*
 * Callbacks TimeSlotsPresenter uses to show progress, deliver the updated item, or report an
 * error.
 */
package com.belnotia.totersmerchant.ui.menu.timeSlots

import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.ui.base.BaseView

interface TimeSlotsView : BaseView {
    fun showProgress()
    fun hideProgress()
    fun informItemUpdated(storeItemsDatum: StoreItemsDatum)
    fun showError(message: String?)
}
