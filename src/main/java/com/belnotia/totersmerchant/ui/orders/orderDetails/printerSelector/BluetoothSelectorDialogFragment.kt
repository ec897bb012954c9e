/*
 * Dialog that shows the Bluetooth devices handed to getInstance and passes the tapped one to its
 * public listener. The device list travels as parcelables in the fragment arguments. When the view
 * is created, the list is copied into a field and given to BluetoothSelectorAdapter, whose clicks
 * come back to bluetoothSelected here. The caller has to assign listener after creating the
 * fragment, or a selection only closes the dialog.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.printerSelector

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnotia.totersmerchant.databinding.DialogFragmentPrinterSelectorBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment

class BluetoothSelectorDialogFragment : BaseDialogFragment(), BluetoothItemSelectedListener {
    private var adapter: BluetoothSelectorAdapter? = null
    private var _binding: DialogFragmentPrinterSelectorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: DialogFragmentPrinterSelectorBinding
        get() = _binding!!
    private var list = arrayListOf<BluetoothDevice>()

    var listener: BluetoothItemSelectedListener? = null

    companion object {
        fun getInstance(lists: ArrayList<BluetoothDevice>): BluetoothSelectorDialogFragment {
            val fragment = BluetoothSelectorDialogFragment()
            val args = Bundle()
            args.putParcelableArrayList("a", lists)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Missing arguments fall back to an empty list, which shows an empty dialog.
        val myData = arguments?.getParcelableArrayList<BluetoothDevice>("a") ?: arrayListOf()
        list.addAll(myData)
        _binding = DialogFragmentPrinterSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = BluetoothSelectorAdapter(list, this)
        binding.printerRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.printerRecyclerView.adapter = adapter
    }

    override fun bluetoothSelected(device: BluetoothDevice) {
        dismiss()
        listener?.bluetoothSelected(device)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


}
