/*
 * Exposes the merchant app's backend operations as plain Java methods. Nearly every method hands
 * its arguments to the NetworkService held by the class and returns the RxJava Single that call
 * yields. Apart from a few argument adaptations, such as turning a boolean into 1 or 0 or
 * inserting a fixed value, the methods add no logic, caching or error handling. Results, failures
 * and threading therefore come from the NetworkService and from whoever subscribes. The only
 * shared state is that final NetworkService reference, set once at construction, and no method
 * needs another to have been called first.
 */
package com.belnotia.totersmerchant.di;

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
import com.belnotia.totersmerchant.data.api.base.ApiResponse;
import com.belnotia.totersmerchant.data.api.base.NetworkService;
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
import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.Unit;

public class Service {
    /**
     * The class's one collaborator. It is final and assigned only in the constructor, so every
     * delegating call goes to the same NetworkService instance for the object's lifetime.
     */
    private final NetworkService networkService;

    /**
     * Stores the given NetworkService without checking it. A null here would surface only later,
     * as a NullPointerException from the first delegating call.
     */
    public Service(NetworkService networkService) {
        this.networkService = networkService;
    }

    /**
     * Credentials are forwarded exactly as given, with no trimming or validation happening in this
     * method.
     */
    public Single<LoginApiResponse> loginUser(String username, String pw) {
        return networkService.loginUser(username, pw);
    }

    /**
     * Yields the same LoginApiResponse type as loginUser but passes no credentials. It delegates
     * to getUserData, so the name differs between the two layers.
     */
    public Single<LoginApiResponse> fetchUserData() {
        return networkService.getUserData();
    }

    public Single<ApiResponse<OpCitiesData>> fetchOpCities() {
        return networkService.fetchOpCities();
    }

    public Single<ApiResponse<StoresData>> fetchStores(int userId) {
        return networkService.fetchStores(userId);
    }

    /**
     * Delegates to addStoreItem. The JsonObject body is passed through untouched, so its shape
     * must already match what that call expects.
     */
    public Single<ApiResponse<ItemData>> createItem(JsonObject itemData) {
        return networkService.addStoreItem(itemData);
    }

    public Single<ApiResponse<UpdateItemData>> editItem(int itemId, JsonObject itemData) {
        return networkService.editStoreItem(itemId, itemData);
    }

    /**
     * Unlike in editItem, the leading int here is a store id, not an item id. Swapping the two
     * would still compile because both are int.
     */
    public Single<ApiResponse<AssignItemToStoreData>> assignItemToStore(int storeId, JsonObject itemData) {
        return networkService.assignItemToStore(storeId, itemData);
    }

    public Single<ApiResponse<CategorySearchData>> searchParentCategories(int storeId, String searchParam) {
        return networkService.searchParentCategories(storeId, searchParam);
    }

    /**
     * Argument order is parentId, then storeId. Both are int, so a swapped pair compiles and is
     * sent as given.
     */
    public Single<ApiResponse<CategorySearchData>> searchSubcategories(int parentId, int storeId, String searchParam) {
        return networkService.searchSubcategories(parentId, storeId, searchParam);
    }

    public Single<ApiResponse<ItemsData>> searchItemsGlobally(int storeId, String searchParam) {
        return networkService.searchItemsGlobally(storeId, searchParam);
    }

    public Single<ApiResponse<ContactCenterCodeData>> getContactCenterCode(int storeId) {
        return networkService.getContactCenterCode(storeId);
    }

    /**
     * The orderNumber and allowDomestic flag are forwarded as they are; the boolean is not
     * converted, unlike in uploadImage.
     */
    public Single<ApiResponse<OrderContactCenterCodeData>> getOrderContactCenterCode(int orderNumber, boolean allowDomestic) {
        return networkService.getOrderContactCenterCode(orderNumber, allowDomestic);
    }

    public Single<ApiResponse<Boolean>> canViewCustomerPhoneNumber(int orderId) {
        return networkService.canViewCustomerPhoneNumber(orderId);
    }

