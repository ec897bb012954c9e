/*
 * Callbacks the best-match presenter drives: paired show and hide calls for the list loader and
 * for a per-position scanning loader, delivery of result lists, and error reporting for searches
 * and barcode scans.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder.bestMatch

import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.ui.base.BaseView

interface BestMatchReplacementView : BaseView {
    fun showLoader()

    fun hideLoader()

    fun showItems(storeItems: List<StoreItemsDatum>)

    fun showNoItemsFoundError()

    fun fallbackSearchStore(storeId: Int, originalItemID: Int)

    fun showError(message: String?)

    fun showScanningLoader(position: Int)

    fun hideScanningLoader(position: Int)

    fun showScannedItem(storeItem: StoreItemsDatum, position: Int)

    fun showBarcodeError(message: String, barcode: String, itemImage: String?, itemName: String?, type: String)
}
