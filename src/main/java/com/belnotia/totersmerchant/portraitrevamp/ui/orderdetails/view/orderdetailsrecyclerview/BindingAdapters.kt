/*
 * Fills the views of each order-details row (totals, header, product item, combo, category title
 * and the approve, ready, add-item and dismiss buttons) from its model, and provides data-binding
 * adapters that pass XML attributes and click listeners into OrderDetailsRecyclerView. Row bind
 * functions wire each button to a nullable listener through a safe call, so a click does nothing
 * while that listener is null. Every totals amount goes through bindTotalsView, which decides
 * visibility and sign. The adapters store listeners and flags on the recycler view, and only a
 * successful Resource replaces its item list.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.Currency
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.databinding.ViewOrderDetailsAddItemBinding
import com.belnotia.totersmerchant.databinding.ViewOrderDetailsApproveBinding
import com.belnotia.totersmerchant.databinding.ViewOrderDetailsDismissCancelledOrderBinding
import com.belnotia.totersmerchant.databinding.ViewOrderDetailsHeaderBinding
import com.belnotia.totersmerchant.databinding.ViewOrderDetailsItemBinding
import com.belnotia.totersmerchant.databinding.ViewOrderDetailsReadyBinding
import com.belnotia.totersmerchant.databinding.ViewOrderDetailsTitleBinding
import com.belnotia.totersmerchant.databinding.ViewOrderDetailsTotalsBinding
import com.belnotia.totersmerchant.portraitrevamp.model.OrderStatus
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource
import com.belnotia.totersmerchant.portraitrevamp.ui.common.setHeaderDetails
import com.belnotia.totersmerchant.portraitrevamp.ui.common.setOrderDetail
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.AddItemClickListener
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.ApproveClickListener
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.CallClickListener
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.DismissCancelledClickListener
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.ItemClickListener
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.PrintClickListener
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.ReadyClickListener
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.ShopperDetailsClickListener
import com.belnotia.totersmerchant.portraitrevamp.utils.context
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.format
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.getDrawable
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.resolvedFinalQuantity
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.resolvedQuantity
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.setAlphaByEnabledState
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.setOnSafeClickListener
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.toUIOrderAddonGroups
import com.belnotia.totersmerchant.utils.DateHelper
import com.belnotia.totersmerchant.utils.GeneralUtils

import kotlin.math.abs

/**
 * Five adjustment-style amounts are hidden when zero and shown with an explicit sign. Subtotal and
 * total are always shown, without a sign.
 */
fun ViewOrderDetailsTotalsBinding.bind(totals: Totals) {
    val context = this.context
    val currency = totals.currency
    bindTotalsView(
        this.textViewAdjustmentsTitle,
        this.textViewAdjusments,
        totals.adjustments,
        currency)
    bindTotalsView(
        this.textViewDiscountTitle,
        this.textViewDiscount,
        totals.merchantDiscount,
        currency)
    bindTotalsView(
        this.textViewCreditsTitle,
        this.textViewCredits,
        totals.storeCreditsUsed,
        currency)
    bindTotalsView(
        this.textViewRewardsTitle,
        this.textViewRewards,
        totals.rewardOnMerchant,
        currency)
    bindTotalsView(
        this.textViewDeliveryChargeTitle,
        this.textViewDeliveryCharge,
        totals.deliveryCharge,
        currency)
    // Subtotal and total text is set here first because bindTotalsView returns early for a zero
    // value without writing text. Without these lines a zero total would keep whatever text the
    // view already held. For nonzero values bindTotalsView below overwrites this with the same
    // unsigned formatting.
    this.textViewSubtotal.text = GeneralUtils.formatPrice(
        totals.total,
        context,
        currency.ref,
        true)
    this.textViewTotal.text = GeneralUtils.formatPrice(
        totals.finalTotal,
        context,
        currency.ref,
        true)
    bindTotalsView(
        this.textViewSubtotalTitle,
        this.textViewSubtotal,
        totals.total,
        currency,
        shouldPrependSign = false,
        shouldBeGoneIfZero = false)
    bindTotalsView(
        this.textViewTotalTitle,
        this.textViewTotal,
        totals.finalTotal,
        currency,
        shouldPrependSign = false,
        shouldBeGoneIfZero = false)
}

