/*
 * Declares the callbacks an order item listing raises when the user acts on an item row, its
 * replacement, its additional info or its addons. Depending on the action, a callback receives the
 * listing row (OrderItemItemListingItem), the underlying OrderDetail, or an OrderDetail together
 * with the OrderAddon concerned. Some callbacks also pass a starting quantity or weight, or a
 * boolean flag.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails

import com.belnotia.totersmerchant.data.model.addons.OrderAddon
import com.belnotia.totersmerchant.data.model.common.Item
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing.OrderItemItemListingItem

interface OnOrderItemListingListener {

    fun onItemImageClicked(item: Item)

    fun onItemTitleClicked(item: Item)

    fun onSectionClicked()

    fun onItemManageSelected(item: OrderItemItemListingItem)

    fun onItemEditClicked(orderDetail: OrderDetail, totalQuantityBeingChanged: Int)

    fun onItemReplaceClicked(item: OrderItemItemListingItem)

    fun onItemSpecificReplaceClicked(item: OrderDetail)

    /**
     * Callers using the interface type get false by default; overriding implementations inherit
     * this default and cannot declare their own.
     */
    fun onItemDelete(item: OrderDetail, isSpecificReplacement: Boolean = false)

    fun onStrategyUndoClicked(item: OrderItemItemListingItem)

    fun onItemUndoClicked(orderDetail: OrderDetail, isSwappingWithReplacement: Boolean)

    fun onItemBestMatchClicked(item: OrderItemItemListingItem)

    fun onItemQuantityChangeClicked(item: OrderDetail)

    fun onItemDoNotReplaceClicked(itemListingItem: OrderItemItemListingItem, isChecked: Boolean)

    fun onMoreInfoOriginalItemClicked(itemListingItem: OrderItemItemListingItem)

    fun onChangeReplacementWeightClicked(itemListingItem: OrderItemItemListingItem, initialWeight: Double)

    fun onChangeReplacementUndoClicked(itemListingItem: OrderItemItemListingItem)

    fun onReplacementPriceClicked(itemListingItem: OrderItemItemListingItem)

    fun onReplacementQuantityClicked(itemListingItem: OrderItemItemListingItem, initialQuantity: Int)

    fun onReplacementWeightClicked(itemListingItem: OrderItemItemListingItem, initialWeight: Double)

    /**
     * Unlike the addon callbacks below, this one receives additionalInfo as a plain String.
     */
    fun onAdditionalInfoChargeClicked(parentItem: OrderDetail, additionalInfo: String)

    fun onAdditionalInfoDeleteClicked(parentItem: OrderDetail)

    fun onAdditionalInfoUndoClicked(parentItem: OrderDetail)

    /**
     * In each of the four addon callbacks, additionalInfo is the OrderAddon being acted on and
     * parentItem is the order detail that holds it.
     */
    fun onAddonReplaceClicked(parentItem: OrderDetail, additionalInfo: OrderAddon)

    fun onAddonQuantityChangeClicked(parentItem: OrderDetail, additionalInfo: OrderAddon)

    fun onAddonDeleteClicked(parentItem: OrderDetail, additionalInfo: OrderAddon)

    fun onAddonUndoClicked(parentItem: OrderDetail, additionalInfo: OrderAddon)
}
