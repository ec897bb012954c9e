/*
 * Shows the order lines a merchant confirms before replacements are applied, one row per line,
 * describing what happens to each item. The possible outcomes are a suggested substitute, removal,
 * a quantity or weight adjustment, or a new unit price. replaceItems filters the incoming lines
 * and refreshes the list, then onBindViewHolder hands each OrderDetail to ItemViewHolder.bind.
 * bind first resets every view it may change, because holders are recycled, then branches on
 * newReplacementStrategy.type; the adjust case with a nonzero unitPrice goes to
 * bindReplacementPriceChangeItem instead. Price text is formatted with the Context stored in
 * onCreateViewHolder, which the adapter shares with all holders.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder.listing

import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.orders.orderDetails.ReplacementStrategy
import com.belnotia.totersmerchant.databinding.RowReplacementBinding
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.ImageLoader

/**
 * RecyclerView adapter for the confirm-replacements list; imageLoader is used by every bound row
 * to fill the item thumbnail.
 */
class ConfirmReplacementsAdapter(
    val imageLoader: ImageLoader
) : RecyclerView.Adapter<ConfirmReplacementsAdapter.ItemViewHolder>() {

    /**
     * Set from the parent's context each time a holder is created and read by every formatPrice
     * call. Binding only runs on holders made in onCreateViewHolder, so it is already set when
     * bind needs it; while null, the context?.let blocks leave the total text null.
     */
    var context: Context? = null
    /**
     * Backing list for the rows; replaceItems clears and refills this same instance rather than
     * assigning a new list.
     */
    var items = ArrayList<OrderDetail>()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        // Stores the context on the adapter so that the inner holders can reach it when they
        // format prices.
        context = viewGroup.context
        // Inflates without attaching to the parent, because RecyclerView attaches row views
        // itself.
        val binding = RowReplacementBinding.inflate(layoutInflater, viewGroup, false)
        return ItemViewHolder(binding)
    }

    /**
     * Rows map one to one onto items by position; all per-row logic lives in ItemViewHolder.bind.
     */
    override fun onBindViewHolder(viewHolder: ItemViewHolder, position: Int) {
        val storeRamadanCartItem = items[position]
        viewHolder.bind(storeRamadanCartItem)
    }

    override fun getItemCount(): Int {
        // The count is the size of the filtered list, so any lines removed by replaceItems are not
        // counted.
        return items.size
    }

    /**
     * Keeps only lines for which GeneralUtils.isSkipItemReplacement returns false. For example,
     * three lines with one skipped give two rows. An empty input leaves an empty list, and the
     * refresh still runs.
     */
    fun replaceItems(items: ArrayList<OrderDetail>) {
        this.items.clear()
        // Filtering into a separate list lets the kept lines be added in one addAll after the
        // clear.
        val otherItems = mutableListOf<OrderDetail>()
        for (item in items) {
            if (!GeneralUtils.isSkipItemReplacement(item)) otherItems.add(item)
        }
        this.items.addAll(otherItems)
        // No diff is computed, so every visible row is rebound after each replacement.
        notifyDataSetChanged()
    }

    /**
     * Declared inner so that bind can read the adapter's context and imageLoader directly.
     */
    inner class ItemViewHolder(private val itemBinding: RowReplacementBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Fills one row from an OrderDetail. It sets base count, title, total and image first,
         * then lets the strategy branch overwrite them. Later assignments win, so the order of the
         * steps inside each branch matters.
         */
        fun bind(orderDetail: OrderDetail) {
            with(itemBinding) {
                // Recycled holders keep the previous row's visibility and paint flags, so these
                // lines restore the defaults before anything row-specific is set.
                border.visibility = View.VISIBLE
                // Masking with the inverse flag clears only the strike-through bit and keeps any
                // other paint flags on the view.
                tvCount.paintFlags = tvCount.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                tvTitle.paintFlags = tvTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                tvTotal.paintFlags = tvTotal.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                tvSuggestedReplacements.visibility = View.VISIBLE
                strategyPriceContainerRl.visibility = View.GONE
                weightAdjustedFromTv.visibility = View.GONE
                strategyWeightContainerLl.visibility = View.GONE
                // The default title is the ordered item's ref; the SPECIFIC_LOCAL branch replaces
                // it with the substitute's ref.
                tvTitle.text = orderDetail.item.ref
                tvCount.text = GeneralUtils.formatItemCount(orderDetail.quantity)
                // For adjustable items the count is the requested weight minus the weight being
                // replaced. For example, adjustmentValue "2.5" and weightToReplace 1.0 show 1.5.
                // Unparsable text or a missing strategy counts as 0.0.
                if (orderDetail.item.checkAdjustable()) {
                    val quantity: Double = (orderDetail.adjustmentValue.toDoubleOrNull() ?: 0.0).minus(
                        orderDetail.newReplacementStrategy?.weightToReplace ?: 0.0
                    )

                    // The unit is asserted non-null here, so an adjustable item without a
                    // measurementUnit throws.
                    tvCount.text = GeneralUtils.formatAdjustableItemDoubleMeasurement(
                        quantity,
                        orderDetail.item.measurementUnit!!
                    )
                } else {
                    // For counted items the confirmed finalQuantity is shown when present,
                    // otherwise the ordered quantity.
                    tvCount.text = GeneralUtils.formatItemCount(
                        orderDetail.finalQuantity ?: orderDetail.quantity
                    )
                }
                // The total falls back from finalTotal to total to 0f, so a line with neither
                // shows a zero price.
                tvTotal.text = context?.let {
                    GeneralUtils.formatPrice(
                        orderDetail.finalTotal?.toFloat() ?: orderDetail.total?.toFloat() ?: 0f,
                        it
                    )
                }
                ivItemImage.visibility = View.VISIBLE

                // The image is loaded on every bind, so a recycled view is refilled with this
                // row's picture.
                imageLoader.loadImage(orderDetail.item.image, ivItemImage)

                // Only lines carrying a newReplacementStrategy get the strategy block. Other rows
                // show just the base values set above.
                when {
                    orderDetail.newReplacementStrategy != null -> {
                        containerReplacementStrategy.visibility = View.VISIBLE
                        tvReplacementStrategyText.visibility = View.VISIBLE

                        // Dispatches on the strategy type. Each branch sets its own icon, label
                        // and quantity lines over the base values.
                        when (orderDetail.newReplacementStrategy?.type) {
                            ReplacementStrategy.SPECIFIC_LOCAL -> {
                                // Builds the label as gray text followed by the quoted ref in
                                // green on a new line. The green span starts at txt.length, so it
                                // also covers the joining space and the newline.
                                val txt = root.context.getString(R.string.suggested_replacement_for)
                                val txt2 = "\n\"${orderDetail.item.ref}\""
                                val spannable: Spannable = SpannableStringBuilder("$txt $txt2")
                                val defaultColor = ForegroundColorSpan(ContextCompat.getColor(root.context, R.color.colorGray))
                                spannable.setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            root.context,
                                            R.color.colorGreen
                                        )
                                    ), txt.length, spannable.length,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                // The gray span covers indices 0 to txt.length, which is exactly
                                // the localized prefix.
                                spannable.setSpan(defaultColor, 0, txt.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

                                tvReplacementStrategyText.text = spannable
                                ivStrategyIcon.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_replacement_customer))
                                // The title comes from the first entry of
                                // replacementStrategy.items, not from newReplacementStrategy. An
                                // empty list gives a null title, and a null replacementStrategy
                                // throws.
                                tvTitle.text = orderDetail.replacementStrategy!!.items.getOrNull(0)?.ref

                                containerReplacementQuantities.visibility = View.VISIBLE

                                if (orderDetail.item.checkAdjustable()) {
                                    val requestedQuantity = orderDetail.finalAdjustmentValue ?: orderDetail.adjustmentValue
                                    val quantity: Double =
                                        requestedQuantity.toDouble() - orderDetail.newReplacementStrategy!!.weightToReplace
                                    val suggestedReplacementQuantity: Double =
                                        orderDetail.newReplacementStrategy!!.weightToReplace
                                    val measurementUnit = orderDetail.item.measurementUnit!!
                                    // This total multiplies the ordered quantity by itemPrice,
                                    // with an unparsable price counting as 0.0, and it replaces
                                    // the total set earlier in bind.
                                    val total = orderDetail.quantity * (orderDetail.itemPrice.toDoubleOrNull() ?: 0.0)
                                    tvTotal.text = context?.let {
                                        GeneralUtils.formatPrice(
                                            total.toFloat(),
                                            it
                                        )
                                    }

                                    tvCount.text = GeneralUtils.formatAdjustableItemDoubleMeasurement(
                                        quantity,
                                        measurementUnit
                                    )
                                    tvRequestedReplacement.text =
                                        String.format(
                                            "%s: %s",
                                            root.context.getString(R.string.label_requested),
                                            GeneralUtils.formatAdjustableItemDoubleMeasurement(
                                                requestedQuantity.toDouble(),
                                                measurementUnit
                                            )
                                        )

                                    tvFoundReplacements.text =
                                        String.format(
                                            "%s: %s",
                                            root.context.getString(R.string.label_found),
                                            GeneralUtils.formatAdjustableItemDoubleMeasurement(
                                                quantity,
                                                measurementUnit
                                            )
                                        )

                                    tvSuggestedReplacements.text =
                                        String.format(
                                            "%s: %s",
                                            root.context.getString(R.string.label_suggested_replacements),
                                            GeneralUtils.formatAdjustableItemDoubleMeasurement(
                                                suggestedReplacementQuantity,
                                                measurementUnit
                                            )
                                        )
                                } else {
                                    // Counted case: found is quantity minus quantityToReplace. For
                                    // example, quantity 5 and quantityToReplace 2 give 3. The
                                    // lines read x5, x3 and x2, and the total is 3 times
                                    // itemPrice.
                                    val finalQuantity =
                                        orderDetail.quantity - orderDetail.newReplacementStrategy!!.quantityToReplace
                                    val total = finalQuantity * (orderDetail.itemPrice.toDoubleOrNull() ?: 0.0)
                                    // The count is shown with toString here, not through
                                    // formatItemCount as in the base path.
                                    tvCount.text = finalQuantity.toString()

                                    tvTotal.text = context?.let {
                                        GeneralUtils.formatPrice(
                                            total.toFloat(),
                                            it
                                        )
                                    }

                                    tvRequestedReplacement.text =
                                        String.format(
                                            "%s: x%s",
                                            root.context.getString(R.string.label_requested),
                                            orderDetail.quantity.toString()
                                        )

                                    tvFoundReplacements.text =
                                        String.format(
                                            "%s: x%s",
                                            root.context.getString(R.string.label_found),
                                            (orderDetail.quantity - orderDetail.newReplacementStrategy!!.quantityToReplace).toString()
                                        )
                                    tvSuggestedReplacements.text =
                                        String.format(
                                            "%s: x%s",
                                            root.context.getString(R.string.label_suggested_replacements),
                                            orderDetail.newReplacementStrategy!!.quantityToReplace.toString()
                                        )
                                }
                            }
                            // Best-match substitutes: the label lists the titles of the candidate
                            // items, and the quantity lines follow the same rules as the
                            // specific-replacement branch.
                            ReplacementStrategy.BEST_MATCH_LOCAL -> {
                                val replacedItems = orderDetail.newReplacementStrategy!!.bestMatchItems
                                ivStrategyIcon.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_replacement_customer))
                                val txt = root.context.getString(R.string.suggested_replacement_with)
                                // One to three candidates are joined with commas and "or", each
                                // quoted. Zero or more than three candidates give an empty list
                                // text, and a null title formats as "null".
                                val replacementItemsText: String = when (replacedItems.size) {
                                    1 -> {
                                        String.format(
                                            "\"%s\"",
                                            replacedItems[0]?.item?.title
                                        )
                                    }
                                    2 -> {
                                        String.format(
                                            "\"%s\" or \"%s\"",
                                            replacedItems[0]?.item?.title,
                                            replacedItems[1]?.item?.title
                                        )
                                    }
                                    3 -> {
                                        String.format(
                                            "\"%s\", \"%s\" or \"%s\"",
                                            replacedItems[0]?.item?.title,
                                            replacedItems[1]?.item?.title,
                                            replacedItems[2]?.item?.title
                                        )
                                    }
                                    else -> {
                                        ""
                                    }
                                }

                                // Same layout as the specific case: the localized prefix in gray,
                                // and from txt.length to the end (space included) in green.
                                val spannable: Spannable = SpannableStringBuilder("$txt $replacementItemsText")
                                val backgroundColor = ForegroundColorSpan(ContextCompat.getColor(root.context, R.color.colorGreen))
                                val textColor = ForegroundColorSpan(ContextCompat.getColor(root.context, R.color.colorGray))

                                spannable.setSpan(
                                    backgroundColor, txt.length, spannable.length,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                spannable.setSpan(textColor, 0, txt.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

                                // Both containers are made visible here, because the reset at the
                                // top of bind does not set them for this case.
                                containerReplacementQuantities.visibility = View.VISIBLE
                                tvReplacementStrategyText.text = spannable
                                containerReplacementStrategy.visibility = View.VISIBLE

                                if (orderDetail.item.checkAdjustable()) {
                                    val requestedQuantity = orderDetail.finalAdjustmentValue ?: orderDetail.adjustmentValue
                                    val quantity: Double =
                                        requestedQuantity.toDouble() - orderDetail.newReplacementStrategy!!.weightToReplace
                                    val suggestedReplacementQuantity: Double =
                                        orderDetail.newReplacementStrategy!!.weightToReplace
                                    val measurementUnit = orderDetail.item.measurementUnit!!

                                    // Scales finalTotal by found over requested weight. For
                                    // example, finalTotal 20.0, requested "4" and weightToReplace
                                    // 1.0 give found 3.0, then 20.0 × 3.0 / 4.0 = 15.0 before
                                    // rounding.
                                    val pricePerUnit =
                                        (orderDetail.finalTotal
                                            ?: 0.0) * quantity
                                    // The rounded value is passed through toString and then
                                    // toFloat before formatting.
                                    tvTotal.text = context?.let {
                                        GeneralUtils.formatPrice(
                                            GeneralUtils.roundLebaneseCurrency(
                                                pricePerUnit / (requestedQuantity.toDoubleOrNull()
                                                    ?: 0.0)
                                            ).toString().toFloat(), it
                                        )
                                    }

                                    tvCount.text = GeneralUtils.formatAdjustableItemDoubleMeasurement(
                                        quantity,
                                        measurementUnit
                                    )
                                    tvRequestedReplacement.text =
                                        String.format(
                                            "%s: %s",
                                            root.context.getString(R.string.label_requested),
                                            GeneralUtils.formatAdjustableItemDoubleMeasurement(
                                                requestedQuantity.toDouble(),
                                                measurementUnit
                                            )
                                        )

                                    tvFoundReplacements.text =
                                        String.format(
                                            "%s: %s",
                                            root.context.getString(R.string.label_found),
                                            GeneralUtils.formatAdjustableItemDoubleMeasurement(
                                                quantity,
                                                measurementUnit
                                            )
                                        )

                                    tvSuggestedReplacements.text =
                                        String.format(
                                            "%s: %s",
                                            root.context.getString(R.string.label_suggested_replacements),
                                            GeneralUtils.formatAdjustableItemDoubleMeasurement(
                                                suggestedReplacementQuantity,
                                                measurementUnit
                                            )
                                        )
                                } else {
                                    // Counted best-match lines use the same arithmetic as the
                                    // specific case: found is quantity minus quantityToReplace,
                                    // and the total is found times itemPrice.
                                    val finalQuantity =
                                        orderDetail.quantity - orderDetail.newReplacementStrategy!!.quantityToReplace
                                    val total = finalQuantity * (orderDetail.itemPrice.toDoubleOrNull() ?: 0.0)
                                    tvCount.text = finalQuantity.toString()

                                    tvTotal.text = context?.let {
                                        GeneralUtils.formatPrice(
                                            total.toFloat(),
                                            it
                                        )
                                    }

                                    tvRequestedReplacement.text =
                                        String.format(
                                            "%s: x%s",
                                            root.context.getString(R.string.label_requested),
                                            orderDetail.quantity.toString()
                                        )

                                    tvFoundReplacements.text =
                                        String.format(
                                            "%s: x%s",
                                            root.context.getString(R.string.label_found),
                                            (orderDetail.quantity - orderDetail.newReplacementStrategy!!.quantityToReplace).toString()
                                        )
                                    tvSuggestedReplacements.text =
                                        String.format(
                                            "%s: x%s",
                                            root.context.getString(R.string.label_suggested_replacements),
                                            orderDetail.newReplacementStrategy!!.quantityToReplace.toString()
                                        )
                                }
                            }
                            // Removed item: gray delete icon, gray "removed" label, no quantity
                            // lines, and struck-through count, title and total.
                            ReplacementStrategy.DONT_REPLACE_LOCAL -> {
                                containerReplacementStrategy.visibility = View.VISIBLE
                                ivStrategyIcon.setImageResource(R.drawable.ic_delete_gray)
                                tvReplacementStrategyText.setTextColor(
                                    ContextCompat.getColor(
                                        root.context,
                                        R.color.colorGray
                                    )
                                )

                                // The text comes from the adapter's stored context rather than
                                // root.context. Both are set from the same parent in
                                // onCreateViewHolder.
                                tvReplacementStrategyText.text = context?.getString(R.string.item_removed)

                                // Quantity lines are hidden because nothing is found or suggested
                                // for a removed line.
                                containerReplacementQuantities.visibility = View.GONE

                                // STRIKE_THRU is only ever added in this branch. It is cleared at
                                // the start of bind for every other row.
                                tvCount.paintFlags = tvCount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                tvTitle.paintFlags = tvCount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                tvTotal.paintFlags = tvCount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            }
                            // A nonzero unitPrice marks a price change, which is drawn by
                            // bindReplacementPriceChangeItem. A zero unitPrice means only the
                            // quantity or weight changed.
                            ReplacementStrategy.ADJUST_LOCAL -> {
                                if (orderDetail.newReplacementStrategy!!.unitPrice != 0.0) bindReplacementPriceChangeItem(orderDetail)
                                else {
                                    // Quantity or weight adjustment: gray icon and label, with the
                                    // requested and adjusted-to lines shown.
                                    ivStrategyIcon.setImageResource(R.drawable.ic_change_quantity_gray)
                                    tvReplacementStrategyText.setTextColor(
                                        ContextCompat.getColor(
                                            root.context,
                                            R.color.colorGray
                                        )
                                    )
                                    containerReplacementQuantities.visibility = View.VISIBLE
                                    // No substitute is involved, so the suggested line is hidden.
                                    // The reset at the top of bind shows it again for the next
                                    // row.
                                    tvSuggestedReplacements.visibility = View.GONE

                                    if (orderDetail.item.checkAdjustable()) {
                                        // New weight is the requested adjustmentValue minus
                                        // weightToReplace, with missing or unparsable values
                                        // treated as 0.0.
                                        val newQuantity =
                                            (orderDetail.adjustmentValue.toDoubleOrNull()
                                                ?: 0.0).minus(
                                                orderDetail.newReplacementStrategy?.weightToReplace
                                                    ?: 0.0
                                            )
                                        val measurementUnit = orderDetail.item.measurementUnit!!

                                        // Total scaled by the adjusted share. For example,
                                        // finalTotal 12.0, adjustmentValue "3" and weightToReplace
                                        // 1.0 give newQuantity 2.0 and 12.0 × 2.0 / 3.0 = 8.0
                                        // before rounding. A zero requested weight keeps the total
                                        // set above.
                                        val pricePerUnit =
                                            (orderDetail.finalTotal ?: 0.0) * newQuantity
                                        // The requested weight is parsed again here to serve as
                                        // the divisor for the scaled total.
                                        val initialWeight = orderDetail.adjustmentValue.toDoubleOrNull() ?: 0.0
                                        tvCount.text = GeneralUtils.formatAdjustableItemDoubleMeasurement(
                                            newQuantity,
                                            measurementUnit
                                        )
                                        if (initialWeight != 0.0) {
                                            val totalCalc = GeneralUtils.roundLebaneseCurrency(pricePerUnit / initialWeight).toString()
                                            tvTotal.text = context?.let {
                                                GeneralUtils.formatPrice(
                                                    totalCalc.toFloat(),
                                                    it
                                                )
                                            }
                                        }
                                        // The label reads as a weight adjustment for adjustable
                                        // items; the counted branch below uses the
                                        // quantity-adjusted text.
                                        tvReplacementStrategyText.text = context?.getString(R.string.weight_adjusted)

                                        tvRequestedReplacement.text = String.format(
                                            "%s: %s",
                                            root.context.getString(R.string.label_requested),
                                            GeneralUtils.formatAdjustableItemDoubleMeasurement(
                                                orderDetail.adjustmentValue.toDoubleOrNull() ?: 0.0,
                                                measurementUnit
                                            )
                                        )
                                        // The second line uses the "adjusted to" label instead of
                                        // "found", because nothing was substituted.
                                        tvFoundReplacements.text = String.format(
                                            "%s: %s",
                                            root.context.getString(R.string.label_adjusted_to),
                                            GeneralUtils.formatAdjustableItemDoubleMeasurement(
                                                newQuantity,
                                                measurementUnit
                                            )
                                        )
                                    } else {
                                        // Counted adjustment: new count is quantity minus
                                        // quantityToReplace. For example, 4 and 1 give 3, and the
                                        // total is 3 times itemPrice.
                                        val finalQuantity =
                                            orderDetail.quantity - orderDetail.newReplacementStrategy!!.quantityToReplace
                                        val total = finalQuantity * (orderDetail.itemPrice.toDoubleOrNull()
                                            ?: 0.0)
                                        // Unlike the substitute branches, this count goes through
                                        // formatItemCount.
                                        tvCount.text = GeneralUtils.formatItemCount(finalQuantity)

                                        tvTotal.text = context?.let {
                                            GeneralUtils.formatPrice(
                                                total.toFloat(),
                                                it
                                            )
                                        }
                                        tvReplacementStrategyText.text = context?.getString(R.string.quantity_adjusted)
                                        tvRequestedReplacement.text =
                                            String.format(
                                                "%s: x%s",
                                                root.context.getString(R.string.label_requested),
                                                orderDetail.quantity.toString()
                                            )

                                        tvFoundReplacements.text =
                                            String.format(
                                                "%s: x%s",
                                                root.context.getString(R.string.label_adjusted_to),
                                                finalQuantity.toString()
                                            )
                                    }
                                }
                            }
                            else -> {
                                // Unmatched types, including a null type, only print to standard
                                // output. The row keeps its base values, with the strategy
                                // container and label shown empty.
                                println("Wrong replacement strategy")
                            }
                        }
                    }
                }
            }
        }

        /**
         * Draws a price-change row. It recomputes the line total from the new unit price and the
         * substitute weight or count, then shows "adjusted from old to new" with finalTotal as the
         * old value. It hides the strategy container and shows the price container in its place.
         */
        private fun bindReplacementPriceChangeItem(orderDetail: OrderDetail) {
            with(itemBinding) {
                val isAdjustable = orderDetail.item.checkAdjustable()
                // Reached only from the ADJUST_LOCAL branch, which runs only when
                // newReplacementStrategy is non-null, so the assertion holds on that path.
                val newUnitPrice = orderDetail.newReplacementStrategy!!.unitPrice

                val substituteQuantity = orderDetail.newReplacementStrategy?.quantity
                // The confirmed finalQuantity is used if present, otherwise the ordered quantity.
                // It is used only when no substitute count is given.
                val quantity = orderDetail.finalQuantity ?: orderDetail.quantity

                val substituteQuantityWeight: Double = orderDetail.newReplacementStrategy?.weight ?: 0.0

                val unitMeasurement = orderDetail.item?.measurementUnit
                // The item's measurementValue is parsed to a Double; a null value or a parse
                // failure both give 0.0.
                val valueMeasurement =
                    try {
                        orderDetail.item.measurementValue?.toDouble() ?: 0.0
                    } catch (ex: Exception) {
                        0.0
                    }
                val newTotal: Double

                if (isAdjustable) {
                    // Weighed substitute: the total is weight divided by measurementValue, times
                    // unitPrice. For example, weight 1.5, measurementValue "0.5" and unitPrice 4.0
                    // give 3 × 4.0 = 12.0.
                    if (substituteQuantityWeight != 0.0) {
                        newTotal =
                            (substituteQuantityWeight / valueMeasurement) * newUnitPrice
                        // The count shows the substitute weight, using "Kg" when the item has no
                        // unit.
                        tvCount.text = GeneralUtils.formatAdjustableItemDoubleMeasurement(
                            substituteQuantityWeight,
                            unitMeasurement ?: "Kg"
                        )
                        // The weight lines are shown only when a substitute weight exists; they
                        // list the requested weight and the adjusted-to weight.
                        weightAdjustedFromTv.visibility = View.VISIBLE
                        strategyWeightContainerLl.visibility = View.VISIBLE
                        requestedTv.text = String.format(
                            "%s : %s",
                            root.context.getString(R.string.label_requested),
                            GeneralUtils.formatAdjustableItemDoubleMeasurement(
                                (orderDetail.finalAdjustmentValue ?: orderDetail.adjustmentValue).toDoubleOrNull() ?: 0.0,
                                unitMeasurement ?: "Kg"
                            )
                        )
                        adjustedToTv.text = String.format(
                            "%s : %s",
                            root.context.getString(R.string.label_adjusted_to),
                            GeneralUtils.formatAdjustableItemDoubleMeasurement(
                                substituteQuantityWeight,
                                unitMeasurement ?: "Kg"
                            )
                        )
                    } else {
                        // Without a substitute weight the weight lines are hidden, and the total
                        // uses GeneralUtils.getAdjustmentValue for this line instead.
                        weightAdjustedFromTv.visibility = View.GONE
                        strategyWeightContainerLl.visibility = View.GONE
                        newTotal =
                            (GeneralUtils.getAdjustmentValue(orderDetail) / valueMeasurement) * newUnitPrice
                    }
                    tvTotal.text = context?.let {
                        GeneralUtils.formatPrice(
                            newTotal.toFloat(),
                            it
                        )
                    }
                } else {
                    // Counted items: when the substitute count differs from 0 it sets both the
                    // total and the count. For example, unitPrice 2.5 and count 4 give 10.0.
                    // Otherwise unitPrice is multiplied by the line quantity and the count from
                    // bind is kept.
                    if (substituteQuantity != 0) {
                        newTotal =
                            newUnitPrice * substituteQuantity!!
                        tvCount.text = GeneralUtils.formatItemCount(substituteQuantity)
                    } else {
                        newTotal =
                            newUnitPrice * quantity
                    }
                    // The weight lines apply only to adjustable items, so they are hidden for
                    // counted ones.
                    weightAdjustedFromTv.visibility = View.GONE
                    strategyWeightContainerLl.visibility = View.GONE
                    tvTotal.text = context?.let {
                        GeneralUtils.formatPrice(
                            newTotal.toFloat(),
                            it
                        )
                    }
                }
                // The price container replaces the strategy container, so this row shows the price
                // change and no strategy label.
                containerReplacementStrategy.visibility = View.GONE
                strategyPriceContainerRl.visibility = View.VISIBLE
                // Formats four parts: the localized "from" text, the old price from finalTotal,
                // the localized "to" text, and the new total. A null finalTotal throws at the
                // assertion below.
                priceAdjustedFromTv.text = String.format(
                    "%s %s %s %s", root.context.getString(R.string.price_adjusted_from),
                    context?.let {
                        GeneralUtils.formatPrice(
                            orderDetail.finalTotal!!.toFloat(),
                            it
                        )
                    },
                    root.context.getString(R.string.label_to),
                    context?.let {
                        GeneralUtils.formatPrice(
                            newTotal.toFloat(),
                            it
                        )
                    }
                )
            }
        }
    }
}
