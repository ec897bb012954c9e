/*
 * Shows past orders in a RecyclerView, one row per order with its code, customer name, formatted
 * total, localized date and a status label. Callers replace the whole list through addItems or
 * empty it through clear, and both redraw every row. Each bound row passes its order to the
 * listener given in the constructor when it is tapped. The status colour and text come from two
 * private lookups in the view holder. Both lookups single out cancelled orders and treat
 * everything else, including a null status, as delivered.
 */
package com.belnotia.totersmerchant.ui.orderHistory.listing

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.databinding.RowOrderHistoryBinding
import com.belnotia.totersmerchant.portraitrevamp.model.OrderStatus
import com.belnotia.totersmerchant.utils.DateHelper
import com.belnotia.totersmerchant.utils.GeneralUtils

class OrdersHistoryAdapter(val orderHistoryListingListener: OrderHistoryListingListener) : RecyclerView.Adapter<OrdersHistoryAdapter.MyViewHolder>() {

    /**
     * Backing rows. Only addItems and clear change them, and addItems copies the caller's elements
     * in rather than keeping the caller's list.
     */
    val list = ArrayList<OrderDatum>()
    var context: Context? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        context = viewGroup.context
        val itemBinding = RowOrderHistoryBinding.inflate(inflater, viewGroup, false)
        return MyViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(viewHolder: MyViewHolder, position: Int) {
        val mModel = list[position]
        viewHolder.bind(mModel)
    }

    inner class MyViewHolder(private val itemBinding: RowOrderHistoryBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(orderDatum: OrderDatum) {
            // The click listener is set again on every bind, so a recycled row reports the order
            // it now shows rather than one it showed before.
            itemBinding.root.setOnClickListener {
                orderHistoryListingListener.onOrderViewMoreClicked(orderDatum)
            }
            itemBinding.tvOrderId.text = orderDatum.code
            itemBinding.tvCustomerName.text = orderDatum.client?.fullName
            // A null total leaves the value empty; createdAt must be non-null here, as !! throws on null.
            itemBinding.tvTotalValue.text = orderDatum.total?.let { total -> itemBinding.root.context?.let { GeneralUtils.formatPrice(total.toFloat(), it) } }
            itemBinding.tvDate.text = DateHelper.parseToUIDateByLanguage(orderDatum.createdAt!!, itemBinding.root.context)

            val colorId = getColorRes(orderDatum.status)
            itemBinding.tvStatus.setTextColor(ContextCompat.getColor(itemBinding.root.context, colorId))
            itemBinding.tvStatus.setText(getTextRes(orderDatum.status))
        }

        /**
         * Example: CANCELLED gives red, while EN_ROUTE_TO_CLIENT or a null status falls to the
         * else branch and gives green.
         */
        private fun getColorRes(status: OrderStatus?): Int {
            return when (status) {
                OrderStatus.CANCELLED -> R.color.solidRed
                else -> R.color.colorGreen
            }
        }

        private fun getTextRes(status: OrderStatus?): Int {
            return when (status) {
                OrderStatus.CANCELLED -> R.string.label_cancelled
                else -> R.string.delivered
            }
        }
    }

    fun addItems(list: List<OrderDatum>) {
        // Clearing first makes the new list replace the old one instead of being appended to it.
        // An empty list leaves no rows.
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun clear() {
        this.list.clear()
        notifyDataSetChanged()
    }

}
