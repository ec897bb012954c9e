/*
 * Declares the REST endpoints as a Retrofit interface, where each method maps to one HTTP request
 * built from its annotations. Relative paths resolve against the client's base URL, @Path values
 * fill the braces, @Query values are appended to the URL, and @Field or @Body values form the
 * request body. Every call returns an RxJava Single that emits the converted response once, or an
 * error such as an HttpException for a non-2xx status, which NetworkError can turn into a user
 * message. Some calls wrap their payload in the generic ApiResponse envelope, while others use
 * dedicated response types.
 */
package com.belnotia.totersmerchant.data.api.base;

import com.google.gson.JsonObject;
import com.belnotia.totersmerchant.data.api.AddonUpdateApiResponse;
import com.belnotia.totersmerchant.data.api.CategoryItemSearchApiResponse;
import com.belnotia.totersmerchant.data.api.ClientsSearchApiResponse;
import com.belnotia.totersmerchant.data.api.CountriesApiResponse;
import com.belnotia.totersmerchant.data.api.CreateAddressApiResponse;
import com.belnotia.totersmerchant.data.api.CreateCustomerApiResponse;
import com.belnotia.totersmerchant.data.api.CustomerAddressesApiResponse;
import com.belnotia.totersmerchant.data.api.FirstTimersStatsResponse;
import com.belnotia.totersmerchant.data.api.GetStoresTimeslotsResponse;
import com.belnotia.totersmerchant.data.api.ItemApiResponse;
import com.belnotia.totersmerchant.data.api.ItemResponse;
import com.belnotia.totersmerchant.data.api.LoginApiResponse;
import com.belnotia.totersmerchant.data.api.MarkOrderReady;
import com.belnotia.totersmerchant.data.api.MeasurementUnitsApiResponse;
import com.belnotia.totersmerchant.data.api.MenuSearchApiResponse;
import com.belnotia.totersmerchant.data.api.MenuUpdateApiResponse;
import com.belnotia.totersmerchant.data.api.OrderDetailsApiResponse;
import com.belnotia.totersmerchant.data.api.OrdersAPIResponse;
import com.belnotia.totersmerchant.data.api.SkipQrScanFlowResponse;
import com.belnotia.totersmerchant.data.api.StoreAdSpaceStatsResponse;
import com.belnotia.totersmerchant.data.api.StoreAdSpacesResponse;
import com.belnotia.totersmerchant.data.api.StoreItemCategoriesApiResponse;
import com.belnotia.totersmerchant.data.api.StoreItemsApiResponse;
import com.belnotia.totersmerchant.data.api.UpdateItemApiResponse;
import com.belnotia.totersmerchant.data.api.UploadImageResponse;
import com.belnotia.totersmerchant.data.api.WalletApiResponse;
import com.belnotia.totersmerchant.data.model.AssignItemToStoreData;
import com.belnotia.totersmerchant.data.model.ItemData;
import com.belnotia.totersmerchant.data.model.addons.ItemsData;
import com.belnotia.totersmerchant.data.model.categorySearch.CategorySearchData;
import com.belnotia.totersmerchant.data.model.contactCenterCode.ContactCenterCodeData;
import com.belnotia.totersmerchant.data.model.contactCenterCode.OrderContactCenterCodeData;
import com.belnotia.totersmerchant.data.model.opCities.OpCitiesData;
import com.belnotia.totersmerchant.data.model.orders.orderDetails.RequestMoreShoppersRequest;
import com.belnotia.totersmerchant.data.model.storeItems.UpdateItemData;
import com.belnotia.totersmerchant.data.model.stores.StoresData;
import com.belnotia.totersmerchant.ui.menu.exchangeRate.model.ExchangeRateRequest;
import com.belnotia.totersmerchant.ui.menu.exchangeRate.model.ExchangeRateResponse;
import com.belnotia.totersmerchant.ui.orders.orderDetails.dialogs.models.NumberOfBagsRequest;
import com.belnotia.totersmerchant.ui.orders.replacementOrder.bestMatch.models.ItemSearchResponse;
import com.belnotia.toterspicker.ui.scan.model.NumberOfBagsResponse;
import com.belnotia.toterspicker.ui.scan.model.PrintersResponse;
import com.belnotia.toterspicker.ui.scan.model.ShelfNumberResponse;