    /**
     * The publicUpload flag becomes an int before the call. For example, publicUpload = true sends
     * 1 as the third argument and false sends 0.
     */
    public Single<UploadImageResponse> uploadImage(String imageUrl, String mediaType, boolean publicUpload) {
        return networkService.uploadImage(imageUrl, mediaType, publicUpload ? 1 : 0);
    }

    /**
     * Inserts a fixed third argument of 1 between the dates and the flag, so callers of this
     * method cannot choose that value. The date strings are passed on without parsing or format
     * checks.
     */
    public Single<OrdersAPIResponse> fetchAllOrders(String startDate, String endDate, boolean includeBelnotia) {
        return networkService.fetchAllOrders(startDate, endDate, 1, includeBelnotia);
    }

    public Single<OrdersAPIResponse> fetchPendingOrders(int nextPage) {
        return networkService.fetchPendingOrders(nextPage);
    }

    /**
     * Paging differs from fetchPendingOrders: here the next page is a String rather than an int,
     * and it is forwarded without conversion.
     */
    public Single<OrdersAPIResponse> fetchArrivedAndCancelledOrders(String nextPage) {
        return networkService.fetchArrivedAndCancelledOrders(nextPage);
    }

    /**
     * Maps to the singular fetchOrderDetail on the NetworkService.
     */
    public Single<OrderDetailsApiResponse> fetchOrderDetails(int orderId) {
        return networkService.fetchOrderDetail(orderId);
    }

    /**
     * approveOrder, modifyOrder, cancelOrder, readyOrder and markLTOrderEnRoute all resolve to an
     * OrderDetailsApiResponse, so callers can handle the result of each of these order transitions
     * with one type.
     */
    public Single<OrderDetailsApiResponse> approveOrder(int orderId) {
        return networkService.approveOrder(orderId);
    }

    /**
     * The modifyItemsData body is sent as built by the caller; nothing here checks it against the
     * order's current items.
     */
    public Single<OrderDetailsApiResponse> modifyOrder(int orderId, JsonObject modifyItemsData) {
        return networkService.modifyOrder(orderId, modifyItemsData);
    }

    public Single<OrderDetailsApiResponse> cancelOrder(int orderId) {
        return networkService.cancelOrder(orderId);
    }

    public Disposable syncUser() {
        return null;
    }

    /**
     * readyOrder and markOrderReady go to different NetworkService calls and return different
     * types. This one yields an OrderDetailsApiResponse, while markOrderReady yields an
     * ApiResponse wrapping MarkOrderReady.
     */
    public Single<OrderDetailsApiResponse> readyOrder(int orderId) {
        return networkService.readyOrder(orderId);
    }

    public Single<OrderDetailsApiResponse> markLTOrderEnRoute(int orderId) {
        return networkService.markLTOrderEnRoute(orderId);
    }

    /**
     * The payload is typed as Object, so callers get no compile-time shape for the response data.
     */
    public Single<ApiResponse<Object>> proceedWithOrder(int orderId) {
        return networkService.proceedWithOrder(orderId);
    }

    /**
     * Uses the two-argument searchStoreItems overload on the NetworkService. The four-argument
     * overload is reached by this class's own searchStoreItems, so the names cross between the
     * layers.
     */
    public Single<StoreItemsApiResponse> searchItems(int storeId, String searchParam) {
        return networkService.searchStoreItems(storeId, searchParam);
    }

    /**
     * Takes only a search term, with no store id, unlike searchItems and searchMenuItems.
     */
    public Single<ItemSearchResponse> searchItemsAlgolia(String searchParam) {
        return networkService.searchItemsAlgolia(searchParam);
    }

    public Single<MenuSearchApiResponse> searchMenuItems(int storeId, String searchParam) {
        return networkService.searchMenuItems(storeId, searchParam);
    }

    /**
     * Shares the store, parent and int page arguments with searchStoreItems below; that variant
     * adds the search term as the last argument.
     */
    public Single<StoreItemCategoriesApiResponse> fetchStoreItems(int storeId, int parentId, int nextPage) {
        return networkService.fetchStoreItems(storeId, parentId, nextPage);
    }

