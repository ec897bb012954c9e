/*
 * Holds the quantity being edited in a flow that only accepts non-null values of at least
 * MINIMUM_ITEM_QUANTITY. Increment and decrement step from the current value by stepSize, clamp
 * the result, and write it back through that flow.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editquantity

import com.belnotia.totersmerchant.portraitrevamp.flow.VetoableStateFlow
import com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.di.EditQuantityScope
import com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.di.InitialQuantity
import com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.di.StepSize
import javax.inject.Inject
import kotlin.ranges.ClosedRange

@EditQuantityScope
class EditQuantity @Inject constructor(
    @InitialQuantity initialQuantity: Double,
    @StepSize
    private val stepSize: Double,

) {

    val quantity: VetoableStateFlow<Double> = VetoableStateFlow(
        initialValue = initialQuantity,
        predicate = { it != null && it >= MINIMUM_ITEM_QUANTITY },
        corrector = { (it ?: 0.0).coerceAtLeast(MINIMUM_ITEM_QUANTITY) },
    )

    fun decrementQuantity(validRange: ClosedRange<Double>? = null) {
        val currentQuantity = quantity.value
        // An exact 0.0 leaves the value untouched, and a null value decrements from 1.0.
        if (currentQuantity == 0.0) return

        // BigDecimal built from the decimal text avoids binary rounding, so 1.3 - 0.1 gives 1.2
        // rather than 1.2000000000000002.
        val newQuantity = ((currentQuantity ?: MINIMUM_ITEM_QUANTITY).toBigDecimal() - stepSize.toBigDecimal()).toDouble()
        // The minimum is applied before the optional range. For example, 1.5 minus a step of 1.0
        // gives 0.5, which becomes 1.0.
        quantity.value = newQuantity.coerceAtLeast(MINIMUM_ITEM_QUANTITY)
            .let { if (validRange != null) it.coerceIn(validRange) else it }
    }

    fun incrementQuantity(validRange: ClosedRange<Double>? = null) {
        val currentQuantity = quantity.value ?: MINIMUM_ITEM_QUANTITY
        val newQuantity = (currentQuantity.toBigDecimal() + stepSize.toBigDecimal()).toDouble()
        // Unlike decrement, only the optional range bounds the result.
        quantity.value = newQuantity.let { if (validRange != null) it.coerceIn(validRange) else it }
    }

    companion object {
        const val MINIMUM_ITEM_QUANTITY = 1.0
    }
}
