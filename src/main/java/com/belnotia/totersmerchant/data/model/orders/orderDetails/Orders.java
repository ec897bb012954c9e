/*
 * Holds one order as Gson maps it from JSON: each field is bound to a snake_case key through
 * @SerializedName, and @Expose keeps it in play when Gson is set to skip unannotated fields. Most
 * methods just read or write one field. A few derive values: getMerchantTotalValue combines the
 * parsed item total with merchant-side deductions and asks the session's store whether the
 * delivery charge counts. getShortCode trims the order code to its last three characters,
 * isRemoveCutlery looks for one flag among the merchant instructions, and hasSecondaryPhoneNumber
 * compares the client and address phone numbers.
 */
package com.belnotia.totersmerchant.data.model.orders.orderDetails;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belnotia.totersmerchant.data.model.common.Shopper;
import com.belnotia.totersmerchant.data.model.common.Store;
import com.belnotia.totersmerchant.data.model.orders.Address;
import com.belnotia.totersmerchant.data.model.orders.Client;
import com.belnotia.totersmerchant.data.model.orders.Currency;
import com.belnotia.totersmerchant.data.model.orders.OpCity;
import com.belnotia.totersmerchant.data.model.orders.OrderStatusData;
import com.belnotia.totersmerchant.data.session.MerchantSessionManager;
import com.belnotia.totersmerchant.portraitrevamp.model.OrderStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson creates instances through the implicit no-argument constructor, so field initializers such
 * as needsMoreShoppers = false run first and survive when the JSON omits the key. Primitive fields
 * left out of the JSON, or sent as JSON null, stay at 0 or false rather than failing.
 */
public class Orders {

    /**
     * Matched with List.contains, so an entry counts only if it equals this text exactly,
     * including case; see isRemoveCutlery.
     */
    private static final String REMOVE_CUTLERY = "remove_cutlery";

    @SerializedName("additional_instructions")
    @Expose
    private String additionalInstructions;

    /**
     * cashNotCollected and collectCash come from separate keys; collectCash has a setter but no
     * getter in this class.
     */
    @SerializedName("cash_not_collected")
    @Expose
    private boolean cashNotCollected;
    @SerializedName("collect_cash")
    @Expose
    private double collectCash;
    @SerializedName("shopper_reimbursed")
    @Expose
    private boolean shopperReimbursed;
    @SerializedName("approved")
    @Expose
    private boolean approved;
    @SerializedName("is_location_requested")
    @Expose
    private boolean isLocationRequested;
    @SerializedName("is_ready")
    @Expose
    private boolean isReady;
    @SerializedName("issue_reported")
    @Expose
    private boolean issueReported;
    /**
     * Typed int rather than boolean, so the key is expected to carry a number; getIsArriving hands
     * it back without interpreting it.
     */
    @SerializedName("is_arriving")
    @Expose
    private int isArriving;
    @SerializedName("is_delivery_request")
    @Expose
    private boolean isDeliveryRequest;
    /**
     * Gson builds OrderStatus from whatever JSON value sits under "status"; the per-step history
     * lives separately in orderStatusData under "order_status".
     */
    @SerializedName("status")
    @Expose
    private OrderStatus status;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("client_id")
    @Expose
    private int clientId;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON token: a number becomes a
     * Double, text a String, an object a map and an array a list, while JSON null or a missing key
     * leaves null. Callers reading this or any other Object-typed field here must check the
     * runtime type before casting.
     */
    @SerializedName("shopper_id")
    @Expose
    private Object shopperId;
    @SerializedName("store_id")
    @Expose
    private int storeId;
    /**
     * Numeric amount carried as a String; getMerchantTotalValue parses it with Float.parseFloat,
     * so it must hold a number there. Gson also accepts a JSON number for a String field and
     * stores its text.
     */
    @SerializedName("items_total")
    @Expose
    private String itemsTotal;
    @SerializedName("total")
    @Expose
    private double total;
    @SerializedName("is_paid")
    @Expose
    private boolean isPaid;
    @SerializedName("address_id")
    @Expose
    private Object addressId;
    @SerializedName("deliver_on")
    @Expose
    private Object deliverOn;
    /**
     * Also a numeric String; getMerchantTotalValue parses it only for stores with limited
     * tracking.
     */
    @SerializedName("delivery_charge")
    @Expose
    private String deliveryCharge;
    @SerializedName("shopper_earning")
    @Expose
    private String shopperEarning;
    @SerializedName("currency_id")
    @Expose
    private int currencyId;
    @SerializedName("transaction_id")
    @Expose
    private Object transactionId;
    /**
     * Timestamps here are kept as the raw JSON strings; this class does no date parsing or
     * formatting.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("arrived_at")
    @Expose
    private String arrivedAt;
    @SerializedName("estimated_at")
    @Expose
    private Object estimatedAt;
    @SerializedName("estimation_base")
    @Expose
    private Object estimationBase;
    /**
     * Read through doesShopperPaysAtStore and paired with shopperPaymentAtStoreAmount below; the
     * two stay false and 0 when their keys are absent.
     */
    @SerializedName("shopper_pays_at_store")
    @Expose
    private boolean shopperPaysAtStore;
    @SerializedName("shopper_payment_at_store_amount")
    @Expose
    private double shopperPaymentAtStoreAmount;

