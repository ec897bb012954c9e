/*
 * Runs a dialog where a merchant changes an order item's unit price and, depending on whether the
 * item is weight-adjustable, either its quantity or its weight. fillViews must run first: it sets
 * the lateinit order and every baseline field, pushes the initial values to the view and disables
 * the step controls. After that, the price and weight text watchers and the plus/minus clicks
 * update newItemPrice, newItemQty or currentItemWeight. Each of these recomputes the total and
 * toggles the view's labels and buttons by comparing against the baselines. onConfirmChangesClick
 * hands the price back to the view, together with the new quantity or weight, or 0 when that value
 * is unchanged from the order.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder.replacementPriceDialog

import android.text.Editable
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.extensions.round
import kotlin.math.abs

class ItemPriceChangeDialogPresenter(
    view: ItemPriceChangeDialogView,
    override val service: Service
) : BasePresenter<ItemPriceChangeDialogView>(view, service) {

    /**
     * The upper-case unit is the default when the item has none; the kg check lower-cases the unit
     * first, so both spellings match.
     */
    companion object {
        const val MEASUREMENT_UNIT_IN_KG_UPPER_CASE = "Kg"
        const val MEASUREMENT_UNIT_IN_KG_LOWER_CASE = "kg"
    }

    override fun onStart() {}

    /**
     * Baseline quantity, taken from finalQuantity or else quantity; the qty step methods compare
     * newItemQty against it to decide which label and button text to show.
     */
    private var currentItemQty: Int?     = 0
    private var newItemQty: Int          = 0
    private var currentItemWeight        = 0.0
    /**
     * Divisor in calculateAdjustableItemTotalPrice, parsed from the item's measurementValue; it
     * falls back to 0.0 when that value is missing or not numeric.
     */
    private var initialItemWeight        = 1.0
    /**
     * Step size for plus/minus on weighted items, set in fillViews to 0.1 for kg and 50.0 for any
     * other unit; decreaseWeight also uses it as the floor below which minus is disabled.
     */
    private var newItemWight             = 50.0 // used for weight adjustable items
    private var initialItemPrice: Double?   = 0.0
    private var newItemPrice: Double?       = 0.0
    /**
     * Last total computed while a price was typed for a weighted item; afterWeightTextChanged
     * reuses it when the weight field is cleared and newItemPrice is above initialItemPrice.
     */
    private var totalWeightedItem           = 0.0
    private var hasWeightChanged             = false // determine if user has adjusted weight of item or not
    private var adjustmentValue             = 0.0 // measurement value of item as set weight or current weight(in weight adjustable item)

    private var measurementUnit: String? = null
    private var isAdjustable = false

    private lateinit var order: OrderDetail

    /**
     * The later fields depend on adjustmentValue and measurementUnit, so those are resolved first.
     */
    fun fillViews(orderDetail: OrderDetail) {
        order = orderDetail
        measurementUnit = orderDetail.item?.measurementUnit ?: MEASUREMENT_UNIT_IN_KG_UPPER_CASE
        adjustmentValue = getAdjustmentValue(orderDetail)
        // Weight mode needs both checkAdjustable() on the item and a non-null adjustmentValue; a
        // non-null finalAdjustmentValue alone does not enable it.
        isAdjustable    = orderDetail.item!!.checkAdjustable() && orderDetail.adjustmentValue != null

        val initialTotal = orderDetail.finalTotal
        val qty = orderDetail.finalQuantity ?: orderDetail.quantity

        currentItemQty      = qty
        newItemQty          = qty
        newItemWight        = currentItemWeight
        initialItemPrice    = initialTotal
        // Holds the unit price from the order, not the total; it stays null if itemPrice isn't
        // numeric.
        newItemPrice        = orderDetail.itemPrice.toDoubleOrNull()
        newItemWight        = if(measurementUnit!!.lowercase() == MEASUREMENT_UNIT_IN_KG_LOWER_CASE) 0.1 else 50.0
        initialItemWeight   = try { orderDetail.item!!.measurementValue?.toDouble() ?: 0.0} catch (e: Exception) { 0.0 }

        // Current weight starts at the baseline, so the first weighted total is newItemPrice *
        // adjustmentValue / initialItemWeight.
        currentItemWeight   = adjustmentValue

        // get view updated
        view?.updateItemDescriptionTextView(orderDetail)
        view?.updatePerItemTextView(isAdjustable, orderDetail.item!!.measurementValue, measurementUnit)

        if (isAdjustable) {
            view?.updateItemWeightTextView()
            view?.showCustomInputEditText()
            view?.updateQtyCountTextView(
                GeneralUtils.formatAdjustableItemDoubleMeasurement(adjustmentValue.coerceAtLeast(0.0), measurementUnit ?:
                MEASUREMENT_UNIT_IN_KG_UPPER_CASE)
            )
            view?.updateWeightChangesMade()
            view?.updateItemWeightMeasurementUnitTextView(measurementUnit)
        }
        else {
            view?.updateItemQtyTextView()
            view?.hideCustomInputEditText()
            view?.updateQtyCountTextView(currentItemQty.toString())
            view?.updateQtyChangesMade()
        }

        view?.updateItemTotalPriceTextView(initialTotal.toFloat())
        view?.showQuantityCountTextView()
        view?.updateInitialItemPrice(initialItemPrice!!.toFloat())
        view?.updateAdjustedItemPrice(0f)
        view?.updateTotalItemPrice(initialItemPrice!!.toFloat(), isAdjustable)

        // All step controls stay disabled until a price is typed; the price watcher enables them.
        view?.disableDecreasingQty()
        view?.disableIncreaseQty()
        view?.disableCustomInputEditTextView()
        view?.disableAdjustButton()
    }

    /**
     * Called on each change of the price field and routed by item mode.
     */
    fun afterPriceTextChanged(e: Editable?) {
        if (isAdjustable) {
            decideForWeightedItems(e)
        }
        else {
            decideForNonWeightedItems(e)
        }
    }

    private fun decideForWeightedItems(e: Editable?) {
        // Only non-empty input that doesn't start with "." is parsed; anything else takes the
        // reset branch.
        if(!e.isNullOrEmpty() && !e.startsWith(".")) {
            newItemPrice = e.toString().toDouble()
            view?.updateAdjustedItemPrice(newItemPrice!!.toFloat())
            view?.enabledDecreasingQty()
            view?.enabledIncreaseQty()
            view?.enableAdjustButton()
            view?.enabledCustomInputEditTextView()

            // Example: price 10, measurementValue 1, current weight 0.5 gives 0.5 / 1 * 10 = 5.0.
            totalWeightedItem = calculateAdjustableItemTotalPrice()
            view?.updateTotalItemPrice(totalWeightedItem.toFloat(), true)
        }
        else {
            // Clearing the price restores the order's unit price, resets the shown weight to the
            // baseline and disables every control again.
            newItemPrice = order.itemPrice.toDoubleOrNull()
            view?.updateQtyCountTextView(GeneralUtils.formatAdjustableItemDoubleMeasurement(adjustmentValue.coerceAtLeast(0.0), measurementUnit ?:
            MEASUREMENT_UNIT_IN_KG_UPPER_CASE))

            view?.clearCustomInputEditText()
            view?.disableCustomInputEditTextView()
            view?.showQuantityCountTextView()
            view?.updateAdjustedItemPrice(0f)
            view?.updateTotalItemPrice(calculateAdjustableItemTotalPrice().toFloat().coerceAtLeast(0f), true)

            view?.disableIncreaseQty()
            view?.disableDecreasingQty()
            view?.disableAdjustButton()
            view?.disableCustomInputEditTextView()
            view?.updateAdjustPriceButtonText()
        }
    }

    private fun decideForNonWeightedItems(e: Editable?) {
        if(!e.isNullOrEmpty() && !e.startsWith(".")) {
            /* if new price is specified and price value is not empty*/
            newItemPrice = e.toString().toDouble()
            view?.updateAdjustedItemPrice(newItemPrice!!.toFloat())
            view?.updateTotalItemPrice(calculateNonAdjustableItemTotalPrice(), false)

            // Minus is enabled only above 1, so stepping down with the button stops at 1.
            if (newItemQty > 1) view?.enabledDecreasingQty() else view?.disableDecreasingQty()

            view?.enabledIncreaseQty()
            view?.enableAdjustButton()
            view?.enabledCustomInputEditTextView()
        }
        else {
            /* if new price is not specified */
            newItemPrice = order.itemPrice.toDoubleOrNull()
            // Clearing the price also drops any quantity change back to the baseline.
            newItemQty = currentItemQty!!
            view?.updateQtyCountTextView(newItemQty.toString())
            view?.showQuantityCountTextView()
            view?.updateAdjustedItemPrice(0f)
            view?.updateTotalItemPrice(calculateNonAdjustableItemTotalPrice(), false)

            view?.disableIncreaseQty()
            view?.disableDecreasingQty()
            view?.disableAdjustButton()
            view?.disableCustomInputEditTextView()
            view?.updateAdjustPriceButtonText()
        }
    }

    /**
     * A typed weight replaces currentItemWeight directly instead of stepping it.
     */
    fun afterWeightTextChanged(e: Editable?) {
        if(!e.isNullOrEmpty() && !e.startsWith(".")) {
            hasWeightChanged = true
            currentItemWeight  = e.toString().toDouble()

            // this will update the weight/qty text view
            view?.updateQtyCountTextView(GeneralUtils.formatAdjustableItemDoubleMeasurement(currentItemWeight, measurementUnit ?:
            MEASUREMENT_UNIT_IN_KG_UPPER_CASE))
            view?.updateTotalItemPrice(calculateAdjustableItemTotalPrice().toFloat().coerceAtLeast(0f), true)

            // Exact equality here; the label returns only when the typed weight equals the
            // baseline.
            if (adjustmentValue == currentItemWeight)
                view?.showQuantityCountTextView()

            view?.updateAdjustPriceAndWeightButtonText()
        }
        else {
            hasWeightChanged = false
            currentItemWeight  = adjustmentValue

            view?.updateQtyCountTextView(GeneralUtils.formatAdjustableItemDoubleMeasurement(adjustmentValue.coerceAtLeast(0.0), measurementUnit ?:
            MEASUREMENT_UNIT_IN_KG_UPPER_CASE))

            view?.updateQtyChangesMade()

            // Compares the unit price against initialItemPrice, which holds the order's
            // finalTotal; when it is larger, the cached total from the price watcher is shown
            // instead of a fresh calculation.
            if (newItemPrice!! > initialItemPrice!!) {
                view?.updateTotalItemPrice(totalWeightedItem.toFloat(), true)
            }
            else {
                view?.updateTotalItemPrice(calculateAdjustableItemTotalPrice().toFloat().coerceAtLeast(0f), true)
            }
            view?.updateAdjustPriceButtonText()
        }
    }

    fun onPlusClick() {
        if (isAdjustable) {
            increaseWeight()
        }
        else {
            increaseQty()
        }
    }

    fun onMinusClick() {
        if (isAdjustable) {
            decreaseWeight()
        }
        else {
            decreaseQty()
        }
    }

    private fun decreaseQty() {
        // There is no lower bound here; it relies on minus being disabled at 1.
        newItemQty = newItemQty.dec()

        view?.updateQtyCountTextView(newItemQty.toString())
        view?.updateTotalItemPrice(calculateNonAdjustableItemTotalPrice(), false)

        // Example: baseline 3, minus gives 2 < 3, so the label hides and the button offers price
        // and quantity; plus back to 3 shows the label and price-only text again.
        if (newItemQty < currentItemQty!!) {
            view?.hideQuantityCountTextView()
            view?.updateAdjustPriceAndQtyButtonText()
        }
        if (currentItemQty == newItemQty) {
            view?.showQuantityCountTextView()
            view?.updateAdjustPriceButtonText()
        }
        if (newItemQty == 1) {
            view?.disableDecreasingQty()
        }
    }

    private fun increaseQty() {
        newItemQty = newItemQty.inc()

        view?.updateQtyCountTextView(newItemQty.toString())
        view?.updateTotalItemPrice(calculateNonAdjustableItemTotalPrice(), false)

        if (newItemQty > currentItemQty!!) {
            view?.hideQuantityCountTextView()
            view?.updateAdjustPriceAndQtyButtonText()
        }
        if (currentItemQty == newItemQty) {
            view?.showQuantityCountTextView()
            view?.updateAdjustPriceButtonText()
        }
        if (newItemQty > 1) {
            view?.enabledDecreasingQty()
        }
    }

    private fun increaseWeight() {
        // Adds one step: 0.1 for kg, otherwise 50.0.
        currentItemWeight = currentItemWeight.plus(newItemWight)
        view?.updateQtyCountTextView(GeneralUtils.formatAdjustableItemDoubleMeasurement(currentItemWeight, measurementUnit ?:
        MEASUREMENT_UNIT_IN_KG_UPPER_CASE))
        view?.updateTotalItemPrice(calculateAdjustableItemTotalPrice().toFloat().coerceAtLeast(0f), true)

        if (currentItemWeight > adjustmentValue) {
            view?.hideQuantityCountTextView()
            view?.updateAdjustPriceAndWeightButtonText()
        }
        // A tolerance is used because repeated steps drift; for example 0.5 + 0.1 - 0.1 gives
        // 0.49999999999999994, not 0.5.
        if (abs(adjustmentValue - currentItemWeight) < 1e-9) {
            view?.showQuantityCountTextView()
            view?.updateAdjustPriceButtonText()
        }
        // Minus comes back once the weight is above one step.
        if (currentItemWeight > newItemWight) {
            view?.enabledDecreasingQty()
        }
    }

    private fun decreaseWeight() {
        // Subtracts one step without a floor; the minus button is disabled at the bottom below.
        currentItemWeight = currentItemWeight.minus(newItemWight)
        view?.updateQtyCountTextView(GeneralUtils.formatAdjustableItemDoubleMeasurement(currentItemWeight, measurementUnit ?:
        MEASUREMENT_UNIT_IN_KG_UPPER_CASE))
        view?.updateTotalItemPrice(calculateAdjustableItemTotalPrice().toFloat().coerceAtLeast(0f), true)

        if (currentItemWeight < adjustmentValue) {
            view?.hideQuantityCountTextView()
            view?.updateAdjustPriceAndWeightButtonText()
        }
        if (abs(adjustmentValue - currentItemWeight) < 1e-9) {
            view?.showQuantityCountTextView()
            view?.updateAdjustPriceButtonText()
        }
        // The weight is compared after round(1) so drift like 0.10000000000000003 still counts as
        // one step and disables minus.
        if (currentItemWeight.round(1) <= newItemWight) {
            view?.disableDecreasingQty()
        }
    }

    /**
     * Unit price times quantity, clamped at 0; for example 2.5 * 4 = 10.0.
     */
    private fun calculateNonAdjustableItemTotalPrice(): Float { return (newItemPrice!! * newItemQty).toFloat().coerceAtLeast(0f) }

    /**
     * Scales the price by the ratio of current weight to the item's measurementValue, so the price
     * is treated as the price per measurementValue.
     */
    private fun calculateAdjustableItemTotalPrice(): Double {
        val percent = (currentItemWeight / initialItemWeight)
        return percent * newItemPrice!!
    }

    fun isWeightedItem() : Boolean { return isAdjustable }

    fun getItemNewPrice(): Double { return newItemPrice!! }

    /**
     * Returns 0 when the quantity equals the order's finalQuantity/quantity, signalling no
     * quantity change.
     */
    fun getItemNewQuantity(): Int {
        val adjustedQty = order.finalQuantity ?: order.quantity
        return if(newItemQty != adjustedQty) newItemQty else 0
    }

    /**
     * Recomputes the baseline from the order and returns 0.0 when the current weight is within
     * 1e-9 of it; otherwise it returns the new weight.
     */
    fun getItemNewWeight(): Double {
        val adjustedWeight = try { getAdjustmentValue(order)
        } catch (e: Exception) { 0.0 }
        return if (abs(adjustedWeight - currentItemWeight) < 1e-9) 0.0 else currentItemWeight }

    fun hasWeightChanged(): Boolean { return hasWeightChanged }

    /**
     * Weighted items report price and weight; all other items report price and quantity.
     */
    fun onConfirmChangesClick() {
        if (isAdjustable)  view?.priceAndWeightChanged(order, newItemPrice!!, getItemNewWeight())
        else                view?.priceAndQuantityChanged(order, getItemNewPrice(), getItemNewQuantity())
    }

    /**
     * finalAdjustmentValue takes precedence over adjustmentValue, and the result is 0.0 when both
     * are null.
     */
    private fun getAdjustmentValue(orderDetail: OrderDetail): Double {
        return when {
            orderDetail.finalAdjustmentValue != null    -> orderDetail.finalAdjustmentValue!!.toDouble()
            orderDetail.adjustmentValue != null         -> orderDetail.adjustmentValue!!.toDouble()
            else                                        -> 0.0
        }
    }
}
