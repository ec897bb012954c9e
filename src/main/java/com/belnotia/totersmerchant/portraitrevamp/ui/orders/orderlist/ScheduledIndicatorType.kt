/*
 * Picks which of the two scheduled indicators ScheduledPreparingOrderItemView shows.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orders.orderlist

enum class ScheduledIndicatorType {
    VIEW, TEXT
}
