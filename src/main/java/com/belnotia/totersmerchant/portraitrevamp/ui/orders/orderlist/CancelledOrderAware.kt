/*
 * Holders implementing this keep whether their list holds a cancelled order.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orders.orderlist

interface CancelledOrderAware {
    var listHasCancelledOrder: Boolean
}
