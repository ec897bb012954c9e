/*
 * Diff callback that never treats two rows as the same item, so every list submission is applied
 * as removing all old rows and inserting all new ones.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.menu.view

import androidx.recyclerview.widget.DiffUtil

internal object MenuItemModelDiffCallback : DiffUtil.ItemCallback<MenuItemModel>() {
    override fun areItemsTheSame(oldItem: MenuItemModel, newItem: MenuItemModel): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: MenuItemModel, newItem: MenuItemModel): Boolean {
        return false
    }
}
