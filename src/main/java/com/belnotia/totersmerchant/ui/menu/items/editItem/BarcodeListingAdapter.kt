/*
 * Displays an item's barcodes in a RecyclerView and shows a delete button only on barcodes flagged
 * as new. The adapter holds the caller's ArrayList by reference, so getFinalList returns that same
 * list. A delete click does not remove anything itself: it hands the list and row position to the
 * listener, which can then call removeItem.
 */
package com.belnotia.totersmerchant.ui.menu.items.editItem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belnotia.totersmerchant.databinding.RowBarcodeBinding

class BarcodeListingAdapter(
    var barcodes: ArrayList<Barcode>,
    val listener: OnBarcodeListListener
) : RecyclerView.Adapter<BarcodeListingAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        val itemBinding = RowBarcodeBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return MyViewHolder(itemBinding)
    }

    override fun onBindViewHolder(viewHolder: MyViewHolder, position: Int) {
        val listItem = barcodes[position]
        viewHolder.bind(listItem)
    }

    override fun getItemCount(): Int = barcodes.size


    fun getFinalList(): List<Barcode>{
        return barcodes
    }

    /**
     * Throws if position is outside the list; notifyDataSetChanged rebinds every row, so each
     * visible row's position matches the list again.
     */
    fun removeItem(position: Int){
        barcodes.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * Appends at the end, so a scanned barcode appears as the last row.
     */
    fun addItem(barcode: Barcode){
        barcodes.add(barcode)
        notifyDataSetChanged()
    }

    inner class MyViewHolder(private val itemBinding: RowBarcodeBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(barcode: Barcode) {
            with(itemBinding) {
                tvBarcode.text = barcode.barcode_number
                // Only barcodes with isNew set can be deleted, so those loaded with the item keep
                // a hidden button.
                if (barcode.isNew) {
                    btnDeleteBarcode.visibility = View.VISIBLE
                } else {
                    btnDeleteBarcode.visibility = View.GONE
                }

                btnDeleteBarcode.setOnClickListener {
                    // position is read when the click happens, not when the row was bound, so it
                    // follows later insertions or removals.
                    listener.onBarcodeDeleteClicked(barcodes, position)
                }
            }
        }
    }

    interface OnBarcodeListListener{
        fun onBarcodeDeleteClicked(barcodes: List<Barcode>, position : Int)
    }
}
