/*
 * Drives the order details screen. On creation it refreshes the order through OrderWrapper while
 * it fetches the number masking flag at the same time. It then rebuilds a flat list of
 * OrderDetailsModel rows (header, category titles, items, totals, action buttons) and publishes it
 * through orderDetails. User actions either emit navigation or one-shot events, or call
 * OrderRepository to approve, force-ready or dismiss the order; a successful approval refetches
 * the order and prints it. Read-only mode comes from the order's state, or from a successful ready
 * call, and it hides the edit rows. Handlers that read the cached orders return early until a
 * fetch has succeeded.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.belnotia.totersmerchant.MainNavGraphDirections
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetailsData
import com.belnotia.totersmerchant.data.model.orders.orderDetails.Orders
import com.belnotia.totersmerchant.data.notifications.NotificationManager
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.portraitrevamp.model.OrderStatus
import com.belnotia.totersmerchant.portraitrevamp.numbermasking.NumberMasking
import com.belnotia.totersmerchant.portraitrevamp.printing.PrinterDiscovery
import com.belnotia.totersmerchant.portraitrevamp.printing.Printing
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderRepository
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderWrapper
import com.belnotia.totersmerchant.portraitrevamp.ui.base.BaseViewModel
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.AddItemsButton
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.ApproveButton
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.CategoryTitle
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.ComboItem
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.DismissCancelledOrderButton
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.Item
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.OrderDetailsModel
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.ReadyButton
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.SummaryHeader
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.Totals
import com.belnotia.totersmerchant.portraitrevamp.ui.orders.model.OrderFilter
import com.belnotia.totersmerchant.portraitrevamp.ui.printorderbottomsheet.Scheduled
import com.belnotia.totersmerchant.portraitrevamp.utils.OrdersHelper
import com.belnotia.totersmerchant.utils.DateHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OrderDetailsViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val orderWrapper: OrderWrapper,
    private val numberMasking: NumberMasking,
    private val notificationManager: NotificationManager,
    private val printing: Printing,
    savedStateHandle: SavedStateHandle,
): BaseViewModel(savedStateHandle) {
    /**
     * Moves through Loading, then one of Failure (refresh failed), LocalError (no order in the
     * response) or Success with the built rows; approveOrder also sets Loading for a time and can
     * restore the earlier value.
     */
    private val _orderDetails = MutableStateFlow<Resource<List<OrderDetailsModel>>>(Resource.Loading)
    val orderDetails: StateFlow<Resource<List<OrderDetailsModel>>> = _orderDetails
    /**
     * Read from saved state on each access; if the key is missing, 0 is what gets passed to the
     * repository and wrapper calls.
     */
    private val orderId get() = savedStateHandle.get<Int>("orderId") ?: 0
    private val _callClickEvents = MutableSharedFlow<String>()
    val callClickEvents: SharedFlow<String> = _callClickEvents
    /**
     * Starts from the "readOnly" navigation argument, but every successful fetch overwrites it
     * from the order's own state in onFetchOrdersSuccess.
     */
    private val _isInReadOnlyMode = MutableStateFlow<Boolean>(savedStateHandle["readOnly"] ?: false)
    val isInReadOnlyMode: StateFlow<Boolean> = _isInReadOnlyMode
    /**
     * The working row list that is rebuilt on each successful fetch and trimmed by
     * setReadOnlyMode.
     */
    private var orderDetailsModels: MutableList<OrderDetailsModel> = mutableListOf()
    private var orders: Orders? = null
    private val _orderReadyResult = MutableStateFlow<Resource<OrderDetailsData>>(Resource.Loading)
    val orderReadyResult = _orderReadyResult
    /**
     * Set to true and back to false around readyOrder; onFetchOrdersSuccess only reads it once,
     * when it builds the ReadyButton row.
     */
    private val _isApprovalLoading = MutableStateFlow<Boolean>(false)
    private val _isOrderCancelled = MutableStateFlow<Boolean>(false)
    private val isOrderCancelled: StateFlow<Boolean> = _isOrderCancelled
    /**
     * MutableSharedFlow has no replay by default, so a tab filter that is emitted while nothing
     * collects is lost.
     */
    private val _orderStatusEvents = MutableSharedFlow<OrderFilter>()
    val orderStatusEvents: SharedFlow<OrderFilter> = _orderStatusEvents
    private val _popEvents = MutableSharedFlow<Unit>()
    val popEvents: SharedFlow<Unit> = _popEvents
    private val _readyConfirmationEvents = MutableSharedFlow<Unit>()
    val readyConfirmationEvents: SharedFlow<Unit> = _readyConfirmationEvents

    /**
     * Loads at once, so orderDetails leaves its initial Loading value without any call from the
     * screen.
     */
    init {
        fetchOrderDetails()
    }

    fun isApprovalLoading(): StateFlow<Boolean> {
        return _isApprovalLoading
    }

    fun isOrderCancelled(): StateFlow<Boolean> {
        return isOrderCancelled
    }

    /**
     * Edits are blocked in read-only mode. The modification scope for this detail id is created
     * before the navigation event is emitted, in the same coroutine.
     */
    fun onItemClicked(orderDetail: OrderDetail) {
        if (isInReadOnlyMode.value) return

        viewModelScope.launch {
            orderWrapper.createNewOrderDetailModificationScope(orderDetail.id)
            _navEvents.emit(OrderDetailsFragmentPortraitDirections.actionFragmentOrderDetailsToFragmentEditOrderItemNavContainer(orderDetail.id))
        }
    }

    fun onShopperDetailsClicked() {
        // Takes a local snapshot, so the null check still holds for the reads below even if the
        // field is replaced later.
        val orders = orders ?: return

        val status = orders.status
        // When the shopper or one of its fields is missing, an empty string is passed on instead.
        val name = orders.shopper?.fullName ?: ""
        val phoneNumber = orders.shopper?.phoneNumber ?: ""

        viewModelScope.launch {
            _navEvents.emit(OrderDetailsFragmentPortraitDirections.actionFragmentOrderDetailsToFragmentShopperDetails(name, phoneNumber, status))
        }
    }

    /**
     * The coroutine reads the orders field again with fallbacks, so an order that becomes null in
     * between gives id 0 and empty strings.
     */
    fun onCallClicked() {
        if (orders == null) return

        viewModelScope.launch {
            _navEvents.emit(OrderDetailsFragmentPortraitDirections.actionFragmentOrderDetailsToFragmentContactCustomer(orders?.id ?: 0, orders?.client?.maskedFullName ?: "", orders?.client?.phoneNumber ?: ""))
        }
    }

    /**
     * Returns the launched Job; the read-only and null-order checks run inside the coroutine, so a
     * blocked click still returns a Job that does nothing.
     */
    fun onAddItemClicked() = viewModelScope.launch {
        if (isInReadOnlyMode.value) return@launch

        val orders = orders ?: return@launch

        _navEvents.emit(OrderDetailsFragmentPortraitDirections.actionFragmentOrderDetailsToFragmentAddItemMenu(orders.storeId))
    }

    /**
     * Only asks for confirmation; the ready request itself is sent by readyOrder.
     */
    fun onReadyOrderClicked() {
        viewModelScope.launch {
            _readyConfirmationEvents.emit(Unit)
        }
    }

    /**
     * Success switches read-only on and strips the edit rows; a failure calls
     * setReadOnlyMode(false), which only clears the flag. The raw result is then published to
     * orderReadyResult before the loading flag drops.
     */
    fun readyOrder() {
        viewModelScope.launch {
            _isApprovalLoading.emit(true)
            val result = orderRepository.forceReadyOrder(orderId)
            handleErrorDefault(result)
            val isSuccess = result is Resource.Success
            setReadOnlyMode(isSuccess)
            _orderReadyResult.value = result
            _isApprovalLoading.emit(false)
        }
    }

    /**
     * Only the true branch republishes the list. False just updates the flag and leaves the
     * current rows as they are.
     */
    private fun setReadOnlyMode(isReadOnlyMode: Boolean) {
        _isInReadOnlyMode.value = isReadOnlyMode

        if(isReadOnlyMode) {
            // Removes the two edit rows from a copy and reassigns it, so the list held by the
            // Success value published earlier is not changed in place.
            orderDetailsModels = orderDetailsModels.toMutableList()
                .apply {
                    // Remove the "add more items" model and the "ready order" model
                    removeAll { it is AddItemsButton || it is ReadyButton }
                }

            _orderDetails.value = Resource.Success(orderDetailsModels)
        }
    }

    fun onPrintClicked(): Job {
       return viewModelScope.launch {
            /**
             * Validate that the user has a printer paired.
             */
            val hasPairedPrinters = PrinterDiscovery.hasPairedPrinters()
            // The printer check comes first, so with no paired printer the global no-printer
            // screen opens even before an order has loaded.
            if (!hasPairedPrinters) {
                _navEvents.emit(MainNavGraphDirections.actionGlobalNoPrinterFound())
                return@launch
            }

            val orders = orders ?: return@launch

            /**
             * Navigate to the PrintOrderBottomSheet.
             */
            val scheduled = if (OrdersHelper.isOrderScheduled(orders) && OrdersHelper.isOrderBeforeDueDate(orders)) {
                // A Scheduled value is passed only when the order is scheduled and still before
                // its due date, with startPreparingBy converted to milliseconds; in every other
                // case the print screen gets null.
                val scheduleTimeMillis = DateHelper.apiDateToLong(orders.startPreparingBy)
                Scheduled(scheduleTimeMillis)
            } else {
                null
            }
            _navEvents.emit(OrderDetailsFragmentPortraitDirections.actionFragmentOrderDetailsToFragmentPrintOrder(scheduled, orders.id))
        }
    }

    override fun onCleared() {
        // Releases the wrapper when the ViewModel is destroyed; onItemClicked opens modification
        // scopes on this same wrapper.
        orderWrapper.close()
        super.onCleared()
    }

    /**
     * The notification is cleared at once, before the request finishes. The current rows are kept
     * so a failure can restore them in place of the Loading spinner; any outcome other than
     * Failure or Success leaves Loading showing.
     */
    fun approveOrder() {
        notificationManager.clearDefaultNotification()

        viewModelScope.launch {
            val currentOrderDetails = _orderDetails.value
            _orderDetails.value = Resource.Loading
            val resource = orderRepository.approveOrder(orderId)
            handleErrorDefault(resource)
            when (resource) {
                is Resource.Failure -> {
                    _orderDetails.value = currentOrderDetails
                }
                is Resource.Success -> {
                    // fetchOrderDetails only launches a coroutine, so print starts without waiting
                    // for the refreshed rows.
                    fetchOrderDetails()
                    /**
                     * The order is newly approved, so print it.
                     */
                    printing.print(orderId, markAsPrinted = true)
                }
                else -> Unit
            }
        }
    }

    /**
     * Loading is set synchronously, before the coroutine starts, so the screen shows a spinner at
     * once on each call, including retries.
     */
    fun fetchOrderDetails() {
        _orderDetails.value = Resource.Loading
        // Launch a coroutine in the viewModelScope to fetch data
        viewModelScope.launch {
            // Start refreshOrder and orderMasking concurrently using async
            val refreshOrderDeferred = async {
                // Errors are reported through handleErrorDefault inside each async block, so both
                // calls can show their errors even when only one of them fails.
                val refreshResult = orderWrapper.refreshOrder(orderId)
                handleErrorDefault(refreshResult)
                refreshResult
            }
            val orderMaskingDeferred = async {
                val result = numberMasking.getIsNumberMasked()
                handleErrorDefault(result)
                result
            }

            // Wait for both operations to complete
            awaitAll(refreshOrderDeferred, orderMaskingDeferred)

            // Extract results from deferred (now they're completed, so getCompleted can be used)
            val refreshResult = refreshOrderDeferred.getCompleted()
            val orderMaskingResult = orderMaskingDeferred.getCompleted()
            // If the masking lookup yields no value, masking is treated as enabled.
            val isNumberMaskingEnabled = orderMaskingResult.valueOrNull() ?: true

            // Proceed with the result
            when (refreshResult) {
                is Resource.Failure -> {
                    // Handle failure
                    _orderDetails.value = refreshResult
                }
                is Resource.Success -> {
                    // Handle success
                    onFetchOrdersSuccess(refreshResult, isNumberMaskingEnabled)
                }
                else -> Unit
            }
        }
    }


    /**
     * Success is expected here, but its value may be null, and that case ends as a LocalError.
     */
    private fun onFetchOrdersSuccess(success: Resource.Success<Orders?>, isNumberMasked: Boolean) {
        val value = success.value
        if (value == null) {
            // A response without the order leaves Loading as a failure, so the refresh button
            // shows instead of a spinner or a blank list.
            _orderDetails.value = Resource.LocalError()
            return
        }

        // Caches the order for the click handlers; it is only set when a non-null order arrives.
        orders = value

        val isOrderApproved = value.isApproved
        // Example: isApproved true and isIsReady false gives preparing; both true gives ready.
        // Cancellation is not checked here, so a cancelled approved order also counts as preparing
        // or ready.
        val isOrderPreparing = value.isApproved && !value.isIsReady
        val isOrderReady = value.isApproved && value.isIsReady
        val status = value.status
        val isOrderCancelled = status == OrderStatus.CANCELLED
        // A cancelled order is never new, even if it was never approved.
        val isNewOrder = !isOrderApproved && !isOrderCancelled

        // Update filters and tab icons
        val statusFilter = when {
            isNewOrder -> OrderFilter.NEW
            // Cancelled orders go to the PREPARING tab, and cancellation is checked before the
            // preparing and ready cases.
            isOrderCancelled -> OrderFilter.PREPARING
            isOrderPreparing -> OrderFilter.PREPARING
            isOrderReady -> OrderFilter.READY
            else -> OrderFilter.PREPARING // Default to preparing
        }
        // Emitted in a separate coroutine because emit suspends and this function does not.
        viewModelScope.launch {
            _orderStatusEvents.emit(statusFilter)
        }

        // Only an approved, not ready, not cancelled order stays editable; this overrides both the
        // navigation argument and any earlier setReadOnlyMode call.
        _isInReadOnlyMode.value = isNewOrder || isOrderCancelled || isOrderReady

        orderDetailsModels.clear()
        orderDetailsModels = mutableListOf() // Reinitialize the mutable list
        // Rows are added in this order: header, then per category a title and its items, then add
        // items, totals, approve, dismiss and ready.
        orderDetailsModels.add(SummaryHeader(value, isNumberMasked))

        // Keeps only non-null details from the original order or marked found or replaced; a
        // category with none left gets no title, and a null category name becomes an empty title.
        value.categories.forEach { orderCategory ->
            val filteredOrderDetail = orderCategory.orderDetail
                .filter { it != null && (it.isFromOriginalOrder || it.isFound || it.isReplaced) }

            if (filteredOrderDetail.isEmpty()) return@forEach
            orderDetailsModels.add(CategoryTitle(orderCategory.category ?: ""))

            // Add order details for this category
            filteredOrderDetail.forEach { orderDetail ->
                // If it's a combo item, treat it as a combo when creating the OrderDetailsModel
                val orderDetailModel = if (orderDetail.isCombo) {
                    // Combo details get their own row type; both row types carry the order
                    // currency.
                    ComboItem(orderDetail, value.currency) // Use the ComboItem class for combo items
                } else {
                    Item(orderDetail, value.currency) // Use the Item class for regular items
                }
                orderDetailsModels.add(orderDetailModel)
            }
        }

        // Given the read-only rule above, this row shows exactly for preparing, non-cancelled
        // orders.
        if (isOrderPreparing && !isInReadOnlyMode.value) {
            orderDetailsModels.add(AddItemsButton)
        }

        // Add the totals
        val total = getItemTotals(value)
        orderDetailsModels.add(total)

        // Approve appears only for new orders, which are always read-only, so it never shows next
        // to the add or ready rows.
        if (isNewOrder) {
            // Add the approve button at the end of the list
            orderDetailsModels.add(ApproveButton)
        }

        if (isOrderCancelled) {
            orderDetailsModels.add(DismissCancelledOrderButton)
        }

        // Uses a snapshot of the approval loading flag; later changes to that flag do not rebuild
        // this row.
        if (!isInReadOnlyMode.value) {
            val isLoading = _isApprovalLoading.value
            orderDetailsModels.add(ReadyButton(isLoading))
        }

        // Post success value to UI
        val resource: Resource<Orders?> = success
        // The parameter is always a Success, so only the last branch runs; it wraps the rows under
        // the same state.
        _orderDetails.value = when (resource) {
            is Resource.Failure -> resource
            is Resource.Loading -> resource
            is Resource.Success -> Resource.Success(orderDetailsModels)
        }

    }

    /**
     * Example: found details totalling "12.50" and "3.00", plus an unfound "5", give
     * foundItemTotal 15.5; with itemsTotal 20 the adjustments are 4.5. Totals that do not parse
     * count as 0.
     */
    private fun getItemTotals(order: Orders): Totals {
        val allOrderDetails = mutableListOf<OrderDetail>()
        val allCategories = order.categories
        allCategories.forEach {
            // Unlike the row list, this sums over every detail in every category, not only the
            // displayed ones.
            allOrderDetails.addAll(it.orderDetail)
        }
        var foundItemTotal = 0.0

        allOrderDetails.forEach {
            if (it.isFound || it.isReplaced) {
                foundItemTotal += (it.total?.toDoubleOrNull() ?: 0.0)
            }
        }

        /**
         * Delivery = order delivery charge if the store has limited tracking,
         * otherwise delivery is 0.
         */
        val store = MerchantSessionManager.getStore()
        // Delivery counts only when the session store has limited tracking; a missing store or an
        // unparseable charge gives 0.
        val deliveryCharge = if (store?.isLimitedTracking == true) {
            order.deliveryCharge?.toDoubleOrNull() ?: 0.0
        } else 0.0

        // Items = items total minus the total of found or replaced items
        val items: Double = order.itemsTotal.toDouble() - foundItemTotal
        val total: Double = order.merchantTotalValue
        // Discount, credits and rewards are negated so they show as deductions; for example, a
        // merchantDiscount of 2.0 becomes -2.0.
        val discount: Double = -order.merchantDiscount
        val credits: Double = -order.storeCreditsUsed
        val rewardsToMerchant: Double = -order.rewardOnMerchant
        val currency = order.currency
        // finalTotal takes the found items sum, and adjustments takes the difference from
        // itemsTotal.
        return Totals(
            finalTotal = foundItemTotal,
            total = total,
            merchantDiscount = discount,
            storeCreditsUsed = credits,
            rewardOnMerchant = rewardsToMerchant,
            deliveryCharge = deliveryCharge,
            adjustments = items,
            currency = currency
        )
    }

    /**
     * The repository calls run synchronously, before the pop event is emitted on the coroutine.
     */
    fun onDismissClicked() {
        orderRepository.markOrderCancellationViewed(orderId)

        // Clear the notification.
        notificationManager.clearDefaultNotification()
        // After user dismisses cancellation, refresh the orders.
        orderRepository.refreshAllOrders()

        viewModelScope.launch {
            _popEvents.emit(Unit)
        }
    }
}