import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * This should contain all the networking requests that we'll be using with retrofit
 * and rxjava.
 */
public interface NetworkService {

    @Headers({
            "X-Algolia-API-Key:YOUR_ALGOLIA_API_KEY",
            "X-Algolia-Application-Id:YOUR_ALGOLIA_APP_ID"
    })
    @GET
    Single<ItemSearchResponse> searchItemsAlgolia(
            @Url() String url
    );

    /**
     * Retrofit URL-encodes the search text and leaves the parameter out when it is null.
     */
    @GET("stores/{store_id}/itemsaddons")
    Single<MenuSearchApiResponse> searchMenuItems(
        @Path("store_id") int storeId,
        @Query("search") String searchText
    );

    @POST("users/login")
    @FormUrlEncoded
    Single<LoginApiResponse> loginUser(
        @Field("email") String email,
        @Field("password") String password
    );

    /**
     * The Object result carries no typed payload, so callers can rely only on success or error.
     */
    @POST("mobile/retailer/{store_id}/operator")
    @FormUrlEncoded
    Single<Object> createUser(
        @Path("store_id") int storeId,
        @Field("first_name") String firstName,
        @Field("last_name") String lastName,
        @Field("phone_number") String phoneNumber,
        @Field("email") String email,
        @Field("password") String password
    );

    @GET("retailer/can-view-customer-phone-number")
    Single<ApiResponse<Boolean>> canViewCustomerPhoneNumber(
            @Query("store_id") int storeId
    );

    @GET("op-cities")
    Single<ApiResponse<OpCitiesData>> fetchOpCities();

    /**
     * The fixed query in the path is kept and the annotated one is appended, so op city 5 gives
     * stores/get?is_grocery=true&op_city_id=5.
     */
    @GET("stores/get?is_grocery=true")
    Single<ApiResponse<StoresData>> fetchStores(
            @Query("op_city_id") int opCityId
    );

    /**
     * The status filter is fixed in the path and only the page changes; the next two calls differ
     * from this one only in that status.
     */
    @GET("orders?statuses[]=pending")
    Single<OrdersAPIResponse> fetchPendingOrders(
        @Query("page") int page
    );

    @GET("orders?statuses[]=accepted")
    Single<OrdersAPIResponse> fetchAcceptedOrders(
            @Query("page") int page
    );

    @GET("orders?statuses[]=assign_request")
    Single<OrdersAPIResponse> fetchAssignRequestOrders(
            @Query("page") int page
    );

    /**
     * Repeating statuses[] requests all six statuses at once. A null searchTerm, sort or
     * onlyCanceledRecently is left out of the URL, and the flag is a boxed Boolean so it can be
     * null.
     */
    @GET("orders?statuses[]=pending&statuses[]=accepted&statuses[]=assign_request&statuses[]=in_store&statuses[]=en_route_to_client&statuses[]=canceled")
    Single<OrdersAPIResponse> fetchAllOrders(
            @Query("searchTerm") String searchTerm,
            @Query("sort") String sortBy,
            @Query("page") int page,
            @Query("onlyCanceledRecently") Boolean onlyCanceledRecently
    );

    /**
     * The Unit result only signals that the delete completed.
     */
    @DELETE("stores/{store_id}/items/{item_id}")
    Single<Unit> deleteItem(
        @Path("store_id") int storeId,
        @Path("item_id") int itemId
    );

    /**
     * The fixed addons and groupby parameters shape the detail response, and the order actions
     * below return the same OrderDetailsApiResponse type.
     */
    @GET("orders/{id}?addons=invertall&groupby=category")
    Single<OrderDetailsApiResponse> fetchOrderDetail(
        @Path("id") int orderId
    );

    /**
     * Cancel is a POST while the neighbouring status changes are PUT; each verb must match what
     * the server accepts for that path.
     */
    @POST("orders/{id}/cancel")
    Single<OrderDetailsApiResponse> cancelOrder(
            @Path("id") int orderId
    );

