/*
 * Holds one incoming notification's kind, the order it concerns if any, and optional raw JSON
 * data.
 */
package com.belnotia.totersmerchant.data.notifications

import org.json.JSONObject

/**
 * Only type and orderId can be reassigned after construction; payload defaults to null.
 */
class NotificationMessage(var type: Type, var orderId: String?, val payload: JSONObject? = null) {

    enum class Type {
        NEW_ORDER,
        ORDER_CANCELED,
        ORDER_ARRIVED,
        ORDER_ACCEPTED,
        SHOPPER_IN_STORE,
        ORDER_PREPARE_SCHEDULED,
        ORDER_EN_ROUTE_TO_CLIENT,
        ORDER_REPLACEMENTS_DONE,
        ORDER_REPLACEMENTS_TIMEOUT,
        ORDER_REPLACEMENT_TIME_EXTENSION

    }

}
