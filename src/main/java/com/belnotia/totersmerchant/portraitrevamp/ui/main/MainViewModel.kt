/*
 * Backs the main screen with an idle signal, an indicator visibility flag and a single order count
 * for that indicator, and it relays order-cancellation events, fetches a contact-center code and
 * logs out. The three counts each collect orderRepository.getAllOrders() separately, keep only
 * Success results, and count matching orders on the IO dispatcher. indicatorCountType then picks
 * which of the three counts indicatorCount reports. Idle detection starts in init;
 * registerUserInteraction restarts it and stopObservingUserInteractions stops it.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.belnotia.totersmerchant.data.model.contactCenterCode.ContactCenterCodeData
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.portraitrevamp.idle.UserIdleDetection
import com.belnotia.totersmerchant.portraitrevamp.model.LogoutRequest
import com.belnotia.totersmerchant.portraitrevamp.network.retrofit.NetworkService
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.OrderEvent
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderEventEmitter
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderRepository
import com.belnotia.totersmerchant.portraitrevamp.repositories.stores.StoreRepository
import com.belnotia.totersmerchant.portraitrevamp.ui.base.BaseViewModel
import com.belnotia.totersmerchant.portraitrevamp.ui.orders.model.OrderFilter
import com.belnotia.totersmerchant.portraitrevamp.utils.OrdersHelper
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.await
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val storeRepository: StoreRepository,
    private val networkService: NetworkService,
    private val userIdleDetection: UserIdleDetection,
    private val orderEventEmitter: OrderEventEmitter,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

    /**
     * A getter, so each access reads userIdleDetection.onIdle again rather than a value cached at
     * construction.
     */
    val onUserIdle: Flow<Unit>
        get() = userIdleDetection.onIdle

    private val _indicatorVisible = MutableStateFlow(false)
    val indicatorVisible: StateFlow<Boolean> = _indicatorVisible

    /**
     * Any Resource other than Success is dropped, so the count keeps its last value. A Success
     * whose list is null counts as 0.
     */
    private val newOrdersCount = orderRepository.getAllOrders()
        .filterIsInstance<Resource.Success<List<OrderDatum>>>()
        .map { list -> list.value?.count { OrdersHelper.isOrderNew(it) } ?: 0 }
        .flowOn(Dispatchers.IO)

    private val preparingOrdersCount = orderRepository.getAllOrders()
        .filterIsInstance<Resource.Success<List<OrderDatum>>>()
        .map { list -> list.value?.count { OrdersHelper.isOrderPreparing(it) } ?: 0 }
        .flowOn(Dispatchers.IO)

    private val readyOrdersCount = orderRepository.getAllOrders()
        .filterIsInstance<Resource.Success<List<OrderDatum>>>()
        .map { list -> list.value?.count { OrdersHelper.isOrderReadyForDelivery(it) } ?: 0 }
        .flowOn(Dispatchers.IO)

    /**
     * Public and mutable, so the UI sets this directly to switch which count indicatorCount
     * reports. It starts at PREPARING.
     */
    val indicatorCountType = MutableStateFlow(OrderFilter.PREPARING)

    /**
     * combine emits nothing until all four flows have emitted at least once. For example, with
     * counts preparing 2, ready 5 and new 1, and the filter set to READY, the result is 5.
     */
    val indicatorCount = combine(
        preparingOrdersCount,
        readyOrdersCount,
        newOrdersCount,
        indicatorCountType
    ) { preparing, ready, new, filter ->
        when (filter) {
            // The when is used as a value and has no else branch, so adding a new OrderFilter
            // entry stops this from compiling until a branch is added here.
            OrderFilter.PREPARING -> preparing
            OrderFilter.READY -> ready
            OrderFilter.NEW -> new
        }
    }.toStateFlow(0)

    fun setIndicatorVisible(isVisible: Boolean) {
        _indicatorVisible.value = isVisible
    }

    fun registerUserInteraction() {
        userIdleDetection.restart()
    }

    fun stopObservingUserInteractions() {
        userIdleDetection.stop()
    }

    private val _cancelledOrderEvents = MutableSharedFlow<OrderEvent.OrderCancelled>()
    val cancelledOrderEvents: SharedFlow<OrderEvent.OrderCancelled> = _cancelledOrderEvents

    /**
     * Declared after _cancelledOrderEvents, so that field is already initialized when
     * observeOrderEvents starts relaying events.
     */
    init {
        userIdleDetection.start()
        observeOrderEvents()
    }

    suspend fun getContactCenterCode(): Resource<ContactCenterCodeData> {
        // Uses only the first retailer's store. With no user, no retailer or no store id, the
        // request is made with id 0.
        val storeId = MerchantSessionManager.user?.retailerInfo?.firstOrNull()?.store?.id ?: 0
        return storeRepository.getContactCenterCode(storeId)
    }

    private fun observeOrderEvents() {
        // Collection runs in viewModelScope and is cancelled when the view model is cleared.
        orderEventEmitter
            .onEach { onOrderEvent(it) }
            .launchIn(viewModelScope)
    }

    private fun onOrderEvent(orderEvent: OrderEvent) {
        if (orderEvent is OrderEvent.OrderCancelled) {
            // Each event is emitted in its own coroutine so that a slow subscriber does not hold
            // up collection of later events. The shared flow has no replay, so an event emitted
            // while nothing collects is lost.
            viewModelScope.launch {
                _cancelledOrderEvents.emit(orderEvent)
            }
        }
    }

    suspend fun logout() {
        // Without a push token there is nothing to unregister, so the logout call is skipped
        val token = try {
            FirebaseMessaging.getInstance().token.await()
        } catch (e: Throwable) {
            return
        }
        val logoutRequest = LogoutRequest(token)
        networkService.logout(logoutRequest)
    }

}