    @PUT("orders/{id}/approve")
    Single<OrderDetailsApiResponse> approveOrder(
            @Path("id") int orderId
    );

    @PUT("orders/{id}/is-ready")
    Single<OrderDetailsApiResponse> readyOrder(
            @Path("id") int orderId
    );

    @PUT("orders/{id}/status/lt-en-route-to-client")
    Single<OrderDetailsApiResponse> markLTOrderEnRoute(
            @Path("id") int orderId
    );

    /**
     * Shares its path with submitNbOfBags: GET reads the count, and PUT sends a
     * NumberOfBagsRequest serialized as the body.
     */
    @GET("orders/{orderId}/number-of-bags")
    Single<NumberOfBagsResponse> fetchNumberOfBags(
            @Path("orderId") int orderId
    );

    @GET("orders/{orderId}/shelf-number")
    Single<ShelfNumberResponse> fetchShelfNumber(
            @Path("orderId") int orderId
    );

    @PUT("orders/{id}/skip-qr-scan-flow")
    Single<SkipQrScanFlowResponse> skipQrScanFlow(
            @Path("id") int orderId
    );

    @PUT("orders/{orderId}/number-of-bags")
    Single<NumberOfBagsResponse> submitNbOfBags(
            @Path("orderId") int orderId,
            @Body NumberOfBagsRequest body
    );

    /**
     * The JsonObject body is sent exactly as the caller built it, so its field names must match
     * the server's.
     */
    @POST("orders/{order_id}/item-replacement-strategy")
    Single<Object> postReplacementStrategy(
            @Path("order_id") int orderId,
            @Body JsonObject body
    );

    @GET("store/{store_id}/cat/{cat_id}/items?include_custom_store_items=1")
    Single<CategoryItemSearchApiResponse> searchCategoryItems(
            @Path("store_id") int storeId,
            @Path("cat_id") int catId
    );

    /**
     * Reuses SkipQrScanFlowResponse as its result type, on a different path, and sends the
     * RequestMoreShoppersRequest as the body.
     */
    @PUT("orders/{id}/request-more-shoppers")
    Single<SkipQrScanFlowResponse> requestMoreShoppers(
            @Path("id") int orderId,
            @Body RequestMoreShoppersRequest body
    );

    @PUT("orders/{id}")
    Single<OrderDetailsApiResponse> modifyOrder(
            @Path("id") int orderId,
            @Body JsonObject modifyOrderBody
    );

    /**
     * The request targets the arrived status path, and the result is wrapped in ApiResponse.
     */
    @PUT("orders/{id}/status/arrived")
    Single<ApiResponse<MarkOrderReady>> markOrderAsReady(
            @Path("id") int orderId
    );

    /**
     * page and limit step through the store's items grouped by category; the next method adds a
     * search term to the same endpoint.
     */
    @GET("stores/{store_id}/items?groupby=category&addinfo=nutrition-options")
    Single<StoreItemCategoriesApiResponse> fetchStoreItems(
            @Path("store_id") int storeId,
            @Query("page") int page,
            @Query("limit") int maxItems
    );

    @GET("stores/{store_id}/items?groupby=category&addinfo=nutrition-options")
    Single<StoreItemCategoriesApiResponse> searchStoreItems(
            @Path("store_id") int storeId,
            @Query("page") int page,
            @Query("limit") int maxItems,
            @Query("search") String query
    );

    /**
     * Overloads searchStoreItems with only a store and a term, with no paging, and parses the
     * reply into StoreItemsApiResponse; Java picks the overload by the argument list.
     */
    @GET("stores/{store_id}/items")
    Single<StoreItemsApiResponse> searchStoreItems(
            @Path("store_id") int storeId,
            @Query("search") String query
    );

    /**
     * ref carries the search text in both category searches, and the parent search always sends
     * show_assigned_to_store_only=1.
     */
    @GET("categories/parent-search?show_assigned_to_store_only=1")
    Single<ApiResponse<CategorySearchData>> searchParentCategories(
            @Query("store_id") int storeId,
            @Query("ref") String query
    );

