package com.belnotia.totersmerchant.utils.printer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.belnotia.totersmerchant.R
import org.greenrobot.eventbus.EventBus

/**
 * Turns the label printer's progress messages into EventBus events on the main thread:
 * [MSG_PRINT_START] posts [PrinterStartedPrintingEvent], [MSG_PRINT_ERROR] posts a
 * [PrinterErrorEvent] carrying the result set last.
 */
class MsgHandle(private val context: Context) : Handler(Looper.getMainLooper()) {

    private var result: String? = null

    /** The error text that the next [MSG_PRINT_ERROR] reports. */
    fun setResult(result: String?) {
        this.result = result
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            MSG_PRINT_START -> EventBus.getDefault().post(PrinterStartedPrintingEvent())
            MSG_PRINT_ERROR -> EventBus.getDefault().post(
                PrinterErrorEvent(result ?: context.getString(R.string.default_error_message))
            )
        }
    }

    class PrinterStartedPrintingEvent

    class PrinterErrorEvent(val message: String)

    companion object {
        const val MSG_PRINT_START = 10001
        private const val MSG_PRINT_ERROR = 10003
    }
}