    public Single<StoreItemCategoriesApiResponse> searchStoreItems(int storeId, int parentId, int nextPage, String searchParam) {
        return networkService.searchStoreItems(storeId, parentId, nextPage, searchParam);
    }

    /**
     * This method calls NetworkService.updateItem, while updateCompleteStoreItem below calls
     * NetworkService.updateStoreItem. Because the names are crossed, trace calls by the
     * NetworkService method rather than by this wrapper's name.
     */
    public Single<UpdateItemApiResponse> updateStoreItem(int storeId, int itemId, JsonObject requestBody) {
        return networkService.updateItem(storeId, itemId, requestBody);
    }

    public Single<AssignItemToStoreData> updateCompleteStoreItem(int storeId, int itemId, JsonObject requestBody) {
        return networkService.updateStoreItem(storeId, itemId, requestBody);
    }

    /**
     * Resolves to Kotlin's Unit, so the Single carries no data. Success is signalled only by it
     * emitting, and failure by its error.
     */
    public Single<Unit> deleteItem(int storeId, int itemId) {
        return networkService.deleteItem(storeId, itemId);
    }

    public Single<AddonUpdateApiResponse> updateAddonItem(int itemId, JsonObject requestBody) {
        return networkService.updateAddon(itemId, requestBody);
    }

    public Single<MenuUpdateApiResponse> updateMenuAvailability(int menuId, JsonObject requestBody) {
        return networkService.updateMenuAvailability(menuId, requestBody);
    }

    /**
     * Delegates to getCustomerAddresses, passing the client id first and the search term second.
     */
    public Single<CustomerAddressesApiResponse> fetchCustomerAddresses(int clientId, String searchParam) {
        return networkService.getCustomerAddresses(clientId, searchParam);
    }

    public Single<ClientsSearchApiResponse> searchClients(String searchTerm) {
        return networkService.searchClients(searchTerm);
    }

    /**
     * The result type is Object, as with several calls here, so any parsing is left to the caller.
     */
    public Single<Object> postRetailerInfo(String email, String name) {
        return networkService.postRetailerInfo(email, name);
    }

    public Single<ItemApiResponse> getItem(int storeId, int itemId) {
        return networkService.fetchItem(storeId, itemId);
    }

    /**
     * address and limit are boxed Integers, so callers may pass null for them, and they are
     * forwarded as is. storeId and distance are primitives and must always be supplied.
     */
    public Single<Object> requestToter(int storeId, double distance, Integer address, Integer limit) {
        return networkService.requestAToter(storeId, distance, address, limit);
    }

    public Single<CountriesApiResponse> fetchCountries() {
        return networkService.fetchCountries();
    }

    /**
     * Four strings are passed in a fixed order. Swapping two of them, such as email and phone,
     * still compiles and sends the wrong values.
     */
    public Single<CreateCustomerApiResponse> createCustomer(String firstName, String lastName, String email, String phone) {
        return networkService.createCustomer(firstName, lastName, email, phone);
    }

    /**
     * Eight positional arguments are forwarded in the same order. latitude precedes longitude, and
     * customerId is a boxed Integer that may be null.
     */
    public Single<CreateAddressApiResponse> createNewAddress(String city, String countryCode, double latitude, double longitude, String street, String state, String postalCode, Integer customerId) {
        return networkService.createNewAddress(city, countryCode, latitude, longitude, street, state, postalCode, customerId);
    }

    public Single<GetStoresTimeslotsResponse> fetchTimeSlots(int storeId) {
        return networkService.fetchStoreTimeSlots(storeId);
    }

    public Single<WalletApiResponse> fetchWallet(int userId) {
        return networkService.fetchWallet(userId);
    }

    /**
     * countryId comes first as an int, followed by five strings whose order must match the
     * NetworkService call, since the compiler cannot tell them apart.
     */
    public Single<Object> createUser(int countryId, String firstName, String lastName, String phoneNumber, String email, String password) {
        return networkService.createUser(countryId, firstName, lastName, phoneNumber, email, password);
    }

