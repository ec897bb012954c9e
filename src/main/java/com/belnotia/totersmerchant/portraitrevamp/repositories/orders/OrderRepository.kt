/*
 * Declares order, printing and menu operations, all reporting through a Resource. Orders can be
 * read as an ongoing Flow or awaited once. The state-changing calls suspend and return the updated
 * order details, while refresh and the mark-viewed calls return nothing and do not suspend.
 */
package com.belnotia.totersmerchant.portraitrevamp.repositories.orders

import com.belnotia.totersmerchant.data.model.ItemData
import com.belnotia.totersmerchant.data.model.addons.UpdateAddonData
import com.belnotia.totersmerchant.data.model.menuSearch.MenuSearchItem
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetailsData
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemCategory
import com.belnotia.totersmerchant.data.model.storeItems.UpdateItemData
import com.belnotia.totersmerchant.portraitrevamp.model.ModifyOrderRequest
import com.belnotia.totersmerchant.portraitrevamp.model.UpdateAddonRequest
import com.belnotia.totersmerchant.portraitrevamp.model.UpdateStoreItemRequest
import com.belnotia.totersmerchant.portraitrevamp.network.model.OrderPrintedStatus
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource

import kotlinx.coroutines.flow.Flow

interface OrderRepository {

    /**
     * The list inside the Resource is nullable, so collectors must handle a result that has no
     * list.
     */
    fun getAllOrders(): Flow<Resource<List<OrderDatum>?>>

    suspend fun awaitAllOrders(): Resource<List<OrderDatum>?>
    suspend fun getOrderDetails(id: Int): Resource<OrderDetailsData>
    suspend fun approveOrder(id: Int): Resource<OrderDetailsData>
    suspend fun readyOrder(id: Int): Resource<OrderDetailsData>
    suspend fun cancelOrder(id: Int): Resource<OrderDetailsData>
    suspend fun forceReadyOrder(id: Int): Resource<OrderDetailsData>

    fun refreshAllOrders()

    /**
     * Each marker has an id overload and an OrderDatum overload, for callers holding either one.
     */
    fun markOrderViewed(id: Int)
    fun markOrderViewed(orderDatum: OrderDatum)
    fun markOrderCancellationViewed(id: Int)
    fun markOrderCancellationViewed(orderDatum: OrderDatum)

    // Printing status
    suspend fun getPrintedStatus(orderId: Int): Resource<OrderPrintedStatus>
    /**
     * The Resource carries no data; only success or failure matters here.
     */
    suspend fun setPrintedStatus(orderId: Int): Resource<*>

    /**
     * The query is optional and defaults to null, so callers can page through items without
     * filtering.
     */
    suspend fun getStoreItems(
        storeId: Int,
        page: Int,
        pageLimit: Int,
        query: String? = null
    ): Resource<List<StoreItemCategory>>
    suspend fun searchMenuItems(storeId: Int, query: String = ""): Resource<List<MenuSearchItem>>
    suspend fun updateStoreItem(storeId: Int, itemId: Int, request: UpdateStoreItemRequest): Resource<UpdateItemData>
    /**
     * The argument order here is itemId then storeId, which is the reverse of updateStoreItem.
     */
    suspend fun getItemAddons(itemId: Int, storeId: Int): Resource<ItemData>
    suspend fun updateAddon(addonOptionId: Int, request: UpdateAddonRequest): Resource<UpdateAddonData>
    /**
     * Unlike the other order calls, this one takes the order id as a Long.
     */
    suspend fun modifyOrder(id: Long, request: ModifyOrderRequest): Resource<OrderDetailsData>
}
