/*
 * Callbacks the presenter makes into the dialog, covering currency layout, loading state, success
 * and errors; a null error message means default.
 */
package com.belnotia.totersmerchant.ui.menu.items.editPrice

import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.ui.base.BaseView

interface EditItemPriceView: BaseView {
	fun showPriceInUSD()
	fun hidePriceInUSD()
	fun showLoader()
	fun hideLoader()
	fun informEditSuccess(storeItemsDatum: StoreItemsDatum)
	fun showError(message: String?)
}
