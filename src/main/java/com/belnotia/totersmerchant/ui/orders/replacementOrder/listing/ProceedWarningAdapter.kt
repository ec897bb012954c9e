/*
 * Lists, for a warning dialog, the order lines whose ADJUST replacement carries a negative value,
 * leaving out weighed items whose change stays within their allowed threshold. replaceItems
 * filters the incoming lines through isShowInWarningDialog into the adapter's own list and
 * refreshes it. onBindViewHolder then passes each row to ItemViewHolder.bind. The context captured
 * in onCreateViewHolder is shared by the holders for strings and price formatting. Adjustable
 * items read weightToReplace and adjustmentValue, while others read quantityToReplace and
 * quantity.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder.listing

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.orders.orderDetails.ReplacementStrategy
import com.belnotia.totersmerchant.databinding.RowReplacementBinding
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.ImageLoader

import kotlin.math.absoluteValue

class ProceedWarningAdapter(
    val imageLoader: ImageLoader,
) : RecyclerView.Adapter<ProceedWarningAdapter.ItemViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder and read by bind; while it is null, the price text
     * is set to null.
     */
    var context: Context? = null
    /**
     * Holds only the filtered rows; replaceItems refills this same list in place.
     */
    var items: ArrayList<OrderDetail> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        context = parent.context
        val rowReplacementBinding = RowReplacementBinding.inflate(layoutInflater, parent, false)
        return ItemViewHolder(rowReplacementBinding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(items: ArrayList<OrderDetail>) {
        // Clearing first means repeated calls replace the rows instead of appending to them; the
        // caller's list itself is only read.
        this.items.clear()

        val result = items.filter { isShowInWarningDialog(it) }

        this.items.addAll(result)

        // The whole list can change, so the full refresh is used instead of per-item
        // notifications.
        notifyDataSetChanged()
    }

    /**
     * Determines whether an item should appear in the merchant warning dialog.
     *
     * Only items with a negative ADJUST replacement are shown. Adjustable items
     * whose adjusted weight stays within the store item's allowed adjustment
     * threshold are not flagged.
     */
    private fun isShowInWarningDialog(item: OrderDetail): Boolean {
        // The sign is read from weightToReplace for adjustable items and from quantityToReplace
        // for the rest; any other strategy type yields false.
        val hasAdjustmentNegativeValue = item.replacementStrategy.type == ReplacementStrategy.ADJUST &&
                if (item.item.checkAdjustable()) item.replacementStrategy.weightToReplace < 0
                else item.replacementStrategy.quantityToReplace < 0
        if (!hasAdjustmentNegativeValue) return false

        // Non-adjustable items with a negative quantity are always shown; the threshold only
        // applies to weighed items.
        if (!item.item.checkAdjustable()) return true

        // A missing threshold or an unparsable adjustmentValue becomes 0.0.
        val allowedAdjustmentThreshold = item.storeItem?.allowedAdjustmentThreshold ?: 0.0
        val initialWeight = item.adjustmentValue?.toDoubleOrNull() ?: 0.0
        val adjustmentWeight = item.replacementStrategy.weightToReplace.absoluteValue

        // Treats the threshold as a percentage of the initial weight: threshold 10 and weight 2.0
        // give 0.2. A zero threshold yields null, so the item is always shown.
        val allowedThreshold = allowedAdjustmentThreshold.takeIf { it != 0.0 }
            ?.let { threshold -> initialWeight * (threshold / 100) }

        // Hidden only when the change is within the limit, boundary included: with a 0.2 limit,
        // -0.15 or -0.2 is hidden and -0.3 is shown.
        return !(allowedThreshold != null && adjustmentWeight <= allowedThreshold)
    }

    inner class ItemViewHolder(
        private val itemBinding: RowReplacementBinding,
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: OrderDetail) {
            itemBinding.border.visibility = View.VISIBLE

            itemBinding.tvTitle.text = item.item.ref
            itemBinding.tvCount.text = GeneralUtils.formatItemCount(item.quantity)

            // The count starts as the order quantity, is replaced here by the absolute replacement
            // amount, and is replaced again below for ADJUST with the resulting amount.
            if (item.item.checkAdjustable()) {
                itemBinding.tvCount.text = GeneralUtils.formatAdjustableItemDoubleMeasurement(
                    item.replacementStrategy.weightToReplace.absoluteValue,
                    item.item.measurementUnit!!,
                )
            } else {
                val newQuantity = item.replacementStrategy.quantityToReplace.absoluteValue
                itemBinding.tvCount.text = GeneralUtils.formatItemCount(newQuantity)
            }

            // Prefers finalTotal, then total, then 0; for ADJUST rows the total is recomputed
            // further down.
            val priceWithProperCurrency = when {
                item.finalTotal != null -> {
                    item.finalTotal!!.toFloat()
                }

                item.total != null -> {
                    item.total!!.toFloat()
                }

                else -> 0f
            }
            itemBinding.tvTotal.text = context?.let { GeneralUtils.formatPrice(priceWithProperCurrency, it) }

            itemBinding.ivItemImage.visibility = View.VISIBLE
            imageLoader.loadImage(item.item.image, itemBinding.ivItemImage)

            if (item.replacementStrategy == null) {
                return
            } else {
                // ADJUST rows show the amount after the change and a matching title; any other
                // strategy keeps the values above and is struck through.
                if (item.replacementStrategy.type == ReplacementStrategy.ADJUST) {
                    val initialQuantity = if (item.item.checkAdjustable()) {
                        item.adjustmentValue?.toDoubleOrNull() ?: 0.0
                    } else {
                        item.quantity.toDouble()
                    }
                    val adjustmentQuantity = if (item.item.checkAdjustable()) {
                        item.replacementStrategy?.weightToReplace ?: 0.0
                    } else {
                        item.replacementStrategy?.quantityToReplace?.toDouble() ?: 0.0
                    }
                    // Subtracting a negative adjustment increases the amount: weight 2.0 with
                    // weightToReplace -0.5 gives 2.5, and quantity 3 with quantityToReplace -1
                    // gives 4.
                    val newQuantity = initialQuantity - adjustmentQuantity

                    val replacementTitle: String =
                        if (item.item.checkAdjustable()) {

                            item.adjustmentValue.let {
                                // The result is above the initial weight exactly when the
                                // adjustment is negative; both messages format the original
                                // adjustmentValue, not the new weight.
                                if (newQuantity > (it?.toDoubleOrNull() ?: 0.0)) {
                                    context?.getString(
                                        R.string.increased_item_weight,
                                        GeneralUtils.formatAdjustableItemMeasurement(it.toString(), item.item.measurementUnit.toString()),
                                    ).toString()
                                } else {
                                    context?.getString(
                                        R.string.decreased_item_weight,
                                        GeneralUtils.formatAdjustableItemMeasurement(it.toString(), item.item.measurementUnit.toString()),
                                    ).toString()
                                }
                            }.toString()
                        } else {
                            // Same rule for counted items; the message takes the original quantity
                            // and the item title.
                            if (newQuantity > item.quantity) {
                                context?.getString(R.string.increased_item_quantity, "${item.quantity}", item.item.title).toString()
                            } else {
                                context?.getString(R.string.decreased_item_quantity, "${item.quantity}", item.item.title).toString()
                            }
                        }
                    itemBinding.tvReplacementTitle.visibility = View.VISIBLE
                    itemBinding.ivItemReplacedTitleIcon.setImageResource(R.drawable.ic_change_quantity_gray)
                    itemBinding.tvReplacementTitle.text = replacementTitle

                    if (item.item.checkAdjustable()) {
                        itemBinding.tvCount.text = GeneralUtils.formatAdjustableItemDoubleMeasurement(newQuantity, item.item.measurementUnit!!)
                    } else {
                        // Both operands come from integers here, so converting back to Int loses
                        // nothing.
                        itemBinding.tvCount.text = GeneralUtils.formatItemCount(newQuantity.toInt())
                    }

                    if (item.item.checkAdjustable()) {
                        // Scales finalTotal by new weight over initial weight. Total 10, weight
                        // 2.0 and new weight 2.5 give 12.5 before currency rounding. A zero initial
                        // weight keeps the price set above.
                        val productOfInitialQuantityAndPrice = newQuantity * (item.finalTotal ?: 0.0)
                        val initialQuantity: Double = item.adjustmentValue?.toDoubleOrNull() ?: 0.0
                        if (initialQuantity != 0.0) {
                            val getPricePerUnit = GeneralUtils.roundLebaneseCurrency(productOfInitialQuantityAndPrice / initialQuantity).toString()
                            itemBinding.tvTotal.text = context?.let { GeneralUtils.formatPrice(getPricePerUnit.toFloat(), it) }
                        }
                    } else {
                        // An unparsable or missing itemPrice gives a total of 0; quantity 4 at
                        // price 1.5 shows 6.0.
                        val pricePerUnit = item.itemPrice?.toDoubleOrNull() ?: 0.0
                        val total = newQuantity * pricePerUnit
                        itemBinding.tvTotal.text = context?.let { GeneralUtils.formatPrice(total.toFloat(), it) }
                    }

                } else {
                    // The title and total copy tvCount's flags after this strike flag is added, so
                    // all three views end up struck through.
                    itemBinding.tvCount.paintFlags = itemBinding.tvCount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    itemBinding.tvTitle.paintFlags = itemBinding.tvCount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    itemBinding.tvTotal.paintFlags = itemBinding.tvCount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }
        }
    }
}
