/*
 * Holds the state of the verification code sheet. On creation it asks NumberMasking whether
 * masking is on, and only when it is on does it fetch the order's contact center code. A
 * successful fetch publishes the code and its data and starts a one-second countdown to the code's
 * expiry. The order id, customer name and customer number come from the SavedStateHandle, falling
 * back to 0 or "" when a key is absent. fetchContactCenterCodeData is public and returns at once
 * while the countdown is above zero, so a new code is requested only after the current one has run
 * out.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.verificationcodebottomsheet

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.belnotia.totersmerchant.data.model.contactCenterCode.OrderContactCenterCodeData
import com.belnotia.totersmerchant.portraitrevamp.numbermasking.NumberMasking
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource
import com.belnotia.totersmerchant.portraitrevamp.ui.base.BaseViewModel
import com.belnotia.totersmerchant.utils.extensions.expiresIn

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class VerificationCodeViewModel @Inject constructor(
    private val numberMasking: NumberMasking,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {

    /**
     * When the key is absent the order id is 0, and that 0 is passed unchanged to
     * getOrderContactCenterCode.
     */
    private val orderId: Int = savedStateHandle.get<Int>("orderId") ?: 0

    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> get() = _isLoading

    private val _isNumberMaskingEnabled = MutableStateFlow(true)
    val isNumberMaskingEnabled: StateFlow<Boolean> get() = _isNumberMaskingEnabled

    private val _remainingExpiryTime = MutableStateFlow(0L)
    val remainingExpiryTime: StateFlow<Long> get() = _remainingExpiryTime

    private val _verificationCode: MutableStateFlow<String> = MutableStateFlow("")
    val verificationCode: StateFlow<String> get() = _verificationCode

    val customerNumber: String = savedStateHandle.get<String>("customerNumber") ?: ""
    val customerName: String = savedStateHandle.get<String>("customerName") ?: ""

    private val _contactCenterCodeData: MutableStateFlow<OrderContactCenterCodeData?> =
        MutableStateFlow(null)
    val contactCenterCodeData: StateFlow<OrderContactCenterCodeData?> get() = _contactCenterCodeData

    /**
     * Only one countdown runs at a time, because starTimer cancels the previous job before it
     * replaces it.
     */
    private var timerJob: Job? = null

    init {
        fetchNumberMasking()
    }

    /**
     * The duration is in milliseconds, since each one-second delay subtracts 1000. For example,
     * 2500 publishes 2500, then 1500, then 500; it then drops to -500, and onTimerEnded sets 0 so
     * the published value never goes negative.
     */
    private fun starTimer(duration: Long) {
        timerJob?.cancel()
        // Counts down once per second until the code expires
        timerJob = viewModelScope.launch {
            var remainingDuration = duration
            // When the duration is zero or less the loop never runs and remainingExpiryTime keeps
            // its previous value. isActive ends the loop once the job is cancelled.
            while (remainingDuration > 0 && isActive) {
                onTick(remainingDuration)
                delay(1000)
                remainingDuration -= 1000
                if (remainingDuration <= 0) {
                    onTimerEnded()
                }
            }
        }
    }

    @VisibleForTesting
    internal fun onTick(remainingDuration: Long) {
        _remainingExpiryTime.value = remainingDuration
    }

    @VisibleForTesting
    internal fun onTimerEnded() {
        _remainingExpiryTime.value = 0
    }

    private fun fetchNumberMasking() = viewModelScope.launch {
        _isLoading.value = true
        val resource = numberMasking.getIsNumberMasked()
        handleErrorDefault(resource)
        // Only an explicit true enables masking, so a failure or a null value counts as masking
        // disabled.
        _isNumberMaskingEnabled.value = resource.valueOrNull() == true
        if (_isNumberMaskingEnabled.value) {
            // The fetch starts as a separate coroutine, and isLoading is left true here for that
            // fetch to handle.
            fetchContactCenterCodeData()
        } else {
            _isLoading.value = false
        }
    }

    fun fetchContactCenterCodeData() = viewModelScope.launch {
        // The current code is still valid
        if (_remainingExpiryTime.value > 0) return@launch
        _isLoading.value = true
        val resource = numberMasking.getOrderContactCenterCode(orderId, false)
        handleErrorDefault(resource)
        // On a non-success result the code, the data and the timer keep their previous values, and
        // only the loading flag is cleared.
        if (resource is Resource.Success) {
            val data = resource.valueOrNull() ?: return@launch
            _contactCenterCodeData.value = data
            // verificationCode stays "" until the first successful fetch.
            _verificationCode.value = data.orderVerificationCode.code.toString()
            // Restarting the countdown here is what lets the guard at the start of this method
            // block refetches until the countdown reaches zero.
            starTimer(data.orderVerificationCode.expiresOn.expiresIn())
        }
        _isLoading.value = false
    }
}
