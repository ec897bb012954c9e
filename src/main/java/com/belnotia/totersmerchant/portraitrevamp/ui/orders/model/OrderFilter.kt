/*
 * Lists the three order stages a filter can pick: new, preparing and ready.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orders.model

enum class OrderFilter {
    NEW,
    PREPARING,
    READY
}
