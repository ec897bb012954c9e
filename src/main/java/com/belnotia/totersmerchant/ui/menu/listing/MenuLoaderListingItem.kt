/*
 * Row with no data, identified only by its LOADER type tag.
 */
package com.belnotia.totersmerchant.ui.menu.listing

class MenuLoaderListingItem : MenuListingItem(MenuListingItemType.LOADER)
