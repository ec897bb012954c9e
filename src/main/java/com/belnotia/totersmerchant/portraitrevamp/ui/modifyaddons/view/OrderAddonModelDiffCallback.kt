package com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view

import androidx.recyclerview.widget.DiffUtil

// Items are never treated as the same, so every list update rebinds all rows.
internal object OrderAddonModelDiffCallback : DiffUtil.ItemCallback<OrderAddonsRecyclerView.Model>() {
    /**
     * Never called while areItemsTheSame returns false.
     */
    override fun areContentsTheSame(oldItem: OrderAddonsRecyclerView.Model, newItem: OrderAddonsRecyclerView.Model): Boolean {
        return false
    }

    /**
     * Returning false makes DiffUtil report each update as removing every old row and inserting
     * every new one.
     */
    override fun areItemsTheSame(oldItem: OrderAddonsRecyclerView.Model, newItem: OrderAddonsRecyclerView.Model): Boolean {
        return false
    }
}
