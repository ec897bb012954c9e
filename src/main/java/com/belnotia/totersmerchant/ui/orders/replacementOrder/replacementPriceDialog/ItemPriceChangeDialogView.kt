/*
 * Declares the calls a presenter makes on a dialog for changing an ordered item's price together
 * with its quantity or weight. The calls set labels and prices, toggle the quantity stepper and
 * the custom input field, and enable or disable the adjust button. The last four calls carry back
 * the chosen price with a new quantity or weight for an OrderDetail.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder.replacementPriceDialog

import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.ui.base.BaseView

interface ItemPriceChangeDialogView: BaseView {
    fun updatePerItemTextView(isAdjustable: Boolean, measurementValue: String?, measurementUnit: String?)
    fun updateItemDescriptionTextView(orderDetail: OrderDetail)
    fun updateInitialItemPrice(itemPrice: Float)
    fun updateAdjustedItemPrice(itemPrice: Float)
    /**
     * The isAdjustable flag travels with the price, so the view decides how to show the total
     * without knowing the item type itself.
     */
    fun updateTotalItemPrice(itemPrice: Float, isAdjustable: Boolean)
    fun updateItemTotalPriceTextView(itemPrice: Float)
    fun updateItemQtyTextView()
    fun updateItemWeightTextView()
    fun hideQuantityCountTextView()
    fun showQuantityCountTextView()
    fun updateQtyCountTextView(newQty: String)
    fun updateItemWeightMeasurementUnitTextView(measurementUnit: String?)
    fun updateAdjustPriceAndQtyButtonText()
    fun updateAdjustPriceAndWeightButtonText()
    fun updateAdjustPriceButtonText()
    fun showWeightError()
    fun enableAdjustButton()
    fun disableAdjustButton()
    fun showCustomInputEditText()
    fun hideCustomInputEditText()
    fun enabledCustomInputEditTextView()
    fun disableCustomInputEditTextView()
    fun clearCustomInputEditText()
    fun enabledIncreaseQty()
    fun disableIncreaseQty()
    fun enabledDecreasingQty()
    fun disableDecreasingQty()
    /**
     * Quantity and weight results use separate calls because weight is a Double while quantity is
     * an Int.
     */
    fun priceAndQuantityChanged(orderDetail: OrderDetail, newPrice: Double, newQty: Int)
    fun priceAndWeightChanged(orderDetail: OrderDetail, newPrice: Double, newWeight: Double)
    fun updateQtyChangesMade()
    fun updateWeightChangesMade()
}
