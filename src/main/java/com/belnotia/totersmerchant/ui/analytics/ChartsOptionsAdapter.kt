/*
 * Shows key/value chart options in a RecyclerView, displays each option's value, and reports taps
 * through an optional callback. Options can only be appended, through addItem, and each append
 * refreshes the whole list. The callback is read when a row is clicked, so a callback set after
 * binding still receives taps.
 */
package com.belnotia.totersmerchant.ui.analytics

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belnotia.totersmerchant.data.model.ChartOptions
import com.belnotia.totersmerchant.databinding.BluetoothDevicesAdapterListBinding

class ChartsOptionsAdapter : RecyclerView.Adapter<ChartsOptionsAdapter.ItemViewHolder>() {
    private val optionsList: MutableList<ChartOptions> = ArrayList()
    /**
     * Taken from the parent in onCreateViewHolder and unset until the first view holder is
     * created.
     */
    private lateinit var mContext: Context
    private var optionSelectedCallback: OptionSelectedCallback? = null

    interface OptionSelectedCallback {
        fun onOptionClick(option: ChartOptions)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        mContext = parent.context
        val itemBinding = BluetoothDevicesAdapterListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val option = optionsList[position]
        holder.bind(option)
    }

    override fun getItemCount(): Int = optionsList.size
    fun addItem(key: String, option: String) {
        optionsList.add(ChartOptions(key, option))
        // notifyDataSetChanged rebinds every row even though only one item was added.
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(private val itemBinding: BluetoothDevicesAdapterListBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(selectedOption: ChartOptions) {
            itemBinding.itemNameTextView.text = selectedOption.value
            // Taps do nothing while no callback is set.
            itemBinding.itemScanConstraintLayout.setOnClickListener { view: View? -> if (optionSelectedCallback != null) optionSelectedCallback!!.onOptionClick(selectedOption) }
        }
    }

    fun getOptionSelectedCallback(): OptionSelectedCallback? = optionSelectedCallback

    fun setOptionSelectedCallback(optionSelectedCallback: OptionSelectedCallback?) {
        this.optionSelectedCallback = optionSelectedCallback
    }
}
