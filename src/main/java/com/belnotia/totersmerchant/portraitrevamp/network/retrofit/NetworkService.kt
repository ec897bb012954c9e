/*
 * Declares the Retrofit endpoints that the merchant app calls on its backend, as suspend functions
 * that callers invoke from coroutines. Each function's annotations define the HTTP method,
 * relative path, fixed query strings, and how arguments become path segments, query parameters,
 * form fields or a JSON body. Most calls declare NetworkResponse typed with an ApiResponse payload
 * and a GlobalRestError, so the adapter that builds this service must support that return type.
 * Relative paths have no leading slash, so they resolve under the base URL's path.
 * searchItemsAlgolia is the exception: its caller passes the full address.
 */
package com.belnotia.totersmerchant.portraitrevamp.network.retrofit

import com.google.gson.JsonObject
import com.belnotia.totersmerchant.data.api.Data
import com.belnotia.totersmerchant.data.api.FirstTimersStatsData
import com.belnotia.totersmerchant.data.api.MarkOrderReady
import com.belnotia.totersmerchant.data.api.StoreAdSpaceData
import com.belnotia.totersmerchant.data.api.StoreAdSpaceStatsData
import com.belnotia.totersmerchant.data.api.base.ApiResponse
import com.belnotia.totersmerchant.data.api.base.GlobalRestError
import com.belnotia.totersmerchant.data.model.AssignItemToStoreData
import com.belnotia.totersmerchant.data.model.ItemData
import com.belnotia.totersmerchant.data.model.LoginData
import com.belnotia.totersmerchant.data.model.UploadImageData
import com.belnotia.totersmerchant.data.model.addons.ItemsData
import com.belnotia.totersmerchant.data.model.addons.UpdateAddonData
import com.belnotia.totersmerchant.data.model.addresses.CreateAddressData
import com.belnotia.totersmerchant.data.model.addresses.CustomerAddressData
import com.belnotia.totersmerchant.data.model.categorySearch.CategorySearchData
import com.belnotia.totersmerchant.data.model.contactCenterCode.ContactCenterCodeData
import com.belnotia.totersmerchant.data.model.contactCenterCode.OrderContactCenterCodeData
import com.belnotia.totersmerchant.data.model.countries.CountriesData
import com.belnotia.totersmerchant.data.model.measumentUnits.MeasurementUnits
import com.belnotia.totersmerchant.data.model.menuSearch.MenuSearchData
import com.belnotia.totersmerchant.data.model.menuSearch.MenuUpdateData
import com.belnotia.totersmerchant.data.model.opCities.OpCitiesData
import com.belnotia.totersmerchant.data.model.orders.OrdersData
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetailsData
import com.belnotia.totersmerchant.data.model.orders.orderDetails.RequestMoreShoppersRequest
import com.belnotia.totersmerchant.data.model.scheduled.StoreTimeslotsData
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemCategoriesData
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsData
import com.belnotia.totersmerchant.data.model.storeItems.UpdateItemData
import com.belnotia.totersmerchant.data.model.stores.StoresData
import com.belnotia.totersmerchant.data.model.user.CreateCustomerData
import com.belnotia.totersmerchant.data.model.user.UserSearchData
import com.belnotia.totersmerchant.data.model.wallet.WalletApiData
import com.belnotia.totersmerchant.portraitrevamp.model.LogoutRequest
import com.belnotia.totersmerchant.portraitrevamp.model.ModifyOrderRequest
import com.belnotia.totersmerchant.portraitrevamp.model.OrderStatus
import com.belnotia.totersmerchant.portraitrevamp.model.UpdateAddonRequest
import com.belnotia.totersmerchant.portraitrevamp.model.UpdateStoreItemRequest
import com.belnotia.totersmerchant.portraitrevamp.network.model.NetworkResponse
import com.belnotia.totersmerchant.portraitrevamp.network.model.OrderPrintedStatus
import com.belnotia.totersmerchant.ui.menu.exchangeRate.model.ExchangeRateRequest
import com.belnotia.totersmerchant.ui.orders.orderDetails.dialogs.models.NumberOfBagsRequest
import com.belnotia.totersmerchant.ui.orders.replacementOrder.bestMatch.models.ItemSearchResponse
import com.belnotia.toterspicker.ui.scan.model.NumberOfBagsData
import com.belnotia.toterspicker.ui.scan.model.ShelfNumberData

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit implements this interface at runtime from the annotations alone, so every change to a
 * path, parameter name or return type changes the wire request. Functions with a star-projected
 * ApiResponse<*> have a payload that is not typed, so callers can rely only on the wrapper.
 */