    /**
     * Declared ahead of its field, which Java allows; rewardOnMerchant is one of the deductions in
     * getMerchantTotalValue.
     */
    public double getRewardOnMerchant() {
        return rewardOnMerchant;
    }

    @SerializedName("estimation")
    @Expose
    private Object estimation;
    @SerializedName("receipt")
    @Expose
    private Object receipt;
    @SerializedName("last4")
    @Expose
    private Object last4;
    @SerializedName("final_cost")
    @Expose
    private Object finalCost;
    /**
     * Stored as float, unlike most amounts here, which are double; amountToPay is the other float.
     */
    @SerializedName("final_total")
    @Expose
    private float finalTotal;
    @SerializedName("assigned_at")
    @Expose
    private Object assignedAt;
    @SerializedName("earnings_paid")
    @Expose
    private boolean earningsPaid;
    @SerializedName("credits_used")
    @Expose
    private double creditsUsed;
    /**
     * finalTotalPreDiscount and finalTotalWithDiscount are doubles, but their getters return
     * Object; see getFinalTotalPreDiscount.
     */
    @SerializedName("final_total_pre_discount")
    @Expose
    private double finalTotalPreDiscount;
    @SerializedName("amount_to_pay")
    @Expose
    private float amountToPay;
    @SerializedName("final_total_with_discount")
    @Expose
    private double finalTotalWithDiscount;
    @SerializedName("service_charge")
    @Expose
    private double serviceCharge;
    @SerializedName("payment_type")
    @Expose
    private Object paymentType;
    @SerializedName("discount_value")
    @Expose
    private double discountValue;
    @SerializedName("discount_message")
    @Expose
    private Object discountMessage;
    @SerializedName("op_city_id")
    @Expose
    private int opCityId;
    @SerializedName("mkt_flag")
    @Expose
    private Object mktFlag;
    @SerializedName("delivery_surcharge")
    @Expose
    private Object deliverySurcharge;
    @SerializedName("daas_surcharge")
    @Expose
    private Object daasSurcharge;
    @SerializedName("shopper_earnings_surplus")
    @Expose
    private Object shopperEarningsSurplus;
    @SerializedName("amount_collected")
    @Expose
    private Object amountCollected;
    @SerializedName("tip")
    @Expose
    private Object tip;
    @SerializedName("op_city_zone_id")
    @Expose
    private Object opCityZoneId;
    @SerializedName("discount_on_belnotia")
    @Expose
    private Object discountOnBelnotia;
    @SerializedName("credits_on_belnotia")
    @Expose
    private Object creditsOnBelnotia;
    @SerializedName("payment_method_id")
    @Expose
    private Object paymentMethodId;
    /**
     * The explicit null matches the default. Gson replaces it only when "order_status" is present,
     * and getOrderStatus returns it as is, so callers can receive null.
     */
    @SerializedName("order_status")
    @Expose
    private List<OrderStatusData> orderStatusData = null;
    @SerializedName("ratings")
    @Expose
    private List<Object> ratings = null;
    @SerializedName("store")
    @Expose
    private Store store;
    @SerializedName("client")
    @Expose
    private Client client;
    @SerializedName("address")
    @Expose
    private Address address;
    @SerializedName("op_city")
    @Expose
    private OpCity opCity;
    @SerializedName("shopper")
    @Expose
    private Shopper shopper;
    @SerializedName("currency")
    @Expose
    private Currency currency;
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * Bound to "order_detail" and exposed as getCategories; sectionCategories below carries the
     * sectioned form from "order_detail_sections".
     */
    @SerializedName("order_detail")
    @Expose
    private List<OrderDetailsCategory> categories;
    /**
     * merchantDiscount, storeCreditsUsed and rewardOnMerchant are the three amounts subtracted
     * from itemsTotal in getMerchantTotalValue; their setters let a caller adjust them before that
     * call.
     */
    @SerializedName("merchant_discount")
    @Expose
    private double merchantDiscount;
    @SerializedName("store_credits_used")
    @Expose
    private double storeCreditsUsed;
    @SerializedName("reward_on_merchant")
    @Expose
    private double rewardOnMerchant;
    @SerializedName("items_count")
    @Expose
    private int itemsCount;
    /**
     * The field name keeps the "is" prefix while the JSON key and setter do not; the price variant
     * below has a getter only.
     */
    @SerializedName("show_replacement_flow")
    @Expose
    private boolean isShowReplacementFlow;
    @SerializedName("order_detail_sections")
    @Expose
    private OrderDetailsSection sectionCategories;
    /**
     * Both skip values are stored as text and only passed back through getters; nothing in this
     * class parses them.
     */
    @SerializedName("skip_item_replacement_flow_weight")
    @Expose
    private String skipItemReplacementWeight;
    @SerializedName("skip_item_replacement_flow_price")
    @Expose
    private String skipItemReplacementPrice;

