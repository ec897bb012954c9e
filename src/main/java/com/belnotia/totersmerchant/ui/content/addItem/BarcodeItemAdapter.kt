/*
 * Shows an editable list of barcode strings, one row per entry, and writes each edit straight back
 * into items before telling the listener. Each row's text watcher and delete button act on the
 * holder's current adapter position, so the list stays in step with the fields as rows are added
 * or removed.
 */
package com.belnotia.totersmerchant.ui.content.addItem

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.databinding.RowAddEditItemBarcodeBinding

class BarcodeItemAdapter : RecyclerView.Adapter<BarcodeItemAdapter.ViewHolder>() {

    var listener: Listener? = null
    /**
     * Starts with one empty string so a single blank row shows at first; setting null gives zero
     * rows through getItemCount.
     */
    var items: MutableList<String>? = mutableListOf("")
        set(value) {
            notifyDataSetChanged()
            field = value
        }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowAddEditItemBarcodeBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items!![position], position)
    }

    override fun getItemCount() = items?.size ?: 0

    inner class ViewHolder(
            private val itemBinding: RowAddEditItemBarcodeBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        private val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Stores the trimmed text at the row's current index, so typing " 123 " keeps
                // "123" in items.
                items?.set(adapterPosition, (s ?: "").trim().toString())
                listener?.onTextChanged()
            }
        }

        fun bind(barcode: String, position: Int) {
            // The watcher is detached during setText so that filling a recycled row neither writes
            // the bound value back into items nor calls the listener.
            itemBinding.etBarcode.removeTextChangedListener(watcher)
            itemBinding.etBarcode.setText(barcode)
            itemBinding.etBarcode.addTextChangedListener(watcher)

            itemBinding.tvDelete.setOnClickListener {
                // Uses adapterPosition rather than the bound position, because earlier deletions
                // shift rows without rebinding them.
                items?.removeAt(adapterPosition)
                notifyItemRemoved(adapterPosition)
            }
        }
    }

    interface Listener {
        fun onTextChanged()
    }
}
