/*
 * Parcelable pair of order id and read-only flag, written by Parcelize.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Params(
  val orderId: Int,
  val isReadOnly: Boolean
) : Parcelable
