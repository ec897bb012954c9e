package com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing

import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.orderDetails.ReplacementStrategy
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.RowOrderItemBinding
import com.belnotia.totersmerchant.ui.orders.orderDetails.OrderDetailsFragment
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.ImageLoader

// The inner view holder of OrderItemsListingAdapter, which binds an order item row for
// quantity changes, weight changes and replacements.
// Members used here that are declared in other parts of the class:
//   listener: OnOrderItemListingListener?
//   private fun bindReplacementStrategyItem(item: OrderItemItemListingItem)
//   private fun showLoyaltyItemIndicator(isReward: Boolean)
class OrderItemsListingAdapter(val imageLoader: ImageLoader): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While this is null, every localized title and price below resolves to null instead of text.
     */
    var context: Context? = null

    inner class OrderItemItemViewHolder(private val itemBinding: RowOrderItemBinding): RecyclerView.ViewHolder(itemBinding.root) {

        private fun bindReplacementItem(item: OrderItemItemListingItem) {
            itemView.setOnClickListener {
                // The return makes the click a no-op when the replacement has no item, but
                // replacementItem!! still throws if the replacement itself is gone when tapped.
                listener?.onItemTitleClicked(item.replacementItem!!.item ?: return@setOnClickListener)
            }

            // Images are only loaded when the merchant setting allows them. A missing image URL is
            // passed as an empty string.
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
            // The title quotes the original order line's quantity and name, not the replacement's.
            itemBinding.tvReplacementTitle.text = context?.getString(R.string.item_replacement_title, item.orderDetail.quantity, item.orderDetail.item.title)
            itemBinding.ivItemReplacedTitleIcon.setImageResource(R.drawable.ic_replace_gray)
            val measurementUnit = item.replacementItem?.item?.measurementUnit
            val checkAdjustable = item.replacementItem?.item?.checkAdjustable()
            itemBinding.tvReplacedItemTotal.text = item.orderDetail.finalTotal?.let { finalTotal -> context?.let { GeneralUtils.formatPrice(finalTotal.toFloat(), it) } }

            // The short-circuit means checkAdjustable!! is only evaluated for grocery merchants;
            // there it throws if the replacement has no item. An adjustable replacement must also
            // carry a measurement unit.
            if (MerchantSessionManager.isGrocery() && checkAdjustable!!) {
                // The final adjustment value wins over the original one. A null or unparsable
                // value shows as 0.0.
                val measurementValue = (item.orderDetail.finalAdjustmentValue ?: item.orderDetail.adjustmentValue)
                itemBinding.tvCount.text = GeneralUtils.formatAdjustableItemDoubleMeasurement(measurementValue?.toDoubleOrNull() ?: 0.0, measurementUnit!!)
                // Widens the count view from a dimension resource in pixels, so the measurement
                // text fits.
                itemBinding.tvCount.layoutParams.width = itemBinding.root.context.resources.getDimension(R.dimen.width_measurement_tv_count).toInt()
            }
            else
                itemBinding.tvCount.text = GeneralUtils.formatItemCount(item.replacementItem?.quantity ?: 0)

            itemBinding.tvTitle.text = item.replacementItem?.item?.title

            if (item.replacementItem?.item?.barcode.isNullOrBlank()) {
                itemBinding.containerBarcode.isVisible = false
            } else {
                itemBinding.containerBarcode.isVisible = true
                itemBinding.tvBarcode.text = item.replacementItem?.item?.barcode
            }

            if (item.orderDetail.item.checkAdjustable())
                itemBinding.tvTotal.text = item.replacementItem?.let { replacement -> context?.let { GeneralUtils.formatPerMeasurementUnit(replacement.unitPrice, item.orderDetail.item.measurementValue, item.orderDetail.item.measurementUnit, it) } }
            else
                itemBinding.tvTotal.text = String.format("%s / Item", item.replacementItem?.let { replacement -> context?.let { GeneralUtils.formatPrice(replacement.unitPrice.toFloat(), it) } })

            itemBinding.tvFinalTotal.text = item.customItemPrice?.let { price -> context?.let { GeneralUtils.formatPrice(price.toFloat(), it) } }
            // The loyalty indicator follows the replacement's reward, not the original line's.
            showLoyaltyItemIndicator(isReward = item.replacementItem?.orderReward != null)

            // The nullable type compares false when absent, so the strategy binding only runs for
            // a completed strategy.
            if (item.orderDetail.replacementStrategy?.type.equals(ReplacementStrategy.COMPLETED))
                bindReplacementStrategyItem(item)
        }

        private fun bindQuantityChangeItem(item: OrderItemItemListingItem) {
            itemBinding.imagesContainer.isVisible = false
            itemBinding.containerReplacement.isVisible = true
            // This is a shared flag read at bind time. Rows already on screen keep their undo
            // state until they are rebound.
            itemBinding.containerUndo.isVisible = !OrderDetailsFragment.isCompletedReplacementApproval
            itemBinding.tvReplacedItemTotal.isVisible = false
            itemBinding.ivItemReplacedTitleIcon.setImageResource(R.drawable.ic_change_quantity_gray)
            val title = if (item.orderDetail.item.checkAdjustable()) {
                // newWeight must be set for adjustable items. An equal weight falls into the
                // decreased branch. For example, adjustmentValue 1.0 and newWeight 1.5 pick the
                // increased text, which quotes the original 1.0.
                if (item.newWeight!! > item.orderDetail.adjustmentValue.toDouble())
                    context?.getString(R.string.increased_item_weight, GeneralUtils.formatAdjustableItemMeasurement(item.orderDetail.adjustmentValue.toString(), item.orderDetail.item.measurementUnit.toString())).toString()
                else
                    context?.getString(R.string.decreased_item_weight, GeneralUtils.formatAdjustableItemMeasurement(item.orderDetail.adjustmentValue.toString(), item.orderDetail.item.measurementUnit.toString())).toString()
            }
            else {
                // newQuantity must be set for countable items, and an equal quantity reads as
                // decreased.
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

            itemBinding.tvFinalTotal.text = item.customItemPrice?.let { price -> context?.let { GeneralUtils.formatPrice(price.toFloat(), it) } }
            itemBinding.tvReplacedItemTotal.text = item.orderDetail.total?.let { total -> context?.let { GeneralUtils.formatPrice(total.toFloat(), it) } }
        }

        private fun bindWeightChangeItem(item: OrderItemItemListingItem) {
            // Prefers the final adjustment value and falls back to the original one for the
            // displayed weight.
            val measurementUnitValue = item.orderDetail.finalAdjustmentValue ?: item.orderDetail.adjustmentValue
            itemBinding.tvCount.text = GeneralUtils.formatAdjustableItemDoubleMeasurement(measurementUnitValue.toDouble(), item.orderDetail.item.measurementUnit!!)
            itemBinding.imagesContainer.isVisible = false
            itemBinding.containerReplacement.isVisible = true
            itemBinding.containerUndo.isVisible = !OrderDetailsFragment.isCompletedReplacementApproval
            itemBinding.tvReplacedItemTotal.isVisible = false
            itemBinding.ivItemReplacedTitleIcon.setImageResource(R.drawable.ic_change_quantity_gray)
            // The title is written only when both values exist; otherwise the row keeps whatever
            // text it already had.
            if (item.orderDetail.finalAdjustmentValue != null && item.orderDetail.adjustmentValue != null) {
                val title = if (item.orderDetail.finalAdjustmentValue.toFloat() > item.orderDetail.adjustmentValue.toFloat()) {
                    context?.getString(R.string.increased_item_weight, GeneralUtils.formatAdjustableItemMeasurement(item.orderDetail.adjustmentValue.toString(), item.orderDetail.item.measurementUnit.toString()))
                }
                else {
                    context?.getString(R.string.decreased_item_weight, GeneralUtils.formatAdjustableItemMeasurement(item.orderDetail.adjustmentValue.toString(), item.orderDetail.item.measurementUnit.toString()))
                }

                itemBinding.tvReplacementTitle.text = title
            }
            // A custom price overrides the item's own price.
            val price = item.customItemPrice?.toFloat() ?: item.orderDetail.itemPrice.toFloat()
            itemBinding.tvFinalTotal.text = context?.let{ GeneralUtils.formatPrice(price, it) }
            itemBinding.tvReplacedItemTotal.text = context?.let { GeneralUtils.formatPrice(item.orderDetail.total.toFloat(), it) }
        }
    }
}