interface NetworkService {

    /**
     * Returns the same LoginData payload as loginUser, so the session data can be refreshed
     * without sending credentials again.
     */
    @GET("user-info")
    suspend fun getUserData(): NetworkResponse<ApiResponse<LoginData>, GlobalRestError>

    /**
     * FormUrlEncoded sends the fields as application/x-www-form-urlencoded. Retrofit rejects a
     * form-encoded method that has no Field parameters, so at least one must remain.
     */
    @FormUrlEncoded
    @POST("images/upload")
    suspend fun uploadImage(
        @Field("image") image: String,
        @Field("type") type: String,
        @Field("remove_bg") removeBgg: Int
    ): NetworkResponse<ApiResponse<UploadImageData>, GlobalRestError>

    /**
     * The body is serialized by the converter configured on the Retrofit instance, and the reply
     * payload is typed as a plain String.
     */
    @PUT("stores/exchange-rate")
    suspend fun updateExchangeRate(@Body exchangeRateRequest: ExchangeRateRequest): NetworkResponse<ApiResponse<String>, GlobalRestError>

    @GET("items/measurement-units")
    suspend fun fetchMeasurementUnits(): NetworkResponse<ApiResponse<MeasurementUnits>, GlobalRestError>

    /**
     * Credentials go in the form body rather than the URL, so they do not appear in the query
     * string.
     */
    @FormUrlEncoded
    @POST("users/login")
    suspend fun loginUser(
        @Field("email") email: String,
        @Field("password") password: String
    ): NetworkResponse<ApiResponse<LoginData>, GlobalRestError>

    @GET("retailer/can-view-customer-phone-number")
    suspend fun canViewCustomerPhoneNumber(
        @Query("store_id") storeId: Int
    ): NetworkResponse<ApiResponse<Boolean>, GlobalRestError>

    /**
     * The payload is star-projected, so callers can only test whether the call succeeded.
     */
    @POST("retailers/mobile/logout")
    suspend fun logout(@Body request:LogoutRequest): NetworkResponse<ApiResponse<*>, GlobalRestError>

    /**
     * The store_id value fills the {store_id} segment of the path. The other five values are sent
     * as form fields.
     */
    @FormUrlEncoded
    @POST("mobile/retailer/{store_id}/operator")
    suspend fun createUser(
        @Path("store_id") storeId: Int,
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("phone_number") phoneNumber: String,
        @Field("email") email: String,
        @Field("password") password: String
    ): NetworkResponse<ApiResponse<*>, GlobalRestError>

    /**
     * The fixed show_assigned_to_store_only=1 stays in the query, and store_id and ref are
     * appended after it. For example, storeId 5 and ref "veg" produce
     * ?show_assigned_to_store_only=1&store_id=5&ref=veg.
     */
    @GET("categories/parent-search?show_assigned_to_store_only=1")
    suspend fun searchParentCategories(
        @Query("store_id") storeId: Int,
        @Query("ref") ref: String
    ): NetworkResponse<ApiResponse<CategorySearchData>, GlobalRestError>

