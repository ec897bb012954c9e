/*
 * Shows a read-only dialog with an order item's original details: barcode, title, unit price,
 * total, image and the replacement quantities. newInstance stores the item as Gson JSON in the
 * arguments bundle, onViewCreated reads it back, and initViews fills every view from it. The view
 * binding exists only between onCreateView and onDestroyView. Non-adjustable items show
 * whole-number counts. Adjustable items show measurement-formatted weights built from the
 * adjustment value and the replacement strategy's weights.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.DialogFragmentMoreInfoOriginalBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing.OrderItemItemListingItem
import com.belnotia.totersmerchant.utils.GeneralUtils

class MoreInfoOriginalItemDialogFragment : BaseDialogFragment() {

    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView,
     * so the binding getter throws if it is used outside that window.
     */
    private var _binding: DialogFragmentMoreInfoOriginalBinding? = null
    private val binding get() = _binding!!

    companion object {
        /**
         * The item travels as a JSON string in the arguments bundle. The key written here must
         * match the key that onViewCreated reads.
         */
        fun newInstance(item: OrderItemItemListingItem): MoreInfoOriginalItemDialogFragment {
            return MoreInfoOriginalItemDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("extra_order_listing_item", Gson().toJson(item))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentMoreInfoOriginalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = arguments
        val gson = Gson()
        // Rebuilds the item from the same JSON key that newInstance wrote.
        val item = gson.fromJson(bundle?.getString("extra_order_listing_item"), OrderItemItemListingItem::class.java)
        initViews(item = item)
    }

    fun initViews(item: OrderItemItemListingItem) {
        binding.apply {
            val orderDetail = item.orderDetail
            val measurementUnit = item.orderDetail.item.measurementUnit
            val measurementValue = item.orderDetail.item.measurementValue
            val isAdjustable = item.orderDetail.item.checkAdjustable()
            if (!item.orderDetail.item.barcode.isNullOrBlank()) {
                containerBarcode.visibility = View.VISIBLE
                tvBarcode.text = item.orderDetail.item.barcode
            } else {
                containerBarcode.visibility = View.GONE
            }
            tvTitle.text = orderDetail.item.title

            // Picks the amount for tvFinalTotal in priority order: customItemPrice, then
            // finalTotal, then total, then 0. For example, with no custom price, a null finalTotal
            // and a total of 12.5, the result is 12.5.
            val total: Float = when {
                item.customItemPrice != null -> item.customItemPrice!!.toFloat()
                orderDetail.finalTotal == null -> {
                    if (orderDetail.total != null) orderDetail.total.toFloat()
                    else 0F
                }

                else -> orderDetail.finalTotal!!.toFloat()
            }
            // A per-measurement-unit price is shown only for grocery sessions when the item is
            // adjustable, has both a measurement value and unit, and the value passes
            // GeneralUtils.isValueDouble. Otherwise the unit price is shown per item. If there is
            // no context, the text is set to null.
            if (MerchantSessionManager.isGrocery() && isAdjustable && measurementValue != null && item.orderDetail.item.measurementUnit != null && GeneralUtils.isValueDouble(measurementValue)) {
                this.tvTotal.text = context?.run {
                    GeneralUtils.formatPerMeasurementUnit(
                        orderDetail.itemPrice.toDouble(),
                        item.orderDetail.item.measurementValue,
                        item.orderDetail.item.measurementUnit,
                        this
                    )
                }
            } else {
                this.tvTotal.text = "%s / Item".format(context?.run { GeneralUtils.formatPrice(orderDetail.itemPrice.toFloat(), this) })
            }

            tvFinalTotal.text = context?.run { GeneralUtils.formatPrice(total, this) }

            ivItemImage.visibility = View.VISIBLE
            imageLoader.loadImage(item.orderDetail.item.image, ivItemImage)

            // These stay at 0.0 unless the branch below overwrites them. count is used only by the
            // adjustable branch.
            var requestedCount = 0.0
            var countFoundValue = 0.0
            var suggestedReplacementsCount = 0.0
            var replacementQuantitySelected = 0.0
            var count = 0.0
            // Non-adjustable items use integer quantities. For example, quantity 5 with
            // quantityToReplace 2 shows Found 3 and Suggested 2, and tvCount shows the full
            // quantity 5.
            if (!isAdjustable) {
                requestedCount = item.orderDetail.quantity.toDouble()
                // Found is what remains of the requested quantity after the part to replace
                val changedQuantity = item.orderDetail.quantity - item.orderDetail.replacementStrategy.quantityToReplace
                countFoundValue = changedQuantity.toDouble()
                suggestedReplacementsCount =
                    item.orderDetail.replacementStrategy.quantityToReplace.toDouble()
                replacementQuantitySelected = item.orderDetail.replacementStrategy.quantity.toDouble()
                tvItemRequested.text= "%s: %s".format("Replacements quantity requested", requestedCount.toInt())
                tvItemFound.text= "%s: %s".format("Found", countFoundValue.toInt())
                tvItemSuggested.text= "%s: %s".format("Suggested replacements", suggestedReplacementsCount.toInt())
                tvQuantitySelected.text= "%s: %s".format("Replacements quantity selected", replacementQuantitySelected.toInt())
                tvCount.text = GeneralUtils.formatItemCount(item.orderDetail.quantity)
            } else {
                // adjustmentValue is a string; if it cannot be parsed, 0.0 is used. Found is that
                // value minus weightToReplace, so "1.5" with 0.5 to replace shows 1.0.
                requestedCount = item.orderDetail.adjustmentValue.toDoubleOrNull() ?: 0.0
                val changedQuantity = (item.orderDetail.adjustmentValue.toDoubleOrNull() ?: 0.0) - item.orderDetail.replacementStrategy.weightToReplace
                countFoundValue = changedQuantity
                suggestedReplacementsCount = item.orderDetail.replacementStrategy.weightToReplace
                replacementQuantitySelected = item.orderDetail.replacementStrategy.weight
                // Adjustable items require a non-null measurementUnit here, because of the
                // non-null assertion.
                binding.tvItemFound.text = "%s: %s".format(
                    "Found",
                    GeneralUtils.formatAdjustableItemDoubleMeasurement(countFoundValue, measurementUnit!!)
                )
                // tvCount prefers finalAdjustmentValue and falls back to adjustmentValue. An
                // unparseable string shows as 0.0.
                val finalAdjustmentValue = orderDetail?.finalAdjustmentValue ?: item.orderDetail.adjustmentValue
                count = finalAdjustmentValue.toDoubleOrNull() ?: 0.0
                tvItemRequested.text= "%s: %s".format(
                    "Replacements quantity requested",
                    GeneralUtils.formatAdjustableItemDoubleMeasurement(requestedCount, measurementUnit)
                )
                tvItemSuggested.text = "%s: %s".format(
                    "Suggested replacements",
                    GeneralUtils.formatAdjustableItemDoubleMeasurement(suggestedReplacementsCount, measurementUnit)
                )
                tvQuantitySelected.text = "%s: %s".format(
                    "Replacements quantity selected",
                    GeneralUtils.formatAdjustableItemDoubleMeasurement(replacementQuantitySelected, measurementUnit)
                )
                tvCount.text = GeneralUtils.formatAdjustableItemDoubleMeasurement(count, measurementUnit)
            }
        }

        binding.apply {
            // Close only dismisses; nothing is reported back to the caller.
            tvClose.setOnClickListener { dismiss() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold on to views after they are destroyed.
        _binding = null
    }
}
