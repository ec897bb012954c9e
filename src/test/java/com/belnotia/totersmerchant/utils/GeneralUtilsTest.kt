/*
 * Robolectric tests of GeneralUtils formatting: prices with grouped thousands and the currency
 * after or before, quantities in the app's language, and Lebanese pound rounding.
 */
package com.belnotia.totersmerchant.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GeneralUtilsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun pricesKeepTwoDecimalsAndGroupThousands() {
        assertEquals("1,234.5 LBP", GeneralUtils.formatPrice(1234.5, context, "LBP"))
        // reversed puts the currency first; 0.125 shows as 0.12, not 0.13.
        assertEquals("LBP 0.12", GeneralUtils.formatPrice(0.125, context, "LBP", reversed = true))
        assertEquals("1,500", GeneralUtils.formatEnglishPrice(1500f))
    }

    @Test
    fun quantitiesFollowTheAppLanguage() {
        LocaleHelper.setLocale(context, "en")
        assertEquals("2 x", GeneralUtils.formatItemCount(2))
        assertEquals("3x 0.5kg", GeneralUtils.formatItemMeasurement(3, "0.5", "kg"))
        LocaleHelper.setLocale(context, "ar")
        // Arabic shows the count in an Arabic-Indic digit; the next line restores English, since
        // the locale is shared with later tests.
        assertEquals("  x ٢", GeneralUtils.formatItemCount(2))
        LocaleHelper.setLocale(context, "en")
    }

    @Test
    fun lebanesePoundsRoundUpToTheNextQuarterThousand() {
        // 12,100 goes up to the next multiple of 250, 12,250; 12,000 is a multiple and stays.
        assertEquals(12_250.0, GeneralUtils.roundLebaneseCurrency(12_100.0), 0.0)
        assertEquals(13_000.0, GeneralUtils.roundLebaneseCurrency(12_900.0), 0.0)
        assertEquals(12_000.0, GeneralUtils.roundLebaneseCurrency(12_000.0), 0.0)
    }
}
