/*
 * Shows a fixed list of addon options as rows, each with a one-count label, the option's ref as
 * its title and its formatted price. The context captured when a row is created is the one bind
 * later uses for that label and for price formatting.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.itemReplacement.replacementConfirmation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.addons.AddonOption
import com.belnotia.totersmerchant.databinding.RowAddonBinding
import com.belnotia.totersmerchant.utils.GeneralUtils

class AddonsListingAdapter(
    var items: List<AddonOption>,
    var currency: String
) : RecyclerView.Adapter<AddonsListingAdapter.MyViewHolder>() {

    var context: Context? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        // RecyclerView creates a holder before binding it, so bind finds this context already set.
        context = viewGroup.context
        return MyViewHolder(RowAddonBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: MyViewHolder, position: Int) {
        viewHolder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class MyViewHolder(private val itemBinding: RowAddonBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(addonOption: AddonOption) {
            itemBinding.tvCount.text = context?.getString(R.string.item_count_one)
            itemBinding.tvTitle.text = addonOption.ref
            // A null price or context yields null text, which the TextView shows as empty.
            itemBinding.tvPrice.text = addonOption.price?.toFloat()?.let { price -> context?.let { GeneralUtils.formatPrice(price, it) } }
        }
    }
}
