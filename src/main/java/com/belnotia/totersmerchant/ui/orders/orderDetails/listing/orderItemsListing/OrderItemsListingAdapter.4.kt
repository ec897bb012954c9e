/*
 * Binds one order line per RecyclerView row on the order details screen: regular items, header
 * rows, and items whose replacement strategy marks them as replaced, changed, refused, out of
 * stock or removed. OrderItemItemViewHolder.bind first undoes strike-through and hidden views left
 * by a recycled row. It then fills the shared fields (images, title, count, unit quantity, price)
 * and dispatches on the item's viewType to the header, default or replacement-strategy binder.
 * Several replacement branches clamp replacementWeight on the order detail before reading it, so
 * binding can change the data it shows. Flags fixed at construction (replace flow, refund flow,
 * best-match option, adjustment factor, RTL) switch layouts and formulas, and taps go to the
 * nullable OnOrderItemListingListener.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing

import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.RowOrderItemBinding
import com.belnotia.totersmerchant.ui.orders.orderDetails.OnOrderItemListingListener
import com.belnotia.totersmerchant.ui.orders.orderDetails.OrderDetailsFragment
import com.belnotia.totersmerchant.utils.GeneralUtils
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Holds the screen-wide options that every row reads. Prices and strings looked up through the
 * nullable context with ?. come out null when it is absent. isReplaceFlow hides item images and
 * picks the replace-row height. isAmountToRefundFlow makes default rows show refund amounts.
 * showReplaceWithBestMatch hides the substitute icon on replacement rows. totalAdjustmentFactor
 * divides changed-weight totals. isRtlMode moves direction arrows to the left side of their text.
 */
