/*
 * Serves the merchant's order data by keeping one shared state of all non-arrived orders,
 * refreshed from the network, and by wrapping order actions and store-item and addon calls as
 * Resource results. Refresh requests come from refreshAllOrders, from successful approve, ready,
 * force-ready and cancel calls, and from order events flagged refreshesRequests. They all go into
 * one replaying shared flow, and a debounced collector started in init turns each burst into a
 * single fetch. Every successful fetch passes the listed orders to both viewed-order interactors.
 * awaitAllOrders suspends until the state leaves Loading.
 */
package com.belnotia.totersmerchant.portraitrevamp.repositories.orders

import com.belnotia.totersmerchant.data.model.ItemData
import com.belnotia.totersmerchant.data.model.addons.UpdateAddonData
import com.belnotia.totersmerchant.data.model.menuSearch.MenuSearchItem
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetailsData
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemCategory
import com.belnotia.totersmerchant.data.model.storeItems.UpdateItemData
import com.belnotia.totersmerchant.portraitrevamp.interactors.ViewedOrderInteractor
import com.belnotia.totersmerchant.portraitrevamp.model.ModifyOrderRequest
import com.belnotia.totersmerchant.portraitrevamp.model.OrderStatus
import com.belnotia.totersmerchant.portraitrevamp.model.UpdateAddonRequest
import com.belnotia.totersmerchant.portraitrevamp.model.UpdateStoreItemRequest
import com.belnotia.totersmerchant.portraitrevamp.network.model.OrderPrintedStatus
import com.belnotia.totersmerchant.portraitrevamp.network.retrofit.NetworkService
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.toResource

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OrderRepositoryImpl @Inject constructor(
    private val orderEventEmitter: OrderEventEmitter,
    private val networkService: NetworkService,
    private val viewedOrderInteractor: ViewedOrderInteractor,
    @Named("removedOrderViewedInteractor") private val removedViewedOrdersInteractor: ViewedOrderInteractor,
    private val applicationScope: CoroutineScope
) : OrderRepository {

    /**
     * Starts as Loading, so awaitAllOrders called before the first fetch finishes waits for it
     * instead of returning at once.
     */
    private val _allOrders: MutableStateFlow<Resource<List<OrderDatum>?>> = MutableStateFlow(Resource.Loading)
    /**
     * The last request is replayed, so one emitted before the debounce collector subscribes still
     * reaches it.
     */
    private val refreshRequests: MutableSharedFlow<Unit> = MutableSharedFlow(replay = 1)

    init {
        // Both collectors are launched from construction and run in applicationScope, so requests
        // are handled whether or not anyone collects getAllOrders.
        observeRefreshRequests()
        observeOrderEvents()
    }

    override fun getAllOrders(): Flow<Resource<List<OrderDatum>?>> = _allOrders

    // Bursts of refresh requests are collapsed into a single fetch
    private fun observeRefreshRequests() {
        applicationScope.launch {
            refreshRequests
                .debounce(REQUEST_DEBOUNCE_TIME)
                .collectLatest { refreshAllOrdersInner() }
        }
    }

    override fun refreshAllOrders() {
        applicationScope.launch {
            // Loading is set before the request is queued so the suspending awaitAllOrders waits for
            // the coming fetch instead of returning the previous list, even while the debounce is
            // still pending.
            _allOrders.value = Resource.Loading
            refreshRequests.emit(Unit)
        }
    }

    override suspend fun getOrderDetails(id: Int): Resource<OrderDetailsData> = withContext(Dispatchers.IO) {
         networkService
            .fetchOrderDetail(id)
            .toResource()
    }

    override suspend fun forceReadyOrder(id: Int): Resource<OrderDetailsData> = withContext(Dispatchers.IO) {
        networkService
            .forceReady(id)
            .toResource()
            .refreshAllOrdersIfSuccess()
    }


    private suspend fun refreshAllOrdersInner() {
        val result = networkService
            .fetchAllOrders(OrderStatus.values().toList().minus(OrderStatus.ARRIVED))
            .toResource { it?.data?.orders?.data }
        // Loading and Failure are stored unchanged. A Success with a null list stays Success(null)
        // and skips the interactors.
        _allOrders.value = when (result) {
            is Resource.Loading, is Resource.Failure -> result
            is Resource.Success -> Resource.Success(
                result.value?.apply {
                    // Runs on the fetched list itself, with purgeUnavailableOrders set for both
                    // the viewed and the removed-viewed interactor, before the list is published.
                    viewedOrderInteractor.markOrdersViewed(this, purgeUnavailableOrders = true)
                    removedViewedOrdersInteractor.markOrdersViewed(this, purgeUnavailableOrders = true)
                }
            )
        }
    }

    private fun observeOrderEvents() {
        orderEventEmitter
            .onEach {
                if (it.refreshesRequests) {
                    // Unlike refreshAllOrders, this does not set Loading first, so awaitAllOrders
                    // can return the previous list while this refresh is pending.
                    refreshRequests.emit(Unit)
                }
            }
            .launchIn(applicationScope)
    }

    override suspend fun awaitAllOrders(): Resource<List<OrderDatum>?> =  withContext(Dispatchers.IO) {
        // Returns immediately when the state is already Success or Failure. Otherwise it suspends
        // until the next fetch writes a result.
        _allOrders.first { it !is Resource.Loading }
    }

    override suspend fun readyOrder(id: Int): Resource<OrderDetailsData> = withContext(Dispatchers.IO) {
        networkService
            .readyOrder(id)
            .toResource()
            .refreshAllOrdersIfSuccess()
    }

    override suspend fun approveOrder(id: Int): Resource<OrderDetailsData> = withContext(Dispatchers.IO) {
        networkService
            .approveOrder(id)
            .toResource()
            .refreshAllOrdersIfSuccess()
    }

    /**
     * Returns the result without queuing a list refresh, unlike approve, ready, force-ready and
     * cancel.
     */
    override suspend fun modifyOrder(id: Long, request: ModifyOrderRequest): Resource<OrderDetailsData> = withContext(Dispatchers.IO) {
        networkService
            .modifyOrder(id, request)
            .toResource()
    }

    override suspend fun cancelOrder(id: Int): Resource<OrderDetailsData> = withContext(Dispatchers.IO) {
        networkService
            .cancelOrder(id)
            .toResource()
            .refreshAllOrdersIfSuccess()
    }

    override suspend fun updateStoreItem(storeId: Int, itemId: Int, request: UpdateStoreItemRequest): Resource<UpdateItemData> = withContext(
        Dispatchers.IO) {
        networkService
            .updateStoreItem(storeId, itemId, request)
            .toResource()
    }

    override fun markOrderViewed(id: Int) {
        viewedOrderInteractor.markOrderViewed(id.toLong())
    }

    /**
     * Sets the flag on the passed object in place, so holders of that object see it without a
     * refetch, then records the id through the same path as the id-only overload.
     */
    override fun markOrderViewed(orderDatum: OrderDatum) {
        orderDatum.isViewedByMerchant = true
        markOrderViewed(orderDatum.id)
    }

    override fun markOrderCancellationViewed(id: Int) {
        removedViewedOrdersInteractor.markOrderViewed(id.toLong())
    }

    /**
     * Same pattern as markOrderViewed, but the flag and id go to the interactor for cancelled
     * orders.
     */
    override fun markOrderCancellationViewed(orderDatum: OrderDatum) {
        orderDatum.isCancellationConfirmedByMerchant = true
        markOrderCancellationViewed(orderDatum.id)
    }

    override suspend fun getItemAddons(itemId: Int, storeId: Int): Resource<ItemData> {
        return withContext(Dispatchers.IO) {
            networkService.getItemAddons(itemId, storeId).toResource()
        }
    }

    override suspend fun searchMenuItems(storeId: Int, query: String): Resource<List<MenuSearchItem>> =
        withContext(Dispatchers.IO) {
            networkService
                .searchMenuItems(storeId, query)
                .toResource { it?.data?.items.orEmpty() }
        }

    override suspend fun getStoreItems(
        storeId: Int,
        page: Int,
        pageLimit: Int,
        query: String?
    ): Resource<List<StoreItemCategory>> = withContext(Dispatchers.IO) {
        // A null or blank query uses the plain paged fetch. Otherwise the query is trimmed before
        // searching, so "  pizza " is sent as "pizza". Both branches share the mapping below,
        // which turns a missing item list into an empty one.
        if (!query.isNullOrBlank()) {
            networkService.searchStoreItems(storeId, page, pageLimit, query.trim())
        } else {
            networkService.fetchStoreItems(storeId, page, pageLimit)
        }
            .toResource { it?.data?.storeItemsData?.storeItems.orEmpty() }
    }

    /**
     * This call and the two print-status calls below run in the caller's context, with no switch
     * to Dispatchers.IO.
     */
    override suspend fun updateAddon(addonOptionId: Int, request: UpdateAddonRequest): Resource<UpdateAddonData> =
        networkService
            .updateAddon(addonOptionId, request)
            .toResource()

    /**
     * toResource { it } keeps the response body as is, hence the star-projected return type.
     */
    override suspend fun setPrintedStatus(orderId: Int): Resource<*> = networkService
        .setPrintReceiptStatus(orderId)
        .toResource { it }

    override suspend fun getPrintedStatus(orderId: Int): Resource<OrderPrintedStatus> = networkService
        .getPrintReceiptStatus(orderId)
        .toResource()

    /**
     * Returns the same Resource unchanged. Only a Success queues a refresh, through
     * refreshAllOrders, which also sets Loading so that awaitAllOrders waits for the updated list.
     */
    private fun <T> Resource<T>.refreshAllOrdersIfSuccess() = apply {
        if (this !is Resource.Success) {
            return@apply
        }

        refreshAllOrders()
    }

    companion object {
        /**
         * Debounce window in milliseconds: a refresh runs only after one second with no new
         * request.
         */
        private const val REQUEST_DEBOUNCE_TIME = 1000L
    }
}
