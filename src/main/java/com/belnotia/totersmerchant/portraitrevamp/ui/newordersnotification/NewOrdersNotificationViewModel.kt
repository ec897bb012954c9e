/*
 * Gives the layout the new-order count straight from the injected UserIdleDetection, and stops
 * that detection as soon as the view model is created.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.newordersnotification

import androidx.lifecycle.SavedStateHandle
import com.belnotia.totersmerchant.portraitrevamp.idle.UserIdleDetection
import com.belnotia.totersmerchant.portraitrevamp.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class NewOrdersNotificationViewModel @Inject constructor(
    private val userIdleDetection: UserIdleDetection,
    savedStateHandle: SavedStateHandle
): BaseViewModel(savedStateHandle){

    /**
     * The getter forwards each read to the detector's own flow, so this class holds no copy of the
     * count.
     */
    val newOrderCount: StateFlow<Int>
        get() = userIdleDetection.newOrderCount

    /**
     * Runs once per view model instance, so a configuration change that keeps the instance does
     * not call stop again.
     */
    init {
        userIdleDetection.stop()
    }
}
