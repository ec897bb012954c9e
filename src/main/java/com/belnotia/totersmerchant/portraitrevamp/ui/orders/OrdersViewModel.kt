/*
 * Keeps the merchant's orders from OrderRepository in one list and splits it into new, preparing
 * and ready tabs, each exposed as a count and as sorted list models with scheduled orders after a
 * separator. Repository emissions come in through observeAllOrders and pass through a swappable
 * strategy, then replace _orders, and every derived flow recomputes from that list. The selected
 * filter decides which tab's models orderModels mirrors. Swiping a new order marks it approved
 * locally at once, then asks the repository to approve it and prints on success. Clicking an order
 * emits a navigation event to its details.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orders

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.data.notifications.NotificationManager
import com.belnotia.totersmerchant.portraitrevamp.model.OrderStatus
import com.belnotia.totersmerchant.portraitrevamp.printing.Printing
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderRepository
import com.belnotia.totersmerchant.portraitrevamp.ui.base.BaseViewModel
import com.belnotia.totersmerchant.portraitrevamp.ui.orders.model.OrderFilter
import com.belnotia.totersmerchant.portraitrevamp.ui.orders.model.OrderModel
import com.belnotia.totersmerchant.portraitrevamp.utils.OrdersHelper
import com.belnotia.totersmerchant.utils.DateHelper
import com.belnotia.totersmerchant.utils.nowToApiTime
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class OrdersViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val printing: Printing,
    private val notificationManager: NotificationManager,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {
    /**
     * Set to false by every non-Loading repository emission, and set back to true by getAllOrders
     * once refreshAllOrders returns.
     */
    private val _isLoading = MutableStateFlow(true) /* Stays true until all orders are fetched for the first time */

    val isLoading: StateFlow<Boolean> get() = _isLoading

    private val _orders = MutableStateFlow<List<OrderDatum>>(emptyList())

    /**
     * Decides whether a failed result reaches the error handler; reset by getAllOrders and
     * replaced with ForwardSuccessOnly after the first non-Loading result.
     */
    private var ordersReceivedStrategy: OrdersReceivedStrategy = ForwardSuccessAndError()

    private val _orderFilter = MutableStateFlow(OrderFilter.NEW)
    val orderFilter: StateFlow<OrderFilter> get() = _orderFilter

    /*##############################
    #######  Order Filtering  ######
    ##############################*/
    private val newOrders = _orders.map { orders -> orders.filter { !it.approved } }

    /**
     * New order "tab" order models
     */
    val newOrderCount = newOrders.map { removeUnwantedCancelledOrders(it).size }.toStateFlow(0)
    /**
     * The count is taken after removeUnwantedCancelledOrders, so it matches the datum rows in this
     * list, which also excludes the separator.
     */
    val newOrderModels = newOrders.map { filterOrders(OrderFilter.NEW, it) }.toStateFlow(emptyList())

    /**
     * Preparing order "tab" order models
     */
    private val preparingOrders = _orders.map { orders -> orders.filter { it.approved && !it.isReady && !it.isPendingApproval && !it.isCompletedReplacementFlow } }
    val preparingOrderCount = preparingOrders.map { removeUnwantedCancelledOrders(it).size }.toStateFlow(0)
    val preparingOrderModels = preparingOrders.map { filterOrders(OrderFilter.PREPARING, it) }.toStateFlow(emptyList())

    /**
     * Ready order "tab" order models
     */
    private val readyOrders = _orders.map { orders -> orders.filter { OrdersHelper.isOrderReadyForDelivery(it) } }
    /**
     * Unlike the other two counts, this one counts every ready order without dropping old or
     * confirmed cancellations.
     */
    val readyOrderCount = readyOrders.map { it.size }.toStateFlow(0)
    val readyOrderModels = readyOrders.map { filterOrders(OrderFilter.READY, it) }.toStateFlow(emptyList())

    /**
     * Maps each filter value to the already-built StateFlow for that tab rather than recomputing
     * models.
     */
    private val activeOrderModelFlow = _orderFilter.map { order ->
        when (order) {
            OrderFilter.NEW -> newOrderModels
            OrderFilter.PREPARING -> preparingOrderModels
            OrderFilter.READY -> readyOrderModels
        }
    }

    /**
     * flatMapLatest stops collecting the previous tab's flow when the filter changes, so only the
     * selected tab feeds orderModels.
     */
    val orderModels = activeOrderModelFlow.flatMapLatest { it }.toStateFlow(emptyList())

    init {
        // Collection is started before the first refresh is requested; getAllOrders also resets
        // the strategy so a failure on the first load is reported.
        observeAllOrders()
        getAllOrders()
    }

    private fun filterOrders(orderFilter: OrderFilter, orders: List<OrderDatum>): List<OrderModel> {
        val regularOrders: MutableList<OrderModel> = ArrayList()
        val scheduledOrders: MutableList<OrderModel> = ArrayList()
        val filteredOrders = removeUnwantedCancelledOrders(orders)

        for (order in filteredOrders) {
            val orderModel = OrderModel.OrderDatumModel(order)

            /* Sort the orders into regular orders and scheduled orders */
            if (order.startPreparingBy == null || OrdersHelper.isOrderPastScheduledDate(order)) {
                regularOrders.add(orderModel)
            } else {
                scheduledOrders.add(orderModel)
            }
        }

        // Missing dates map to 0, so such orders sort last when sorting descending.
        val prepareByKey: (OrderModel) -> Long =
            { orderModel -> (orderModel as OrderModel.OrderDatumModel).datum?.prepareBy?.let { DateHelper.apiDateToLong(it) } ?: 0L } // Prepare By for new orders
        // Uses cancelledAt for cancelled orders, otherwise approvedAt, otherwise prepareBy. An
        // uncancelled order approved at 10:05 therefore sorts above one approved at 09:50.
        val cancellationKey: (OrderModel) -> Long =
            { orderModel -> (orderModel as OrderModel.OrderDatumModel).datum?.let { orderDatum ->
                (orderDatum.cancellation?.cancelledAt ?: orderDatum.approvedAt ?: orderDatum.prepareBy)?.let { DateHelper.apiDateToLong(it) }
            } ?: 0L } /* Cancel at for cancelled orders */

        when (orderFilter) {
            OrderFilter.NEW -> if (regularOrders.size > 1) regularOrders.sortByDescending(prepareByKey)
            OrderFilter.PREPARING -> if (regularOrders.size > 1) regularOrders.sortByDescending(cancellationKey)
            // Sorts by status ascending; a null status compares lowest, so those orders come
            // first.
            OrderFilter.READY -> if (regularOrders.size > 1) regularOrders.sortBy { (it as OrderModel.OrderDatumModel).datum?.status }
        }

        val startPreparingKey: (OrderModel) -> Long =
            { orderModel -> (orderModel as OrderModel.OrderDatumModel).datum?.startPreparingBy?.let { DateHelper.apiDateToLong(it) } ?: 0L } // 'Start Preparing By' for scheduled orders
        if (scheduledOrders.size > 1) scheduledOrders.sortByDescending(startPreparingKey)

        val orderModels = mutableListOf<OrderModel>()
        orderModels.addAll(regularOrders)
        // The separator is added only when there is at least one scheduled order, giving regular
        // orders, then the separator, then scheduled orders.
        if (scheduledOrders.isNotEmpty()) orderModels.add(OrderModel.Separator(R.string.scheduled_orders))
        orderModels.addAll(scheduledOrders)

        return orderModels
    }

    private fun removeUnwantedCancelledOrders(orders: List<OrderDatum>): List<OrderDatum> {
        val filteredOrders = mutableListOf<OrderDatum>()
        for (order in orders) {
            // Only cancelled orders can be dropped; every other status is kept as-is.
            var keepOrder = true

            //Remove the orders cancelled more than 24 hours ago or already confirmed by the merchant
            if (order.status == OrderStatus.CANCELLED) {
                val currentDate = Calendar.getInstance().timeInMillis
                val orderDateInLong = currentDate - TimeUnit.DAYS.toMillis(1)
                val cancellationDate = order.cancellation?.cancelledAt?.let { DateHelper.apiDateToLong(it) } ?: currentDate // We default to the current date so that the cancelled orders are listed
                // The cutoff is now minus 24 hours. An order cancelled 30 hours ago falls before
                // the cutoff and is dropped, one cancelled 2 hours ago stays unless the merchant
                // already confirmed the cancellation.
                keepOrder = cancellationDate >= orderDateInLong && !order.isCancellationConfirmedByMerchant
            }
            if (keepOrder) filteredOrders.add(order)
        }
        return filteredOrders
    }

    private fun observeAllOrders() {
        // Loading emissions are skipped entirely, so they neither clear the spinner nor consume
        // the error-forwarding strategy.
        orderRepository.getAllOrders().onEach { response ->
            if (response is Resource.Loading) return@onEach
            _isLoading.value = false
            ordersReceivedStrategy.onOrdersReceived(response)
            // After this, later failures are ignored until getAllOrders resets the strategy;
            // successes keep updating the list.
            ordersReceivedStrategy = ForwardSuccessOnly()
        }.launchIn(viewModelScope)
    }

    fun getAllOrders() {
        // Reset before launching the refresh so that the next non-Loading result can surface its
        // failure through handleErrorDefault.
        ordersReceivedStrategy = ForwardSuccessAndError()
        viewModelScope.launch {
            orderRepository.refreshAllOrders()
            _isLoading.value = true
        }
    }

    private fun onOrdersReceived(orders: List<OrderDatum>?) {
        // A null list from a success is treated as no orders, which empties every tab and zeroes
        // every count.
        _orders.value = orders ?: emptyList()
    }

    private fun onGetOrdersError(error: Resource.Failure) {
        handleErrorDefault(error)
    }

    fun onOrderSwiped(orderModel: OrderModel) {
        // Separator rows and other non-datum models are ignored.
        if (orderModel !is OrderModel.OrderDatumModel) return

        val orderDatum = orderModel.datum
        // The default notification is cleared for any swiped datum row, even if it is not new and
        // nothing else happens.
        notificationManager.clearDefaultNotification()

        if (OrdersHelper.isOrderNew(orderDatum)) onNewOrderSwiped(orderModel)
    }

    private fun onNewOrderSwiped(order: OrderModel.OrderDatumModel) {
        val approvedTime = nowToApiTime()
        val newOrder = order.datum.copy(approved = true, approvedAt = approvedTime)
        // Setting approved to true moves the order out of the new tab at once, before the server
        // responds.
        _orders.value = _orders.value.map { if (it.id == newOrder.id) newOrder else it }

        // Emit model changes immediately

        viewModelScope.launch {
            val response = orderRepository.approveOrder(newOrder.id)

            // Every response, successful or not, is passed to the default error handler.
            handleErrorDefault(response)

            if (response is Resource.Success<*>) { // We successfully approved it
                printing.print(
                    newOrder.id,
                    shouldMarkOrderPrinted(order.datum)
                )
            }
        }
    }

    /**
     * Returns true for unscheduled orders and for scheduled orders past their date, and false for
     * scheduled orders not yet due.
     */
    private fun shouldMarkOrderPrinted(datum: OrderDatum): Boolean {
        // Regular orders
        if (!OrdersHelper.isOrderScheduled(datum)) return true
        return OrdersHelper.isOrderScheduled(datum) && OrdersHelper.isOrderPastScheduledDate(datum)
    }

    fun onOrderClicked(orderModel: OrderModel) {
        val orderDatum = (orderModel as? OrderModel.OrderDatumModel)?.datum
        orderDatum?.let {
            // The order is marked viewed before navigating, for every datum row clicked.
            orderRepository.markOrderViewed(it)

            val isReadyForDelivery = OrdersHelper.isOrderReadyForDelivery(it)
            val isOrderCanceled = OrdersHelper.isOrderCanceled(it)
            viewModelScope.launch {
                // The second argument is true when the order is ready for delivery or cancelled.
                _navEvents.emit(
                    OrdersFragmentDirections.actionGlobalOrderDetails(
                        it.id,
                        isReadyForDelivery || isOrderCanceled
                    )
                )
            }
        }
    }

    fun setSelectedOrderFilter(orderFilter: OrderFilter) {
        _orderFilter.value = orderFilter
    }

    /**
     * Lets observeAllOrders swap how results are handled without branching on a flag.
     */
    private interface OrdersReceivedStrategy {
        fun onOrdersReceived(result: Resource<List<OrderDatum>?>)
    }

    /**
     * Forwards only successful lists; failures and any other state are dropped.
     */
    private inner class ForwardSuccessOnly : OrdersReceivedStrategy {
        override fun onOrdersReceived(result: Resource<List<OrderDatum>?>) {
            if (result is Resource.Success) this@OrdersViewModel.onOrdersReceived(result.value)
        }
    }

    /**
     * Inner class so it can call the view model's private handlers; failures go to the error
     * handler, successes replace the list, and other states are ignored.
     */
    private inner class ForwardSuccessAndError : OrdersReceivedStrategy {
        override fun onOrdersReceived(result: Resource<List<OrderDatum>?>) {
            when (result) {
                is Resource.Failure -> this@OrdersViewModel.onGetOrdersError(result)
                is Resource.Success -> this@OrdersViewModel.onOrdersReceived(result.value)
                else -> {}
            }
        }
    }
}
