/*
 * Callback that receives the Bluetooth device a user tapped in a list.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.bluetoothSelector

import android.bluetooth.BluetoothDevice

interface BluetoothItemSelectedListener {

    fun bluetoothSelected(device: BluetoothDevice)
}
