/*
 * Prints one QR label per bag for an order over Wi-Fi and reports the result as a
 * PrinterErrorEvent on EventBus. printLabel builds the bitmaps on a background thread and stores
 * them and the label size in shared fields. startPrintThread then starts V4PrinterThread and a
 * 25-second watchdog that reports a connection error. The watchdog is cancelled when a MsgHandle
 * start or error event arrives, or by the printing thread when it succeeds. The timer, the error
 * flag and the label fields are shared by every job, so a new job replaces the previous job's
 * labels and watchdog.
 */
package com.belnotia.toterspicker.utils.printer

import android.content.Context
import android.graphics.Bitmap

import com.brother.ptouch.sdk.Printer
import com.brother.ptouch.sdk.PrinterInfo
import com.brother.sdk.lmprinter.Channel
import com.brother.sdk.lmprinter.OpenChannelError
import com.brother.sdk.lmprinter.PrintError
import com.brother.sdk.lmprinter.PrinterDriver
import com.brother.sdk.lmprinter.PrinterDriverGenerator
import com.brother.sdk.lmprinter.PrinterModel
import com.brother.sdk.lmprinter.setting.PrintSettings
import com.brother.sdk.lmprinter.setting.QLPrintSettings
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.utils.DateHelper
import com.belnotia.totersmerchant.utils.printer.MsgHandle
import com.belnotia.totersmerchant.utils.printer.QrCodeUtil

import java.util.Timer
import java.util.TimerTask

