/*
 * Prints an order's receipt asynchronously by fetching its HTML, converting it to a bitmap on the
 * image dispatcher and printing it on the printing dispatcher, then optionally marking the order
 * printed. A shared mutex lets only one conversion and print run at a time across calls, while
 * fetching stays outside the lock.
 */
package com.belnotia.totersmerchant.portraitrevamp.printing

import com.belnotia.totersmerchant.portraitrevamp.network.retrofit.NetworkService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class Printing(
    private val service: NetworkService,
    private val coroutineScope: CoroutineScope,
    private val printingDispatcher: CoroutineDispatcher,
    private val imageProcessingDispatcher: CoroutineDispatcher,
    private val htmlToBitmapConverter: HtmlToBitmapConverter,
    private val printerProvider: PrinterProvider
) {
    private val mutex = Mutex()

    fun print(orderId: Int, markAsPrinted: Boolean): Deferred<Result<Unit>> =
        coroutineScope.async {
            // A null body hits the !! and becomes a failed Result instead of throwing.
            val getReceiptHtmlResult = runCatching { service.getOrderReceipt(orderId)?.string()!! }
            if (getReceiptHtmlResult.isFailure)
                return@async getReceiptHtmlResult.map { }

            mutex.withLock {
                // Conversion errors propagate; only printing errors are wrapped in the result.
                val printReceiptResult = withContext(imageProcessingDispatcher) {
                    htmlToBitmapConverter.convert(getReceiptHtmlResult.getOrThrow())
                }.let {
                    if (it == null)
                        // Returning from inside withLock still releases the mutex.
                        return@async Result.failure(IllegalArgumentException("Bitmap is null"))

                    runCatching {
                        withContext(printingDispatcher) {
                            PrinterDiscovery.tryConnectToPairedDevices()
                            (printerProvider.get() ?: throw IllegalStateException("Printer is null")).print(it)
                        }
                    }
                }

                if (printReceiptResult.isFailure)
                    return@async printReceiptResult.map { }
            }

            // This runs only after a successful print, and it is not wrapped, so its exceptions
            // surface when the Deferred is awaited.
            if (markAsPrinted) service.setPrintReceiptStatus(orderId)
            Result.success(Unit)
        }
}
