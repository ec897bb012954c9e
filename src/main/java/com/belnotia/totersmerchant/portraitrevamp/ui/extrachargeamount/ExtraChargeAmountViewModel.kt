/*
 * Keeps an editable extra charge for one order detail, seeded from the charge already on it. From
 * that amount it derives the item's recalculated price and whether the user has edited it.
 * saveChanges checks the current amount and reports either the amount to apply or an error string
 * resource, on one-shot flows the screen collects.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.extrachargeamount

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderWrapper
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.OrderDetailAwareViewModel
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.calculatePriceAfterModifications
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class ExtraChargeAmountViewModel @Inject constructor(
    orderWrapper: OrderWrapper,
    savedStateHandle: SavedStateHandle
) : OrderDetailAwareViewModel(orderWrapper, savedStateHandle) {

    /**
     * A zero or negative existing charge starts as 0.0; for example 3.5 stays 3.5 and -2.0 becomes
     * 0.0.
     */
    val amount = MutableStateFlow(additionalCharge.value.takeIf { it > 0 } ?: 0.0)
    /**
     * drop(1) skips the value a StateFlow gives on collection, so this turns true only after
     * amount is set to a different value, and stays true even if set back.
     */
    val isAnyAmountChangeMade: StateFlow<Boolean> =
        amount
            .drop(1)
            .map { true }
            .toStateFlow(false)

    val finalTotal = amount
        .map {
            // Recomputed only when amount changes, reading the removal flag, quantity, addon
            // groups and replacement as they are at that moment.
            orderDetail.calculatePriceAfterModifications(isRemoved.value, it, newQuantity.value, displayedAddonGroups.value, replacementItem.value)
        }
        .toStateFlow(0.0)

    /**
     * With no replay, an emission made while nothing is collecting is lost.
     */
    private val _finalAmount = MutableSharedFlow<Double>()
    val finalAmount: SharedFlow<Double> = _finalAmount

    private val _errorMessage = MutableSharedFlow<Int>()
    val errorMessage: SharedFlow<Int> = _errorMessage

    fun saveChanges(): Job = viewModelScope.launch {
        val finalAmount = amount.value
        // Only negative amounts are rejected; zero is accepted and emitted as the final amount.
        if (finalAmount < 0) {
            _errorMessage.emit(R.string.error_extra_charge_amount)
        } else {
            _finalAmount.emit(finalAmount)
        }
    }

    companion object {
        private const val MAX_VALUE = 1e8f
    }
}