    /**
     * The Kotlin parameter named query is sent under the key ref, the same key that
     * searchParentCategories uses.
     */
    @GET("categories/sub-search")
    suspend fun searchSubcategories(
        @Query("store_id") storeId: Int,
        @Query("parent_id") parentId: Int,
        @Query("ref") query: String
    ): NetworkResponse<ApiResponse<CategorySearchData>, GlobalRestError>

    @GET("items/search")
    suspend fun searchItemsGlobally(
        @Query("store_id") storeId: Int,
        @Query("ref") ref: String,
    ): NetworkResponse<ApiResponse<ItemsData>, GlobalRestError>

    /**
     * fetchItem and searchItemsGlobally return the same ItemsData type, so callers can parse both
     * with the same code.
     */
    @GET("items/{id}")
    suspend fun fetchItem(
        @Path("id") id: Int,
        @Query("store_id") storeId: Int
    ): NetworkResponse<ApiResponse<ItemsData>, GlobalRestError>

    /**
     * A POST with no Body or Field parameters, so Retrofit sends an empty request body and
     * store_id travels in the query string.
     */
    @POST("generate-verification-code")
    suspend fun getContactCenterCode(
        @Query("store_id") storeId: Int
    ): NetworkResponse<ApiResponse<ContactCenterCodeData>, GlobalRestError>

    /**
     * The Boolean is written into the query as text, so true is sent as is_address=true.
     */
    @POST("generate-order-verification-code")
    suspend fun getOrderContactCenterCode(
        @Query("order_id") orderId: Int,
        @Query("is_address") isAddress: Boolean
    ): NetworkResponse<ApiResponse<OrderContactCenterCodeData>, GlobalRestError>

    @GET("items/{id}/addons")
    suspend fun getItemAddons(
        @Path("id") id: Int,
        @Query("store_id") storeId: Int
    ): NetworkResponse<ApiResponse<ItemData>, GlobalRestError>

    @GET("mobile/items/{order_detail_id}/addons")
    suspend fun getAddons(
        @Path("order_detail_id") orderDetailId: Int,
        @Query("store_id") storeId: Int
    )

    @GET("mobile/time-slots/store/{id}")
    suspend fun fetchStoreTimeSlots(
        @Path("id") storeId: Int,
    ): NetworkResponse<ApiResponse<StoreTimeslotsData>, GlobalRestError>

    /**
     * The path segment and the Kotlin parameter share the snake_case name addon_option_id.
     */
    @PUT("addons/options/{addon_option_id}")
    suspend fun updateAddon(
        @Path("addon_option_id") addon_option_id: Int,
        @Body data: UpdateAddonRequest
    ): NetworkResponse<ApiResponse<UpdateAddonData>, GlobalRestError>

    /**
     * The fixed query options select how the order's addons, category grouping and addon counts
     * are returned, and they apply to every call. No per-call flags can change them.
     */
    @GET("orders/{id}?addons=invertall&groupby=category&show_store_item_addon_count=true")
    suspend fun fetchOrderDetail(
        @Path("id") id: Int
    ): NetworkResponse<ApiResponse<OrderDetailsData>, GlobalRestError>

    /**
     * Only one id is sent, even though the key is the plural store_ids.
     */
    @GET("stores/store-ad-spaces")
    suspend fun fetchStoreAdSpaces(
        @Query("store_ids") storeId: Int
    ): NetworkResponse<ApiResponse<StoreAdSpaceData>, GlobalRestError>

    /**
     * A List passed to Query repeats the key for each element. For example, zones ["a","b"]
     * becomes zones=a&zones=b, and an empty list sends no zones key at all. The dates and the
     * period go through as raw strings, so callers must supply the format the server expects.
     */
    @GET("stats/orders-by-period/first-timers/{store_id}")
    suspend fun fetchFirstTimersStats(
        @Path("store_id") storeId: Int,
        @Query("start") startDate: String,
        @Query("end") endDate: String,
        @Query("op_city_id") opCityId: Int,
        @Query("zones") zones: List<String>,
        @Query("period") period: String,
    ): NetworkResponse<ApiResponse<FirstTimersStatsData>, GlobalRestError>

