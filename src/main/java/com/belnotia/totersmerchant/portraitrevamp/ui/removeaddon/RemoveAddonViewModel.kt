/*
 * Holds the state of the remove-addon sheet and sends the chosen availability for one addon to the
 * order repository. The id, name and previous availability are read from the SavedStateHandle
 * under the keys that RemoveAddonBottomSheetFragmentArgs writes. shouldChangeAvailability and
 * orderItemStatus together drive isFormValid. Each emission of shouldChangeAvailability resets the
 * status to the previous one. confirmChanges publishes Loading and then the repository result
 * through finalResult.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.removeaddon

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.belnotia.totersmerchant.data.model.addons.UpdateAddonData
import com.belnotia.totersmerchant.portraitrevamp.model.Available
import com.belnotia.totersmerchant.portraitrevamp.model.Availability
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderRepository
import com.belnotia.totersmerchant.portraitrevamp.ui.base.BaseViewModel
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.toUpdateAddonRequest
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
class RemoveAddonViewModel @Inject constructor(
    private val ordersRepository: OrderRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

    /**
     * The !! throws NullPointerException if the key is missing, so the sheet must be opened with
     * addonId and availability. addonName alone may be null.
     */
    val addonId: Int = savedStateHandle.get("addonId")!!
    val addonName: String? = savedStateHandle["addonName"]
    val previousAvailability: Availability = savedStateHandle["availability"]!!

    val shouldChangeAvailability = MutableStateFlow(false)

    /**
     * Starts at the previous availability, so confirming without a selection sends the unchanged
     * status.
     */
    val orderItemStatus = MutableStateFlow(previousAvailability)

    /**
     * Recomputed from the latest values of both flows. false is the value shown before combine
     * first emits.
     */
    val isFormValid: StateFlow<Boolean> =
        combine(shouldChangeAvailability, orderItemStatus, ::isFormValidInner).toStateFlow(false)

    init {
        // Toggling the availability change restores the previous status.
        shouldChangeAvailability.onEach {
            resetOrderStatusValue()
        }.launchIn(viewModelScope)
    }

    /**
     * Stays null until confirmChanges first runs.
     */
    private val _finalResult = MutableStateFlow<Resource<UpdateAddonData>?>(null)
    val finalResult: StateFlow<Resource<UpdateAddonData>?> = _finalResult

    private fun resetOrderStatusValue() {
        orderItemStatus.value = previousAvailability
    }

    fun confirmChanges() = viewModelScope.launch {
        // Loading is set before the request so observers can show progress while it suspends.
        _finalResult.value = Resource.Loading

        val status = orderItemStatus.value.toUpdateAddonRequest()

        val result = ordersRepository.updateAddon(addonId, status)
        // Every result, success or failure, passes through handleErrorDefault before it is
        // published.
        handleErrorDefault(result)

        _finalResult.value = result
    }

    fun setSelectedOrderStatus(status: Availability) = viewModelScope.launch {
        // A MutableStateFlow skips values equal to the current one, so isFormValid recomputes only
        // on a real change.
        orderItemStatus.emit(status)
    }

    // Valid when no change is requested, or when an unavailable status is chosen.
    private fun isFormValidInner(shouldChangeAvailability: Boolean, orderItemStatus: Availability?): Boolean {
        // Example: with false, any status is valid. With true, Available is invalid and any other
        // Availability is valid.
        return !shouldChangeAvailability || (orderItemStatus != null && orderItemStatus !is Available)
    }
}
