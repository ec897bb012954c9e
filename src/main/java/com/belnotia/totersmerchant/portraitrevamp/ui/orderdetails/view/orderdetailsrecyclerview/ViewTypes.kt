/*
 * Gives each kind of order-details row its own integer code from 0 to 8; the values must stay
 * distinct.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

object ViewTypes {
    const val HEADER = 0
    const val CATEGORY_TITLE = 1
    const val ITEM = 2
    const val ADD_ITEMS = 3
    const val READY_ORDER_BUTTON = 4
    const val TOTALS = 5
    const val COMBO_ITEM = 6
    const val DISMISS_CANCELLED_ORDER_BUTTON = 7
    const val APPROVE_ORDER_BUTTON = 8
}
