/*
 * Holds the chosen unavailability option, null until a row is clicked, and derives two Boolean
 * states from that one flow: the date picker shows only for TIMED, and confirm becomes clickable
 * once any option is set.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability

import androidx.lifecycle.SavedStateHandle
import com.belnotia.totersmerchant.portraitrevamp.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ChooseUnavailabilityDateViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
): BaseViewModel(savedStateHandle) {

    private val _availability = MutableStateFlow<UnavailabilityOption?>(null)
    val availability: StateFlow<UnavailabilityOption?> get() = _availability

    val isDatePickerVisible =
        TimedOptionFlow(_availability)
            .toStateFlow(false)

    val isConfirmClickable =
        SetOptionFlow(_availability)
            .toStateFlow(false)

    fun onIndefiniteClicked() {
        _availability.value = UnavailabilityOption.INDEFINITE
    }

    fun onTimedUnavailabilityClicked() {
        _availability.value = UnavailabilityOption.TIMED
    }
}
