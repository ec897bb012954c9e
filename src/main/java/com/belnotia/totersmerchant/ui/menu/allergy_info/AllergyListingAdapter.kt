/*
 * Shows a list of allergies as rows, each with a name, a checkbox and an icon, and lets the user
 * toggle each one. The adapter keeps the caller's list and writes each toggle straight into its
 * Allergy objects, so the caller's list holds the user's choices. A tap on either the row or the
 * checkbox flips the value. It then asks for that row to be rebound, and the rebind redraws the
 * checkbox and the icon from the new value.
 */
package com.belnotia.totersmerchant.ui.menu.allergy_info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.storeItems.Allergy
import com.belnotia.totersmerchant.databinding.RowAllergyBinding

class AllergyListingAdapter(val allergies: List<Allergy>) :
    RecyclerView.Adapter<AllergyListingAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the list itself.
        val itemBinding = RowAllergyBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return MyViewHolder(itemBinding)
    }

    override fun onBindViewHolder(viewHolder: MyViewHolder, position: Int) {
        viewHolder.bind(allergies[position])
    }

    override fun getItemCount(): Int {
        return allergies.size
    }

    inner class MyViewHolder(private val itemBinding: RowAllergyBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(allergy: Allergy) {

            itemBinding.tvName.text = allergy.name
            // A null value is shown as unchecked, the same as false.
            if (allergy.value != null) {
                itemBinding.checkbox.isChecked = allergy.value!!
            } else {
                itemBinding.checkbox.isChecked = false
            }

            // Listeners are set again on every bind, so a recycled holder always acts on the
            // allergy it now shows.
            itemBinding.checkbox.setOnClickListener {
                // Null or false becomes true, and true becomes false.
                allergy.value = allergy.value != true
                // Rebinding this position runs bind again, which makes the checkbox state and the
                // icon match the new value.
                notifyItemChanged(adapterPosition)
            }

            // Tapping anywhere on the row has the same effect as tapping the checkbox.
            itemBinding.root.setOnClickListener {
                allergy.value = allergy.value != true
                notifyItemChanged(adapterPosition)
            }

            itemBinding.image.setImageResource(getAllergyResource(allergy))
        }

        // Picks the on/off icon for the allergy by its name and checked state
        private fun getAllergyResource(allergy: Allergy): Int {
            // Names must match these strings exactly, case included; any other name falls through
            // to the last branch, whatever its value.
            return when (allergy.name) {
                "Celery" -> {
                    if (allergy.value != true) R.drawable.ic_celery_off
                    else R.drawable.ic_celery_on
                }
                "Gluten / Wheat" -> {
                    if (allergy.value == true) R.drawable.ic_glutenwheat_on
                    else R.drawable.ic_glutenwheat_off
                }
                "Dairy" -> if (allergy.value == true) R.drawable.ic_milk_on else R.drawable.ic_milk_off
                "Peanuts" -> if (allergy.value == true) R.drawable.ic_peanuts_on else R.drawable.ic_peanuts_off
                "Soya" -> if (allergy.value != true) R.drawable.ic_celery_off else R.drawable.ic_celery_on
                "Eggs" -> if (allergy.value == true) R.drawable.ic_eggs_on else R.drawable.ic_eggs_off
                "Fish" -> if (allergy.value == true) R.drawable.ic_fish_on else R.drawable.ic_fish_off
                "Crustacean" -> if (allergy.value == true) R.drawable.ic_crustacean_on else R.drawable.ic_curstacean_off
                "Shellfish" -> if (allergy.value != true) R.drawable.ic_shellfish_off else R.drawable.ic_shellfish_on
                "Sulphite" -> if (allergy.value != true) R.drawable.ic_shellfish_off else R.drawable.ic_shellfish_on
                "Nuts (tree)" -> if (allergy.value == true) R.drawable.ic_nuts_on else R.drawable.ic_nuts_off
                "Mustard" -> if (allergy.value == true) R.drawable.ic_mustard_on else R.drawable.ic_mustard_off
                "Sesame" -> if (allergy.value == true) R.drawable.ic_sesame_on else R.drawable.ic_sesame_off
                "Lupins" -> if (allergy.value == true) R.drawable.ic_lupins_on else R.drawable.ic_lupins_off
                else -> R.drawable.ic_celery_on
            }
        }
    }
}
