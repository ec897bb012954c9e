/*
 * Holder for MenuItemView rows; the adapter resets its click listener on every bind.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.menu.view

class ItemViewHolder(val view: MenuItemView) : MenuViewHolder(view)
