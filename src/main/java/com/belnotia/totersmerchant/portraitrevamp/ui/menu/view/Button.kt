/*
 * Menu row describing a button: its id, title resource and icon resource.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.menu.view

data class Button(
    val id: Int,
    val titleRes: Int,
    val iconRes: Int,
) : MenuItemModel()
