/*
 * Checks the order-detail arithmetic and the replacement payload directly on
 * OrderDetailsListingManager and OrderDetailsPresenter, using Robolectric's application as their
 * context. The private detail builder makes each order line, and the tests combine those lines in
 * different ways. The first test reads calculateTotal before a delete, after it and after an undo.
 * The second hands lines with new replacement strategies to generateReplacementApiResponse and
 * reads the "strategies" JSON array it returns.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails

import org.robolectric.RuntimeEnvironment
import com.belnotia.totersmerchant.data.model.common.Item
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetailsCategory
import com.belnotia.totersmerchant.data.model.orders.orderDetails.Orders
import com.belnotia.totersmerchant.data.model.orders.orderDetails.ReplacementStrategy
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.di.Service
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Totals of a modified order, and the replacement strategies sent for it. */
@RunWith(RobolectricTestRunner::class)
class OrderModificationRulesTest {

    /**
     * Each line's final total is price × quantity, so detail(1, 2.5, 2) totals 5.0. The item id is
     * 100 + id, so item ids and line ids never coincide. The addon categories are an empty list,
     * so no addon adds to a total.
     */
    private fun detail(id: Int, price: Double, quantity: Int, adjustable: Boolean = false) = OrderDetail().apply {
        setId(id)
        setItem(Item(id = 100 + id, title = "item $id", adjustable = adjustable))
        setItemPrice(price.toString())
        setQuantity(quantity)
        setFinalTotal(price * quantity)
        setOrderAddonsCategories(arrayListOf())
    }

    @Test
    fun deletedItemLeavesTheTotalAndUndoBringsItBack() {
        val bread = detail(1, 2.5, 2)
        val milk = detail(2, 4.0, 1)
        val orders = Orders().apply {
            setCategories(listOf(OrderDetailsCategory().apply { setCategory("dairy"); setOrderDetail(listOf(bread, milk)) }))
        }
        val manager = OrderDetailsListingManager(RuntimeEnvironment.getApplication())
        manager.generateOrderDetailsItems(orders)
        // Bread 2.5 × 2 plus milk 4.0 × 1 gives 9.0. The 0.001 delta absorbs floating-point
        // rounding.
        assertEquals(9.0, manager.calculateTotal(), 0.001)

        manager.handleItemDeleted(milk)
        // With milk deleted, only bread's 5.0 counts.
        assertEquals(5.0, manager.calculateTotal(), 0.001)

        // Undo is given the same milk object that was deleted, and the total returns to 9.0.
        manager.handleItemUndo(milk)
        assertEquals(9.0, manager.calculateTotal(), 0.001)
    }

    /**
     * Each local strategy goes out under its API name with the fields of its item kind; lines
     * without a new strategy are left out.
     */
    @Test
    fun localStrategiesAreSentUnderTheirApiNames() {
        // A new process starts with no strategies cached in the session.
        MerchantSessionManager.replacementStrategiesList.clear()
        val apples = detail(1, 3.0, 1).apply {
            // The default item is replaced by an adjustable one with a measurement value. The
            // ADJUST_LOCAL strategy's unit price 3.0 and weight 0.5 must come out unchanged.
            setItem(Item(id = 101, title = "apples", adjustable = true, _measurementValue = "1"))
            setNewReplacementStrategy(ReplacementStrategy(ReplacementStrategy.ADJUST_LOCAL, 1, null).apply {
                setUnitPrice(3.0); setWeightToReplace(0.5)
            })
        }
        val juice = detail(2, 1.0, 3).apply {
            setNewReplacementStrategy(ReplacementStrategy(ReplacementStrategy.SPECIFIC_LOCAL, 2, listOf(Item(id = 7), Item(id = 8))).apply {
                setQuantityToReplace(2)
            })
        }
        val cola = detail(3, 1.0, 1).apply {
            val suggestion = StoreItemsDatum().apply { setItem(Item(id = 9)) }
            setNewReplacementStrategy(ReplacementStrategy(ReplacementStrategy.BEST_MATCH_LOCAL, 3, null, listOf(suggestion)))
        }
        val untouched = detail(4, 1.0, 1)
        // The view and the service's argument are null. Only generateReplacementApiResponse is
        // called on this presenter.
        val presenter = OrderDetailsPresenter(null, RuntimeEnvironment.getApplication(), Service(null), OrderDatum())

        // Entries follow the order of the input lines. Untouched has no new strategy, so apples,
        // juice and cola give three entries.
        val strategies = presenter.generateReplacementApiResponse(arrayListOf(apples, juice, cola, untouched))
            .getAsJsonArray("strategies")

        assertEquals(3, strategies.size())
        val adjust = strategies[0].asJsonObject
        assertEquals(ReplacementStrategy.ADJUST, adjust["type"].asString)
        assertEquals(1, adjust["order_detail_id"].asInt)
        assertEquals(3.0, adjust["unit_price"].asDouble, 0.0)
        assertEquals(0.5, adjust["weight_to_replace"].asDouble, 0.0)
        // An adjust entry carries only the unit price and weight to replace, not weight or
        // quantity keys.
        assertFalse(adjust.has("weight"))
        assertFalse(adjust.has("quantity"))
        val specific = strategies[1].asJsonObject
        assertEquals(ReplacementStrategy.SPECIFIC, specific["type"].asString)
        // item_ids is a JSON array built from the ids of the strategy's items, 7 and 8.
        assertEquals("[7,8]", specific["item_ids"].toString())
        assertEquals(2, specific["quantity_to_replace"].asInt)
        assertFalse(specific.has("unit_price"))
        val bestMatch = strategies[2].asJsonObject
        // BEST_MATCH_LOCAL goes out as USER_APPROVAL. Its item_ids come from the suggestions'
        // items, here the single id 9.
        assertEquals(ReplacementStrategy.USER_APPROVAL, bestMatch["type"].asString)
        assertEquals("[9]", bestMatch["item_ids"].toString())
    }
}
