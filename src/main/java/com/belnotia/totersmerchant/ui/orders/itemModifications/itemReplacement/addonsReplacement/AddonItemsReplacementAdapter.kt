/*
 * Shows addon groups as a flat list of header rows and checkable option rows, and tracks which
 * options were ticked. replaceItems fills the list, and bind picks the header or option layout for
 * each entry. Taps toggle the entry in selectedAddons and rebind every row, and the fragment reads
 * that list back.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.itemReplacement.addonsReplacement

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.databinding.RowItemReplacementAddonBinding
import com.belnotia.totersmerchant.utils.GeneralUtils

class AddonItemsReplacementAdapter(
    val currency: String,
    val listener: AddonListener
) : RecyclerView.Adapter<AddonItemsReplacementAdapter.AddonViewHolder>() {

    var items: ArrayList<AddonListingItem> = arrayListOf()
    var context: Context? = null
    /**
     * Holds selected rows by instance. AddonListingItem does not override equals, so contains and
     * remove match only the same objects that were handed to replaceItems.
     */
    val selectedAddons = arrayListOf<AddonListingItem>()

    interface AddonListener

    inner class AddonViewHolder(private val itemBinding: RowItemReplacementAddonBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(addon: AddonListingItem) {
            with(itemBinding) {
                if (addon.headerTitle != null) {
                    addonContainer.visibility = View.GONE
                    // Holders are recycled, so a row that used to show an option must lose its
                    // click listener, or a tap on the header would toggle a stale addon.
                    root.setOnClickListener(null)
                    tvHeader.visibility = View.VISIBLE
                    tvHeader.text = addon.headerTitle
                } else {
                    addonContainer.visibility = View.VISIBLE
                    tvHeader.visibility = View.GONE

                    // Any entry without headerTitle must carry an addonOption, as showAddons
                    // builds them; otherwise this line throws.
                    tvTitle.text = addon.addonOption!!.ref
                    tvTotal.text = addon.addonOption.price?.let {
                        context?.let { ctx -> GeneralUtils.formatPrice(it.toFloat(), ctx) }
                    }

                    checkbox.isChecked = selectedAddons.contains(addon)

                    root.setOnClickListener { handleItemChecked(addon) }
                    checkbox.setOnClickListener { handleItemChecked(addon) }
                }
            }
        }

        private fun handleItemChecked(addon: AddonListingItem) {
            if (selectedAddons.contains(addon)) {
                selectedAddons.remove(addon)
            } else {
                selectedAddons.add(addon)
            }
            // Rebinding every row resets each checkbox from selectedAddons, so the checkbox's own
            // toggle and the list cannot drift apart.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): AddonViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        context = viewGroup.context
        val itemBinding = RowItemReplacementAddonBinding.inflate(inflater, viewGroup, false)
        return AddonViewHolder(itemBinding)
    }

    override fun onBindViewHolder(viewHolder: AddonViewHolder, position: Int) {
        val selectedItem = items[position]
        viewHolder.bind(selectedItem)
    }

    override fun getItemCount(): Int = items.size

    fun replaceItems(items: List<AddonListingItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
