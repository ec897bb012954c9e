/*
 * Drives the edit-order confirmation screen. It keeps a confirm-or-discard mode in saved state. On
 * confirmation it copies the edited additional charge onto the order detail, then asks the order
 * wrapper to apply the item modifications. The outcome and a busy flag are published as state
 * flows.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editorderconfirmation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetailsData
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderWrapper
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.OrderDetailAwareViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EditOrderConfirmationViewModel @Inject constructor(
    orderWrapper: OrderWrapper,
    savedStateHandle: SavedStateHandle
) : OrderDetailAwareViewModel(orderWrapper, savedStateHandle) {

    enum class Mode {
        CONFIRM, DISCARD
    }

    /**
     * Reads the same saved-state key that setMode writes, so the mode survives recreation; it is
     * DISCARD until a mode is set.
     */
    val mode: StateFlow<Mode> = savedStateHandle.getStateFlow("mode", Mode.DISCARD)

    /**
     * Starts as Loading, so collectors see Loading until the first confirmChanges completes.
     */
    private val _modificationState = MutableStateFlow<Resource<OrderDetailsData?>>(Resource.Loading)
    val modificationState: StateFlow<Resource<OrderDetailsData?>> get() = _modificationState

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> get() = _isLoading

    /**
     * Order matters here: the charge is copied onto orderDetail first, then the modifications are
     * applied, the result passes through handleErrorDefault, and only then is it emitted, with
     * isLoading bracketing the whole sequence.
     */
    fun confirmChanges(): Job = viewModelScope.launch {
        _isLoading.value = true
        orderDetail.additionalCharge = additionalCharge.value.toDouble().toFloat()
        val result: Resource<OrderDetailsData?> = orderWrapper.applyItemModifications()
        handleErrorDefault(result)
        _modificationState.emit(result)
        _isLoading.value = false
    }

    /**
     * Writing this key makes the mode flow emit the new value.
     */
    fun setMode(mode: Mode) {
        savedStateHandle["mode"] = mode
    }

}
