/*
 * Holds the form state for removing an order item: whether the item's availability should also
 * change, and which availability status is chosen. The status starts from the inherited
 * availability value and is reset to it each time the toggle flips. isFormValid is derived from
 * both flows. confirmChanges hands the current status to the inherited modification scope.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.removeorderitem

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.belnotia.totersmerchant.portraitrevamp.model.Available
import com.belnotia.totersmerchant.portraitrevamp.model.Availability
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderWrapper
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.OrderDetailAwareViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class RemoveOrderItemViewModel @Inject constructor(
    orderWrapper: OrderWrapper,
    savedStateHandle: SavedStateHandle
) : OrderDetailAwareViewModel(orderWrapper, savedStateHandle) {

    val shouldChangeAvailability = MutableStateFlow(false)
    val orderItemStatus = MutableStateFlow(availability.value)

    val isFormValid: StateFlow<Boolean> = combine(
        shouldChangeAvailability,
        orderItemStatus
    ) { shouldChange, removeOrderItemStatus ->
        return@combine if (shouldChange) {
            // With the toggle on, the form is valid only once a non-null status other than
            // Available is chosen; for example, picking Available keeps it false.
            removeOrderItemStatus != null && removeOrderItemStatus !is Available
        } else {
            true
        }
    }.toStateFlow(initialValue = false)

    init {
        // Reset the chosen status whenever the availability toggle changes
        shouldChangeAvailability.onEach {
            resetOrderStatusValue()
        }.launchIn(viewModelScope)
    }

    private fun resetOrderStatusValue() {
        orderItemStatus.value = availability.value
    }

    fun confirmChanges() = viewModelScope.launch {
        orderDetailModificationScope.removeOrderItem(orderItemStatus.value)
    }

    fun setSelectedOrderStatus(status: Availability) = viewModelScope.launch {
        orderItemStatus.emit(status)
    }
}
