package com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing

import android.content.Context
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.common.Item
import com.belnotia.totersmerchant.data.model.orders.orderDetails.ReplacementStrategy
import com.belnotia.totersmerchant.databinding.RowOrderItemBinding
import com.belnotia.totersmerchant.ui.orders.modifyOrder.OrderModificationsActivity
import com.belnotia.totersmerchant.ui.orders.orderDetails.OrderDetailsFragment
import com.belnotia.totersmerchant.utils.GeneralUtils

/**
 * Binds order rows for the merchant order screens. Every row action is passed to itemClickListener
 * together with the bound row item, and images are loaded through imageLoader.
 */
class OrderItemsListingAdapter(
    private val imageLoader: ImageLoader, private val itemClickListener: OrderItemsClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nullable backing list of rows. It stays null until something assigns it.
     */
    private var items: ArrayList<OrderItemListingItem>? = null
    /**
     * Several branches read this context instead of the view's own context. When it is null, price
     * texts are set to null, which clears them. It also decides the layout of a completed
     * replacement: whether it is an OrderModificationsActivity changes which views show.
     */
    private var context: Context? = null

    /**
     * Holder for one order item row. Each bind must set every view it depends on, because
     * RecyclerView reuses holders and earlier state stays on the views.
     */
    inner class OrderItemItemViewHolder(private val itemBinding: RowOrderItemBinding) :
        RecyclerView.ViewHolder(itemBinding.getRoot()) {

        /**
         * Lays out the replacement part of a row from the strategy type. First it resets a
         * baseline set of views, then one branch per known type overrides them and wires the click
         * targets. An unknown or null type only logs and keeps the baseline.
         */
        private fun bindReplacementStrategyItem(item: OrderItemItemListingItem) {

            // Baseline for a reused holder. The strategy banner and its text are shown, and the
            // replacement, undo and replaced-total views are hidden. Branches change only the
            // views they care about.
            itemBinding.containerReplacementStrategy.setVisibility(View.VISIBLE)
            itemBinding.tvReplacementStrategyText.setVisibility(View.VISIBLE)
            itemBinding.containerReplacement.setVisibility(View.GONE)
            itemBinding.containerUndo.setVisibility(View.GONE)
            itemBinding.tvReplacedItemTotal.setVisibility(View.GONE)
            // The new strategy's type wins; fall back to the original strategy when it is missing
            val replacementStrategyType: String? =
                item.getOrderDetail().getNewReplacementStrategy()?.getType()
                    ?: item.getOrderDetail().getReplacementStrategy().getType()
            // Types are compared as strings with ==, so a null type matches no branch and reaches
            // the final else.
            if (replacementStrategyType == ReplacementStrategy.DONT_REPLACE) {
                // "Don't replace" is shown as red text without postfix, icon or waiting label. The
                // undo container is shown so the choice can be removed.
                itemBinding.tvReplacementStrategyPostfix.setVisibility(View.GONE)
                itemBinding.ivStrategyIcon.setVisibility(View.GONE)
                itemBinding.tvReplacementStrategyWaiting.setVisibility(View.GONE)
                itemBinding.containerUndo.setVisibility(View.VISIBLE)
                itemBinding.tvReplacementStrategyText.setText(itemBinding.getRoot().getContext()
                                                                  .getString(R.string.dont_replace))
                itemBinding.tvReplacementStrategyText.setTextColor(ContextCompat.getColor(
                    itemBinding.getRoot().getContext(), R.color.colorRed))
                GeneralUtils.disable(itemBinding.ivReplace)
                itemBinding.ivReplace.setOnClickListener {
                    itemClickListener.onEditItemReplacementClicked(
                        item
                    )
                }
                // Undo deletes the stored replacement choice for this item.
                itemBinding.containerUndo.setOnClickListener {
                    itemClickListener.onDeleteItemReplacementClicked(
                        item
                    )
                }
            } else if (replacementStrategyType == ReplacementStrategy.NON_SENSITIVE_REPLACEMENT) {
                // A non-sensitive replacement hides the whole strategy area. Only the click
                // routing below changes, depending on whether the item is sold by weight.
                itemBinding.tvReplacementStrategyText.setVisibility(View.GONE)
                itemBinding.containerReplacement.setVisibility(View.GONE)
                itemBinding.containerUndo.setVisibility(View.GONE)
                itemBinding.tvReplacedItemTotal.setVisibility(View.GONE)
                itemBinding.containerReplacementStrategy.setVisibility(View.GONE)
                // For items that are not adjustable, tapping quantity drops quantity and tapping
                // replace edits quantity. For adjustable items, both taps edit quantity.
                if (!item.getOrderDetail().getItem().checkAdjustable()) {
                    itemBinding.ivQuantity.setOnClickListener {
                        itemClickListener.onDropQuantityItemReplacementClicked(
                            item
                        )
                    }
                    itemBinding.ivReplace.setOnClickListener {
                        itemClickListener.onQuantityItemReplacementClicked(
                            item
                        )
                    }
                } else {
                    val adjustedItemWeight: String? = if (item.getOrderDetail()
                            .getFinalAdjustmentValue() != null
                    ) item.getOrderDetail().getFinalAdjustmentValue() else item.getOrderDetail()
                                                                .getAdjustmentValue()
                    itemBinding.ivQuantity.setOnClickListener {
                        itemClickListener.onQuantityItemReplacementClicked(
                            item
                        )
                    }
                    itemBinding.ivReplace.setOnClickListener {
                        itemClickListener.onQuantityItemReplacementClicked(
                            item
                        )
                    }
                }
            } else if (replacementStrategyType == ReplacementStrategy.DONT_REPLACE_LOCAL) {
                // A local "don't replace" shows the replacement container, undo and replaced total
                // instead of the strategy banner. Undo removes the local choice.
                itemBinding.tvReplacementStrategyText.setVisibility(View.GONE)
                itemBinding.containerReplacement.setVisibility(View.VISIBLE)
                itemBinding.containerUndo.setVisibility(View.VISIBLE)
                itemBinding.tvReplacedItemTotal.setVisibility(View.VISIBLE)
                itemBinding.containerReplacementStrategy.setVisibility(View.GONE)
                bindItemDeleted()
                itemBinding.containerUndo.setOnClickListener {
                    itemClickListener.onDeleteItemReplacementClicked(
                        item
                    )
                }
            } else if (replacementStrategyType == ReplacementStrategy.SPECIFIC) {
                // The postfix shows the reference of the first requested item. An empty item list
                // gives null from getOrNull(0), and the postfix becomes an empty string.
                val items: List<Item> = item.getOrderDetail().getReplacementStrategy().getItems()
                val replacementReferenceName: String? = items.getOrNull(0)?.getRef()
                itemBinding.tvReplacementStrategyWaiting.setVisibility(View.GONE)
                itemBinding.tvReplacementStrategyText.setText(itemBinding.getRoot().getContext()
                                                                  .getString(R.string.customer_request_replacement))
                itemBinding.tvReplacementStrategyPostfix.setText(replacementReferenceName ?: "")
                itemBinding.ivStrategyIcon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        itemBinding.getRoot().getContext(), R.drawable.ic_specific_replacement
                    )
                )
                // For a specific replacement, both taps always drop quantity, whether the item is
                // adjustable or not.
                if (!item.getOrderDetail().getItem().checkAdjustable()) {
                    itemBinding.ivQuantity.setOnClickListener(View.OnClickListener {
                        itemClickListener.onDropQuantityItemReplacementClicked(
                            item
                        )
                    })
                    itemBinding.ivReplace.setOnClickListener(View.OnClickListener {
                        itemClickListener.onDropQuantityItemReplacementClicked(
                            item
                        )
                    })
                } else {
                    val adjustedItemWeight: String? = if (item.getOrderDetail()
                            .getFinalAdjustmentValue() != null
                    ) item.getOrderDetail().getFinalAdjustmentValue() else item.getOrderDetail()
                                                                .getAdjustmentValue()
                    itemBinding.ivQuantity.setOnClickListener(View.OnClickListener {
                        itemClickListener.onDropQuantityItemReplacementClicked(
                            item
                        )
                    })
                    itemBinding.ivReplace.setOnClickListener(View.OnClickListener {
                        itemClickListener.onDropQuantityItemReplacementClicked(
                            item
                        )
                    })
                }
            } else if (replacementStrategyType == ReplacementStrategy.BEST_MATCH) {
                // A best-match request shows the same banner and icon as a specific request, but
                // uses a fixed "best match" postfix instead of an item reference.
                itemBinding.tvReplacementStrategyWaiting.setVisibility(View.GONE)
                itemBinding.tvReplacementStrategyText.setText(itemBinding.getRoot().getContext()
                                                                  .getString(R.string.customer_request_replacement))
                itemBinding.tvReplacementStrategyPostfix.setText(itemBinding.getRoot().getContext().getString(R.string.best_match))
                itemBinding.ivStrategyIcon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        itemBinding.getRoot().getContext(), R.drawable.ic_specific_replacement
                    )
                )
                // As with a specific request, both taps drop quantity in both cases.
                if (!item.getOrderDetail().getItem().checkAdjustable()) {
                    itemBinding.ivQuantity.setOnClickListener { v ->
                        itemClickListener.onDropQuantityItemReplacementClicked(
                            item
                        )
                    }
                    itemBinding.ivReplace.setOnClickListener { v ->
                        itemClickListener.onDropQuantityItemReplacementClicked(
                            item
                        )
                    }
                } else {
                    val adjustedItemWeight: String? = if (item.getOrderDetail()
                            .getFinalAdjustmentValue() != null
                    ) item.getOrderDetail().getFinalAdjustmentValue() else item.getOrderDetail()
                                                                .getAdjustmentValue()
                    itemBinding.ivQuantity.setOnClickListener { v ->
                        itemClickListener.onDropQuantityItemReplacementClicked(
                            item
                        )
                    }
                    itemBinding.ivReplace.setOnClickListener { v ->
                        itemClickListener.onDropQuantityItemReplacementClicked(
                            item
                        )
                    }
                }
            } else if (replacementStrategyType == ReplacementStrategy.SPECIFIC_LOCAL) {
                // The postfix is the original item's reference in quotes. For example, the
                // reference AB12 becomes "AB12" with the quote marks. A null reference prints as
                // null.
                val count: String = String.format(
                    "\"%s\"", item.getOrderDetail()
                        .getItem().getRef()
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
                // The title comes from the first item of the original strategy. The prices below
                // come from the new strategy.
                itemBinding.tvTitle.setText(item.getOrderDetail().getReplacementStrategy().getItems().getOrNull(0)?.getRef())
                itemBinding.tvCount.setText(
                    GeneralUtils.formatItemCount(
                        item.getOrderDetail()
                            .getQuantity()
                    )
                )
                // Any failure while reading the new strategy's first unit price blanks both totals
                // instead of ending the bind. That covers a missing strategy, an empty list, or a
                // null price failing at !!. For example, quantity 3 at unit price 2.5 gives a
                // final total of 7.5 and a unit total of 2.5.
                try {
                    unitPrice = item.getOrderDetail().getNewReplacementStrategy().getItems().getOrNull(
                        0
                    )
                        ?.getUnitPrice()
                    val finalTotalUnit: Double =
                        item.getOrderDetail().getQuantity().toDouble() * unitPrice!!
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
                itemBinding.containerReplacementQuantities.setVisibility(View.VISIBLE)
                // Requested is the final adjustment value, or the original adjustment value when
                // there is none. Suggested is the new strategy's weight to replace, and found is
                // requested minus suggested. For example, 1000 requested with 400 to replace shows
                // found 600 and suggested 400.
                if (item.getOrderDetail().getItem().checkAdjustable()) {
                    val finalAdjustmentValue: String? =
                        if (item.getOrderDetail().getFinalAdjustmentValue() != null) item.getOrderDetail()
                            .getFinalAdjustmentValue() else item.getOrderDetail()
                                                                    .getAdjustmentValue()
                    val finalAdjustmentValueDouble: Double = finalAdjustmentValue!!.toDouble()
                    val adjustableItemReplacedWeight: Double =
                        (finalAdjustmentValueDouble - item.getOrderDetail()
                            .getNewReplacementStrategy().getWeightToReplace())
                    val suggestedReplacementWeight: Double =
                        item.getOrderDetail().getNewReplacementStrategy().getWeightToReplace()
                    val unit: String? = item.getOrderDetail().getItem().getMeasurementUnit()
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
                    // Counted items use the same split in units. For example, quantity 5 with 2 to
                    // replace shows requested x5, found x3 and suggested x2.
                    itemBinding.tvRequestedReplacement.setText(
                        String.format(
                            "%s: x%s",
                            itemBinding.getRoot().getContext().getString(R.string.label_requested),
                            item.getOrderDetail().getQuantity().toString()
                        )
                    )
                    itemBinding.tvFoundReplacements.setText(
                        String.format(
                            "%s: x%s",
                            itemBinding.getRoot().getContext().getString(R.string.label_found),
                            (item.getOrderDetail().getQuantity() - item.getOrderDetail()
                                .getNewReplacementStrategy().getQuantityToReplace()).toString()
                        )
                    )
                    itemBinding.tvSuggestedReplacements.setText(
                        String.format(
                            "%s: x%s",
                            itemBinding.getRoot().getContext().getString(R.string.label_suggested_replacements),
                            item.getOrderDetail()
                                .getNewReplacementStrategy().getQuantityToReplace().toString()
                        )
                    )
                }
                GeneralUtils.disable(itemBinding.ivDelete)
                // Replace opens nearby items so a different suggestion can be picked. Undo removes
                // the current one.
                itemBinding.ivReplace.setOnClickListener {
                    itemClickListener.onNearbyItemsClicked(
                        item
                    )
                }
                itemBinding.containerUndo.setOnClickListener { v ->
                    itemClickListener.onDeleteItemReplacementClicked(
                        item
                    )
                }
                itemBinding.tvReplacementStrategyWaiting.setVisibility(View.GONE)
            } else if (replacementStrategyType == ReplacementStrategy.BEST_MATCH_LOCAL) {
                // One to three best-match titles are joined, for example "A" or "B", or "A", "B"
                // or "C". Any other count, including zero, leaves the postfix empty. A null title
                // prints as null through String.format.
                val items = item.getOrderDetail().getNewReplacementStrategy().getBestMatchItems()
                var count: String = ""
                when (items.size) {
                    1 -> count = String.format("\"%s\"", items[0]?.getItem()?.getTitle())
                    2 -> count = String.format(
                        "\"%s\" or \"%s\"",
                        items[0]?.getItem()?.getTitle(), items[1]?.getItem()?.getTitle()
                    )
                    3 -> count = String.format(
                        "\"%s\", \"%s\" or \"%s\"",
                        items[0]?.getItem()?.getTitle(),
                        items[1]?.getItem()?.getTitle(),
                        items[2]?.getItem()?.getTitle()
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
                // Delete is disabled while a suggestion exists. Removing it goes through undo or a
                // tap on the strategy container.
                GeneralUtils.disable(itemBinding.ivDelete)
                if (item.getOrderDetail().getItem().checkAdjustable()) {
                    val finalAdjustmentValue: String? =
                        if (item.getOrderDetail().getFinalAdjustmentValue() != null) item.getOrderDetail()
                            .getFinalAdjustmentValue() else item.getOrderDetail()
                                                                    .getAdjustmentValue()
                    val finalAdjustmentValueDouble: Double = finalAdjustmentValue!!.toDouble()
                    val adjustableItemReplacedWeight: Double =
                        (finalAdjustmentValueDouble - item.getOrderDetail()
                            .getNewReplacementStrategy().getWeightToReplace())
                    val suggestedReplacementWeight: Double =
                        item.getOrderDetail().getNewReplacementStrategy().getWeightToReplace()
                    val unit: String? = item.getOrderDetail().getItem().getMeasurementUnit()
                    // Scale the final total to the weight that was found
                    val finalTotal: String = GeneralUtils.roundLebaneseCurrency(
                        (item.getOrderDetail().getFinalTotal() ?: 0.0) * adjustableItemReplacedWeight /
                            (finalAdjustmentValue.toDoubleOrNull() ?: 0.0)
                    ).toString()
                    // The scaled total above is formatted only when context is set. For example, a
                    // total of 12000 with 600 found of 1000 requested gives 7200 before currency
                    // rounding.
                    itemBinding.tvFinalTotal.setText(
                        if (context != null) GeneralUtils.formatPrice(
                            finalTotal.toFloat(), context!!
                        ) else null
                    )
                    // The count shows the found weight, not the requested weight. For example,
                    // 1000 requested with 400 to replace shows 600.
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
                    // Units kept are quantity minus quantity to replace, priced at the item price.
                    // An unparsable or null price counts as 0. For example, 5 − 2 = 3 units at
                    // 1500 gives 4500 before rounding.
                    val finalQuantity = item.getOrderDetail().getQuantity() - item.getOrderDetail()
                    .getNewReplacementStrategy().getQuantityToReplace()
                    val finalTotal: String = GeneralUtils.roundLebaneseCurrency(
                        finalQuantity.toDouble() * (item.getOrderDetail()
                            .getItemPrice()?.toDoubleOrNull() ?: 0.0)
                    ).toString()
                    // The count is shown as the bare number, without the x prefix used in the
                    // summary lines.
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
                            item.getOrderDetail().getQuantity().toString()
                        )
                    )
                    itemBinding.tvFoundReplacements.setText(
                        String.format(
                            "%s: x%s",
                            itemBinding.getRoot().getContext().getString(R.string.label_found),
                            (item.getOrderDetail().getQuantity() - item.getOrderDetail()
                                .getNewReplacementStrategy().getQuantityToReplace()).toString()
                        )
                    )
                    itemBinding.tvSuggestedReplacements.setText(
                        String.format(
                            "%s: x%s",
                            itemBinding.getRoot().getContext().getString(R.string.label_suggested_replacements),
                            item.getOrderDetail()
                                .getNewReplacementStrategy().getQuantityToReplace().toString()
                        )
                    )
                }
                // Tapping the strategy banner deletes the suggestion, the same as undo.
                itemBinding.containerReplacementStrategy.setOnClickListener { v ->
                    itemClickListener.onDeleteItemReplacementClicked(
                        item
                    )
                }
                itemBinding.ivReplace.setOnClickListener { v ->
                    itemClickListener.onNearbyItemsClicked(
                        item
                    )
                }
                itemBinding.containerUndo.setOnClickListener { v ->
                    itemClickListener.onDeleteItemReplacementClicked(
                        item
                    )
                }
            } else if (replacementStrategyType == ReplacementStrategy.USER_APPROVAL) {
                // Same layout as the best-match local case, but titles are read directly from the
                // original strategy's items. Weights and quantities also come from the original
                // strategy, not the new one, and no totals are computed here.
                val items = item.getOrderDetail().getReplacementStrategy().getItems()
                var count: String = ""
                when (items.size) {
                    1 -> count = String.format("\"%s\"", items[0]?.getTitle())
                    2 -> count =
                        String.format("\"%s\" or \"%s\"", items[0]?.getTitle(), items[1]?.getTitle())
                    3 -> count = String.format(
                        "\"%s\", \"%s\" or \"%s\"",
                        items[0]?.getTitle(),
                        items[1]?.getTitle(),
                        items[2]?.getTitle()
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
                GeneralUtils.disable(itemBinding.ivDelete)
                if (item.getOrderDetail().getItem().checkAdjustable()) {
                    val finalAdjustmentValue: String? =
                        if (item.getOrderDetail().getFinalAdjustmentValue() != null) item.getOrderDetail()
                            .getFinalAdjustmentValue() else item.getOrderDetail()
                                                                    .getAdjustmentValue()
                    // Requires a numeric adjustment value and, below, a measurement unit, as in
                    // the other local cases.
                    val finalAdjustmentValueDouble: Double = finalAdjustmentValue!!.toDouble()
                    val adjustableItemReplacedWeight = (finalAdjustmentValueDouble - item.getOrderDetail()
                        .getReplacementStrategy().getWeightToReplace())
                    val suggestedReplacementWeight: Double =
                        item.getOrderDetail().getReplacementStrategy().getWeightToReplace()
                    val unit: String? = item.getOrderDetail().getItem().getMeasurementUnit()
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
                            item.getOrderDetail().getQuantity().toString()
                        )
                    )
                    itemBinding.tvFoundReplacements.setText(
                        String.format(
                            "%s: x%s",
                            itemBinding.getRoot().getContext().getString(R.string.label_found),
                            (item.getOrderDetail().getQuantity() - item.getOrderDetail()
                                .getReplacementStrategy().getQuantityToReplace()).toString()
                        )
                    )
                    itemBinding.tvSuggestedReplacements.setText(
                        String.format(
                            "%s: x%s",
                            itemBinding.getRoot().getContext().getString(R.string.label_suggested_replacements),
                            item.getOrderDetail()
                                .getReplacementStrategy().getQuantityToReplace().toString()
                        )
                    )
                }
                itemBinding.containerReplacementStrategy.setOnClickListener { v ->
                    itemClickListener.onDeleteItemReplacementClicked(
                        item
                    )
                }
                itemBinding.ivReplace.setOnClickListener { v ->
                    itemClickListener.onNearbyItemsClicked(
                        item
                    )
                }
                itemBinding.containerUndo.setOnClickListener { v ->
                    itemClickListener.onDeleteItemReplacementClicked(
                        item
                    )
                }
            } else if (replacementStrategyType == ReplacementStrategy.ADJUST_LOCAL) {
                // Defaults apply when no strategy supplies values. A unit price of 0.0 means no
                // price adjustment, so the quantity-change path is taken.
                var unitPrice = 0.0
                var finalAdjustedWeight = 0.0
                var finalAdjustedQuantity = 0
                var isAdjusted: Boolean = false
                // Get final unit price, weight and quantity
                if (item.getOrderDetail().getNewReplacementStrategy() != null) {
                    // The new strategy's unit price takes precedence. The original strategy's
                    // price is used only when there is no new strategy and the equals check
                    // passes.
                    unitPrice = item.getOrderDetail().getNewReplacementStrategy().getUnitPrice()
                } else if (item.getOrderDetail().getReplacementStrategy() != null && item.getOrderDetail()
                        .getReplacementStrategy().equals(ReplacementStrategy.ADJUST)
                ) {
                    unitPrice = item.getOrderDetail().getReplacementStrategy().getUnitPrice()
                }
                // Adjustable items subtract the weight to replace from the unadjusted adjustment
                // value. An unparsable value counts as 0. For example, 800 − 300 leaves 500.
                if (item.getOrderDetail().getItem().checkAdjustable()) {
                    // Item is adjustable
                    val adjustedItemWeight: String = item.getOrderDetail().getAdjustmentValue()
                    finalAdjustedWeight = adjustedItemWeight.toDoubleOrNull() ?: 0.0
                    // The amount to subtract comes from the original strategy when its type is
                    // ADJUST. Otherwise it comes from the new strategy, or 0 when there is none.
                    if (item.getOrderDetail().getReplacementStrategy()
                            .getType() == ReplacementStrategy.ADJUST
                    ) {
                        finalAdjustedWeight -= item.getOrderDetail().getReplacementStrategy()
                            .getWeightToReplace()
                    } else {
                        finalAdjustedWeight -= (item.getOrderDetail()
                            .getNewReplacementStrategy()?.getWeightToReplace() ?: 0.0)
                    }
                    // A non-zero unit price marks the row as price-adjusted and defers to the
                    // price-change binding below. Otherwise the reduced weight is shown as a
                    // quantity change.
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
                    // The quantity to subtract follows the same source rule as the weight above.
                    if (item.getOrderDetail()
                            .getReplacementStrategy().getType() == ReplacementStrategy.ADJUST
                    ) {
                        remainingQuantity =
                            item.getOrderDetail().getReplacementStrategy().getQuantityToReplace()
                    } else {
                        remainingQuantity =
                            item.getOrderDetail().getNewReplacementStrategy()?.getQuantityToReplace() ?: 0
                    }
                    // Units kept are ordered quantity minus the quantity to replace. For example,
                    // 6 − 2 gives 4.
                    finalAdjustedQuantity = item.getOrderDetail()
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
                // Runs after both branches, so price adjustment is bound once for both adjustable
                // and counted items.
                if (isAdjusted) {
                    // Display adjusted total to user
                    bindReplacementPriceChangeItem(item, ReplacementStrategy.ADJUST)
                }
                // An adjustment hides the strategy banner. Undo still removes it.
                itemBinding.containerReplacementStrategy.setVisibility(View.GONE)
                itemBinding.tvReplacementStrategyText.setVisibility(View.GONE)
                itemBinding.containerUndo.setOnClickListener { v ->
                    itemClickListener.onDeleteItemReplacementClicked(
                        item
                    )
                }
            } else if (replacementStrategyType == ReplacementStrategy.COMPLETED) {
                // A completed replacement shows the banner in gray and loads the original item's
                // image as a thumbnail.
                itemBinding.containerReplacementStrategy.setVisibility(View.VISIBLE)
                itemBinding.tvReplacementStrategyWaiting.setVisibility(View.GONE)
                itemBinding.tvReplacementStrategyText.setTextColor(
                    ContextCompat.getColor(
                        itemBinding.getRoot().getContext(), R.color.colorGray
                    )
                )
                imageLoader.loadImage(item.getOrderDetail().getItem().getImage(), itemBinding.originalItemThumbnail)
                // Outside OrderModificationsActivity, the banner text becomes INVISIBLE, keeping
                // its space, and the original item preview is shown instead. Inside that activity,
                // the row can be deleted but not replaced or undone.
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
                // The final adjustment value takes precedence over the original adjustment value.
                val adjustmentValue: String? =
                    if (item.getOrderDetail().getFinalAdjustmentValue() != null) item.getOrderDetail()
                        .getFinalAdjustmentValue() else item.getOrderDetail()
                                                            .getAdjustmentValue()
                // The unit comes from the replacement item, or an empty string when there is no
                // replacement item.
                val measurementUnit: String =
                    item.getOrderDetail().getReplacement()?.getItem()?.getMeasurementUnit() ?: ""
                // Weight or count formatting depends on the replacement item when there is one,
                // otherwise on the ordered item.
                val itemForCheck = item.getOrderDetail().getReplacement()?.getItem()
                    ?: item.getOrderDetail().getItem()
                val itemTitle: String? = item.getOrderDetail().getItem().getTitle()
                itemBinding.tvReplacementStrategyPostfix.setText(String.format("\"%s\"", itemTitle))
                // The banner shows the weight, using the ordered item's unit or gm when that is
                // null, or the quantity, using the final quantity when set and the ordered
                // quantity otherwise. An unparsable weight shows as 0.
                itemBinding.tvReplacementStrategyText.setText(itemBinding.getRoot().getContext()
                                                                  .getString(
                                                                      R.string.suggested_replacement_with_of,
                                                                      if (itemForCheck.checkAdjustable()) GeneralUtils.formatAdjustableItemDoubleMeasurement(
                                                                          adjustmentValue?.toDoubleOrNull() ?: 0.0,
                                                                          if (item.getOrderDetail()
                                                                                  .getItem() != null
                                                                          ) if (item.getOrderDetail()
                                                                                  .getItem()
                                                                                  .getMeasurementUnit() != null
                                                                          ) item.getOrderDetail()
                                                                              .getItem().getMeasurementUnit() else "gm" else "gm"
                                                                      ) else (if (item.getOrderDetail()
                                                                                      .getFinalQuantity() != null
                                                                          ) item.getOrderDetail()
                                                                          .getFinalQuantity() else item.getOrderDetail()
                                                                          .getQuantity()).toString()
                                                                  ))
                // The count follows the same choice between quantity and weight, but the weight
                // uses the replacement item's unit.
                itemBinding.tvCount.setText(if (!itemForCheck.checkAdjustable()) GeneralUtils.formatItemCount(
                    if (item.getOrderDetail()
                            .getFinalQuantity() != null
                    ) item.getOrderDetail()
                        .getFinalQuantity() else item.getOrderDetail().getQuantity()
                ) else GeneralUtils.formatAdjustableItemDoubleMeasurement(
                    adjustmentValue?.toDoubleOrNull() ?: 0.0,
                    measurementUnit
                ))
                itemBinding.ivQuantity.setOnClickListener { v ->
                    itemClickListener.onItemEditSelected(
                        item
                    )
                }
                itemBinding.viewOriginalItem.setOnClickListener { v -> itemClickListener.onShowMoreInfoClicked(item) }
                // Three outcomes: a new weight was set, a new quantity was set, or neither. In the
                // last case only the replacement's per-unit price is shown.
                if (!item.getOrderDetail().getReplacementNewWeight().isNullOrEmpty()) {
                    val finalAdjustmentWeight: String = item.getOrderDetail().getReplacementNewWeight()
                    // The new weight must be numeric and the ordered item must have a measurement
                    // unit here.
                    itemBinding.tvCount.setText(
                        GeneralUtils.formatAdjustableItemDoubleMeasurement(
                            finalAdjustmentWeight.toDouble(), item.getOrderDetail()
                                .getItem().getMeasurementUnit()!!
                        )
                    )
                    itemBinding.imagesContainer.setVisibility(View.GONE)
                    itemBinding.containerReplacement.setVisibility(View.VISIBLE)
                    // Undo is hidden once replacement approval is completed.
                    itemBinding.containerUndo.setVisibility(if (OrderDetailsFragment.isCompletedReplacementApproval()) View.GONE else View.VISIBLE)
                    itemBinding.tvReplacedItemTotal.setVisibility(View.GONE)
                    itemBinding.ivItemReplacedTitleIcon.setImageResource(R.drawable.ic_change_quantity_gray)

                    // Compare the new weight with the final adjusted weight
                    if (item.getOrderDetail().getReplacementNewWeight() != null) {
                        // The new weight is compared with the final adjustment value. Only a
                        // strictly greater value counts as an increase, so an equal weight uses
                        // the decreased text. For example, 1200 against 1000 shows the increased
                        // text with 1000.
                        val finalAdjustedQuantity: Float =
                            item.getOrderDetail().getReplacementNewWeight().toFloat()
                        val initialQuantity: Float =
                            item.getOrderDetail().getFinalAdjustmentValue().toFloat()
                        val title: String? =
                            if (finalAdjustedQuantity > initialQuantity) context?.getString(
                                R.string.increased_item_weight,
                                GeneralUtils.formatAdjustableItemMeasurement(
                                    item.getOrderDetail()
                                        .getFinalAdjustmentValue().toString(),
                                    item.getOrderDetail().getItem()
                                        .getMeasurementUnit().toString()
                                )
                            ) else context?.getString(
                                R.string.decreased_item_weight,
                                GeneralUtils.formatAdjustableItemMeasurement(
                                    item.getOrderDetail()
                                        .getFinalAdjustmentValue().toString(),
                                    item.getOrderDetail().getItem()
                                        .getMeasurementUnit().toString()
                                )
                            )
                        itemBinding.tvReplacementTitle.setText(title)
                        itemBinding.containerUndo.setVisibility(View.VISIBLE)
                        itemBinding.imagesContainer.setVisibility(View.GONE)
                        itemBinding.containerUndo.setOnClickListener { v ->
                            itemClickListener.onDeleteItemReplacementClicked(
                                item
                            )
                        }
                    }
                    itemBinding.tvFinalTotal.setVisibility(View.GONE)
                    itemBinding.tvTotal.setVisibility(View.GONE)
                    val itemPrice = item.getOrderDetail().getItemPrice()
                    val customItemPrice: Double? = item.getCustomItemPrice()
                    // A custom item price takes precedence over the item price.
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
                        item.getOrderDetail().getTotal().toFloat(), context!!
                    ) else null)
                } else if (!item.getOrderDetail().getReplacementNewQuantity().isNullOrEmpty()) {
                    // The new quantity is parsed as a double, then truncated. For example, "2.0"
                    // shows 2, and an unparsable value shows 0.
                    itemBinding.tvCount.setText(
                        GeneralUtils.formatItemCount(
                            item.getOrderDetail()
                                .getReplacementNewQuantity().toDoubleOrNull()?.toInt() ?: 0
                        )
                    )
                    itemBinding.imagesContainer.setVisibility(View.GONE)
                    itemBinding.containerReplacement.setVisibility(View.VISIBLE)
                    itemBinding.containerUndo.setVisibility(if (OrderDetailsFragment.isCompletedReplacementApproval()) View.GONE else View.VISIBLE)
                    itemBinding.tvReplacedItemTotal.setVisibility(View.GONE)
                    itemBinding.ivItemReplacedTitleIcon.setImageResource(R.drawable.ic_change_quantity_gray)
                    if (item.getOrderDetail().getReplacementNewQuantity() != null) {
                        val finalAdjustedQuantity: Float =
                            item.getOrderDetail().getReplacementNewQuantity().toFloat()
                        // The new quantity is compared with the final quantity. An equal value
                        // uses the decreased text.
                        val title =
                            if (finalAdjustedQuantity > item.getOrderDetail().getFinalQuantity()) context?.getString(
                                R.string.increased_item_quantity,
                                item.getOrderDetail().getFinalQuantity().toString(),
                                item.getOrderDetail().getItem().getTitle()
                            ) else context?.getString(
                                R.string.decreased_item_quantity,
                                item.getOrderDetail().getFinalQuantity().toString(),
                                item.getOrderDetail().getItem().getTitle()
                            )
                        itemBinding.tvReplacementTitle.setText(title)
                        itemBinding.containerUndo.setVisibility(View.VISIBLE)
                        itemBinding.imagesContainer.setVisibility(View.GONE)
                        itemBinding.containerUndo.setOnClickListener { v ->
                            itemClickListener.onDeleteItemReplacementClicked(
                                item
                            )
                        }
                    }
                    itemBinding.tvFinalTotal.setVisibility(View.GONE)
                    itemBinding.tvTotal.setVisibility(View.GONE)
                    val itemPrice = item.getOrderDetail().getItemPrice()
                    val customItemPrice: Double? = item.getCustomItemPrice()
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
                        item.getOrderDetail().getTotal().toFloat(), context!!
                    ) else null)
                } else {
                    // Without a new weight or quantity, the total shows the replacement's price
                    // per measurement unit. It is null when there is no replacement item or no
                    // context, and missing measurement fields are passed as empty strings.
                    val replacementItem = item.getReplacementItem()
                    itemBinding.tvTotal.setText(if (replacementItem != null && context != null) {
                        GeneralUtils.formatPerMeasurementUnit(
                            replacementItem.getUnitPrice(),
                            item.getOrderDetail()?.getReplacement()?.getItem()?.getMeasurementValue() ?: "",
                            item.getOrderDetail()?.getReplacement()?.getItem()?.getMeasurementUnit() ?: "",
                            context!!
                        )
                    } else {
                        null
                    })
                }
            } else {
                // An unrecognised type only logs to standard output. The row keeps the baseline
                // visibility set at the top.
                println("Wrong replacement strategy")
            }
        }
    }
}
