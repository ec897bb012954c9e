/*
 * Closed root type for the kinds of rows the menu list displays.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.menu.view

sealed class MenuItemModel
