/*
 * Shows the per-status count rows produced by OrdersListingManager in a RecyclerView and reports
 * taps back through the listener. replaceItems swaps in a new row set and, on tablets, first makes
 * sure a row is selected. setStatusSelected and clearItems change the highlighted id. Each of
 * these paths ends in notifyDataSetChanged, so every row is rebound. The view holder reads
 * itemSelectedId at bind time to paint the highlighted row white and styles the count badge by
 * status id.
 */
package com.belnotia.totersmerchant.ui.orders.listing

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.RowOrderStatusBinding
import com.belnotia.totersmerchant.ui.orders.OnStatusOrderListingListener
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.ImageLoader
import com.belnotia.totersmerchant.utils.LocaleHelper

class StatusOrderListingAdapter(
    val imageLoader: ImageLoader,
    val listener: OnStatusOrderListingListener,
    val currency: String
) : RecyclerView.Adapter<StatusOrderListingAdapter.StatusViewHolder>() {

    /**
     * Id of the highlighted status; 0 matches none of the status ids defined in
     * OrdersListingManager, so no row is highlighted.
     */
    var itemSelectedId: Int = 0
    val items = mutableListOf<OrderStatusListingItem>()
    var context: Context? = null

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): StatusOrderListingAdapter.StatusViewHolder {

        val inflater = LayoutInflater.from(viewGroup.context)
        context = viewGroup.context

        val binding = RowOrderStatusBinding.inflate(inflater, viewGroup, false)

        return StatusViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: StatusViewHolder, position: Int) {
        val item = items[position]
        viewHolder.bind(item.status, item.count, item.id)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the count of the NEW row, or 0 when the manager emitted no NEW row because that
     * bucket was empty.
     */
    fun getNewItemsCount(): Int {
        var count = 0
        items.forEach {
            if (it.id == OrdersListingManager.NEW_STATUS_ID) {
                count = it.count
            }
        }
        return count
    }

    /**
     * On tablets the selection is corrected before notifying, so the rebind below already sees the
     * new id.
     */
    fun replaceItems(items: List<OrderStatusListingItem>, isTablet: Boolean) {
        this.items.clear()
        this.items.addAll(items)
        if (isTablet)
            handleSelectedTab()
        notifyDataSetChanged()
    }

    inner class StatusViewHolder(private val itemBinding: RowOrderStatusBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(title: String, count: Int, statusId: Int) = with(itemBinding) {

            // Tapping a row only calls the listener; the highlight moves once a caller passes the
            // id to setStatusSelected.
            if (itemSelectedId == statusId)
                rootContainer.setBackgroundColor(Color.WHITE)
            else
                rootContainer.setBackgroundColor(Color.TRANSPARENT)

            titleTextView.text = title
            // In a non-English locale the count text is converted by GeneralUtils before display.
            if (LocaleHelper.isEnglish(root.context)) {
                countTextView.text = count.toString()
            } else {
                countTextView.text =
                    GeneralUtils.replaceEnglishWithArabicNumbers(count.toString())
            }

            // New orders get a red badge with white text, preparing ones orange, and every other
            // status green.
            if (statusId == OrdersListingManager.NEW_STATUS_ID) {
                countTextView.background =
                    ContextCompat.getDrawable(root.context, R.drawable.shape_circle_red)
                countTextView.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.colorWhite
                    )
                )
            } else if (statusId == OrdersListingManager.PREPARING_STATUS_ID) {
                countTextView.background =
                    ContextCompat.getDrawable(root.context, R.drawable.shape_circle_orange)
                countTextView.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.colorLightOrange
                    )
                )
            } else {
                countTextView.background =
                    ContextCompat.getDrawable(
                        root.context,
                        R.drawable.shape_circle_green_transparent_background
                    )
                countTextView.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.colorGreen
                    )
                )
            }

            root.setOnClickListener {
                listener.onOrderStatusClicked(statusId)
            }
        }
    }

    fun clearItems() {
        items.clear()
        // Resets to the id that highlights nothing.
        itemSelectedId = 0
        notifyDataSetChanged()
    }

    // Falls back to the first status when the selected one is missing or empty
    private fun handleSelectedTab() {
        // Does nothing when the list is empty, leaving the old id in place.
        val firstItem = items.firstOrNull()
        val currentFocused = items.firstOrNull {
            itemSelectedId == it.id
        }
        // For example, if NEW (id 1) was selected and the refreshed rows are [PREPARING, CANCEL],
        // id 1 is absent, so PREPARING is selected and reported to the listener as if tapped.
        if ((currentFocused?.count ?: 0) == 0 && firstItem != null) {
            itemSelectedId = firstItem.id
            listener.onOrderStatusClicked(itemSelectedId)
        }
    }

    fun setStatusSelected(statusId: Int) {
        this.itemSelectedId = statusId
        notifyDataSetChanged()
    }
}
