/*
 * Sealed Parcelable root of the sheet's modes, making `when` over them exhaustive.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.printorderbottomsheet

import android.os.Parcelable

sealed class Mode: Parcelable
