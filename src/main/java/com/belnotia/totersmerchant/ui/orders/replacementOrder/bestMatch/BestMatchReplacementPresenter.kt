/*
 * Drives the best-match replacement screen: each public method starts a request through Service,
 * adds its subscription to the shared disposable from BasePresenter, and reports the outcome back
 * through the nullable view. fetchSuggestions searches the item's category and, when nothing
 * usable is left after filtering, hands control back to the view via fallbackSearchStore.
 * suggestionsFallback runs the same search but ends with showNoItemsFoundError instead of chaining
 * again. searchItems serves free-text search, and fetchBarcode handles a scanned code for one list
 * position. Every path hides the loader it showed, on success and on error.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder.bestMatch

import com.belnotia.totersmerchant.data.api.CategoryItemSearchApiResponse
import com.belnotia.totersmerchant.data.api.ItemInCategory
import com.belnotia.totersmerchant.data.api.StoreItemsApiResponse
import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.data.model.common.Item
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter
import com.belnotia.totersmerchant.utils.GeneralUtils

class BestMatchReplacementPresenter(view: BestMatchReplacementView, service: Service) : BasePresenter<BestMatchReplacementView>(view, service) {

    override fun onStart() {}

    fun fetchSuggestions(storeID: Int, categoryID: Int, originalItemID: Int) {
        view?.showLoader()
        disposable.add(service.searchCategoryItems(storeID, categoryID)
                .compose(applySchedulers())
                .subscribe({ response: CategoryItemSearchApiResponse? ->
                    view?.hideLoader()
                    // If the response carries no item list, the only effect is hiding the loader:
                    // no items, no error and no fallback are shown.
                    response
                            ?.data?.items?.data
                            ?.let {
                                generateStoreItemsDatum(storeID, it)
                                        .filter {
                                            // An item is dropped if it is the original item, or if
                                            // it is unavailable and has a non-null unitCost; e.g.
                                            // with originalItemID 5 and items 5 (available), 6
                                            // (unavailable, unitCost 2.0) and 7 (unavailable,
                                            // unitCost null), only 7 survives.
                                            if (it.item?.id == originalItemID) {
                                                return@filter false
                                            }

                                            if (!GeneralUtils.isItemAvailable(it) && it.unitCost != null) {
                                                return@filter false
                                            }

                                            return@filter true
                                        }
                                        .toMutableList()
                                        .also {
                                            if (it.isNotEmpty()) {
                                                view?.showItems(it)
                                            } else {
                                                // An empty filtered list hands the store and
                                                // category ids back to the view, which decides how
                                                // the fallback search runs.
                                                view?.fallbackSearchStore(storeID, categoryID)
                                            }
                                        }
                            }
                }, { e: Throwable ->
                    view?.hideLoader()
                    view?.showNoItemsFoundError()
                }))
    }

    /**
     * Converts each category search entry into a StoreItemsDatum in input order, so the result has
     * the same size as list; item.id is passed as both the first and the third constructor
     * argument.
     */
    fun generateStoreItemsDatum(storeID: Int, list: List<ItemInCategory>): List<StoreItemsDatum> {
        val itemList = ArrayList<StoreItemsDatum>()
        list.forEach { datum ->
            var item = Item()
            item.id = datum.id
            item.ref = datum.ref
            item.title = datum.title
            item.image = datum.image
            item.adjustable = datum.is_adjustable
            item.unitPrice = datum.unit_price.toDouble()
            item.measurementUnit = datum.measurement_unit
            item._measurementValue = datum.measurement_value

            val storeItemsDatum = StoreItemsDatum(item.id,
                    storeID,
                    item.id,
                    item.unitPrice,
                    item,
                    0,
                    datum.is_available,
                    datum.unavailable_until,
                    datum.day_time_availability)
            // unitCost is not among the constructor arguments, so it is assigned afterwards; the
            // filters above depend on it.
            storeItemsDatum.unitCost = datum.unit_cost

            itemList.add(storeItemsDatum)
        }
        return itemList
    }

    fun suggestionsFallback(storeID: Int, categoryID: Int?, originalItemID: Int?) {
        view?.showLoader()
        // A null categoryID is sent as 0, and a null originalItemID excludes only items whose id
        // is also null in the filter below.
        disposable.add(service.searchCategoryItems(storeID, categoryID ?: 0)
                .compose(applySchedulers())
                .subscribe({ response: CategoryItemSearchApiResponse? ->
                    view?.hideLoader()
                    response?.data?.items?.data?.let {
                        generateStoreItemsDatum(storeID, it)
                                .filter {
                                    if (it.item?.id == originalItemID) {
                                        return@filter false
                                    }

                                    if (!GeneralUtils.isItemAvailable(it) && it.unitCost != null) {
                                        return@filter false
                                    }

                                    return@filter true
                                }
                                .toMutableList()
                                .also {
                                    if (it.isNotEmpty()) {
                                        view?.showItems(it)
                                    } else {
                                        //here for empty result for category fallback search
                                        view?.showNoItemsFoundError()
                                    }
                                }
                    }
                }, { e: Throwable ->
                    view?.hideLoader()
                    view?.showNoItemsFoundError()
                }))
    }

    fun searchItems(storeID: Int, query: String) {
        view?.showLoader()
        disposable.add(service.searchItems(storeID, query)
                .compose(applySchedulers())
                .subscribe({ response: StoreItemsApiResponse? ->
                    view?.hideLoader()
                    // A response without a storeItems list calls showError(null); a present list
                    // is shown unfiltered, unlike the category searches.
                    response?.data?.storeItems?.data?.let {
                        view?.showItems(it)
                    } ?: view?.showError(null)
                }, { e: Throwable ->
                    view?.hideLoader()
                    // Request failures are wrapped in NetworkError to produce the message shown.
                    val apiError = NetworkError(e)
                    view?.showError(apiError.appErrorMessage)
                }))
    }

    /**
     * position identifies the row being scanned, so its spinner and its result stay tied to that
     * row; only the first search result is examined.
     */
    fun fetchBarcode(storeId: Int, position: Int, query: String) {
        view?.showScanningLoader(position)
        disposable.add(service.searchItems(storeId, query)
                .compose(applySchedulers())
                .subscribe({ response: StoreItemsApiResponse? ->
                    view?.hideScanningLoader(position)
                    val items = response?.data?.storeItems?.data
                    if (!items.isNullOrEmpty()) {
                        val item = items[0]
                        if (GeneralUtils.isItemAvailable(items[0]) && !GeneralUtils.isItemAdjustable(items[0])) {
                            view?.showScannedItem(item, position)
                        } else if (GeneralUtils.isItemAdjustable(items[0])) {
                            view?.showBarcodeError("Item cannot be replaced with a weight adjustable item.", query, null, null, ErrorReplacementDialogFragment.ENUM_DOESNT_EXIST)
                        } else {
                            // Reached only for an item that is neither available nor adjustable;
                            // its image and title go to the out-of-stock dialog.
                            view?.showBarcodeError("Item not available", query, item.item?.image, item.item?.title, ErrorReplacementDialogFragment.ENUM_OUT_OF_STOCK)
                        }
                    } else {
                        // An empty result and a failed request both produce the same doesnt_exist
                        // error carrying the scanned query.
                        view?.showBarcodeError("Item not available", query, null, null, ErrorReplacementDialogFragment.ENUM_DOESNT_EXIST)
                    }
                }, { e: Throwable ->
                    view?.hideScanningLoader(position)
                    view?.showBarcodeError("Item not available", query, null, null, ErrorReplacementDialogFragment.ENUM_DOESNT_EXIST)
                }))
    }
}
