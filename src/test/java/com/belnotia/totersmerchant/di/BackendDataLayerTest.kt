/*
 * Exercises the app's data layer as its Hilt component wires it, against the backend replacement,
 * after a fresh install each time. singleton fetches a provider field from the generated component
 * by reflection, so the test uses the same Service and OrderRepository instances as the app. logIn
 * stores the returned user as the session, which the later calls need. The tests check login,
 * reading orders through the repository, approving an order and marking it ready, and changing an
 * item's availability.
 */
package com.belnotia.totersmerchant.di

import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderRepository
import com.belnotia.totersmerchant.testing.AppDriver
import com.google.gson.JsonObject
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's own data layer, as the Hilt component joins it, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class BackendDataLayerTest {

    @Before
    fun setUp() = AppDriver.freshInstall()

    /** A singleton of the app's Hilt component, by the name of its provider there. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> singleton(provider: String): T {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent()
        // The field name must match the generated component exactly, or getDeclaredField throws
        // NoSuchFieldException.
        val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
        return (field.get(component) as Provider<T>).get()
    }

    /**
     * The provider is asked again on each access.
     */
    private val service: Service get() = singleton("providesServiceProvider")

    /** Logs in as the login screen does: the user becomes the session. */
    private fun logIn() = MerchantSessionManager.setSession(
        service.loginUser("retailer@example.com", "secret123").blockingGet().data.user
    )

    @Test
    fun loginChecksThePassword() {
        // runCatching keeps the refused login as a failed Result. If the login succeeded,
        // exceptionOrNull()!! below would fail.
        val refused = runCatching { service.loginUser("retailer@example.com", "wrong").blockingGet() }
        // NetworkError must turn the refusal into a non-blank message.
        assertTrue(NetworkError(refused.exceptionOrNull()!!).getAppErrorMessage()!!.isNotBlank())

        logIn()
        assertNotNull(MerchantSessionManager.token)
        // The seeded account's store has id 1, and later calls pass that store id.
        assertEquals(1, MerchantSessionManager.store!!.id)
    }

    @Test
    fun theNewerUiReadsTheOrdersList() {
        logIn()
        val repository: OrderRepository = singleton("provideOrderRepositoryProvider")
        // The refresh starts the load, and the await suspends until the repository publishes a
        // result.
        repository.refreshAllOrders()
        // Fails with a timeout after 15 seconds if no result arrives.
        val orders = runBlocking { withTimeout(15000) { repository.awaitAllOrders() } }

        assertTrue(orders.valueOrNull()!!.any { it.id == 501 })
    }

    @Test
    fun approveThenReadyMovesANewOrderToReady() {
        logIn()
        service.approveOrder(501).blockingGet()
        service.readyOrder(501).blockingGet()

        // first throws if order 501 is missing from store 1's pending list.
        val order = service.fetchPendingOrders(1).blockingGet().ordersData.orders.data.first { it.id == 501 }
        assertTrue(order.isReady)
    }

    @Test
    fun anItemSetUnavailableReadsBackUnavailable() {
        logIn()
        // Only is_available is sent, as a JSON object body for store 1, item 101.
        service.updateStoreItem(1, 101, JsonObject().apply { addProperty("is_available", false) }).blockingGet()

        val item = service.getItem(101, 1) // (item, store), as the add-on replacement screen calls it
            .blockingGet().itemsData.items.single()
        assertFalse(item.storeItem!!.isAvailable)
    }
}
