/*
 * Finds a paired Bluetooth printer, chooses a BitImageModePrinter subclass for it from its
 * hardware address, and holds that printer with its RFCOMM socket as shared singleton state that
 * get() hands out. init must run first to obtain the adapter; before that,
 * tryConnectToPairedDevices does nothing and hasPairedPrinters reports false. Each connect attempt
 * closes the previous socket before replacing the printer, unless the current socket already
 * reports connected. The socket is only created here, not connected.
 */
package com.belnotia.totersmerchant.portraitrevamp.printing

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import com.belnotia.totersmerchant.portraitrevamp.printing.bitmapprinters.BitImageModePrinter
import com.belnotia.totersmerchant.portraitrevamp.printing.bitmapprinters.BrotherBitmapPrinter
import com.belnotia.totersmerchant.portraitrevamp.printing.bitmapprinters.IposBitmapPrinter
import java.io.Closeable
import java.util.UUID
import okhttp3.internal.closeQuietly

object PrinterDiscovery : PrinterProvider {

    private const val PRINTER_MAJOR_DEVICE_CLASS = BluetoothClass.Device.Major.IMAGING
    private const val IPOS_PRINTER_ADDRESS = "00:AA:11:BB:22:CC"
    private const val BROTHER_MANUFACTURER_PREFIX = "66:22"
    private const val SUNMI_PRINTER_ADDRESS = "00:11:22:33:44:55"
    private val IPOS_PRINTER_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")

    private var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * Written only by tryConnectToPairedDevices.
     */
    private var device: BluetoothDevice? = null
    private var printer: BitImageModePrinter? = null

    fun init(context: Context) {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothAdapter = bluetoothManager.adapter
    }

    fun tryConnectToPairedDevices() {
        // Bluetooth is off or init has not run, so any existing printer is left as it is.
        if (bluetoothAdapter?.isEnabled != true) {
            return
        }

        if (isConnected()) {
            return
        }

        // Only the first bonded device matching a known address pattern is used. If none matches,
        // device and then printer become null.
        device = bluetoothAdapter?.bondedDevices?.firstOrNull {
            isPrinter(it)
        }

        // Closes the old socket before it is replaced, so it is not left open.
        printer?.bluetoothSocket?.run(Closeable::closeQuietly)

        printer = device?.let(::createPrinter)
    }

    fun isConnected(): Boolean {
        return printer?.bluetoothSocket?.isConnected == true
    }

    fun hasPairedPrinters(): Boolean {
        return bluetoothAdapter
            ?.bondedDevices
            ?.filter(::isPrinter)
            ?.isNotEmpty()
            ?: false
    }

    private fun createPrinter(bluetoothDevice: BluetoothDevice): BitImageModePrinter? {
        // iPos and Sunmi addresses share one printer class and UUID. The null branch is not
        // reached from tryConnectToPairedDevices, which only passes devices isPrinter accepted.
        val printer = if (isIpos(bluetoothDevice) || isSunmi(bluetoothDevice)) {
            IposBitmapPrinter()
        } else if (isBrother(bluetoothDevice)) {
            BrotherBitmapPrinter()
        } else {
            null
        }

        printer?.bluetoothSocket = bluetoothDevice.createInsecureRfcommSocketToServiceRecord(
            getConnectionUUID(bluetoothDevice)
        )

        return printer
    }

    private fun getConnectionUUID(bluetoothDevice: BluetoothDevice): UUID {
        return if (isIpos(bluetoothDevice) || isSunmi(bluetoothDevice)) {
            IPOS_PRINTER_UUID
        } else {
            // Brother devices connect using the first service UUID the device reports.
            bluetoothDevice.uuids.first().uuid
        }
    }

    private fun isPrinter(bluetoothDevice: BluetoothDevice): Boolean {
        return isIpos(bluetoothDevice) ||
                isBrother(bluetoothDevice) ||
                isSunmi(bluetoothDevice)
    }

    private fun isIpos(bluetoothDevice: BluetoothDevice): Boolean {
        // Matches anywhere in the address, while the Brother and Sunmi checks match only a prefix.
        return bluetoothDevice.address.contains(IPOS_PRINTER_ADDRESS)
    }

    private fun isBrother(bluetoothDevice: BluetoothDevice): Boolean {
        return bluetoothDevice.address.startsWith(BROTHER_MANUFACTURER_PREFIX)
    }

    private fun isSunmi(bluetoothDevice: BluetoothDevice): Boolean {
        return bluetoothDevice.address.startsWith(SUNMI_PRINTER_ADDRESS)
    }

    /**
     * Null until a matching paired printer has been set up.
     */
    override fun get(): BitmapPrinter? {
        return printer
    }
}
