/*
 * Every callback has an empty default body, so implementers override only what they need.
 * ItemReplacementFragment does not override showCodeDialog, so that call does nothing there.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.itemReplacement

import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.ui.base.BaseView

interface ItemReplacementsView: BaseView {
    fun showSearchLoader() {}

    fun hideSearchLoader() {}

    fun showSearchError(message: String?) {}

    fun showItems(items: List<StoreItemsDatum>) {}

    fun showCodeDialog(phoneNumber: String, code: Int, expiresIn: Long) {}
}