    @SerializedName("show_price_replacement_flow")
    @Expose
    private boolean showPriceReplacementFlow;

    @SerializedName("needs_more_shoppers")
    @Expose
    private boolean needsMoreShoppers = false;

    /**
     * Preparation times stay raw text like the other timestamps, with no parsing or time-zone
     * handling here.
     */
    @SerializedName("start_preparing_by")
    @Expose
    private String startPreparingBy;

    @SerializedName("prepare_by")
    @Expose
    private String prepareBy;

    /**
     * Declared as ArrayList, so Gson builds an ArrayList directly; isRemoveCutlery scans it and
     * treats null as no instructions.
     */
    @SerializedName("merchant_additional_instructions")
    @Expose
    private ArrayList<String> merchantAdditionalInstructions;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getClientId() {
        return clientId;
    }

    public void setClientId(int clientid) {
        this.clientId = clientid;
    }

    public Object getShopperId() {
        return shopperId;
    }

    public void setShopperId(Object shopperId) {
        this.shopperId = shopperId;
    }

    public OrderStatus getStatus() {
        return status;
    }

    public void setStatus(OrderStatus status) {
        this.status = status;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getItemsTotal() {
        return itemsTotal;
    }

    public void setItemsTotal(String itemsTotal) {
        this.itemsTotal = itemsTotal;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    /**
     * The getter name doubles the "is" prefix because the field is itself named isPaid;
     * isIsDeliveryRequest, isIsReady and isIsLocationRequested follow the same pattern.
     */
    public boolean isIsPaid() {
        return isPaid;
    }

    public void setIsPaid(boolean isPaid) {
        this.isPaid = isPaid;
    }

    public Object getAddressId() {
        return addressId;
    }

    public void setAddressId(Object addressId) {
        this.addressId = addressId;
    }

    public Object getDeliverOn() {
        return deliverOn;
    }

    public void setDeliverOn(Object deliverOn) {
        this.deliverOn = deliverOn;
    }

    public String getAdditionalInstructions() {
        return additionalInstructions;
    }

    public void setAdditionalInstructions(String additionalInstructions) {
        this.additionalInstructions = additionalInstructions;
    }

    public String getDeliveryCharge() {
        return deliveryCharge;
    }

    public void setDeliveryCharge(String deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    public String getShopperEarning() {
        return shopperEarning;
    }

    public void setShopperEarning(String shopperEarning) {
        this.shopperEarning = shopperEarning;
    }

    public int getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
    }

    public Object getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Object transactionId) {
        this.transactionId = transactionId;
    }

    public float getFinalTotal() {
        return finalTotal;
    }

    public void setFinalTotal(float finalTotal) {
        this.finalTotal = finalTotal;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getArrivedAt() {
        return arrivedAt;
    }

    public void setArrivedAt(String arrivedAt) {
        this.arrivedAt = arrivedAt;
    }

    public Object getEstimation() {
        return estimation;
    }

    public void setEstimation(Object estimation) {
        this.estimation = estimation;
    }

    public Object getReceipt() {
        return receipt;
    }

    public void setReceipt(Object receipt) {
        this.receipt = receipt;
    }

    public Object getLast4() {
        return last4;
    }

    public void setLast4(Object last4) {
        this.last4 = last4;
    }

    public Object getFinalCost() {
        return finalCost;
    }

    public void setFinalCost(Object finalCost) {
        this.finalCost = finalCost;
    }

    public Object getAssignedAt() {
        return assignedAt;
    }

    public void setAssignedAt(Object assignedAt) {
        this.assignedAt = assignedAt;
    }

    public Object getEstimatedAt() {
        return estimatedAt;
    }

    public void setEstimatedAt(Object estimatedAt) {
        this.estimatedAt = estimatedAt;
    }

    public Object getEstimationBase() {
        return estimationBase;
    }

    public void setEstimationBase(Object estimationBase) {
        this.estimationBase = estimationBase;
    }

    public boolean isShopperReimbursed() {
        return shopperReimbursed;
    }

    public void setShopperReimbursed(boolean shopperReimbursed) {
        this.shopperReimbursed = shopperReimbursed;
    }

    public boolean isEarningsPaid() {
        return earningsPaid;
    }

    public void setEarningsPaid(boolean earningsPaid) {
        this.earningsPaid = earningsPaid;
    }

    public boolean isApproved() {
        return approved;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public int getIsArriving() {
        return isArriving;
    }

    public void setIsArriving(int isArriving) {
        this.isArriving = isArriving;
    }

    public double getCreditsUsed() {
        return creditsUsed;
    }

    public void setCreditsUsed(double creditsUsed) {
        this.creditsUsed = creditsUsed;
    }

    /**
     * Returns Object although the field is a double: autoboxing wraps it in a Double, so the
     * result is never null and holds 0.0 when the key was absent.
     */
    public Object getFinalTotalPreDiscount() {
        return finalTotalPreDiscount;
    }

    public float getAmountToPay() {
        return amountToPay;
    }

    /**
     * Same boxing as getFinalTotalPreDiscount, so the result is always a non-null Double.
     */
    public Object getFinalTotalWithDiscount() {
        return finalTotalWithDiscount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isIsDeliveryRequest() {
        return isDeliveryRequest;
    }

    public void setIsDeliveryRequest(boolean isDeliveryRequest) {
        this.isDeliveryRequest = isDeliveryRequest;
    }

    /**
     * Takes an int and widens it into the double field, so this setter only stores whole amounts,
     * while Gson still writes fractional values straight into the field.
     */
    public void setCollectCash(int collectCash) {
        this.collectCash = collectCash;
    }

    public boolean isIsReady() {
        return isReady;
    }

    public void setIsReady(boolean isReady) {
        this.isReady = isReady;
    }

    public double getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(double serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public boolean isIsLocationRequested() {
        return isLocationRequested;
    }

    public void setIsLocationRequested(boolean isLocationRequested) {
        this.isLocationRequested = isLocationRequested;
    }

    public Object getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(Object paymentType) {
        this.paymentType = paymentType;
    }

    public double getDiscountValue() {
        return discountValue;
    }

    /**
     * Also widens an int into a double field; getDiscountValue returns the double, so a value Gson
     * read as 2.5 comes back as 2.5 until this setter overwrites it with a whole number.
     */
    public void setDiscountValue(int discountValue) {
        this.discountValue = discountValue;
    }

    public Object getDiscountMessage() {
        return discountMessage;
    }

    public void setDiscountMessage(Object discountMessage) {
        this.discountMessage = discountMessage;
    }

    public int getOpCityId() {
        return opCityId;
    }

    public void setOpCityId(int opCityId) {
        this.opCityId = opCityId;
    }

    public Object getMktFlag() {
        return mktFlag;
    }

    public void setMktFlag(Object mktFlag) {
        this.mktFlag = mktFlag;
    }

    public Object getDeliverySurcharge() {
        return deliverySurcharge;
    }

    public void setDeliverySurcharge(Object deliverySurcharge) {
        this.deliverySurcharge = deliverySurcharge;
    }

    public Object getDaasSurcharge() {
        return daasSurcharge;
    }

    public void setDaasSurcharge(Object daasSurcharge) {
        this.daasSurcharge = daasSurcharge;
    }

    public Object getShopperEarningsSurplus() {
        return shopperEarningsSurplus;
    }

    public void setShopperEarningsSurplus(Object shopperEarningsSurplus) {
        this.shopperEarningsSurplus = shopperEarningsSurplus;
    }

    public Object getAmountCollected() {
        return amountCollected;
    }

    public void setAmountCollected(Object amountCollected) {
        this.amountCollected = amountCollected;
    }

    public Object getTip() {
        return tip;
    }

    public void setTip(Object tip) {
        this.tip = tip;
    }

    public Object getOpCityZoneId() {
        return opCityZoneId;
    }

    public void setOpCityZoneId(Object opCityZoneId) {
        this.opCityZoneId = opCityZoneId;
    }

    public Object getDiscountOnBelnotia() {
        return discountOnBelnotia;
    }

    public void setDiscountOnBelnotia(Object discountOnBelnotia) {
        this.discountOnBelnotia = discountOnBelnotia;
    }

    public Object getCreditsOnBelnotia() {
        return creditsOnBelnotia;
    }

    public void setCreditsOnBelnotia(Object creditsOnBelnotia) {
        this.creditsOnBelnotia = creditsOnBelnotia;
    }

    public boolean isCashNotCollected() {
        return cashNotCollected;
    }

    public void setCashNotCollected(boolean cashNotCollected) {
        this.cashNotCollected = cashNotCollected;
    }

    public boolean isIssueReported() {
        return this.issueReported;
    }

    public void setIssueReported(boolean issueReported) {
        this.issueReported = issueReported;
    }

    public Object getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setPaymentMethodId(Object paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public Store getStore() {
        return store;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    public Client getClient() {
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public Shopper getShopper() {
        return shopper;
    }

    public void setShopper(Shopper shopper) {
        this.shopper = shopper;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    /**
     * Named getOrderStatus but returns the orderStatusData list, not the status field; getStatus
     * returns that.
     */
    public List<OrderStatusData> getOrderStatus() {
        return orderStatusData;
    }

    public void setOrderStatus(List<OrderStatusData> orderStatusData) {
        this.orderStatusData = orderStatusData;
    }

    public List<Object> getRatings() {
        return ratings;
    }

    public void setRatings(List<Object> ratings) {
        this.ratings = ratings;
    }

    public OpCity getOpCity() {
        return opCity;
    }

    public void setOpCity(OpCity opCity) {
        this.opCity = opCity;
    }

    public List<OrderDetailsCategory> getCategories() {
        return categories;
    }

    public double getMerchantDiscount() {
        return merchantDiscount;
    }

    public double getStoreCreditsUsed() {
        return storeCreditsUsed;
    }

    public int getItemsCount() {
        return itemsCount;
    }

    public void setCategories(List<OrderDetailsCategory> categories) {
        this.categories = categories;
    }

    public boolean isShowReplacementFlow() {
        return isShowReplacementFlow;
    }

    public void setShowReplacementFlow(boolean showReplacementFlow) {
        isShowReplacementFlow = showReplacementFlow;
    }

    public OrderDetailsSection getSectionCategories() {
        return sectionCategories;
    }

    /**
     * Replaces the whole section object; the flat categories list is separate and is not updated
     * to match.
     */
    public void setSectionCategories(OrderDetailsSection orderDetailsSection) {
        this.sectionCategories = orderDetailsSection;
    }

    public String getSkipItemReplacementWeight() {
        return skipItemReplacementWeight;
    }

    public void setSkipItemReplacementWeight(String skipItemReplacementWeight) {
        this.skipItemReplacementWeight = skipItemReplacementWeight;
    }

    public String getSkipItemReplacementPrice() {
        return skipItemReplacementPrice;
    }

    public void setSkipItemReplacementPrice(String skipItemReplacementPrice) {
        this.skipItemReplacementPrice = skipItemReplacementPrice;
    }

    public boolean isShowPriceReplacementFlow() {
        return showPriceReplacementFlow;
    }

    /**
     * Reads shopperPaysAtStore; the amount itself comes from getShopperPaymentAtStoreAmount.
     */
    public boolean doesShopperPaysAtStore() {
        return shopperPaysAtStore;
    }

    public double getShopperPaymentAtStoreAmount() {
        return shopperPaymentAtStoreAmount;
    }

    /**
     * Computes the merchant's share as items total minus merchant discount, store credits and
     * merchant reward, adding the delivery charge only when the session store has limited
     * tracking. For example, itemsTotal "50.00", merchantDiscount 5, storeCreditsUsed 2 and
     * rewardOnMerchant 3 give 40.0; with limited tracking and deliveryCharge "4" the result is
     * 44.0.
     */
    public double getMerchantTotalValue() {
        double merchantTotalValue;
        // Uses the store held by MerchantSessionManager, not this order's own store field, which
        // this local name shadows. The result therefore depends on session state at call time, and
        // with no session store the standard branch runs.
        Store store = MerchantSessionManager.INSTANCE.getStore();
        boolean limitedMetricsStore = store != null && store.isLimitedTracking();
        if (limitedMetricsStore) {
            // Float.parseFloat throws NullPointerException on a null string and
            // NumberFormatException on non-numeric text, so itemsTotal and deliveryCharge must
            // both hold numbers here; each float result is widened to double before the
            // subtraction.
            merchantTotalValue = Float.parseFloat(itemsTotal) - merchantDiscount - storeCreditsUsed - rewardOnMerchant + Float.parseFloat(deliveryCharge);
        } else {
            // Only itemsTotal is parsed on this branch, so deliveryCharge is not read and may be
            // null.
            merchantTotalValue = Float.parseFloat(itemsTotal) - merchantDiscount - storeCreditsUsed - rewardOnMerchant;
        }
        return merchantTotalValue;
    }

    public boolean isNeedsMoreShoppers() {
        return needsMoreShoppers;
    }

    public void setNeedsMoreShoppers(boolean needsMoreShoppers) {
        this.needsMoreShoppers = needsMoreShoppers;
    }

    public void setMerchantDiscount(double merchantDiscount) {
        this.merchantDiscount = merchantDiscount;
    }

    public void setStoreCreditsUsed(double storeCreditsUsed) {
        this.storeCreditsUsed = storeCreditsUsed;
    }

    public void setRewardOnMerchant(double rewardOnMerchant) {
        this.rewardOnMerchant = rewardOnMerchant;
    }

    /**
     * Returns the last three characters of the code, or the whole code when it is shorter.
     * "ORD1234" yields "234", "12" stays "12", and a null code yields an empty string instead of
     * throwing.
     */
    public String getShortCode() {
        String shortCode = getCode() == null ? "" : getCode();
        int codeLength = shortCode.length();
        // For a length of exactly 3, substring(0) returns the full code unchanged.
        if (codeLength >= 3) {
            shortCode = shortCode.substring(codeLength - 3);
        }
        return shortCode;
    }

    public String getPrepareBy() {
        return prepareBy;
    }

    public String getStartPreparingBy() {
        return startPreparingBy;
    }

    /**
     * True only when the instruction list exists and holds an entry equal to "remove_cutlery"; a
     * null list, or one with only other entries, gives false.
     */
    public boolean isRemoveCutlery() {
        return merchantAdditionalInstructions != null && merchantAdditionalInstructions.contains(REMOVE_CUTLERY);
    }

    /**
     * True when the delivery address carries a non-empty phone number that differs from the
     * client's. For example, client "111" and address "222" give true, while both "111" give
     * false.
     */
    public boolean hasSecondaryPhoneNumber() {
        // Either side missing means there is nothing to compare, so this returns false before any
        // phone lookup would dereference null.
        if (this.client == null || this.address == null) {
            return false;
        }
        // TextUtils.equals treats two nulls as equal and one null as unequal. An address without a
        // phone number gives false, while a client without one gives true if the address has one.
        return !TextUtils.isEmpty(this.address.getPhoneNumber()) && !TextUtils.equals(
                this.client.getPhoneNumber(), this.address.getPhoneNumber()
        );
    }
}
