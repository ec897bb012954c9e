/*
 * Renders an order's details as one flat vertical list of four row kinds (category titles, section
 * headers, sub-section headers and order blocks), chosen by each item's type ordinal. Each order
 * block holds its own nested RecyclerView, driven by a fresh OrderItemsListingAdapter built on
 * every bind, whose callbacks are forwarded one for one to the listener given here. Callers fill
 * the list with replaceItems, empty it with clearData or mark a row with setSelected. Each of
 * these redraws every row, which also rebuilds every nested adapter. The view-holder classes are
 * inner so they can read the constructor flags, the listener, the shared context and the adapters
 * list.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderDetailsListing

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.belnotia.totersmerchant.databinding.RowItemCategoryBinding
import com.belnotia.totersmerchant.databinding.RowItemSectionBinding
import com.belnotia.totersmerchant.databinding.RowItemSubSectionBinding
import com.belnotia.totersmerchant.databinding.RowOrderDetailsBinding
import com.belnotia.totersmerchant.data.model.addons.OrderAddon
import com.belnotia.totersmerchant.data.model.common.Item
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.ui.orders.orderDetails.OnOrderItemListingListener
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing.OrderItemItemListingItem
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing.OrderItemsListingAdapter
import com.belnotia.totersmerchant.utils.ImageLoader

/**
 * The flags, image loader and currency are not used by the outer rows; they are only handed to
 * each nested OrderItemsListingAdapter. The listener may be null, in which case every click is
 * dropped.
 */
