/*
 * Holds one order as its JSON is read and written through Gson, with each constructor property
 * bound to a snake_case key by @SerializedName and marked @Expose. Because every parameter has a
 * default, Kotlin also emits a no-argument constructor, which Gson can use, so keys missing from
 * the payload keep the defaults shown here. Nested objects such as store, client, address,
 * currency, shopper and order details arrive as their own model types. Two local flags in the body
 * track merchant-side viewing and cancellation confirmation, and two derived members build a short
 * display code and compare phone numbers.
 */
package com.belnotia.totersmerchant.data.model.orders

import android.text.TextUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.belnotia.totersmerchant.data.model.common.Shopper
import com.belnotia.totersmerchant.data.model.common.Store
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.portraitrevamp.model.OrderStatus
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.asOrderShortCode

data class OrderDatum(
        @Expose
        @SerializedName("id")
        var id: Int = 0,

        @Expose
        @SerializedName("code")
        var code: String? = null,

        @Expose
        @SerializedName("status")
        var status: OrderStatus? = null,

        @Expose
        @SerializedName("created_at")
        var createdAt: String? = null,

        @Expose
        @SerializedName("deliver_on")
        var deliverOn: String? = null,

        @Expose
        @SerializedName("arrived_at")
        var arrivedAt: String? = null,

        @Expose
        @SerializedName("prepare_by")
        var prepareBy: String? = null,

        @Expose
        @SerializedName("start_preparing_by")
        var startPreparingBy: String? = null,

        @Expose
        @SerializedName("shopper_arrival_estimate")
        var shopperArrivalEstimate: String? = null,

        @Expose
        @SerializedName("total")
        var total: Double? = null,

        @Expose
        @SerializedName("items_total")
        var itemsTotal: String = "",

        @Expose
        @SerializedName("amount_to_pay")
        var amountToPay: Double? = null,

        @Expose
        @SerializedName("client_id")
        var clientId: Int = 0,

        @Expose
        @SerializedName("store_id")
        var storeId: Int = 0,

        @Expose
        @SerializedName("op_city_id")
        var opCityId: Int = 0,

        @Expose
        @SerializedName("op_city_zone_id")
        var opCityZoneId: Int = 0,

        @Expose
        @SerializedName("address_id")
        var addressId: Int = 0,

        @Expose
        @SerializedName("currency_id")
        var currencyId: Int = 0,

        @Expose
        @SerializedName("approved")
        var approved: Boolean = false,

        @Expose
        @SerializedName("is_delivery_request")
        var isDeliveryRequest: Boolean = false,

        @Expose
        @SerializedName("is_location_requested")
        var isLocationRequested: Boolean = false,

        @Expose
        @SerializedName("is_arriving")
        var isArriving: Int = 0,

        @Expose
        @SerializedName("is_ready")
        var isReady: Boolean = false,

        @Expose
        @SerializedName("additional_instructions")
        var additionalInstructions: String? = null,

        @Expose
        @SerializedName("payment_type")
        var paymentType: String? = null,

        @Expose
        @SerializedName("issue_reported")
        var issueReported: Boolean = false,

        @Expose
        @SerializedName("amount_collected")
        private var amountCollected: Double? = null,

        @Expose
        @SerializedName("order_count")
        var orderCount: Int = 0,

        @Expose
        @SerializedName("grouping")
        var grouping: String? = null,

        @Expose
        @SerializedName("count_down")
        var countDown: Int = 0,

        @Expose
        @SerializedName("current_count_down")
        var currentCountDown: Int = 0,

        @Expose
        @SerializedName("store")
        var store: Store? = null,

        @Expose
        @SerializedName("client")
        var client: Client? = null,

        @Expose
        @SerializedName("address")
        var address: Address? = null,

        @Expose
        @SerializedName("ratings")
        var ratings: List<Any>? = null,

        @Expose
        @SerializedName("currency")
        var currency: Currency? = null,

        @Expose
        @SerializedName("order_status")
        var orderStatusData: List<OrderStatusData>? = null,

        @Expose
        @SerializedName("op_city")
        var opCity: OpCity? = null,

        @Expose
        @SerializedName("discount_value")
        var discountValue: Double? = null,

        @Expose
        @SerializedName("delivery_charge")
        var deliveryCharge: Double = 0.0,

        @Expose
        @SerializedName("shopper")
        var shopper: Shopper? = null,

        @Expose
        @SerializedName("order_detail")
        var orderDetails: List<OrderDetail>? = null,

        @Expose
        @SerializedName("type")
        var type: String? = null,

        @Expose
        @SerializedName("items_count")
        var itemsCount: Int = 0,
        @Expose
        @SerializedName("is_reconfirmed")
        val reconfirmed: Boolean = false,
        @Expose
        @SerializedName("merchant_discount")
        var merchantDiscount: Double = 0.0,
        @Expose
        @SerializedName("store_credits_used")
        var storeCreditsUsed: Double = 0.0,

        @Expose
        @SerializedName("pending_replacement_approval")
        var isPendingApproval: Boolean = false,

        @Expose
        @SerializedName("replacement_time_expire_on")
        var pendingApprovalTimeExpire: String? = null,
        @Expose
        @SerializedName("reward_on_merchant")
        var rewardOnMerchant: Double = 0.0,

        @Expose
        @SerializedName("completed_replacement_flow")
        var isCompletedReplacementFlow: Boolean = false,

        @Expose
        @SerializedName("missed_replacement_flow")
        var isTimeOut: Boolean = false,

        @Expose
        @SerializedName("shopper_pays_at_store")
        private val shopperPaysAtStore: Boolean = false,

        @Expose
        @SerializedName("shopper_payment_at_store_amount")
        val shopperPaymentAtStoreAmount: Double = 0.0,

        @Expose
        @SerializedName("shelf_number")
        var shelfNumber: String? = null,

        @Expose
        @SerializedName("skip_qr_flow")
        var isSkipQrFlow: Boolean = false,

        @Expose
        @SerializedName("approved_at")
        var approvedAt: String? = null,

        @SerializedName("info_cancel")
        val cancellation: Cancellation? = null,
) {

    // Declared in the body rather than the constructor, so it has no JSON key binding. It is left
    // out of equals, hashCode and toString, and copy() resets it to false. Two orders that differ
    // only in this flag still compare equal.
    var isViewedByMerchant: Boolean = false

    // Follows the same body-property rules as isViewedByMerchant: it starts false, copy() does not
    // carry it over, and equality checks ignore it.
    var isCancellationConfirmedByMerchant: Boolean = false

    // Recomputed from code on every read instead of being stored. When code is null the result is
    // the empty string, and asOrderShortCode is never called.
    val shortCode: String
        get() = code?.asOrderShortCode() ?: ""

    // Returns false whenever client or address is null, so the phone numbers are compared only
    // when both objects exist. TextUtils.equals treats two null numbers as equal, which gives
    // false. A null number on one side and a set number on the other gives true. For example,
    // client 111 with address 222 gives true, while 111 on both gives false.
    fun hasSecondaryPhoneNumber() =
        client != null && address != null &&
            !TextUtils.equals(client?.phoneNumber, address?.phoneNumber)

}
