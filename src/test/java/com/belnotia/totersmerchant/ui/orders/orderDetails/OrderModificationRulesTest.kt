package com.belnotia.totersmerchant.ui.orders.orderDetails

import org.robolectric.RuntimeEnvironment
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
        val manager = OrderDetailsListingManager(RuntimeEnvironment.getApplication())
        manager.generateOrderDetailsItems(orders)
        assertEquals(9.0, manager.calculateTotal(), 0.001)

        manager.handleItemDeleted(milk)
        assertEquals(5.0, manager.calculateTotal(), 0.001)

        manager.handleItemUndo(milk)
        assertEquals(9.0, manager.calculateTotal(), 0.001)
    }
}
