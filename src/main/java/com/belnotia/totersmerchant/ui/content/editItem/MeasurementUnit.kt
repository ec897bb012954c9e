/*
 * Holds a unit's value and name; toString yields only the name.
 */
package com.belnotia.totersmerchant.ui.content.editItem

data class MeasurementUnit(val value: String, val name: String) {
    override fun toString(): String {
        return name
    }
}
