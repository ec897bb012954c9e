package com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.RowItemAdditionalInfoBinding
import com.belnotia.totersmerchant.databinding.RowNewAddonItemBinding
import com.belnotia.totersmerchant.databinding.RowOrderItemBinding
import com.belnotia.totersmerchant.ui.orders.orderDetails.OnOrderItemListingListener
import com.belnotia.totersmerchant.utils.GeneralUtils
import java.util.Locale

// This file shows part of the class OrderItemsListingAdapter: its inner view holders,
// which bind list items to their rows and wire up their click handlers.
// Members used here but declared in other parts of the class:
//   val imageLoader: ImageLoader
//   val withReplacement: Boolean
//   private fun calculateAddonStartMargin(context: Context): Float
class OrderItemsListingAdapter(val listener: OnOrderItemListingListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    /**
     * Price texts below read this adapter context rather than the row's, so they get null (shown
     * empty) until it is set.
     */
    var context: Context? = null
        private set

    inner class OrderNewItemViewHolder(private val itemBinding: RowOrderItemBinding) :
        ViewHolder(itemBinding.root) {
        fun bind(item: OrderNewItemListingItem) {

            val itemMeasurementValue = item.storeItem.item?.measurementValue
            val itemMeasurementUnit = item.storeItem.item?.measurementUnit

            // For adjustable items the count shows the total measure, value times quantity. For
            // example "0.5" and 3 give 1.5. A missing or non-numeric value counts as 0.0.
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

                // getDimension returns pixels, which toInt truncates, so the count column gets a
                // fixed width for measured amounts.
                itemBinding.tvCount.layoutParams.width = minWidthReference

                itemBinding.tvTotal.text = item.storeItem.unitPrice
                    ?.toDouble()?.let {
                        context?.let { it1 ->
                            GeneralUtils.formatPerMeasurementUnit(
                                it,
                                itemMeasurementValue,
                                itemMeasurementUnit,
                                context = it1
                            )
                        }
                    }
            } else {
                // A measured count needs both a unit and a value. If either is missing, the plain
                // quantity is shown.
                if (itemMeasurementUnit.isNullOrEmpty() != true) {
                    if (itemMeasurementValue.isNullOrEmpty() != true){
                        itemBinding.tvCount.text = GeneralUtils.formatItemMeasurement(
                            count = item.storeItem.quantity,
                            unitMeasurementValue = itemMeasurementValue,
                            unitMeasurementLabel = itemMeasurementUnit
                        )
                    } else {
                        itemBinding.tvCount.text = GeneralUtils.formatItemCount(item.storeItem.quantity)
                    }
                } else {
                    itemBinding.tvCount.text = GeneralUtils.formatItemCount(item.storeItem.quantity)
                }

                itemBinding.tvTotal.text = item.storeItem.unitPrice
                    ?.toDouble()?.let {
                        context?.let { it1 ->
                            GeneralUtils.formatPrice(
                                it.toFloat(),
                                it1
                            )
                        }
                    }
            }

            // item barcode
            if (item.storeItem.item.barcode.isNullOrBlank()){
                // Rows are recycled, so each bind sets both visibility states rather than relying
                // on the layout default.
                itemBinding.containerBarcode.visibility = View.GONE
            }else{
                itemBinding.containerBarcode.visibility = View.VISIBLE
                itemBinding.tvBarcode.text = item.storeItem.item.barcode
            }

            itemBinding.tvTitle.text = item.storeItem.item.title
            itemBinding.tvFinalTotal.text = item.customItemPrice?.toDouble()?.let {
                context?.let { it1 ->
                    GeneralUtils.formatPrice(
                        it.toFloat(),
                        it1
                    )
                }
            }

            // New items never show the replacement section.
            itemBinding.containerReplacement.visibility = View.GONE

            // INVISIBLE, unlike GONE, keeps the section's space in the layout.
            itemBinding.containerModifications.visibility = View.INVISIBLE
            // The image shows only when replacement is enabled and the session is grocery. Both
            // conditions must hold.
            if (withReplacement && MerchantSessionManager.isGrocery) {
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

    inner class OrderNewAddonViewHolder(private val itemBinding: RowNewAddonItemBinding) :
        ViewHolder(itemBinding.root) {
        fun bind(item: OrderNewAddonListingItem) {
            itemBinding.tvTitle.text = item.addonOption.ref
            // Each addon row counts as exactly one.
            itemBinding.tvCount.text = GeneralUtils.formatItemCount(1)
            // Addon prices get "+ " with a space, while additional charges below get "+" without
            // one.
            itemBinding.tvTotal.text = item.addonOption.price
                ?.toDouble()?.let {
                    context?.let { it1 ->
                        String.format(
                            "+ %s",
                            GeneralUtils.formatPrice(it.toFloat(), it1)
                        )
                    }
                }
        }

    }

    inner class OrderItemAdditionalInfoViewHolder(private val itemBinding: RowItemAdditionalInfoBinding) :
        ViewHolder(itemBinding.root) {
        fun bind(item: OrderItemAdditionalInfoListingItem) {
            // Wraps the text in double quotes, so extra sauce shows as "extra sauce".
            itemBinding.tvTitle.text = String.format(
                "\"%s\"", item.additionalInfo,
                Locale.getDefault()
            )
            itemBinding.tvTotal.visibility = View.GONE
            itemBinding.containerReplacement.visibility = View.GONE

            // We multiply the start margin x2 of instructions container
            // because this means it is additional info for a combo item
            var startMarginPx = calculateAddonStartMargin(itemBinding.root.context)
            // Combo items get double the margin, so a 16px margin becomes 32px.
            if (item.isComboItem) startMarginPx *= 2
            val layoutParams =
                itemBinding.instructionsContainer.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = startMarginPx.toInt()
            // Assigning the params back makes the view lay out again with the new margin.
            itemBinding.instructionsContainer.layoutParams = layoutParams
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
            // The undo listener is attached on every bind, even when the undo control ends up
            // hidden.
            itemBinding.containerUndo.setOnClickListener { listener?.onAdditionalInfoUndoClicked(item.orderDetail) }
            // A present charge turns the row into a charge summary. It shows the total and
            // replacement section, hides the image actions, and offers undo.
            if (item.additionalCharge != null) {
                itemBinding.tvTotal.visibility = View.VISIBLE
                itemBinding.tvTotal.text = item.additionalCharge
                    ?.toFloat()?.let {
                        context?.let { it1 ->
                            String.format(
                                "+%s",
                                GeneralUtils.formatPrice(it, it1)
                            )
                        }
                    }
                itemBinding.tvReplacementTitle.text = context?.getString(R.string.additional_info_title)
                itemBinding.imagesContainer.visibility = View.GONE
                itemBinding.containerReplacement.visibility = View.VISIBLE
                // 0 is the value of View.VISIBLE.
                itemBinding.containerUndo.visibility = 0
            } else {
                itemBinding.imagesContainer.visibility = View.VISIBLE
                itemBinding.containerUndo.visibility = View.GONE
                itemBinding.ivDelete.setOnClickListener { listener?.onAdditionalInfoDeleteClicked(item.orderDetail) }
            }
            // This runs last, so without replacement undo stays hidden even when a charge set it
            // visible above.
            if(!withReplacement)
                itemBinding.containerUndo.visibility = View.GONE
        }

    }

}
