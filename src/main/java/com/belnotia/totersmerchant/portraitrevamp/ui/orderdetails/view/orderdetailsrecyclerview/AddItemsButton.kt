/*
 * A singleton model with no data, so every reference points to the same instance.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

object AddItemsButton : OrderDetailsModel()
