/*
 * Shows wallet entries as RecyclerView rows. addItems swaps in a whole new list and redraws every
 * row, and each bind formats the amount, date, reason and type of one entry. The showExchangeRate
 * flag is read only at bind time, so changing it affects rows already on screen only after they
 * are rebound.
 */
package com.belnotia.totersmerchant.ui.wallet.listing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.data.model.wallet.WalletData
import com.belnotia.totersmerchant.databinding.RowWalletBinding
import com.belnotia.totersmerchant.utils.DateHelper
import com.belnotia.totersmerchant.utils.GeneralUtils

class WalletListingAdapter(val currency: String) :
    RecyclerView.Adapter<WalletListingAdapter.MyViewHolder>() {
    private val walletList: ArrayList<WalletData> = ArrayList()
    var showExchangeRate = false
    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): MyViewHolder {
        val itemBinding =
            RowWalletBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return MyViewHolder(itemBinding)
    }
    override fun onBindViewHolder(viewHoler: MyViewHolder, position: Int) {
        val walletData = walletList[position]
        viewHoler.bind(walletData)
    }
    override fun getItemCount(): Int = walletList.size
    fun addItems(items: List<WalletData>) {
        walletList.clear()
        walletList.addAll(items)
        notifyDataSetChanged()
    }
    inner class MyViewHolder(private val itemBinding: RowWalletBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(walledData: WalletData) {
            itemBinding.run {
                tvAmount.text = root.context?.let { GeneralUtils.formatPrice(walledData.amount.toFloat(), it) }
                // Both branches set the visibility because rows are recycled: a row that showed a
                // rate must be hidden again when it is reused for an entry that should not show
                // one.
                if (GeneralUtils.canAddExchangeRate() && showExchangeRate) {
                    tvExchangeRate.text = walledData.exchangeRate
                    tvExchangeRate.visibility = View.VISIBLE
                } else {
                    tvExchangeRate.visibility = View.GONE
                }
                tvReason.text = walledData.reason
                type.text = walledData.type
                // Gives an empty string when the app language is not ar, en or ckb, and throws if
                // createdAt is not in API_FORMAT.
                tvDate.text = DateHelper.parseToUIDateByLanguage(walledData.createdAt, root.context)
            }
        }
    }
}