import org.apache.commons.lang3.EnumUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object PrinterUtil {

    /**
     * Used as both the watchdog delay and its period, in milliseconds: 25000 ms is 25 s.
     */
    private const val printingTimer: Long = 25000

    private var timer: Timer? = null
    /**
     * Shared failure flag, set by the watchdog and by the printing threads; a printing thread
     * reads it at the end of its run to decide whether to post success.
     */
    private var error = false

    /**
     * Written by printLabel before the printing thread starts; reading it before any job has set
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var listOfLabels: ArrayList<Bitmap>
    /**
     * Looked up by name among the QLPrintSettings.LabelSize constants; a name with no match gives
     * a null label size.
     */
    lateinit var labelSize: String

    /**
     * Returns at once. If order is null, nothing is generated or printed, although the handler and
     * the subscription are still set up.
     */
    fun printLabel(context: Context, order: OrderDatum?, nbOfBags: Int, address: String, labelSize: String) {

        val mHandle = MsgHandle(context)
        val printer = Printer()

        // Registering only once avoids EventBus's exception on a second registration of the same
        // subscriber.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }

        printer.setMessageHandle(mHandle, 10001)
        if(order != null) {
            Thread {
                val labels = ArrayList<Bitmap>()
                val clientName = "${order.client?.firstName} ${order.client?.lastName}"
                // createdAt and code must be non-null, or the !! throws on this background thread
                // and nothing is printed.
                val labelDate = DateHelper.getLabelDate("yyyy-MM-dd HH:mm:ss", order.createdAt!!)
                // one label per bag, numbered from 1
                for (i in 1..nbOfBags) {
                    val label = QrCodeUtil.generateQrCode(
                        context,
                        order.code!!,
                        clientName,
                        i,
                        labelDate
                    )
                    // A null bitmap is dropped, so fewer labels than bags can print. With nbOfBags
                    // 3, bags 1, 2 and 3 are generated; with 0, the list stays empty.
                    label?.let { labels.add(it) }

                }
                // Assigned only once the list is complete and before the printing thread starts,
                // so that thread never reads a half-built list from this job.
                listOfLabels = labels
                PrinterUtil.labelSize = labelSize

                startPrintThread(context, mHandle, address)

            }.start()

        }
    }

    /**
     * If context is null, no printing thread starts, but the watchdog still fires after 25 s and
     * reports a connection error.
     */
    private fun startPrintThread(context: Context?, mHandle: MsgHandle, address: String){

        val jobTimer = Timer()
        // The previous job's watchdog is cancelled before being replaced, so only the newest job's
        // watchdog can fire.
        timer?.cancel()
        timer = jobTimer
        val printTread = context?.let { V4PrinterThread(it, mHandle, address) }
        printTread?.start()

        // Reports a connection error when printing has not completed in time
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                val msg: String? = context?.getString(R.string.device_not_connected_to_the_printer_wifi_error)
                // Setting this makes a printing thread that finishes later skip its success event.
                error = true
                // (true, true) marks a connection failure; the message is empty when context is
                // null.
                EventBus.getDefault().post(PrinterErrorEvent(true, true, msg ?: ""))
                if(printTread != null){
                    // The printing thread checks for interruption only before it starts its work.
                    printTread.interrupt()
                }

                // This cancels the whole timer, so despite the fixed-rate schedule it fires once,
                // 25 s after start.
                jobTimer.cancel()
            }
        }

        timer?.scheduleAtFixedRate(task, printingTimer, printingTimer)
    }

    private fun clearPrinterInfo() {
        val printer = Printer()
        printer.setPrinterInfo(PrinterInfo())

    }

    /**
     * Runs on the main thread. Stopping the watchdog once printing starts keeps a slow print from
     * being reported as a connection failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MsgHandle.PrinterStartedPrintingEvent) {
        timer?.cancel()
    }

    /**
     * Re-posts the handler's error with connectionError false, so subscribers can tell a print
     * failure from the watchdog timeout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MsgHandle.PrinterErrorEvent) {
        timer?.cancel()
        EventBus.getDefault().post(PrinterErrorEvent(error = true, connectionError = false, message = event.message))
    }


    /**
     * Runs the same steps as V4PrinterThread below.
     */
    class PrinterConnectionThread(val context: Context, private val mHandle: MsgHandle, private val address: String) : Thread()
    {
        override fun run() {
            if (Thread.currentThread().isInterrupted) {
                return
            }
            val model = PrinterInfo.Model.QL_820NWB

            clearPrinterInfo()

            val channel: Channel = Channel.newWifiChannel(address)

            mHandle.sendMessage(mHandle.obtainMessage(MsgHandle.MSG_PRINT_START))

            error = false

            val openChannelResult = PrinterDriverGenerator.openChannel(channel)

            if (openChannelResult.error.code != OpenChannelError.ErrorCode.NoError) {
                error = true
                mHandle.setResult(openChannelResult.error.code.toString())
                mHandle.sendMessage(mHandle.obtainMessage(10003))
                return
            }

            val printerDriver: PrinterDriver? = openChannelResult.driver
            val printSettings = currentPrintSettings(
                PrinterModel.valueOf(
                    model.toString()
                )
            )

            try {
                for (i in listOfLabels){
                    val result: PrintError? = printerDriver?.printImage(i, printSettings)
                    if (result?.code != PrintError.ErrorCode.NoError) {
                        printerDriver?.closeChannel()
                        error = true
                        mHandle.setResult(result?.code.toString())
                        mHandle.sendMessage(mHandle.obtainMessage(10003))
                        return
                    }
                }

                printerDriver?.closeChannel()
            } catch (e: Throwable) {
                e.printStackTrace()
                error = true
                mHandle.setResult(e.toString())
                mHandle.sendMessage(mHandle.obtainMessage(10003))
                runCatching { printerDriver?.closeChannel() }
                return
            }

            if (!error) {
                timer?.cancel()
                EventBus.getDefault().post(PrinterErrorEvent(false, false, context.getString(R.string.error_message_none)))

            }
        }

        private fun currentPrintSettings(currentModel: PrinterModel): PrintSettings{
            val ql820Settings = QLPrintSettings(currentModel)
            ql820Settings.workPath = context.getExternalFilesDir(null)?.absolutePath
            ql820Settings.labelSize = EnumUtils.getEnumMap(QLPrintSettings.LabelSize::class.java)[labelSize]
            ql820Settings.setAutoCut(true)

            return ql820Settings
        }
    }

    /**
     * Opens a Wi-Fi channel to address, prints each bitmap in listOfLabels with auto-cut, and
     * closes the channel. It then posts a success event unless error has been set.
     */
    class V4PrinterThread(val context: Context, private val mHandle: MsgHandle, private val address: String) : Thread()
    {
        override fun run() {
            if (Thread.currentThread().isInterrupted) {
                return
            }
            // Converted through its string form to the PrinterModel constant of the same name;
            // valueOf throws if no constant has that name.
            val model = PrinterInfo.Model.QL_820NWB

            clearPrinterInfo()

            val channel: Channel = Channel.newWifiChannel(address)

            // Sent before connecting, so the handler receives the start message even when the
            // channel then fails to open.
            mHandle.sendMessage(mHandle.obtainMessage(MsgHandle.MSG_PRINT_START))

            // Cleared here so that a flag left over from an earlier job does not block this job's
            // success event.
            error = false

            val openChannelResult = PrinterDriverGenerator.openChannel(channel)

            // On failure, the code's name goes to the handler with message 10003, and the thread
            // ends without posting a PrinterErrorEvent itself.
            if (openChannelResult.error.code != OpenChannelError.ErrorCode.NoError) {
                error = true
                mHandle.setResult(openChannelResult.error.code.toString())
                mHandle.sendMessage(mHandle.obtainMessage(10003))
                return
            }

            val printerDriver: PrinterDriver? = openChannelResult.driver
            val printSettings = currentPrintSettings(
                PrinterModel.valueOf(
                    model.toString()
                )
            )

            try {
                // Stops at the first failing label: earlier labels have already printed and later
                // ones are skipped. A null driver gives a null result, and null != NoError counts
                // as a failure.
                for (i in listOfLabels){
                    val result: PrintError? = printerDriver?.printImage(i, printSettings)

                    if (result?.code != PrintError.ErrorCode.NoError) {
                        printerDriver?.closeChannel()
                        error = true
                        mHandle.setResult(result?.code.toString())
                        mHandle.sendMessage(mHandle.obtainMessage(10003))
                        return
                    }
                }

                printerDriver?.closeChannel()
            } catch (e: Throwable) {
                e.printStackTrace()
                error = true
                mHandle.setResult(e.toString())
                mHandle.sendMessage(mHandle.obtainMessage(10003))
                // runCatching keeps a second exception from closeChannel from escaping the thread
                // after the first failure.
                runCatching { printerDriver?.closeChannel() }
                return
            }

            // Every failure path above has already returned, so error can be true here only if the
            // watchdog set it meanwhile.
            if (!error) {
                timer?.cancel()
                EventBus.getDefault().post(PrinterErrorEvent(false, false, context.getString(R.string.error_message_none)))

            }
        }

        /**
         * workPath is the app's external files directory, or null when that storage is
         * unavailable.
         */
        private fun currentPrintSettings(currentModel: PrinterModel): PrintSettings{
            val ql820Settings = QLPrintSettings(currentModel)
            ql820Settings.workPath = context.getExternalFilesDir(null)?.absolutePath
            ql820Settings.labelSize = EnumUtils.getEnumMap(QLPrintSettings.LabelSize::class.java)[labelSize]
            ql820Settings.setAutoCut(true)

            return ql820Settings
        }
    }



    /**
     * (false, false) means success, (true, true) a watchdog timeout and (true, false) a print
     * error passed on from the handler.
     */
    class PrinterErrorEvent(var error: Boolean, var connectionError: Boolean, var message: String)

}
