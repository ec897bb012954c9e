/*
 * Shows stores by their ref and filters them by a case-insensitive substring of ref. mLstStore is
 * the full list shared with the activity. Each filter run builds a new mFilteredList and submits
 * it to ListAdapter, whose diff callback matches rows by id. Tapping a row hands its store to the
 * listener.
 */
package com.belnotia.totersmerchant.ui.content.selectStore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.common.Store
import java.util.Locale

class StoreAdapter(private var mLstStore: MutableList<Store>, private val listener: (Store) -> Unit) :
    ListAdapter<Store, StoreAdapter.ViewHolder>(diffCallback), Filterable {

    /**
     * Starts as the same list object as mLstStore; any search replaces it with a new list.
     */
    var mFilteredList: MutableList<Store> = mLstStore


    override fun getFilter() = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint becomes the text "null" and is searched for like any other text.
            val charSearch = constraint.toString()

            if (charSearch.isEmpty()) {
                // Copies, so the submitted list is never the source list object itself.
                mFilteredList = mLstStore.toMutableList()
            } else {
                // For example, "mar" matches a ref of "Downtown Market", and stores whose ref is
                // null never match.
                mFilteredList = mLstStore.filter {
                    it.ref?.lowercase(Locale.ROOT)?.contains(charSearch.lowercase(Locale.ROOT)) == true
                }.toMutableList()
            }

            return FilterResults().apply { values = mFilteredList }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // performFiltering always puts a MutableList in values, so this cast holds.
            submitList(results?.values as MutableList<Store>)
            // submitList ignores a list that is the same object as the current one. The full
            // rebind makes sure the change still shows.
            notifyDataSetChanged()
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_store, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).let {
            holder.bind(it)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvStoreName: TextView = itemView.findViewById(R.id.tv_store_name)

        fun bind(store: Store) {
            tvStoreName.text = store.ref

            // Set again on every bind, so a recycled row calls the listener with the store it now
            // shows.
            itemView.setOnClickListener { listener.invoke(store) }

        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Store>() {
            // id marks identity. ref is the only other field the row shows, so these two decide
            // whether a row redraws.
            override fun areItemsTheSame(oldItem: Store, newItem: Store) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Store, newItem: Store) =
                oldItem.id == newItem.id &&
                        oldItem.ref == newItem.ref

        }
    }

}
