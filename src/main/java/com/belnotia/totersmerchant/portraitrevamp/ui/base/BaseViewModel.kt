/*
 * Base view model that exposes one-shot navigation and snackbar events as read-only shared flows,
 * turns flows into state held in the view model scope, and converts failed resources into snackbar
 * messages. Subclasses emit into the protected mutable flows, and the UI collects navEvents and
 * messages.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.base

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource
import com.belnotia.totersmerchant.portraitrevamp.ui.model.SnackBarModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
open class BaseViewModel @Inject constructor(protected open val savedStateHandle: SavedStateHandle) :
    ViewModel() {
    /**
     * Created on first access. It has no replay or buffer, so an event emitted while nothing is
     * collecting is dropped.
     */
    protected val _navEvents by lazy {
        MutableSharedFlow<NavDirections>()
    }
    /**
     * Typed as the read-only SharedFlow so callers see only the collecting side.
     */
    val navEvents get() = _navEvents as SharedFlow<NavDirections>

    protected val _messages by lazy {
        MutableSharedFlow<SnackBarModel>()
    }
    val messages get() = _messages as SharedFlow<SnackBarModel>

    //ViewModels should use SharingStarted.Eagerly while the UI must use SharingStarted.Lazily or SharingStarted.WhileSubscribed.
    fun <T> Flow<T>.toStateFlow(
        initialValue: T,
        sharingStarted: SharingStarted = SharingStarted.Eagerly
    ): StateFlow<T> = flowOn(Dispatchers.IO).stateIn(
        scope = viewModelScope,
        started = sharingStarted,
        initialValue = initialValue
    )

    /**
     * Returns true only for a Resource.Failure, after queuing the matching snackbar. Any other
     * resource returns false with no side effect, so callers can fall back to their own handling.
     */
    fun handleErrorDefault(resource: Resource<*>): Boolean {
        if (resource !is Resource.Failure)
            return false

        val model = when (resource) {
            is Resource.ConnectionError -> {
                SnackBarModel.connectionError()
            }
            is Resource.InternalServerError -> {
                SnackBarModel.internalError(resource.message)
            }
            is Resource.LocalError -> {
                SnackBarModel.unknownError()
            }
        }
        // Emission runs in a coroutine because emit suspends, so this method returns before the
        // snackbar is delivered.
        viewModelScope.launch {
            _messages.emit(model)
        }
        return true
    }
}
