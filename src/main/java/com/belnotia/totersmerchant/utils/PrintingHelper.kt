package com.belnotia.totersmerchant.utils

import android.bluetooth.BluetoothSocket
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.StaticLayout
import android.text.TextPaint
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.orderDetails.Orders
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.portraitrevamp.printing.bitmapprinters.BrotherBitmapPrinter
import com.belnotia.totersmerchant.portraitrevamp.printing.bitmapprinters.IposBitmapPrinter
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Prints an order's receipt, drawn here from the order, on the Bluetooth printer of the older
 * order screen. The receipt goes out as an ESC/POS bit image, as the newer screens print theirs.
 */
object PrintingHelper {

    private const val RECEIPT_WIDTH = 384
    private const val TEXT_SIZE = 24f
    private val PAPER_CUT = byteArrayOf(0x1d, 0x56, 0x01)

    /**
     * Prints off the main thread. The built-in printer of the older devices takes the iPOS
     * framing, any other printer plain ESC/POS. When there is no socket or writing fails,
     * onPrinterError runs on the main thread. cutPaper ends the receipt with a paper cut.
     */
    fun printBluetoothContent(
        order: Orders,
        socket: BluetoothSocket?,
        context: Context,
        cutPaper: Boolean,
        isOldDevice: Boolean,
        onPrinterError: () -> Unit
    ) {
        val receipt = drawReceipt(receiptText(context, order))
        CoroutineScope(Dispatchers.IO).launch {
            try {
                socket ?: throw IOException("No printer connected")
                val printer = if (isOldDevice) IposBitmapPrinter() else BrotherBitmapPrinter()
                printer.bluetoothSocket = socket
                printer.print(receipt)
                if (cutPaper) socket.outputStream.run { write(PAPER_CUT); flush() }
            } catch (e: IOException) {
                withContext(Dispatchers.Main) { onPrinterError() }
            }
        }
    }

    /**
     * The order code and time, then each category with its items; prices and the merchant total
     * only when price printing is on; then the customer's instructions.
     */
    private fun receiptText(context: Context, order: Orders): String {
        val withPrices = MerchantSessionManager.isPrintingPriceEnabled()
        val currency = order.currency?.ref ?: GeneralUtils.getCurrency()
        return buildString {
            appendLine(context.getString(R.string.order_number) + " " + (order.code ?: ""))
            order.createdAt?.let { appendLine(it) }
            order.categories?.forEach { category ->
                appendLine()
                category.category?.let { appendLine(it) }
                category.orderDetail?.forEach { detail ->
                    append("${detail.quantity} x ${detail.item?.title ?: detail.itemRef ?: ""}")
                    if (withPrices && detail.total != null) append("   ${detail.total} $currency")
                    appendLine()
                }
            }
            if (withPrices) {
                runCatching { order.merchantTotalValue }.getOrNull()?.let {
                    appendLine("--------")
                    appendLine(GeneralUtils.formatPrice(it, context, currency))
                }
            }
            if (!order.additionalInstructions.isNullOrBlank()) {
                appendLine()
                appendLine(order.additionalInstructions)
            }
        }
    }

    private fun drawReceipt(text: String): Bitmap {
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            textSize = TEXT_SIZE
        }
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, RECEIPT_WIDTH).build()
        val bitmap = Bitmap.createBitmap(RECEIPT_WIDTH, layout.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        layout.draw(canvas)
        return bitmap
    }
}
