/*
 * Connects data-binding layouts to the menu views. Binding adapters feed row lists and click
 * listeners to MenuItemRecyclerView, and the bind extensions copy one store item or one category
 * into a row or header view. Each bind sets every field its view exposes, so a recycled view shows
 * nothing left over from its previous item.
 */
@file:JvmName("MenuItemRecyclerViewKt")

package com.belnotia.totersmerchant.portraitrevamp.ui.menu.view

import androidx.databinding.BindingAdapter

import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.portraitrevamp.model.Availability
import com.belnotia.totersmerchant.portraitrevamp.model.Available
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource
import com.belnotia.totersmerchant.portraitrevamp.utils.QuantityHelper
import com.belnotia.totersmerchant.utils.GeneralUtils

fun MenuItemView.bind(menuItem: Item) {
    val storeItem = menuItem.item
    val item = storeItem.item
    title = item.title

    // Blank measurement parts are passed on as null
    price = QuantityHelper.formatPricePerItem(
        context,
        storeItem.unitPrice,
        GeneralUtils.getCurrency(),
        item.measurementUnit.takeUnless { it.isNullOrBlank() },
        item.measurementValue.takeUnless { it.isNullOrBlank() },
        item.unitsInPack
    )

    setImage(item.image)

    // Clickability comes from the same availability value used for styling, so only rows in the
    // Available state are marked clickable.
    val availability = Availability.from(storeItem.isAvailable, storeItem.isVisible, storeItem.unavailableUntil)
    setVisibilityModifiers(availability)
    isClickable = availability is Available
}

@BindingAdapter("menuItems")
fun setMenuItems(
    view: MenuItemRecyclerView,
    items: Resource<List<MenuItemModel>?>,
) {
    // Loading and error resources return early and leave the list already on screen untouched. A
    // success that carries null clears the list to empty.
    val data = if (items is Resource.Success) {
        items.value
    } else {
        return
    }

    view.setList(data ?: listOf())
}

/**
 * Same attribute for layouts that bind a plain list. Data binding picks between the two overloads
 * by the type of the bound value.
 */
@BindingAdapter("menuItems")
fun setMenuItems(
    view: MenuItemRecyclerView,
    items: List<MenuItemModel>
) {
    view.setList(items)
}

fun MenuItemGroupTitleView.bind(category: Group) {
    val datum = category.category
    title = datum.category
    // The count is the size of the category's data list. For example, three entries fill the
    // n_items string with 3.
    itemCount = context.getString(R.string.n_items, datum.data.size)
}

@BindingAdapter("onButtonClicked")
fun setOnButtonClickedListener(view: MenuItemRecyclerView, onButtonClickedListener: MenuItemRecyclerView.OnButtonClickedListener) {
    view.onButtonClickedListener = onButtonClickedListener
}

@BindingAdapter("onItemClicked")
fun setOnItemClickedListener(view: MenuItemRecyclerView, onItemClickListener: MenuItemRecyclerView.OnItemClickListener) {
    view.onItemClickListener = onItemClickListener
}
