/*
 * Binds each order line of an order-details screen into a RecyclerView row and sends the row's
 * button taps to the customerActionCallback of the hosting BaseActivity. The order-level values
 * passed to the constructor feed one OrderReplacementsUtils instance, which decides for each line
 * whether a replacement request, a replacement action or nothing applies. bindItemDetailsItem is
 * the entry point. It first sends rows with a submitted or not-yet-completed approved price
 * change, or a submitted quantity change, to their own binders. Otherwise it resets and refills
 * the replacement, weight, price and refund views. Click listeners are set once per holder and
 * resolve the row from layoutPosition at tap time, and the context field must be set before
 * binding.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.RoundCornerTreatment
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.orderDetails.ReplacementStrategy
import com.belnotia.totersmerchant.databinding.RowOrderItemBinding
import com.belnotia.totersmerchant.ui.orders.orderDetails.OrderDetailsFragment
import com.belnotia.totersmerchant.utils.GeneralUtils

/**
 * Rows are read through getItem and cast to OrderItemItemListingItem, so every position bound or
 * clicked must hold that type or the cast throws. The nullable isOrderInRefunded is always
 * compared with == true or != true, so null behaves like "not refunded".
 */
class OrderItemsListingAdapter(
    private val isOrderInRefunded: Boolean?,
    private val replacementsList: MutableList<Replacement>?,
    private val orderStatus: String,
    private val isRunnerInApp: Boolean,
    private val isCombinedOrder: Boolean,
    private val orderReplacementType: String?,
    private val totalReceivableCollectedValue: Double?,
    private val replacedWithList: MutableList<ReplaceOrderItem>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built once from constructor vals, so eligibility and item-state answers reflect the order
     * values captured when the adapter was created; a different status or replacement type
     * requires a new adapter instance.
     */
    private val orderReplacementsUtils = OrderReplacementsUtils(
        isOrderInRefunded,
        replacementsList,
        orderStatus,
        orderReplacementType,
        totalReceivableCollectedValue
    )

    /**
     * Must be assigned before rows are bound. tvPrice and tvTotal use context!! and throw if it is
     * null, while other context?-based texts are just left null. Every click handler casts it to
     * BaseActivity, and taps do nothing when it is not one.
     */
    var context: Context? = null

    /**
     * One holder per order line. It owns the row binding and reaches the adapter's state
     * (orderReplacementsUtils, context, constructor flags) because it is an inner class.
     */
    inner class OrderItemItemViewHolder(itemView: View, private val itemBinding: RowOrderItemBinding) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Listeners are registered once per holder rather than on every bind, so each one looks up
         * its row from layoutPosition when tapped instead of capturing an item that may change
         * after the view is recycled.
         */
        init {
            itemBinding.replacementActionBtn.setOnClickListener {
                // Taps that arrive while the holder has no laid-out position (NO_POSITION) are
                // dropped instead of indexing the list with -1.
                layoutPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
                    if (orderReplacementsUtils.getIsOrderEligibleForReplacements()) {
                        // Order eligibility gates the whole action. When the order is eligible but
                        // the merchant is not, the row is only rebound, which redraws it from its
                        // data instead of starting a replacement flow; an ineligible order ignores
                        // the tap entirely.
                        if (orderReplacementsUtils.getIsMerchantEligibleForReplacements()) {
                            onReplacementButtonClicked(position)
                        } else {
                            bindItemDetailsItem(position)
                        }
                    }
                }
            }
            itemBinding.requestRefundBtn.setOnClickListener {
                layoutPosition.takeIf { it !=  RecyclerView.NO_POSITION }?.let { position ->
                    onRequestRefundClicked(position)
                }
            }
            itemBinding.addReplaceItemBtn.setOnClickListener {
                layoutPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
                    onAddReplaceItemClicked(position)
                }
            }
            itemBinding.undoBtn.setOnClickListener {
                layoutPosition.takeIf { it !=  RecyclerView.NO_POSITION }?.let { position ->
                    onUndoClick(position)
                }
            }
            // The replacement status text doubles as the retry trigger for this row.
            itemBinding.replacementStatusTv.setOnClickListener {
                layoutPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
                    onRetryClick(position)
                }
            }
        }

        /**
         * Picks one of three layouts for the row at position. Price-change and quantity-change
         * rows are handed to their own binders and the method returns early. All other rows get
         * their replacement, count, price, weight, undo and refund views reset and refilled from
         * the item's orderDetail.
         */
        fun bindItemDetailsItem(position: Int) {

            // For refunded orders the action button is hidden first; the rest of the row is then
            // bound as usual.
            if (isOrderInRefunded == true) {
                itemBinding.replacementActionBtn.setVisible(false)
            }
            // run is inline, so the return statements inside it leave bindItemDetailsItem itself
            // and skip all the generic binding below.
            run {
                // Copies the icon's existing shape and rounds all four corners with a radius read
                // from a dimension resource as a float.
                itemBinding.ivItemIcon.shapeAppearanceModel = itemBinding.ivItemIcon.shapeAppearanceModel.toBuilder {
                        setAllCorners(RoundCornerTreatment())
                        setRadius(ResourcesCompat.getFloat(itemBinding.ivItemIcon.resources, R.dimen._3sdp))
                    }.build()

                val itemStatus = getItem(position) as OrderItemItemListingItem

                // A row counts as rejected if either the stored strategy type or the customer's
                // decision on the new strategy equals REJECTED. Both branches set a colour because
                // a recycled row would otherwise keep the previous item's background.
                val replacementProductIsRejected =
                    itemStatus.orderDetail.replacementStrategy?.type == ReplacementStrategy.REJECTED
                            || itemStatus.orderDetail.newReplacementStrategy?.customerDecision == ReplacementStrategy.REJECTED
                if (replacementProductIsRejected) {
                    itemBinding.root.setBackgroundColor(
                        ContextCompat.getColor(
                            itemBinding.root.context,
                            R.color.rejected_background
                        )
                    )
                } else {
                    itemBinding.root.setBackgroundColor(
                        ContextCompat.getColor(
                            itemBinding.root.context,
                            R.color.white
                        )
                    )
                }

                // Check if chosen strategy is price_change
                val isPriceIncreaseSubmitted = itemStatus.orderDetail.newReplacementStrategy?.type == ReplacementStrategy.PRICE_CHANGE
                        && itemStatus.orderDetail.newReplacementStrategy?.status != AdjustmentStatuses.REJECTED
                // An approved price change only diverts the row below while its completed flag is
                // exactly false; a null or true completed value falls through to the generic
                // layout.
                val isPriceIncreaseApproved =  itemStatus.orderDetail.replacementStrategy?.status == AdjustmentStatuses.APPROVED
                        && itemStatus.orderDetail.replacementStrategy?.type == ReplacementStrategy.PRICE_CHANGE

                // Example: newReplacementStrategy has type PRICE_CHANGE and any status other than
                // REJECTED, so the price-change layout is bound and nothing after this point runs.
                // A rejected new price change falls through to the next checks.
                if (isPriceIncreaseSubmitted || (isPriceIncreaseApproved && itemStatus.orderDetail.replacementStrategy?.completed == false)) {
                    bindReplacementPriceChangeItem(itemStatus, ReplacementStrategy.PRICE_CHANGE)
                    return
                }

                val isQuantityIncreaseSubmitted =
                    itemStatus.orderDetail.newReplacementStrategy?.type == ReplacementStrategy.QUANTITY_CHANGE
                            && itemStatus.orderDetail.newReplacementStrategy?.status != AdjustmentStatuses.REJECTED


                // newAmount is passed as null, so the quantity-change binder derives the new
                // amount from the strategy's weightToReplace or quantityToReplace.
                if (isQuantityIncreaseSubmitted) {
                    bindReplacementQuantityChangeItem(itemStatus, null)
                    return
                }

                // Only reached by generic rows. These two containers are shown by the diverted
                // binders, so a recycled holder would keep them visible without this reset.
                itemBinding.containerReplacement.setVisible(false)
                itemBinding.strategyPriceContainerRl.setVisible(false)

                // When isExceptionReplacement holds for this order's replacement type and line,
                // the row is treated as NoAction whatever getItemState would return. That state
                // then drives both the action button and the undo button below.
                val item = if (isExceptionReplacement(orderReplacementType, itemStatus.orderDetail)) {
                    OrderReplacementsUtils.ItemState.NoAction
                } else {
                    orderReplacementsUtils.getItemState(itemStatus.orderDetail)
                }

                itemBinding.apply {

                    undoBtn.setVisible(false)
                    replacementStatusTv.setVisible(false)

                    imagesContainer.setVisible(false)

                    // Adjustable items use their lowercased measurement unit as the suffix, other
                    // items use the "item" string. The suffix is null when context is not set.
                    val quantityOrWeightSuffix =
                        if (itemStatus.orderDetail.item.checkAdjustable()) itemStatus.orderDetail.item.measurementUnit.lowercase()
                        else context?.getString(R.string.item)

                    // Both null and true bind the action button; only an explicit false skips the
                    // call and leaves the button as it is.
                    if (itemStatus.orderDetail.pushedToShipday != false) {
                        ReplacementRequestBtn.bindReplacementActionBtn(
                            replacementActionBtn = replacementActionBtn,
                            item = item,
                            isOrderInRefunded = isOrderInRefunded,
                            productName = itemStatus.orderDetail.item.title,
                            quantityOrWeightSuffix = quantityOrWeightSuffix
                        )
                    }

                    // Clears the replacement quantity texts and detaches the icon and container
                    // listeners so a recycled row shows none of the previous item's replacement
                    // data and triggers none of its handlers.
                    containerReplacementQuantities.setVisible(false)
                    tvReplacementQty.text = null
                    tvReplacedWithQty.text = null
                    tvReplaceItemLabel.text = null
                    tvReplaceTitle.text = null
                    tvReplacementStrategy.text = null
                    ivReplaceIcon.setOnClickListener(null)
                    replacedWithQtyContainer.setOnClickListener(null)

                    tvName.text = itemStatus.orderDetail.item.title

                    // Adjustable items show a measurement and other items show a quantity count.
                    // For new orders the adjustment value is parsed as a double, and an
                    // unparseable value becomes 0.0. A combined order falls back to
                    // finalAdjustmentValue when adjustmentValue is null. A null OrderData.newOrder
                    // counts as not new.
                    tvCount.text = if (itemStatus.orderDetail.item.checkAdjustable()) {
                        if (OrderData.newOrder ?: false) {
                            GeneralUtils.formatAdjustableItemDoubleMeasurement(
                                itemStatus.orderDetail.adjustmentValue?.toDoubleOrNull() ?: 0.0,
                                itemStatus.orderDetail.item.measurementUnit
                            )
                        } else {
                            if (isCombinedOrder) {
                                val value = itemStatus.orderDetail.adjustmentValue ?: itemStatus.orderDetail.finalAdjustmentValue
                                GeneralUtils.formatAdjustableItemMeasurement(value, itemStatus.orderDetail.item.measurementUnit)
                            } else {
                                GeneralUtils.formatAdjustableItemMeasurement(
                                    itemStatus.orderDetail.adjustmentValue,
                                    itemStatus.orderDetail.item.measurementUnit
                                )
                            }
                        }
                    } else {
                        GeneralUtils.formatItemCount(itemStatus.orderDetail.quantity)
                    }

                    // Elvis binds tighter than ||, so this reads (newOrder ?: false) || (combined
                    // and (refunded or has returned quantity)); those rows show the item price per
                    // measurement unit. Other adjustable rows show finalTotal per
                    // final-or-requested amount, e.g. finalTotal 12.5, finalAdjustmentValue "2.5",
                    // unit "kg" gives the formatted 12.5 followed by " / 2.5 kg". Everything else
                    // shows total.
                    tvPrice.text =
                        if (OrderData.newOrder ?: false || (isCombinedOrder && (isOrderInRefunded == true ||
                                    itemStatus.orderDetail.returnedQuantity != null))
                        )
                            GeneralUtils.formatPrice(
                                itemStatus.orderDetail.itemPrice.toFloat(),
                                context!!,
                            ) + " / ${itemStatus.orderDetail.item.measurementUnit}"
                        else if (itemStatus.orderDetail.item.checkAdjustable())
                            GeneralUtils.formatPrice(
                                (itemStatus.orderDetail.finalTotal ?: 0.0).toFloat(),
                                context!!,
                            ) + " / ${itemStatus.orderDetail.finalAdjustmentValue
                                ?: itemStatus.orderDetail.adjustmentValue} ${itemStatus.orderDetail.item.measurementUnit}"
                        else
                            GeneralUtils.formatPrice(
                                (itemStatus.orderDetail.total ?: "0").toFloat(),
                                context!!,
                            )

                    // Always the line's total, with a null total formatted as "0".
                    tvTotal.text =
                        GeneralUtils.formatPrice(
                            (itemStatus.orderDetail.total ?: "0").toFloat(),
                            context!!,
                        )

                    // Undo starts hidden with a white background on every bind. It is shown later
                    // only for a completed customer replacement, or when ReplacementsUndoBtn
                    // changes it.
                    containerUndo.setVisible(false)
                    containerUndo.setBackgroundResource(android.R.color.white)
                    // Delegates undo-button visibility and state to ReplacementsUndoBtn. The
                    // session's partial-fulfilment flag is read fresh on each bind, so a session
                    // change shows up on the next rebind.
                    ReplacementsUndoBtn.bindUndoBtn(
                        undoBtn = undoBtn,
                        item = item,
                        isOrderInRefunded = isOrderInRefunded,
                        isMerchantPartialFulfilmentEnabled = SessionDao.getCurrentSession()?.isMerchantPartialFulfilmentEnabled,
                        replacementAmount = itemStatus.orderDetail.replacementAmount
                    )

                    strategyPriceContainerRl.setVisible(false)
                    strategyWeightContainerLl.setVisible(false)

                    // The requested/adjusted weight block applies only to adjustable items on
                    // orders that are not new. It is visible only when the two values differ, e.g.
                    // requested 1.0 and adjusted 0.8 shows both lines, while equal values hide it.
                    if (itemStatus.orderDetail.item.checkAdjustable() && !(OrderData.newOrder ?: false)) {
                        val adjustmentValue = itemStatus.orderDetail.adjustmentValue
                        val adjustmentRequestedValue = itemStatus.orderDetail.adjustmentRequestedValue

                        if (adjustmentValue != adjustmentRequestedValue) {
                            strategyWeightContainerLl.setVisible(true)
                        } else {
                            strategyWeightContainerLl.setVisible(false)
                        }

                        // Both texts are filled even when the container is hidden, with a null
                        // value formatted as 0.0.
                        requestedTv.text = String.format(
                            "%s : %s",
                            itemBinding.root.context.getString(R.string.label_requested),
                            GeneralUtils.formatAdjustableItemDoubleMeasurement(
                                itemStatus.orderDetail.adjustmentRequestedValue?.toDouble() ?: 0.0,
                                itemStatus.orderDetail.item.measurementUnit
                            )
                        )

                        adjustedToTv.text = String.format(
                            "%s : %s",
                            itemBinding.root.context.getString(R.string.label_adjusted_to),
                            GeneralUtils.formatAdjustableItemDoubleMeasurement(
                                itemStatus.orderDetail.adjustmentValue?.toDouble() ?: 0.0,
                                itemStatus.orderDetail.item.measurementUnit
                            )
                        )
                    } else {
                        strategyWeightContainerLl.setVisible(false)
                    }

                    // A COMPLETED strategy means a replacement product is in place. The
                    // replaced-item view is bound with the replacement's id, title, quantity,
                    // image and weight, and marked as requested by the customer. The order
                    // detail's unit price and measurement unit are preferred over the strategy's
                    // or item's values.
                    val isReplacementProductSelected =
                        itemStatus.orderDetail.replacementStrategy?.type == ReplacementStrategy.COMPLETED
                    if (isReplacementProductSelected) {
                        OrderReplacedItemView.bind(
                            isOrderInRefunded = isOrderInRefunded,
                            item = ReplacedItemViewState.ReplacedItemViewItem(
                                id = itemStatus.orderDetail.replacementStrategy?.replacementItemId,
                                name = itemStatus.orderDetail.replacementStrategy?.replacementItemTitle,
                                amount = itemStatus.orderDetail.replacementStrategy?.quantity,
                                imageUrl = itemStatus.orderDetail.replacementStrategy?.replacementItemImage,
                                replacedBy = ReplacementRequestBy.Customer,
                            ),
                            replacementWeight = itemStatus.orderDetail.replacementStrategy?.weight,
                            unitPrice = itemStatus.orderDetail.unitPrice
                                ?: itemStatus.orderDetail.replacementStrategy?.unitPrice,
                            measurementUnit = itemStatus.orderDetail.measurementUnit
                                ?: itemStatus.orderDetail.item.measurementUnit,
                            measurementValue = itemStatus.orderDetail.measurementValue,
                            quantityOrWeightSuffix = quantityOrWeightSuffix,
                            binding = OrderReplacedItemViewBinding.bind(
                                itemBinding.replacedItemLayout.root,
                            )
                        )
                        containerReplacement.setVisible(true)
                        // Undo for a completed replacement appears only when the session enables
                        // merchant partial fulfilment and the order is not refunded.
                        if (SessionDao.getSession()?.isMerchantPartialFulfilmentEnabled == true && isOrderInRefunded != true)
                            containerUndo.setVisible(true)

                    }

                    // The strategy price container only applies to adjustable items;
                    // bindStrategyPrice decides its content for them.
                    if (!itemStatus.orderDetail.item.checkAdjustable()) {
                        strategyPriceContainerRl.setVisible(false)
                    } else {
                        bindStrategyPrice(itemStatus)
                    }

                    // Refund display depends on returnedQuantity. If it equals quantity, the item
                    // is fully refunded and the cancelled count is shown. If it is some other
                    // positive amount, the item is partially refunded, and the cancelled container
                    // is visible only for adjustable items. Example: quantity 3 with 3 returned is
                    // full; 1 returned is partial. The refunded button is shown only if refund
                    // requests exist, and it displays the first request's formatted value.
                    if (itemStatus.orderDetail.returnedQuantity != null && itemStatus.orderDetail.returnedQuantity!! > 0) {
                        if (itemStatus.orderDetail.returnedQuantity == itemStatus.orderDetail.quantity) {
                            itemBinding.cancelledQtyContainer.root.setVisible(true)
                            itemBinding.containerRefunded.setVisible(true)
                            itemBinding.cancelledQtyContainer.tvCancelledCount.text =
                                GeneralUtils.formatItemCount(itemStatus.orderDetail.returnedQuantity)
                            itemBinding.refundedBtn.root.setVisible(!itemStatus.orderDetail.refundRequests.isNullOrEmpty())
                            itemBinding.refundedBtn.tvRefundedTitle.text = context?.getString(R.string.item_fully_refunded)
                            itemBinding.refundedBtn.tvRefundedValue.text = itemStatus.orderDetail.refundRequests?.firstOrNull()?.requestedValueFormatted
                        } else if (itemStatus.orderDetail.returnedQuantity!! > 0) {
                            itemBinding.cancelledQtyContainer.root.setVisible(itemStatus.orderDetail.item.checkAdjustable())
                            itemBinding.containerRefunded.setVisible(true)
                            // The elvis fallback is only reached if returnedQuantity changes
                            // between the null check above and this read.
                            val qty = itemStatus.orderDetail.returnedQuantity ?: 0.0

                            itemBinding.cancelledQtyContainer.tvCancelledCount.text =
                                GeneralUtils.formatAdjustableItemDoubleMeasurement(qty, itemStatus.orderDetail.item.measurementUnit)
                            itemBinding.refundedBtn.root.setVisible(!itemStatus.orderDetail.refundRequests.isNullOrEmpty())
                            itemBinding.refundedBtn.tvRefundedTitle.text =  context?.getString(R.string.item_partialy_refunded)
                            itemBinding.refundedBtn.tvRefundedValue.text = itemStatus.orderDetail.refundRequests?.firstOrNull()?.requestedValueFormatted
                        } else {
                            // Hides both refund views so a recycled row drops any earlier refund
                            // state.
                            itemBinding.cancelledQtyContainer.root.setVisible(false)
                            itemBinding.containerRefunded.setVisible(false)
                        }
                    } else {
                        itemBinding.cancelledQtyContainer.root.setVisible(false)
                        itemBinding.containerRefunded.setVisible(false)
                    }

                    // Request refund is offered only for a completed replacement that already has
                    // refund requests, on an order whose status is COMPLETED.
                    itemBinding.requestRefundBtn.setVisible(itemStatus.orderDetail.replacementStrategy?.type == ReplacementStrategy.COMPLETED
                            && !itemStatus.orderDetail.refundRequests.isNullOrEmpty()
                            && orderStatus == OrderStatus.COMPLETED)
                }
            }
        }

        /**
         * For states Request and BothRequestAndAction, this asks the callback to request a
         * replacement for the item, unless the stored strategy is PRICE_CHANGE, in which case
         * nothing is sent. Any other state opens the replacement action with the order and
         * service, plus orderDetailId, or id when that is null.
         */
        private fun onReplacementButtonClicked(position: Int) {
            itemBinding.apply {
                val rowItemStatus = getItem(position) as OrderItemItemListingItem

                val itemState = orderReplacementsUtils.getItemState(rowItemStatus.orderDetail)
                if (itemState is OrderReplacementsUtils.ItemState.Request || itemState is OrderReplacementsUtils.ItemState.BothRequestAndAction) {
                    if (rowItemStatus.orderDetail.replacementStrategy?.type != ReplacementStrategy.PRICE_CHANGE) {
                        (context as? BaseActivity)?.customerActionCallback?.onRequestReplacementTapped(
                            item = rowItemStatus.orderDetail.item
                        )
                        setBackgroundResource(android.R.color.white)
                    }
                } else {
                    (context as? BaseActivity)?.customerActionCallback?.onReplacementTapped(
                        order = rowItemStatus.orderDetail.order,
                        service = rowItemStatus.orderDetail.service,
                        orderDetail = rowItemStatus.orderDetail.orderDetailId ?: rowItemStatus.orderDetail.id
                    )
                }
            }
        }

        /**
         * Hands the row's whole order detail to the callback to start a refund request.
         */
        private fun onRequestRefundClicked(position: Int) {
            val orderDetailItem = (getItem(position) as OrderItemItemListingItem).orderDetail
            (context as? BaseActivity)?.customerActionCallback?.onRequestRefundTapped(
                item = orderDetailItem,
            )
        }

        /**
         * Hands the row's order detail to the callback to add or replace an item on it.
         */
        private fun onAddReplaceItemClicked(position: Int) {
            val orderDetailItem = (getItem(position) as OrderItemItemListingItem).orderDetail
            (context as? BaseActivity)?.customerActionCallback?.onAddReplaceItemTapped(
                orderDetail = orderDetailItem
            )
        }

        /**
         * Identifies the line by order, service and orderDetailId, falling back to id, and also
         * passes whether the item is adjustable.
         */
        private fun onUndoClick(position: Int) {
            val orderDetailItem = (getItem(position) as OrderItemItemListingItem).orderDetail
            (context as? BaseActivity)?.customerActionCallback?.onUndoClick(
                order = orderDetailItem.order,
                service = orderDetailItem.service,
                orderDetail = orderDetailItem.orderDetailId ?: orderDetailItem.id,
                isItemAdjustable = orderDetailItem.item.checkAdjustable()
            )
        }

        /**
         * Retries this line's replacement through the callback, passing the order detail and
         * whether the item is adjustable.
         */
        private fun onRetryClick(position: Int) {
            val orderItem = getItem(position) as OrderItemItemListingItem
            (context as? BaseActivity)?.customerActionCallback?.onRetryClick(
                item = orderItem.orderDetail,
                isItemAdjustable = orderItem.orderDetail.item.checkAdjustable(),
            )
        }

        /**
         * Binds the price-change layout. It takes the unit price, quantity and weight from
         * whichever strategy applies, computes the new line price, and fills the count, the
         * requested/adjusted weights, the unit-price total and the "price adjusted from old to
         * new" text.
         */
        private fun bindReplacementPriceChangeItem(
            item: OrderItemItemListingItem,
            strategyType: String
        ) {
            itemBinding.apply {
                val isAdjustable = item.orderDetail.item.checkAdjustable()
                // 0.0 means "no replacement weight"; any other value switches adjustable items to
                // weight-based pricing below.
                var replacementWeight: Double? = 0.0
                // finalQuantity is preferred and used only for non-adjustable items that have no
                // replacement quantity.
                val quantity = item.orderDetail.finalQuantity ?: item.orderDetail.quantity
                val measurementUnit = item.orderDetail.item?.measurementUnit
                // A measurement value that is missing or does not parse falls back to 0.0 instead
                // of failing the bind.
                val measurementValue = try {
                    item.orderDetail.item.measurementValue?.toDouble() ?: 0.0
                } catch (e: Exception) {
                    0.0
                }

                // A newly submitted strategy wins over the stored one of the requested type
                val unitPrice: Double
                val replacementQuantity: Int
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
                    // Price scales with the replacement weight. Example: replacementWeight 0.75,
                    // measurementValue 0.5, unitPrice 4.0 gives 0.75 / 0.5 × 4.0 = 6.0, and the
                    // count shows 0.75 in the item's unit, or "Kg" when it has none.
                    if (replacementWeight != 0.0) {
                        finalPrice = replacementWeight!! / measurementValue * unitPrice
                        tvCount.text = GeneralUtils.formatAdjustableItemDoubleMeasurement(
                            replacementWeight,
                            measurementUnit ?: "Kg"
                        )
                        weightAdjustedFromTv.setVisible(true)
                        strategyWeightContainerLl.setVisible(true)

                        // "Requested" shows finalAdjustmentValue, or adjustmentValue when that is
                        // null, and 0.0 when the text does not parse.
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
                        weightAdjustedFromTv.setVisible(false)
                        strategyWeightContainerLl.setVisible(false)
                        // Without a replacement weight, the price uses
                        // GeneralUtils.getAdjustmentValue for this order detail in place of the
                        // weight, and the weight comparison is hidden.
                        finalPrice = GeneralUtils.getAdjustmentValue(item.orderDetail) / measurementValue * unitPrice
                    }

                    tvFinalTotal.text = context?.let {
                        GeneralUtils.formatPrice(finalPrice.toFloat(), it)
                    }

                    // Shows the unit price per base measurement, i.e. the formatted unitPrice,
                    // then " / ", then measurementValue with the unit or "Kg".
                    tvTotal.text = String.format(
                        "%s / %s",
                        context?.let { GeneralUtils.formatPrice(unitPrice.toFloat(), it) },
                        GeneralUtils.formatAdjustableItemDoubleMeasurement(
                            measurementValue,
                            measurementUnit ?: "Kg"
                        )
                    )
                } else {
                    // Example: replacementQuantity 3 and unitPrice 2.5 give 7.5, and the count
                    // shows 3. With no replacement quantity, the order quantity is used and
                    // tvCount keeps the text it had.
                    if (replacementQuantity != 0) {
                        finalPrice = replacementQuantity * unitPrice
                        tvCount.text = GeneralUtils.formatItemCount(replacementQuantity)
                    } else {
                        finalPrice = quantity * unitPrice
                    }
                    weightAdjustedFromTv.setVisible(false)
                    strategyWeightContainerLl.setVisible(false)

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

                // Hides the other replacement layouts and shows the strategy price block. Undo is
                // visible unless OrderDetailsFragment reports the replacement approval as
                // completed.
                containerReplacementQuantities.setVisible(false)
                imagesContainer.setVisible(false)
                containerReplacement.setVisible(false)
                containerUndo.setVisible(!OrderDetailsFragment.isCompletedReplacementApproval())
                tvReplacedItemTotal.setVisible(false)
                strategyPriceContainerRl.setVisible(true)

                // Builds "label old to new". The old price is total when the stored strategy is
                // COMPLETED and finalTotal otherwise. The new price is the finalPrice computed
                // above.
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
         * Binds the quantity-change layout. It works out the new amount, labels the change as an
         * increase or decrease against the current amount, and shows the new count and a
         * proportionally recomputed total. A non-null newAmount overrides the computed amount.
         */
        private fun bindReplacementQuantityChangeItem(
            item: OrderItemItemListingItem,
            newAmount: Double?
        ) {
            // Evaluated immediately. Adjustable items subtract weightToReplace from the parsed
            // adjustmentValue, e.g. 2.0 − 0.5 = 1.5. Other items subtract quantityToReplace from
            // quantity, e.g. 4 − 1 = 3.0. Missing values count as 0.0.
            val orderItemDetail = {
                val weightToReplace = item.orderDetail.newReplacementStrategy?.weightToReplace ?: 0.0
                val weight = item.orderDetail.adjustmentValue?.toDoubleOrNull() ?: 0.0

                if (item.orderDetail.item.checkAdjustable()) {
                    weight - weightToReplace
                } else {
                    val qtyToReplace = item.orderDetail.newReplacementStrategy?.quantityToReplace ?: 0.0
                    val quantity = item.orderDetail.quantity.toDouble()

                    quantity - qtyToReplace
                }
            }()

            itemBinding.apply {
                val orderItemQuantity = newAmount ?: orderItemDetail

                imagesContainer.setVisible(false)

                containerReplacement.setVisible(true)
                containerUndo.setVisible(!OrderDetailsFragment.isCompletedReplacementApproval())

                tvReplacedItemTotal.setVisible(false)
                ivItemReplacedTitleIcon.setImageResource(R.drawable.ic_change_quantity_gray)

                // The title compares the new amount with the current adjustment value or quantity;
                // an equal amount is labelled as a decrease. The string receives the current
                // value, formatted with the unit for weights, or the quantity and item title for
                // counts.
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
                    // toInt truncates the computed amount, e.g. 2.9 is shown as 2.
                    GeneralUtils.formatItemCount(orderItemQuantity.toInt())
                }

                if (item.orderDetail.item.checkAdjustable()) {
                    // Scales finalTotal by the ratio of new to current weight and rounds it with
                    // roundLebaneseCurrency. Example: 1.5 × 12.0 / 2.0 = 9.0.
                    tvFinalTotal.text = context?.let {
                        GeneralUtils.formatPrice(
                            GeneralUtils.roundLebaneseCurrency(
                                orderItemQuantity * (item.orderDetail.finalTotal ?: 0.0) /
                                        (item.orderDetail.adjustmentValue?.toDoubleOrNull() ?: 0.0)
                            ).toString().toFloat(), it
                        )
                    }
                } else {
                    // Non-adjustable totals are the new count times the parsed item price, with an
                    // unparseable price counting as 0.0.
                    tvFinalTotal.text = context?.let {
                        GeneralUtils.formatPrice(
                            (orderItemQuantity * (item.orderDetail.itemPrice.toDoubleOrNull() ?: 0.0)).toFloat(),
                            it
                        )
                    }
                }

                // Filled even though this binder hid the view above; it stays null when total is
                // null.
                tvReplacedItemTotal.text =  context?.let {
                    item.orderDetail.total?.let { total ->
                        GeneralUtils.formatPrice(
                            total.toFloat(),
                            it
                        )
                    }
                }

                // This layout uses containerReplacement for its content, so the price-change block
                // is hidden on holders recycled from price-change rows.
                strategyPriceContainerRl.setVisible(false)
            }
        }
    }

}
