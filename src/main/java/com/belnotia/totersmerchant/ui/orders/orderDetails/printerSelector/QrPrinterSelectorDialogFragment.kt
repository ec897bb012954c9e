/*
 * Dialog that lists printers and makes the tapped one the session's current printer. getInstance
 * stores the list as a Gson JSON string in the arguments, and onCreateView parses it back.
 * onViewCreated then hands a copy to QrPrinterSelectionListingAdapter, which calls back into
 * onPrinterSelected. A selection writes the session value, redraws the rows, notifies the public
 * listener and then closes the dialog.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.printerSelector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnotia.totersmerchant.data.model.printer.Printer
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.DialogFragmentPrinterSelectorBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment

class QrPrinterSelectorDialogFragment : BaseDialogFragment(),
    QrPrinterSelectionListingAdapter.PrinterSelectedListener {

    private var adapter: QrPrinterSelectionListingAdapter? = null
    private var _binding: DialogFragmentPrinterSelectorBinding? = null
    private val binding: DialogFragmentPrinterSelectorBinding
        get() = _binding!!
    private var printers: List<Printer> = emptyList()

    var listener: QrPrinterItemSelectedListener? = null

    companion object {
        fun getInstance(printers: List<Printer>): QrPrinterSelectorDialogFragment {
            val fragment = QrPrinterSelectorDialogFragment()
            val args = Bundle()
            args.putString("EXTRA_QR_PRINTERS_LIST", Gson().toJson(printers))
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val data = arguments?.getString("EXTRA_QR_PRINTERS_LIST")
        // The TypeToken keeps the element type, so Gson builds Printer objects instead of generic
        // maps.
        printers = Gson().fromJson(data, object : TypeToken<List<Printer>>() {}.type)
        _binding = DialogFragmentPrinterSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter's constructor takes an ArrayList, so the parsed list is copied into one.
        val list = ArrayList(printers.map { it })
        adapter = QrPrinterSelectionListingAdapter(list, this)
        binding.printerRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.printerRecyclerView.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPrinterSelected(printer: Printer?) {
        // The session is written before the refresh because each row reads its highlight from
        // MerchantSessionManager.printer during binding. The adapter passes the row's non-null
        // printer, so the assertion holds for its clicks.
        MerchantSessionManager.printer = printer!!
        adapter?.notifyDataSetChanged()
        listener?.qrPrinterSelected(printer)
        dismiss()
    }


}
