/*
 * Base of every menu list row; its fixed type tag is how code tells the row kinds apart.
 */
package com.belnotia.totersmerchant.ui.menu.listing

abstract class MenuListingItem(val menuListingItemType: MenuListingItemType)
