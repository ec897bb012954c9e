/*
 * Keeps the editable state of one order line while a merchant changes it: extra charge, quantity,
 * removal, availability, addon groups and an optional replacement item. Each value is a StateFlow
 * seeded from the OrderDetail. Setters and undo methods write these flows, some directly and some
 * by launching on the given coroutine scope. Derived flows for the addon count, displayed addons
 * and price are shared with stateIn on that same scope. The two create methods read the current
 * values to build outgoing requests, and close cancels the scope, which ends the derived flows and
 * any later launches.
 */
package com.belnotia.totersmerchant.portraitrevamp.repositories.orders

import com.belnotia.totersmerchant.data.model.orders.Client
import com.belnotia.totersmerchant.data.model.orders.Currency
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.orders.orderDetails.Orders
import com.belnotia.totersmerchant.portraitrevamp.model.Availability
import com.belnotia.totersmerchant.portraitrevamp.model.ModifyOrderRequest
import com.belnotia.totersmerchant.portraitrevamp.model.UpdateStoreItemRequest
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddonGroup
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderDetail
import com.belnotia.totersmerchant.portraitrevamp.utils.QuantityHelper
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.toUpdateStoreItemRequest
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.toUIOrderAddonGroups
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.toOrderItemAvailability
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.toModifyOrderItemRequest
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.calculatePriceAfterModifications
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.toUIOrderDetail
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.filterAddons
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.undoMerchantChanges
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.toModifyAddonActions
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.resolvedFinalQuantity
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.resolvedQuantity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class OrderDetailModificationScope(
    val order: Orders,
    val orderDetail: OrderDetail,
    private val coroutineScope: CoroutineScope
) {

    val client: Client = order.client

    val currency: Currency = order.currency

    /**
     * A null additionalCharge on the order detail starts the charge at 0.0.
     */
    private val _additionalCharge = MutableStateFlow(orderDetail.additionalCharge?.toDouble() ?: 0.0)
    val additionalCharge: StateFlow<Double> get() = _additionalCharge

    private val _quantity = MutableStateFlow(orderDetail.resolvedFinalQuantity)
    val quantity: StateFlow<Double> get() = _quantity

    /**
     * An item the order detail marks as not found starts out removed.
     */
    private val _isRemoved = MutableStateFlow(!orderDetail.isFound)
    val isRemoved: StateFlow<Boolean> get() = _isRemoved

    private val _orderItemAvailability = MutableStateFlow(orderDetail.toOrderItemAvailability())
    val orderItemAvailability: StateFlow<Availability> get() = _orderItemAvailability

    private val _addonGroups = MutableStateFlow(orderDetail.orderAddonsCategories.toUIOrderAddonGroups(currency.ref))
    val addonGroups: StateFlow<List<UIOrderAddonGroup>> get() = _addonGroups

    /**
     * Starts equal to the original groups. Undo and clearing the replacement set it to empty,
     * which displayedAddonGroups reads as "fall back to addonGroups" when no replacement exists.
     */
    private val _finalAddonGroups = MutableStateFlow<List<UIOrderAddonGroup>>(_addonGroups.value)
    val finalAddonGroups: StateFlow<List<UIOrderAddonGroup>> get() = _finalAddonGroups

    private val _replacementCandidate = MutableStateFlow<UIOrderDetail?>(null)
    val replacementCandidate: StateFlow<UIOrderDetail?> get() = _replacementCandidate

    /**
     * Properties initialise in order, so addonGroups.value is already set when the replacement is
     * converted here.
     */
    private val _replacementItem = MutableStateFlow(orderDetail.replacement?.toUIOrderDetail(addonGroups.value))
    val replacementItem: StateFlow<UIOrderDetail?> get() = _replacementItem

    /**
     * The value stays 0 until the eager collector on coroutineScope first runs, and then follows
     * the replacement's count or the store item's count.
     */
    val storeAddonCount = replacementItem.map { detail ->
        detail?.storeAddonCount ?: orderDetail.storeItem.addonCount
    }.stateIn(coroutineScope, SharingStarted.Eagerly, 0)

    // Final addons are shown unless they are empty and there is no replacement item.
    val displayedAddonGroups = combine(
        addonGroups, finalAddonGroups, replacementItem
    ) { addons, finalAddons, item ->
        (finalAddons.takeIf {
            // An empty final list is still used when a replacement exists. So a replacement with
            // no addons shows none instead of the original addons.
            it.isNotEmpty() || item != null
        } ?: addons).filterAddons {
            // With no replacement the predicate passes every addon. With a replacement only addons
            // whose selectedQuantity is above zero remain.
            item == null || it.selectedQuantity > 0
        }
    }.stateIn(coroutineScope, SharingStarted.Eagerly, emptyList())

    /**
     * Lazily sharing means the price stays 0.0 until something first collects this flow.
     */
    val priceAfterModifications = combine(
        isRemoved, additionalCharge, quantity, displayedAddonGroups, replacementItem
    ) { isRemoved, additionalCharge, quantity, addons, item ->
        orderDetail.calculatePriceAfterModifications(
            isRemoved, additionalCharge, quantity, addons, item
        )
    }.stateIn(coroutineScope, SharingStarted.Lazily, 0.0)

    /**
     * Compares the current availability with a freshly derived original, so it depends on
     * Availability's equality.
     */
    fun hasOrderItemAvailabilityDiffs() = _orderItemAvailability.value != orderDetail.toOrderItemAvailability()

    fun setAdditionalCharge(additionalCharge: Double) {
        _additionalCharge.value = additionalCharge
    }

    fun setQuantity(quantity: Double) {
        _quantity.value = quantity
        // Mirrors the quantity onto the replacement's mutable field so the replacement carries it
        // into the request.
        _replacementItem.value?.selectedQuantity = quantity
    }

    /**
     * Restores orderDetail.quantity as an adjustment value. It uses the replacement's
     * adjustability and measurement value when one exists, and a measurement value that does not
     * parse counts as 1.0.
     */
    fun undoEditQuantity() {
        val isAdjustable = _replacementItem.value?.isAdjustable ?: orderDetail.item?.checkAdjustable() ?: false
        val quantity =  orderDetail.quantity
        val measurementValue = if (_replacementItem.value != null) {
            _replacementItem.value?.measurementValue
        } else {
            orderDetail.item?.measurementValue
        }
        val measurementUnit = measurementValue?.toDoubleOrNull() ?: 1.0
        _quantity.value = QuantityHelper.quantityToAdjustmentValue(quantity.toDouble(), measurementUnit, isAdjustable)
    }

    fun createOrderModificationRequest(): ModifyOrderRequest {
        val addonActions = displayedAddonGroups.value.flatMap { it.addons }.toModifyAddonActions()
        val replacementItem = _replacementItem.value
        val isRemoved = _isRemoved.value
        val itemRequest = orderDetail.toModifyOrderItemRequest(addonActions, replacementItem)
        val isReplaced = replacementItem != null
        // True only when the order already held a replacement but none is selected now, which
        // tells the request to drop that earlier edit.
        val undoItemEdit = orderDetail.replacement != null && !isReplaced
        itemRequest.additionalCharge = additionalCharge.value
        // With no replacement this needs orderDetail.item to be non-null, otherwise it throws
        // NullPointerException.
        val isAdjustable = replacementItem?.isAdjustable ?: orderDetail.item!!.checkAdjustable()
        val adjustmentValue = quantity.value
        val measurementValue = if (replacementItem != null) replacementItem.measurementValue else orderDetail.item?.measurementValue
        val measurementUnit = measurementValue?.toDoubleOrNull() ?: 1.0
        if (isAdjustable) itemRequest.adjustmentValue = adjustmentValue
        // The converted quantity is raised to at least 1.0 and then truncated. For example, 0.3
        // becomes 1 and 2.7 becomes 2.
        itemRequest.quantity = QuantityHelper.adjustmentValueToQuantity(adjustmentValue, measurementUnit, isAdjustable).coerceAtLeast(1.0).toInt()
        itemRequest.undoItemEdit = undoItemEdit
        itemRequest.isReplaced = isReplaced
        // The item counts as found only when it is neither replaced nor removed.
        itemRequest.isFound = !isReplaced && !isRemoved
        return ModifyOrderRequest(itemRequest)
    }

    fun createUpdateStoreItemRequest(): UpdateStoreItemRequest =
        _orderItemAvailability.value.toUpdateStoreItemRequest()

    fun removeOrderItem(availability: Availability? = null) = coroutineScope.launch {
        // This runs first because undoReplacement sets _isRemoved to false, and the emit below
        // then leaves it true.
        undoReplacement()
        _isRemoved.emit(true)
        // With no availability passed, it falls back to the one derived from the original order
        // detail.
        val updatedAvailability = availability ?: orderDetail.toOrderItemAvailability()
        _orderItemAvailability.emit(updatedAvailability)
    }

    fun undoRemoveOrderItem() = coroutineScope.launch {
        _isRemoved.emit(false)
        _orderItemAvailability.emit(orderDetail.toOrderItemAvailability())
    }

    fun setNewAddons(addons: List<UIOrderAddonGroup>) = coroutineScope.launch {
        // Also stores the addons on the replacement so its own price and request use them.
        _replacementItem.value?.addons = addons
        _finalAddonGroups.emit(addons)
    }

    fun undoAddonModification() = coroutineScope.launch {
        // Reverts merchant edits with the replacement taken into account. The empty final list
        // below then makes the display fall back to these groups.
        _addonGroups.value = _addonGroups.value.undoMerchantChanges(_replacementItem.value)
        _finalAddonGroups.emit(emptyList())
    }

    fun submitReplacementCandidate(orderDetail: UIOrderDetail?) {
        _replacementCandidate.value = orderDetail
    }

    fun setReplacement(orderDetail: UIOrderDetail?) {
        // Accepting a replacement clears the pending candidate. A null replacement resets quantity
        // to 1.0 and empties the final addons.
        _replacementCandidate.value = null
        _replacementItem.value = orderDetail
        _finalAddonGroups.value = orderDetail?.addons ?: emptyList()
        _quantity.value = orderDetail?.selectedQuantity ?: 1.0
    }

    fun undoReplacement() {
        submitReplacementCandidate(null)
        // setReplacement(null) sets quantity to 1.0 first, and setQuantity below then restores the
        // resolved original. undoAddonModification only launches, so its changes land after this
        // returns.
        setReplacement(null)
        undoAddonModification()
        setQuantity(orderDetail.resolvedQuantity)
        _isRemoved.value = false
    }

    fun close() {
        // Cancels the whole context of the passed scope. Other coroutines in that scope stop too,
        // and later launching setters no longer run.
        coroutineScope.coroutineContext.cancel()
    }

}
