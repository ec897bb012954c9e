/*
 * This is the ready-button row model. Its isLoading flag is changed in place while approval is
 * running.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

data class ReadyButton(var isLoading: Boolean) : OrderDetailsModel()