    public Single<Object> postReplacementStrategy(int orderId, JsonObject requestBodyObj) {
        return networkService.postReplacementStrategy(orderId, requestBodyObj);
    }

    public Single<ItemResponse> postCustomItem(int orderId, JsonObject requestBodyObj) {
        return networkService.postCustomItem(orderId, requestBodyObj);
    }

    /**
     * Despite its name, searchParam is an int here. Both ints are forwarded positionally, so their
     * order must match the NetworkService call.
     */
    public Single<CategoryItemSearchApiResponse> searchCategoryItems(int searchParam, int otherParam) {
        return networkService.searchCategoryItems(searchParam, otherParam);
    }

    public Single<MeasurementUnitsApiResponse> fetchMeasurementUnits() {
        return networkService.fetchMeasurementUnits();
    }

    public Single<ShelfNumberResponse> fetchShelfNumber(int orderId) {
        return networkService.fetchShelfNumber(orderId);
    }


    /**
     * Submitting and fetching the bag count both resolve to NumberOfBagsResponse, so the two paths
     * can share response handling.
     */
    public Single<NumberOfBagsResponse> submitNbOfBags(int orderId, NumberOfBagsRequest requestBodyObject) {
        return networkService.submitNbOfBags(orderId, requestBodyObject);
    }

    public Single<NumberOfBagsResponse> fetchNumberOfBags(int orderId) {
        return networkService.fetchNumberOfBags(orderId);
    }

    /**
     * Delegates to markOrderAsReady and wraps the result in ApiResponse, unlike readyOrder above.
     */
    public Single<ApiResponse<MarkOrderReady>> markOrderReady(int orderId) {
        return networkService.markOrderAsReady(orderId);
    }

    /**
     * Has the same parameters and return type as fetchFirstTimersStats; the two differ only in
     * which NetworkService method they reach. nextPageUrl is an int, and the orderStatus list is
     * handed on without being copied.
     */
    public Single<FirstTimersStatsResponse> fetchOrdersByPeriodStats(int userId, String startDate, String endDate, int nextPageUrl, List<String> orderStatus, String type) {
        return networkService.fetchOrdersByPeriodStats(userId, startDate, endDate, nextPageUrl, orderStatus, type);
    }

    public Single<FirstTimersStatsResponse> fetchFirstTimersStats(int userId, String startDate, String endDate, int nextPageUrl, List<String> orderStatus, String type) {
        return networkService.fetchFirstTimersStats(userId, startDate, endDate, nextPageUrl, orderStatus, type);
    }

    public Single<StoreAdSpacesResponse> fetchStoreAdSpaces(int storeId) {
        return networkService.fetchStoreAdSpaces(storeId);
    }

    public Single<StoreAdSpaceStatsResponse> fetchStoreAdSpacesStats(int storeId) {
        return networkService.fetchStoreAdSpacesStats(storeId);
    }

    public Single<SkipQrScanFlowResponse> skipQrScanFlow(int orderId) {
        return networkService.skipQrScanFlow(orderId);
    }

    /**
     * Returns the same SkipQrScanFlowResponse type as skipQrScanFlow, so one response handler can
     * serve both calls.
     */
    public Single<SkipQrScanFlowResponse> requestMoreShoppers(int orderId, RequestMoreShoppersRequest body) {
        return networkService.requestMoreShoppers(orderId, body);
    }

    /**
     * Takes a typed ExchangeRateRequest rather than a JsonObject, so the request class fixes the
     * body's fields at compile time.
     */
    public Single<ExchangeRateResponse> updateExchangeRate(ExchangeRateRequest body) {
        return networkService.updateExchangeRate(body);
    }

    /**
     * Delegates to getPrinters, with the store id as the only input.
     */
    public Single<PrintersResponse> fetchStorePrinters(int storeId) {
        return networkService.getPrinters(storeId);
    }
}
