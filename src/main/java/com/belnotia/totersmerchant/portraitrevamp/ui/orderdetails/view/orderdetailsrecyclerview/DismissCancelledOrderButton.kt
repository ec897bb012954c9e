/*
 * A singleton model with no data; as an object, it has exactly one instance.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

object DismissCancelledOrderButton : OrderDetailsModel()
