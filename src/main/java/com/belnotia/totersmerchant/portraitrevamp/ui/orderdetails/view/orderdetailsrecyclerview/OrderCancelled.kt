/*
 * A payload that carries a single isOrderCancelled flag and compares by value as a data class.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

data class OrderCancelled(val isOrderCancelled: Boolean): Payload()