/**
 * Title and amount share one visibility. Traced with defaults: -2.5 gives VISIBLE and text "-"
 * plus the formatted 2.5. Zero gives GONE for both views and leaves the text unchanged. With
 * shouldBeGoneIfZero false, zero stays VISIBLE but its text is still left unchanged.
 */
private fun bindTotalsView(
    titleView: View,
    amountTextView: TextView,
    value: Double,
    currency: Currency,
    shouldPrependSign: Boolean = true,
    shouldBeGoneIfZero: Boolean = true
) {
    // Exact comparison, so any nonzero amount, however small, counts as a value and is shown.
    val hasValue = value != 0.0
    val visibility = if (hasValue || !shouldBeGoneIfZero) {
        View.VISIBLE
    } else {
        View.GONE
    }
    amountTextView.visibility = visibility
    titleView.visibility = visibility
    if (!hasValue) {
        return
    }
    var prefix = ""
    // The sign is added outside formatPrice, which receives abs(value), so the sign always leads
    // the formatted currency string. With shouldPrependSign false, a negative amount is shown
    // without a minus.
    if (shouldPrependSign) {
        if (value > 0.0) {
            prefix = "+"
        } else if (value < 0.0) {
            prefix = "-"
        }
    }
    amountTextView.text = prefix +
            GeneralUtils.formatPrice(
                abs(value),
                titleView.context,
                currency.ref,
                true)
}

fun ViewOrderDetailsApproveBinding.bind(approveClickListener: ApproveClickListener?) {
    this.buttonApprove.setOnSafeClickListener {
        approveClickListener?.onApproveClicked()
    }
}

/**
 * The ready button's loading state is applied from the model on every bind, so it follows the
 * latest ReadyButton value.
 */
fun ViewOrderDetailsReadyBinding.bind(
    model: ReadyButton,
    readyClickListener: ReadyClickListener?
) {
    this.buttonReady.setOnSafeClickListener {
        readyClickListener?.onReadyClicked()
    }
    this.root.setLoading(model.isLoading)
}

fun ViewOrderDetailsAddItemBinding.bind(addItemClickListener: AddItemClickListener?) {
    this.buttonAddItems.setOnSafeClickListener {
        addItemClickListener?.onAddItemClicked()
    }
}

/**
 * Wires the print, call and shopper-details buttons, then derives their enabled and visible state
 * from the order's approval and status before filling the text fields.
 */
