package com.belnotia.totersmerchant.ui.content.selectOpCity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.opCities.OpCityItem
import com.belnotia.totersmerchant.databinding.RowItemOpCityBinding

/**
 * Spinner of op cities: each row, closed or dropped down, shows the city's ref; the selected item
 * is the OpCityItem itself.
 */
class OpCityCustomSpinnerAdapter(context: Context, items: List<OpCityItem>) :
    ArrayAdapter<OpCityItem>(context, R.layout.row_item_op_city, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        bindRow(position, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        bindRow(position, parent)

    private fun bindRow(position: Int, parent: ViewGroup): View {
        val itemBinding = RowItemOpCityBinding.inflate(LayoutInflater.from(context), parent, false)
        itemBinding.tvOpCity.text = getItem(position)?.ref
        return itemBinding.root
    }
}