    /**
     * Takes the same parameters as fetchFirstTimersStats. The only difference is that this path
     * lacks the first-timers segment.
     */
    @GET("stats/orders-by-period/{store_id}")
    suspend fun fetchOrdersByPeriodStats(
        @Path("store_id") storeId: Int,
        @Query("start") startDate: String,
        @Query("end") endDate: String,
        @Query("op_city_id") opCityId: Int,
        @Query("zones") zones: List<String>,
        @Query("period") period: String,
    ): NetworkResponse<ApiResponse<FirstTimersStatsData>, GlobalRestError>

    @GET("clients/search")
    suspend fun searchClients(
        @Query("phone_number") phoneNumber: String
    ): NetworkResponse<ApiResponse<UserSearchData>, GlobalRestError>

    @GET("stores/{id}/wallet")
    suspend fun fetchWallet(@Path("id") storeId: Int): NetworkResponse<ApiResponse<WalletApiData>, GlobalRestError>

    @GET("stats/store-ad-spaces/{store_ad_space_id}")
    suspend fun fetchStoreAdSpacesStats(
        @Path("store_ad_space_id") ad_space_id: Int,
    ): NetworkResponse<ApiResponse<StoreAdSpaceStatsData>, GlobalRestError>

    /**
     * The GET and the POST that follows it share this path. The POST records the status, and this
     * call reads it back.
     */
    @GET("order/{orderId}/print-receipt-status")
    suspend fun getPrintReceiptStatus(
        @Path("orderId") orderId: Int
    ): NetworkResponse<ApiResponse<OrderPrintedStatus>, GlobalRestError>

    /**
     * No body or field, so Retrofit sends an empty POST body. Only the orderId in the path
     * identifies what to mark.
     */
    @POST("order/{orderId}/print-receipt-status")
    suspend fun setPrintReceiptStatus(
        @Path("orderId") orderId: Int
    ): NetworkResponse<ApiResponse<*>, GlobalRestError>

    @GET("orders/{orderId}/number-of-bags")
    suspend fun fetchNumberOfBags(
        @Path("orderId") orderId: Int,
    ): NetworkResponse<ApiResponse<NumberOfBagsData>, GlobalRestError>

    @GET("orders/{orderId}/shelf-number")
    suspend fun fetchShelfNumber(@Path("orderId") orderId: Int): NetworkResponse<ApiResponse<ShelfNumberData>, GlobalRestError>

    /**
     * Same path as fetchNumberOfBags, but sent as a PUT. The reply is parsed into the same
     * NumberOfBagsData type that the fetch returns.
     */
    @PUT("orders/{orderId}/number-of-bags")
    suspend fun submitNbOfBags(
        @Path("orderId") orderId: Int,
        @Body data: NumberOfBagsRequest
    ): NetworkResponse<ApiResponse<NumberOfBagsData>, GlobalRestError>

    /**
     * This function and the next three fix a single status in the annotation's query string. Three
     * of them append page, and fetchArrivedOrders appends name instead.
     */
    @GET("orders?statuses[]=pending")
    suspend fun fetchPendingOrders(
        @Query("page") page: Int
    ): NetworkResponse<ApiResponse<OrdersData>, GlobalRestError>

    @GET("orders?statuses[]=assign_request")
    suspend fun fetchAssignRequestOrders(
        @Query("page") page: Int
    ): NetworkResponse<ApiResponse<OrdersData>, GlobalRestError>

    @GET("orders?statuses[]=accepted")
    suspend fun fetchAcceptedOrders(
        @Query("page") page: Int
    ): NetworkResponse<ApiResponse<OrdersData>, GlobalRestError>

    @GET("orders?statuses[]=arrived")
    suspend fun fetchArrivedOrders(
        @Query("name") name: String
    ): NetworkResponse<ApiResponse<OrdersData>, GlobalRestError>

