/*
 * Covers adding a delivery address from the wizard's address step. open() walks the wizard with a
 * fixed customer and 25000 and opens CreateNewAddressActivity, keeping its controller in
 * createScreen for lifecycle calls. The main test simulates a GPS fix and picks it on MapActivity,
 * then fills the form and saves it. Each finished screen's result is handed back to the one before
 * it, and the test checks the saved address and the request that uses it. The other tests cover
 * the required street and the removal of location listeners once both screens are destroyed.
 */
package com.belnotia.totersmerchant.ui.requestAToter.selectAddress.createNewAddress

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.ui.map.MapActivity
import com.belnotia.totersmerchant.ui.requestAToter.RequestToterActivity
import com.belnotia.totersmerchant.ui.requestAToter.tapFirstRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.belnotia.totersmerchant.ui.main.MainActivity as OldMainActivity

/** A new delivery address from the wizard's address step, its position picked on the map. */
@RunWith(RobolectricTestRunner::class)
class CreateNewAddressActivityTest {

    @Before
    fun setUp() = AppDriver.freshInstall()

    private lateinit var main: OldMainActivity
    private lateinit var createScreen: ActivityController<CreateNewAddressActivity>

    /** The wizard for Nour Hamdan, 25000 LBP as soon as possible, at its address step → "create". */
    private fun open(): Pair<RequestToterActivity, CreateNewAddressActivity> {
        main = AppDriver.logInTo("replacements@example.com", OldMainActivity::class.java)
        AppDriver.click(main, R.id.btn_request_toter)
        val wizard = AppDriver.next(main, RequestToterActivity::class.java)
        AppDriver.type(wizard, R.id.et_search, "70111222")
        AppDriver.click(wizard, R.id.view_search)
        tapFirstRow(wizard, "Nour Hamdan")
        AppDriver.click(wizard, R.id.btn_next)
        AppDriver.type(wizard, R.id.et_custom_charge, "25000")
        AppDriver.click(wizard, R.id.btn_next)
        // Waiting for "New address" makes sure the address step has loaded before its create
        // button is tapped.
        AppDriver.waitForText(wizard, "New address")
        AppDriver.click(wizard, R.id.btn_create_item)
        createScreen = AppDriver.nextController(wizard, CreateNewAddressActivity::class.java)
        val create = createScreen.get()
        // The country prefix "LB +961" appearing is taken as the sign the form is ready.
        AppDriver.waitForText(create, "LB +961")
        return wizard to create
    }

    private fun fill(create: CreateNewAddressActivity, street: String) {
        AppDriver.type(create, R.id.et_nickname, "Work")
        AppDriver.type(create, R.id.et_street, street)
        AppDriver.type(create, R.id.et_building, "Cedar tower")
        AppDriver.type(create, R.id.et_apartment, "7")
        // The phone is typed without a country code; the saved address is expected to hold
        // "+96170999888".
        AppDriver.type(create, R.id.et_phone_number, "70999888")
    }

    @Test
    fun createsTheAddressAtThePositionPickedOnTheMapAndRequestsTheDriver() {
        val (wizard, create) = open()
        // The device's position becomes known once the address screen is open: only the map gives it.
        val locations = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The fix is simulated only after the address screen is open. The saved latitude and
        // longitude must equal these two values.
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 33.8938; longitude = 35.5018; time = System.currentTimeMillis()
        })
        AppDriver.click(create, R.id.btn_select_address)
        val map = AppDriver.next(create, MapActivity::class.java)
        AppDriver.click(map, R.id.fb_track)
        AppDriver.click(map, R.id.confirm)
        // The map's result reaches the address screen before the form is filled, and this test
        // keeps that order.
        AppDriver.deliverResult(create, map)
        fill(create, "Verdun street")
        AppDriver.click(create, R.id.btn_next)
        AppDriver.waitUntil("the address") { create.isFinishing }
        // After the address result is delivered, no further tap is made, yet the wizard is
        // expected to finish and request the driver.
        AppDriver.deliverResult(wizard, create)
        AppDriver.waitUntil("the request") { wizard.isFinishing }
        AppDriver.waitForText(main, "Delivery requested successfully")
        // The newly saved address is taken to be the last one in the customer's list.
        val saved = create.service.fetchCustomerAddresses(401, "1").blockingGet().data!!.addresses!!.last()
        assertEquals(listOf("Work", "Verdun street", "+96170999888", 33.8938, 35.5018),
            listOf(saved.nickname, saved.street, saved.phoneNumber, saved.lat, saved.lon))
        // The newest pending order must point at that new address.
        assertEquals(saved.id, create.service.fetchPendingOrders(1).blockingGet().ordersData.orders.data.maxBy { it.id }.addressId)
    }

    @Test
    fun anEmptyStreetIsRequired() {
        val (_, create) = open()
        fill(create, "")
        AppDriver.click(create, R.id.btn_next)
        // The error is read from the street EditText itself and must equal the required-field
        // string.
        assertEquals(create.getString(R.string.error_field_required), create.findViewById<android.widget.EditText>(R.id.et_street).error)
        assertFalse(create.isFinishing)
    }

    @Test
    fun closingTheAddressScreenAndItsMapStopsTheLocationUpdates() {
        val (_, create) = open()
        AppDriver.click(create, R.id.btn_select_address)
        val map = AppDriver.nextController(create, MapActivity::class.java)
        val locations = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // Location update listeners exist while the map is open, so the empty list below is a real
        // change.
        assertTrue(locations.locationUpdateListeners.isNotEmpty())
        // The map is destroyed first, then the address screen, and only after both is the listener
        // list expected to be empty.
        map.pause().stop().destroy()
        createScreen.pause().stop().destroy()
        assertEquals(emptyList<Any>(), locations.locationUpdateListeners)
    }
}
