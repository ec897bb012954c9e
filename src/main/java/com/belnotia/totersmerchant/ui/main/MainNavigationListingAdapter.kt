/*
 * Declares an adapter shell holding only an empty inner view holder.
 */
package com.belnotia.totersmerchant.ui.main

class MainNavigationListingAdapter {
    inner class MyViewHolder
}
