/*
 * Mode subtype holding prepareBy; @Parcelize generates its parcel code.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.printorderbottomsheet

import kotlinx.parcelize.Parcelize

@Parcelize
class Scheduled(val prepareBy: Long) : Mode()
