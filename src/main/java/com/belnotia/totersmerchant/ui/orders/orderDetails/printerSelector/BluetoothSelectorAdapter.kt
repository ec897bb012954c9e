/*
 * Shows a list of Bluetooth devices as clickable text rows and reports the tapped device to the
 * listener passed in at construction.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.printerSelector

import android.bluetooth.BluetoothDevice
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.databinding.RowBluetoothSelectorBinding

/**
 * The adapter reads items directly, so changes its owner makes to that list appear only after the
 * RecyclerView is told to rebind.
 */
class BluetoothSelectorAdapter(val items: ArrayList<BluetoothDevice>, val listener: BluetoothItemSelectedListener) :
        RecyclerView.Adapter<BluetoothSelectorAdapter.ItemsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemsViewHolder {
        val binding = RowBluetoothSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    inner class ItemsViewHolder(private val itemBinding: RowBluetoothSelectorBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: BluetoothDevice) {
            itemBinding.apply {
                // Text shows the name when both address and name are present; otherwise the row
                // shows the device address.
                if (item.address != null && item.name != null) {
                    txtBluetoothItem.text = item.name.toString()
                } else {
                    txtBluetoothItem.text = item.address
                }
                // The listener is set on the text view, not the whole row, so only taps on the
                // text report the device. It is set again on every bind, so a recycled row reports
                // its current device.
                txtBluetoothItem.setOnClickListener {
                    listener.bluetoothSelected(item)
                }
            }
        }

    }

}
