/*
 * Lists printers as rows and marks the one that matches the session's saved printer with a gray
 * background, a check icon and green text. Each bind compares the row's id with
 * MerchantSessionManager.printer, so the highlight follows the session value rather than any state
 * kept in the adapter. Clicks on the other rows go to the PrinterSelectedListener passed in.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.printerSelector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.printer.Printer
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.RowQrPrinterSelectionBinding

/**
 * With a null listener the rows still render, but taps on them do nothing.
 */
class QrPrinterSelectionListingAdapter(val items:ArrayList<Printer>, val listener: PrinterSelectedListener?):
    RecyclerView.Adapter<QrPrinterSelectionListingAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int):
            MyViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val itemBinding = RowQrPrinterSelectionBinding.inflate(layoutInflater, viewGroup,false)
        return MyViewHolder(itemBinding,listener)
    }

    override fun onBindViewHolder(myViewHolder: MyViewHolder, position: Int) {
        myViewHolder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface PrinterSelectedListener{
        fun onPrinterSelected(printer: Printer?)
    }

    inner class MyViewHolder(itemBinding: RowQrPrinterSelectionBinding, val listener: PrinterSelectedListener?):
        RecyclerView.ViewHolder(itemBinding.root) {
        private var rowQrPrinterSelectionBinding: RowQrPrinterSelectionBinding = itemBinding

        fun bind(qrPrinterSelection: Printer) {
            rowQrPrinterSelectionBinding.printerConnectivityName.text = qrPrinterSelection.printerName
            val printerData = MerchantSessionManager.printer
            when {
                // The current printer's row gets no click listener, so tapping it does nothing and
                // cannot select it again.
                printerData != null && printerData.id == qrPrinterSelection.id -> {
                    itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.light_gray))
                    itemView.setOnClickListener(null)
                    rowQrPrinterSelectionBinding.ivCheck.visibility = View.VISIBLE
                    rowQrPrinterSelectionBinding.printerConnectivityName.setTextColor(
                            ContextCompat.getColor(itemView.context,
                                    R.color.colorGreen))
                }
                else -> {
                    // Rows are recycled, so this branch must undo every change the branch above
                    // makes. Without it, a row last used for the current printer would keep its
                    // gray background, check icon and null click handler when bound to another
                    // printer.
                    itemView.background = null
                    rowQrPrinterSelectionBinding.ivCheck.visibility = View.GONE
                    rowQrPrinterSelectionBinding.printerConnectivityName.setTextColor(
                            ContextCompat.getColor(itemView.context,
                                    R.color.colorBlack))
                    itemView.setOnClickListener {
                        listener?.onPrinterSelected(qrPrinterSelection)
                    }
                }
            }

        }
    }

}
