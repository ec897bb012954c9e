package com.belnotia.totersmerchant.ui.orders.orderDetails

import androidx.test.core.app.ApplicationProvider
import com.belnotia.totersmerchant.data.model.common.Item
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetailsCategory
import com.belnotia.totersmerchant.data.model.orders.orderDetails.Orders
import com.belnotia.totersmerchant.data.model.orders.orderDetails.ReplacementStrategy
import com.belnotia.totersmerchant.di.Service
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Totals of a modified order, and the replacement strategies sent for it. */
@RunWith(RobolectricTestRunner::class)
class OrderModificationRulesTest {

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
        val manager = OrderDetailsListingManager(ApplicationProvider.getApplicationContext())
        manager.generateOrderDetailsItems(orders)
        assertEquals(9.0, manager.calculateTotal(), 0.001)

        manager.handleItemDeleted(milk)
        assertEquals(5.0, manager.calculateTotal(), 0.001)

        manager.handleItemUndo(milk)
        assertEquals(9.0, manager.calculateTotal(), 0.001)
    }

    @Test
    fun localStrategiesAreSentUnderTheirApiNames() {
        val adjusted = detail(1, 3.0, 1, adjustable = true).apply {
            setNewReplacementStrategy(ReplacementStrategy(ReplacementStrategy.ADJUST_LOCAL, 1, null).apply {
                setUnitPrice(3.0); setWeight(0.0); setWeightToReplace(0.5)
            })
        }
        val specific = detail(2, 1.0, 3).apply {
            setNewReplacementStrategy(ReplacementStrategy(ReplacementStrategy.SPECIFIC_LOCAL, 2, listOf(Item(id = 7), Item(id = 8))).apply {
                setQuantityToReplace(2)
            })
        }
        val untouched = detail(3, 1.0, 1)
        val presenter = OrderDetailsPresenter(null, ApplicationProvider.getApplicationContext(), Service(null), OrderDatum())

        val strategies = presenter.generateReplacementApiResponse(arrayListOf(adjusted, specific, untouched))
            .getAsJsonArray("strategies")

        assertEquals(2, strategies.size())
        val first = strategies[0].asJsonObject
        assertEquals(ReplacementStrategy.ADJUST, first["type"].asString)
        assertEquals(3.0, first["unit_price"].asDouble, 0.0)
        assertEquals(0.5, first["weight_to_replace"].asDouble, 0.0)
        assertFalse(first.has("weight"))
        assertFalse(first.has("quantity_to_replace"))
        val second = strategies[1].asJsonObject
        assertEquals(ReplacementStrategy.SPECIFIC, second["type"].asString)
        assertEquals(2, second["order_detail_id"].asInt)
        assertEquals("[7,8]", second["item_ids"].toString())
        assertEquals(2, second["quantity_to_replace"].asInt)
    }
}
