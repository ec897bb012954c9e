/*
 * Supplies the current bitmap printer, or null when none exists.
 */
package com.belnotia.totersmerchant.portraitrevamp.printing

interface PrinterProvider {

    fun get(): BitmapPrinter?
}
