/*
 * Checks the rules an order-line edit relies on without any UI. line builds an OrderDetail from
 * JSON shaped like the order details response. scope wraps it with a minimal order in an
 * OrderDetailModificationScope. sent serialises the scope's modification request and takes its
 * first item. The tests check the quantity stepper's steps and bounds, the price after edits, and
 * the fields the request carries before and after a removal.
 */
package com.belnotia.totersmerchant.portraitrevamp.repositories.orders

import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.orders.orderDetails.Orders
import com.belnotia.totersmerchant.portraitrevamp.model.Unavailable
import com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.EditQuantity
import com.belnotia.totersmerchant.portraitrevamp.utils.QuantityHelper
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.calculatePriceAfterModifications
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules an item edit rests on: the stepper's steps, the price after edits, the request sent. */
class OrderDetailModificationScopeTest {

    private val gson = Gson()

    /** An order line as the order details call returns it: [price] a unit, [weight] for items sold by weight. */
    private fun line(price: Double, measurement: String, adjustable: Boolean, quantity: Int, weight: String?) =
        gson.fromJson(
            """{"id": 7, "item_id": 106, "quantity": $quantity, "final_quantity": $quantity, "is_found": true,
               "adjustment_value": ${weight?.let { "\"$it\"" }}, "final_adjustment_value": ${weight?.let { "\"$it\"" }},
               "additional_charge": 0, "final_total": $price, "order_addons": [],
               "item": {"id": 106, "ref": "Apples", "measurement_unit": "kg", "measurement_value": "$measurement", "is_adjustable": $adjustable},
               "store_item": {"item_id": 106, "store_id": 1, "unit_price": $price, "is_available": true, "is_visible": true}}""",
            OrderDetail::class.java
        )

    private fun scope(detail: OrderDetail): OrderDetailModificationScope {
        // Only the order fields the scope and request read are filled in.
        val order = gson.fromJson("""{"id": 503, "store_id": 1, "client": {"id": 401}, "currency": {"id": 1, "ref": "LBP"}}""", Orders::class.java)
        // Dispatchers.Unconfined runs coroutines the scope launches in the calling thread until
        // they first suspend, so setters take effect before the next line.
        return OrderDetailModificationScope(order, detail, CoroutineScope(Dispatchers.Unconfined))
    }

    private fun sent(scope: OrderDetailModificationScope): JsonObject =
        gson.toJsonTree(scope.createOrderModificationRequest()).asJsonObject.getAsJsonArray("items")[0].asJsonObject

    @Test
    fun theStepperMovesByTheMeasurementStepWithinItsBounds() {
        // Sold by 2 kg: a tenth of it a step; by the piece: one.
        val weight = EditQuantity(2.0, QuantityHelper.getStepSize(2.0, true))
        // A 2.0 measurement gives a 0.2 step, so one increment moves 2.0 to 2.2.
        weight.incrementQuantity()
        assertEquals(2.2, weight.quantity.value!!, 1e-9)
        val pieces = EditQuantity(1.0, QuantityHelper.getStepSize(0.5, false))
        // At 1.0 a decrement is refused, and the quantity stays at the lower bound.
        pieces.decrementQuantity()
        assertEquals(1.0, pieces.quantity.value!!, 1e-9)
        // 1.0 plus a step of 1 would be 2.0, but the range caps it at 1.5.
        pieces.incrementQuantity(1.0..1.5)
        assertEquals(1.5, pieces.quantity.value!!, 1e-9)
    }

    @Test
    fun thePriceFollowsQuantityWeightChargeAndRemoval() {
        val juice = line(2.5, "1", false, 1, null)
        // 2.5 a unit times quantity 2.0, plus the 3.0 charge, gives 8.0.
        assertEquals(8.0, juice.calculatePriceAfterModifications(false, 3.0, 2.0, emptyList(), null), 1e-9)
        // With the removal flag set, the quantity and charge edits no longer count: 2.5 rather
        // than 8.0.
        assertEquals(2.5, juice.calculatePriceAfterModifications(true, 3.0, 2.0, emptyList(), null), 1e-9)
        // 1.2 kg of apples at 3.0 for each 0.5 kg.
        val apples = line(3.0, "0.5", true, 2, "1.0")
        // 1.2 kg over a 0.5 measurement is 2.4 units, and 2.4 × 3.0 gives 7.2. The quantity of 2
        // from the line is not used.
        assertEquals(7.2, apples.calculatePriceAfterModifications(false, 0.0, 1.2, emptyList(), null), 1e-9)
    }

    @Test
    fun theRequestCarriesTheEditsAndTheRemoval() {
        val apples = scope(line(3.0, "0.5", true, 2, "1.0"))
        // 1.6 kg over a 0.5 step is 3.2, and the request below carries 3 as the whole quantity
        // beside the 1.6 weight.
        apples.setQuantity(1.6)
        apples.setAdditionalCharge(1.5)
        val edited = sent(apples)
        assertEquals(1.6, edited.get("adjustment_value").asDouble, 1e-9)
        assertEquals(3, edited.get("quantity").asInt)
        assertEquals(1.5, edited.get("additional_charge").asDouble, 1e-9)
        assertTrue(edited.get("is_found").asBoolean)
        // Weight and charge edits alone are not an availability change.
        assertFalse(apples.hasOrderItemAvailabilityDiffs())

        // Removing as unavailable flips is_found in the request and counts as an availability
        // change.
        apples.removeOrderItem(Unavailable())
        assertFalse(sent(apples).get("is_found").asBoolean)
        assertTrue(apples.hasOrderItemAvailabilityDiffs())
    }
}
