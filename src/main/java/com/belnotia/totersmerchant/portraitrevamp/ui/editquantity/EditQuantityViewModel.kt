/*
 * Holds the state behind a screen for editing an order line's quantity. The quantity flow comes
 * from a manager fetched through a Hilt entry point. Range checks, the error message, input
 * validity and the recalculated total are all derived from that flow. Increment and decrement go
 * through the manager, limited to the range fixed at construction, and saving writes the current
 * value through the order-detail modification scope.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editquantity

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.portraitrevamp.flow.VetoableStateFlow
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderWrapper
import com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.di.EditQuantityEntryPoint
import com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.di.EditQuantityManager
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.OrderDetailAwareViewModel
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.calculatePriceAfterModifications
import dagger.hilt.EntryPoints
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class EditQuantityViewModel @Inject constructor(
    editQuantityManager: EditQuantityManager,
    orderWrapper: OrderWrapper,
    savedStateHandle: SavedStateHandle
) : OrderDetailAwareViewModel(orderWrapper, savedStateHandle) {
    companion object {
        private val RANGE_UNLIMITED = 0.0..Double.MAX_VALUE
        private const val ADJUSTMENT_VALUE_THRESHOLD = 0.1
    }

    private val manager = EntryPoints.get(editQuantityManager, EditQuantityEntryPoint::class.java).editQuantity

    val quantity: VetoableStateFlow<Double> = manager.quantity

    /**
     * drop(1) skips the flow's initial value, so this turns true only after the first change and
     * then stays true.
     */
    private val isAnyQuantityChangeMade = quantity
        .drop(1)
        .map { true }
        .toStateFlow(false)

    /**
     * Computed once when the view model is built, so later changes to replacement or adjustment
     * data do not widen or narrow it.
     */
    val validRange = getQuantityRange()

    /**
     * A null quantity is checked as 0.0.
     */
    val isQuantityInBounds = quantity
        .map { validRange.contains(it ?: 0.0) }
        .toStateFlow(false)

    val quantityError = isQuantityInBounds
        .map { isInBounds ->
            if (isInBounds) {
                // 0 stands for no error message, as opposed to a string resource id.
                0
            } else {
                R.string.changes_in_weight_can_t_exceed_10
            }
        }
        .toStateFlow(0)

    val isInputValid = combine(
        isAnyQuantityChangeMade,
        isQuantityInBounds
    ) { isQuantityChanged, isInBounds ->
        isQuantityChanged && isInBounds
    }
        .toStateFlow(false)

    /**
     * Only a quantity change triggers recalculation; the removal, charge, addon and replacement
     * values are read at that moment. A null quantity is priced as 1.0.
     */
    val finalTotal = quantity
        .map { quantity ->
            orderDetail.calculatePriceAfterModifications(
                isRemoved.value,
                additionalCharge.value.toDouble(),
                quantity ?: 1.0,
                displayedAddonGroups.value,
                replacementItem.value
            )
        }
        .toStateFlow(0.0)

    /**
     * Null whenever the item is not adjustable, whether or not it was replaced.
     */
    val measurementUnit: String?
        get() = if (isReplaced && isAdjustable()) {
            replacementItem.value?.measurementUnit
        } else if (!isReplaced && isAdjustable()) {
            orderDetail.item.measurementUnit
        } else {
            null
        }

    private fun isAdjustable(): Boolean =
        if (isReplaced) {
            replacementItem.value?.isAdjustable == true
        } else {
            orderDetail.item?.checkAdjustable() == true
        }

    private fun getQuantityRange(): ClosedRange<Double> {
        // Adjustable items may deviate from their adjustment value by the threshold fraction
        return if (isReplaced || !isAdjustable()) {
            RANGE_UNLIMITED
        } else {
            // For an adjustment value of 2.0 the threshold is 0.2, giving 1.8..2.2; a value that
            // does not parse as a number falls back to the unlimited range.
            orderDetail.adjustmentValue?.toDoubleOrNull()?.let { adjustmentValue ->
                val threshold = adjustmentValue * ADJUSTMENT_VALUE_THRESHOLD
                (adjustmentValue - threshold.coerceAtLeast(0.0))..(adjustmentValue + threshold)
            } ?: RANGE_UNLIMITED
        }
    }

    fun incrementQuantity() = viewModelScope.launch { manager.incrementQuantity(validRange) }

    fun decrementQuantity() = viewModelScope.launch { manager.decrementQuantity(validRange) }

    /**
     * A null quantity is saved as 0.0.
     */
    fun saveQuantity() {
        orderDetailModificationScope.apply {
            setQuantity(this@EditQuantityViewModel.quantity.value ?: 0.0)
        }
    }
}
