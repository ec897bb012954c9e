/*
 * Shows Bluetooth devices in a RecyclerView list and reports which one the user taps. Devices
 * arrive one at a time through addItem, which skips any device already listed. Each row shows the
 * device name, and tapping the row hands that device to the optional callback given to the
 * constructor.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.dialogs

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.databinding.BluetoothDevicesAdapterListBinding

class BluetoothDevicesAdapter(val deviceSelectedCallback: DeviceSelectedCallback?) : RecyclerView.Adapter<BluetoothDevicesAdapter.ItemViewHolder>() {
    private val bluetoothDevicesNameList: ArrayList<BluetoothDevice> = ArrayList()
    private var mContext: Context? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        mContext = parent.context
        val binding =
            BluetoothDevicesAdapterListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val selectedBluetoothDevice: BluetoothDevice = bluetoothDevicesNameList[position]
        holder.bind(selectedBluetoothDevice)

    }

    override fun getItemCount(): Int {
        return bluetoothDevicesNameList.size
    }

    inner class ItemViewHolder(private val itemBinding: BluetoothDevicesAdapterListBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * On recent Android versions, reading the device name requires a runtime Bluetooth
         * permission; this annotation only silences the lint check and does not grant it.
         */
        @SuppressLint("MissingPermission")
        fun bind(selectedBluetoothDevice: BluetoothDevice) {
            itemBinding.itemNameTextView.text = selectedBluetoothDevice.name

            itemBinding.itemScanConstraintLayout.setOnClickListener {
                deviceSelectedCallback?.onDeviceClick(selectedBluetoothDevice)
            }
        }
    }

    interface DeviceSelectedCallback {
        fun onDeviceClick(device: BluetoothDevice)
    }

    /**
     * Duplicates are found with the list's contains, which relies on BluetoothDevice equality, so
     * a repeated device leaves the list and views unchanged. A new device rebinds every row rather
     * than inserting just one.
     */
    fun addItem(device: BluetoothDevice) {
        if (!bluetoothDevicesNameList.contains(device)) {
            bluetoothDevicesNameList.add(device)
            notifyDataSetChanged()
        }
    }
}
