/*
 * Renders an order's items as a flat RecyclerView list of rows: category headers, ordered items,
 * add-on group headers, add-ons, additional-info notes, newly added store items and newly added
 * add-on options. The adapter keeps one list of listing items and uses each entry's type ordinal
 * as its view type. onCreateViewHolder inflates the matching binding and holder, and
 * onBindViewHolder casts the entry to the class that holder expects. Holders render state and pass
 * taps to the optional OnOrderItemListingListener; they never add or remove list entries.
 * Rendering also reads shared state held elsewhere (MerchantSessionManager flags,
 * OrderDetailsFragment.isCompletedReplacementApproval, ManageOrderActivity.currentSelectedItem),
 * so a change there shows only after replaceItems or another notify call rebinds the rows. The
 * context field is captured in onCreateViewHolder and read by the binds that follow.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.common.Item
import com.belnotia.totersmerchant.data.model.orders.orderDetails.ReplacementStrategy
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.RowAddonCategoryBinding
import com.belnotia.totersmerchant.databinding.RowItemAdditionalInfoBinding
import com.belnotia.totersmerchant.databinding.RowItemAddonBinding
import com.belnotia.totersmerchant.databinding.RowItemCategoryBinding
import com.belnotia.totersmerchant.databinding.RowNewAddonItemBinding
import com.belnotia.totersmerchant.databinding.RowOrderItemBinding
import com.belnotia.totersmerchant.ui.orders.modifyOrder.OrderModificationsActivity
import com.belnotia.totersmerchant.ui.orders.orderDetails.OnOrderItemListingListener
import com.belnotia.totersmerchant.ui.orders.orderDetails.OrderDetailsFragment
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderDetailsListing.OrderItemCategoryListingItem
import com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder.ManageOrderActivity
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.GeneralUtils.editItemPriceVisibility
import com.belnotia.totersmerchant.utils.GeneralUtils.formatAdjustableItemDoubleMeasurement
import com.belnotia.totersmerchant.utils.GeneralUtils.formatAdjustableItemMeasurement
import com.belnotia.totersmerchant.utils.GeneralUtils.formatItemCount
import com.belnotia.totersmerchant.utils.GeneralUtils.formatItemMeasurement
import com.belnotia.totersmerchant.utils.ImageLoader
import java.util.Locale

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

    /**
     * Backing list for every position. getItemCount, getItemViewType and onBindViewHolder all
     * index it directly, so it must be changed through replaceItems or be followed by a notify
     * call; otherwise RecyclerView can ask for a position that no longer exists or bind a stale
     * entry.
     */
    var items: ArrayList<OrderItemListingItem> = arrayListOf()
    /**
     * Set from the parent's context on each onCreateViewHolder call and read by the bind code
     * through context?.let. It stays null until the first holder is created. The
     * ManageOrderActivity and OrderModificationsActivity checks further down compare against this
     * captured value.
     */
    var context: Context? = null

    /**
     * Maps a view type, which is the ordinal of an OrderItemListingItemType, to a binding and a
     * holder. ITEM and NEW_ITEM share the RowOrderItemBinding layout but get different holder
     * classes, and onBindViewHolder tells them apart by that class.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        // A local lateinit: a view type outside the seven handled ordinals leaves it unset, and
        // reading it at the return throws UninitializedPropertyAccessException.
        lateinit var holder: RecyclerView.ViewHolder
        // Overwritten on every creation; all holders of this adapter share the one captured value.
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
     * Dispatches on the holder's class rather than the view type. The cast of items[position]
     * relies on getItemViewType having produced this holder from the same entry, so an entry whose
     * type ordinal disagrees with its class fails with a ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OrderItemCategoryViewHolder -> {
                // Category rows receive only the title string, not the whole listing item.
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
     * The enum ordinal serves as the view type. Reordering OrderItemListingItemType changes the
     * ids, but this method and onCreateViewHolder both read ordinal at runtime, so they stay in
     * step.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type.ordinal
    }

    /**
     * Copies the given entries into the adapter's own list and redraws every row. A null argument
     * keeps the current rows and triggers no refresh. An empty list clears all rows.
     */
    fun replaceItems(items: List<OrderItemListingItem>?) {
        items?.let {
            this.items.clear()
            this.items.addAll(items)

            // A full refresh rather than per-item notifications, so every visible row is rebound.
            // This rebind is also when the holders pick up changes in the shared session and
            // screen flags they read.
            notifyDataSetChanged()
        }
    }

    /**
     * Returns the start indent, in pixels, that places nested rows under the item title. It adds
     * the count column's margin and width, and also the image column's width and margin when
     * withReplacement is set and the merchant is a grocery. For example, with 8 + 32 for the count
     * and 48 + 8 for the image, the result is 40 without replacement and 96 with it. Combo
     * children double whatever this returns.
     */
    private fun calculateAddonStartMargin(context: Context): Float {
        var startMargin = context.resources.getDimension(R.dimen.margin_start_item_count) + context.resources.getDimension(R.dimen.width_item_count)
        if (withReplacement && MerchantSessionManager.isGrocery()) {
            startMargin += context.resources.getDimension(R.dimen.width_item_image) + context.resources.getDimension(R.dimen.margin_start_item_image)
        }

        return  startMargin
    }

    /**
     * Header row for an item category; it keeps no state between binds.
     */
    inner class OrderItemCategoryViewHolder(private val itemBinding: RowItemCategoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(title: String) {
            itemBinding.tvTitle.text = title
        }
    }

    /**
     * Binds ordered items, including their replacement, removal, quantity and weight states. The
     * lint suppression covers the whole holder, which sets text built with String.format and fixed
     * fragments such as " / Item".
     */
    @SuppressLint("SetTextI18n")
    inner class OrderItemItemViewHolder(private val itemBinding: RowOrderItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Recomputed at the start of each bind; true when the item has a measurement unit.
         */
        var isMeasurement = false
        /**
         * Result of checkAdjustable() for the current item, recomputed on each bind. It selects
         * between the weight and the count display in the first branch chain.
         */
        var isAdjustable = false
        /**
         * The count view's width from the inflated layout, captured once per holder. Each bind
         * resets tvCount to it, so the wider measurement width set for adjustable rows does not
         * carry over to a recycled row.
         */
        private val defaultCountWidth = itemBinding.tvCount.layoutParams.width

        /**
         * Renders one ordered item in stages: the quantity text and icon, barcode and title, price
         * texts, strike-through reset and discount, click listeners, image and strategy
         * visibility, and then a chain that picks one overlay (replacement, removal, custom item,
         * quantity or weight change, strategy). After that come the editable-grocery and
         * completed-approval blocks. Later stages overwrite views set by earlier ones, so moving a
         * stage changes what the row shows. Because holders are recycled, most stages set a view's
         * state explicitly on both sides of their checks.
         */
        fun bind(item: OrderItemItemListingItem) = with(itemBinding) {
            val orderDetail = item.orderDetail
            val measurementUnit = item.orderDetail.item.measurementUnit
            val measurementValue = item.orderDetail.item.measurementValue
            isMeasurement = measurementUnit != null
            isAdjustable = item.orderDetail.item.checkAdjustable()

            // Called on every bind so a recycled row loses the loyalty icon when this item has no
            // reward.
            showLoyaltyItemIndicator(orderDetail.orderReward != null)
            // Reset before the branches below so that only the adjustable-grocery branch leaves
            // the wider width in place.
            tvCount.layoutParams.width = defaultCountWidth

            // Branch order: first fixed-measure items (a measurement value and unit, not
            // adjustable), then adjustable grocery items with a requested adjustment value, then
            // adjustable grocery items without one, and otherwise a plain count. Fixed-measure
            // items show quantity times measure through formatItemMeasurement with the quantity
            // icon.
            if (!isAdjustable && measurementValue != null && measurementUnit != null) {
                tvCount.text = formatItemMeasurement(
                    item.orderDetail.quantity,
                    item.orderDetail.item.measurementValue ?: "",
                    measurementUnit
                )
                ivQuantity.setImageDrawable(
                    AppCompatResources.getDrawable(
                        itemView.context,
                        R.drawable.ic_change_quantity
                    )
                )
                tvQuantityCaption.text = tvQuantityCaption.context.getString(R.string.quantity)
            } else if (MerchantSessionManager.isGrocery() && isAdjustable && item.orderDetail.adjustmentValue != null) {
                // An adjustable grocery item with a requested weight shows the final weight when
                // one is recorded, else the requested one. It widens the count column and switches
                // the icon and caption to weight.
                tvCount.text = formatAdjustableItemMeasurement(
                    item.orderDetail.finalAdjustmentValue ?: item.orderDetail.adjustmentValue!!,
                    measurementUnit!!
                )
                // Widened because weight text is longer than a plain count. The reset near the top
                // of bind undoes it when the holder is rebound to another item.
                tvCount.layoutParams.width =
                    root.context.resources.getDimension(R.dimen.width_measurement_tv_count)
                        .toInt()

                ivQuantity.setImageDrawable(
                    AppCompatResources.getDrawable(
                        itemView.context,
                        R.drawable.ic_change_weight
                    )
                )

                tvQuantityCaption.text = tvQuantityCaption.context.getString(R.string.weight)
            } else if (MerchantSessionManager.isGrocery() && isAdjustable && item.orderDetail.adjustmentValue == null) {
                // adjustmentValue is already known to be null here, so this resolves to
                // finalAdjustmentValue alone. Without a final value the row falls back to the
                // fixed-measure text; with one, the string is parsed, and a value that does not
                // parse shows as 0.0.
                val adjustmentValue =
                    item.orderDetail.finalAdjustmentValue ?: item.orderDetail.adjustmentValue
                if (adjustmentValue.isNullOrEmpty()) {
                    // The !! calls require a measurement value and unit on an adjustable item that
                    // has neither an adjustment value nor a final one.
                    tvCount.text = formatItemMeasurement(
                        item.orderDetail.quantity, item.orderDetail.item.measurementValue!!,
                        measurementUnit!!
                    )
                } else {
                    tvCount.text =
                        formatAdjustableItemDoubleMeasurement(
                            adjustmentValue.toDoubleOrNull() ?: 0.0,
                            measurementUnit!!
                        )
                }

                ivQuantity.setImageDrawable(
                    AppCompatResources.getDrawable(
                        itemView.context,
                        R.drawable.ic_change_quantity
                    )
                )
                tvQuantityCaption.text = tvQuantityCaption.context.getString(R.string.quantity)
            } else {
                // Non-grocery adjustable items and items without measurement data end up here and
                // show only the count.
                tvCount.text = formatItemCount(item.orderDetail.quantity)

                ivQuantity.setImageDrawable(
                    AppCompatResources.getDrawable(
                        itemView.context,
                        R.drawable.ic_change_quantity
                    )
                )

                tvQuantityCaption.text = tvQuantityCaption.context.getString(R.string.quantity)
            }

            // A blank or null barcode hides the whole barcode container instead of showing an
            // empty label.
            if (item.orderDetail.item.barcode.isNullOrBlank().not()) {
                containerBarcode.visibility = View.VISIBLE
                tvBarcode.text = item.orderDetail.item.barcode
            } else {
                containerBarcode.visibility = View.GONE
            }
            tvTitle.text = orderDetail.item.title

            // Price precedence: a custom price, then newPrice unless it equals 0.0, then the
            // original total when there is no final total, else the final total. For example, a
            // custom price of 7.5 wins over a final total of 9.0. With no custom price and
            // newPrice 0.0, the final total of 9.0 is used.
            val finalAmount = if (item.customItemPrice != null) {
                item.customItemPrice?.toFloat() ?: 0f
            } else if (item.newPrice != 0.0) {
                item.newPrice?.toFloat() ?: 0f
            } else if (orderDetail.finalTotal == null) {
                orderDetail.total?.toFloat() ?: 0f
            } else {
                orderDetail.finalTotal!!.toFloat()
            }

            // Combo children are drawn as indented sub-rows: no count, no final total, no quantity
            // or delete icon, and a replace icon only when the child has replacement options.
            if (item.isComboItem) {
                tvFinalTotal.visibility = View.GONE
                tvCount.visibility = View.GONE

                ivReplace.setVisibility(
                    if (item.isComboItem && item.orderDetail.replacementOptions.isNullOrEmpty()
                    ) View.GONE else View.VISIBLE
                )

                // Inside this branch isComboItem is true, so this condition is false and the
                // quantity icon is always hidden. The same holds for the delete icon below.
                ivQuantity.visibility =
                    (if (item.isComboItem.not() && item.orderDetail.combo.isNullOrEmpty()
                    ) View.VISIBLE else View.GONE)

                ivDelete.visibility =
                    (if (item.isComboItem.not() && item.orderDetail.combo.isNullOrEmpty()
                    ) View.VISIBLE else View.GONE)
                // Indents the content to the nested-row margin. Assigning the layout params back
                // makes the view request a new layout with the changed margin.
                val layoutParams = itemContainer.layoutParams
                (layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                    calculateAddonStartMargin(root.context).toInt()
                itemContainer.layoutParams = layoutParams
                // Shows the combo child's category as "(<label_in> <category ref>)". String.format
                // writes a null ref as the text "null".
                tvCategory.text = String.format(
                    "(%s %s)",
                    *arrayOf(context?.getString(R.string.label_in), item.orderDetail.storeItem?.category?.ref)
                )
                // A null extra charge makes the let return null, which clears the total text.
                tvTotal.text =
                    orderDetail.extraCharge?.let {
                        // A zero charge hides the total, but the "+ price" text is still set.
                        tvTotal.visibility = if (it.toDouble() == 0.0) View.GONE else View.VISIBLE
                        context?.let { context ->
                            String.format(
                                "+ %s",
                                *arrayOf(
                                    GeneralUtils.formatPrice(
                                        it.toFloat(),
                                        context
                                    )
                                )
                            )
                        }
                    }
            } else {
                // Non-combo rows show again every view the combo branch hides, because this holder
                // may have last displayed a combo child.
                tvFinalTotal.visibility = View.VISIBLE
                tvCount.visibility = View.VISIBLE
                tvTotal.visibility = View.VISIBLE
                ivQuantity.visibility = View.VISIBLE
                ivDelete.visibility = View.VISIBLE
                // Adjustable grocery items whose measurement value is numeric show the price per
                // measurement unit. All other items show the item price followed by " / Item".
                if (MerchantSessionManager.isGrocery() && isAdjustable && measurementValue != null
                    && measurementUnit != null && GeneralUtils.isValueDouble(measurementValue)
                ) {
                    // Null when the item price or the context is missing, which leaves the total
                    // empty.
                    tvTotal.text = orderDetail.itemPrice?.let { price ->
                        context?.let { context ->
                            GeneralUtils.formatPerMeasurementUnit(
                                price.toDouble(),
                                item.orderDetail.item.measurementValue,
                                measurementUnit,
                                context
                            )
                        }
                    }
                } else {
                    tvTotal.text = String.format(
                        "%s / Item",
                        *arrayOf(
                            orderDetail.itemPrice?.let { price ->
                                context?.let { GeneralUtils.formatPrice(price.toFloat(), it) }
                            }
                        )
                    )
                }

                // Uses the precedence computed into finalAmount; the discount block below may
                // overwrite it.
                tvFinalTotal.text =
                    context?.let { GeneralUtils.formatPrice(finalAmount, it) }
            }

            // The strike-through flag is cleared on every bind because a recycled holder may still
            // carry it from a discounted row. The discount block below sets it again.
            tvCount.paintFlags = tvCount.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            tvTitle.paintFlags = tvTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            tvTotal.paintFlags = tvTotal.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            tvFinalTotal.paintFlags = tvFinalTotal.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

            // A non-zero merchant discount shows the original total struck through in tvOldPrice
            // and the final total minus the discount as the price. For example, total 15.0, final
            // total 12.0 and discount 2.0 show 15.0 struck and 10.0. The !! calls mean a
            // discounted row must have both a final and an original total.
            if (orderDetail.merchantDiscount != 0.0) {
                val price = (orderDetail.finalTotal!! - orderDetail.merchantDiscount).toFloat()
                tvOldPrice.visibility = View.VISIBLE
                tvOldPrice.text =
                    context?.let { GeneralUtils.formatPrice(orderDetail.total!!.toFloat(), it) }
                tvFinalTotal.text = context?.let { GeneralUtils.formatPrice(price, it) }
                // tvOldPrice's strike is not cleared above because the view is visible only on
                // discounted rows, where the strike is set again.
                tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvTotal.paintFlags = tvTotal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                tvOldPrice.visibility = View.GONE
            }

            // Listeners are attached again on every bind so each closure captures the current
            // item, not the item the holder first showed. The strategy binds below replace some of
            // them.
            ivQuantity.setOnClickListener {
                listener?.onItemQuantityChangeClicked(
                    orderDetail
                )
            }

            // Both branches report the ordered item, so a tap on a combo row and on a normal row
            // behave the same. root is itemView, so in ManageOrderActivity this listener is
            // replaced further down by the selection listener.
            root.setOnClickListener {
                if (item.isComboItem) {
                    listener?.onItemTitleClicked(item.orderDetail.item)
                } else {
                    listener?.onItemTitleClicked(item.orderDetail.item)
                }
            }

            containerPrice.setOnClickListener {
                listener?.onReplacementPriceClicked(item)
            }

            this.ivReplace.setOnClickListener { listener?.onItemReplaceClicked(item) }

            // Undo for this item's change. The strategy binds below replace this listener on
            // strategy rows.
            this.containerUndo.setOnClickListener { listener?.onItemUndoClicked(item.orderDetail, item.isComboItem) }

            this.ivDelete.setOnClickListener { listener?.onItemDelete(item.orderDetail) }

            this.containerEditItem.setOnClickListener { listener?.onItemEditClicked(orderDetail, orderDetail.orderId) }

            // The image setting decides only this first pass. When withReplacement is set, the
            // block below makes the image view visible again even with the setting off, but no
            // image is loaded for it in that case.
            if (MerchantSessionManager.isShowImagesEnabled()) {
                ivItemImage.visibility = View.VISIBLE
                imageLoader.loadImage(item.orderDetail.item.image, ivItemImage)
            } else {
                ivItemImage.visibility = View.GONE
            }

            // An empty or null strategy type hides the container.
            containerReplacementStrategy.visibility = View.GONE
            item.orderDetail.replacementStrategy?.type?.let {
                if (it.isNotEmpty()) {
                    // Only USER_APPROVAL shows the strategy container at this stage. The
                    // editable-grocery block and the strategy binds later in bind may show or hide
                    // it again.
                    if (item.orderDetail.replacementStrategy?.type == ReplacementStrategy.USER_APPROVAL) {
                        containerReplacementStrategy.visibility = View.VISIBLE
                    } else {
                        containerReplacementStrategy.visibility = View.GONE
                    }
                }
            }

            // Price editing needs both the global check in editItemPriceVisibility and the
            // adapter's price flag.
            containerPrice.setVisibility(
                if (editItemPriceVisibility() && isShowPriceReplacementFlow) View.VISIBLE else View.GONE
            )
            // Replacement mode shows the action icons and, for non-combo items, the modifications
            // container. Without it, both are hidden.
            if (withReplacement) {
                imagesContainer.visibility = View.VISIBLE
                containerModifications.setVisibility(
                    if (item.isComboItem.not() && item.orderDetail.combo.isNullOrEmpty()
                    ) View.VISIBLE else View.GONE
                )
                ivItemImage.visibility = View.VISIBLE
            } else {
                imagesContainer.visibility = View.GONE
                containerModifications.visibility = View.GONE
            }

            // Reports the ordered item; bindReplacementItem, when it runs below, swaps this for
            // the replacement's item.
            this.ivItemImage.setOnClickListener { listener?.onItemImageClicked(item.orderDetail.item) }

            when {
                // Exactly one overlay is chosen, in this priority: an accepted replacement item,
                // removal, a custom replacement, a pending quantity change, a changed weight, then
                // the strategy flow. A removed item that also has a new quantity is shown as
                // removed. Once OrderDetailsFragment.isCompletedReplacementApproval is set,
                // quantity and weight changes are skipped and the item falls through to the later
                // branches.
                item.replacementItem != null -> {
                    bindReplacementItem(item)
                }
                item.isDeleted -> {
                    bindItemDeleted()
                    // A removed row also gets a strategy line when the merchant picked a new
                    // strategy, or when there is no new one and the stored strategy is
                    // USER_APPROVAL.
                    if (item.orderDetail.newReplacementStrategy == null && item.orderDetail.replacementStrategy?.type?.let { it == ReplacementStrategy.USER_APPROVAL } == true) {
                        bindReplacementStrategyItem(item)
                    } else if (item.orderDetail.newReplacementStrategy != null) {
                        bindReplacementStrategyItem(item)
                    }
                }
                item.customItemName != null -> {
                    bindCustomReplacementItem(item)
                }
                item.newQuantity != null && OrderDetailsFragment.isCompletedReplacementApproval.not() -> {
                    bindQuantityChangeItem(item)
                }
                // Only a final weight that differs from the requested one counts as a change. For
                // example, a final 900 against a requested 1000 binds the weight change.
                item.orderDetail.finalAdjustmentValue != null && item.orderDetail.finalAdjustmentValue != item.orderDetail.adjustmentValue
                        && OrderDetailsFragment.isCompletedReplacementApproval.not() -> {
                    bindWeightChangeItem(item)
                }
                isShowReplacementFlow -> {
                    if (item.orderDetail.replacementStrategy == null) {
                        // Items without a stored strategy get a NON_SENSITIVE_REPLACEMENT strategy
                        // written into the order detail itself. The default therefore stays on the
                        // model for later binds and for listeners that read the detail.
                        item.orderDetail.replacementStrategy = ReplacementStrategy(
                            ReplacementStrategy.NON_SENSITIVE_REPLACEMENT,
                            item.orderDetail.id,
                            null
                        )
                    }
                    bindReplacementStrategyItem(item)
                }
                else -> {
                    // No overlay: hide the change container, the undo action and the replaced
                    // total that a recycled holder may still show.
                    containerReplacement.visibility = View.GONE
                    containerUndo.visibility = View.GONE
                    this.tvReplacedItemTotal.visibility = View.GONE
                }
            }

            // Runs after the overlay chain, so at this point read-only lists have undo hidden. The
            // editable and completed-approval blocks below can still change undo again.
            if (!withReplacement) {
                this.containerUndo.visibility = View.GONE
            }

            // A missing store item or stock level counts as 0, so the badge shows. The badge's
            // binding field is nullable, so the safe call does nothing for layouts that lack the
            // view.
            if ((item.orderDetail.storeItem?.stockLevel ?: 0) <= 0) {
                this.outOfStockBadge?.visibility = View.VISIBLE
            } else {
                this.outOfStockBadge?.visibility = View.GONE
            }

            // Selection mode applies only when the captured context is a ManageOrderActivity.
            // Tapping the row or the radio reports the item, and the radio starts blank before the
            // selected detail is marked below.
            if (context is ManageOrderActivity) {
                cbCheckItem.setImageDrawable(
                    AppCompatResources.getDrawable(
                        itemView.context,
                        R.drawable.radiobox_blank
                    )
                )
                itemView.setOnClickListener {
                    listener?.onItemManageSelected(item)
                }
                cbCheckItem.setOnClickListener {
                    listener?.onItemManageSelected(item)
                }

                // Only the row whose orderDetail id matches the current selection gets the marked
                // radio and highlight. When nothing is selected, no row is highlighted.
                viewSelected.visibility = View.GONE
                border.visibility = View.GONE
                ManageOrderActivity.currentSelectedItem?.let { selectedItem ->
                    if (item.orderDetail.id == selectedItem.orderDetail.id) {
                        cbCheckItem.setImageDrawable(
                            AppCompatResources.getDrawable(
                                itemView.context,
                                R.drawable.radiobox_marked
                            )
                        )
                        viewSelected.visibility = View.VISIBLE
                        border.visibility = View.VISIBLE

                    } else {
                        cbCheckItem.setImageDrawable(
                            AppCompatResources.getDrawable(
                                itemView.context,
                                R.drawable.radiobox_blank
                            )
                        )
                        viewSelected.visibility = View.GONE
                        border.visibility = View.GONE

                    }
                }
            }

            // Editable lists of a grocery merchant show the edit action and describe the chosen
            // strategy. A new strategy's type takes precedence over the stored one. When there is
            // no type at all, the strategy part is skipped and earlier visibility stays.
            if (isEditable && MerchantSessionManager.isGrocery()) {
                this.containerEditItem.visibility = View.VISIBLE

                (item.orderDetail.newReplacementStrategy?.type
                    ?: item.orderDetail.replacementStrategy?.type)?.let { replacementStrategy ->
                        when (replacementStrategy) {
                            // Local strategies show a requested, found and suggested breakdown.
                            // For an adjustable item with 1000 as its final or requested weight
                            // and weightToReplace 400, found is 1000 - 400 = 600 and suggested is
                            // 400.
                            ReplacementStrategy.BEST_MATCH_LOCAL, ReplacementStrategy.SPECIFIC_LOCAL -> {
                                this.containerReplacementStrategy.visibility = View.VISIBLE
                                val strategy = item.orderDetail.newReplacementStrategy ?: item.orderDetail.replacementStrategy
                                if (item.orderDetail.item.checkAdjustable()) {
                                    // The !! requires a final or requested adjustment value on an
                                    // adjustable item; it throws when both are null.
                                    val adjustmentValue =
                                        (item.orderDetail.finalAdjustmentValue
                                            ?: item.orderDetail.adjustmentValue!!).toDouble()
                                    val replacementAdjustmentValue =
                                        (adjustmentValue - strategy.weightToReplace)
                                    val suggestedReplacementValue =
                                        strategy.weightToReplace
                                    this.tvRequestedReplacement.text = String.format(
                                        "%s: %s",
                                        *arrayOf(
                                            itemView.context.getString(R.string.label_requested),
                                            formatAdjustableItemDoubleMeasurement(adjustmentValue, measurementUnit!!)
                                        )
                                    )
                                    this.tvFoundReplacements.text = String.format(
                                        "%s: %s",
                                        *arrayOf(
                                            itemView.context.getString(R.string.label_found),
                                            formatAdjustableItemDoubleMeasurement(
                                                replacementAdjustmentValue,
                                                measurementUnit!!
                                            )
                                        )
                                    )
                                    this.tvSuggestedReplacements.text = String.format(
                                        "%s: %s",
                                        *arrayOf(
                                            itemView.context.getString(R.string.label_suggested_replacements),
                                            formatAdjustableItemDoubleMeasurement(
                                                suggestedReplacementValue,
                                                measurementUnit
                                            )
                                        )
                                    )
                                } else {
                                    // Counted items use the ordered quantity. Ordering 5 with
                                    // quantityToReplace 2 shows requested x5, found x3 and
                                    // suggested x2.
                                    val requestedQuantity = item.orderDetail.quantity
                                    val foundQuantity =
                                        requestedQuantity - strategy.quantityToReplace
                                    val replacementQuantity =
                                        strategy.quantityToReplace
                                    this.tvRequestedReplacement.text = String.format(
                                        "%s: x%s",
                                        *arrayOf(
                                            itemView.context.getString(R.string.label_requested),
                                            requestedQuantity.toString()
                                        )
                                    )
                                    this.tvFoundReplacements.text = String.format(
                                        "%s: x%s",
                                        *arrayOf(
                                            itemView.context.getString(R.string.label_found),
                                            foundQuantity.toString()
                                        )
                                    )
                                    this.tvSuggestedReplacements.text = String.format(
                                        "%s: x%s",
                                        *arrayOf(
                                            itemView.context.getString(R.string.label_suggested_replacements),
                                            replacementQuantity.toString()
                                        )
                                    )
                                }
                            }

                            // These strategy types hide the breakdown container.
                            ReplacementStrategy.BEST_MATCH, ReplacementStrategy.SPECIFIC, ReplacementStrategy.DONT_REPLACE -> {
                                this.containerReplacementStrategy.visibility = View.GONE
                            }

                            // Adjust strategies show a price change when a unit price is known,
                            // taken from the new strategy or from a stored ADJUST strategy, and an
                            // amount change otherwise. For example, a unit price of 0.0 calls
                            // bindReplacementQuantityChangeItem with null, so it uses the default
                            // amount it computes itself.
                            ReplacementStrategy.ADJUST_LOCAL, ReplacementStrategy.ADJUST -> {
                                val unitPrice =
                                    if (item.orderDetail.newReplacementStrategy != null) item.orderDetail.newReplacementStrategy.unitPrice else if (item.orderDetail.replacementStrategy != null && item.orderDetail.replacementStrategy.type == ReplacementStrategy.ADJUST) item.orderDetail.replacementStrategy.unitPrice else 0.0
                                if (unitPrice == 0.0) {
                                    bindReplacementQuantityChangeItem(item, null)
                                } else {
                                    bindReplacementPriceChangeItem(
                                        item,
                                        ReplacementStrategy.ADJUST
                                    )
                                }
                                this.containerReplacementStrategy.visibility = View.GONE
                            }
                        }
                    }
            }

            // After replacement approval completes, the row is drawn again from the stored
            // strategy's originalType, overwriting what the earlier stages set for ADJUST and
            // BEST_MATCH. Other original types leave the row as it is.
            if (OrderDetailsFragment.isCompletedReplacementApproval) {
                item.orderDetail.replacementStrategy?.let {
                    when (it.originalType) {
                        ReplacementStrategy.ADJUST -> {
                            // Prefers the new strategy's unit price, then the stored one; zero
                            // means that only the amount changed.
                            val unitPrice =
                                if (orderDetail.newReplacementStrategy != null) item.orderDetail.newReplacementStrategy.unitPrice
                                else if (item.orderDetail.replacementStrategy != null) item.orderDetail.replacementStrategy.unitPrice
                                else 0.0
                            // Amount-only adjustment: shows the final weight or quantity against
                            // the requested one, with no undo and no replace icon. For example, 4
                            // ordered with finalQuantity 2 gets the decreased-quantity title and
                            // formatItemCount(2).
                            if (unitPrice == 0.0) {
                                this.ivReplace.visibility = View.GONE
                                this.ivItemReplacedTitleIcon.setImageResource(R.drawable.ic_change_quantity_gray)
                                containerReplacement.visibility = View.VISIBLE
                                this.containerUndo.visibility = View.GONE

                                // Adjustable items need a final or requested adjustment value, and
                                // counted items need finalQuantity; the !! calls throw otherwise.
                                val quantity = if (item.orderDetail.item.checkAdjustable()) {
                                    if (item.orderDetail.finalAdjustmentValue != null) item.orderDetail.finalAdjustmentValue!!.toDouble()
                                    else item.orderDetail.adjustmentValue!!.toDouble()
                                } else {
                                    item.orderDetail.finalQuantity!!.toDouble()
                                }
                                // Only a strictly greater amount counts as increased; equal
                                // amounts use the decreased text. For an adjustable item with no
                                // requested value, the amount is compared with itself, which also
                                // gives the decreased text.
                                this.tvReplacementTitle.text = if (item.orderDetail.item.checkAdjustable()) {
                                    (context?.getString(
                                        if (quantity > (item.orderDetail.adjustmentValue?.toDouble() ?: quantity)) R.string.increased_item_weight else R.string.decreased_item_weight,
                                        formatAdjustableItemMeasurement(
                                            item.orderDetail.adjustmentValue.toString(),
                                            item.orderDetail.item.measurementUnit.toString()
                                        )
                                    )).toString()
                                } else {
                                    (context?.getString(
                                        if (quantity > item.orderDetail.quantity) R.string.increased_item_quantity else R.string.decreased_item_quantity,
                                        item.orderDetail.quantity.toString(),
                                        item.orderDetail.item.title
                                    )).toString()
                                }
                                this.tvCount.text = if (item.orderDetail.item.checkAdjustable()) {
                                    formatAdjustableItemDoubleMeasurement(
                                        quantity,
                                        item.orderDetail.item.measurementUnit!!
                                    )
                                } else {
                                    formatItemCount(quantity.toInt())
                                }
                                // Falls back to the original total when no final total exists; one
                                // of the two must be set.
                                this.tvFinalTotal.text = GeneralUtils.formatPrice(
                                    item.orderDetail.finalTotal?.toFloat() ?: item.orderDetail.total!!.toFloat(), itemView.context
                                )
                                this.tvReplacedItemTotal.text =
                                    item.orderDetail.total?.let { context?.let { ctx -> GeneralUtils.formatPrice(it.toFloat(), ctx) } }

                                this.imagesContainer.visibility = View.VISIBLE
                            } else {
                                // A priced adjustment is drawn by bindReplacementPriceChangeItem
                                // with the COMPLETED type. That type selects the stored strategy
                                // as the price source only when it is COMPLETED and no new
                                // strategy exists.
                                this.viewOriginalItem.visibility = View.GONE
                                bindReplacementPriceChangeItem(
                                    item,
                                    ReplacementStrategy.COMPLETED
                                )
                            }
                        }
                        // Best-match replacements show the original item as a thumbnail with a
                        // more-info link instead of the strategy text, except inside
                        // OrderModificationsActivity.
                        ReplacementStrategy.BEST_MATCH -> {
                            if (context !is OrderModificationsActivity) {
                                this.tvReplacementStrategyText.visibility = View.INVISIBLE
                                this.tvReplacementStrategyPostfix.visibility = View.INVISIBLE
                                this.viewOriginalItem.visibility = View.VISIBLE
                                this.originalItemThumbnail.visibility = View.VISIBLE
                                this.moreInfoOriginalItem.visibility = View.VISIBLE
                            }

                            // Adjustability is checked on the replacement's item when present,
                            // else on the ordered item. The unit comes only from the replacement
                            // and is empty otherwise.
                            val replacementItem = item.orderDetail.replacement?.item ?: item.orderDetail.item
                            val measurementUnit = item.orderDetail.replacement?.item?.measurementUnit ?: ""
                            // In this state the quantity icon opens details of the original item
                            // instead of changing the quantity.
                            this.ivQuantity.setOnClickListener {
                                listener?.onMoreInfoOriginalItemClicked(item)
                            }
                            if (replacementItem.checkAdjustable()) {
                                val adjustmentValue = item.orderDetail.finalAdjustmentValue ?: item.orderDetail.adjustmentValue
                                this.tvCount.text = formatAdjustableItemDoubleMeasurement(
                                    adjustmentValue?.toDoubleOrNull() ?: 0.0,
                                    measurementUnit
                                )
                            } else {
                                this.tvCount.text = formatItemCount(item.orderDetail.finalQuantity ?: item.orderDetail.quantity)
                            }
                            imageLoader.loadImage(
                                item.orderDetail.item.image,
                                originalItemThumbnail
                            )
                            viewOriginalItem.setOnClickListener {
                                listener?.onMoreInfoOriginalItemClicked(item)
                            }
                            // The postfix holds the original item's title in quotes. Outside
                            // OrderModificationsActivity it was made invisible above.
                            this.tvReplacementStrategyPostfix.text =
                                String.format("\"%s\"", *arrayOf(item.orderDetail.item.title))
                        }
                    }
                }
            }
        }

        /**
         * Draws the strategy line and any local edit for one item. It picks a branch by the new
         * strategy's type, or by the stored strategy's type when there is no new strategy. It
         * starts from a neutral state, then each branch sets the texts, icons, totals and
         * listeners for its type, often replacing listeners that bind attached. Several branches
         * use !! on adjustment values and strategies, so they need the data their type implies. An
         * unrecognized type only prints a message to standard output.
         */
        private fun bindReplacementStrategyItem(item: OrderItemItemListingItem) {

            // Neutral starting state: the strategy line is shown, and the change container, undo
            // and replaced total are hidden. Branches change these as they need.
            itemBinding.containerReplacementStrategy.setVisibility(View.VISIBLE)
            itemBinding.tvReplacementStrategyText.setVisibility(View.VISIBLE)
            itemBinding.containerReplacement.setVisibility(View.GONE)
            itemBinding.containerUndo.setVisibility(View.GONE)
            itemBinding.tvReplacedItemTotal.setVisibility(View.GONE)
            // The new strategy's type wins; fall back to the original strategy when it is missing
            val replacementStrategyType: String? =
                item.orderDetail.getNewReplacementStrategy()?.getType()
                    ?: item.orderDetail.getReplacementStrategy().getType()
            // The customer asked for no replacement: red label, undo shown, and GeneralUtils'
            // disable extension applied to the replace icon. The replace and undo listeners are
            // set here for this state.
            if (replacementStrategyType == ReplacementStrategy.DONT_REPLACE) {
                itemBinding.tvReplacementStrategyPostfix.setVisibility(View.GONE)
                itemBinding.ivStrategyIcon.setVisibility(View.GONE)
                itemBinding.tvReplacementStrategyWaiting.setVisibility(View.GONE)
                itemBinding.containerUndo.setVisibility(View.VISIBLE)
                itemBinding.tvReplacementStrategyText.setText(itemBinding.getRoot().getContext()
                                                                  .getString(R.string.dont_replace))
                itemBinding.tvReplacementStrategyText.setTextColor(ContextCompat.getColor(
                    itemBinding.getRoot().getContext(), R.color.colorRed))
                with(GeneralUtils) { itemBinding.ivReplace.disable() }
                itemBinding.ivReplace.setOnClickListener {
                    listener?.onItemReplaceClicked(
                        item
                    )
                }
                itemBinding.containerUndo.setOnClickListener {
                    listener?.onStrategyUndoClicked(
                        item
                    )
                }
            } else if (replacementStrategyType == ReplacementStrategy.NON_SENSITIVE_REPLACEMENT) {
                // Default strategy: no strategy line at all. The quantity and replace icons open
                // an amount prompt, by count for counted items and by weight for adjustable ones.
                itemBinding.tvReplacementStrategyText.setVisibility(View.GONE)
                itemBinding.containerReplacement.setVisibility(View.GONE)
                itemBinding.containerUndo.setVisibility(View.GONE)
                itemBinding.tvReplacedItemTotal.setVisibility(View.GONE)
                itemBinding.containerReplacementStrategy.setVisibility(View.GONE)
                if (!item.orderDetail.getItem().checkAdjustable()) {
                    itemBinding.ivQuantity.setOnClickListener {
                        listener?.onReplacementQuantityClicked(
                            item, item.orderDetail.quantity
                        )
                    }
                    itemBinding.ivReplace.setOnClickListener {
                        listener?.onReplacementQuantityClicked(
                            item, item.orderDetail.quantity
                        )
                    }
                } else {
                    // Read at bind time as the final adjustment value, else the requested one, but
                    // parsed only when tapped. A missing or non-numeric value therefore throws at
                    // tap time, not during bind.
                    val adjustedItemWeight: String? = if (item.orderDetail
                            .getFinalAdjustmentValue() != null
                    ) item.orderDetail.getFinalAdjustmentValue() else item.orderDetail
                                                                .getAdjustmentValue()
                    itemBinding.ivQuantity.setOnClickListener {
                        listener?.onReplacementWeightClicked(
                            item, adjustedItemWeight!!.toDouble()
                        )
                    }
                    itemBinding.ivReplace.setOnClickListener {
                        listener?.onReplacementWeightClicked(
                            item, adjustedItemWeight!!.toDouble()
                        )
                    }
                }
            } else if (replacementStrategyType == ReplacementStrategy.DONT_REPLACE_LOCAL) {
                // The merchant marked the item as not to be replaced: it is drawn like a removal,
                // and undo reverts the strategy.
                itemBinding.tvReplacementStrategyText.setVisibility(View.GONE)
                itemBinding.containerReplacement.setVisibility(View.VISIBLE)
                itemBinding.containerUndo.setVisibility(View.VISIBLE)
                itemBinding.tvReplacedItemTotal.setVisibility(View.VISIBLE)
                itemBinding.containerReplacementStrategy.setVisibility(View.GONE)
                bindItemDeleted()
                itemBinding.containerUndo.setOnClickListener {
                    listener?.onStrategyUndoClicked(
                        item
                    )
                }
            } else if (replacementStrategyType == ReplacementStrategy.SPECIFIC) {
                // A specific replacement named in the stored strategy: the postfix shows the first
                // strategy item's ref, or nothing when the list is empty. Taps open the same count
                // or weight prompts as the default strategy.
                val items: List<Item> = item.orderDetail.getReplacementStrategy().getItems()
                val replacementReferenceName: String? = items.getOrNull(0)?.ref
                itemBinding.tvReplacementStrategyWaiting.setVisibility(View.GONE)
                itemBinding.tvReplacementStrategyText.setText(itemBinding.getRoot().getContext()
                                                                  .getString(R.string.customer_request_replacement))
                itemBinding.tvReplacementStrategyPostfix.setText(replacementReferenceName ?: "")
                itemBinding.ivStrategyIcon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        itemBinding.getRoot().getContext(), R.drawable.ic_specific_replacement
                    )
                )
                if (!item.orderDetail.getItem().checkAdjustable()) {
                    itemBinding.ivQuantity.setOnClickListener(View.OnClickListener {
                        listener?.onReplacementQuantityClicked(
                            item, item.orderDetail.quantity
                        )
                    })
                    itemBinding.ivReplace.setOnClickListener(View.OnClickListener {
                        listener?.onReplacementQuantityClicked(
                            item, item.orderDetail.quantity
                        )
                    })
                } else {
                    val adjustedItemWeight: String? = if (item.orderDetail
                            .getFinalAdjustmentValue() != null
                    ) item.orderDetail.getFinalAdjustmentValue() else item.orderDetail
                                                                .getAdjustmentValue()
                    itemBinding.ivQuantity.setOnClickListener(View.OnClickListener {
                        listener?.onReplacementWeightClicked(
                            item, adjustedItemWeight!!.toDouble()
                        )
                    })
                    itemBinding.ivReplace.setOnClickListener(View.OnClickListener {
                        listener?.onReplacementWeightClicked(
                            item, adjustedItemWeight!!.toDouble()
                        )
                    })
                }
            } else if (replacementStrategyType == ReplacementStrategy.BEST_MATCH) {
                // Best-match request: the same prompts as the specific case, with a fixed
                // best-match postfix.
                itemBinding.tvReplacementStrategyWaiting.setVisibility(View.GONE)
                itemBinding.tvReplacementStrategyText.setText(itemBinding.getRoot().getContext()
                                                                  .getString(R.string.customer_request_replacement))
                itemBinding.tvReplacementStrategyPostfix.setText(itemBinding.getRoot().getContext().getString(R.string.best_match))
                itemBinding.ivStrategyIcon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        itemBinding.getRoot().getContext(), R.drawable.ic_specific_replacement
                    )
                )
                if (!item.orderDetail.getItem().checkAdjustable()) {
                    itemBinding.ivQuantity.setOnClickListener { v ->
                        listener?.onReplacementQuantityClicked(
                            item, item.orderDetail.quantity
                        )
                    }
                    itemBinding.ivReplace.setOnClickListener { v ->
                        listener?.onReplacementQuantityClicked(
                            item, item.orderDetail.quantity
                        )
                    }
                } else {
                    val adjustedItemWeight: String? = if (item.orderDetail
                            .getFinalAdjustmentValue() != null
                    ) item.orderDetail.getFinalAdjustmentValue() else item.orderDetail
                                                                .getAdjustmentValue()
                    itemBinding.ivQuantity.setOnClickListener { v ->
                        listener?.onReplacementWeightClicked(
                            item, adjustedItemWeight!!.toDouble()
                        )
                    }
                    itemBinding.ivReplace.setOnClickListener { v ->
                        listener?.onReplacementWeightClicked(
                            item, adjustedItemWeight!!.toDouble()
                        )
                    }
                }
            } else if (replacementStrategyType == ReplacementStrategy.SPECIFIC_LOCAL) {
                // A specific replacement picked locally: the postfix quotes the ordered item's
                // ref, and the row title becomes the first stored strategy item's ref. Undo is
                // shown and the action icons are hidden.
                val count: String = String.format(
                    "\"%s\"", item.orderDetail
                        .getItem().ref
                )
                var unitPrice: Double? = null
                itemBinding.containerUndo.setVisibility(View.VISIBLE)
                itemBinding.imagesContainer.setVisibility(View.GONE)
                itemBinding.tvReplacementStrategyText.setText(itemBinding.getRoot().getContext()
                                                                  .getString(R.string.suggested_replacement_for))
                itemBinding.tvReplacementStrategyPostfix.setText(count)
                itemBinding.ivStrategyIcon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        itemBinding.getRoot().getContext(), R.drawable.ic_replacement_gray
                    )
                )
                itemBinding.tvReplacementStrategyText.setTextColor(
                    ContextCompat.getColor(
                        itemBinding.getRoot().getContext(), R.color.colorGray
                    )
                )
                // The title comes from the stored strategy's first item, while the price below
                // comes from the new strategy's first item.
                itemBinding.tvTitle.setText(item.orderDetail.getReplacementStrategy().getItems().getOrNull(0)?.ref)
                itemBinding.tvCount.setText(
                    GeneralUtils.formatItemCount(
                        item.orderDetail
                            .getQuantity()
                    )
                )
                // The final total is the ordered quantity times the new strategy's first item unit
                // price; for example 3 × 2.5 = 7.5, with 2.5 as the per-unit total. If the new
                // strategy, its item or the price is missing, this throws, and the catch blanks
                // both totals instead.
                try {
                    unitPrice = item.orderDetail.getNewReplacementStrategy().getItems().getOrNull(
                        0
                    )
                        ?.unitPrice
                    val finalTotalUnit: Double =
                        item.orderDetail.getQuantity().toDouble() * unitPrice!!
                    itemBinding.tvFinalTotal.setText(
                        GeneralUtils.formatPrice(
                            finalTotalUnit.toFloat(), itemBinding.getRoot().getContext()
                        )
                    )
                    itemBinding.tvTotal.setText(
                        GeneralUtils.formatPrice(
                            unitPrice.toFloat(),
                            itemBinding.getRoot().getContext()
                        )
                    )
                } catch (e: Exception) {
                    itemBinding.tvFinalTotal.setText("")
                    itemBinding.tvTotal.setText("")
                }
                // The breakdown uses the new strategy. For an adjustable item, 1000 requested with
                // weightToReplace 250 shows found 750 and suggested 250. For a counted item, 4
                // ordered with quantityToReplace 1 shows x4, x3 and x1.
                itemBinding.containerReplacementQuantities.setVisibility(View.VISIBLE)
                if (item.orderDetail.getItem().checkAdjustable()) {
                    val finalAdjustmentValue: String? =
                        if (item.orderDetail.getFinalAdjustmentValue() != null) item.orderDetail
                            .getFinalAdjustmentValue() else item.orderDetail
                                                                    .getAdjustmentValue()
                    val finalAdjustmentValueDouble: Double = finalAdjustmentValue!!.toDouble()
                    val adjustableItemReplacedWeight: Double =
                        (finalAdjustmentValueDouble - item.orderDetail
                            .getNewReplacementStrategy().getWeightToReplace())
                    val suggestedReplacementWeight: Double =
                        item.orderDetail.getNewReplacementStrategy().getWeightToReplace()
                    val unit: String? = item.orderDetail.getItem().measurementUnit
                    itemBinding.tvRequestedReplacement.setText(
                        String.format(
                            "%s: %s", itemBinding.getRoot().getContext()
                                .getString(R.string.label_requested),
                            GeneralUtils.formatAdjustableItemDoubleMeasurement(
                                finalAdjustmentValue.toDouble(), unit!!
                            )
                        )
                    )
                    itemBinding.tvFoundReplacements.setText(
                        String.format(
                            "%s: %s",
                            itemBinding.getRoot().getContext().getString(R.string.label_found),
                            GeneralUtils.formatAdjustableItemDoubleMeasurement(adjustableItemReplacedWeight, unit)
                        )
                    )
                    itemBinding.tvSuggestedReplacements.setText(
                        String.format(
                            "%s: %s",
                            itemBinding.getRoot().getContext().getString(R.string.label_suggested_replacements),
                            GeneralUtils.formatAdjustableItemDoubleMeasurement(suggestedReplacementWeight, unit)
                        )
                    )
                } else {
                    itemBinding.tvRequestedReplacement.setText(
                        String.format(
                            "%s: x%s",
                            itemBinding.getRoot().getContext().getString(R.string.label_requested),
                            item.orderDetail.getQuantity().toString()
                        )
                    )
                    itemBinding.tvFoundReplacements.setText(
                        String.format(
                            "%s: x%s",
                            itemBinding.getRoot().getContext().getString(R.string.label_found),
                            (item.orderDetail.getQuantity() - item.orderDetail
                                .getNewReplacementStrategy().getQuantityToReplace()).toString()
                        )
                    )
                    itemBinding.tvSuggestedReplacements.setText(
                        String.format(
                            "%s: x%s",
                            itemBinding.getRoot().getContext().getString(R.string.label_suggested_replacements),
                            item.orderDetail
                                .getNewReplacementStrategy().getQuantityToReplace().toString()
                        )
                    )
                }
                // GeneralUtils' disable extension is applied to the delete icon, and the replace
                // icon reports a best-match tap instead of the replace action.
                with(GeneralUtils) { itemBinding.ivDelete.disable() }
                itemBinding.ivReplace.setOnClickListener {
                    listener?.onItemBestMatchClicked(
                        item
                    )
                }
                itemBinding.containerUndo.setOnClickListener { v ->
                    listener?.onStrategyUndoClicked(
                        item
                    )
                }
                itemBinding.tvReplacementStrategyWaiting.setVisibility(View.GONE)
            } else if (replacementStrategyType == ReplacementStrategy.BEST_MATCH_LOCAL) {
                // Lists up to three best-match titles: one as "A", two as "A" or "B", three as
                // "A", "B" or "C". Any other count leaves the postfix empty, and a null title is
                // written as "null".
                val items = item.orderDetail.getNewReplacementStrategy().getBestMatchItems()
                var count: String = ""
                when (items.size) {
                    1 -> count = String.format("\"%s\"", items[0]?.getItem()?.title)
                    2 -> count = String.format(
                        "\"%s\" or \"%s\"",
                        items[0]?.getItem()?.title, items[1]?.getItem()?.title
                    )
                    3 -> count = String.format(
                        "\"%s\", \"%s\" or \"%s\"",
                        items[0]?.getItem()?.title,
                        items[1]?.getItem()?.title,
                        items[2]?.getItem()?.title
                    )
                }
                itemBinding.containerUndo.setVisibility(View.VISIBLE)
                itemBinding.imagesContainer.setVisibility(View.GONE)
                itemBinding.containerReplacementQuantities.setVisibility(View.VISIBLE)
                itemBinding.tvReplacementStrategyWaiting.setVisibility(View.GONE)
                itemBinding.tvReplacementStrategyPostfix.setText(count)
                itemBinding.ivStrategyIcon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        itemBinding.getRoot().getContext(), R.drawable.ic_replacement_gray
                    )
                )
                itemBinding.tvReplacementStrategyText.setText(itemBinding.getRoot().getContext()
                                                                  .getString(R.string.suggested_replacement_with))
                itemBinding.tvReplacementStrategyText.setTextColor(
                    ContextCompat.getColor(
                        itemBinding.getRoot().getContext(), R.color.colorGray
                    )
                )
                with(GeneralUtils) { itemBinding.ivDelete.disable() }
                if (item.orderDetail.getItem().checkAdjustable()) {
                    val finalAdjustmentValue: String? =
                        if (item.orderDetail.getFinalAdjustmentValue() != null) item.orderDetail
                            .getFinalAdjustmentValue() else item.orderDetail
                                                                    .getAdjustmentValue()
                    // Needs a final or requested value. The found weight is that value minus
                    // weightToReplace, for example 1000 - 400 = 600.
                    val finalAdjustmentValueDouble: Double = finalAdjustmentValue!!.toDouble()
                    val adjustableItemReplacedWeight: Double =
                        (finalAdjustmentValueDouble - item.orderDetail
                            .getNewReplacementStrategy().getWeightToReplace())
                    val suggestedReplacementWeight: Double =
                        item.orderDetail.getNewReplacementStrategy().getWeightToReplace()
                    val unit: String? = item.orderDetail.getItem().measurementUnit
                    // Scale the final total to the weight that was found
                    val finalTotal: String = GeneralUtils.roundLebaneseCurrency(
                        (item.orderDetail.getFinalTotal() ?: 0.0) * adjustableItemReplacedWeight /
                            (finalAdjustmentValue.toDoubleOrNull() ?: 0.0)
                    ).toString()
                    // The rounded value goes through its string form back to a Float for
                    // formatting. Without a context, the text is cleared.
                    itemBinding.tvFinalTotal.setText(
                        if (context != null) GeneralUtils.formatPrice(
                            finalTotal.toFloat(), context!!
                        ) else null
                    )
                    itemBinding.tvCount.setText(
                        GeneralUtils.formatAdjustableItemDoubleMeasurement(
                            adjustableItemReplacedWeight.toDouble(), unit!!
                        )
                    )
                    itemBinding.tvRequestedReplacement.setText(
                        String.format(
                            "%s: %s", itemBinding.getRoot().getContext()
                                .getString(R.string.label_requested),
                            GeneralUtils.formatAdjustableItemDoubleMeasurement(
                                finalAdjustmentValue.toDouble(), unit
                            )
                        )
                    )
                    itemBinding.tvFoundReplacements.setText(
                        String.format(
                            "%s: %s",
                            itemBinding.getRoot().getContext().getString(R.string.label_found),
                            GeneralUtils.formatAdjustableItemDoubleMeasurement(adjustableItemReplacedWeight, unit)
                        )
                    )
                    itemBinding.tvSuggestedReplacements.setText(
                        String.format(
                            "%s: %s",
                            itemBinding.getRoot().getContext().getString(R.string.label_suggested_replacements),
                            GeneralUtils.formatAdjustableItemDoubleMeasurement(suggestedReplacementWeight, unit)
                        )
                    )
                } else {
                    // Counted items: the found quantity times the item price, for example (5 - 2)
                    // × 4.0 = 12.0. A price that does not parse counts as 0.0.
                    val finalQuantity = item.orderDetail.getQuantity() - item.orderDetail
                    .getNewReplacementStrategy().getQuantityToReplace()
                    val finalTotal: String = GeneralUtils.roundLebaneseCurrency(
                        finalQuantity.toDouble() * (item.orderDetail
                            .getItemPrice()?.toDoubleOrNull() ?: 0.0)
                    ).toString()
                    // The count shows the bare found number here, not the formatItemCount text
                    // used elsewhere.
                    itemBinding.tvCount.setText(finalQuantity.toString())
                    itemBinding.tvFinalTotal.setText(
                        if (context != null) GeneralUtils.formatPrice(
                            finalTotal.toFloat(), context!!
                        ) else null
                    )
                    itemBinding.tvRequestedReplacement.setText(
                        String.format(
                            "%s: x%s",
                            itemBinding.getRoot().getContext().getString(R.string.label_requested),
                            item.orderDetail.getQuantity().toString()
                        )
                    )
                    itemBinding.tvFoundReplacements.setText(
                        String.format(
                            "%s: x%s",
                            itemBinding.getRoot().getContext().getString(R.string.label_found),
                            (item.orderDetail.getQuantity() - item.orderDetail
                                .getNewReplacementStrategy().getQuantityToReplace()).toString()
                        )
                    )
                    itemBinding.tvSuggestedReplacements.setText(
                        String.format(
                            "%s: x%s",
                            itemBinding.getRoot().getContext().getString(R.string.label_suggested_replacements),
                            item.orderDetail
                                .getNewReplacementStrategy().getQuantityToReplace().toString()
                        )
                    )
                }
                // Tapping the strategy line also undoes the local strategy, the same as the undo
                // container.
                itemBinding.containerReplacementStrategy.setOnClickListener { v ->
                    listener?.onStrategyUndoClicked(
                        item
                    )
                }
                itemBinding.ivReplace.setOnClickListener { v ->
                    listener?.onItemBestMatchClicked(
                        item
                    )
                }
                itemBinding.containerUndo.setOnClickListener { v ->
                    listener?.onStrategyUndoClicked(
                        item
                    )
                }
            } else if (replacementStrategyType == ReplacementStrategy.USER_APPROVAL) {
                // Suggestions that need the customer's approval use the same layout as the local
                // best match. Titles and amounts come from the stored strategy, whose items carry
                // the title directly instead of through a nested item.
                val items = item.orderDetail.getReplacementStrategy().getItems()
                var count: String = ""
                when (items.size) {
                    1 -> count = String.format("\"%s\"", items[0]?.title)
                    2 -> count =
                        String.format("\"%s\" or \"%s\"", items[0]?.title, items[1]?.title)
                    3 -> count = String.format(
                        "\"%s\", \"%s\" or \"%s\"",
                        items[0]?.title,
                        items[1]?.title,
                        items[2]?.title
                    )
                }
                itemBinding.containerUndo.setVisibility(View.VISIBLE)
                itemBinding.imagesContainer.setVisibility(View.GONE)
                itemBinding.containerReplacementQuantities.setVisibility(View.VISIBLE)
                itemBinding.tvReplacementStrategyWaiting.setVisibility(View.GONE)
                itemBinding.tvReplacementStrategyPostfix.setText(count)
                itemBinding.ivStrategyIcon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        itemBinding.getRoot().getContext(), R.drawable.ic_replacement_gray
                    )
                )
                itemBinding.tvReplacementStrategyText.setText(itemBinding.getRoot().getContext()
                                                                  .getString(R.string.suggested_replacement_with))
                itemBinding.tvReplacementStrategyText.setTextColor(
                    ContextCompat.getColor(
                        itemBinding.getRoot().getContext(), R.color.colorGray
                    )
                )
                with(GeneralUtils) { itemBinding.ivDelete.disable() }
                if (item.orderDetail.getItem().checkAdjustable()) {
                    val finalAdjustmentValue: String? =
                        if (item.orderDetail.getFinalAdjustmentValue() != null) item.orderDetail
                            .getFinalAdjustmentValue() else item.orderDetail
                                                                    .getAdjustmentValue()
                    val finalAdjustmentValueDouble: Double = finalAdjustmentValue!!.toDouble()
                    // The found weight uses the stored strategy: 800 as the final or requested
                    // weight with weightToReplace 300 shows found 500 and suggested 300. Totals
                    // are not recomputed in this branch.
                    val adjustableItemReplacedWeight = (finalAdjustmentValueDouble - item.orderDetail
                        .getReplacementStrategy().getWeightToReplace())
                    val suggestedReplacementWeight: Double =
                        item.orderDetail.getReplacementStrategy().getWeightToReplace()
                    val unit: String? = item.orderDetail.getItem().measurementUnit
                    itemBinding.tvRequestedReplacement.setText(
                        String.format(
                            "%s: %s", itemBinding.getRoot().getContext()
                                .getString(R.string.label_requested),
                            GeneralUtils.formatAdjustableItemDoubleMeasurement(
                                finalAdjustmentValue.toDouble(), unit!!
                            )
                        )
                    )
                    itemBinding.tvFoundReplacements.setText(
                        String.format(
                            "%s: %s",
                            itemBinding.getRoot().getContext().getString(R.string.label_found),
                            GeneralUtils.formatAdjustableItemDoubleMeasurement(adjustableItemReplacedWeight.toDouble(), unit)
                        )
                    )
                    itemBinding.tvSuggestedReplacements.setText(
                        String.format(
                            "%s: %s",
                            itemBinding.getRoot().getContext().getString(R.string.label_suggested_replacements),
                            GeneralUtils.formatAdjustableItemDoubleMeasurement(suggestedReplacementWeight, unit)
                        )
                    )
                } else {
                    itemBinding.tvRequestedReplacement.setText(
                        String.format(
                            "%s: x%s",
                            itemBinding.getRoot().getContext().getString(R.string.label_requested),
                            item.orderDetail.getQuantity().toString()
                        )
                    )
                    itemBinding.tvFoundReplacements.setText(
                        String.format(
                            "%s: x%s",
                            itemBinding.getRoot().getContext().getString(R.string.label_found),
                            (item.orderDetail.getQuantity() - item.orderDetail
                                .getReplacementStrategy().getQuantityToReplace()).toString()
                        )
                    )
                    itemBinding.tvSuggestedReplacements.setText(
                        String.format(
                            "%s: x%s",
                            itemBinding.getRoot().getContext().getString(R.string.label_suggested_replacements),
                            item.orderDetail
                                .getReplacementStrategy().getQuantityToReplace().toString()
                        )
                    )
                }
                itemBinding.containerReplacementStrategy.setOnClickListener { v ->
                    listener?.onStrategyUndoClicked(
                        item
                    )
                }
                itemBinding.ivReplace.setOnClickListener { v ->
                    listener?.onItemBestMatchClicked(
                        item
                    )
                }
                itemBinding.containerUndo.setOnClickListener { v ->
                    listener?.onStrategyUndoClicked(
                        item
                    )
                }
            } else if (replacementStrategyType == ReplacementStrategy.ADJUST_LOCAL) {
                // The merchant adjusted the amount. The code works out the unit price and the
                // remaining weight or quantity, then shows a price change when a unit price
                // exists, or else an amount change with a recomputed total.
                var unitPrice = 0.0
                var finalAdjustedWeight = 0.0
                var finalAdjustedQuantity = 0
                var isAdjusted: Boolean = false
                // Get final unit price, weight and quantity
                if (item.orderDetail.getNewReplacementStrategy() != null) {
                    unitPrice = item.orderDetail.getNewReplacementStrategy().getUnitPrice()
                } else if (item.orderDetail.getReplacementStrategy() != null && item.orderDetail
                        .getReplacementStrategy().equals(ReplacementStrategy.ADJUST)
                ) {
                    unitPrice = item.orderDetail.getReplacementStrategy().getUnitPrice()
                }
                if (item.orderDetail.getItem().checkAdjustable()) {
                    // Item is adjustable
                    val adjustedItemWeight: String = item.orderDetail.getAdjustmentValue()
                    finalAdjustedWeight = adjustedItemWeight.toDoubleOrNull() ?: 0.0
                    // The weight to subtract comes from the stored strategy when its type is
                    // ADJUST, else from the new strategy, or 0.0 when there is no new strategy.
                    if (item.orderDetail.getReplacementStrategy()
                            .getType() == ReplacementStrategy.ADJUST
                    ) {
                        finalAdjustedWeight -= item.orderDetail.getReplacementStrategy()
                            .getWeightToReplace()
                    } else {
                        finalAdjustedWeight -= (item.orderDetail
                            .getNewReplacementStrategy()?.getWeightToReplace() ?: 0.0)
                    }
                    if (unitPrice != 0.0) {
                        isAdjusted = true
                    } else {
                        // Display final quantity to user
                        bindReplacementQuantityChangeItem(item, finalAdjustedWeight)
                        setReplacementQuantityChangeFinalTotal(
                            item, finalAdjustedWeight
                        )
                    }
                } else {
                    // Calculate final quantity
                    val remainingQuantity: Int
                    // The same source rule applies to counted items: ordering 6 with
                    // quantityToReplace 2 leaves 4 to display.
                    if (item.orderDetail
                            .getReplacementStrategy().getType() == ReplacementStrategy.ADJUST
                    ) {
                        remainingQuantity =
                            item.orderDetail.getReplacementStrategy().getQuantityToReplace()
                    } else {
                        remainingQuantity =
                            item.orderDetail.getNewReplacementStrategy()?.getQuantityToReplace() ?: 0
                    }
                    finalAdjustedQuantity = item.orderDetail
                        .getQuantity() - remainingQuantity
                    if (unitPrice != 0.0) {
                        isAdjusted = true
                    } else {
                        // Display final quantity to user
                        bindReplacementQuantityChangeItem(
                            item, finalAdjustedQuantity.toDouble()
                        )
                        setReplacementQuantityChangeFinalTotal(
                            item, finalAdjustedQuantity.toDouble()
                        )
                    }
                }
                // The price-change drawing waits until both item kinds are handled, and uses
                // ADJUST as the type for the stored-strategy lookup.
                if (isAdjusted) {
                    // Display adjusted total to user
                    bindReplacementPriceChangeItem(item, ReplacementStrategy.ADJUST)
                }
                // Hidden after the calls above, which do not touch these views, so the adjustment
                // takes the place of the strategy line.
                itemBinding.containerReplacementStrategy.setVisibility(View.GONE)
                itemBinding.tvReplacementStrategyText.setVisibility(View.GONE)
                itemBinding.containerUndo.setOnClickListener { v ->
                    listener?.onStrategyUndoClicked(
                        item
                    )
                }
            } else if (replacementStrategyType == ReplacementStrategy.COMPLETED) {
                // Approved replacement: outside OrderModificationsActivity, the original item's
                // thumbnail and more-info link take the place of the strategy text. Inside it, the
                // text stays, delete is shown, and replace and undo are hidden.
                itemBinding.containerReplacementStrategy.setVisibility(View.VISIBLE)
                itemBinding.tvReplacementStrategyWaiting.setVisibility(View.GONE)
                itemBinding.tvReplacementStrategyText.setTextColor(
                    ContextCompat.getColor(
                        itemBinding.getRoot().getContext(), R.color.colorGray
                    )
                )
                // The original item's image is loaded into the thumbnail in both cases, though the
                // thumbnail is made visible only outside OrderModificationsActivity.
                imageLoader.loadImage(item.orderDetail.getItem().image, itemBinding.originalItemThumbnail)
                if (context !is OrderModificationsActivity) {
                    itemBinding.tvReplacementStrategyText.setVisibility(View.INVISIBLE)
                    itemBinding.tvReplacementStrategyPostfix.setVisibility(View.INVISIBLE)
                    itemBinding.viewOriginalItem.setVisibility(View.VISIBLE)
                    itemBinding.originalItemThumbnail.setVisibility(View.VISIBLE)
                    itemBinding.moreInfoOriginalItem.setVisibility(View.VISIBLE)
                } else {
                    itemBinding.imagesContainer.setVisibility(View.VISIBLE)
                    itemBinding.ivDelete.setVisibility(View.VISIBLE)
                    itemBinding.ivReplace.setVisibility(View.GONE)
                    itemBinding.containerUndo.setVisibility(View.GONE)
                }
                val adjustmentValue: String? =
                    if (item.orderDetail.getFinalAdjustmentValue() != null) item.orderDetail
                        .getFinalAdjustmentValue() else item.orderDetail
                                                            .getAdjustmentValue()
                // The count uses the replacement's unit, or an empty unit. The strategy text below
                // uses the ordered item's unit and falls back to "gm".
                val measurementUnit: String =
                    item.orderDetail.getReplacement()?.getItem()?.measurementUnit ?: ""
                // Adjustability is judged on the replacement item when one exists, else on the
                // ordered item.
                val itemForCheck = item.orderDetail.getReplacement()?.getItem()
                    ?: item.orderDetail.getItem()
                val itemTitle: String? = item.orderDetail.getItem().title
                itemBinding.tvReplacementStrategyPostfix.setText(String.format("\"%s\"", itemTitle))
                // Fills the approved-replacement text with the amount: a formatted weight for
                // adjustable items, else the final quantity, or the ordered quantity, as a plain
                // number.
                itemBinding.tvReplacementStrategyText.setText(itemBinding.getRoot().getContext()
                                                                  .getString(
                                                                      R.string.suggested_replacement_with_of,
                                                                      if (itemForCheck.checkAdjustable()) GeneralUtils.formatAdjustableItemDoubleMeasurement(
                                                                          adjustmentValue?.toDoubleOrNull() ?: 0.0,
                                                                          if (item.orderDetail
                                                                                  .getItem() != null
                                                                          ) if (item.orderDetail
                                                                                  .getItem()
                                                                                  .measurementUnit != null
                                                                          ) item.orderDetail
                                                                              .getItem().measurementUnit!! else "gm" else "gm"
                                                                      ) else (if (item.orderDetail
                                                                                      .getFinalQuantity() != null
                                                                          ) item.orderDetail
                                                                          .getFinalQuantity() else item.orderDetail
                                                                          .getQuantity()).toString()
                                                                  ))
                itemBinding.tvCount.setText(if (!itemForCheck.checkAdjustable()) GeneralUtils.formatItemCount(
                    if (item.orderDetail
                            .getFinalQuantity() != null
                    ) item.orderDetail
                        .getFinalQuantity() else item.orderDetail.getQuantity()
                ) else GeneralUtils.formatAdjustableItemDoubleMeasurement(
                    adjustmentValue?.toDoubleOrNull() ?: 0.0,
                    measurementUnit
                ))
                // Tapping the quantity icon asks to change the approved replacement's weight,
                // starting from the final or requested value, or 0.0 if neither parses.
                itemBinding.ivQuantity.setOnClickListener { v ->
                    listener?.onChangeReplacementWeightClicked(
                        item, adjustmentValue?.toDoubleOrNull() ?: 0.0
                    )
                }
                itemBinding.viewOriginalItem.setOnClickListener { v -> listener?.onMoreInfoOriginalItemClicked(item) }
                // A recorded new weight for the replacement is checked before a new quantity. With
                // neither, the total shows the replacement's per-unit price.
                if (!item.orderDetail.getReplacementNewWeight().isNullOrEmpty()) {
                    val finalAdjustmentWeight: String = item.orderDetail.getReplacementNewWeight()
                    itemBinding.tvCount.setText(
                        GeneralUtils.formatAdjustableItemDoubleMeasurement(
                            finalAdjustmentWeight.toDouble(), item.orderDetail
                                .getItem().measurementUnit!!
                        )
                    )
                    itemBinding.imagesContainer.setVisibility(View.GONE)
                    itemBinding.containerReplacement.setVisibility(View.VISIBLE)
                    itemBinding.containerUndo.setVisibility(if (OrderDetailsFragment.isCompletedReplacementApproval) View.GONE else View.VISIBLE)
                    itemBinding.tvReplacedItemTotal.setVisibility(View.GONE)
                    itemBinding.ivItemReplacedTitleIcon.setImageResource(R.drawable.ic_change_quantity_gray)

                    // Compare the new weight with the final adjusted weight
                    if (item.orderDetail.getReplacementNewWeight() != null) {
                        // The new weight is compared with the final adjustment value, or the
                        // requested one when there is none. Only a strictly greater value counts
                        // as an increase, so an equal weight uses the decreased text. For
                        // example, 1200 against 1000 shows the increased text with 1000.
                        val finalAdjustedQuantity: Float =
                            item.orderDetail.getReplacementNewWeight().toFloat()
                        val initialWeight = item.orderDetail.getFinalAdjustmentValue() ?: item.orderDetail.getAdjustmentValue()
                        val initialQuantity: Float = initialWeight.toFloat()
                        val title: String? =
                            if (finalAdjustedQuantity > initialQuantity) context?.getString(
                                R.string.increased_item_weight,
                                GeneralUtils.formatAdjustableItemMeasurement(
                                    initialWeight.toString(),
                                    item.orderDetail.getItem()
                                        .measurementUnit.toString()
                                )
                            ) else context?.getString(
                                R.string.decreased_item_weight,
                                GeneralUtils.formatAdjustableItemMeasurement(
                                    initialWeight.toString(),
                                    item.orderDetail.getItem()
                                        .measurementUnit.toString()
                                )
                            )
                        itemBinding.tvReplacementTitle.setText(title)
                        itemBinding.containerUndo.setVisibility(View.VISIBLE)
                        itemBinding.imagesContainer.setVisibility(View.GONE)
                        itemBinding.containerUndo.setOnClickListener { v ->
                            listener?.onChangeReplacementUndoClicked(
                                item
                            )
                        }
                    }
                    // Both totals are hidden, yet the final total text is still filled with the
                    // custom price or item price, and the replaced total with the original total.
                    itemBinding.tvFinalTotal.setVisibility(View.GONE)
                    itemBinding.tvTotal.setVisibility(View.GONE)
                    // The item price is required here; a custom price takes its place when set.
                    val itemPrice = item.orderDetail.getItemPrice()
                    val customItemPrice: Double? = item.customItemPrice
                    val itemFinalPrice: Float = if (customItemPrice != null) {
                        customItemPrice.toFloat()
                    } else {
                        itemPrice.toFloat()
                    }
                    val finalTotalPriceString: String? = if (context != null) {
                        GeneralUtils.formatPrice(
                            itemFinalPrice, context!!
                        )
                    } else {
                        null
                    }
                    itemBinding.tvFinalTotal.setText(finalTotalPriceString)
                    itemBinding.tvReplacedItemTotal.setText(if (context != null) GeneralUtils.formatPrice(
                        item.orderDetail.getTotal().toFloat(), context!!
                    ) else null)
                } else if (!item.orderDetail.getReplacementNewQuantity().isNullOrEmpty()) {
                    // The same layout for a new quantity. The parsed value is truncated to Int, so
                    // "2.0" passes 2 to formatItemCount, and a value that does not parse passes 0.
                    itemBinding.tvCount.setText(
                        GeneralUtils.formatItemCount(
                            item.orderDetail
                                .getReplacementNewQuantity().toDoubleOrNull()?.toInt() ?: 0
                        )
                    )
                    itemBinding.imagesContainer.setVisibility(View.GONE)
                    itemBinding.containerReplacement.setVisibility(View.VISIBLE)
                    itemBinding.containerUndo.setVisibility(if (OrderDetailsFragment.isCompletedReplacementApproval) View.GONE else View.VISIBLE)
                    itemBinding.tvReplacedItemTotal.setVisibility(View.GONE)
                    itemBinding.ivItemReplacedTitleIcon.setImageResource(R.drawable.ic_change_quantity_gray)
                    if (item.orderDetail.getReplacementNewQuantity() != null) {
                        val finalAdjustedQuantity: Float =
                            item.orderDetail.getReplacementNewQuantity().toFloat()
                        // The new quantity is compared with the final quantity, or the ordered
                        // one when there is none. An equal value uses the decreased text.
                        val initialQuantity = item.orderDetail.getFinalQuantity() ?: item.orderDetail.getQuantity()
                        val title =
                            if (finalAdjustedQuantity > initialQuantity) context?.getString(
                                R.string.increased_item_quantity,
                                initialQuantity.toString(),
                                item.orderDetail.getItem().title
                            ) else context?.getString(
                                R.string.decreased_item_quantity,
                                initialQuantity.toString(),
                                item.orderDetail.getItem().title
                            )
                        itemBinding.tvReplacementTitle.setText(title)
                        itemBinding.containerUndo.setVisibility(View.VISIBLE)
                        itemBinding.imagesContainer.setVisibility(View.GONE)
                        itemBinding.containerUndo.setOnClickListener { v ->
                            listener?.onChangeReplacementUndoClicked(
                                item
                            )
                        }
                    }
                    itemBinding.tvFinalTotal.setVisibility(View.GONE)
                    itemBinding.tvTotal.setVisibility(View.GONE)
                    val itemPrice = item.orderDetail.getItemPrice()
                    val customItemPrice: Double? = item.customItemPrice
                    val itemFinalPrice: Float = if (customItemPrice != null) {
                        customItemPrice.toFloat()
                    } else {
                        itemPrice.toFloat()
                    }
                    val finalTotalPriceString: String? = if (context != null) {
                        GeneralUtils.formatPrice(
                            itemFinalPrice, context!!
                        )
                    } else {
                        null
                    }
                    itemBinding.tvFinalTotal.setText(finalTotalPriceString)
                    itemBinding.tvReplacedItemTotal.setText(if (context != null) GeneralUtils.formatPrice(
                        item.orderDetail.getTotal().toFloat(), context!!
                    ) else null)
                } else {
                    // No new amount: the total shows the replacement's unit price per its
                    // measurement. It is empty when there is no replacement item or no context.
                    val replacementItem = item.replacementItem
                    itemBinding.tvTotal.setText(if (replacementItem != null && context != null) {
                        GeneralUtils.formatPerMeasurementUnit(
                            replacementItem.getUnitPrice(),
                            item.orderDetail?.getReplacement()?.getItem()?.measurementValue ?: "",
                            item.orderDetail?.getReplacement()?.getItem()?.measurementUnit ?: "",
                            context!!
                        )
                    } else {
                        null
                    })
                }
            } else {
                // An unrecognized type keeps the neutral state set at the top and only writes to
                // standard output.
                println("Wrong replacement strategy")
            }
        }

        /**
         * Recomputes the final total for an amount-only adjustment. Adjustable items scale the
         * final total by the found weight over the requested one, for example 750 × 12.0 / 1000 =
         * 9.0 before roundLebaneseCurrency; a missing requested value makes the divisor 0.0.
         * Counted items multiply the found amount by the item price, for example 3 × 2.5 = 7.5,
         * and a price that does not parse counts as 0.0.
         */
        private fun setReplacementQuantityChangeFinalTotal(data: OrderItemItemListingItem, amountFound: Double) {
            itemBinding.apply {

                /*
               * CALCULATE FINAL TOTAL
               * */
                if(data.orderDetail.item.checkAdjustable()){
                    val adjustedItemRefund = GeneralUtils.roundLebaneseCurrency((amountFound*(data.orderDetail.finalTotal?:0.0)) / (data.orderDetail.adjustmentValue?.toDoubleOrNull()?:0.0)).toString()
                    // The rounded value goes through its string form to a Float; without a context
                    // the text is cleared.
                    tvFinalTotal.text = context?.let { GeneralUtils.formatPrice(adjustedItemRefund.toFloat(), it) }
                }
                else{
                    val price: Double? = data.orderDetail.itemPrice.toDoubleOrNull()
                    val totalRefunded = amountFound * (price?:0.0)
                    tvFinalTotal.text = context?.let { GeneralUtils.formatPrice(totalRefunded.toFloat(), it) }
                }
            }
        }

        /**
         * Puts the loyalty icon at the end of the total text for reward items and removes any end
         * icon otherwise; a resource id of 0 leaves a slot empty. Relative bounds place the icon
         * after the text in both layout directions.
         */
        private fun showLoyaltyItemIndicator(isReward: Boolean) {
            itemBinding.tvTotal.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if (isReward) R.drawable.ic_loyalty_purple else 0,
                    0
            )
        }

        /**
         * Marks the ordered item as removed: it hides the action icons, shows the removed title
         * and strikes the count, title and both totals. bind clears the strike flags earlier in
         * the same pass, so an item bound later into this holder does not keep the strike. Undo is
         * hidden once replacement approval is complete.
         */
        private fun bindItemDeleted() {
            itemBinding.apply {
                /*
                * Default hide image and show the replacement status for the items replaced
                * */
                imagesContainer.visibility = View.GONE
                containerReplacement.visibility = View.VISIBLE
                containerUndo.visibility = if(OrderDetailsFragment.isCompletedReplacementApproval) View.GONE else View.VISIBLE
                ivItemReplacedTitleIcon.setImageResource(R.drawable.ic_delete_gray)
                tvReplacementTitle.text = context?.getString(R.string.item_removed)

                /*
                * Strike the item
                * */
                tvCount.paintFlags = (tvCount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                tvTitle.paintFlags = (tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                tvTotal.paintFlags = (tvTotal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                tvFinalTotal.paintFlags = (tvFinalTotal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
            }
        }

        /**
         * Shows a price adjustment. It computes a final price from the adjusted amount and the
         * unit price, writes the count, totals and an "adjusted from … to …" line, and hides the
         * other change containers. strategyType decides whether the stored strategy may supply the
         * values when there is no new strategy.
         */
        private fun bindReplacementPriceChangeItem(
            item: OrderItemItemListingItem,
            strategyType: String
        ) {
            itemBinding.apply {
                val isAdjustable = item.orderDetail.item.checkAdjustable()
                var replacementWeight: Double? = 0.0
                val quantity = item.orderDetail.finalQuantity ?: item.orderDetail.quantity
                val measurementUnit = item.orderDetail.item?.measurementUnit
                // A missing or unparsable measurement value becomes 0.0 instead of throwing; the
                // weight formulas below divide by it.
                val measurementValue = try {
                    item.orderDetail.item.measurementValue?.toDouble() ?: 0.0
                } catch (e: Exception) {
                    0.0
                }

                // A newly submitted strategy wins over the stored one of the requested type
                val unitPrice: Double
                val replacementQuantity: Int
                // A new strategy supplies the values whenever it exists. Otherwise the stored
                // strategy counts only when its type equals strategyType. With neither, unit price
                // and quantity are 0, so the final price is 0.
                if (item.orderDetail.newReplacementStrategy != null) {
                    unitPrice = item.orderDetail.newReplacementStrategy.unitPrice
                    replacementQuantity = item.orderDetail.newReplacementStrategy?.quantity ?: 0
                    if (item.orderDetail.newReplacementStrategy != null) {
                        replacementWeight = item.orderDetail.newReplacementStrategy.weight
                    }
                } else if (item.orderDetail.replacementStrategy?.type == strategyType) {
                    unitPrice = item.orderDetail.replacementStrategy.unitPrice
                    replacementQuantity = item.orderDetail.replacementStrategy?.quantity ?: 0
                    if (item.orderDetail.replacementStrategy != null) {
                        replacementWeight = item.orderDetail.replacementStrategy.weight
                    }
                } else {
                    unitPrice = 0.0
                    replacementQuantity = 0
                }

                val finalPrice: Double
                if (isAdjustable) {
                    // Weighted price: the adjusted weight divided by the measure the unit price
                    // refers to, times that price. For example 750 / 500 × 4.0 = 6.0. The
                    // requested and adjusted rows are shown only in this case.
                    if (replacementWeight != 0.0) {
                        finalPrice = replacementWeight!! / measurementValue * unitPrice
                        tvCount.text = GeneralUtils.formatAdjustableItemDoubleMeasurement(
                            replacementWeight,
                            measurementUnit ?: "Kg"
                        )
                        weightAdjustedFromTv.isVisible = true
                        strategyWeightContainerLl.isVisible = true

                        requestedTv.text = String.format(
                            "%s : %s",
                            root.context.getString(R.string.label_requested),
                            GeneralUtils.formatAdjustableItemDoubleMeasurement(
                                (item.orderDetail.finalAdjustmentValue ?: item.orderDetail.adjustmentValue)
                                    .toDoubleOrNull() ?: 0.0,
                                measurementUnit ?: "Kg"
                            )
                        )

                        adjustedToTv.text = String.format(
                            "%s : %s",
                            root.context.getString(R.string.label_adjusted_to),
                            GeneralUtils.formatAdjustableItemDoubleMeasurement(
                                replacementWeight,
                                measurementUnit ?: "Kg"
                            )
                        )
                    } else {
                        // No adjusted weight: the same formula uses
                        // GeneralUtils.getAdjustmentValue for the detail, and the weight rows are
                        // hidden.
                        weightAdjustedFromTv.isVisible = false
                        strategyWeightContainerLl.isVisible = false
                        finalPrice = GeneralUtils.getAdjustmentValue(item.orderDetail) / measurementValue * unitPrice
                    }

                    tvFinalTotal.text = context?.let {
                        GeneralUtils.formatPrice(finalPrice.toFloat(), it)
                    }

                    // The unit price over one measure, for example the formatted 4.0 over 500 in
                    // the item's unit, with "Kg" as the fallback unit.
                    tvTotal.text = String.format(
                        "%s / %s",
                        context?.let { GeneralUtils.formatPrice(unitPrice.toFloat(), it) },
                        GeneralUtils.formatAdjustableItemDoubleMeasurement(
                            measurementValue,
                            measurementUnit ?: "Kg"
                        )
                    )
                } else {
                    // Counted items: 3 replacement units at 2.5 give 7.5, and the count shows the
                    // new quantity. Without a replacement quantity, the final or ordered quantity
                    // is used and the count keeps what bind set.
                    if (replacementQuantity != 0) {
                        finalPrice = replacementQuantity * unitPrice
                        tvCount.text = GeneralUtils.formatItemCount(replacementQuantity)
                    } else {
                        finalPrice = quantity * unitPrice
                    }
                    weightAdjustedFromTv.isVisible = false
                    strategyWeightContainerLl.isVisible = false

                    tvFinalTotal.text = context?.let {
                        GeneralUtils.formatPrice(finalPrice.toFloat(), it)
                    }

                    tvTotal.text = context?.let {
                        String.format(
                            "%s / %s",
                            GeneralUtils.formatPrice(unitPrice.toFloat(), it),
                            it.getString(R.string.item)
                        )
                    }
                }

                // Hides the other change views and shows the price container;
                // bindReplacementQuantityChangeItem hides that container again when a row switches
                // state.
                containerReplacementQuantities.isVisible = false
                imagesContainer.isVisible = false
                containerReplacement.isVisible = false
                containerUndo.isVisible = !OrderDetailsFragment.isCompletedReplacementApproval
                tvReplacedItemTotal.isVisible = false
                strategyPriceContainerRl.isVisible = true

                // Reads as the price_adjusted_from text, the previous price, the label_to text and
                // the new price. The previous price is the original total when the stored strategy
                // is COMPLETED, else the final total.
                priceAdjustedFromTv.text = String.format(
                    "%s %s %s %s",
                    root.context.getString(R.string.price_adjusted_from),
                    context?.let {
                        val previousPrice =
                            if (item.orderDetail.replacementStrategy?.type == ReplacementStrategy.COMPLETED) {
                                item.orderDetail.total.toFloat()
                            } else {
                                item.orderDetail.finalTotal.toFloat()
                            }
                        GeneralUtils.formatPrice(previousPrice, it)
                    },
                    root.context.getString(R.string.label_to),
                    context?.let { GeneralUtils.formatPrice(finalPrice.toFloat(), it) }
                )
            }
        }

        /**
         * Shows an amount-only adjustment with a change title, the new count and a recomputed
         * total. newAmount, when given, takes the place of the amount derived from the new
         * strategy.
         */
        private fun bindReplacementQuantityChangeItem(
            item: OrderItemItemListingItem,
            newAmount: Double?
        ) {
            // The default amount, computed by a lambda that is invoked at once: the requested
            // weight minus the new strategy's weightToReplace for adjustable items, or the ordered
            // quantity minus quantityToReplace for counted ones. For example, 5 ordered with 2 to
            // replace gives 3.0. A missing new strategy subtracts 0.
            val orderItemDetail = {
                val weightToReplace = item.orderDetail.newReplacementStrategy?.weightToReplace ?: 0.0
                val weight = item.orderDetail.adjustmentValue?.toDoubleOrNull() ?: 0.0

                if (item.orderDetail.item.checkAdjustable()) {
                    weight - weightToReplace
                } else {
                    val qtyToReplace = item.orderDetail.newReplacementStrategy?.quantityToReplace?.toDouble() ?: 0.0
                    val quantity = item.orderDetail.quantity.toDouble()

                    quantity - qtyToReplace
                }
            }()

            itemBinding.apply {
                val orderItemQuantity = newAmount ?: orderItemDetail

                imagesContainer.isVisible = false

                containerReplacement.isVisible = true
                containerUndo.isVisible = !OrderDetailsFragment.isCompletedReplacementApproval

                tvReplacedItemTotal.isVisible = false
                ivItemReplacedTitleIcon.setImageResource(R.drawable.ic_change_quantity_gray)

                // Only an amount strictly greater than the requested weight or the ordered
                // quantity shows the increased text; an equal or lower amount shows the decreased
                // text. For example, 3.0 against 5 ordered is decreased.
                tvReplacementTitle.text = if (item.orderDetail.item.checkAdjustable()) {
                    if (orderItemQuantity > item.orderDetail.adjustmentValue.toDouble()) {
                        context?.getString(
                            R.string.increased_item_weight,
                            GeneralUtils.formatAdjustableItemMeasurement(
                                item.orderDetail.adjustmentValue.toString(),
                                item.orderDetail.item.measurementUnit.toString()
                            )
                        ).toString()
                    } else {
                        context?.getString(
                            R.string.decreased_item_weight,
                            GeneralUtils.formatAdjustableItemMeasurement(
                                item.orderDetail.adjustmentValue.toString(),
                                item.orderDetail.item.measurementUnit.toString()
                            )
                        ).toString()
                    }
                } else {
                    if (orderItemQuantity > item.orderDetail.quantity) {
                        context?.getString(
                            R.string.increased_item_quantity,
                            item.orderDetail.quantity.toString(),
                            item.orderDetail.item.title
                        ).toString()
                    } else {
                        context?.getString(
                            R.string.decreased_item_quantity,
                            item.orderDetail.quantity.toString(),
                            item.orderDetail.item.title
                        ).toString()
                    }
                }

                tvCount.text = if (item.orderDetail.item.checkAdjustable()) {
                    GeneralUtils.formatAdjustableItemDoubleMeasurement(
                        orderItemQuantity,
                        item.orderDetail.item.measurementUnit!!
                    )
                } else {
                    GeneralUtils.formatItemCount(orderItemQuantity.toInt())
                }

                // Adjustable totals scale the final total by the amount over the requested weight,
                // for example 600 × 10.0 / 1000 = 6.0. Counted totals are the amount times the
                // item price.
                if (item.orderDetail.item.checkAdjustable()) {
                    tvFinalTotal.text = context?.let {
                        GeneralUtils.formatPrice(
                            GeneralUtils.roundLebaneseCurrency(
                                orderItemQuantity * (item.orderDetail.finalTotal ?: 0.0) /
                                        (item.orderDetail.adjustmentValue?.toDoubleOrNull() ?: 0.0)
                            ).toString().toFloat(), it
                        )
                    }
                } else {
                    tvFinalTotal.text = context?.let {
                        GeneralUtils.formatPrice(
                            (orderItemQuantity * (item.orderDetail.itemPrice.toDoubleOrNull() ?: 0.0)).toFloat(),
                            it
                        )
                    }
                }

                tvReplacedItemTotal.text =  context?.let {
                    item.orderDetail.total?.let { total ->
                        GeneralUtils.formatPrice(
                            total.toFloat(),
                            it
                        )
                    }
                }

                // Hidden so that a row which last showed a price adjustment does not keep that
                // container.
                strategyPriceContainerRl.isVisible = false
            }
        }

        /**
         * Draws the row for an accepted replacement. Taps, image, count, title, barcode and prices
         * switch to the replacement item, while the change header names the ordered quantity and
         * title. It requires replacementItem to be non-null, which bind checks before calling.
         */
        private fun bindReplacementItem(item: OrderItemItemListingItem) {
            // A replacement without an item makes the tap return without calling the listener.
            itemView.setOnClickListener {
                listener?.onItemTitleClicked(item.replacementItem!!.item ?: return@setOnClickListener)
            }

            if (MerchantSessionManager.isShowImagesEnabled())
                imageLoader.loadImage(item.replacementItem!!.item?.image ?: "", itemBinding.ivItemImage)

            itemBinding.ivItemImage.setOnClickListener { listener?.onItemImageClicked(item.replacementItem!!.item ?: return@setOnClickListener) }

            if (item.replacementItem?.item?.barcode.isNullOrBlank()) {
                itemBinding.containerBarcode.isVisible = true
                itemBinding.tvBarcode.text = item.replacementItem!!.item?.barcode
            } else {
                itemBinding.containerBarcode.isVisible = false
            }

            itemBinding.imagesContainer.isVisible = false
            itemBinding.containerReplacement.isVisible = true
            itemBinding.containerUndo.isVisible = true
            itemBinding.tvReplacedItemTotal.isVisible = true
            itemBinding.tvReplacementTitle.text = context?.getString(R.string.item_replacement_title, item.orderDetail.quantity, item.orderDetail.item.title)
            itemBinding.ivItemReplacedTitleIcon.setImageResource(R.drawable.ic_replace_gray)
            val measurementUnit = item.replacementItem?.item?.measurementUnit
            val checkAdjustable = item.replacementItem?.item?.checkAdjustable()
            itemBinding.tvReplacedItemTotal.text = item.orderDetail.finalTotal?.let { finalTotal -> context?.let { GeneralUtils.formatPrice(finalTotal.toFloat(), it) } }

            // Adjustable grocery replacements show the final or requested weight in the widened
            // count column. Others show the replacement quantity, or 0 when it is missing.
            if (MerchantSessionManager.isGrocery() && checkAdjustable!!) {
                val measurementValue = (item.orderDetail.finalAdjustmentValue ?: item.orderDetail.adjustmentValue)
                itemBinding.tvCount.text = GeneralUtils.formatAdjustableItemDoubleMeasurement(measurementValue?.toDoubleOrNull() ?: 0.0, measurementUnit!!)
                itemBinding.tvCount.layoutParams.width = itemBinding.root.context.resources.getDimension(R.dimen.width_measurement_tv_count).toInt()
            }
            else
                itemBinding.tvCount.text = GeneralUtils.formatItemCount(item.replacementItem?.quantity ?: 0)

            itemBinding.tvTitle.text = item.replacementItem?.item?.title

            // This check runs after the one above and sets the barcode container from the
            // replacement's barcode, so it decides what the row finally shows.
            if (item.replacementItem?.item?.barcode.isNullOrBlank()) {
                itemBinding.containerBarcode.isVisible = false
            } else {
                itemBinding.containerBarcode.isVisible = true
                itemBinding.tvBarcode.text = item.replacementItem?.item?.barcode
            }

            // When the ordered item is adjustable, the price per unit uses the replacement's unit
            // price with the ordered item's measurement value and unit; otherwise the text is the
            // price followed by " / Item".
            if (item.orderDetail.item.checkAdjustable())
                itemBinding.tvTotal.text = item.replacementItem?.let { replacement -> context?.let { GeneralUtils.formatPerMeasurementUnit(replacement.unitPrice, item.orderDetail.item.measurementValue, item.orderDetail.item.measurementUnit, it) } }
            else
                itemBinding.tvTotal.text = String.format("%s / Item", item.replacementItem?.let { replacement -> context?.let { GeneralUtils.formatPrice(replacement.unitPrice.toFloat(), it) } })

            // The final total shows only the custom price; with none, the text is cleared.
            itemBinding.tvFinalTotal.text = item.customItemPrice?.let { price -> context?.let { GeneralUtils.formatPrice(price.toFloat(), it) } }
            showLoyaltyItemIndicator(isReward = item.replacementItem?.orderReward != null)

            // Approved replacements are also drawn by the strategy bind, which runs last in this
            // method and may overwrite the replacement texts.
            if (item.orderDetail.replacementStrategy?.type.equals(ReplacementStrategy.COMPLETED))
                bindReplacementStrategyItem(item)
        }

        /**
         * Shows a pending quantity or weight change taken from the listing item's newQuantity or
         * newWeight. Adjustable items need newWeight and a unit; counted items need newQuantity.
         * For example, newQuantity 4 against 2 ordered gives the increased text and
         * formatItemCount(4).
         */
        private fun bindQuantityChangeItem(item: OrderItemItemListingItem) {
            itemBinding.imagesContainer.isVisible = false
            itemBinding.containerReplacement.isVisible = true
            itemBinding.containerUndo.isVisible = !OrderDetailsFragment.isCompletedReplacementApproval
            itemBinding.tvReplacedItemTotal.isVisible = false
            itemBinding.ivItemReplacedTitleIcon.setImageResource(R.drawable.ic_change_quantity_gray)
            val title = if (item.orderDetail.item.checkAdjustable()) {
                if (item.newWeight!! > item.orderDetail.adjustmentValue.toDouble())
                    context?.getString(R.string.increased_item_weight, GeneralUtils.formatAdjustableItemMeasurement(item.orderDetail.adjustmentValue.toString(), item.orderDetail.item.measurementUnit.toString())).toString()
                else
                    context?.getString(R.string.decreased_item_weight, GeneralUtils.formatAdjustableItemMeasurement(item.orderDetail.adjustmentValue.toString(), item.orderDetail.item.measurementUnit.toString())).toString()
            }
            else {
                if (item.newQuantity!! > item.orderDetail.quantity)
                    context?.getString(R.string.increased_item_quantity, item.orderDetail.quantity.toString(), item.orderDetail.item.title).toString()
                else
                    context?.getString(R.string.decreased_item_quantity, item.orderDetail.quantity.toString(), item.orderDetail.item.title).toString()
            }
            itemBinding.tvReplacementTitle.text = title

            if (item.orderDetail.item.checkAdjustable())
                itemBinding.tvCount.text = GeneralUtils.formatAdjustableItemDoubleMeasurement(item.newWeight!!, item.orderDetail.item.measurementUnit!!)
            else
                itemBinding.tvCount.text = GeneralUtils.formatItemCount(item.newQuantity!!)

            // The final total shows the custom price and is cleared when there is none. The
            // replaced total is filled but stays hidden.
            itemBinding.tvFinalTotal.text = item.customItemPrice?.let { price -> context?.let { GeneralUtils.formatPrice(price.toFloat(), it) } }
            itemBinding.tvReplacedItemTotal.text = item.orderDetail.total?.let { total -> context?.let { GeneralUtils.formatPrice(total.toFloat(), it) } }
        }

        /**
         * Shows a changed weight: the count from the final weight, a title comparing the final
         * weight with the requested one, and the custom price or the item price as final total.
         * bind calls it only when the final weight differs from the requested one.
         */
        private fun bindWeightChangeItem(item: OrderItemItemListingItem) {
            val measurementUnitValue = item.orderDetail.finalAdjustmentValue ?: item.orderDetail.adjustmentValue
            itemBinding.tvCount.text = GeneralUtils.formatAdjustableItemDoubleMeasurement(measurementUnitValue.toDouble(), item.orderDetail.item.measurementUnit!!)
            itemBinding.imagesContainer.isVisible = false
            itemBinding.containerReplacement.isVisible = true
            itemBinding.containerUndo.isVisible = !OrderDetailsFragment.isCompletedReplacementApproval
            itemBinding.tvReplacedItemTotal.isVisible = false
            itemBinding.ivItemReplacedTitleIcon.setImageResource(R.drawable.ic_change_quantity_gray)
            // The title is set only when both weights exist. For example, a final 950 against a
            // requested 1000 uses the decreased text.
            if (item.orderDetail.finalAdjustmentValue != null && item.orderDetail.adjustmentValue != null) {
                val title = if (item.orderDetail.finalAdjustmentValue.toFloat() > item.orderDetail.adjustmentValue.toFloat()) {
                    context?.getString(R.string.increased_item_weight, GeneralUtils.formatAdjustableItemMeasurement(item.orderDetail.adjustmentValue.toString(), item.orderDetail.item.measurementUnit.toString()))
                }
                else {
                    context?.getString(R.string.decreased_item_weight, GeneralUtils.formatAdjustableItemMeasurement(item.orderDetail.adjustmentValue.toString(), item.orderDetail.item.measurementUnit.toString()))
                }

                itemBinding.tvReplacementTitle.text = title
            }
            val price = item.customItemPrice?.toFloat() ?: item.orderDetail.itemPrice.toFloat()
            itemBinding.tvFinalTotal.text = context?.let{ GeneralUtils.formatPrice(price, it) }
            itemBinding.tvReplacedItemTotal.text = context?.let { GeneralUtils.formatPrice(item.orderDetail.total.toFloat(), it) }
        }

        /**
         * Shows a replacement entered by name and price instead of a catalog item. The !! calls
         * mean a custom price must be set whenever a custom name is. The total text is filled only
         * when a currency is configured, and the total view is hidden in either case.
         */
        private fun bindCustomReplacementItem(item: OrderItemItemListingItem) {
            itemBinding.apply {
                imagesContainer.visibility = View.GONE
                containerReplacement.visibility = View.VISIBLE
                containerUndo.visibility = View.VISIBLE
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

    /**
     * Header for an add-on group, indented to the nested-row margin, and to twice that under a
     * combo child, for example 48 px becoming 96 px.
     */
    inner class OrderAddonCategoryViewHolder(private val itemBinding: RowAddonCategoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: OrderAddonCategoryListingItem) {
            with(itemBinding) {
                tvTitle.text = item.title
                val context = root.context

                var startMargin = calculateAddonStartMargin(context)
                if (item.isComboItem) {
                    startMargin *= 2
                }

                with(containerAddon) {
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    params.marginStart = startMargin.toInt()
                    layoutParams = params
                }
            }
        }
    }

    /**
     * Binds one add-on of an ordered item: name, count and price, the action listeners, the
     * indentation, and then one overlay for a replaced, missing or quantity-changed add-on.
     */
    inner class OrderItemAddOnViewHolder(
        private val itemBinding: RowItemAddonBinding
    ): RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: OrderItemAddOnListingItem) {
            itemBinding.apply {
                tvTitle.text = item.addon.addonOption?.ref
                tvCount.text = GeneralUtils.formatItemCount(item.addon.quantity)

                // A zero total hides the price. Otherwise the text is "+ " and the option price
                // times the add-on quantity, for example 1.5 × 2 gives the formatted 3.0. An
                // option without a price clears the text.
                if (item.addon.total.equals(0.0)) {
                    tvTotal.visibility = View.GONE
                } else {
                    tvTotal.visibility = View.VISIBLE
                    tvTotal.text =
                        item.addon.addonOption?.let {
                            if (it.price != null) {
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

                // Indents the add-on under its item; add-ons of combo children sit at twice the
                // margin.
                val sideMargin = calculateAddonStartMargin(itemBinding.root.context)
                val addonMargin = if (item.isComboItem) (sideMargin * 2).toInt() else sideMargin.toInt()

                val layoutParams = containerStart.layoutParams
                (layoutParams as ViewGroup.MarginLayoutParams).marginStart = addonMargin
                containerStart.layoutParams = layoutParams

                // The strike flags are cleared on each bind because the missing-add-on overlay
                // below sets them on this recycled holder.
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
                    // isModifiable is nullable. true with replacement shows the action icons.
                    // false with replacement hides them but keeps their space (INVISIBLE). false
                    // without replacement removes them. null, or true without replacement, removes
                    // them as well.
                    containerModifications.visibility = if (!item.isComboItem && (item.orderDetails.combo.isNullOrEmpty())) View.VISIBLE else View.GONE
                    imagesContainer.visibility = View.VISIBLE
                } else if (!withReplacement && item.isModifiable == false) {
                    containerModifications.visibility = View.GONE
                    imagesContainer.visibility = View.GONE
                } else if (item.isModifiable == false) {
                    containerModifications.visibility = View.INVISIBLE
                    imagesContainer.visibility = View.INVISIBLE
                } else {
                    containerModifications.visibility = View.GONE
                    imagesContainer.visibility = View.GONE
                }

                // Overlay priority: a replaced add-on, then found == false as a removal, then a
                // new quantity. A null found value never counts as removed.
                if (item.addon.replacedAddon != null) {
                    bindReplacementAddon(item)
                } else if (item.addon.found != null && item.addon.found == false) {
                    bindItemDeleted()
                } else if (item.newQuantity != null) {
                    bindQuantityChangeAddon(item)
                } else {
                    containerReplacement.visibility = View.GONE
                    containerUndo.visibility = View.GONE
                    tvReplacedItemTotal.visibility = View.GONE
                }

                // Applied after the overlay, so read-only lists never show undo on add-on rows.
                if (!withReplacement) {
                    containerUndo.visibility = View.GONE
                }
            }
        }

        /**
         * Marks the add-on as removed with the add-on-removed text and strikes the count, title
         * and total. Unlike the item version, the final total is not struck, and undo is always
         * shown here.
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
         * Shows the substitute add-on's name and count, its unit price as the total, and price
         * times quantity as the final total. The header names the original add-on's quantity and
         * ref, with an empty string for a missing ref.
         */
        private fun bindReplacementAddon(item: OrderItemAddOnListingItem) {
            itemBinding.apply {
                imagesContainer.visibility = View.GONE
                containerReplacement.visibility = View.VISIBLE
                containerUndo.visibility = View.VISIBLE
                tvReplacementTitle.text = context?.getString(R.string.item_replacement_title, item.addon.quantity, item.addon.addonOption?.ref.orEmpty())
                ivItemReplacedTitleIcon.setImageResource(R.drawable.ic_replace_gray)
                val replacedAddon = item.addon.replacedAddon
                tvTitle.text = replacedAddon.addonOption?.ref
                tvCount.text = GeneralUtils.formatItemCount(replacedAddon.quantity)

                // Price times quantity, for example 2.0 × 3 = 6.0. With no quantity the unit price
                // is used alone, and with no price there is no total.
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

        /**
         * Shows a changed add-on quantity; finalQuantity must be set. Only a strictly greater
         * final quantity picks the increased text. The final total is the price times the final
         * quantity, for example 1.5 × 4 = 6.0, and the replaced total shows the unit price.
         */
        private fun bindQuantityChangeAddon(item: OrderItemAddOnListingItem) {
            itemBinding.apply {
                imagesContainer.visibility = View.GONE
                containerReplacement.visibility = View.VISIBLE
                containerUndo.visibility = View.VISIBLE
                tvReplacedItemTotal.visibility = View.VISIBLE
                ivItemReplacedTitleIcon.setImageResource(R.drawable.ic_change_quantity_gray)
                val addonTitleMessage = if (item.addon.finalQuantity!! > item.addon.quantity) {
                    context?.getString(R.string.increased_addon_quantity,
                        item.addon.quantity.toString(), item.addon.addonOption?.ref ?: "")
                } else {
                    context?.getString(R.string.decreased_addon_quantity,
                        item.addon.quantity.toString(), item.addon.addonOption?.ref ?: "")
                }
                tvReplacementTitle.text = addonTitleMessage
                tvCount.text = GeneralUtils.formatItemCount(item.addon.finalQuantity ?: item.addon.quantity)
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

    /**
     * Binds a newly added store item. It uses the ordered-item layout but shows no replacement
     * container and keeps the modifications column empty.
     */
    inner class OrderNewItemViewHolder(private val itemBinding: RowOrderItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: OrderNewItemListingItem) {

            val itemMeasurementValue = item.storeItem.item?.measurementValue
            val itemMeasurementUnit = item.storeItem.item?.measurementUnit

            // Adjustable items show the total weight as measurement value times quantity, for
            // example 250 × 3 = 750 in the item's unit, with the price per measurement. A value
            // that does not parse counts as 0.0.
            if (item.storeItem.item.checkAdjustable()) {
                val value =
                    (itemMeasurementValue.orEmpty().toDoubleOrNull() ?: 0.0) * item.storeItem.quantity
                itemBinding.tvCount.text =
                    GeneralUtils.formatAdjustableItemDoubleMeasurement(
                        value,
                        itemMeasurementUnit.orEmpty()
                    )

                val minWidthReference =
                    itemBinding.root.context.resources.getDimension(R.dimen.width_measurement_tv_count)
                        .toInt()

                itemBinding.tvCount.layoutParams.width = minWidthReference

                itemBinding.tvTotal.text = item.storeItem.unitPrice
                    ?.toDouble()?.let {
                        context?.let { ctx ->
                            GeneralUtils.formatPerMeasurementUnit(
                                it,
                                itemMeasurementValue,
                                itemMeasurementUnit,
                                context = ctx
                            )
                        }
                    }
            } else {
                // Fixed-measure items show quantity times measure only when both a unit and a
                // value are present; otherwise the row shows a plain count.
                if (itemMeasurementUnit.isNullOrEmpty() != true) {
                    if (itemMeasurementValue.isNullOrEmpty() != true){
                        itemBinding.tvCount.text = GeneralUtils.formatItemMeasurement(
                            quantity = item.storeItem.quantity,
                            adjustmentValue = itemMeasurementValue!!,
                            measurementUnit = itemMeasurementUnit!!
                        )
                    } else {
                        itemBinding.tvCount.text = GeneralUtils.formatItemCount(item.storeItem.quantity)
                    }
                } else {
                    itemBinding.tvCount.text = GeneralUtils.formatItemCount(item.storeItem.quantity)
                }

                itemBinding.tvTotal.text = item.storeItem.unitPrice
                    ?.toDouble()?.let {
                        context?.let { ctx ->
                            GeneralUtils.formatPrice(
                                it.toFloat(),
                                ctx
                            )
                        }
                    }
            }

            // item barcode
            if (item.storeItem.item.barcode.isNullOrBlank()){
                itemBinding.containerBarcode.visibility = View.GONE
            }else{
                itemBinding.containerBarcode.visibility = View.VISIBLE
                itemBinding.tvBarcode.text = item.storeItem.item.barcode
            }

            itemBinding.tvTitle.text = item.storeItem.item.title
            // The final total comes only from the custom price; without one, the text is cleared.
            itemBinding.tvFinalTotal.text = item.customItemPrice?.toDouble()?.let {
                context?.let { ctx ->
                    GeneralUtils.formatPrice(
                        it.toFloat(),
                        ctx
                    )
                }
            }

            itemBinding.containerReplacement.visibility = View.GONE

            // INVISIBLE keeps the space of the modifications column while hiding its contents.
            itemBinding.containerModifications.visibility = View.INVISIBLE
            // The image shows only in replacement mode for grocery merchants, independent of the
            // image setting that ordered rows read.
            if (withReplacement && MerchantSessionManager.isGrocery()) {
                itemBinding.ivItemImage.visibility = View.VISIBLE

                imageLoader.loadImage(
                    item.storeItem.item.image,
                    itemBinding.ivItemImage
                )
            } else {
                itemBinding.ivItemImage.visibility = View.GONE
            }
        }
    }

    /**
     * Binds a newly added add-on option with a fixed count of 1 and its price after "+ "; a
     * missing price clears the total.
     */
    inner class OrderNewAddonViewHolder(private val itemBinding: RowNewAddonItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: OrderNewAddonListingItem) {
            itemBinding.tvTitle.text = item.addonOption.ref
            itemBinding.tvCount.text = GeneralUtils.formatItemCount(1)
            itemBinding.tvTotal.text = item.addonOption.price
                ?.toDouble()?.let {
                    context?.let { ctx ->
                        String.format(
                            "+ %s",
                            GeneralUtils.formatPrice(it.toFloat(), ctx)
                        )
                    }
                }
        }

    }

    /**
     * Binds an item's additional-info text in quotes, with charge, delete and undo actions and an
     * optional extra charge, indented like the add-on rows.
     */
    inner class OrderItemAdditionalInfoViewHolder(private val itemBinding: RowItemAdditionalInfoBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: OrderItemAdditionalInfoListingItem) {
            itemBinding.tvTitle.text = String.format(
                "\"%s\"", item.additionalInfo,
                Locale.getDefault()
            )
            itemBinding.tvTotal.visibility = View.GONE
            itemBinding.containerReplacement.visibility = View.GONE

            // We multiply the start margin x2 of instructions container
            // because this means it is additional info for a combo item
            var startMarginPx = calculateAddonStartMargin(itemBinding.root.context)
            if (item.isComboItem) startMarginPx *= 2
            val layoutParams =
                itemBinding.instructionsContainer.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = startMarginPx.toInt()
            itemBinding.instructionsContainer.layoutParams = layoutParams
            // The charge action is attached only in replacement mode; combo children hide the
            // modifications container.
            if (withReplacement) {
                itemBinding.imagesContainer.visibility = View.VISIBLE
                itemBinding.containerModifications.visibility =
                    if (item.isComboItem) View.GONE else View.VISIBLE
                itemBinding.ivAdditionalCharge.setOnClickListener {
                    listener?.onAdditionalInfoChargeClicked(
                        item.orderDetail,
                        item.additionalInfo
                    )
                }
            } else {
                itemBinding.imagesContainer.visibility = View.GONE
                itemBinding.containerModifications.visibility = View.GONE
            }
            itemBinding.containerUndo.setOnClickListener { listener?.onAdditionalInfoUndoClicked(item.orderDetail) }
            // A set charge shows "+" followed by the formatted amount, the additional-info header
            // and undo, and hides the action icons; for example a charge of 2 shows "+" and the
            // formatted 2.0. Without a charge, delete is offered instead and undo is hidden.
            if (item.additionalCharge != null) {
                itemBinding.tvTotal.visibility = View.VISIBLE
                itemBinding.tvTotal.text = item.additionalCharge
                    ?.toFloat()?.let {
                        context?.let { ctx ->
                            String.format(
                                "+%s",
                                GeneralUtils.formatPrice(it, ctx)
                            )
                        }
                    }
                itemBinding.tvReplacementTitle.text = context?.getString(R.string.additional_info_title)
                itemBinding.imagesContainer.visibility = View.GONE
                itemBinding.containerReplacement.visibility = View.VISIBLE
                itemBinding.containerUndo.visibility = View.VISIBLE
            } else {
                itemBinding.imagesContainer.visibility = View.VISIBLE
                itemBinding.containerUndo.visibility = View.GONE
                itemBinding.ivDelete.setOnClickListener { listener?.onAdditionalInfoDeleteClicked(item.orderDetail) }
            }
            // Runs last in bind, so read-only lists hide undo even when a charge is set.
            if(!withReplacement)
                itemBinding.containerUndo.visibility = View.GONE
        }

    }

}
