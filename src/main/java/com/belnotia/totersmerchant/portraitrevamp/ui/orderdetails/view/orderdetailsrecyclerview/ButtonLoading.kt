/*
 * A payload that carries a single isLoading flag and compares by value as a data class.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

data class ButtonLoading(val isLoading: Boolean): Payload()
