package com.belnotia.totersmerchant.utils.printer

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import java.io.IOException
import java.util.UUID

/**
 * Finds and connects the Bluetooth receipt printer of the older order screen.
 */
@SuppressLint("MissingPermission")
object BluetoothUtil {

    /** The serial port profile that receipt printers speak. */
    private val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")

    /** The built-in printer of the older iPOS devices. */
    private const val OLD_DEVICE_PRINTER_ADDRESS = "00:AA:11:BB:22:CC"

    /** The built-in printer found by the last [checkIfOldDevice], if any. */
    var builtInPrinterDevice: BluetoothDevice? = null

    /** Null when the device has no Bluetooth or it is switched off. */
    @Suppress("DEPRECATION")
    fun getBluetoothAdapter(): BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()?.takeIf { it.isEnabled }

    /** The paired devices, among which the user picks the printer. */
    fun getPairedDevices(bluetoothAdapter: BluetoothAdapter): ArrayList<BluetoothDevice>? {
        return bluetoothAdapter.bondedDevices?.let { ArrayList(it) }
    }

    /** True when a paired device is the built-in printer, which is then kept in [builtInPrinterDevice]. */
    fun checkIfOldDevice(pairedDevices: List<BluetoothDevice>?): Boolean {
        builtInPrinterDevice = pairedDevices?.firstOrNull { it.address == OLD_DEVICE_PRINTER_ADDRESS }
        return builtInPrinterDevice != null
    }

    /** A connected socket to the device; blocks while connecting. */
    @Throws(IOException::class)
    fun getSocket(bluetoothDevice: BluetoothDevice?): BluetoothSocket {
        bluetoothDevice ?: throw IOException("No printer selected")
        val socket = bluetoothDevice.createRfcommSocketToServiceRecord(SPP_UUID)
        try {
            socket.connect()
        } catch (e: IOException) {
            try {
                socket.close()
            } catch (closeError: IOException) {
                e.addSuppressed(closeError)
            }
            throw e
        }
        return socket
    }
}
