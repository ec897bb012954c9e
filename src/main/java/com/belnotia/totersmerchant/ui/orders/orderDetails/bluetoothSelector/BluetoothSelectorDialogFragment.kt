/*
 * Dialog that lists Bluetooth devices passed in through its arguments and forwards the one the
 * user picks. getInstance puts the devices in the argument bundle. onCreateView copies them into
 * the list before onViewCreated builds the adapter on that same list. A tap on a row reaches this
 * fragment through the adapter, which closes the dialog and then notifies the listener set by the
 * caller.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.bluetoothSelector

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment

class BluetoothSelectorDialogFragment: BaseDialogFragment(), BluetoothItemSelectedListener {

    private var adapter: BluetoothSelectorAdapter? = null
    private var list = arrayListOf<BluetoothDevice>()
    /**
     * The caller sets this after getInstance; while it is null, a selection only dismisses the
     * dialog.
     */
    var listener: BluetoothItemSelectedListener? = null

    companion object {

        fun getInstance(lists: ArrayList<BluetoothDevice>): BluetoothSelectorDialogFragment {
            val fragment = BluetoothSelectorDialogFragment()
            val bundle = Bundle()
            // BluetoothDevice is Parcelable, so the list can travel in the bundle under key "a",
            // which onCreateView reads back.
            bundle.putParcelableArrayList("a", lists)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter gets this same list instance, already filled by onCreateView, which runs
        // before onViewCreated.
        adapter = BluetoothSelectorAdapter(list, this)
        requireView().findViewById<RecyclerView>(R.id.bluetoothRecyclerView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.bluetoothRecyclerView).adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Missing arguments or a missing key add nothing, leaving an empty list.
        list.addAll(arguments?.getParcelableArrayList<BluetoothDevice>("a") ?: emptyList<BluetoothDevice>())
        return inflater.inflate(R.layout.dialog_fragment_bluetooth_selector, container, false)
    }

    override fun bluetoothSelected(device: BluetoothDevice) {
        // The dialog is dismissed before the listener is told which device was chosen.
        dismiss()
        listener?.bluetoothSelected(device)
    }
}