    /**
     * The Kotlin defaults are filled in before Retrofit sees the call. Callers that omit
     * statusList therefore send one statuses[] entry per OrderStatus value, in declaration order,
     * while null searchTerm, sortType or onlyCanceledRecently are left out of the URL. page
     * defaults to 1.
     */
    @GET("orders")
    suspend fun fetchAllOrders(
        @Query("statuses[]") statusList: List<@JvmSuppressWildcards OrderStatus> = OrderStatus.values().toList(),
        @Query("searchTerm") searchTerm: String? = null,
        @Query("sort") sortType: String? = null,
        @Query("page") page: Int = 1,
        @Query("onlyCanceledRecently") onlyCanceledRecently: Boolean? = null

    ): NetworkResponse<ApiResponse<OrdersData>, GlobalRestError>

    @GET("countries")
    suspend fun fetchCountries(): NetworkResponse<ApiResponse<CountriesData>, GlobalRestError>

    @GET("op-cities")
    suspend fun fetchOpCities( ): NetworkResponse<ApiResponse<OpCitiesData>, GlobalRestError>

    /**
     * The fixed is_grocery=true comes first in the query, and op_city_id is appended after it.
     */
    @GET("stores/get?is_grocery=true")
    suspend fun fetchStores(
        @Query("op_city_id") opCityId: Int
    ): NetworkResponse<ApiResponse<StoresData>, GlobalRestError>

    /**
     * This function and the state-changing PUTs below it carry only the order id in the path, so
     * Retrofit sends an empty PUT body. They return different payload types: OrderDetailsData,
     * MarkOrderReady or OrderDetail.
     */
    @PUT("orders/{id}/is-ready")
    suspend fun forceReady(
        @Path("id") orderId: Int
    ): NetworkResponse<ApiResponse<OrderDetailsData>, GlobalRestError>

    @PUT("orders/{id}/approve")
    suspend fun approveOrder(
        @Path("id") orderId: Int
    ): NetworkResponse<ApiResponse<OrderDetailsData>, GlobalRestError>

    @PUT("orders/{id}/proceed")
    suspend fun readyOrder(
        @Path("id") orderId: Int
    ): NetworkResponse<ApiResponse<OrderDetailsData>, GlobalRestError>

    @PUT("orders/{id}/status/arrived")
    suspend fun markOrderAsReady(
        @Path("id") orderId: Int
    ): NetworkResponse<ApiResponse<MarkOrderReady>, GlobalRestError>

    @PUT("orders/{id}/skip-qr-scan-flow")
    suspend fun skipQrScanFlow(
        @Path("id") orderId: Int
    ): NetworkResponse<ApiResponse<OrderDetail>, GlobalRestError>

    /**
     * The JsonObject body is sent as built, with no typed model in between. The caller alone
     * decides which keys go into it.
     */
    @POST("orders/{order_id}/item-replacement-strategy")
    suspend fun postReplacementStrategy(
        @Path("order_id") orderId: Int,
        @Body data: JsonObject
    ): NetworkResponse<ApiResponse<*>, GlobalRestError>

    /**
     * The id values fill both path segments, and include_custom_store_items=1 is always appended.
     */
    @GET("store/{store_id}/cat/{cat_id}/items?include_custom_store_items=1")
    suspend fun searchCategoryItems(
        @Path("store_id") storeID: Int,
        @Path("cat_id") catID: Int
    ): NetworkResponse<ApiResponse<Data>, GlobalRestError>

    @GET("stores/{store_id}/itemsaddons")
    suspend fun searchMenuItems(
        @Path("store_id") storeId: Int,
        @Query("search") search: String,
    ): NetworkResponse<ApiResponse<MenuSearchData>, GlobalRestError>

