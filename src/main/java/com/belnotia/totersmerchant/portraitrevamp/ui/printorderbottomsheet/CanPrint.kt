/*
 * Parcelable Mode singleton under which the sheet asks whether to print.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.printorderbottomsheet

import kotlinx.parcelize.Parcelize

@Parcelize
object CanPrint: Mode() {
}
