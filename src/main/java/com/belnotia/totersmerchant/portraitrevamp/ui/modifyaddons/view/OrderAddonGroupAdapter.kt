/*
 * Shows a mixed list of addon groups, action buttons and replacement notes in a RecyclerView.
 * getItemViewType maps each Model subtype to a view type, onCreateViewHolder builds the matching
 * holder with full-width layout params, and onBindViewHolder casts the holder back to that type
 * and fills it. The listeners and display flags are read when a row binds, so a change reaches
 * rows already on screen only after they are rebound.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.belnotia.totersmerchant.databinding.ButtonSecondaryBinding
import com.belnotia.totersmerchant.portraitrevamp.ui.common.ItemReplacementNoteView
import com.belnotia.totersmerchant.portraitrevamp.utils.layoutInflater
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.setOnSafeClickListener

internal class OrderAddonGroupAdapter : ListAdapter<OrderAddonsRecyclerView.Model, ViewHolder>(OrderAddonModelDiffCallback) {
    var onAddonChangedListener: OnAddonChangedListener? = null
    var onButtonClickedListener: OnButtonClickedListener? = null
    var highlightDiffs = true
    var showQuantityDiffs = true

    /**
     * The when has no else, so Model is a sealed type; adding a subtype needs a new constant here
     * plus branches in onCreateViewHolder and onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when(getItem(position)) {
            is OrderAddonsRecyclerView.AddonGroup -> VIEW_TYPE_ADDON_GROUP
            is OrderAddonsRecyclerView.Button -> VIEW_TYPE_BUTTON
            is OrderAddonsRecyclerView.ReplacementNote -> VIEW_TYPE_REPLACEMENT_NOTE
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // An unknown view type falls back to an addon group holder.
        val view = when (viewType) {
            VIEW_TYPE_ADDON_GROUP -> OrderAddonViewHolder(OrderAddonGroupView(parent.context))
            VIEW_TYPE_BUTTON -> ButtonViewHolder(ButtonSecondaryBinding.inflate(parent.layoutInflater).root)
            VIEW_TYPE_REPLACEMENT_NOTE -> ReplacementNoteViewHolder(ItemReplacementNoteView(parent.context))
            else -> OrderAddonViewHolder(OrderAddonGroupView(parent.context))
        }

        // Rows built from a context or inflated without a parent have no RecyclerView layout
        // params, so each gets full width and content height.
        view.itemView.layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        return view
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(position)

        when(model) {
            is OrderAddonsRecyclerView.AddonGroup -> {
                // The cast holds because getItemViewType sent this model to an
                // OrderAddonViewHolder.
                val orderAddonViewHolder = (holder as OrderAddonViewHolder)
                orderAddonViewHolder.orderAddonGroupView.highlightDiffs = highlightDiffs
                orderAddonViewHolder.orderAddonGroupView.showQuantityDiffs = showQuantityDiffs
                orderAddonViewHolder.orderAddonGroupView.onAddonChangedListener = onAddonChangedListener
                orderAddonViewHolder.orderAddonGroupView.addonGroup = model.addonGroup
            }

            is OrderAddonsRecyclerView.Button -> bind(
                holder as ButtonViewHolder,
                model,
                onButtonClickedListener
            )

            is OrderAddonsRecyclerView.ReplacementNote -> {
                (holder as ReplacementNoteViewHolder).replacementNoteView.setOriginalItemName(model.originalItemName)
            }
        }
    }

    /**
     * The listener arrives as a parameter and is captured by the click lambda, which null-checks
     * it on click, so a null listener makes the click do nothing.
     */
    private fun bind(
        holder: ButtonViewHolder,
        buttonDescriptor: OrderAddonsRecyclerView.Button,
        onButtonClickedListener: OnButtonClickedListener?
    ) {
        holder.button.setText(buttonDescriptor.titleRes)
        holder.button.setIconResource(buttonDescriptor.iconRes)
        holder.button.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
        holder.button.setOnSafeClickListener { onButtonClickedListener?.onButtonClicked(buttonDescriptor.id) }
    }

    companion object {
        private const val VIEW_TYPE_ADDON_GROUP = 0
        private const val VIEW_TYPE_BUTTON = 1
        private const val VIEW_TYPE_REPLACEMENT_NOTE = 2
    }
}
