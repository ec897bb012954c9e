/*
 * Shows a list of users in a RecyclerView, one row per user with full name and phone number, and
 * keeps at most one of them selected. Tapping a row toggles it as selectedItem, reports the new
 * selection (or null) to the ClientSearchListener, then redraws every row so only the selected one
 * is highlighted. replaceItems swaps the whole list in place and keeps the current selection.
 */
package com.belnotia.totersmerchant.ui.requestAToter.selectUser.listing

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.user.User
import com.belnotia.totersmerchant.databinding.RowClientSearchBinding

class ClientSearchListingAdapter(val listener: ClientSearchListener) :
    RecyclerView.Adapter<ClientSearchListingAdapter.ItemViewHolder>() {

    /**
     * Set to the parent's context in each onCreateViewHolder call, so it stays null until the
     * first row is created.
     */
    var context: Context? = null

    var items: ArrayList<User> = ArrayList()
    /**
     * Compared with ==, so a row counts as selected when its User equals this one, even if it is a
     * different instance.
     */
    var selectedItem: User? = null


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        context = viewGroup.context
        val itemBinding = RowClientSearchBinding.inflate(layoutInflater, viewGroup, false)
        return ItemViewHolder(itemBinding)
    }

    override fun onBindViewHolder(viewHolder: ItemViewHolder, position: Int) {
        val item = items[position]
        viewHolder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A null list leaves the current rows untouched. A non-null list replaces them all, and a
     * selected user who is no longer in the list stays selected.
     */
    fun replaceItems(items: List<User>?) {
        items?.let {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }

    inner class ItemViewHolder(private val itemBinding: RowClientSearchBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: User) {
            // Missing names become empty strings, so a user with only a first name shows as that
            // name followed by a space.
            val firstName = item.firstName ?: ""
            val lastName = item.lastName ?: ""
            val name = String.format("%s %s", firstName, lastName)
            itemBinding.tvName.text = name
            itemBinding.tvPhoneNumber.text = item.phoneNumber

            if (item == selectedItem){
                itemBinding.root.setBackgroundColor(ContextCompat.getColor(itemBinding.root.context, R.color.colorGreenOff))
            }else{
                itemBinding.root.setBackgroundColor(ContextCompat.getColor(itemBinding.root.context, R.color.colorWhite))
            }

            itemBinding.root.setOnClickListener {
                // Tapping the selected row clears the selection, and tapping any other row moves
                // the selection there.
                selectedItem = if (selectedItem == item){
                    null
                }else{
                    item
                }
                listener.onClientSelected(selectedItem)
                // A full redraw is needed because the row that was highlighted before must be
                // repainted white.
                notifyDataSetChanged()
            }
        }
    }

    interface ClientSearchListener {
        fun onClientSelected(item : User?)
    }
}
