/*
 * Renders an order's items and their add-ons in a RecyclerView using two inner view holders, one
 * for item rows and one for add-on rows. Each holder first wires its icons so a click passes the
 * order detail or add-on to the optional listener. It then binds a base layout and overlays at
 * most one change state, checked in this order: replaced, removed, then quantity changed. States
 * are shown by toggling shared containers and strike-through paint flags, so the normal item bind
 * and the add-on bind reset these first, because views are recycled. Prices go through
 * GeneralUtils with the adapter's nullable context, so price text is null while context is unset.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.RowItemAddonBinding
import com.belnotia.totersmerchant.databinding.RowOrderItemBinding
import com.belnotia.totersmerchant.ui.orders.orderDetails.OnOrderItemListingListener
import com.belnotia.totersmerchant.utils.GeneralUtils

/**
 * withReplacement decides which edit controls add-on rows show and whether their undo control can
 * appear; currency is only used as a non-null gate before a custom replacement's price text is
 * built.
 */
class OrderItemsListingAdapter(
    val currency: String?,
    val listener: OnOrderItemListingListener?,
    val withReplacement: Boolean = false,
    private val showCustomReplacement: Boolean = false
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<OrderItemsListingItem>()
    /**
     * Read by every price and string lookup through context?.let, so while it is null those texts
     * are set to null rather than failing.
     */
    var context: Context? = null

    inner class OrderItemItemViewHolder(
        private val itemBinding: RowOrderItemBinding
    ): RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Listeners are attached before branching so both the normal and the custom-replacement
         * layouts forward clicks; with a null listener the clicks do nothing.
         */
        fun bind(item: OrderItemItemListingItem) {
            itemBinding.apply {
                ivDelete.setOnClickListener {
                    listener?.onItemDeleteClicked(item.orderDetail)
                }
                ivQuantity.setOnClickListener {
                    listener?.onItemQuantityChangeClicked(item.orderDetail)
                }
                ivReplace.setOnClickListener {
                    listener?.onItemReplaceClicked(item.orderDetail)
                }

                containerUndo.setOnClickListener {
                    listener?.onItemUndoClicked(item.orderDetail)
                }

                // The custom layout needs both a non-empty name and a price; if either is missing
                // the row falls back to the normal listing, which is what makes the !! on
                // customItemPrice in bindCustomReplacementItem hold.
                if (item.customItemName.isNullOrEmpty() || item.customItemPrice == null) {
                    bindNormalItemListing(item)
                } else {
                    bindCustomReplacementItem(item)
                }
            }
        }

        /**
         * Marks an item as removed: hides the edit icons, shows the change banner with undo, and
         * strikes through count, title and unit total. Counts and titles keep whatever text the
         * normal bind already set.
         */
        private fun bindItemDeleted() {
            itemBinding.apply {
                imagesContainer.visibility = View.GONE
                containerReplacement.visibility = View.VISIBLE
                containerUndo.visibility = View.VISIBLE
                ivItemReplacedTitleIcon.setImageResource(R.drawable.ic_delete_gray)
                tvReplacementTitle.text = context?.getString(R.string.item_removed)
                tvCount.apply {
                    paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                tvTitle.apply {
                    paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                tvTotal.apply {
                    paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }
        }

        /**
         * Only reached from bindNormalItemListing when replacedItem is non-null, so the
         * checkNotNull below cannot throw on that path.
         */
        private fun bindReplacementItem(item: OrderItemItemListingItem) {
            itemBinding.apply {
                imagesContainer.visibility = View.GONE
                containerReplacement.visibility = View.VISIBLE
                containerUndo.visibility = View.VISIBLE
                tvReplacementTitle.text = context?.getString(R.string.item_replacement_title, item.orderDetail.quantity, item.orderDetail.item?.title.orEmpty())
                ivItemReplacedTitleIcon.setImageResource(R.drawable.ic_replace_gray)
                val replacedItem = checkNotNull(item.orderDetail.replacedItem)
                tvTitle.text = replacedItem.item?.title
                tvCount.text = GeneralUtils.formatItemCount(replacedItem.quantity)

                // Line total for the substitute item, cut to two decimals toward zero. Example:
                // quantity 3 and price 0.125 give 0.375, times 100 gives 37.5, toInt gives 37, and
                // 37 divided by 100.0 gives 0.37. With no quantity the total falls back to the
                // unit price, and with no price it stays null.
                val total: Double?
                if (replacedItem.quantity != null) {
                    val price = replacedItem.item?.price
                    total = if (price != null) {
                        replacedItem.quantity.times(price).times(100).toInt().div(100.0)
                    } else null
                } else {
                    total = replacedItem.item?.price
                }
                // tvTotal holds the substitute's unit price and tvFinalTotal holds the computed
                // line total.
                tvTotal.text = replacedItem.item?.price?.let {
                    context?.let { context ->
                        GeneralUtils.formatPrice(it.toFloat(), context)
                    }
                }
                tvFinalTotal.text = total?.let {
                    context?.let { context ->
                        GeneralUtils.formatPrice(it.toFloat(), context)
                    }
                }
            }
        }

        /**
         * Reached when finalQuantity is set and the item was neither replaced nor removed; the
         * banner reports the original quantity while the row shows the new one.
         */
        private fun bindQuantityChangeItem(item: OrderItemItemListingItem) {
            itemBinding.apply {
                imagesContainer.visibility = View.GONE
                containerReplacement.visibility = View.VISIBLE
                containerUndo.visibility = View.VISIBLE
                tvReplacedItemTotal.visibility = View.VISIBLE
                ivItemReplacedTitleIcon.setImageResource(R.drawable.ic_change_quantity_gray)
                // Missing quantities count as 0 here; an equal or lower final quantity picks the
                // decreased message. Example: quantity 2 and finalQuantity 5 pick the increased
                // text.
                val itemTitleMessage = if ((item.orderDetail.finalQuantity ?: 0) > (item.orderDetail.quantity ?: 0)) {
                    context?.getString(R.string.item_quantity_increased,
                        item.orderDetail.quantity.toString(), item.orderDetail.item?.title ?: "")
                } else {
                    context?.getString(R.string.item_quantity_decreased,
                        item.orderDetail.quantity.toString(), item.orderDetail.item?.title ?: "")
                }
                tvReplacementTitle.text = itemTitleMessage
                tvCount.text = GeneralUtils.formatItemCount(item.orderDetail.finalQuantity ?: item.orderDetail.quantity)
                val price = item.orderDetail.item?.price
                // The final quantity wins over the original one. Example: finalQuantity 5 and
                // price 3.0 give 15.0, while tvReplacedItemTotal shows the unit price 3.0.
                val total: Double? = if (price != null) {
                    (item.orderDetail.finalQuantity ?: item.orderDetail.quantity) * price
                } else null
                tvFinalTotal.text = total?.let {
                    context?.let { context ->
                        GeneralUtils.formatPrice(it.toFloat(), context)
                    }
                }

                tvReplacedItemTotal.text = item.orderDetail.item?.price?.let {
                    context?.let { context ->
                        GeneralUtils.formatPrice(it.toFloat(), context)
                    }
                }
            }
        }

        /**
         * Base bind for every non-custom item row; it restores the plain look first and then hands
         * off to one change overlay, if any.
         */
        private fun bindNormalItemListing(item: OrderItemItemListingItem) {
            itemBinding.apply {
                tvTitle.text = item.orderDetail.item?.title
                tvCount.text = GeneralUtils.formatItemCount(item.orderDetail.quantity)
                // The strike-through is cleared with a mask because a recycled view may still
                // carry the flag set by bindItemDeleted.
                tvCount.paintFlags = tvCount.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                tvTitle.paintFlags = tvTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                tvTotal.visibility = View.VISIBLE
                tvTotal.text = item.orderDetail.item?.price?.let {
                    context?.let { context ->
                        GeneralUtils.formatPrice(it.toFloat(), context)
                    }
                }

                // Throws IllegalStateException when the detail has no total. Otherwise the
                // discount is subtracted, with a missing discount counted as 0. Example: total
                // 20.0 and discountedTotal 5.0 show 15.0.
                val totalNormalListing = checkNotNull(item.orderDetail.total) - (item.discountedTotal ?: 0.0)
                tvFinalTotal.text = context?.let {
                    GeneralUtils.formatPrice(totalNormalListing.toFloat(), it)
                }

                // When a discounted price exists, tvTotal is struck through and its text is
                // replaced by discountedTotal, overwriting the unit price set above.
                if (item.orderDetail.discountedPrice != null) {
                    tvTotal.apply {
                        paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                    tvTotal.text = item.discountedTotal?.let {
                        context?.let { context ->
                            GeneralUtils.formatPrice(it.toFloat(), context)
                        }
                    }
                } else {
                    tvTotal.apply {
                        paintFlags = this.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    }
                }

                // All change containers are hidden here so that a recycled row shows none of them
                // unless one of the branches below opens it again.
                containerModifications.visibility = View.GONE
                containerReplacement.visibility = View.GONE
                tvReplacedItemTotal.visibility = View.GONE
                containerUndo.visibility = View.GONE

                // A null isModifiable is treated like false and hides the edit icons.
                if (item.isModifiable == true) {
                    imagesContainer.visibility = View.VISIBLE
                } else {
                    imagesContainer.visibility = View.GONE
                }

                // Priority order: a replacement wins over removal, and removal wins over a
                // quantity change. found must be explicitly false for a removal, so null means not
                // yet checked.
                if (item.orderDetail.replacedItem != null) {
                    bindReplacementItem(item)
                } else if (item.orderDetail.found != null && item.orderDetail.found == false) {
                    bindItemDeleted()
                } else if (item.orderDetail.finalQuantity != null) {
                    bindQuantityChangeItem(item)
                }
            }
        }

        /**
         * The banner names the original item and the row shows the custom name and price. tvTotal
         * is filled only when currency is non-null and is then hidden, so only tvFinalTotal is
         * visible.
         */
        private fun bindCustomReplacementItem(item: OrderItemItemListingItem) {
            itemBinding.apply {
                imagesContainer.visibility = View.GONE
                containerReplacement.visibility = View.VISIBLE
                containerUndo.visibility = View.VISIBLE
                // Unlike the other binds, item.title is read here without a null-safe call.
                tvReplacementTitle.text = context?.getString(R.string.item_replacement_title, item.orderDetail.quantity, item.orderDetail.item.title)
                ivItemReplacedTitleIcon.setImageResource(R.drawable.ic_replace_gray)
                tvTitle.text = item.customItemName
                tvTotal.text = currency?.let {
                    GeneralUtils.formatPrice(item.customItemPrice!!.toFloat(), root.context)
                }
                tvTotal.visibility = View.GONE
                val customItemPrice = item.customItemPrice!!
                tvFinalTotal.text = context?.let { context ->
                    GeneralUtils.formatPrice(customItemPrice.toFloat(), context)
                }
            }
        }
    }

    inner class OrderItemAddOnViewHolder(
        private val itemBinding: RowItemAddonBinding
    ): RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Title and count come from the add-on itself; the price shown is the option price times
         * the add-on quantity, prefixed with "+ ".
         */
        fun bind(item: OrderItemAddOnListingItem) {
            itemBinding.apply {
                tvTitle.text = item.addon.addonOption?.ref
                tvCount.text = GeneralUtils.formatItemCount(item.addon.quantity)

                // A total of exactly 0.0 hides the price; a null total is not equal to 0.0, so the
                // price view stays visible.
                if (item.addon.total.equals(0.0)) {
                    tvTotal.visibility = View.GONE
                } else {
                    tvTotal.visibility = View.VISIBLE
                    tvTotal.text =
                        item.addon.addonOption?.let {
                            if (it.price != null) {
                                // Example: option price 1.5 and quantity 2 give 3.0, shown as "+ "
                                // followed by the formatted 3.0. With no option price the text is
                                // null.
                                val price = it.price.times(item.addon.quantity)
                                context?.let { context ->
                                    "+ %s".format(GeneralUtils.formatPrice(price.toFloat(), context))
                                }
                            } else null
                        }

                    if (item.addon.addonOption != null) {
                        tvTotal.text =
                            item.addon.addonOption.let {
                                if (it?.price != null) {
                                    val price = it.price.times(item.addon.quantity)
                                    context?.let { context ->
                                        "+ %s".format(GeneralUtils.formatPrice(price.toFloat(), context))
                                    }
                                } else null
                            }
                    }
                }

                ivDelete.setOnClickListener {
                    listener?.onAddonDeleteClicked(item.orderDetails, item.addon)
                }
                ivQuantity.setOnClickListener {
                    listener?.onAddonQuantityChangeClicked(item.orderDetails, item.addon)
                }
                ivReplace.setOnClickListener {
                    listener?.onAddonReplaceClicked(item.orderDetails, item.addon)
                }

                containerUndo.setOnClickListener {
                    listener?.onAddonUndoClicked(item.orderDetails, item.addon)
                }

                // Combo add-ons are indented twice as far, with the doubling done before
                // truncation. Example: a side margin of 16.5 gives 33 for combo add-ons and 16
                // otherwise.
                val sideMargin = calculateAddonStartMargin(itemBinding.root.context)
                val addonMargin = if (item.isComboItem) (sideMargin * 2).toInt() else sideMargin.toInt()

                val layoutParams = containerStart.layoutParams
                (layoutParams as ViewGroup.MarginLayoutParams).marginStart = addonMargin
                // The params object is assigned back so the view picks up the new margin on its
                // next layout.
                containerStart.layoutParams = layoutParams

                // All four texts are cleared of strike-through because a recycled row may still
                // carry flags from a removed add-on.
                tvCount.apply {
                    paintFlags = this.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
                tvTitle.apply {
                    paintFlags = this.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
                tvTotal.apply {
                    paintFlags = this.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
                tvFinalTotal.apply {
                    paintFlags = this.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }

                // Specify the correct visibility
                if (withReplacement && item.isModifiable == true) {
                    // The modification controls show only for a non-combo add-on whose order
                    // detail has no combo entries.
                    containerModifications.visibility = if (!item.isComboItem && (item.orderDetails.combo.isNullOrEmpty())) View.VISIBLE else View.GONE
                    imagesContainer.visibility = View.VISIBLE
                } else if (!withReplacement && item.isModifiable == false) {
                    containerModifications.visibility = View.GONE
                    imagesContainer.visibility = View.GONE
                } else if (item.isModifiable == false) {
                    // This branch is reached only with withReplacement on and a non-modifiable
                    // add-on; INVISIBLE keeps the space so the row lines up with editable rows. A
                    // null isModifiable falls to the last branch, which hides both.
                    containerModifications.visibility = View.INVISIBLE
                    imagesContainer.visibility = View.INVISIBLE
                } else {
                    containerModifications.visibility = View.GONE
                    imagesContainer.visibility = View.GONE
                }

                // Same priority as for items: replaced, then removed (found explicitly false),
                // then quantity changed. With none of these the change containers are hidden,
                // since the state binders only ever show them.
                if (item.addon.replacedAddon != null) {
                    bindReplacementAddon(item)
                } else if (item.addon.found != null && item.addon.found == false) {
                    bindItemDeleted()
                } else if (item.newQuantity != null) {
                    // This branch is chosen by newQuantity, but bindQuantityChangeAddon reads
                    // addon.finalQuantity with !!, so it relies on finalQuantity being set
                    // whenever newQuantity is.
                    bindQuantityChangeAddon(item)
                } else {
                    containerReplacement.visibility = View.GONE
                    containerUndo.visibility = View.GONE
                    tvReplacedItemTotal.visibility = View.GONE
                }

                // This runs after the state binders on purpose, so that without replacement mode
                // the undo control stays hidden even after they made it visible.
                if (!withReplacement) {
                    containerUndo.visibility = View.GONE
                }
            }
        }

        /**
         * Same as the item version but with the add-on removed text; it does not strike through
         * tvFinalTotal.
         */
        private fun bindItemDeleted() {
            itemBinding.apply {
                imagesContainer.visibility = View.GONE
                containerReplacement.visibility = View.VISIBLE
                containerUndo.visibility = View.VISIBLE
                ivItemReplacedTitleIcon.setImageResource(R.drawable.ic_delete_gray)
                tvReplacementTitle.text = context?.getString(R.string.addon_removed)
                tvCount.apply {
                    paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                tvTitle.apply {
                    paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                tvTotal.apply {
                    paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }
        }

        /**
         * Only called when replacedAddon is non-null, so the checkNotNull cannot throw here.
         */
        private fun bindReplacementAddon(item: OrderItemAddOnListingItem) {
            itemBinding.apply {
                imagesContainer.visibility = View.GONE
                containerReplacement.visibility = View.VISIBLE
                containerUndo.visibility = View.VISIBLE
                tvReplacementTitle.text = context?.getString(R.string.item_replacement_title, item.addon.quantity, item.addon.addonOption?.ref.orEmpty())
                ivItemReplacedTitleIcon.setImageResource(R.drawable.ic_replace_gray)
                val replacedAddon = checkNotNull(item.addon.replacedAddon)
                tvTitle.text = replacedAddon.addonOption?.ref
                tvCount.text = GeneralUtils.formatItemCount(replacedAddon.quantity)

                // Unlike the item replacement there is no two-decimal cut. Example: price 1.25 and
                // quantity 3 give 3.75. With no quantity the total is the unit price.
                val total: Double? = if (replacedAddon.quantity != null) {
                    replacedAddon.addonOption?.price?.let {
                        it * replacedAddon.quantity!!
                    }
                } else {
                    replacedAddon.addonOption?.price
                }

                tvTotal.text = replacedAddon.addonOption?.price?.let {
                    context?.let { context ->
                        GeneralUtils.formatPrice(it.toFloat(), context)
                    }
                }

                tvFinalTotal.text = total?.let {
                    context?.let { context ->
                        GeneralUtils.formatPrice(it.toFloat(), context)
                    }
                }
            }
        }

        private fun bindQuantityChangeAddon(item: OrderItemAddOnListingItem) {
            itemBinding.apply {
                imagesContainer.visibility = View.GONE
                containerReplacement.visibility = View.VISIBLE
                containerUndo.visibility = View.VISIBLE
                tvReplacedItemTotal.visibility = View.VISIBLE
                ivItemReplacedTitleIcon.setImageResource(R.drawable.ic_change_quantity_gray)
                // Strictly greater picks the increased text, and equal or lower picks the
                // decreased one.
                val addonTitleMessage = if (item.addon.finalQuantity!! > item.addon.quantity) {
                    context?.getString(R.string.increased_addon_quantity,
                        item.addon.quantity.toString(), item.addon.addonOption?.ref ?: "")
                } else {
                    context?.getString(R.string.decreased_addon_quantity,
                        item.addon.quantity.toString(), item.addon.addonOption?.ref ?: "")
                }
                tvReplacementTitle.text = addonTitleMessage
                tvCount.text = GeneralUtils.formatItemCount(item.addon.finalQuantity ?: item.addon.quantity)
                // Uses the final quantity, falling back to the original. Example: price 0.5 and
                // finalQuantity 4 give 2.0, while tvReplacedItemTotal shows the unit price 0.5.
                val total = item.addon.addonOption?.price?.let {
                    it * (item.addon.finalQuantity ?: item.addon.quantity).toDouble()
                }
                tvFinalTotal.text = total?.let {
                    context?.let { context ->
                        GeneralUtils.formatPrice(it.toFloat(), context)
                    }
                }
                tvReplacedItemTotal.text = item.addon.addonOption?.price?.let {
                    context?.let { context ->
                        GeneralUtils.formatPrice(it.toFloat(), context)
                    }
                }
            }
        }
    }
}
