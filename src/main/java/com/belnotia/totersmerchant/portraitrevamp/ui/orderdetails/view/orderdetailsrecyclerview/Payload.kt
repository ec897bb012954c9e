/*
 * This is the sealed root for row payload types, limited to this package and module.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

sealed class Payload