fun ViewOrderDetailsHeaderBinding.bind(
    item: SummaryHeader,
    printClickListener: PrintClickListener?,
    callClickListener: CallClickListener?,
    shopperDetailsClickListener: ShopperDetailsClickListener?
) {
    this.buttonPrint.setOnSafeClickListener {
        printClickListener?.onPrintClicked()
    }
    this.buttonCall.setOnSafeClickListener {
        callClickListener?.onCallClicked()
    }
    this.buttonShopperDetails.setOnSafeClickListener {
        shopperDetailsClickListener?.onShopperDetailsClicked()
    }

    val order = item.order
    val context = this.context
    val isApproved = order.isApproved
    // Approval is pending only when the order is unapproved and not cancelled. A cancelled order
    // never counts as awaiting approval.
    val isApprovalButtonVisible = !isApproved && order.status != OrderStatus.CANCELLED
    val isOrderCancelled = order.status == OrderStatus.CANCELLED

    this.textViewOrderCancelled.visibility = if (isOrderCancelled) {
        View.VISIBLE
    } else {
        View.GONE
    }
    // This reduces to "approved and not cancelled", so printing unlocks only after approval. Call
    // stays enabled for any non-cancelled order. Shopper details follow the same rule as print,
    // but through visibility.
    this.buttonPrint.isEnabled = !isOrderCancelled && !isApprovalButtonVisible
    this.buttonCall.isEnabled = !isOrderCancelled
    this.buttonShopperDetails.visibility = if (isOrderCancelled || isApprovalButtonVisible) {
        View.GONE
    } else {
        View.VISIBLE
    }

    // Must run after isEnabled is assigned above so the alpha matches the final state. The enabled
    // flag of buttonShopperDetails is not changed in this function.
    this.buttonPrint.setAlphaByEnabledState()
    this.buttonCall.setAlphaByEnabledState()
    this.buttonShopperDetails.setAlphaByEnabledState()

    // Appends the localized short code in bold after the order-number label. The
    // inclusive-inclusive flags make the bold span cover text inserted at either edge.
    this.textViewShortOrderCode.text = SpannedString.valueOf(
        SpannableStringBuilder(context.getString(R.string.order_number))
            .append(
                GeneralUtils.asLocalizedNumber(order.shortCode, context, 3),
                StyleSpan(Typeface.BOLD),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
    )
    this.textViewLongOrderCode.text = GeneralUtils.asLocalizedOrderCode(order.code, context)
    this.textViewCustomerName.text = order.client.getMaskedFullName()

    // The customer ID line appears only when the row says the number is masked and the client has
    // a uid. Otherwise it is GONE and its text is not rewritten.
    val shouldDisplayCustomerId = item.isNumberMasked && order.client?.uid != null
    this.textViewCustomerId.visibility = if (shouldDisplayCustomerId) {
        View.VISIBLE
    } else {
        View.GONE
    }
    if (shouldDisplayCustomerId) {
        val text = String.format(
            "%s %s",
            context.getString(R.string.ID),
            order.client?.uid?.let { GeneralUtils.asLocalizedNumber(it, context) })
        this.textViewCustomerId.text = text
    }

    // For cancelled orders the status text and indicator are hidden, but their text and background
    // are still assigned below.
    this.textViewOrderStatus.visibility = if (isOrderCancelled) {
        View.GONE
    } else {
        View.VISIBLE
    }
    this.viewOrderStatusIndicator.visibility = if (isOrderCancelled) {
        View.GONE
    } else {
        View.VISIBLE
    }
    this.textViewOrderStatus.text =
        order.status.format(context, order.shopper?.fullName)
    this.viewOrderStatusIndicator.background =
        order.status.getDrawable(context)

    // Creation time is formatted through DateHelper with the alternate template and the "dd-MM
    // hh:mm a" pattern. prepareBy is first converted from the API date form to a long.
    val placedAt = DateHelper.getScheduledDay(
        order.createdAt,
        context = context,
        template = DateHelper.alternateDateTemplate(context),
        dstPattern = "dd-MM hh:mm a")
    this.textViewPlacedAt.text = placedAt

    val prepareDate = DateHelper.apiDateToLong(order.prepareBy)
    this.textViewPrepareBy.text = DateHelper.formatDateTime(
        context,
        prepareDate,
        "hh:mm a")

    // The cutlery group is shown only when the order asks for cutlery to be removed.
    this.groupCutlery.visibility = if (order.isRemoveCutlery()) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * The whole combo view reports clicks with its OrderDetail, and setOrderDetail fills its contents
 * using the given currency.
 */
fun OrderDetailsComboView.bind(
    orderDetail: OrderDetail,
    currency: Currency,
    itemClickListener: ItemClickListener? = null
) {
    this.setOnSafeClickListener {
        itemClickListener?.onItemClicked(orderDetail)
    }

    setOrderDetail(orderDetail, currency)
}

/**
 * Builds one product row. Values come from the replacement when one exists, otherwise from the
 * original item, and the edit controls appear only for editable, non-cancelled orders.
 */
fun ViewOrderDetailsItemBinding.bind(
    orderDetail: OrderDetail,
    currency: Currency,
    showEdit: Boolean,
    isOrderCancelled: Boolean,
    itemClickListener: ItemClickListener? = null
) {
    // Listeners are attached only when one is supplied. With a null listener nothing is assigned
    // here, and clickability below still follows showEditButton.
    itemClickListener?.let { clickListener ->
        this.root.setOnSafeClickListener {
            clickListener.onItemClicked(orderDetail)
        }
        this.cardViewContent.setOnSafeClickListener {
            clickListener.onItemClicked(orderDetail)
        }
        this.buttonEdit.setOnSafeClickListener {
            clickListener.onItemClicked(orderDetail)
        }
    }

    // One flag drives clickability, edit-button visibility and card elevation, so an uneditable
    // row looks flat and ignores taps.
    val showEditButton = showEdit && !isOrderCancelled
    this.root.isClickable = showEditButton
    this.cardViewContent.isClickable = showEditButton
    this.buttonEdit.isClickable = showEditButton
    this.buttonEdit.visibility = if (showEditButton) {
        View.VISIBLE
    } else {
        View.GONE
    }

    val cardElevation = if (showEditButton) {
        this.context.resources.getDimension(R.dimen.cardview_default_elevation)
    } else {
        0f
    }

    // A cancelled order dims the row to half opacity, whether or not the item can be edited.
    this.root.alpha = if (isOrderCancelled) {
        0.5f
    } else {
        1f
    }
    this.root.elevation = cardElevation
    this.cardViewContent.elevation = cardElevation

    // A replacement with no item id, or an id of 0, marks a custom item
    val isCustomItem = orderDetail.replacement?.let { (it.itemId ?: 0) == 0 } ?: false
    val isReplacement = orderDetail.replacement != null
    val isAddOn = !orderDetail.isFromOriginalOrder
    // The name is taken in order from the replacement item's name, the replacement's itemRef, then
    // the original item's name. If all are null it falls back to an empty string.
    val itemName = orderDetail.replacement?.item?.itemName
        ?: orderDetail.replacement?.itemRef
        ?: orderDetail.item?.itemName
        ?: ""
    val quantity = orderDetail.resolvedQuantity
    val finalQuantity = orderDetail.resolvedFinalQuantity
    // For a non-replacement row orderDetail.item must be non-null, or the !! throws. For a
    // replacement, item may be null, and the fields below then become null or false.
    val item = if (isReplacement) {
        orderDetail.replacement?.item
    } else {
        orderDetail.item!!
    }
    // Blank strings are treated as absent, so setHeaderDetails receives null instead of empty
    // text.
    val unitOfMeasure = item?.measurementUnit?.takeIf { it.isNotBlank() }
    val measurementValue = item?.measurementValue?.takeIf { it.isNotBlank() }
    val unitsInPack = item?.unitsInPack
    val isAdjustableByWeight = item?.checkAdjustable() ?: false
    // Price precedence is the replacement's unitPrice, then the store item's unit price, then 0.0.
    val unitPrice = orderDetail.replacement?.unitPrice ?: orderDetail.storeItem?.getUnitPrice() ?: 0.0
    // A replacement always counts as available, even when isFound is false. Unavailable rows are
    // drawn as removed.
    val isAvailable = isReplacement || orderDetail.isFound
    // The original image is used only for a non-replacement with an image. Otherwise the
    // replacement item's image is used, which is null when there is no replacement.
    val image = if (orderDetail.item?.image != null && !isReplacement) {
        orderDetail.item?.image
    } else {
        orderDetail.replacement?.item?.image
    }

    // Zero signals that no custom icon resource applies.
    val customIcon = if (isCustomItem) {
        R.drawable.ic_custom_order_item
    } else {
        0
    }

    val barcode = if (isReplacement) {
        orderDetail.replacement?.item?.barcode
    } else {
        orderDetail.item?.barcode
    }
    this.constraintLayoutItemInfo.setBarcode(barcode)
    this.constraintLayoutItemInfo.setBarcodeVisible(!barcode.isNullOrBlank())

    // The added flag is true for both replacements and items not from the original order.
    this.constraintLayoutItemInfo.setHeaderDetails(
        currency,
        quantity,
        finalQuantity,
        unitOfMeasure,
        measurementValue,
        unitsInPack,
        !isAvailable,
        isReplacement || isAddOn,
        isAdjustableByWeight,
        image,
        customIcon,
        itemName,
        unitPrice,
        isCustomItem)

    // Null totals and charges default to 0.0 before being handed to setOrderDetail with the
    // removed and replaced flags.
    val orderAddonGroups = orderDetail.orderAddonsCategories
        .toUIOrderAddonGroups(currency.ref)
    val total = orderDetail.total?.toDouble() ?: 0.0
    val finalTotal = orderDetail.finalTotal ?: 0.0
    val additionalCharge = orderDetail.additionalCharge?.toDouble() ?: 0.0
    setOrderDetail(this.viewOrderItemDetails,
        orderAddonGroups,
        orderDetail.additionalInfo,
        total,
        finalTotal,
        additionalCharge,
        currency,
        isRemoved = !isAvailable,
        isReplaced = isReplacement)

    // The removed label mirrors isAvailable, and the replacement note mirrors isReplacement.
    this.textViewItemRemoved.visibility = if (isAvailable) {
        View.GONE
    } else {
        View.VISIBLE
    }

    this.viewItemReplacementNote.visibility = if (isReplacement) {
        View.VISIBLE
    } else {
        View.GONE
    }
    // The original item name is set even when the note is hidden, falling back to an empty string.
    this.viewItemReplacementNote.setOriginalItemName(orderDetail.item?.itemName ?: "")
}

fun ViewOrderDetailsTitleBinding.bind(item: CategoryTitle) {
    this.textViewCategoryTitle.text = item.title
}

fun ViewOrderDetailsDismissCancelledOrderBinding.bind(
    onDismissCancelledClickListener: DismissCancelledClickListener?
) {
    // This uses a plain click listener rather than setOnSafeClickListener like the other buttons.
    this.root.setOnClickListener {
        onDismissCancelledClickListener?.onDismissItemClicked()
    }
}

/**
 * Each adapter below forwards a layout attribute to OrderDetailsRecyclerView, either by calling
 * its setter or by storing the listener in its property.
 */
@BindingAdapter("editVisible")
fun OrderDetailsRecyclerView.setIsEditVisible(isVisible: Boolean) {
    this.setEditButtonsVisible(isVisible)
}

@BindingAdapter("isOrderCancelled")
fun OrderDetailsRecyclerView.setIsOrderCancelled(isCancelled: Boolean) {
    this.setIsOrderCancelled(isCancelled)
}

@BindingAdapter("isApprovalLoading")
fun OrderDetailsRecyclerView.setIsApprovalLoading(isLoading: Boolean) {
    this.setIsApprovalLoading(isLoading)
}

@BindingAdapter("onItemClicked")
fun OrderDetailsRecyclerView.setOnItemClicked(itemClickListener: ItemClickListener) {
    this.itemClickListener = itemClickListener
}

@BindingAdapter("onPrintClicked")
fun OrderDetailsRecyclerView.setOnPrintClicked(printClickListener: PrintClickListener) {
    this.printClickListener = printClickListener
}

@BindingAdapter("onCallClicked")
fun OrderDetailsRecyclerView.setOnCallClicked(callClickListener: CallClickListener) {
    this.callClickListener = callClickListener
}

@BindingAdapter("onShopperDetailsClicked")
fun OrderDetailsRecyclerView.setOnShopperDetailsClicked(
    shopperDetailsClickListener: ShopperDetailsClickListener
) {
    this.shopperDetailsClickListener = shopperDetailsClickListener
}

@BindingAdapter("onReadyClicked")
fun OrderDetailsRecyclerView.setOnReadyClicked(readyClickListener: ReadyClickListener) {
    this.readyClickListener = readyClickListener
}

@BindingAdapter("onApproveClicked")
fun OrderDetailsRecyclerView.setOnApproveClicked(approveClickListener: ApproveClickListener) {
    this.approveClickListener = approveClickListener
}

@BindingAdapter("onAddItemClicked")
fun OrderDetailsRecyclerView.setOnAddItemClicked(addItemClickListener: AddItemClickListener) {
    this.addItemClickListener = addItemClickListener
}

@BindingAdapter("onDismissCancelledClicked")
fun OrderDetailsRecyclerView.setOnDismissCancelledOrderClicked(
    onDismissCancelledClickListener: DismissCancelledClickListener?
) {
    this.dismissCancelledClickListener = onDismissCancelledClickListener
}

@BindingAdapter("orderDetails")
fun OrderDetailsRecyclerView.setOrderDetails(
    resource: Resource<List<OrderDetailsModel>>
) {
    // Any Resource other than Success returns early and leaves the current items in place. Only a
    // successful list is passed to setItems.
    val items = (resource as? Resource.Success)?.value ?: return
    this.setItems(items)
}
