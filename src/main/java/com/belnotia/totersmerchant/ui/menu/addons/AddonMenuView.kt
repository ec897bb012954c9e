/*
 * Screen contract for a store-items presenter, which pushes category lists, single-item refreshes,
 * error text and loader visibility through these calls.
 */
package com.belnotia.totersmerchant.ui.menu.addons

import com.belnotia.totersmerchant.data.model.storeItems.StoreItemCategory
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.ui.base.BaseView

interface AddonMenuView : BaseView {
    fun showItems(storeItems: List<StoreItemCategory>)
    fun updateItem(storeItemDatum: StoreItemsDatum?)
    /**
     * A null message is allowed.
     */
    fun showError(message: String?)
    fun showLoader()
    fun hideLoader()
}
