/*
 * Shows each order line as a RecyclerView row, deriving its count, weight, prices and replacement
 * state from the item's order detail, the constructor flags and session checks. The ListAdapter
 * diffs each submitted list with the two callbacks below, creates the same holder for every view
 * type, and sends every item through OrderItemItemViewHolder.bind. bind rewrites every view on
 * each call because holders are recycled, then applies its steps in a fixed order: basic count and
 * price, row state, grocery replacement strategy, then the completed-approval override. Later
 * steps overwrite text, visibility and click handlers set by earlier ones. It also reads the
 * static OrderDetailsFragment.isCompletedReplacementApproval and
 * ManageOrderActivity.currentSelectedItem, so rows reflect those values only after a rebind.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.orderDetails.ReplacementStrategy
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.RowOrderItemBinding
import com.belnotia.totersmerchant.ui.orders.modifyOrder.OrderModificationsActivity
import com.belnotia.totersmerchant.ui.orders.orderDetails.OrderDetailsFragment
import com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder.ManageOrderActivity
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.GeneralUtils.editItemPriceVisibility
import com.belnotia.totersmerchant.utils.GeneralUtils.formatAdjustableItemDoubleMeasurement
import com.belnotia.totersmerchant.utils.GeneralUtils.formatAdjustableItemMeasurement
import com.belnotia.totersmerchant.utils.GeneralUtils.formatItemCount
import com.belnotia.totersmerchant.utils.GeneralUtils.formatItemMeasurement

/**
 * The three constructor flags are fixed for the adapter's life: isShowReplacementFlow enables the
 * default strategy branch in bind, isShowPriceReplacementFlow gates the price container, and
 * isEditable gates the grocery edit container and strategy summary.
 */
