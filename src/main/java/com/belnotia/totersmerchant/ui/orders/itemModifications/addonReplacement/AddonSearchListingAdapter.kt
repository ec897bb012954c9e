/*
 * Lists addon options as rows with a name, a price and a count stepper, with at most one row
 * selected at a time. The selection and per-row counts are kept in the adapter, in selectedItem
 * and itemCounts, so they survive rebinding as rows scroll. Tapping a row toggles its selection.
 * The plus and minus buttons change a row's count and also select that row if it is not already
 * selected. Each change is reported through AddonSearchListener, and notifyDataSetChanged redraws
 * all rows so only the selected one is highlighted.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.addonReplacement

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.addons.AddonOption
import com.belnotia.totersmerchant.databinding.RowItemSearchBinding
import com.belnotia.totersmerchant.ui.orders.itemModifications.itemReplacement.addonsReplacement.AddonListingItem
import com.belnotia.totersmerchant.utils.GeneralUtils

class AddonSearchListingAdapter(
    val currency: String,
    val listener: AddonSearchListener
) : RecyclerView.Adapter<AddonSearchListingAdapter.ItemViewHolder>() {

    var items = ArrayList<AddonListingItem>()
    /**
     * Taken from the parent in onCreateViewHolder and used only to format prices in bind.
     */
    var context: Context? = null
    var selectedItem: AddonListingItem? = null
    /**
     * Counts keyed by item. Neither this map nor selectedItem is cleared by replaceItems, so a
     * count or selection stays with any item that compares equal in a later list.
     */
    private val itemCounts = HashMap<AddonListingItem, Int>()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        context = viewGroup.context
        val binding = RowItemSearchBinding.inflate(layoutInflater, viewGroup, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ItemViewHolder, position: Int) {
        viewHolder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun replaceItems(items: List<AddonListingItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(private val itemBinding: RowItemSearchBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Holds the count of the bound item, restored from itemCounts on bind. It starts at 1 and the buttons below
         * never take it under 1.
         */
        var currentCount = 1

        fun bind(item: AddonListingItem) {
            // A row that was never changed reads as 1; a row set to 3 earlier shows 3 again when
            // it is rebound.
            currentCount = itemCounts[item] ?: 1

            itemBinding.apply {

                // addonOption must be non-null here, or the !! throws.
                tvItemName.text = item.addonOption!!.ref

                // A null price leaves the price text empty; otherwise the value is formatted as a
                // float through GeneralUtils.
                if (item.addonOption?.price != null) {
                    tvItemPrice.text =
                        item.addonOption?.price?.let {
                            context?.let { ctx ->
                                GeneralUtils.formatPrice(it.toFloat(),
                                    ctx
                                )
                            }
                        }
                } else {
                    tvItemPrice.text = ""
                }

                // Compared with equals, so the highlight follows the selected item rather than a
                // position.
                if (selectedItem == item) {
                    itemBinding.root.setBackgroundColor(ContextCompat.getColor(itemBinding.root.context, R.color.colorGreenOff))
                    itemBinding.tvCount.alpha = 1f
                } else {
                    itemBinding.root.setBackgroundColor(ContextCompat.getColor(itemBinding.root.context, R.color.colorWhite))
                    itemBinding.tvCount.alpha = 0.25f
                }

                root.setOnClickListener {

                    handleAddonSelected(item)
                }

                setupCount(item)
            }
        }


        private fun handleAddonSelected(item: AddonListingItem) {
            // Tapping the selected row clears the selection; the listener then gets a null option
            // with that row's count.
            selectedItem = if (selectedItem == item) null else item
            listener.onAddonSelected(selectedItem?.addonOption, currentCount)
            notifyDataSetChanged()
        }

        private fun setupCount(addonModel: AddonListingItem) = itemBinding.apply {

            setCountValue()
            // On a selected row at count 3, minus lowers the count to 2 and reports
            // onAddonQuantityUpdated with 2. On an unselected row it reports onAddonSelected
            // instead and moves the selection there.
            tvSubtractCharge.setOnClickListener {
                if (currentCount != 1) {
                    currentCount -= 1
                    itemCounts[addonModel] = currentCount
                    setCountValue()
                }
                if (addonModel == selectedItem)
                    listener.onAddonQuantityUpdated(addonModel.addonOption, currentCount)
                else {
                    selectedItem = addonModel
                    listener.onAddonSelected(addonModel.addonOption, currentCount)
                    notifyDataSetChanged()
                }
            }

            tvAddCharge.setOnClickListener {
                // No upper limit is applied to the count.
                currentCount += 1
                itemCounts[addonModel] = currentCount
                setCountValue()
                if (addonModel == selectedItem)
                    listener.onAddonQuantityUpdated(addonModel.addonOption, currentCount)
                else {
                    selectedItem = addonModel
                    listener.onAddonSelected(addonModel.addonOption, currentCount)
                    notifyDataSetChanged()
                }
            }


        }

        /**
         * At count 1 the minus button is disabled and dimmed, which keeps the count from going
         * under 1.
         */
        private fun setCountValue() = itemBinding.apply {

            tvCount.text = currentCount.toString()

            if (currentCount == 1) {
                tvSubtractCharge.isEnabled = false
                tvSubtractCharge.alpha = 0.25f
            } else {
                tvSubtractCharge.isEnabled = true
                tvSubtractCharge.alpha = 1f
            }


        }

    }

    /**
     * onAddonSelected fires when the selection changes, with a null option on deselect;
     * onAddonQuantityUpdated fires when the selected row's count changes.
     */
    interface AddonSearchListener {
        fun onAddonSelected(item: AddonOption?, currentCount: Int)
        fun onAddonQuantityUpdated(item: AddonOption?, currentCount: Int)
    }

}
