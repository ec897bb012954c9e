/*
 * A payload that carries a single isEditable flag and compares by value as a data class.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

data class ItemEditable(val isEditable: Boolean): Payload()