    /**
     * The body is free-form JSON. The reply is parsed into MenuUpdateData.
     */
    @PUT("stores/{store_id}/availability")
    suspend fun updateMenuAvailability(
        @Path("store_id") storeId: Int,
        @Body parameters: JsonObject
    ): NetworkResponse<ApiResponse<MenuUpdateData>, GlobalRestError>

    /**
     * Paged listing with fixed grouping and extra info in the query string. The next function uses
     * the same path and adds a search term.
     */
    @GET("stores/{store_id}/items?groupby=category&addinfo=nutrition-options")
    suspend fun fetchStoreItems(
        @Path("store_id") storeId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): NetworkResponse<ApiResponse<StoreItemCategoriesData>, GlobalRestError>

    /**
     * This overload and the one after it share the name searchStoreItems. Kotlin picks between
     * them by arguments, so passing page and limit selects this grouped StoreItemCategoriesData
     * form.
     */
    @GET("stores/{store_id}/items?groupby=category&addinfo=nutrition-options")
    suspend fun searchStoreItems(
        @Path("store_id") storeId: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("search") search: String,
    ): NetworkResponse<ApiResponse<StoreItemCategoriesData>, GlobalRestError>

    /**
     * Without page or limit, and with no fixed query options, the reply is parsed as flat
     * StoreItemsData instead of grouped categories.
     */
    @GET("stores/{store_id}/items")
    suspend fun searchStoreItems(
        @Path("store_id") storeId: Int,
        @Query("search") search: String,
    ): NetworkResponse<ApiResponse<StoreItemsData>, GlobalRestError>

    /**
     * With a bare GET, the Url parameter supplies the whole address and the base URL is ignored.
     * Both fixed headers are sent on every call to this function.
     */
    @GET
    @Headers(
        *["X-Algolia-API-Key:YOUR_ALGOLIA_API_KEY", "X-Algolia-Application-Id:YOUR_ALGOLIA_APP_ID"]
    )
    suspend fun searchItemsAlgolia(@Url url: String): NetworkResponse<ApiResponse<ItemSearchResponse>, GlobalRestError>

    /**
     * updateItem and updateStoreItem use the same PUT path. They differ only in the body:
     * free-form JSON here, a typed UpdateStoreItemRequest in updateStoreItem.
     */
    @PUT("stores/{store_id}/items/{item_id}")
    suspend fun updateItem(
        @Path("store_id") storeId: Int,
        @Path("item_id") itemId: Int,
        @Body item: JsonObject
    ): NetworkResponse<ApiResponse<UpdateItemData>, GlobalRestError>

    @DELETE("stores/{store_id}/items/{item_id}")
    suspend fun deleteItem(
        @Path("store_id") storeId: Int,
        @Path("item_id") itemId: Int,
    ): NetworkResponse<ApiResponse<*>, GlobalRestError>

    @POST("stores/custom-items/{order_id}/editor")
    suspend fun postCustomItem(
        @Path("order_id") orderId: Int,
        @Body data: JsonObject
    ): NetworkResponse<ApiResponse<ItemData>, GlobalRestError>

    @PUT("stores/{store_id}/items/{item_id}")
    suspend fun updateStoreItem(
        @Path("store_id") storeId: Int,
        @Path("item_id") itemId: Int,
        @Body item: UpdateStoreItemRequest
    ): NetworkResponse<ApiResponse<UpdateItemData>, GlobalRestError>

    /**
     * The order id is a Long here, while the other order endpoints take Int.
     */
    @PUT("orders/{id}")
    suspend fun modifyOrder(
        @Path("id") orderId: Long,
        @Body request: ModifyOrderRequest
    ): NetworkResponse<ApiResponse<OrderDetailsData>, GlobalRestError>