class OrderItemsListingAdapter(
        var context: Context?,
        private val isReplaceFlow: Boolean,
        private val isAmountToRefundFlow: Boolean,
        val listener: OnOrderItemListingListener?,
        private val showReplaceWithBestMatch: Boolean,
        private val totalAdjustmentFactor: Double,
        private val isRtlMode: Boolean)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Forwards each list-update event to the matching RecyclerView notify call with the same
     * position, count or payload. Whatever dispatches a computed list diff to this callback
     * therefore refreshes only the affected rows, and a change payload reaches the adapter
     * unchanged.
     */
    private val callback: ListUpdateCallback = object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {
            notifyItemRangeInserted(position, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            notifyItemRangeRemoved(position, count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            notifyItemMoved(fromPosition, toPosition)
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            notifyItemRangeChanged(position, count, payload)
        }
    }

    /**
     * Declared inner so its binders can read the adapter's context, flags and listener directly.
     * Each bind call rewrites the same row layout from one OrderItemItemListingItem. In this
     * class, the header, default and replacement binders are called from bind after the shared
     * fields are set.
     */
    inner class OrderItemItemViewHolder(private val itemBinding: RowOrderItemBinding) : RecyclerView.ViewHolder(itemBinding.root){

        /**
         * Order matters here. Resets come first, then the shared fields, then the viewType binder,
         * which may overwrite the title, count, totals and visibility set above. Any ?: return in
         * the shared part ends bind early. The loyalty icon, the viewType binder and the docked
         * icon are then left as the recycled holder last had them.
         */
        fun bind(data: OrderItemItemListingItem) {
            itemBinding.apply {
                // A reused holder may carry strike-through or hidden views from its previous row.
                tvCount.paintFlags = tvCount.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                tvTitle.paintFlags = tvTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                tvTotal.paintFlags = tvTotal.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                tvFinalTotal.paintFlags = tvFinalTotal.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                // bindHeader hides outerContainer and the title, count and total views, so they
                // are made visible again here before a normal line reuses a holder that last
                // showed a header.
                outerContainer.visible()
                tvTitle.visible()
                tvCount.visible()
                tvTotal.visible()
                /*
                * BIND ITEM IMAGES RECYCLERVIEW
                * */
                imagesContainer.visibility = View.GONE
                // The images container starts gone and appears only when the item has at least one
                // image. The replacement binder can still change it afterwards: best match shows
                // it and the other strategy branches hide it.
                if (data.orderDetail.item.images.isNotEmpty()) {
                    imagesContainer.visibility = View.VISIBLE
                    imagesContainer.bindRecyclerView(data.orderDetail.item.images)
                }

                // The substitute icon is hidden on every row and its click is wired here. In this
                // class only bindReplacementStrategyItem shows it again, and only when
                // showReplaceWithBestMatch is false.
                ivSubstituteItem.gone()
                ivSubstituteItem.click {
                    listener?.onSubstituteItemClicked(data)
                }

                /*
                * BIND ITEM NAME
                * */
                tvTitle.bindEmptyOrValue(data.orderDetail.item.getItemDetailsToDisplay())

                /*
                * NOTE
                * */
                tvNote.click {
                    listener?.onItemNoteClicked(data)
                }

                /*
                * COUNT
                * */
                tvCount.text = "x${data.orderDetail.quantity}"

                /*
                * ITEM QUANTITY
                * */
                if (data.orderDetail.item.checkAdjustable()) {
                    // For adjustable items, a null adjustmentValue ends bind here. The parsed
                    // value chooses the displayed precision below and is divided by 1000 for the
                    // quantity text.
                    val adjustmentValue = (data.orderDetail.adjustmentValue?:return).toDouble()
                    // The adjusted final price goes through toString and back to Double before
                    // formatting, so the shown total is whatever getItemAdjustedFinalPrice
                    // returns, not totalPrice.
                    val priceString = data.orderDetail.getItemAdjustedFinalPrice().toString()
                    val price = priceString.toDouble()
                    tvPriceSuffix.visibleOrGone(data.orderDetail.item.unitName.isNotNullOrEmpty())
                    tvPriceSuffix.text = data.orderDetail.item.unitName
                    setChargedWeightBatchNumbers(data, data.orderDetail.weightBatchesNumbers)
                    tvItemQuantity.apply {
                        visible()
                        // Values under 1000 get three decimals and larger ones get two. For
                        // example, 750 shows as 0.750 and 1250 as 1.25, each followed by the
                        // item_unit_name string. Inside this apply, context is the TextView's own
                        // non-null context, not the adapter's nullable one.
                        if (adjustmentValue < 1000)
                            text = String.format("%.3f ${context.getString(R.string.item_unit_name)}", adjustmentValue / 1000)
                        else
                            text = String.format("%.2f ${context.getString(R.string.item_unit_name)}", adjustmentValue / 1000)
                    }
                    // Outside the view's apply block, context is the adapter's nullable property,
                    // so the total text becomes null when the adapter has no context.
                    tvTotal.text = context?.formatPrice(price)
                    tvTotalAfterDiscount.bindItemDiscountedPrice(data)
                }
                else
                {
                    // For fixed-quantity lines the unit suffix is hidden and
                    // setChargedWeightBatchNumbers gets null instead of the line's
                    // weightBatchesNumbers. A missing quantity or totalPrice ends bind on the next
                    // lines.
                    tvPriceSuffix.gone()
                    setChargedWeightBatchNumbers(data, null)
                    val itemQuantity = (data.orderDetail.quantity ?: return) as Int
                    // The total shown for fixed-quantity lines is the stored totalPrice parsed as
                    // a Double, while adjustable lines show the computed adjusted final price.
                    val price = (data.orderDetail.totalPrice ?: return).toDouble()
                    tvItemQuantity.gone()
                    tvTotal.text = context?.formatPrice(price)
                    tvTotalAfterDiscount.bindItemDiscountedPrice(data)
                }

                /* loyalty reward indicator */
                showLoyaltyItemIndicator(data.orderDetail.isReward())

                /*
                * BIND DATA
                * */
                when(data.viewType){
                    // Only ORDERED_HEADER is routed to bindHeader here. TITLE and SPACE rows keep
                    // just the shared fields set above, with no further visibility changes.
                    OrderItemItemListingItem.ORDERED_HEADER->{
                        bindHeader(data)
                    }
                    OrderItemItemListingItem.DEFAULT->{bindDefaultItem(data)}
                    OrderItemItemListingItem.REPLACEMENT->{bindReplacementStrategyItem(data)}
                    OrderItemItemListingItem.TITLE->{ /* do nothing */ }
                    OrderItemItemListingItem.SPACE->{ /* do nothing */ }
                }

                /* INDICATE THE WEIGHT ITEMS THAT HAVE BEEN MANUALLY ADDED */
                ivDocked.setVisibility(if (data.orderDetail.isManuallyEntered) View.VISIBLE else View.GONE)
            }
        }

        /**
         * Computes the final total for a replaced amount. For adjustable items it takes
         * amountFound times finalTotal divided by adjustmentValue, rounded by the GeneralUtils
         * currency helper and formatted as a Float. For example, amountFound 500, finalTotal 20000
         * and adjustmentValue 1000 give 10000 before rounding. For fixed-quantity items it takes
         * amountFound times itemPrice, so 3 × 2500 gives 7500. A missing itemPrice or finalTotal
         * counts as 0.
         */
        private fun setReplacementQuantityChangeFinalTotal(data: OrderItemItemListingItem, amountFound: Double) {
            itemBinding.apply {

                /*
               * CALCULATE FINAL TOTAL
               * */
                if(data.orderDetail.item.checkAdjustable()){
                    val adjustedItemRefund = GeneralUtils.roundLebaneseCurrency((amountFound*(data.orderDetail.finalTotal?:0.0)) / (data.orderDetail.adjustmentValue?.toDoubleOrNull()?:0.0)).toString()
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
         * Adds a signed deducedReplacementQuantity to replacementQuantity, starting from 0.0 when
         * it is null. The result is clamped to the range 0..quantity before being stored back.
         * With quantity 3 and a current 1.0: +5 gives 6, stored as 3; -4 gives -3, stored as 0; +1
         * gives 2.
         */
        private fun createIfNotCreatedAndAddNewReplacementQuantity(data: OrderItemItemListingItem, deducedReplacementQuantity: Int) {
            val alreadyCreated: Boolean = data.orderDetail.replacementQuantity != null
            if (!alreadyCreated) {
                //CREATE AN INSTANCE
                data.orderDetail.replacementQuantity = 0.0
            }

            //Set amount refunded
            val actualReplacementQuantity: Double? = data.orderDetail.replacementQuantity
            //Todo make sure of any change
            var newReplacementQuantity: Double = (actualReplacementQuantity ?: 0.0) + (deducedReplacementQuantity)
            if(newReplacementQuantity < 0.0)
                newReplacementQuantity = 0.0
            else if(newReplacementQuantity > data.orderDetail.quantity)
                newReplacementQuantity = data.orderDetail.quantity.toDouble()

            //Set it into the data class
            data.orderDetail.replacementQuantity = newReplacementQuantity
        }

        /* REPLACEMENT STRATEGY */
        fun bindReplacementStrategyItem(itemData: OrderItemItemListingItem) {
            // Picks the row layout from orderDetail.replaceStrategy. The change, undo,
            // out-of-stock and replaced-by branches first clamp replacementWeight, then write
            // their own title, note, count and totals over what bind set. Delete and any
            // unrecognised strategy both go to bindItemDeleted. Each branch that runs to its end
            // strikes through count, title, total and final total.
            itemBinding.apply {
                /*
                * DEFAULT
                * */
                ivItemImage.visibility = View.GONE
                tvCount.changeDrawableEnd(null)
                // The replacement banner is shown by default for every strategy. The change-plus
                // branch hides it again and uses its own undo-change and asked containers.
                containerReplacement.visibility = View.VISIBLE

                // On replacement rows the substitute icon appears only when the best-match option
                // is off. Its click is wired again with the same listener call bind already set.
                ivSubstituteItem.visibleOrGone(!showReplaceWithBestMatch)
                ivSubstituteItem.click {
                    listener?.onSubstituteItemClicked(itemData)
                }

                /*
                * STRATEGIES
                * */
                when(itemData.orderDetail.replaceStrategy){
                    // Best match keeps the images container visible and shows the
                    // disable-best-match container. It sets no replacement title or icon, so the
                    // banner made visible above keeps whatever text the holder had.
                    REPLACE_BEST_MATCH ->{
                        imagesContainer.visibility = View.VISIBLE
                        containerDisableBestMatch.visibility = View.VISIBLE
                        tvCount.paintFlags = (tvCount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                        tvTitle.paintFlags = (tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                        tvTotal.paintFlags = (tvTotal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                        tvFinalTotal.paintFlags = (tvFinalTotal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                    }
                    // The undo container is hidden once OrderDetailsFragment reports completed
                    // replacement approval, and shown otherwise. The no-replacement icon and title
                    // are set on the banner.
                    REPLACE_NONE ->{
                        imagesContainer.visibility = View.GONE
                        if(isReplaceFlow)ivItemImage.visibility = View.GONE

                        //Set undo title and components visibility
                        //During Completed Flow
                        containerUndo.visibility = if(OrderDetailsFragment.isCompletedReplacementApproval()) View.GONE else View.VISIBLE
						ivItemReplacedTitleIcon.setImageResource(R.drawable.ic_no_replacement)
                        tvReplacementTitle.text = context?.getString(R.string.item_will_not_be_replaced)

                        tvCount.paintFlags = tvCount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        tvTitle.paintFlags = tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        tvTotal.paintFlags = tvTotal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        tvFinalTotal.paintFlags = tvFinalTotal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                    REPLACE_SPECIFIC ->{
                        // Either lookup ends binding early when the specific replacement or its
                        // order detail is missing. The row then keeps only the shared fields and
                        // the defaults set at the top of this method.
                        val specificReplacement = (itemData.orderDetail.specificReplacement ?: return)
                        val specificReplacementOrderDetail = (specificReplacement.orderItemReplacement ?: return)
                        imagesContainer.visibility = View.GONE
                        containerReplacement.visibility = View.VISIBLE
                        //Set default image
                        ivItemImage.visibility = if(isReplaceFlow)View.GONE else View.VISIBLE
                        // The placeholder is set first, so a replacement with no images shows it
                        // rather than a previous row's picture. loadItemImages is called only when
                        // images exist.
                        ivItemImage.setImageResource(R.drawable.ic_item_placeholder)
                        //Load image if exists
                        if(specificReplacement.images.isNotEmpty()){
                            loadItemImages(ivItemImage, ArrayList(specificReplacement.images))
                        }

                        tvReplacementTitle.text = context?.getString(R.string.REPLACED_WITH)
                        // Weight batch numbers shown for this row come from the replacement's
                        // order detail, not from the original line.
                        setChargedWeightBatchNumbers(itemData, specificReplacementOrderDetail.weightBatchesNumbers)


                        //Strike the item
                        tvCount.paintFlags = tvCount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        tvTitle.paintFlags = tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        tvTotal.paintFlags = tvTotal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        tvFinalTotal.paintFlags = tvFinalTotal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                        //Set the replacement values
                        //Item Name
                        tvTitle.text = if (specificReplacementOrderDetail.item.getItemDetailsToDisplay().isNullOrEmpty()) {
                            //default title if empty from BO
                            context?.getString(R.string.NULL)
                        } else {
                            // An empty or null display text for the replacement falls back to the
                            // NULL string resource. Otherwise the replacement's display details
                            // replace the original title.
                            specificReplacementOrderDetail.item.getItemDetailsToDisplay()
                        }
                        //Prices
                        val adjustmentValue = (specificReplacementOrderDetail.adjustmentValue?:return).toDouble()
                        // adjustmentValue is read from the replacement before this check, so a
                        // fixed-quantity replacement without one also returns early. Adjustable
                        // replacements show it divided by 1000 through item_unit_name_with_value;
                        // for example, 500 becomes 0.5 in that pattern.
                        if (specificReplacementOrderDetail.item.checkAdjustable()) {
                            val priceString = specificReplacementOrderDetail.getItemAdjustedFinalPrice().toString()
                            tvPriceSuffix.visibleOrGone(specificReplacementOrderDetail.item.unitName.isNotNullOrEmpty())
                            tvPriceSuffix.text = specificReplacementOrderDetail.item.unitName
                            tvItemQuantity.apply {
                                visible()
                                text = String.format(context.getString(R.string.item_unit_name_with_value), adjustmentValue / 1000)
                            }
                            tvTotal.text = context?.formatPrice(priceString.toDouble())
                        }
                        else{
                            tvPriceSuffix.gone()
                            tvItemQuantity.gone()
                            // The fixed-quantity price shown is the original line's totalPrice,
                            // not the replacement's. A missing totalPrice ends binding before the
                            // count is written.
                            tvTotal.text = context?.formatPrice((itemData.orderDetail.totalPrice?:return).toDouble())
                        }
                        //Quantity
                        tvCount.text = "x${itemData.orderDetail.quantity}"
                    }
                    // Passing 0.0 to the weight helper adds nothing. It only clamps
                    // replacementWeight to 0..quantity and stores it after
                    // removeExtraFloatingPointDigits. For example, a stored 1200 with quantity
                    // 1000 becomes 1000 before the weight text below reads it.
                    REPLACE_CHANGE ->{
                        /*
                        * Generate the image of the item based on original item
                        * */
                        createIfNotCreatedAndAddNewReplacementWeight(itemData, 0.0)
                        imagesContainer.visibility = View.GONE
                        containerUndo.visibleOrGone(false)
                        containerReplacement.visibleOrGone(true)
                        ivItemReplacedTitleIcon.setImageResource(R.drawable.ic_replacement_approved)
                        tvReplacementTitle.text = context?.getString(R.string.item_replaced_approved_by_customer)

                        /*
                        * Checks if user entered it manually or was replaced partially.
                        * */
                        if (itemData.orderDetail.item.getItemReplacementValue() > 1) {
                            // A replacement value above 1 is shown as the approval count, so 3
                            // shows as x3. In that case the replaced-quantity text is left as it
                            // was.
                            tvReplacementApprovalCount.text = """x${itemData.orderDetail.item.getItemReplacementValue()}"""
                            tvReplacementApprovalCount.visibility = View.VISIBLE

                        } else if (itemData.orderDetail.replacementQuantity < itemData.orderDetail.quantity) {
                            // When replacementQuantity is below quantity, the difference is
                            // rounded with a floor of 1. With quantity 3 and replacementQuantity
                            // 1.4, the difference 1.6 shows as x2 replaced. With 2.8, the
                            // difference 0.2 rounds to 0 and shows as x1.
                            tvItemReplacedQuantity.visibility = View.VISIBLE
                            val quantityCalculated = (itemData.orderDetail.quantity - itemData.orderDetail.replacementQuantity).roundToInt()
                            val quantityToDisplay = if (quantityCalculated < 1) 1 else quantityCalculated.toInt()
                            tvItemReplacedQuantity.text = """x$quantityToDisplay ${context?.getString(R.string.replaced)}"""
                        }

                        //Check if item is quantity or open price
                        if (itemData.orderDetail.item.checkAdjustable()) {
                            /*
                            * Set the text of the quantity replacements
                            * */
                            tvItemReplacedWeight.visibility = View.VISIBLE
                            // formatWeight gets the replacementWeight already clamped above. The
                            // weight batches shown switch to replacementWeightBatchesNumbers.
                            tvItemReplacedWeight.text = context?.formatWeight(itemData.orderDetail.replacementWeight)
                            setChargedWeightBatchNumbers(itemData, itemData.orderDetail.replacementWeightBatchesNumbers)
                            tvPriceSuffix.gone()

                            /*
                            * Calculate the total or final price for adjustable
                            * */
                            val finalTotal: Double = itemData.orderDetail.finalTotal?:0.0
                            val adjustmentValue: Double = itemData.orderDetail.adjustmentValue?.toDoubleOrNull()?:0.0
                            val total: Double = itemData.orderDetail.totalPrice?.toDoubleOrNull()?:0.0
                            val actualRefund: Double = DoubleExtension.removeExtraFloatingPointDigits(itemData.orderDetail.actualRefundValue?.toDoubleOrNull()?:0.0, BelnotiaMerchantApplication.SCALE_SHOWN_TO_USER)

                            // The final total scales finalTotal by replacementWeight over
                            // adjustmentValue. For example, finalTotal 30000, weight 500 and
                            // adjustmentValue 1000 give 15000.
                            tvFinalTotal.text = context?.formatPrice(((finalTotal * itemData.orderDetail.replacementWeight) / adjustmentValue).toString().toDouble())

                            // actualRefundValue is checked after removeExtraFloatingPointDigits.
                            // When it is 0, tvTotal shows the same scaled amount divided by
                            // totalAdjustmentFactor, with a factor of 0 treated as 1; for example,
                            // 15000 with factor 1.5 shows 10000. Otherwise tvTotal shows the
                            // recorded refund.
                            if(actualRefund == 0.0){
                                tvTotal.text = context?.formatPrice(((finalTotal * (itemData.orderDetail.replacementWeight / adjustmentValue)) /
                                        (if(totalAdjustmentFactor == 0.0) 1.0 else totalAdjustmentFactor)).toString().toDouble())
                            }
                            else{
                                tvTotal.text = context?.formatPrice(actualRefund.toString().toDouble())
                            }

                        }
                        else {
                            /*
                            * Set the text of the quantity replacements
                            * */
                            tvItemReplacedWeight.visibility = View.GONE
                            // For fixed-quantity lines the count shows replacementQuantity rounded
                            // with a floor of 1, so 0.3 shows as x1. The final total is itemPrice
                            // times the trimmed replacementQuantity, so 2500 × 2 gives 5000.
                            // tvTotal shows the unit price, and a missing itemPrice counts as 0.
                            val quantityCalculated = (itemData.orderDetail.replacementQuantity).roundToInt()
                            val quantityToDisplay = if (quantityCalculated < 1) 1 else quantityCalculated.toInt()
                            tvCount.text = """x${quantityToDisplay}"""
                            /*
                            * Calculate the total or final price for non-adjustable
                            * */
                            val price: Double? = itemData.orderDetail.itemPrice?.toDoubleOrNull()
                            val totalPerItem: Double = price ?: 0.0
                            val totalReplacementPrice: Double = totalPerItem * DoubleExtension.removeExtraFloatingPointDigits(itemData.orderDetail.replacementQuantity, BelnotiaMerchantApplication.SCALE_SHOWN_TO_USER)

                            tvFinalTotal.text = context?.formatPrice(totalReplacementPrice)
                            tvTotal.text = context?.formatPrice(totalPerItem)
                        }

                        /*
                        * Bind data for the Replacement item from the Original Item
                        * */
                        tvTitle.text = itemData.orderDetail.item.itemName
                        // The title here is the raw itemName rather than the
                        // getItemDetailsToDisplay text used in bind. The note shows the line's
                        // itemNote.
                        tvNote.text = itemData.orderDetail.itemNote


                        /*
                        * Add replacement listeners to the components
                        * */
                        ivItemSpecificReplace.click {
                            // This tap passes the order detail rather than the list item, unlike
                            // the undo and substitute callbacks, which pass the list item.
                            listener?.onItemSpecificReplaceClicked(itemData.orderDetail)
                        }
                        containerUndo.click {
                            listener?.onStrategyUndoClicked(itemData)
                        }

                        /*
                        * Strike
                        * */

                        tvCount.paintFlags = (tvCount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                        tvTitle.paintFlags = (tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                        tvTotal.paintFlags = (tvTotal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                        tvFinalTotal.paintFlags = (tvFinalTotal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                    }
                    // isPositive holds when replacementWeight is at least quantity. The relative
                    // difference in percent, computed in Float, decides whether the
                    // estimated-status text appears at 40 or more. With quantity 500, a weight of
                    // 750 gives |1.5 − 1| × 100 = 50, so the line is positive and the status
                    // shows. A weight of 400 gives about 20, so the line is negative with no
                    // status.
                    REPLACE_CHANGE_PLUS ->{
                        val isPositive: Boolean = itemData.orderDetail.replacementWeight >= itemData.orderDetail.quantity
                        val differenceBetweenItemAndReplacement = abs (itemData.orderDetail.replacementWeight.toFloat() / itemData.orderDetail.quantity - 1) * 100
                        val canShowEstimatedStatus = differenceBetweenItemAndReplacement >= 40
                        imagesContainer.visibility = View.GONE
                        // This branch hides the replacement banner and the undo container. It
                        // shows the undo-change and asked containers instead, with the original
                        // item's image or placeholder.
                        containerReplacement.visibility = View.GONE
                        containerUndoChange.visibility = View.VISIBLE
                        containerAsked.visibility = View.VISIBLE
                        //Requested item component
                        containerUndo.visibleOrGone(false)
                        //Set default image
                        ivItemImage.visibility = if(isReplaceFlow)View.GONE else View.VISIBLE
                        // The placeholder comes first, then the original item's images when the
                        // list is not empty, so an image from a recycled row is not kept.
                        ivItemImage.setImageResource(R.drawable.ic_item_placeholder)
                        //Load image if exists
                        if(itemData.orderDetail.item.images.isNotEmpty()){
                            loadItemImages(ivItemImage, ArrayList(itemData.orderDetail.item.images))
                        }

                        //Check if item is quantity or open price
                        if (itemData.orderDetail.item.checkAdjustable()) {
                            //Strike the item to indicate it has been changed
                            tvCount.paintFlags = (tvCount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                            // Both the adjustable and fixed-quantity paths strike the same four
                            // texts. They differ only in how the requested quantity and price are
                            // bound.
                            tvTitle.paintFlags = (tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                            tvTotal.paintFlags = (tvTotal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                            tvFinalTotal.paintFlags = (tvFinalTotal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)

                            //Bind request item details
                            val priceString = itemData.orderDetail.getItemAdjustedFinalPrice().toString()
                            tvPriceSuffix.visibleOrGone(itemData.orderDetail.item.unitName.isNotNullOrEmpty())
                            tvPriceSuffix.text = itemData.orderDetail.item.unitName
                            tvItemQuantity.apply {
                                visible()
                                // The !! throws if adjustmentValue is null for an adjustable line.
                                // The value is divided by 1000 into item_unit_name_with_value, as
                                // in the specific-replacement branch.
                                text = String.format(context.getString(R.string.item_unit_name_with_value), itemData.orderDetail.adjustmentValue?.toDouble()!! / 1000)
                            }
                            tvTotal.text = context?.formatPrice(priceString.toDouble())
                        }
                        else{
                            //Strike the item to indicate it has been changed
                            tvCount.paintFlags = (tvCount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                            tvTitle.paintFlags = (tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                            tvTotal.paintFlags = (tvTotal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                            tvFinalTotal.paintFlags = (tvFinalTotal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                            //Bind request item details
                            tvPriceSuffix.gone()
                            tvItemQuantity.gone()
                            // A missing totalPrice ends binding before the changed-weight text,
                            // status and listeners below are set.
                            tvTotal.text = context?.formatPrice((itemData.orderDetail.totalPrice?:return).toDouble())
                        }


                        // replacementWeight is rounded up before dividing by 1000. For example,
                        // 1234.2 becomes 1235 and is shown as 1.235 in the with_weight pattern.
                        val fullReplacementWeight = Math.ceil(itemData.orderDetail.replacementWeight)
                        tvItemchangedQuantity.apply {
                            text = String.format(context.getString(R.string.with_weight), fullReplacementWeight / 1000)
                            visible()
                            //Drawable End
                            //+ve -ve
                            val arrowDrawableRes: Int = if (isPositive) R.drawable.ic_replacement_status_positive else R.drawable.ic_replacement_status_negative
                            val arrowDrawable = ContextCompat.getDrawable(context, arrowDrawableRes)
                            // setCompoundDrawables draws with the drawable's own bounds, so the
                            // size is fixed to drawableSizePx first. The arrow is tinted green
                            // when positive and red otherwise, and placed on the left in RTL mode
                            // and on the right otherwise.
                            arrowDrawable?.setBounds(0,0, drawableSizePx, drawableSizePx)
                            arrowDrawable?.setColorFilter(ContextCompat.getColor(context, if (isPositive) R.color.green_3EB37A else R.color.red_d85555), PorterDuff.Mode.SRC_IN)
                            if (isRtlMode) {
                                setCompoundDrawables(arrowDrawable, null, null, null)
                            } else {
                                setCompoundDrawables(null, null, arrowDrawable, null)
                            }
                        }

                        //go to change replacement screen
                        ivItemchanged.setOnClickListener {
                            // The change-weight callback always gets 0.0 as its second argument
                            // from this row.
                            listener?.onChangeReplacementWeightClicked(itemData, 0.0)
                        }

                        //Estimated orders status
                        tvChangeStatus.visibleOrGone(canShowEstimatedStatus)

                        // When the difference is at least 40 percent, tvChangeStatus gets an up or
                        // down arrow, placed by isRtlMode, and the matching bigger or smaller
                        // message.
                        if (canShowEstimatedStatus) {
                            //Drawable End
                            //+ve -ve
                            val statusDrawableRes: Int = if (isPositive) R.drawable.ic_orange_arrow_up else R.drawable.ic_orange_arrow_down
                            val statusDrawable = ContextCompat.getDrawable(tvChangeStatus.context, statusDrawableRes)
                            statusDrawable?.setBounds(0,0, drawableSizePx, drawableSizePx)
                            if (isRtlMode) {
                                tvChangeStatus.setCompoundDrawables(statusDrawable, null, null, null)
                            } else {
                                tvChangeStatus.setCompoundDrawables(null, null, statusDrawable, null)
                            }
                            tvChangeStatus.text = if (isPositive) context?.getString(R.string.orders_are_getting_much_bigger) else context?.getString(R.string.orders_are_getting_much_smaller)
                        }

                        //Set listeners
                        ivRequestDetails.setOnClickListener {
                            listener?.onMoreInfoOriginalItemClicked(itemData)
                        }
                        ivItemchangedUndo.setOnClickListener {
                            // The undo-change tap passes the whole list item to the listener.
                            listener?.onChangeReplacementUndoClicked(itemData)
                        }
                    }
                    // For a refused replacement the weight is clamped as in the change branch and
                    // both count texts are hidden. Adjustable lines show finalTotal as the final
                    // total and totalPrice as the total, without scaling by replacementWeight.
                    // Fixed-quantity lines use the same count and price formulas as the change
                    // branch.
                    REPLACE_UNDO ->{
                        /*
                        * Generate the image of the item based on original item
                        * */
                        createIfNotCreatedAndAddNewReplacementWeight(itemData, 0.0)


                        imagesContainer.visibility = View.GONE
                        containerUndo.visibleOrGone(false)
                        containerReplacement.visibleOrGone(true)
                        // The canceled icon and the denied-by-customer title replace whatever
                        // banner the holder last showed.
                        ivItemReplacedTitleIcon.setImageResource(R.drawable.ic_replacement_canceled)
                        tvReplacementTitle.text = context?.getString(R.string.item_replacement_denied_by_customer)

                        /*
                        * Bind out of stock components for the users to see that
                        * */
                        tvReplacementApprovalCount.visibility = View.GONE
                        tvItemReplacedQuantity.visibility = View.GONE


                        //Check if item is quantity or open price
                        if (itemData.orderDetail.item.checkAdjustable()) {
                            /*
                            * Set the text of the quantity replacements
                            * */
                            tvItemReplacedWeight.visibility = View.GONE
                            /*
                            * Calculate the total or final price
                            * For adjustable, put the final price but its originally quantity * total
                            * */
                            val quantityReplaced: Double = itemData.orderDetail.replacementWeight
                            val finalTotal: Double = itemData.orderDetail.finalTotal?:0.0
                            val adjustmentValue: Double = itemData.orderDetail.adjustmentValue?.toDoubleOrNull()?:0.0
                            val total: Double = itemData.orderDetail.totalPrice?.toDoubleOrNull()?:0.0
                            val calculatedTotal = finalTotal

                            tvFinalTotal.text = context?.formatPrice(calculatedTotal)
                            tvTotal.text = context?.formatPrice(total)
                        }
                        else {
                            /*
                            * Set the text of the quantity replacements
                            * */
                            tvItemReplacedWeight.visibility = View.GONE
                            // replacementQuantity is rounded with a floor of 1 for the count. The
                            // final total is itemPrice times the trimmed replacementQuantity, and
                            // tvTotal shows the unit price.
                            val quantityCalculated = (itemData.orderDetail.replacementQuantity).roundToInt()
                            val quantityToDisplay = if (quantityCalculated < 1) 1 else quantityCalculated.toInt()
                            tvCount.text = """x${quantityToDisplay}"""
                            /*
                            * Calculate the total or final price for non-adjustable
                            * */
                            val price: Double? = itemData.orderDetail.itemPrice?.toDoubleOrNull()
                            val totalPerItem: Double = price ?: 0.0
                            val totalReplacementPrice: Double = totalPerItem * DoubleExtension.removeExtraFloatingPointDigits(itemData.orderDetail.replacementQuantity, BelnotiaMerchantApplication.SCALE_SHOWN_TO_USER)

                            tvFinalTotal.text = context?.formatPrice(totalReplacementPrice)
                            tvTotal.text = context?.formatPrice(totalPerItem)
                        }


                        /*
                        * Bind data for the Replacement item from the Original Item
                        * */
                        tvTitle.text = itemData.orderDetail.item.itemName
                        tvNote.text = itemData.orderDetail.itemNote

                        /*
                        * Add replacement listeners to the components
                        * */
                        ivItemSpecificReplace.click {
                            listener?.onItemSpecificReplaceClicked(itemData.orderDetail)
                        }
                        containerUndo.click {
                            listener?.onStrategyUndoClicked(itemData)
                        }

                        /*
                        * Strike
                        * */

                        tvCount.paintFlags = (tvCount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                        tvTitle.paintFlags = (tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                        tvTotal.paintFlags = (tvTotal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                        tvFinalTotal.paintFlags = (tvFinalTotal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                    }
                    // Shows outOfStockQuantity as xN next to the reason, with a null reason shown
                    // as empty text. The weight is clamped as in the change branch, and totals are
                    // computed exactly as in the undo branch.
                    REPLACE_OUT_OF_STOCK ->{
                        val quantityOutOfStock: Int = itemData.orderDetail.outOfStockQuantity
                        val reason: String = itemData.orderDetail.reason?:""
                        /*
                        * Generate the image of the item based on original item
                        * */
                        createIfNotCreatedAndAddNewReplacementWeight(itemData, 0.0)


                        imagesContainer.visibility = View.GONE
                        containerUndo.visibleOrGone(false)
                        containerReplacement.visibleOrGone(true)
                        ivItemReplacedTitleIcon.setImageResource(R.drawable.ic_replacement_denied)
                        tvReplacementTitle.text = context?.getString(R.string.out_of_stock_items)

                        /*
                        * Bind out of stock components for the users to see that
                        * */
                        tvOutOfStockReason.visibility = View.VISIBLE
                        tvItemReplacedQuantity.visibility = View.VISIBLE
                        tvReplacementApprovalCount.visibility = View.GONE

                        // The out-of-stock count is an Int, so 2 shows as x2 with no decimals.
                        tvItemReplacedQuantity.text = """x$quantityOutOfStock"""
                        tvOutOfStockReason.text = reason


                        //Check if item is quantity or open price
                        if (itemData.orderDetail.item.checkAdjustable()) {
                            /*
                            * Set the text of the quantity replacements
                            * */
                            tvItemReplacedWeight.visibility = View.GONE
                            /*
                            * Calculate the total or final price
                            * For adjustable, put the final price but its originally quantity * total
                            * */
                            val finalTotal: Double = itemData.orderDetail.finalTotal?:0.0
                            val adjustmentValue: Double = itemData.orderDetail.adjustmentValue?.toDoubleOrNull()?:0.0
                            val total: Double = itemData.orderDetail.totalPrice?.toDoubleOrNull()?:0.0
                            val adjustedReplacementWeight = finalTotal
                            var calculatedTotal: Double = (adjustedReplacementWeight)

                            tvFinalTotal.text = context?.formatPrice(calculatedTotal)
                            tvTotal.text = context?.formatPrice(total)
                        }
                        else {
                            /*
                            * Set the text of the quantity replacements
                            * */
                            tvItemReplacedWeight.visibility = View.GONE
                            // Fixed-quantity counts here come from replacementQuantity, not
                            // outOfStockQuantity, so tvCount and the out-of-stock count can
                            // differ.
                            val quantityCalculated = (itemData.orderDetail.replacementQuantity).roundToInt()
                            val quantityToDisplay = if (quantityCalculated < 1) 1 else quantityCalculated.toInt()
                            tvCount.text = """x${quantityToDisplay}"""
                            /*
                            * Calculate the total or final price for non-adjustable
                            * */
                            val price: Double? = itemData.orderDetail.itemPrice?.toDoubleOrNull()
                            val totalPerItem: Double = price ?: 0.0
                            val totalReplacementPrice: Double = totalPerItem * DoubleExtension.removeExtraFloatingPointDigits(itemData.orderDetail.replacementQuantity, BelnotiaMerchantApplication.SCALE_SHOWN_TO_USER)

                            tvFinalTotal.text = context?.formatPrice(totalReplacementPrice)
                            tvTotal.text = context?.formatPrice(totalPerItem)
                        }


                        /*
                        * Bind data for the Replacement item from the Original Item
                        * */
                        tvTitle.text = itemData.orderDetail.item.itemName
                        tvNote.text = itemData.orderDetail.itemNote

                        /*
                        * Add replacement listeners to the components
                        * */
                        ivItemSpecificReplace.click {
                            listener?.onItemSpecificReplaceClicked(itemData.orderDetail)
                        }
                        containerUndo.click {
                            listener?.onStrategyUndoClicked(itemData)
                        }

                        /*
                        * Strike
                        * */

                        tvCount.paintFlags = (tvCount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                        tvTitle.paintFlags = (tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                        tvTotal.paintFlags = (tvTotal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                        tvFinalTotal.paintFlags = (tvFinalTotal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                    }
                    // The banner title comes from a string resource with the pending icon, and the
                    // reason shows as in the out-of-stock branch. quantityToReplace is a Double
                    // printed directly, so replacementQuantity 2.0 shows as x2.0 in
                    // tvItemReplacedQuantity, while tvCount shows x2 for a fixed-quantity line.
                    REPLACE_BY_BELNOTIA ->{
                        val replacementType: String? = context?.getString(R.string.replaced_by_totalers)
                        val reason: String = itemData.orderDetail.reason ?: ""
                        val quantityToReplace: Double = itemData.orderDetail.replacementQuantity
                        /*
                        * Generate the image of the item based on original item
                        * */
                        createIfNotCreatedAndAddNewReplacementWeight(itemData, 0.0)


                        imagesContainer.visibility = View.GONE
                        containerUndo.visibleOrGone(false)
                        containerReplacement.visibleOrGone(true)
                        ivItemReplacedTitleIcon.setImageResource(R.drawable.ic_replacement_pending)
                        tvReplacementTitle.text = replacementType

                        /*
                        * Bind out of stock components for the users to see that
                        * */
                        tvOutOfStockReason.visibility = View.VISIBLE
                        tvItemReplacedQuantity.visibility = View.VISIBLE
                        tvReplacementApprovalCount.visibility = View.GONE


                        tvItemReplacedQuantity.text = """x$quantityToReplace"""
                        tvOutOfStockReason.text = reason


                        //Check if item is quantity or open price
                        if (itemData.orderDetail.item.checkAdjustable()) {
                            /*
                            * Set the text of the quantity replacements
                            * */
                            tvItemReplacedWeight.visibility = View.GONE
                            /*
                            * Calculate the total or final price
                            * For adjustable, put the final price but its originally quantity * total
                            * */
                            val finalTotal: Double = itemData.orderDetail.finalTotal?:0.0
                            val adjustmentValue: Double = itemData.orderDetail.adjustmentValue?.toDoubleOrNull()?:0.0
                            val total: Double = itemData.orderDetail.totalPrice?.toDoubleOrNull()?:0.0
                            // For adjustable lines the final total is the unscaled finalTotal and
                            // tvTotal is totalPrice, the same as in the undo and out-of-stock
                            // branches.
                            val adjustedReplacementWeight = finalTotal
                            val calculatedTotal: Double = (adjustedReplacementWeight)

                            tvFinalTotal.text = context?.formatPrice(calculatedTotal)
                            tvTotal.text = context?.formatPrice(total)
                        }
                        else {
                            /*
                            * Set the text of the quantity replacements
                            * */
                            tvItemReplacedWeight.visibility = View.GONE
                            val quantityCalculated = ((itemData.orderDetail.replacementQuantity )).roundToInt()
                            val quantityToDisplay = if (quantityCalculated < 1) 1 else quantityCalculated.toInt()
                            tvCount.text = """x${quantityToDisplay}"""
                            /*
                            * Calculate the total or final price for non-adjustable
                            * */
                            val price: Double? = itemData.orderDetail.itemPrice?.toDoubleOrNull()
                            val totalPerItem: Double = price ?: 0.0
                            val totalReplacementPrice: Double = totalPerItem * DoubleExtension.removeExtraFloatingPointDigits(itemData.orderDetail.replacementQuantity, BelnotiaMerchantApplication.SCALE_SHOWN_TO_USER)

                            tvFinalTotal.text = context?.formatPrice(totalReplacementPrice)
                            tvTotal.text = context?.formatPrice(totalPerItem)
                        }


                        /*
                        * Bind data for the Replacement item from the Original Item
                        * */
                        tvTitle.text = itemData.orderDetail.item.itemName
                        tvNote.text = itemData.orderDetail.itemNote

                        /*
                        * Add replacement listeners to the components
                        * */
                        ivItemSpecificReplace.click {
                            listener?.onItemSpecificReplaceClicked(itemData.orderDetail)
                        }
                        containerUndo.click {
                            listener?.onStrategyUndoClicked(itemData)
                        }

                        /*
                        * Strike
                        * */

                        tvCount.paintFlags = (tvCount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                        tvTitle.paintFlags = tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        tvTotal.paintFlags = tvTotal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        tvFinalTotal.paintFlags = tvFinalTotal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                    // Removal and every unrecognised strategy use the same deleted layout.
                    REPLACE_DELETE ->{
                        bindItemDeleted()
                    }
                    else ->{
                        bindItemDeleted()
                    }
                }
            }
        }

        /**
         * Changes replacementWeight and stores the result after removeExtraFloatingPointDigits
         * with SCALE_SHOWN_TO_USER. Any positive deducedReplacementWeight fills the weight up to
         * quantity. A negative one subtracts, and zero leaves the weight as is before clamping to
         * 0..quantity. With quantity 1000 and weight 400: 50 adds 600, giving 1000; -150 gives
         * 250; -500 gives -100, stored as 0.
         */
        private fun createIfNotCreatedAndAddNewReplacementWeight(itemData: OrderItemItemListingItem, deducedReplacementWeight: Double) {
            val alreadyCreated: Boolean = itemData.orderDetail.replacementWeight != 0.0
            if (!alreadyCreated) {
                //CREATE AN INSTANCE
                itemData.orderDetail.replacementWeight = 0.0
            }

            //Set amount refunded
            //Todo make sure of any change
            val actualAddWeight: Double = if(deducedReplacementWeight > 0) (itemData.orderDetail.quantity - itemData.orderDetail.replacementWeight) else deducedReplacementWeight
            var newReplacementWeight: Double = itemData.orderDetail.replacementWeight + actualAddWeight
            if(newReplacementWeight < 0.0)
                newReplacementWeight = 0.0
            else if(newReplacementWeight > itemData.orderDetail.quantity)
                newReplacementWeight = itemData.orderDetail.quantity.toDouble()

            //Set it into the data class
            itemData.orderDetail.replacementWeight = DoubleExtension.removeExtraFloatingPointDigits(newReplacementWeight, BelnotiaMerchantApplication.SCALE_SHOWN_TO_USER)
        }


        /* DEFAULT ITEM */
        fun bindDefaultItem(itemData: OrderItemItemListingItem) {
            // Default rows hide the replacement, undo and disable-best-match containers that a
            // recycled replacement row may have shown.
            itemBinding.apply {
                /*
                * DEFAULT
                * */
                containerReplacement.visibility = View.GONE
                containerUndo.visibility = View.GONE
                containerDisableBestMatch.visibility = View.GONE

                /**
                 * Based on app flow, display refund value rather than the actual value
                 * */
                if(isAmountToRefundFlow){
                    // In the refund flow the refund value is trimmed to SCALE_SHOWN_TO_USER and
                    // shown in both tvTotal and tvFinalTotal. A missing or unparsable refundValue
                    // shows as 0.
                    val refundValue: Double = DoubleExtension.removeExtraFloatingPointDigits(itemData.orderDetail.refundValue?.toDoubleOrNull()?:0.0, BelnotiaMerchantApplication.SCALE_SHOWN_TO_USER)
                    tvTotal.text = context?.formatPrice(refundValue)

                    //display rmv static refund === deducted refund for item
                    if(itemData.orderDetail.deductedFixAmount > 0.0){
                        // The fixed deduction is shown only when deductedFixAmount is above 0.
                        // Otherwise it is hidden, so a recycled row does not keep an earlier
                        // deduction.
                        tvDeductionTitle.visibility = View.VISIBLE
                        tvDeductionTitle.text = context?.formatPrice(DoubleExtension.removeExtraFloatingPointDigits(itemData.orderDetail.deductedFixAmount, BelnotiaMerchantApplication.SCALE_SHOWN_TO_USER))
                    }
                    else{
                        tvDeductionTitle.visibility = View.GONE
                    }


                    //Set item background layout
                    if(isReplaceFlow)
                        // The images container height comes from a dimension resource, with a
                        // replace-flow height and a default height. The item image is hidden in
                        // the replace flow and shown otherwise.
                        imagesContainer.layoutParams.height = imagesContainer.resources.getDimensionPixelSize(R.dimen.height_replace_item)
                    else
                        imagesContainer.layoutParams.height = imagesContainer.resources.getDimensionPixelSize(R.dimen.height_default_item)
                    ivItemImage.visibility = if(isReplaceFlow)View.GONE else View.VISIBLE

                    //Set the refund price for total after discount view
                    tvFinalTotal.text = context?.formatPrice(refundValue)
                }
                else{
                    //Set item background layout
                    if(isReplaceFlow)
                        // Outside the refund flow, only the container height and image visibility
                        // are set. The totals keep the values written in bind.
                        imagesContainer.layoutParams.height = imagesContainer.resources.getDimensionPixelSize(R.dimen.height_replace_item)
                    else
                        imagesContainer.layoutParams.height = imagesContainer.resources.getDimensionPixelSize(R.dimen.height_default_item)
                    ivItemImage.visibility = if(isReplaceFlow)View.GONE else View.VISIBLE
                }
                // In RTL mode, changeDrawableEnd is called with null and 2 on both the count and
                // the replaced-quantity texts.
                if(isRtlMode){
                    tvCount.changeDrawableEnd(null, 2)
                    tvItemReplacedQuantity.changeDrawableEnd(null, 2)
                }
            }
        }

        /**
         * Turns the row into a section label. It hides the item views and reuses tvFinalTotal for
         * the heading text, whose colour, weight and gravity depend on isReplaceFlow.
         */
        private fun bindHeader(data: OrderItemItemListingItem) {
            itemBinding.apply {
                tvTitle.hide()
                containerReplacement.hide()
                tvCount.hide()
                tvItemQuantity.hide()
                tvTotal.hide()
                ivItemImage.hide()
                outerContainer.hide()
                tvTotalAfterDiscount.gone()
                imagesContainer.gone()
                ivSubstituteItem.gone()
                //Set color
                tvFinalTotal.text = ""
                // ORDERED_HEADER maps to the ordered string, FULFILLED_HEADER to fulfilled, and
                // any other viewType to items. The result is null when the adapter has no context.
                val headerTxt: String? = when(data.viewType){
                    OrderItemItemListingItem.ORDERED_HEADER->{context?.getString(R.string.ordered)}
                    OrderItemItemListingItem.FULFILLED_HEADER->{context?.getString(R.string.fulfilled)}
                    else ->{context?.getString(R.string.items)}
                }
                tvFinalTotal.apply {
                    text = headerTxt
                    visible()
                    // The replace flow uses a grey, normal-weight, centred label. Otherwise the
                    // label is purple and bold, and gravity is left unchanged.
                    if(isReplaceFlow){
                        setTextColor(ContextCompat.getColor(context, R.color._808080))
                        setTypeface(null, Typeface.NORMAL)
                        gravity = Gravity.CENTER
                    }
                    else{
                        setTextColor(ContextCompat.getColor(context, R.color.purple_4e40f1))
                        setTypeface(null, Typeface.BOLD)
                    }
                }
            }
        }

        /**
         * Uses relative drawables, so the reward icon sits at the end of tvTotal in both layout
         * directions. A resource id of 0 removes the drawable, which clears the icon on non-reward
         * rows.
         */
        private fun showLoyaltyItemIndicator(isRewardItem: Boolean) {
            itemBinding.tvTotal.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if (isRewardItem) R.drawable.ic_loyalty_purple else 0,
                    0
            )
        }

        /**
         * Shows the removed banner with the grey delete icon and strikes the four main texts. As
         * in the no-replacement branch, undo is hidden once replacement approval is completed.
         */
        private fun bindItemDeleted() {
            itemBinding.apply {
                /*
                * Default hide image and show the replacement status for the items replaced
                * */
                imagesContainer.visibility = View.GONE
                containerReplacement.visibility = View.VISIBLE
                containerUndo.visibility = if(OrderDetailsFragment.isCompletedReplacementApproval()) View.GONE else View.VISIBLE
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
    }

}
