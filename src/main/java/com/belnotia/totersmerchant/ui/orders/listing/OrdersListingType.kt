package com.belnotia.totersmerchant.ui.orders.listing

/**
 * ORDER marks a row for a single order; STATUS marks a row for a status bucket with its count.
 */
enum class OrdersListingType {
    ORDER, STATUS
}
