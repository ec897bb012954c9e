/*
 * Callbacks EditItemPresenter uses to toggle the loader, show a possibly null error, and pass on
 * the updated item.
 */
package com.belnotia.totersmerchant.ui.menu.items.editItem

import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.ui.base.BaseView

interface EditItemView : BaseView {

    fun showLoader()

    fun hideLoader()

    fun showError(message: String?)

    fun informEditSuccess(storeItemsDatum: StoreItemsDatum)
}
