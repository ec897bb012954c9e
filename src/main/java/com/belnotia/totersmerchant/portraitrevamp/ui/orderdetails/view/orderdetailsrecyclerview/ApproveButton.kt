/*
 * A singleton model with no data; as an object, all references are one instance.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

object ApproveButton : OrderDetailsModel()
