/*
 * Shows the replacement items as rows, each with its name and formatted extra charge, and
 * highlights at most one chosen row. A tap goes from the holder's click handler to the lambda
 * built in onBindViewHolder. That lambda reports the item to the listener, stores the tapped
 * position in selectedPosition and rebinds every row, so only that row is drawn bold on a light
 * green background. selectedPosition starts null, so no row is highlighted until the first tap.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.itemReplacement.comboItemReplacement

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.common.Item
import com.belnotia.totersmerchant.databinding.ItemComboReplacementBinding
import com.belnotia.totersmerchant.utils.GeneralUtils

class ComboItemReplacementAdapter(
        private val replacementOptions: List<Item>,
        private val listener: ComboItemReplacementClickListener
) : RecyclerView.Adapter<ComboItemReplacementAdapter.ViewHolder>() {
    /**
     * Position of the highlighted row, or null when nothing is chosen; a new value only shows on
     * screen after a rebind.
     */
    var selectedPosition: Int? = null

    class ViewHolder(private val itemBinding: ItemComboReplacementBinding):
            RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Fills the row's texts, wires the tap to listener and applies the selected or normal
         * styling; the returned view is the same root the holder already wraps.
         */
        fun bindView(
                replacementOption: Item,
                isSelected: Boolean,
                listener: (Item, Int) -> Unit
        ): ConstraintLayout {
            itemBinding.apply {
                comboItemName.text = replacementOption.itemName
                // A null extraCharge shows an empty string, so a recycled row never keeps the
                // previous item's price.
                comboItemExtraCharge.text = replacementOption.extraCharge?.let {
                    GeneralUtils.formatPrice(it.toFloat(), root.context)
                } ?: ""

                rootContainer.setOnClickListener {
                    // adapterPosition is read when the tap happens, not at bind time, so the
                    // reported index follows the row's current place in the list.
                    listener.invoke(replacementOption, adapterPosition)
                }
            }

            return setUpLayout(itemBinding.root, isSelected)
        }

        /**
         * Both branches set the typeface and background because holders are reused; without the
         * else branch, a row that was once selected would stay bold and green.
         */
        private fun setUpLayout(itemView: View, isSelected: Boolean): ConstraintLayout {
            itemBinding.apply {
                if (isSelected) {
                    comboItemName.setTypeface(null, Typeface.BOLD)
                    comboItemExtraCharge.setTypeface(null, Typeface.BOLD)
                    rootContainer.background = ColorDrawable(ContextCompat.getColor(root.context, R.color.colorLightGreen))
                } else {
                    comboItemName.setTypeface(null, Typeface.NORMAL)
                    comboItemExtraCharge.setTypeface(null, Typeface.NORMAL)
                    rootContainer.background = null
                }
            }
            return itemBinding.root
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemComboReplacementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // isSelected is true only for the row whose index equals selectedPosition; while it is
        // null, every row binds as unselected.
        holder.bindView(replacementOptions[position], selectedPosition != null && selectedPosition == position) { replacementOption, adapterPosition ->
            listener.onItemClicked(replacementOption)
            selectedPosition = adapterPosition
            // Rebinding all rows resets the previously highlighted row as well as styling the new
            // one.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = replacementOptions.size

    interface ComboItemReplacementClickListener {
        fun onItemClicked(replacementOption: Item)
    }
}
