package com.belnotia.totersmerchant.ui.menu.calorieInfo

import android.app.Activity
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.tboard.CustomKeyBoard
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.storeItems.Nutrient
import com.belnotia.totersmerchant.databinding.RowNutrientBinding

/**
 * One editable row a nutrient. An edit replaces the row's Nutrient in nutrients by a new one with
 * the typed value (empty text gives null), so the caller's original objects keep the old values
 * to compare with; the listener then gets the whole list.
 */
class CalorieNutrientsListingAdapter(
    activity: Activity,
    val nutrients: MutableList<Nutrient>,
    private val listener: CaloriesListingListener,
    hasKeyboard: Boolean
) : RecyclerView.Adapter<CalorieNutrientsListingAdapter.MyViewHolder>() {

    interface CaloriesListingListener {
        fun onValuesChanged(nutrients: List<Nutrient>)
    }

    // Rows register their fields as they are bound; no row exists yet to match R.id.et_value.
    private val keyboard = if (hasKeyboard) CustomKeyBoard(
        activity, R.id.keyboardview, R.xml.numbers, R.id.et_value, InputType.TYPE_NUMBER_FLAG_DECIMAL) else null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        val itemBinding = RowNutrientBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        keyboard?.registerRecyclerEditText(itemBinding.etValue, InputType.TYPE_NUMBER_FLAG_DECIMAL, R.xml.numbers)
        return MyViewHolder(itemBinding)
    }

    override fun onBindViewHolder(viewHolder: MyViewHolder, position: Int) {
        viewHolder.bind(nutrients[position])
    }

    override fun getItemCount(): Int = nutrients.size

    inner class MyViewHolder(private val itemBinding: RowNutrientBinding) :
        RecyclerView.ViewHolder(itemBinding.root), TextWatcher {

        init {
            itemBinding.etValue.addTextChangedListener(this)
        }

        fun bind(nutrient: Nutrient) {
            itemBinding.tvName.text = nutrient.name
            // Equal to the stored value, so afterTextChanged does not take it for an edit.
            itemBinding.etValue.setText(nutrient.value ?: "")
        }

        override fun afterTextChanged(s: Editable?) {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            val old = nutrients[position]
            val value = s?.toString()?.takeIf { it.isNotEmpty() }
            if (value == old.value) return
            nutrients[position] = Nutrient(old.name, value, old.unit)
            listener.onValuesChanged(nutrients)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }
}