    /**
     * Retrofit omits a form field whose value is null, so a null userId sends the address without
     * user_id. The other fields are non-null and always sent.
     */
    @FormUrlEncoded
    @POST("clients/address")
    suspend fun createNewAddress(
        @Field("apartment") apartment: String,
        @Field("building_ref") buildRef: String,
        @Field("lat") lat: Double,
        @Field("lon") lon: Double,
        @Field("nickname") nickname: String,
        @Field("phone_number") phoneNumber: String,
        @Field("street") street: String,
        @Field("user_id") userId: Int?,
    ): NetworkResponse<ApiResponse<CreateAddressData>, GlobalRestError>

    /**
     * The parameter opCityCode is sent under the key op_city_id, as a String rather than the Int
     * used for op_city_id elsewhere.
     */
    @FormUrlEncoded
    @POST("clients/partial")
    suspend fun createCustomer(
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("phone_number") phoneNumber: String,
        @Field("op_city_id") opCityCode: String,
    ): NetworkResponse<ApiResponse<CreateCustomerData>, GlobalRestError>

    @FormUrlEncoded
    @POST("mobile/retailer/info")
    suspend fun postRetailerInfo(
        @Field("token") token: String,
        @Field("version") version: String,
    ): NetworkResponse<ApiResponse<*>, GlobalRestError>

    /**
     * Returns the raw ResponseBody with no NetworkResponse wrapper, so an HTTP error surfaces as
     * an exception from the call. The caller must close the body after reading it.
     */
    @GET("orders/{orderId}/receipt")
    suspend fun getOrderReceipt(@Path("orderId") orderId: Int): ResponseBody

    /**
     * Retrofit throws on a null Path value before sending anything, so customerId must be non-null
     * despite its nullable type. The countryCode argument goes out under the key op_city_id.
     */
    @GET("clients/{id}/addresses")
    suspend fun getCustomerAddresses(
        @Path("id") customerId: Int?,
        @Query("op_city_id") countryCode: String
    ): NetworkResponse<ApiResponse<CustomerAddressData>, GlobalRestError>

    /**
     * Unlike addStoreItem, this editor endpoint is scoped to one store through the path.
     */
    @POST("stores/{storeId}/items/editor")
    suspend fun assignItemToStore(
        @Path("storeId") storeId: Int,
        @Body request: JsonObject
    ): NetworkResponse<ApiResponse<AssignItemToStoreData>, GlobalRestError>

    @POST("items/editor")
    suspend fun addStoreItem(
        @Body request: JsonObject
    ): NetworkResponse<ApiResponse<ItemData>, GlobalRestError>

    /**
     * Sends a free-form JSON set of changes to the global item path. It reuses UpdateItemData, the
     * reply type of the store-scoped updates.
     */
    @PUT("items/{itemId}")
    suspend fun editStoreItem(
        @Path("itemId") itemId: Int,
        @Body updates: JsonObject
    ): NetworkResponse<ApiResponse<UpdateItemData>, GlobalRestError>

    @PUT("orders/{id}/request-more-shoppers")
    suspend fun requestMoreShoppers(
        @Path("id") orderId: Int,
        @Body requestMoreShoppersRequest: RequestMoreShoppersRequest
    ): NetworkResponse<ApiResponse<OrderDetail>, GlobalRestError>

    /**
     * A null deliverAfter or addressId is left out of the form. clientId and itemsTotal are always
     * sent.
     */
    @FormUrlEncoded
    @POST("orders/delivery-request")
    suspend fun requestAToter(
        @Field("client id") clientId: Int,
        @Field("items total") itemsTotal: Double,
        @Field("deliver after") deliverAfter: Int?,
        @Field("address_id") addressId: Int?
    ): NetworkResponse<ApiResponse<*>, GlobalRestError>

    /**
     * Carries only the order id in the path, so the POST body is empty. The reply is the same
     * OrderDetailsData type returned by approveOrder and the other order-state calls.
     */
    @POST("orders/{id}/cancel")
    suspend fun cancelOrder(@Path("id") orderId: Int): NetworkResponse<ApiResponse<OrderDetailsData>, GlobalRestError>
}
