/*
 * Callback reporting which Bluetooth device the user picked from a list.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.printerSelector

import android.bluetooth.BluetoothDevice

interface BluetoothItemSelectedListener {
    fun bluetoothSelected(device: BluetoothDevice)
}
