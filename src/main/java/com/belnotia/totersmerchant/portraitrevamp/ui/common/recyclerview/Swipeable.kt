/*
 * Lets a view holder declare which directions it may be swiped.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.common.recyclerview

interface Swipeable {
    val swipeDirection: Int
}
