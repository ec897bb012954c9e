/*
 * Exposes one order item's editable state to screens. It reads the item id from saved state and
 * takes every field and flow from the modification scope that the order wrapper holds for that id.
 * Most properties pass the scope's StateFlows through unchanged, so edits made through the scope
 * show up here at once. isAnyChangeMade combines five of those flows to report whether any edit
 * has happened.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails

import androidx.lifecycle.SavedStateHandle
import com.belnotia.totersmerchant.data.model.orders.Client
import com.belnotia.totersmerchant.data.model.orders.Currency
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.orders.orderDetails.Orders
import com.belnotia.totersmerchant.portraitrevamp.model.Availability
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderDetailModificationScope
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderWrapper
import com.belnotia.totersmerchant.portraitrevamp.ui.base.BaseViewModel
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddonGroup
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderDetail
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop

@HiltViewModel
open class OrderDetailAwareViewModel @Inject constructor(
    protected val orderWrapper: OrderWrapper,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

  /**
   * A missing "orderDetailId" argument falls back to 0, which is then looked up like any other id.
   */
  protected val orderDetailId: Int =
      savedStateHandle.get<Int>("orderDetailId") ?: 0

  /**
   * The !! makes construction throw if the wrapper has no scope for this id, so one must exist
   * before this view model is created.
   */
  protected val orderDetailModificationScope: OrderDetailModificationScope =
      orderWrapper.getOrderDetailModificationScope(orderDetailId)!!

  val order: Orders = orderDetailModificationScope.order

  val orderDetail: OrderDetail = orderDetailModificationScope.orderDetail

  /**
   * A null total gives a base price of 0.0.
   */
  val basePrice: Double = orderDetail.total?.toDouble() ?: 0.0

  val newQuantity: StateFlow<Double> = orderDetailModificationScope.quantity
  val additionalCharge: StateFlow<Double> = orderDetailModificationScope.additionalCharge
  val isRemoved: StateFlow<Boolean> = orderDetailModificationScope.isRemoved
  val availability: StateFlow<Availability> = orderDetailModificationScope.orderItemAvailability
  val addonGroups: StateFlow<List<UIOrderAddonGroup>> = orderDetailModificationScope.addonGroups
  val priceAfterModifications: StateFlow<Double> =
      orderDetailModificationScope.priceAfterModifications
  val replacementCandidate: StateFlow<UIOrderDetail?> =
      orderDetailModificationScope.replacementCandidate
  val replacementItem: StateFlow<UIOrderDetail?> = orderDetailModificationScope.replacementItem
  val currency: Currency = orderDetailModificationScope.currency
  val client: Client = orderDetailModificationScope.client
  val displayedAddonGroups: StateFlow<List<UIOrderAddonGroup>> =
      orderDetailModificationScope.displayedAddonGroups
  val storeAddonCount: StateFlow<Int> = orderDetailModificationScope.storeAddonCount

  /**
   * The lambda ignores the values and always yields true, so after the first emission is dropped,
   * any emission from one of the five flows flips this to true; once true it stays true, even if a
   * value returns to its start.
   */
  val isAnyChangeMade: StateFlow<Boolean> =
      combine(
              listOf(
                  isRemoved,
                  newQuantity,
                  additionalCharge,
                  replacementItem,
                  orderDetailModificationScope.finalAddonGroups
              )
          ) {
            true
          }
          // the first combined emission reflects the initial state, not a change
          .drop(1)
          .toStateFlow(initialValue = false)

  /**
   * Computed on each read, so it follows the current replacement rather than a snapshot taken at
   * creation.
   */
  val isReplaced: Boolean get() = replacementItem.value != null
}
