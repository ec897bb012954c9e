/*
 * Holds the state for printing one order: it reads mode and orderId from the SavedStateHandle,
 * exposes mode and a loading flag as StateFlows, and passes the print request to Printing. Unless
 * the incoming mode is Scheduled, construction starts a coroutine. That coroutine asks the
 * repository whether the order is already printed and replaces mode with AlreadyPrinted or
 * CanPrint.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.printorderbottomsheet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.belnotia.totersmerchant.portraitrevamp.printing.Printing
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderRepository
import com.belnotia.totersmerchant.portraitrevamp.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PrintOrderViewModel @Inject constructor(
  private val orderRepository: OrderRepository, private val printing: Printing, savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

  private val initialMode = savedStateHandle.get<Mode>("mode")
  /**
   * A missing orderId falls back to 0.
   */
  private val orderId = savedStateHandle.get<Int>("orderId") ?: 0

  private val _isLoading = MutableStateFlow(false)
  val isLoading: StateFlow<Boolean> = _isLoading

  private val _mode = MutableStateFlow<Mode?>(initialMode)
  val mode: StateFlow<Mode?> = _mode

  init {
    fetchModeIfNotScheduled()
  }

  private fun fetchModeIfNotScheduled() {
    when (initialMode) {
      is Scheduled -> return
      else -> {
        viewModelScope.launch {

          _isLoading.value = true

          val printedStatus = orderRepository.getPrintedStatus(orderId)

          handleErrorDefault(printedStatus)

          // If the call yields no value, status reads as false, so mode becomes CanPrint.
          val isPrinted = printedStatus.valueOrNull()?.status ?: false

          _mode.value = if (isPrinted) AlreadyPrinted else CanPrint

          _isLoading.value = false
        }
      }
    }
  }

  fun printOrder() {

    printing.print(orderId, true)
  }
}
