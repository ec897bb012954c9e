package com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.RowAddonCategoryBinding
import com.belnotia.totersmerchant.databinding.RowItemAdditionalInfoBinding
import com.belnotia.totersmerchant.databinding.RowItemAddonBinding
import com.belnotia.totersmerchant.databinding.RowItemCategoryBinding
import com.belnotia.totersmerchant.databinding.RowNewAddonItemBinding
import com.belnotia.totersmerchant.databinding.RowOrderItemBinding
import com.belnotia.totersmerchant.ui.orders.orderDetails.OnOrderItemListingListener
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderDetailsListing.OrderItemCategoryListingItem
import com.belnotia.totersmerchant.utils.ImageLoader

// Adapter that builds and binds the rows of the order items list: it holds the configuration,
// creates the row view holders by view type, and binds each item to its holder.
class OrderItemsListingAdapter(
    val isShowReplacementFlow: Boolean,
    val isShowPriceReplacementFlow: Boolean,
    val imageLoader: ImageLoader,
    val currency: String?,
    val withReplacement: Boolean,
    val isEditable: Boolean,
    val listener: OnOrderItemListingListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: ArrayList<OrderItemListingItem> = arrayListOf()
    var context: Context? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        lateinit var holder: RecyclerView.ViewHolder
        // This is stored on every holder creation, so it holds the context of the latest parent.
        context = viewGroup.context

        when (viewType) {
            OrderItemListingItemType.ITEM_CATEGORY.ordinal -> {
                val rowBinding = RowItemCategoryBinding.inflate(layoutInflater, viewGroup, false)
                holder = OrderItemCategoryViewHolder(rowBinding)
            }
            OrderItemListingItemType.ITEM.ordinal -> {
                val rowBinding = RowOrderItemBinding.inflate(layoutInflater, viewGroup, false)
                holder = OrderItemItemViewHolder(rowBinding)
            }
            OrderItemListingItemType.ADDON.ordinal -> {
                val rowBinding = RowItemAddonBinding.inflate(layoutInflater, viewGroup, false)
                holder = OrderItemAddOnViewHolder(rowBinding)
            }
            OrderItemListingItemType.ADDON_CATEGORY.ordinal -> {
                val rowBinding = RowAddonCategoryBinding.inflate(layoutInflater, viewGroup, false)
                holder = OrderAddonCategoryViewHolder(rowBinding)
            }
            OrderItemListingItemType.ADDITIONAL_INFO.ordinal -> {
                val rowBinding = RowItemAdditionalInfoBinding.inflate(layoutInflater, viewGroup, false)
                holder = OrderItemAdditionalInfoViewHolder(rowBinding)
            }
            // NEW_ITEM reuses the order item layout but gets its own holder class, so
            // onBindViewHolder sends it to the new-item bind rather than the regular item bind.
            OrderItemListingItemType.NEW_ITEM.ordinal -> {
                val rowBinding = RowOrderItemBinding.inflate(layoutInflater, viewGroup, false)
                holder = OrderNewItemViewHolder(rowBinding)
            }
            OrderItemListingItemType.NEW_ADDON.ordinal -> {
                val rowBinding = RowNewAddonItemBinding.inflate(layoutInflater, viewGroup, false)
                holder = OrderNewAddonViewHolder(rowBinding)
            }
        }

        return holder
    }

    /**
     * Each cast relies on an item's type matching its concrete class; an item whose type disagrees
     * with its class throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OrderItemCategoryViewHolder -> {
                val item = (this.items[position] as OrderItemCategoryListingItem)
                holder.bind(item.title)
            }
            is OrderItemItemViewHolder -> {
                val item = (this.items[position] as OrderItemItemListingItem)
                holder.bind(item)
            }
            is OrderAddonCategoryViewHolder -> {
                val item = (this.items[position] as OrderAddonCategoryListingItem)
                holder.bind(item)
            }
            is OrderItemAddOnViewHolder -> {
                val item = (this.items[position] as OrderItemAddOnListingItem)
                holder.bind(item)
            }
            is OrderItemAdditionalInfoViewHolder -> {
                val item = (this.items[position] as OrderItemAdditionalInfoListingItem)
                holder.bind(item)
            }
            is OrderNewItemViewHolder -> {
                val item = (this.items[position] as OrderNewItemListingItem)
                holder.bind(item)
            }
            is OrderNewAddonViewHolder -> {
                val item = (this.items[position] as OrderNewAddonListingItem)
                holder.bind(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The view type is the enum ordinal, so it always matches the ordinal branches in
     * onCreateViewHolder even if the enum entries are reordered.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type.ordinal
    }

    /**
     * A null list is ignored, keeping the current rows and skipping the refresh; an empty list
     * clears every row.
     */
    fun replaceItems(items: List<OrderItemListingItem>?) {
        items?.let {
            this.items.clear()
            this.items.addAll(items)

            notifyDataSetChanged()
        }
    }

    /**
     * The indent lines addon rows up past the item count column. For example, 16 + 24 gives 40 px;
     * when replacement is on for a grocery merchant, an image width of 48 and margin of 8 raise it
     * to 96 px.
     */
    private fun calculateAddonStartMargin(context: Context): Float {
        var startMargin = context.resources.getDimension(R.dimen.margin_start_item_count) + context.resources.getDimension(R.dimen.width_item_count)
        if (withReplacement && MerchantSessionManager.isGrocery()) {
            startMargin += context.resources.getDimension(R.dimen.width_item_image) + context.resources.getDimension(R.dimen.margin_start_item_image)
        }

        return  startMargin
    }

    inner class OrderItemCategoryViewHolder(private val itemBinding: RowItemCategoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(title: String) {
            itemBinding.tvTitle.text = title
        }
    }

    inner class OrderItemItemViewHolder(private val itemBinding: RowOrderItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        var isMeasurement = false
        var isAdjustable = false

        fun bind(item: OrderItemItemListingItem) {
        }
    }

    inner class OrderAddonCategoryViewHolder(private val itemBinding: RowAddonCategoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: OrderAddonCategoryListingItem) {
            with(itemBinding) {
                tvTitle.text = item.title
                val context = root.context

                var startMargin = calculateAddonStartMargin(context)
                // Combo items are indented one extra step, so 96 px becomes 192.
                if (item.isComboItem) {
                    startMargin *= 2
                }

                with(containerAddon) {
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    // toInt() truncates, so a fractional pixel dimension is rounded down.
                    params.marginStart = startMargin.toInt()
                    // Setting layoutParams again makes the view lay itself out with the new
                    // margin; editing params alone may not.
                    layoutParams = params
                }
            }
        }
    }

}