    @GET("categories/sub-search")
    Single<ApiResponse<CategorySearchData>> searchSubcategories(
            @Query("store_id") int storeId,
            @Query("parent_id") int parentId,
            @Query("ref") String query
    );

    @GET("items/measurement-units")
    Single<MeasurementUnitsApiResponse> fetchMeasurementUnits();

    @GET("items/search")
    Single<ApiResponse<ItemsData>> searchItemsGlobally(
            @Query("store_id") int storeId,
            @Query("ref") String reference
    );

    @GET("items/{id}")
    Single<ItemApiResponse> fetchItem(
            @Path("id") int itemId,
            @Query("store_id") int storeId
    );

    @POST("stores/{storeId}/items/editor")
    Single<ApiResponse<AssignItemToStoreData>> assignItemToStore(
            @Path("storeId") int storeId,
            @Body JsonObject assignItemToStoreBody
    );

    /**
     * Uses the same PUT path as updateItem below; the two differ only in how the reply is parsed,
     * as AssignItemToStoreData here and UpdateItemApiResponse there.
     */
    @PUT("stores/{store_id}/items/{item_id}")
    Single<AssignItemToStoreData> updateStoreItem(
            @Path("store_id") int storeId,
            @Path("item_id") int itemId,
            @Body JsonObject updateStoreItemBody
    );

    @POST("stores/custom-items/{order_id}/editor")
    Single<ItemResponse> postCustomItem(
            @Path("order_id") int orderId,
            @Body JsonObject addCustomItemBody
    );

    @PUT("stores/{store_id}/items/{item_id}")
    Single<UpdateItemApiResponse> updateItem(
            @Path("store_id") int storeId,
            @Path("item_id") int itemId,
            @Body JsonObject updateItemParams
    );

    @PUT("stores/{store_id}/availability")
    Single<MenuUpdateApiResponse> updateMenuAvailability(
            @Path("store_id") int storeId,
            @Body JsonObject body
    );


    @PUT("addons/options/{addon_option_id}")
    Single<AddonUpdateApiResponse> updateAddon(
            @Path("addon_option_id") int addonOptionId,
            @Body JsonObject body
    );

    @GET("clients/search")
    Single<ClientsSearchApiResponse> searchClients(
            @Query("phone_number") String phoneNumber
    );

    /**
     * addStoreItem posts to the global items editor, while editStoreItem updates an item by id
     * outside any store path.
     */
    @POST("items/editor")
    Single<ApiResponse<ItemData>> addStoreItem(
            @Body JsonObject addStoreItemParams
    );

    @PUT("items/{itemId}")
    Single<ApiResponse<UpdateItemData>> editStoreItem(
            @Path("itemId") int itemId,
            @Body JsonObject editStoreItemParams
    );

    @GET("clients/{id}/addresses")
    Single<CustomerAddressesApiResponse> getCustomerAddresses(
            @Path("id") Integer clientId,
            @Query("op_city_id") String opCityId
    );

    /**
     * The doubles are sent as their decimal string form, and a null userId is left out of the form
     * body rather than sent empty.
     */
    @POST("clients/address")
    @FormUrlEncoded
    Single<CreateAddressApiResponse> createNewAddress(
            @Field("apartment") String unitNumber,
            @Field("building_ref") String building,
            @Field("lat") double latitude,
            @Field("lon") double longitude,
            @Field("nickname") String nickname,
            @Field("phone_number") String phoneNumber,
            @Field("street") String streetAddress,
            @Field("user_id") Integer userId
    );

    @POST("clients/partial")
    @FormUrlEncoded
    Single<CreateCustomerApiResponse> createCustomer(
            @Field("first_name") String firstName,
            @Field("last_name") String lastName,
            @Field("phone_number") String phoneNumber,
            @Field("op_city_id") String opCityId
    );

    /**
     * A POST whose store id travels in the query string; no body parameter is declared.
     */
    @POST("generate-verification-code")
    Single<ApiResponse<ContactCenterCodeData>> getContactCenterCode(
            @Query("store_id") int storeId
    );

