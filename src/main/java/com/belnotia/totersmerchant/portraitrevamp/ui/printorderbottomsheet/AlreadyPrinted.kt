/*
 * Parcelable Mode singleton under which the sheet offers printing again.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.printorderbottomsheet

import kotlinx.parcelize.Parcelize

@Parcelize
object AlreadyPrinted: Mode() {
}
