/*
 * Shows Bluetooth devices in a RecyclerView, one row per device, and passes the tapped device to
 * the listener given at construction. Rows read the list passed in, so the adapter shows whatever
 * that list holds.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.bluetoothSelector

import android.bluetooth.BluetoothDevice
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.utils.widgets.CustomTextView

class BluetoothSelectorAdapter(val items: ArrayList<BluetoothDevice>, val listener: BluetoothItemSelectedListener): RecyclerView.Adapter<BluetoothSelectorAdapter.ItemsViewHolder>() {

    inner class ItemsViewHolder(val view: View): RecyclerView.ViewHolder(view) {

        fun bind(item: BluetoothDevice) {
            // A device whose name is null shows as blank text.
            view.findViewById<CustomTextView>(R.id.txtBluetoothItem).text = item.name ?: ""
            // The click handler is set again on every bind, so a recycled row reports the device
            // it now shows, not the one it showed before.
            view.findViewById<CustomTextView>(R.id.txtBluetoothItem).setOnClickListener {
                listener.bluetoothSelected(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BluetoothSelectorAdapter.ItemsViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_bluetooth_selector, parent, false)
        return ItemsViewHolder(view)
    }

    override fun onBindViewHolder(holder: BluetoothSelectorAdapter.ItemsViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount() = items.size
}
