/*
 * Holder for MenuItemGroupTitleView rows, which the adapter binds to Group models.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.menu.view

class GroupTitleViewHolder(val view: MenuItemGroupTitleView) : MenuViewHolder(view)
