/*
 * A model that carries a single title; two instances with equal titles are equal.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

data class CategoryTitle(val title: String): OrderDetailsModel()
