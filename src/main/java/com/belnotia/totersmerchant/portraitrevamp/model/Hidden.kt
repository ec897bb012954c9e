/*
 * Parcelable singleton that Availability.from returns for items that are not visible.
 */
package com.belnotia.totersmerchant.portraitrevamp.model

import kotlinx.parcelize.Parcelize

@Parcelize
object Hidden : Availability()