class OrderItemsListingAdapter(
    val isShowReplacementFlow: Boolean,
    val isShowPriceReplacementFlow: Boolean,
    val isEditable: Boolean
) : ListAdapter<RecyclerViewItem, RecyclerView.ViewHolder>(diffUtilsCallback {
    /**
     * Two entries count as the same item only when both have the same type and are
     * OrderDetailsListItem. Item and parent ids, replacement item, new quantity, combo, refunded,
     * adjustability, totals, prices, options and extra charge must all agree, and so must full
     * equality. For the two strategies and the replacement, only whether each is present is
     * compared. Any other pairing, including equal types that are not OrderDetailsListItem, is
     * treated as a different item.
     */
    areItemsTheSame { oldItem, newItem ->
        oldItem.type == newItem.type && oldItem is OrderDetailsListItem && newItem is OrderDetailsListItem && oldItem.orderDetail.itemId == newItem.orderDetail.itemId && oldItem.replacementItem == newItem.replacementItem && oldItem.orderDetail.parentId == newItem.orderDetail.parentId && oldItem.newQuantity == newItem.newQuantity && (oldItem.orderDetail.newReplacementStrategy != null && newItem.orderDetail.newReplacementStrategy != null || oldItem.orderDetail.newReplacementStrategy == null && newItem.orderDetail.newReplacementStrategy == null) && oldItem.orderDetail.combo == newItem.orderDetail.combo && oldItem.orderDetail.refunded == newItem.orderDetail.refunded && oldItem.orderDetail.item.checkAdjustable() == newItem.orderDetail.item.checkAdjustable() && (oldItem.orderDetail.replacementStrategy != null && newItem.orderDetail.replacementStrategy != null || oldItem.orderDetail.replacementStrategy == null && newItem.orderDetail.replacementStrategy == null) && oldItem.orderDetail.finalAdjustmentValue == newItem.orderDetail.finalAdjustmentValue && oldItem.orderDetail.finalTotal == newItem.orderDetail.finalTotal && oldItem.orderDetail.replacementOptions == newItem.orderDetail.replacementOptions && oldItem.isItemChanged == newItem.isItemChanged && oldItem.newPrice == newItem.newPrice && oldItem.customItemPrice == newItem.customItemPrice && (oldItem.orderDetail.replacement != null && newItem.orderDetail.replacement != null || oldItem.orderDetail.replacement == null && newItem.orderDetail.replacement == null) && oldItem.orderDetail.extraCharge == newItem.orderDetail.extraCharge && oldItem == newItem
    }
    /**
     * Contents are judged changed whenever both sides carry a replacement item or the new quantity
     * differs, so those rows always rebind. Two entries with no replacement item and the same new
     * quantity are judged unchanged.
     */
    areContentsTheSame { oldItem, newItem ->
        if ((oldItem.replacementItem != null && newItem.replacementItem != null) || (oldItem.newQuantity != newItem.newQuantity)) {
            false
        } else if (oldItem.replacementItem == null && newItem.replacementItem == null) {
            true
        } else {
            val os = oldItem.replacementItem!!
            val ns = newItem.replacementItem!!

            // Only the replacement's quantity and orderId are compared in this branch.
            os.quantity == ns.quantity && os.orderId == ns.orderId
        }
    }
}) {

    // Assigned in onCreateViewHolder before any holder exists, so bind always finds it set. A new
    // loader replaces the old one on each create, and every holder uses whichever loader was
    // created last.
    lateinit var imageLoader: ImageLoader
    // While null, every click handler set in bind does nothing.
    var listener: OrderItemItemListingListener? = null
    private var orderEligibleForModification: Boolean = false
    // When false, bind hides the images and modifications containers and the undo container,
    // overriding whatever the state branches set.
    var withReplacement: Boolean = false
    // Taken from the parent in onCreateViewHolder. Until then it is null, and every price string
    // built through context?.let stays null. bind also checks its runtime type to detect
    // ManageOrderActivity and OrderModificationsActivity.
    var context: Context? = null

    // The list item's type must be non-null; a null type throws here.
    override fun getItemViewType(position: Int): Int = currentList[position].type!!

    // Every view type gets the same row layout and holder. Besides inflating, this records the
    // parent's context and a fresh ImageLoader for later binds.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        imageLoader = ImageLoader()
        return OrderItemItemViewHolder(
            RowOrderItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    // Every list entry must be an OrderItemItemListingItem, or the cast throws.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OrderItemItemViewHolder).bind((getItem(position) as OrderItemItemListingItem))
    }

    // Row text is built by concatenating strings and format patterns, so the hardcoded-text lint
    // check is suppressed for the whole holder.
    @SuppressLint("SetTextI18n")
    inner class OrderItemItemViewHolder(private val itemBinding: RowOrderItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Both flags are recomputed at the start of every bind, so values from a previously bound
         * item never carry over.
         */
        private var isAdjustable: Boolean = false
        private var isMeasurement: Boolean = false
        /**
         * Read once from the inflated layout. bind restores it on every call because the grocery
         * weight branch widens tvCount on a recycled view.
         */
        private val defaultCountWidth = itemBinding.tvCount.layoutParams.width
        /**
         * Builds the row in stages. First come the count and caption, barcode and title, then the
         * combo or regular price layout, the discount and click handlers, and image and strategy
         * visibility. After that the row state is chosen, followed by stock and selection, the
         * grocery strategy summary, and last the completed-approval override.
         */
        fun bind(item: OrderItemItemListingItem) = with(itemBinding) {
            val orderDetail = item.orderDetail
            val measurementUnit = item.orderDetail.item.measurementUnit
            val measurementValue = item.orderDetail.item.measurementValue
            isMeasurement = measurementUnit != null
            isAdjustable = item.orderDetail.item.checkAdjustable()

            showLoyaltyItemIndicator(orderDetail.orderReward != null)
            tvCount.layoutParams.width = defaultCountWidth

            // The count line takes the first of four cases. A non-adjustable item with both
            // measurement value and unit shows quantity with its measurement. Example: quantity 2,
            // value "500", unit "g" is passed to formatItemMeasurement(2, "500", "g").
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
                tvCount.text = formatAdjustableItemMeasurement(
                    item.orderDetail.finalAdjustmentValue ?: item.orderDetail.adjustmentValue!!,
                    measurementUnit!!
                )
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
                val adjustmentValue =
                    item.orderDetail.finalAdjustmentValue ?: item.orderDetail.adjustmentValue
                if (adjustmentValue.isNullOrEmpty()) {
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
                tvCount.text = formatItemCount(item.orderDetail.quantity)

                ivQuantity.setImageDrawable(
                    AppCompatResources.getDrawable(
                        itemView.context,
                        R.drawable.ic_change_quantity
                    )
                )

                tvQuantityCaption.text = tvQuantityCaption.context.getString(R.string.quantity)
            }

            // A blank or null barcode hides the barcode container.
            if (item.orderDetail.item.barcode.isNullOrBlank().not()) {
                containerBarcode.visibility = View.VISIBLE
                tvBarcode.text = item.orderDetail.item.barcode
            } else {
                containerBarcode.visibility = View.GONE
            }
            tvTitle.text = orderDetail.item.title

            // The row amount is chosen by precedence: custom price first, then a non-zero new
            // price, then total when finalTotal is null, otherwise finalTotal. Example: no custom
            // price, newPrice 0.0, finalTotal null, total 12.5 gives 12.5f.
            val finalAmount = if (item.customItemPrice != null) {
                item.customItemPrice?.toFloat() ?: 0f
            } else if (item.newPrice != 0.0) {
                item.newPrice?.toFloat() ?: 0f
            } else if (orderDetail.finalTotal == null) {
                orderDetail.total?.toFloat() ?: 0f
            } else {
                orderDetail.finalTotal!!.toFloat()
            }

            // Combo entries are shown as indented add-ons with no final total or count. The
            // replace icon appears only when replacement options exist.
            if (item.isComboItem()) {
                tvFinalTotal.visibility = View.GONE
                tvCount.visibility = View.GONE

                ivReplace.setVisibility(
                    if (item.isComboItem() && item.orderDetail.replacementOptions.isNullOrEmpty()
                    ) View.GONE else View.VISIBLE
                )

                // Because isComboItem() is true in this branch, this and the delete icon below
                // resolve to GONE.
                ivQuantity.visibility =
                    (if (item.isComboItem().not() && item.orderDetail.combo.isNullOrEmpty()
                    ) View.VISIBLE else View.GONE)

                ivDelete.visibility =
                    (if (item.isComboItem().not() && item.orderDetail.combo.isNullOrEmpty()
                    ) View.VISIBLE else View.GONE)
                // The row container's start margin is set from calculateAddonStartMargin to indent
                // the add-on under its parent.
                val layoutParams = itemContainer.layoutParams
                (layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                    calculateAddonStartMargin(root.context).toInt()
                itemContainer.layoutParams = layoutParams
                // Shows the store item's category reference in parentheses after the localized
                // "in" label.
                tvCategory.text = String.format(
                    "(%s %s)",
                    *arrayOf(context?.getString(R.string.label_in), item.orderDetail.storeItem?.category?.ref)
                )
                // The text is null when there is no extra charge. A non-zero charge is shown as "+
                // " followed by the formatted price.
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
                // Restores every view the combo branch hides, since this holder may last have
                // shown a combo entry.
                tvFinalTotal.visibility = View.VISIBLE
                tvCount.visibility = View.VISIBLE
                tvTotal.visibility = View.VISIBLE
                ivQuantity.visibility = View.VISIBLE
                ivDelete.visibility = View.VISIBLE
                // Grocery adjustable items whose measurement value parses as a double show the
                // item price per measurement unit. Every other item shows the price followed by "/
                // Item".
                if (MerchantSessionManager.isGrocery() && isAdjustable && measurementValue != null
                    && measurementUnit != null && GeneralUtils.isValueDouble(measurementValue)
                ) {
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

                // Shows the amount picked above. The discount step below may overwrite it.
                tvFinalTotal.text =
                    context?.let { GeneralUtils.formatPrice(finalAmount, it) }
            }

            // Clears bit 0x10 from these paint flags on every bind, because the discount step sets
            // that bit on tvOldPrice and tvTotal and the view may be reused.
            tvCount.setPaintFlags(tvCount.paintFlags and 0x10.inv())
            tvTitle.setPaintFlags(tvTitle.paintFlags and 0x10.inv())
            tvTotal.setPaintFlags(tvTotal.paintFlags and 0x10.inv())
            tvFinalTotal.setPaintFlags(tvFinalTotal.paintFlags and 0x10.inv())

            // With a merchant discount, the old-price view shows total and the final total shows
            // finalTotal minus the discount. Example: total 25.0, finalTotal 20.0, discount 5.0
            // shows 25.00 as the old price and 15.00 as the final. This overwrites the amount set
            // at the price step, including for combo rows.
            if (orderDetail.merchantDiscount != 0.0) {
                val price = (orderDetail.finalTotal!! - orderDetail.merchantDiscount).toFloat()
                tvOldPrice.visibility = View.VISIBLE
                tvOldPrice.text =
                    context?.let { GeneralUtils.formatPrice(orderDetail.total!!.toFloat(), it) }
                tvFinalTotal.text = context?.let { GeneralUtils.formatPrice(price, it) }
                tvOldPrice.setPaintFlags(tvOldPrice.paintFlags or 0x10)
                tvTotal.setPaintFlags(tvTotal.paintFlags or 0x10)
            } else {
                tvOldPrice.visibility = View.GONE
            }

            // Handlers are set again on every bind so that each click reports the item currently
            // bound, not one from an earlier bind of a recycled view. The BEST_MATCH approval
            // branch replaces this one.
            ivQuantity.setOnClickListener {
                listener?.onChangeQuantity(
                    orderDetail
                )
            }

            // Combo entries open combo editing. Other items report their order detail and whether
            // the item is still not deleted.
            root.setOnClickListener {
                if (item.isComboItem()) {
                    listener?.onEditComboItem(item)
                } else {
                    listener?.onItemClicked(item.orderDetail, !item.isDeleted())
                }
            }

            containerPrice.setOnClickListener {
                listener?.onEditPrice(item)
            }

            // Replace, undo, delete and edit-basket each forward the bound item or order detail to
            // the listener.
            this.ivReplace.setOnClickListener { listener?.onReplaceSelected(item) }

            this.containerUndo.setOnClickListener { listener?.onUndoSelected(item) }

            this.ivDelete.setOnClickListener { listener?.onDeleteSelected(item) }

            this.containerEditItem.setOnClickListener { listener?.onEditBasketItem(orderDetail) }

            // Images follow the session setting, but a true withReplacement forces the image view
            // visible further down.
            if (MerchantSessionManager.isShowImagesEnabled()) {
                ivItemImage.visibility = View.VISIBLE
                imageLoader.loadImage(item.orderDetail.item.image, ivItemImage)
            } else {
                ivItemImage.visibility = View.GONE
            }

            // An empty or null strategy type hides the container.
            containerReplacementStrategy.visibility = View.GONE
            // A non-empty type other than USER_APPROVAL also hides the container. The grocery step
            // later may show it again for local strategies.
            item.orderDetail.replacementStrategy?.type?.let {
                if (it.isNotEmpty()) {
                    if (item.orderDetail.replacementStrategy?.type == ReplacementStrategy.USER_APPROVAL) {
                        containerReplacementStrategy.visibility = View.VISIBLE
                    } else {
                        containerReplacementStrategy.visibility = View.GONE
                    }
                }
            }

            // The price editor needs both the global visibility check and the constructor flag.
            containerPrice.setVisibility(
                if (editItemPriceVisibility() && isShowPriceReplacementFlow) View.VISIBLE else View.GONE
            )
            // With replacements, the modifications container is shown only for non-combo items
            // without combo content.
            if (withReplacement) {
                imagesContainer.visibility = View.VISIBLE
                containerModifications.setVisibility(
                    if (item.isComboItem().not() && item.orderDetail.combo.isNullOrEmpty()
                    ) View.VISIBLE else View.GONE
                )
                ivItemImage.visibility = View.VISIBLE
            } else {
                imagesContainer.visibility = View.GONE
                containerModifications.visibility = View.GONE
            }

            // Tapping the image always reports the item for preview, whatever the replacement
            // mode.
            this.ivItemImage.setOnClickListener { listener?.onItemImagePreview(item) }

            when {
                // Only the first matching case applies. The order is replacement item, deleted,
                // custom name, pending quantity change, pending weight change, replacement flow,
                // then none. Each case hands off to its bind helper.
                item.replacementItem != null -> {
                    bindReplacementItem(item)
                }
                // A deleted item also shows its strategy when a new strategy exists, or when it
                // has none and the existing strategy type is USER_APPROVAL.
                item.isDeleted() -> {
                    bindItemDeleted()
                    if (item.orderDetail.newReplacementStrategy == null && item.orderDetail.replacementStrategy?.type?.let { it == ReplacementStrategy.USER_APPROVAL } == true) {
                        bindReplacementStrategyItem(item)
                    } else if (item.orderDetail.newReplacementStrategy != null) {
                        bindReplacementStrategyItem(item)
                    }
                }
                item.customItemName != null -> {
                    bindCustomReplacementItem(item)
                }
                // Pending quantity and weight changes are skipped once replacement approval is
                // marked complete, so completed items fall through to later cases.
                item.newQuantity != null && OrderDetailsFragment.isCompletedReplacementApproval.not() -> {
                    bindQuantityChangeItem(item)
                }
                // A weight change is shown only when a final adjustment exists and differs from
                // the original adjustment value.
                item.orderDetail.finalAdjustmentValue != null && item.orderDetail.finalAdjustmentValue != item.orderDetail.adjustmentValue
                        && OrderDetailsFragment.isCompletedReplacementApproval.not() -> {
                    bindWeightChangeItem(item)
                }
                // An item with no strategy gets a NON_SENSITIVE_REPLACEMENT strategy written into
                // its order detail. The change persists on the model, so later binds and other
                // readers see it as set.
                isShowReplacementFlow -> {
                    if (item.orderDetail.replacementStrategy == null) {
                        item.orderDetail.replacementStrategy = ReplacementStrategy(
                            ReplacementStrategy.NON_SENSITIVE_REPLACEMENT,
                            item.orderDetail.id,
                            null
                        )
                    }
                    bindReplacementStrategyItem(item)
                }
                else -> {
                    // Items in no special state hide every replacement-related view, since a
                    // recycled holder may have shown them.
                    containerReplacement.visibility = View.GONE
                    containerUndo.visibility = View.GONE
                    this.tvReplacedItemTotal.visibility = View.GONE
                }
            }

            // Applied after the state branches so the undo container stays hidden whenever
            // replacements are off, regardless of which bind helper ran.
            if (!withReplacement) {
                this.containerUndo.visibility = View.GONE
            }

            // A missing store item or stock level counts as zero, so the badge shows. The badge
            // may be absent from the binding, in which case nothing happens.
            if ((item.orderDetail.storeItem?.stockLevel ?: 0) <= 0) {
                this.outOfStockBadge?.visibility = View.VISIBLE
            } else {
                this.outOfStockBadge?.visibility = View.GONE
            }

            // When hosted by ManageOrderActivity, rows act as single-choice radio items. Tapping
            // either the row or the radio reports the item, replacing the root click handler set
            // earlier.
            if (context is ManageOrderActivity) {
                cbCheckItem.setImageDrawable(
                    AppCompatResources.getDrawable(
                        itemView.context,
                        R.drawable.radiobox_blank
                    )
                )
                itemView.setOnClickListener {
                    listener?.onItemSelected(item)
                }
                cbCheckItem.setOnClickListener {
                    listener?.onItemSelected(item)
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

            // Grocery rows in an editable adapter show the edit container and a summary driven by
            // the new strategy type, falling back to the existing one. With no type at all, the
            // summary step is skipped.
            if (isEditable && MerchantSessionManager.isGrocery()) {
                this.containerEditItem.visibility = View.VISIBLE

                (item.orderDetail.newReplacementStrategy?.type
                    ?: item.orderDetail.replacementStrategy?.type)?.let { replacementStrategy ->
                        when (replacementStrategy) {
                            // Local strategies show requested, found and suggested amounts. For
                            // adjustable items, requested is the final or original adjustment and
                            // found is requested minus weightToReplace. Example: requested 2.0,
                            // weightToReplace 0.5 gives found 1.5 and suggested 0.5. The original
                            // adjustment must exist when there is no final one.
                            ReplacementStrategy.BEST_MATCH_LOCAL, ReplacementStrategy.SPECIFIC_LOCAL -> {
                                this.containerReplacementStrategy.visibility = View.VISIBLE
                                val strategy = item.orderDetail.newReplacementStrategy ?: item.orderDetail.replacementStrategy
                                if (item.orderDetail.item.checkAdjustable()) {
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
                                    // For counted items, requested 5 with quantityToReplace 2
                                    // shows found x3 and suggested x2.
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

                            // Remote replacement and no-replacement strategies hide the summary
                            // container.
                            ReplacementStrategy.BEST_MATCH, ReplacementStrategy.SPECIFIC, ReplacementStrategy.DONT_REPLACE -> {
                                this.containerReplacementStrategy.visibility = View.GONE
                            }

                            // The unit price comes from the new strategy, or from the existing one
                            // only when its type is ADJUST, otherwise 0.0. Zero binds a quantity
                            // change; any other value binds a price change marked ADJUST.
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

            // After approval is complete, the strategy's originalType overrides what earlier steps
            // showed. Only ADJUST and BEST_MATCH change the row.
            if (OrderDetailsFragment.isCompletedReplacementApproval) {
                item.orderDetail.replacementStrategy?.let {
                    when (it.originalType) {
                        ReplacementStrategy.ADJUST -> {
                            // The new strategy's unit price wins, then the existing strategy's,
                            // then 0.0.
                            val unitPrice =
                                if (orderDetail.newReplacementStrategy != null) item.orderDetail.newReplacementStrategy.unitPrice
                                else if (item.orderDetail.replacementStrategy != null) item.orderDetail.replacementStrategy.unitPrice
                                else 0.0
                            // A zero unit price shows an approved quantity or weight change with
                            // the original total, and hides the replace and undo controls.
                            if (unitPrice == 0.0) {
                                this.ivReplace.visibility = View.GONE
                                this.ivItemReplacedTitleIcon.setImageResource(R.drawable.ic_change_quantity_gray)
                                containerReplacement.visibility = View.VISIBLE
                                this.containerUndo.visibility = View.GONE

                                // Adjustable items use the final or original adjustment value.
                                // Others use finalQuantity, which must be non-null here.
                                val quantity = if (item.orderDetail.item.checkAdjustable()) {
                                    if (item.orderDetail.finalAdjustmentValue != null) item.orderDetail.finalAdjustmentValue!!.toDouble()
                                    else item.orderDetail.adjustmentValue!!.toDouble()
                                } else {
                                    item.orderDetail.finalQuantity!!.toDouble()
                                }
                                // The title says increased only when the new value is strictly
                                // greater. Example: original 1.0 with final 1.5 is increased,
                                // while equal values read as decreased. With no original
                                // adjustment, the comparison is against the value itself and reads
                                // as decreased.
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
                                // Adjustable items show the approved weight. Others show the count
                                // truncated to an integer.
                                this.tvCount.text = if (item.orderDetail.item.checkAdjustable()) {
                                    formatAdjustableItemDoubleMeasurement(
                                        quantity,
                                        item.orderDetail.item.measurementUnit!!
                                    )
                                } else {
                                    formatItemCount(quantity.toInt())
                                }
                                // Formatted with the holder's own context, so it does not depend
                                // on the adapter's context field being set.
                                this.tvFinalTotal.text = GeneralUtils.formatPrice(
                                    item.orderDetail.finalTotal?.toFloat() ?: item.orderDetail.total!!.toFloat(), itemView.context
                                )
                                // The original total is shown alongside the new final total.
                                this.tvReplacedItemTotal.text =
                                    item.orderDetail.total?.let { context?.let { it1 -> GeneralUtils.formatPrice(it.toFloat(), it1) } }

                                this.imagesContainer.visibility = View.VISIBLE
                            } else {
                                // A non-zero unit price hides the original-item view and binds the
                                // price change marked COMPLETED.
                                this.viewOriginalItem.visibility = View.GONE
                                bindReplacementPriceChangeItem(
                                    item,
                                    ReplacementStrategy.COMPLETED
                                )
                            }
                        }
                        // Outside OrderModificationsActivity, the strategy text is hidden but
                        // keeps its space, and the original item's preview and info are shown.
                        ReplacementStrategy.BEST_MATCH -> {
                            if (context !is OrderModificationsActivity) {
                                this.tvReplacementStrategyText.visibility = View.INVISIBLE
                                this.tvReplacementStrategyPostfix.visibility = View.INVISIBLE
                                this.viewOriginalItem.visibility = View.VISIBLE
                                this.originalItemThumbnail.visibility = View.VISIBLE
                                this.moreInfoOriginalItem.visibility = View.VISIBLE
                            }

                            // The count follows the replacement item's adjustability when a
                            // replacement exists, otherwise the original item's.
                            val replacementItem = item.orderDetail.replacement?.item ?: item.orderDetail.item
                            val measurementUnit = item.orderDetail.replacement?.item?.measurementUnit ?: ""
                            // Replaces the quantity handler set earlier, so the quantity icon now
                            // opens more info for the item.
                            this.ivQuantity.setOnClickListener {
                                listener?.onMoreInfoSelected(item)
                            }
                            if (replacementItem.checkAdjustable()) {
                                val adjustmentValue = item.orderDetail.finalAdjustmentValue ?: item.orderDetail.adjustmentValue
                                this.tvCount.text = formatAdjustableItemDoubleMeasurement(
                                    adjustmentValue?.toDoubleOrNull() ?: 0.0,
                                    measurementUnit
                                )
                            } else {
                                // Shows finalQuantity when present, otherwise the ordered
                                // quantity.
                                this.tvCount.text = formatItemCount(item.orderDetail.finalQuantity ?: item.orderDetail.quantity)
                            }
                            // The thumbnail always shows the original item's image, not the
                            // replacement's.
                            imageLoader.loadImage(
                                item.orderDetail.item.image,
                                originalItemThumbnail
                            )
                            viewOriginalItem.setOnClickListener {
                                listener?.onMoreInfoSelected(item)
                            }
                            // The postfix shows the original item's title in double quotes.
                            this.tvReplacementStrategyPostfix.text =
                                String.format("\"%s\"", *arrayOf(item.orderDetail.item.title))
                        }
                    }
                }
            }
        }
    }
}
