/*
 * Builds the screen state for editing one order item by layering temporary sources over the order
 * detail from OrderDetailAwareViewModel. Each displayed value comes from a replacement when one
 * exists, otherwise from the original item. Title, unit price and quantity can also be taken over
 * by a nullable holder flow, which flatMapLatest switches to whatever the current sub-screen
 * publishes. onNavDestinationChanged sets and clears those holders, getting the replacement
 * builder or edit-quantity objects from their managers through Hilt entry points. Clearing a
 * holder makes the value fall back to the order-derived flow.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem

import androidx.lifecycle.SavedStateHandle
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderWrapper
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder.ReplacementBuilder
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder.di.ReplacementBuilderEntryPoint
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder.di.ReplacementBuilderManager
import com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.EditQuantity
import com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.di.EditQuantityEntryPoint
import com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.di.EditQuantityManager
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderDetail
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.OrderDetailAwareViewModel
import dagger.hilt.EntryPoints
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * Viewmodel is expected to handle all states of entire edit-item process.
 * Observe [EditQuantity] and [ReplacementBuilder] on respective start and stop of their graphs.
 */
@HiltViewModel
class EditOrderItemNavContainerViewModel @Inject constructor(
    val replacementBuilderManager: ReplacementBuilderManager,
    val editQuantityManager: EditQuantityManager,
    orderWrapper: OrderWrapper,
    savedStateHandle: SavedStateHandle,
) : OrderDetailAwareViewModel(orderWrapper, savedStateHandle) {

    /**
     * Cached per visit: set when a replacement destination is entered and nulled on leaving, so
     * the next visit asks the manager again.
     */
    private var replacementBuilder: ReplacementBuilder? = null
    private var editQuantity: EditQuantity? = null

    // Replacement
    val replacement: StateFlow<UIOrderDetail?> = combine(
        replacementItem,
        replacementCandidate,
    ) { x, y -> y ?: x ?: return@combine null }.toStateFlow(null)

    // Quantity
    private val editQuantityFlows = MutableStateFlow<Flow<Double>?>(null)
    /**
     * A null holder means no sub-screen owns the quantity, so newQuantity from the base class is
     * used; setting the holder switches away from the previous source.
     */
    val quantity: StateFlow<Double> = editQuantityFlows.flatMapLatest { v ->
        v ?: newQuantity
    }.toStateFlow(0.0)

    // State whether current item is replacement or added new item i.e. not from the original order
    val isReplacementOrNewItem: StateFlow<Boolean> =
        replacement.map { it != null || !orderDetail.isFromOriginalOrder }.toStateFlow(false)
    /**
     * An itemId that is missing or not positive counts as custom; with no replacement, (null ?: 0)
     * gives 0, so this is true as well.
     */
    val isCustomItem: StateFlow<Boolean> = replacement.map {
        (it?.itemId ?: 0) <= 0
    }.toStateFlow(false)

    // The original item's image when there is no replacement, otherwise the replacement's image
    val itemImageUrl: StateFlow<String?> = replacement.map { detail ->
        orderDetail.item.image.takeIf { detail == null } ?: detail?.imageUrl
    }.toStateFlow(null)

    /**
     * 0 is used both when there is no replacement and when the replacement has no image resource.
     */
    val itemIconRes: StateFlow<Int> = replacement.map { it?.imageRes ?: 0 }.toStateFlow(0)

    // Title
    private val titleFlows = MutableStateFlow<Flow<String>?>(null)
    /**
     * Fallback title for when no sub-screen has set titleFlows.
     */
    private val itemOrReplacementTitle: Flow<String> = replacement.map {
        it?.name ?: orderDetail.item.title
    }
    /**
     * While a replacement screen is shown its item name wins; after stopObservingTitles the
     * replacement or original title shows again.
     */
    val title: StateFlow<String> = titleFlows.flatMapLatest { v ->
        v ?: itemOrReplacementTitle
    }.toStateFlow("")

    // Item Prices
    private val pricePerItemFlows = MutableStateFlow<Flow<Double>?>(null)
    /**
     * Falls back through the store item's unit price to 0.0 when neither a replacement price nor a
     * store item exists.
     */
    private val itemOrReplacementPricePerItem: Flow<Double> = replacement.map {
        it?.pricePerItem ?: orderDetail.storeItem?.unitPrice ?: 0.0
    }
    val pricePerItem: StateFlow<Double> = pricePerItemFlows.flatMapLatest { v ->
        v ?: itemOrReplacementPricePerItem
    }.toStateFlow(0.0)

    // Measurement Unit
    val measurementUnit: StateFlow<String?> = replacement.map {
        // Blank units become null, so an empty unit and a missing one look the same; the initial
        // value is "" until the first emission.
        val mu = if (it != null) it.measurementUnit else orderDetail.item.measurementUnit
        if (mu.isNullOrBlank()) null else mu
    }.toStateFlow("")

    // Measurement Value
    val measurementValue: StateFlow<String?> = replacement.map {
        if (it != null) it.measurementValue else orderDetail.item.measurementValue
    }.toStateFlow("")

    // Units In Pack
    val unitsInPack: StateFlow<String?> = replacement.map {
        if (it != null) it.unitsInPack else orderDetail.item.unitsInPack
    }.toStateFlow(null)

    // Is Adjustable
    val isAdjustable: StateFlow<Boolean> = replacement.map {
        // Uses the replacement's flag whenever there is a replacement, even if it is false; only
        // otherwise is the original item checked.
        if (it != null) it.isAdjustable else orderDetail.item?.checkAdjustable() ?: false
    }.toStateFlow(false)

    /**
     * Checks only the confirmed replacementItem, not a pending candidate, so a removed item with
     * only a candidate still counts as removed.
     */
    val isRemovedNotReplaced: StateFlow<Boolean> =
        combine(isRemoved, replacementItem) { removed, repl ->
            removed && repl == null
        }.toStateFlow(false)

    /**
     * Writes through the base class's modification scope; the quantity flow reflects it only while
     * no sub-screen holds editQuantityFlows.
     */
    fun setQuantity(quantity: Double) {
        orderDetailModificationScope.setQuantity(quantity)
    }

    /**
     * Call on each destination change; the two blocks run in order, so on the edit-quantity screen
     * the replacement sources are cleared first and then the edit-quantity source is installed.
     */
    fun onNavDestinationChanged(id: Int) {
        val isReplacingOrAddingNew = listOf(
            R.id.fragment_choose_item_addon,
            R.id.fragment_custom_item_details,
        ).contains(id)
        // On the replacement screens the replacement builder's quantity already fills
        // editQuantityFlows, so the edit-quantity source is neither installed nor cleared there.
        val isEditQuantity = id == R.id.fragment_edit_quantity
        // stop observing the quantity only if neither the replacement nor the edit-quantity screen is shown
        val stopEditQty = !isReplacingOrAddingNew && !isEditQuantity

        if (isReplacingOrAddingNew) {
            findReplacementBuilder()
            observeReplacementBuilder()
        } else {
            stopObservingReplacementBuilder()
        }

        if (isEditQuantity) {
            findEditQuantity()
            observeEditQuantity()
        }

        if (stopEditQty) {
            stopObservingEditQuantity()
        }
    }

    private fun findReplacementBuilder() {
        // Keeps the builder already fetched during this visit.
        if (replacementBuilder != null) return

        replacementBuilder = EntryPoints.get(
            replacementBuilderManager,
            ReplacementBuilderEntryPoint::class.java,
        ).replacementBuilder
    }

    private fun observeReplacementBuilder() {
        // filterNotNull keeps the last title and price while the builder has no value yet.
        titleFlows.value = replacementBuilder?.itemName?.filterNotNull()
        editQuantityFlows.value = replacementBuilder?.quantity?.filterNotNull()?.toStateFlow(0.0)
        pricePerItemFlows.value = replacementBuilder?.unitPrice?.filterNotNull()
    }

    private fun stopObservingReplacementBuilder() {
        // Quantity is left alone here; it is cleared by stopObservingEditQuantity or replaced by
        // observeEditQuantity.
        replacementBuilder = null
        stopObservingTitles()
        stopObservingItemPrices()
    }

    private fun stopObservingTitles() {
        titleFlows.value = null
    }

    private fun stopObservingItemPrices() {
        pricePerItemFlows.value = null
    }

    private fun findEditQuantity() {
        // Reuses the cached instance until stopObservingEditQuantity clears it.
        if (editQuantity != null) return

        editQuantity = EntryPoints.get(
            editQuantityManager,
            EditQuantityEntryPoint::class.java,
        ).editQuantity
    }

    private fun observeEditQuantity() {
        editQuantityFlows.value = editQuantity?.quantity?.filterNotNull()?.toStateFlow(0.0)
    }

    private fun stopObservingEditQuantity() {
        // Also clears a quantity source installed by the replacement builder, since both share
        // editQuantityFlows.
        editQuantity = null
        editQuantityFlows.value = null
    }
}
