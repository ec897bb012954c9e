/*
 * Exercises the settings screen opened from the drawer of the new main screen, after a fresh
 * install and a login from the start as a retailer. openSettings is the shared entry point and
 * returns the settings activity AppDriver moves to. The language test changes the language three
 * times and follows each restart through the splash screen back to main and settings. The other
 * tests check that the two switches and the chosen QR printer still show when settings is
 * reopened.
 */
package com.belnotia.totersmerchant.ui.settings

import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.testing.tap
import com.belnotia.totersmerchant.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.belnotia.totersmerchant.portraitrevamp.ui.main.MainActivity as NewMainActivity

/** Settings from the main screen's drawer: language, the two switches, the QR printer. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    private lateinit var main: NewMainActivity

    @Before
    fun setUp() {
        AppDriver.freshInstall()
        main = AppDriver.next(AppDriver.logInFromStart("retailer@example.com"), NewMainActivity::class.java)
    }

    private fun openSettings(): SettingsActivity {
        AppDriver.drawerItem(main, R.id.nav_settings)
        return AppDriver.next(main, SettingsActivity::class.java)
    }

    @Test
    fun languageChangeRestartsTheAppInIt() {
        var settings = openSettings()
        // Each pair gives one text expected on the main screen and one expected on settings in the
        // chosen language. The loop ends on Badini, and "ckb" is the language checked afterwards.
        for ((button, texts) in listOf(R.id.btn_arabic to ("الطلبات الحالية" to "عرض الصور"),
                R.id.btn_kurdish_sorani to ("داواکارییە ئێستاییەکان" to "پیشاندانی وێنەکان"),
                R.id.btn_kurdish_badini to ("داخوازێن نوکە" to "نیشاندانا وێنەیان"))) {
            AppDriver.click(settings, button)
            val splash = AppDriver.next(settings, SplashActivity::class.java)
            // main is reassigned so the next openSettings uses the restarted main screen.
            main = AppDriver.next(splash, NewMainActivity::class.java)
            AppDriver.waitForText(main, texts.first)
            settings = openSettings()
            AppDriver.waitForText(settings, texts.second)
        }
        assertEquals("ckb", settings.resources.configuration.locales[0].language)
    }

    @Test
    fun switchesKeepTheirState() {
        val settings = openSettings()
        // Each switch is tapped once, and a new settings instance must then show both off.
        settings.findViewById<Switch>(R.id.images_switch).tap()
        settings.findViewById<Switch>(R.id.printing_price_switch).tap()
        // Finishing makes the next openSettings start a new instance instead of returning this
        // one.
        settings.finish()
        val again = openSettings()
        assertFalse(again.findViewById<Switch>(R.id.images_switch).isChecked)
        assertFalse(again.findViewById<Switch>(R.id.printing_price_switch).isChecked)
    }

    @Test
    fun chosenQrPrinterIsSaved() {
        val settings = openSettings()
        AppDriver.click(settings, R.id.qrPrintersRl)
        var dialog: DialogFragment? = null
        AppDriver.waitUntil("the printers") {
            // The dialog is found by its tag and counts only once its view exists.
            dialog = settings.supportFragmentManager.findFragmentByTag("QrPrinterSelectorDialogFragment") as DialogFragment?
            dialog?.view != null
        }
        val list = dialog!!.requireView().findViewById<RecyclerView>(R.id.printerRecyclerView)
        // Measuring and laying the list out by hand gives it child rows, so getChildAt(0) returns
        // the first printer.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        val row = list.getChildAt(0)
        assertEquals("Counter printer", row.findViewById<TextView>(R.id.printer_connectivity_name).text.toString())
        row.tap()
        AppDriver.waitForText(settings, "Counter printer")
        // The choice is stored in MerchantSessionManager, and a newly opened settings screen shows
        // it as well.
        assertEquals("Counter printer", MerchantSessionManager.getPrinter()!!.printerName)
        AppDriver.waitForText(openSettings(), "Counter printer")
    }
}
