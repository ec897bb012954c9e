/*
 * Formats order quantities and per-item prices for display, and converts between a shown quantity
 * and a stored adjustment value. For adjustable items, the stored value is the quantity times the
 * measurement value. That makes adjustmentValueToQuantity and quantityToAdjustmentValue inverses
 * apart from floor rounding. Non-adjustable items pass through both conversions unchanged.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils

import android.content.Context
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.utils.GeneralUtils
import java.text.DecimalFormat
import kotlin.math.floor

object QuantityHelper {

    fun formatQuantity(
        quantity: Double,
        isAdjustable: Boolean,
        unit: String?,
    ): String {
        val pattern = StringBuilder()
            .append("%s")
            .apply {
                // Unit text is shown only for adjustable items that have a unit; otherwise the
                // number gets an x suffix, so 3.0 shows as 3x while an adjustable 1.5 with unit kg
                // shows as 1.5 kg.
                if (unit.isNullOrBlank() || !isAdjustable) {
                    append("x")
                } else {
                    append(" ")
                    append(unit)
                }
            }
            .toString()

        // Grouping plus at most two decimals, so 1234.567 prints as 1,234.57 in an English locale
        // and 3.0 prints as 3.
        return String.format(pattern, DecimalFormat("#,###.##").format(quantity))
    }

    fun formatPricePerItem(
        context: Context,
        price: Double,
        currencyRef: String?,
        unit: String?,
        unitCount: String?,
        unitsInPack: String?,
    ): String {
        val formattedPrice = GeneralUtils.formatPrice(price, context, currencyRef, true)

        if (unit.isNullOrBlank()) {
            return context.getString(R.string.price_per_item_1, formattedPrice)
        }

        val hasUnitCount = !unitCount.isNullOrBlank()
        val unitCountIsNumber = unitCount?.toDoubleOrNull() != null
        val unitCountValue = unitCount?.toDoubleOrNull() ?: 0.0

        return StringBuilder()
            .append(formattedPrice)
            .append("/ ")
            .apply {
                // The pack prefix needs a numeric unitCount: with unitsInPack 6, unitCount 2 and
                // unit kg the result is <price>/ 6 x 2kg.
                if (!unitsInPack.isNullOrBlank() && hasUnitCount && unitCountIsNumber) {
                    append(unitsInPack)
                    append(" x ")
                }
            }
            .apply {
                if (hasUnitCount) {
                    // Numeric counts above 1 are reformatted to drop trailing zeros (2.50 becomes
                    // 2.5); counts of 1 or less and non-numeric text are appended as given.
                    if (unitCountIsNumber && unitCountValue > 1.0) {
                        append(DecimalFormat("###.##").format(unitCountValue))
                    } else {
                        append(unitCount)
                    }
                }
            }
            .append(unit)
            .toString()
    }

    @JvmStatic
    fun adjustmentValueToQuantity(
        adjustmentValue: Double,
        measurementValue: Double,
        isAdjustable: Boolean,
        round: Boolean = true,
    ): Double {
        if (!isAdjustable) {
            return adjustmentValue
        }

        // Example: adjustmentValue 2500 with measurementValue 1000 gives 2.5, which becomes 2.0
        // when round is true.
        val value = adjustmentValue / measurementValue

        return if (round) floor(value) else value
    }

    @JvmStatic
    fun quantityToAdjustmentValue(
        quantity: Double,
        measurementValue: Double?,
        isAdjustable: Boolean,
    ): Double {
        if (!isAdjustable) {
            return quantity
        }

        // A null measurement value counts as 1, so the quantity is returned unchanged.
        return quantity * (measurementValue ?: 1.0)
    }

    @JvmStatic
    fun getStepSize(
        measurementValue: Double?,
        isAdjustable: Boolean,
    ): Double {
        if (measurementValue != null && isAdjustable) {
            // Adjustable items step by a tenth of their measurement, e.g. 0.5 for a measurement of
            // 5.0; everything else steps by whole units.
            return measurementValue / 10.0
        }

        return 1.0
    }
}
