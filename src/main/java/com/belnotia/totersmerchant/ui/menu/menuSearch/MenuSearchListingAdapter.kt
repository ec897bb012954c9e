/*
 * Shows menu search results, both add-ons and items, as rows with a title, type label, formatted
 * price, availability text and a selection checkbox. The list is replaced as a whole through
 * addItems or emptied through clear, and each of these redraws every row. Binding uses the result
 * type and the store flags from MerchantSessionManager to choose which fields to fill.
 * ItemAvailabilityHelper turns visibility, stock and availability into one status line. Selection
 * state lives on each MenuSearchItem, every toggle is reported to the listener, and the listener
 * also receives edit-price taps.
 */
package com.belnotia.totersmerchant.ui.menu.menuSearch

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.menuSearch.MenuSearchItem
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.RowMenuSearchBinding
import com.belnotia.totersmerchant.ui.menu.items.itemAvailability.ItemAvailabilityHelper
import com.belnotia.totersmerchant.ui.menu.items.itemAvailability.ItemAvailabilityTime
import com.belnotia.totersmerchant.utils.GeneralUtils

class MenuSearchListingAdapter(val currency: String, val listener: OnMenuListListener) : RecyclerView.Adapter<MenuSearchListingAdapter.MyViewHolder>() {
    /**
     * Backing list, mutated in place; selection is kept in each element's isSelected flag rather
     * than in the adapter.
     */
    val items = ArrayList<MenuSearchItem>()
    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first row is
     * created; bind reads it with safe calls.
     */
    var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        val itemBinding = RowMenuSearchBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: MyViewHolder, position: Int) {
        val menuSearchItem = items[position]
        viewHolder.bind(menuSearchItem)
    }

    /**
     * Replaces rather than appends: the old contents are cleared first, then the whole list is
     * redrawn.
     */
    fun addItems(items: List<MenuSearchItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    inner class MyViewHolder(private val itemBinding: RowMenuSearchBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(menuSearchItem: MenuSearchItem) {
            // Add-on rows use ref as title and price; other rows use the nested item's title and
            // unitPrice, so item must be non-null for them or the !! throws.
            if (menuSearchItem.resultType == "addon") {
                itemBinding.tvTitle.text = menuSearchItem.ref
                itemBinding.tvType.text = context?.getString(R.string.addon)
                itemBinding.tvPrice.text = context?.let { GeneralUtils.formatPrice(menuSearchItem.price.toFloat(), it) }
                itemBinding.tvItemTitle.text = menuSearchItem.itemTitle
                // Set in both branches because rows are recycled and an item row may reuse a view
                // last shown as an add-on.
                itemBinding.tvItemTitle.visibility = View.VISIBLE

                bindAvailabilityField(menuSearchItem.visible, menuSearchItem.stockLevel, menuSearchItem.isAvailable, menuSearchItem.unavailableUntil)
            } else {
                itemBinding.tvTitle.text = menuSearchItem.item!!.title
                itemBinding.tvItemTitle.visibility = View.GONE
                if (MerchantSessionManager.store?.isGrocery != true) {
                    itemBinding.tvType.text = context?.getString(R.string.item)
                } else {
                    // Cleared explicitly so a recycled row does not keep an earlier label.
                    itemBinding.tvType.text = ""
                }
                itemBinding.tvPrice.text = context?.let { GeneralUtils.formatPrice(menuSearchItem.unitPrice.toFloat(), it) }

                bindAvailabilityField(menuSearchItem.visible, menuSearchItem.stockLevel, menuSearchItem.isAvailable, menuSearchItem.unavailableUntil)
            }
            itemBinding.checkbox.isChecked = menuSearchItem.isSelected

            if (MerchantSessionManager.isGrocery) {
                itemBinding.ivEditPrice.visibility = View.VISIBLE
                itemBinding.ivEditPrice.setOnClickListener { listener.onItemEditPriceClicked(menuSearchItem) }
            } else {
                itemBinding.ivEditPrice.visibility = View.GONE
            }

            // Tapping the row flips the flag and rebinds this position so the checkbox redraws;
            // the listener is told only after the flag has changed.
            itemBinding.root.setOnClickListener {
                menuSearchItem.isSelected = !menuSearchItem.isSelected
                notifyItemChanged(adapterPosition)

                listener.onMenuSearchItemSelected()
            }

            // The checkbox has already toggled itself, so only the model flag is flipped and no
            // rebind is needed.
            itemBinding.checkbox.setOnClickListener {
                menuSearchItem.isSelected = !menuSearchItem.isSelected

                listener.onMenuSearchItemSelected()
            }
        }

        /**
         * Maps the helper's verdict onto setUnavailableUI: the three timed states pass a duration
         * label, UNAVAILABLE and HIDE show the plain status, and AVAILABLE shows the green one.
         */
        private fun bindAvailabilityField(isVisible: Boolean, stockLevel: Int?, isAvailable: Boolean, unavailableTime: String?) {
            val itemAvailabilityTime = ItemAvailabilityHelper.getStoreItemAvailableTime(isVisible, stockLevel, isAvailable, unavailableTime)
            when (itemAvailabilityTime) {
                ItemAvailabilityTime.NOW -> {
                    setUnavailableUI(false, isVisible, itemBinding.root.context.getString(R.string.unavailable_one_hour))
                }
                ItemAvailabilityTime.TODAY -> {
                    setUnavailableUI(false, isVisible, itemBinding.root.context.getString(R.string.unavailable_one_day))
                }
                ItemAvailabilityTime.WEEK -> {
                    setUnavailableUI(false, isVisible, itemBinding.root.context.getString(R.string.unavailable_one_week))
                }
                ItemAvailabilityTime.UNAVAILABLE -> {
                    setUnavailableUI(isAvailable = false, isVisible = isVisible, unavailableTime = null)
                }
                ItemAvailabilityTime.HIDE -> {
                    setUnavailableUI(isAvailable = false, isVisible = isVisible, unavailableTime = null)
                }
                ItemAvailabilityTime.AVAILABLE -> {
                    setUnavailableUI(isAvailable = true, isVisible = isVisible, unavailableTime = null)
                }
                else -> {}
            }
        }

        /**
         * Branch order sets priority: an item that is both hidden and unavailable is handled
         * first, an available item shows Available even when hidden, and the duration suffix
         * appears only for visible, unavailable rows. Example: a visible item with TODAY shows the
         * unavailable text, then a space, then the one-day label; the same item hidden shows the
         * hidden-unavailable text and drops the duration.
         */
        private fun setUnavailableUI(isAvailable: Boolean, isVisible: Boolean, unavailableTime: String?) {
            if(!isAvailable && !isVisible){
                itemBinding.tvAvailable.setTextColor(ContextCompat.getColor(itemBinding.root.context, R.color.colorRed))
                itemBinding.tvAvailable.text = itemBinding.root.context.getString(R.string.hidden_unavailable)
            } else if (isAvailable) {
                itemBinding.tvAvailable.setTextColor(ContextCompat.getColor(itemBinding.root.context, R.color.colorGreen))
                itemBinding.tvAvailable.text = itemBinding.root.context.getString(R.string.available)
            } else if (!isVisible) {
                itemBinding.tvAvailable.setTextColor(ContextCompat.getColor(itemBinding.root.context, R.color.colorRed))
                itemBinding.tvAvailable.text = itemBinding.root.context.getString(R.string.hidden)
            } else {
                itemBinding.tvAvailable.setTextColor(ContextCompat.getColor(itemBinding.root.context, R.color.colorRed))
                if (unavailableTime != null) {
                    itemBinding.tvAvailable.text = String.format("%s %s", itemBinding.root.context.getString(R.string.unavailable), unavailableTime)
                } else {
                    itemBinding.tvAvailable.text = itemBinding.root.context.getString(R.string.unavailable)
                }
            }
        }
    }

    /**
     * onMenuSearchItemSelected carries no arguments; the current choice is read from the
     * isSelected flags in items.
     */
    interface OnMenuListListener {
        fun onMenuSearchItemSelected()
        fun onItemEditPriceClicked(menuSearchItem: MenuSearchItem)
    }
}
