package com.belnotia.totersmerchant.ui.orders.itemModifications.itemReplacement.listing

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.databinding.RowItemSearchBinding
import com.belnotia.totersmerchant.utils.GeneralUtils

/**
 * Search result list with at most one selected item. With fromReplacements set, the count controls
 * are hidden and items already in initialItems are greyed out and made unclickable.
 */
class ItemSearchListingAdapter(val fromReplacements: Boolean, val currency: String, val listener: ItemSearchListener) :
    RecyclerView.Adapter<ItemSearchListingAdapter.ItemViewHolder>() {

    /**
     * Changed in place by replaceItems and clearItems, each of which then redraws the whole list.
     */
    var items: ArrayList<StoreItemsDatum> = ArrayList()

    /**
     * Set from the parent on each onCreateViewHolder, so it stays null until the first row is
     * created; prices are only formatted once it is set.
     */
    var context: Context? = null

    /**
     * Matched against rows by item.item.id rather than by equality, and only read when
     * fromReplacements is set.
     */
    var initialItems: List<StoreItemsDatum>? = null

    /**
     * Compared with == against each bound row, so at most one row is highlighted at a time.
     */
    var selectedItem: StoreItemsDatum? = null

    private val itemCounts = HashMap<StoreItemsDatum, Int>()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemViewHolder {
        context = viewGroup.context
        val binding = RowItemSearchBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ItemViewHolder, position: Int) {
        viewHolder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Does not redraw; the greying takes effect on the next bind.
     */
    fun fillInitialItems(items: List<StoreItemsDatum>) {
        this.initialItems = items
    }

    fun replaceItems(items: List<StoreItemsDatum>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun getItem(): StoreItemsDatum? {
        return selectedItem
    }

    inner class ItemViewHolder(private val itemBinding: RowItemSearchBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        private val defaultNameColors = itemBinding.tvItemName.textColors
        private val defaultPriceColors = itemBinding.tvItemPrice.textColors

        /**
         * The count of the bound item, restored from itemCounts on each bind. It starts at 1, and
         * the minus button never takes it below 1.
         */
        var currentCount = 1

        @SuppressLint("SetTextI18n")
        fun bind(item: StoreItemsDatum) {
            itemBinding.tvItemName.text = item.item.title
            itemBinding.tvItemName.setTextColor(defaultNameColors)
            itemBinding.tvItemPrice.setTextColor(defaultPriceColors)
            // When unitPrice is null or context is not yet set, the price text is cleared.
            itemBinding.tvItemPrice.text = item.unitPrice?.let { unitPrice -> context?.let { GeneralUtils.formatPrice(unitPrice.toFloat(), it) } }

            // if this item was selected before, then highlight it
            if (item == selectedItem) {
                itemView.setBackgroundColor(ContextCompat.getColor(itemBinding.root.context, R.color.colorGreenOff))
                itemBinding.tvCount.alpha = 1f
            } else {
                itemView.setBackgroundColor(ContextCompat.getColor(itemBinding.root.context, R.color.colorWhite))
                itemBinding.tvCount.alpha = 0.25f
            }

            // when user clicks on item
            // let's check and see if this item has been selected before. If yes, then de-select it. Else select it.
            // only 1 item may be selected at a time
            itemView.setOnClickListener {
                handleItemSelected(item)
            }

            // Runs before the fromReplacements block, which may then hide these controls.
            setupCount(item)

            // if it's from the replacements section of this screen, let's check and see if we already have
            // this item selected in another part of the screen
            // if we do, we dont need to select it again
            if (fromReplacements) {
                if (!initialItems.isNullOrEmpty()) {
                    for (refundedItem in initialItems!!) {
                        if (item.item.id == refundedItem.item.id) {
                            // yes, we already have this item selected
                            // so make it grey
                            itemBinding.tvCount.visibility = View.VISIBLE
                            // The suffix does not stack on rebinding because the title is reset at
                            // the start of bind.
                            itemBinding.tvItemName.text = "%s (%s)".format(
                                itemBinding.tvItemName.text.toString(),
                                "Already selected"
                            )
                            itemBinding.tvItemName.setTextColor(
                                ContextCompat.getColor(
                                    itemBinding.root.context,
                                    R.color.colorGray
                                )
                            )
                            itemBinding.tvItemPrice.setTextColor(
                                ContextCompat.getColor(
                                    itemBinding.root.context,
                                    R.color.colorGray
                                )
                            )

                            // disable this particular item. So if user clicks,
                            // nothing happens
                            itemView.setOnClickListener(null)
                        }
                    }
                }

                // since we're looking at replaced items, there'll be no count and no + and - buttons
                itemBinding.tvCount.visibility = View.GONE
                itemBinding.tvAddCharge.visibility = View.GONE
                itemBinding.tvSubtractCharge.visibility = View.GONE
            }
        }

        @SuppressLint("SetTextI18n")
        private fun handleItemSelected(item: StoreItemsDatum) {
            // Tapping the selected row clears the selection, so the listener receives null.
            if (selectedItem == item) {
                selectedItem = null
            } else {
                selectedItem = item
            }
            listener.onItemSelected(selectedItem, currentCount)
            // Redraws every row so the previously highlighted one loses its highlight.
            notifyDataSetChanged()
        }

        @SuppressLint("SetTextI18n")
        private fun setupCount(item: StoreItemsDatum) {
            currentCount = itemCounts[item] ?: 1
            setCountValue()

            // The decrement happens even on an unselected row, which is then selected with the
            // lowered count. For example, a count of 3 becomes 2 and the row is selected with 2.
            itemBinding.tvSubtractCharge.setOnClickListener {
                // the count can't go below 1
                if (currentCount != 1) {
                    currentCount -= 1
                    itemCounts[item] = currentCount
                    setCountValue()
                }

                // if this item is already selected, just notify the listener of its new quantity
                if (item == selectedItem) {
                    listener.onItemQuantityUpdated(item, currentCount)
                } else {
                    // this item is new. So let's set it to the new item we're dealing with
                    selectedItem = item

                    // then let the listener know a new item has been selected
                    listener.onItemSelected(selectedItem, currentCount)

                    // finally, redraw the list so the previous selection is cleared
                    notifyDataSetChanged()
                }
            }

            // On an unselected row this only selects it and keeps the count. For example, a count
            // of 1 is selected with 1, and the next tap raises it to 2.
            itemBinding.tvAddCharge.setOnClickListener {
                // if this item is already selected, increase its quantity and notify the listener
                if (item == selectedItem) {
                    currentCount += 1
                    itemCounts[item] = currentCount
                    setCountValue()
                    listener.onItemQuantityUpdated(item, currentCount)
                } else {
                    // this item is new. So let's set it to the new item we're dealing with
                    selectedItem = item

                    // then let the listener know a new item has been selected
                    listener.onItemSelected(selectedItem, currentCount)

                    // finally, redraw the list so the previous selection is cleared
                    notifyDataSetChanged()
                }
            }
        }

        @SuppressLint("SetTextI18n")
        private fun setCountValue() {
            itemBinding.tvCount.text = "$currentCount"
            // At 1 the minus button is disabled and dimmed, matching the floor in its click
            // handler.
            if (currentCount == 1) {
                itemBinding.tvSubtractCharge.isEnabled = false
                itemBinding.tvSubtractCharge.alpha = 0.25f
            } else {
                itemBinding.tvSubtractCharge.isEnabled = true
                itemBinding.tvSubtractCharge.alpha = 1f
            }
        }
    }

    /**
     * onItemSelected gets null when the selection is cleared. onItemQuantityUpdated is only called
     * for the row that is already selected.
     */
    interface ItemSearchListener {
        fun onItemSelected(item: StoreItemsDatum?, currentCount: Int)
        fun onItemQuantityUpdated(item: StoreItemsDatum, currentCount: Int)
    }
}
