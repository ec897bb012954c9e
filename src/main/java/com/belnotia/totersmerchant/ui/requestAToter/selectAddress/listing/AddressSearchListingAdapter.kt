/*
 * Shows customer addresses as rows the user can select, and reports the single selected address
 * through AddressSearchListener. replaceItems loads the data. Each bind fills one row and sets its
 * click handler, which toggles selectedAddress and redraws every row so that only the selected one
 * is highlighted.
 */
package com.belnotia.totersmerchant.ui.requestAToter.selectAddress.listing

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.addresses.CustomerAddress
import com.belnotia.totersmerchant.databinding.RowAddressSearchBinding

class AddressSearchListingAdapter(val listener: AddressSearchListener) :
    RecyclerView.Adapter<AddressSearchListingAdapter.ItemViewHolder>() {

    /**
     * The adapter keeps its own list, and replaceItems copies the caller's elements into it
     * instead of keeping the caller's list.
     */
    var items: ArrayList<CustomerAddress> = ArrayList()
    var context: Context? = null
    /**
     * There is at most one selected address, matched to rows with equals; null means nothing is
     * selected.
     */
    var selectedAddress: CustomerAddress? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        context = viewGroup.context

        return ItemViewHolder(RowAddressSearchBinding.inflate(inflater, viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: ItemViewHolder, position: Int) {
        viewHolder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A null list is ignored and the current rows stay, while an empty list clears them. Every row
     * is redrawn because no finer change is reported.
     */
    fun replaceItems(items: List<CustomerAddress>?) {

        if (items != null) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }

    inner class ItemViewHolder(private val itemBinding: RowAddressSearchBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(address: CustomerAddress) {
            itemBinding.apply {
                tvNickname.text = address.nickname
                tvAddress.text = String.format(
                    "%s, %s, %s",
                    address.buildingRef,
                    address.apartment,
                    address.street
                )

                // The background is set again on every bind, so a recycled row view never keeps
                // the highlight from a different address.
                if (selectedAddress == address) {
                    root.setBackgroundColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.colorGreenOff
                        )
                    )
                } else {
                    root.setBackgroundColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.colorWhite
                        )
                    )

                }

                // Tapping the selected address again clears the selection
                root.setOnClickListener {
                    // Tapping address A while A is selected sets null, and the listener receives
                    // null; tapping B next sets B.
                    selectedAddress = if (selectedAddress == address) null else address
                    listener.onAddressSelected(selectedAddress)
                    // A full redraw is needed because the previously highlighted row must be
                    // repainted white, and its position is not tracked.
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Receives the new selection after each tap, or null when the tap cleared it.
     */
    interface AddressSearchListener {
        fun onAddressSelected(address: CustomerAddress?)
    }
}
