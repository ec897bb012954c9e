/*
 * Drives the screen for editing one order item by turning the inherited state flows and
 * `orderDetail` into enable and visibility flags, each exposed as a StateFlow that starts at
 * false. User actions either call `orderDetailModificationScope` to set or undo a change, or emit
 * a navigation direction on `_navEvents` from `viewModelScope`. Before navigating, edit quantity
 * and replace first start their managers, so the next screen finds its session already set up.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderWrapper
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder.di.ReplacementBuilderManager
import com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.di.EditQuantityManager
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.OrderDetailAwareViewModel
import com.belnotia.totersmerchant.portraitrevamp.utils.QuantityHelper
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.resolvedQuantity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EditOrderItemViewModel @Inject constructor(
    private val replacementBuilderManager: ReplacementBuilderManager,
    private val editQuantityManager: EditQuantityManager,
    orderWrapper: OrderWrapper,
    savedStateHandle: SavedStateHandle,
) : OrderDetailAwareViewModel(orderWrapper, savedStateHandle) {

    val isComboItem = orderDetail.isCombo
    /**
     * Flattens the `orderDetail` lists of every combo group into one list, and is null when the
     * item has no combo.
     */
    val comboItems: List<OrderDetail>? = orderDetail.combo?.flatMap { it.orderDetail }

    val isModifyAddonsEnabled =
        combine(isRemoved, replacementItem, storeAddonCount) { removed, replacement, addonCount ->
            when {
                // This branch is checked first, so a removal with no replacement disables addon
                // edits whatever the addon count is.
                removed && replacement == null -> false
                // A replacement allows addon edits only with a positive item id and at least one
                // store addon; an `itemId` of 0 gives false.
                replacement != null -> replacement.itemId != null && replacement.itemId!! > 0 && replacement.storeAddonCount > 0
                else -> addonCount > 0 && orderDetail.isFromOriginalOrder && !isComboItem
            }
        }.toStateFlow(false)

    val isRemovedNotReplaced =
        combine(isRemoved, replacementItem) { removed, replacement -> removed && replacement == null }
            .toStateFlow(false)

    val isReplacementEnabled =
        isRemovedNotReplaced
            .map { !it && orderDetail.isFromOriginalOrder && !isComboItem }
            .toStateFlow(false)

    /**
     * Narrower than `isReplacementEnabled`, because it also requires that the order detail has no
     * reward.
     */
    val isEditQuantityEnabled = isReplacementEnabled
        .map { it && orderDetail.orderReward == null && !isComboItem }
        .toStateFlow(false)

    val hasReplacement = replacementItem
        .map { it != null }
        .toStateFlow(false)

    val shouldShowReplacementNote = replacementItem
        .map { it != null }
        .toStateFlow(false)

    /**
     * Merchant addon changes count only while there is no replacement, so a replaced item reports
     * false even if its groups hold changes.
     */
    val hasAddonModifications = displayedAddonGroups
        .map { it.any { group -> group.hasMerchantChanges() } }
        .combine(hasReplacement) { hasChanges, hasReplacement ->
            hasChanges && !hasReplacement
        }.toStateFlow(false)

    /**
     * Extra charge also needs non-blank `additionalInfo`, so an item without it never offers a
     * charge.
     */
    val isExtraChargeEnabled = isRemovedNotReplaced
        .map { !it && !orderDetail.additionalInfo.isNullOrBlank() && orderDetail.isFromOriginalOrder && !isComboItem }
        .toStateFlow(false)

    /**
     * `isReplaced` is read on each emission and is not a combined input, so the flag is recomputed
     * only when the quantity or removal state emits.
     */
    val isUndoEditQuantityEnabled = combine(newQuantity, isRemovedNotReplaced) { quantity, removed ->
        when {
            removed -> false
            // A replaced item compares against the replacement's preselected quantity; for
            // example, preselected 2 and current 2 gives false.
            isReplaced -> quantity != replacementItem.value?.preSelectedQuantity
            else -> quantity != orderDetail.resolvedQuantity
        }
    }.toStateFlow(false)

    val isRemoveEnabled = !isComboItem

    fun undoItemReplacement() {
        orderDetailModificationScope.undoReplacement()
    }

    fun onExtraChargeClicked() {
        viewModelScope.launch {
            _navEvents.emit(
                EditOrderItemFragmentDirections.actionFragmentEditOrderItemToFragmentExtraChargeAmount(
                    orderDetailId
                )
            )
        }
    }

    fun undoExtraCharge() {
        // Clearing sets the charge to 0.0 through the same path that `setExtraCharge` uses.
        setExtraCharge(0.0)
    }

    fun undoNewQuantity() {
        orderDetailModificationScope.undoEditQuantity()
    }

    fun undoRemove() {
        orderDetailModificationScope.undoRemoveOrderItem()
    }

    fun undoAddonModification() {
        orderDetailModificationScope.undoAddonModification()
    }

    /**
     * Returns the launched Job so that callers can wait for the quantity update or cancel it.
     */
    fun setQuantity(newQuantity: Double): Job = viewModelScope.launch {
        orderDetailModificationScope.setQuantity(newQuantity)
    }

    fun onEditQuantityClicked() {
        val isAdjustable =
            (if (isReplaced) replacementItem.value?.isAdjustable else orderDetail.item?.checkAdjustable()) ?: false
        val measVal = replacementItem.value?.measurementValue ?: orderDetail.item.measurementValue
        // A missing or unparsable measurement value gives a minimum of 0.0; for example, "0.5"
        // gives 0.5 for the step size.
        val min = measVal?.toDoubleOrNull() ?: 0.0
        val stepSize = QuantityHelper.getStepSize(min, isAdjustable)

        // Starts the manager with the current quantity before navigating, so the quantity screen
        // opens on that value.
        editQuantityManager.start(newQuantity.value.toDouble(), stepSize)

        viewModelScope.launch {
            _navEvents.emit(
                EditOrderItemFragmentDirections.actionFragmentEditOrderItemToFragmentEditQuantity(orderDetailId)
            )
        }
    }

    fun onReplaceClicked() {
        // The builder is keyed by the order detail id, while the navigation carries only the store
        // id.
        replacementBuilderManager.start(orderDetailId)
        viewModelScope.launch {
            _navEvents.emit(
                EditOrderItemFragmentDirections.actionFragmentEditOrderItemToFragmentChooseReplacementMenu(order.storeId)
            )
        }
    }

    fun onCustomizeClicked() {
        viewModelScope.launch {
            _navEvents.emit(
                EditOrderItemFragmentDirections.actionFragmentEditOrderItemToFragmentModifyAddons(orderDetailId)
            )
        }
    }

    fun onRemoveClicked() {
        viewModelScope.launch {
            _navEvents.emit(EditOrderItemFragmentDirections.actionFragmentEditOrderItemToRemoveOrderItemNavGraph(orderDetailId))
        }
    }

    fun setExtraCharge(extraCharge: Double): Job = viewModelScope.launch {
        orderDetailModificationScope.setAdditionalCharge(extraCharge)
    }
}
