package com.belnotia.totersmerchant.portraitrevamp.model

import kotlinx.parcelize.Parcelize

/**
 * Available now, with no unavailable-until time.
 */
@Parcelize
object Available : Availability()