    /**
     * isAddress is sent as is_address=true or is_address=false.
     */
    @POST("generate-order-verification-code")
    Single<ApiResponse<OrderContactCenterCodeData>> getOrderContactCenterCode(
            @Query("order_id") int orderId,
            @Query("is_address") boolean isAddress
    );

    /**
     * The form field names are sent as written, and a null deliverAfter or addressId is omitted
     * from the body.
     */
    @POST("orders/delivery-request")
    @FormUrlEncoded
    Single<Object> requestAToter(
        @Field("client id") int clientId,
        @Field("items total") double itemsTotal,
        @Field("deliver after") Integer deliverAfter,
        @Field("address_id") Integer addressId
    );

    @GET("retailer/store/{id}/printers")
    Single<PrintersResponse> getPrinters(
            @Path("id") int storeId
    );

    @GET("stats/store-ad-spaces/{store_ad_space_id}")
    Single<StoreAdSpaceStatsResponse> fetchStoreAdSpacesStats(
            @Path("store_ad_space_id") int storeAdSpaceId
    );

    /**
     * A zones list expands to one repeated parameter per entry, so [A, B] gives zones=A&zones=B,
     * and an empty list adds none; start, end and period are passed as plain strings.
     */
    @GET("stats/orders-by-period/first-timers/{store_id}")
    Single<FirstTimersStatsResponse> fetchFirstTimersStats(
            @Path("store_id") int storeId,
            @Query("start") String start,
            @Query("end") String end,
            @Query("op_city_id") int opCityId,
            @Query("zones") List<String> zones,
            @Query("period") String period
    );

    /**
     * Takes the same parameters as the first-timers call on a different path, and its reply is
     * parsed into the same FirstTimersStatsResponse type.
     */
    @GET("stats/orders-by-period/{store_id}")
    Single<FirstTimersStatsResponse> fetchOrdersByPeriodStats(
            @Path("store_id") int storeId,
            @Query("start") String start,
            @Query("end") String end,
            @Query("op_city_id") int opCityId,
            @Query("zones") List<String> zones,
            @Query("period") String period
    );

    /**
     * store_ids receives one int value per call.
     */
    @GET("stores/store-ad-spaces")
    Single<StoreAdSpacesResponse> fetchStoreAdSpaces(
            @Query("store_ids") int storeIds
    );

    @PUT("orders/{id}/proceed")
    Single<ApiResponse<Object>> proceedWithOrder(
            @Path("id") int orderId
    );

    @GET("user-info")
    Single<LoginApiResponse> getUserData();

    /**
     * The image travels as a form field string, not a multipart part, and remove_bg is sent as the
     * decimal text of the int.
     */
    @FormUrlEncoded
    @POST("images/upload")
    Single<UploadImageResponse> uploadImage(
        @Field("image") String image,
        @Field("type") String type,
        @Field("remove_bg") int removeBackground
    );

    @GET("countries")
    Single<CountriesApiResponse> fetchCountries();

    @GET("stores/{id}/wallet")
    Single<WalletApiResponse> fetchWallet(
            @Path("id") int storeId
    );

    /**
     * The client's converter serializes the ExchangeRateRequest into the request body.
     */
    @PUT("stores/exchange-rate")
    Single<ExchangeRateResponse> updateExchangeRate(@Body ExchangeRateRequest request);

    /**
     * The brand argument is sent as the name query parameter, next to the fixed arrived and
     * canceled statuses.
     */
    @GET("orders?statuses[]=arrived&statuses[]=canceled")
    Single<OrdersAPIResponse> fetchArrivedAndCancelledOrders(
        @Query("name") String brand
    );

    @FormUrlEncoded
    @POST("mobile/retailer/info")
    Single<Object> postRetailerInfo(
        @Field("token") String token,
        @Field("version") String version
    );

    /**
     * Reads the time slots for the one store whose id is given in the path.
     */
    @GET("mobile/time-slots/store/{id}")
    Single<GetStoresTimeslotsResponse> fetchStoreTimeSlots(
        @Path("id") int storeId
    );
}
