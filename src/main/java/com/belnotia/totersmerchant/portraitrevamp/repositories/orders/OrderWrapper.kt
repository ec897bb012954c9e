package com.belnotia.totersmerchant.portraitrevamp.repositories.orders

import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetailsData
import com.belnotia.totersmerchant.data.model.orders.orderDetails.Orders
import com.belnotia.totersmerchant.data.model.storeItems.UpdateItemData
import com.belnotia.totersmerchant.portraitrevamp.model.ModifyOrderRequest
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The OrderWrapper class is used to centralize the data about the currently loaded
 * order and the actions pertaining to the order: fetching and refreshing it,
 * as well as any modifications to the order happening at a given time.
 *
 * @property orderDetails the order's order details, derived from currentOrder
 * @property currentOrder the current order's state flow
 */
@Singleton
class OrderWrapper @Inject constructor(
    private val orderRepository: OrderRepository,
    private val coroutineScope: CoroutineScope
) {
    private var orderDetailModificationScope: OrderDetailModificationScope? =
        null

    val currentOrder = MutableStateFlow<Resource<Orders?>>(Resource.Loading)

    private val currentOrderValue: Orders?
        get() = currentOrder.value.valueOrNull()

    /**
     * Eager sharing keeps this collecting without subscribers, so value can be read directly.
     */
    var orderDetails = currentOrder.map {
        when (it) {
            is Resource.Success -> {
                // A null order or one with no categories yields an empty list, as do Loading and
                // Failure.
                it.value?.categories
                    ?.flatMap {
                        it.orderDetail
                    } ?: listOf()
            }
            else -> {
                listOf()
            }
        }
    }.stateIn(
        coroutineScope,
        SharingStarted.Eagerly,
        listOf()
    )

    /**
     * return the order detail currently stored in the order object.
     * Return null if no detail exists matching the given id.
     *
     * @param orderDetailId the id of the needed order detail.
     */
    fun getOrderDetail(orderDetailId: Int): OrderDetail? {
        // With duplicate ids, the first match in category order is returned.
        return (currentOrderValue?.categories?.flatMap { it.orderDetail } ?: listOf()).find {
            it.id == orderDetailId
        }
    }

    /**
     * Fetch the order from the server and set the internal [currentOrder]
     * with the fetched result.
     *
     * @param orderId the order's id.
     */
    suspend fun refreshOrder(orderId: Int): Resource<Orders?> {
        // Loading is emitted first so orderDetails falls back to an empty list while the fetch
        // runs.
        currentOrder.emit(Resource.Loading)

        // Failure and Loading pass through unchanged; Success keeps only the nested orders.
        val newResource = when (
            val resource = orderRepository.getOrderDetails(orderId)
        ) {
            is Resource.Failure, is Resource.Loading -> resource
            is Resource.Success -> Resource.Success(resource.value?.orders)
        }

        currentOrder.emit(newResource)

        return newResource
    }

    /**
     * Creates a new order detail modification scope for the given order detail.
     * Only creates a new scope if an order is loaded and has a matching order detail.
     *
     * @param orderDetailId the id of the order detail to create a scope for.
     *
     * @return The created [OrderDetailModificationScope] if the requirements are met.
     */
    fun createNewOrderDetailModificationScope(
        orderDetailId: Int
    ): OrderDetailModificationScope? {
        // Returns null unless the current order is a loaded Success with a non-null value; the
        // existing scope is then kept.
        val order = currentOrderValue
            ?: return null

        val orderDetail = getOrderDetail(orderDetailId)
            ?: return null

        // The previous scope is closed before being replaced, so at most one modification scope is
        // held and left open here.
        orderDetailModificationScope?.close()

        // SupervisorJob keeps one failing child coroutine from cancelling its siblings in this
        // scope.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val orderDetailModificationScope =
            OrderDetailModificationScope(order, orderDetail, scope)
        this.orderDetailModificationScope = orderDetailModificationScope

        return orderDetailModificationScope
    }

    /**
     * Get the currently stored order detail modification scope if one exists
     * or create a new one for the given order detail and return it.
     * Returns null if a new OrderDetailModificationScope could not be created.
     *
     * @param orderDetailId the id of the wanted order detail
     */
    fun getOrderDetailModificationScope(
        orderDetailId: Int
    ): OrderDetailModificationScope? {

        // The stored scope is reused only for the same order detail id; any other id builds a new
        // scope, which closes the old one.
        return if (
            orderDetailModificationScope?.orderDetail?.id == orderDetailId
        ) {
            orderDetailModificationScope
        } else {
            createNewOrderDetailModificationScope(
                orderDetailId
            )
        }
    }

    /**
     * Applies the pending modifications, also updating the item's availability
     * when it was changed.
     */
    suspend fun applyItemModifications(): Resource<OrderDetailsData?> {
        return withContext(Dispatchers.IO) {
            // With no scope the check is false, and modifyOrder then returns LocalError.
            if (
                orderDetailModificationScope?.hasOrderItemAvailabilityDiffs() == true
            ) {
                modifyOrderAndAvailability()
            } else {
                modifyOrder()
            }
        }
    }

    /**
     * Runs the order and availability modifications in parallel and returns
     * the order modification's result.
     */
    suspend fun modifyOrderAndAvailability(): Resource<OrderDetailsData?> {
        return withContext(Dispatchers.IO) {
            val modificationTask = async { modifyOrder() }
            val availabilityTask =
                async { modifyAvailability() }

            awaitAll(modificationTask, availabilityTask)
            // awaitAll has returned, so both tasks are complete and getCompleted returns without
            // throwing; the availability result is dropped.
            modificationTask.getCompleted()
        }
    }

    suspend fun modifyAvailability(): Resource<UpdateItemData?> {
        // LocalError is returned when no order, item id or request is available.
        val order =
            currentOrder.value.valueOrNull() ?: return Resource.LocalError()
        val merchantId = order.storeId
        val itemId = orderDetailModificationScope?.orderDetail?.storeItem?.itemId
            ?: return Resource.LocalError()
        val updateItemRequest =
            orderDetailModificationScope?.createUpdateStoreItemRequest()
                ?: return Resource.LocalError()

        return orderRepository.updateStoreItem(
            merchantId,
            itemId,
            updateItemRequest
        )
    }

    suspend fun modifyOrder(): Resource<OrderDetailsData?> {
        val modificationRequest =
            orderDetailModificationScope?.createOrderModificationRequest()
                ?: return Resource.LocalError()
        val orderId = currentOrderValue?.id ?: return Resource.LocalError()

        return orderRepository.modifyOrder(orderId.toLong(), modificationRequest)
    }

    suspend fun addOrderItem(
        request: ModifyOrderRequest
    ): Resource<OrderDetailsData?> {
        // With no loaded order, the id sent is 0.
        return orderRepository.modifyOrder((currentOrderValue?.id ?: 0).toLong(), request)
    }

    fun close() {
        orderDetailModificationScope?.close()
    }
}
