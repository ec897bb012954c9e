/*
 * Data-binding adapters that let layouts set rows and listeners on OrderAddonsRecyclerView. Each
 * one ends in the view's setList or in one of its delegating listener properties.
 */
@file:JvmName("OrderAddonsRecyclerViewKt")

package com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view

import androidx.databinding.BindingAdapter
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource

@BindingAdapter("addonGroups")
fun setAddonGroups(view: OrderAddonsRecyclerView, addonGroups: List<OrderAddonsRecyclerView.Model>) {
    view.setList(addonGroups)
}

/**
 * Uses the same attribute as the overload above, and data binding picks this one when the bound
 * value is a Resource. A Resource with no value gives an empty list, which clears the rows.
 */
@BindingAdapter("addonGroups")
fun setAddonGroups(view: OrderAddonsRecyclerView, addonGroups: Resource<List<OrderAddonsRecyclerView.Model>>) {
    view.setList(addonGroups.valueOrNull().orEmpty())
}

@BindingAdapter("onButtonClicked")
fun setOnButtonClickedListener(view: OrderAddonsRecyclerView, onButtonClickedListener: OnButtonClickedListener) {
    view.onButtonClickedListener = onButtonClickedListener
}

@BindingAdapter("onAddonChanged")
fun setOnAddonChangedListener(view: OrderAddonsRecyclerView, onAddonChangedListener: OnAddonChangedListener) {
    view.onAddonChangedListener = onAddonChangedListener
}