class OrderDetailsListingAdapter(
    val isShowReplacementFlow: Boolean,
    val isShowPriceReplacementFlow: Boolean,
    val imageLoader: ImageLoader,
    val withReplacement: Boolean,
    val isItemEditable: Boolean,
    val currency: String,
    val listener: OnOrderItemListingListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set from the parent's context in onCreateViewHolder, so it is non-null by the time any
     * OrderViewHolder binds; the nested LinearLayoutManager is built with it.
     */
    var context: Context? = null
    /**
     * Gets one entry every time an ORDER row is bound; a rebind of a recycled holder replaces that
     * holder's previous entry.
     */
    val adapters: ArrayList<OrderItemsListingAdapter> = ArrayList()
    /**
     * Backing list for all rows, where position in this list is the adapter position. Each entry's
     * type must match its concrete class or the casts in onBindViewHolder throw.
     */
    var orderDetailsItems: ArrayList<OrderDetailsListingItem> = ArrayList()
    /**
     * Holds the index found by setSelected, or -1 when nothing has been selected or the item was
     * not found.
     */
    var lastSelected: Int? = -1

    override fun onCreateViewHolder(
        viewGroup: ViewGroup, type: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        context = viewGroup.context

        // Maps the ordinal from getItemViewType back to a layout. Any value other than the first
        // three ordinals falls through to the order layout, so ORDER (ordinal 3) needs no branch
        // of its own.
        return if (type == OrderDetailsListingItemType.CATEGORY.ordinal) {
            val itemBinding = RowItemCategoryBinding.inflate(inflater, viewGroup, false)
            CategoryViewHolder(itemBinding)
        } else if (type == OrderDetailsListingItemType.SECTION.ordinal) {
            val itemBinding = RowItemSectionBinding.inflate(inflater, viewGroup, false)
            SectionViewHolder(itemBinding)
        } else if (type == OrderDetailsListingItemType.SUB_SECTION.ordinal) {
            val itemBinding = RowItemSubSectionBinding.inflate(inflater, viewGroup, false)
            SubSectionViewHolder(itemBinding)
        } else {
            val itemBinding = RowOrderDetailsBinding.inflate(inflater, viewGroup, false)
            OrderViewHolder(itemBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class rather than on the item. Since the holder was built
        // from the item's type, each cast holds as long as, for example, an item of type SECTION
        // is an OrderDetailsSectionListingItem.
        when (holder) {
            is CategoryViewHolder -> {
                val item = orderDetailsItems[position] as OrderDetailsCategoryListingItem
                holder.bind(item.category)
            }
            is SectionViewHolder -> {
                val item = orderDetailsItems[position] as OrderDetailsSectionListingItem
                holder.bind(
                    item.section, item.background, item.isExpanded
                )
            }
            is SubSectionViewHolder -> {
                val item = orderDetailsItems[position] as OrderDetailsSubSectionListingItem
                holder.bind(item.subSection, item.color, item.isExpanded)
            }
            else -> {
                val item = orderDetailsItems[position] as OrderDetailsOrderListingItem
                (holder as OrderViewHolder).bind(item)
            }
        }
    }

    override fun getItemCount() = orderDetailsItems.size

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal is the view type: a SUB_SECTION row gives 2, which onCreateViewHolder
        // turns back into a sub-section holder, so reordering the enum constants shifts the
        // numbers in both places at once.
        return orderDetailsItems[position].type.ordinal
    }

    /**
     * Swaps the contents in place and redraws everything; the list object itself is kept, so
     * outside references to orderDetailsItems see the new contents.
     */
    fun replaceItems(items: List<OrderDetailsListingItem>) {
        orderDetailsItems.clear()
        orderDetailsItems.addAll(items)
        notifyDataSetChanged()
    }

    fun clearData() {
        orderDetailsItems.clear()
        notifyDataSetChanged()
    }

    /**
     * indexOf compares with equals, so the item must equal an entry already in the list, otherwise
     * lastSelected becomes -1. Every row is redrawn either way.
     */
    fun setSelected(item: OrderDetailsListingItem) {
        lastSelected = orderDetailsItems.indexOf(item)
        notifyDataSetChanged()
    }

    inner class CategoryViewHolder(private val itemBinding: RowItemCategoryBinding) :
        ViewHolder(itemBinding.root) {
        fun bind(title: String) {
            itemBinding.tvTitle.text = title
        }
    }

    inner class SectionViewHolder(private val itemBinding: RowItemSectionBinding) :
        ViewHolder(itemBinding.root) {

        /**
         * background is a drawable resource id resolved against the row's own context. Every
         * section header click calls the same onSectionClicked with no argument, so the listener
         * is not told which section was tapped.
         */
        fun bind(
            title: String, background: Int, isExpanded: Boolean
        ) {
            itemBinding.tvTitle.text = title
            itemBinding.tvTitle.background = ContextCompat.getDrawable(
                itemBinding.root.context, background
            )
            itemBinding.tvTitle.setOnClickListener {
                listener?.onSectionClicked()
            }
        }
    }

    inner class SubSectionViewHolder(private val itemBinding: RowItemSubSectionBinding) :
        ViewHolder(itemBinding.root) {

        /**
         * color is a color resource id applied to both the title text and the separator line, so
         * the two always match.
         */
        fun bind(
            title: String, color: Int, isExpanded: Boolean
        ) {
            itemBinding.tvTitle.text = title
            itemBinding.tvTitle.setTextColor(
                ContextCompat.getColor(
                    itemBinding.root.context, color
                )
            )
            itemBinding.viewListSeparator.setBackgroundColor(
                ContextCompat.getColor(
                    itemBinding.root.context, color
                )
            )
            itemBinding.tvTitle.setOnClickListener {
                listener?.onSectionClicked()
            }
        }
    }

    inner class OrderViewHolder(private val itemBinding: RowOrderDetailsBinding) :
        ViewHolder(itemBinding.root) {

        /**
         * Runs on every bind, including rebinds after notifyDataSetChanged. Each time it builds a
         * new nested adapter and layout manager instead of reusing the holder's previous ones.
         */
        fun bind(item: OrderDetailsOrderListingItem) {
            itemBinding.rvContent.layoutManager = LinearLayoutManager(context)
            val adapter = OrderItemsListingAdapter(
                isShowReplacementFlow,
                isShowPriceReplacementFlow,
                imageLoader,
                currency,
                withReplacement,
                isItemEditable,
                object : OnOrderItemListingListener {
                    // Each callback is forwarded unchanged to the outer listener. On expression
                    // bodies, the ?: Unit makes the override return Unit when listener is null,
                    // since the safe call alone yields Unit?.
                    override fun onMoreInfoOriginalItemClicked(item: OrderItemItemListingItem) =
                        listener?.onMoreInfoOriginalItemClicked(item) ?: Unit

                    override fun onItemSpecificReplaceClicked(item: OrderDetail) =
                        listener?.onItemSpecificReplaceClicked(item) ?: Unit

                    override fun onChangeReplacementWeightClicked(
                        item: OrderItemItemListingItem, weight: Double
                    ) = listener?.onChangeReplacementWeightClicked(item, weight) ?: Unit

                    override fun onItemDoNotReplaceClicked(
                        item: OrderItemItemListingItem, doNotReplace: Boolean
                    ) = listener?.onItemDoNotReplaceClicked(item, doNotReplace) ?: Unit

                    override fun onChangeReplacementUndoClicked(item: OrderItemItemListingItem) =
                        listener?.onChangeReplacementUndoClicked(item) ?: Unit

                    override fun onItemManageSelected(item: OrderItemItemListingItem) =
                        listener?.onItemManageSelected(item) ?: Unit

                    // Block bodies need no ?: Unit because a block that returns nothing is already
                    // Unit.
                    override fun onReplacementPriceClicked(item: OrderItemItemListingItem) {
                        listener?.onReplacementPriceClicked(item)
                    }

                    override fun onReplacementQuantityClicked(
                        item: OrderItemItemListingItem, initialQuantity: Int
                    ) {
                        listener?.onReplacementQuantityClicked(item, initialQuantity)
                    }

                    override fun onReplacementWeightClicked(
                        item: OrderItemItemListingItem, initialWeight: Double
                    ) {
                        listener?.onReplacementWeightClicked(item, initialWeight)
                    }

                    override fun onStrategyUndoClicked(item: OrderItemItemListingItem) =
                        listener?.onStrategyUndoClicked(item) ?: Unit

                    override fun onAdditionalInfoChargeClicked(
                        orderDetail: OrderDetail, additionalInfo: String
                    ) = listener?.onAdditionalInfoChargeClicked(orderDetail, additionalInfo) ?: Unit

                    override fun onItemQuantityChangeClicked(item: OrderDetail) =
                        listener?.onItemQuantityChangeClicked(item) ?: Unit

                    override fun onAddonQuantityChangeClicked(
                        orderDetail: OrderDetail, orderAddon: OrderAddon
                    ) = listener?.onAddonQuantityChangeClicked(orderDetail, orderAddon) ?: Unit

                    override fun onItemUndoClicked(orderDetail: OrderDetail, isComboItem: Boolean) =
                        listener?.onItemUndoClicked(orderDetail, isComboItem) ?: Unit

                    override fun onItemDelete(item: OrderDetail, isReplacement: Boolean) =
                        listener?.onItemDelete(item, isReplacement) ?: Unit

                    override fun onAddonReplaceClicked(
                        orderDetail: OrderDetail, orderAddon: OrderAddon
                    ) = listener?.onAddonReplaceClicked(orderDetail, orderAddon) ?: Unit

                    override fun onAddonDeleteClicked(
                        orderDetail: OrderDetail, orderAddon: OrderAddon
                    ) = listener?.onAddonDeleteClicked(orderDetail, orderAddon) ?: Unit

                    override fun onAddonUndoClicked(
                        orderDetail: OrderDetail, orderAddon: OrderAddon
                    ) = listener?.onAddonUndoClicked(orderDetail, orderAddon) ?: Unit

                    override fun onAdditionalInfoUndoClicked(orderDetail: OrderDetail) =
                        listener?.onAdditionalInfoUndoClicked(orderDetail) ?: Unit

                    override fun onAdditionalInfoDeleteClicked(orderDetail: OrderDetail) =
                        listener?.onAdditionalInfoDeleteClicked(orderDetail) ?: Unit

                    override fun onItemReplaceClicked(item: OrderItemItemListingItem) =
                        listener?.onItemReplaceClicked(item) ?: Unit

                    override fun onItemBestMatchClicked(item: OrderItemItemListingItem) =
                        listener?.onItemBestMatchClicked(item) ?: Unit

                    override fun onSectionClicked() = listener?.onSectionClicked() ?: Unit

                    override fun onItemImageClicked(item: Item) =
                        listener?.onItemImageClicked(item) ?: Unit

                    override fun onItemTitleClicked(item: Item) =
                        listener?.onItemTitleClicked(item) ?: Unit

                    override fun onItemEditClicked(orderDetail: OrderDetail, orderId: Int) =
                        listener?.onItemEditClicked(orderDetail, orderId) ?: Unit
                }
            )
            (itemBinding.rvContent.adapter as? OrderItemsListingAdapter)?.let { adapters.remove(it) }
            adapters.add(adapter)
            // Attaching the new adapter replaces the previous one on the reused nested
            // RecyclerView.
            itemBinding.rvContent.adapter = adapter
            // Turns off nested scrolling on the inner list so it does not join in scrolling with
            // the outer list, whose rows scroll as whole blocks.
            ViewCompat.setNestedScrollingEnabled(itemBinding.rvContent, false)
            // Items go in after the adapter is attached, so the nested list draws them through its
            // own replaceItems.
            adapter.replaceItems(item.items)
        }
    }
}
