/*
 * Shows categories as rows whose title follows the chosen app language, marks those already
 * assigned to the store, and reports a tapped row to a CategoryListener. Lists are handed in
 * through submitList. ListAdapter diffs them with diffCallback, matching rows by id and redrawing
 * only those whose Category no longer equals the old one.
 */
package com.belnotia.totersmerchant.ui.content.selectSubcategory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.common.Category
import com.belnotia.totersmerchant.utils.AppLanguage
import com.belnotia.totersmerchant.utils.widgets.CustomTextView

class SubcategoryAdapter(
    private val language: AppLanguage?,
    private val listener: CategoryListener
) : ListAdapter<Category, SubcategoryAdapter.ViewHolder>(diffCallback) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val root = inflater.inflate(R.layout.row_content_item_category, viewGroup, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val category = getItem(position)
        viewHolder.bind(category)
    }

    /**
     * Empties the list; the activity calls this before each new search so stale rows vanish while
     * results load.
     */
    fun clearItems() {
        submitList(null)
    }

    companion object {
        /**
         * The same id means the same row; areContentsTheSame uses Category equality to decide
         * whether to rebind it.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Category>() {
            override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
                return oldItem == newItem
            }
        }
    }

    interface CategoryListener {
        fun onClick(category: Category)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val mTvTitle: CustomTextView = itemView.findViewById(R.id.tv_title)
        private val mTvAssignedToStore: TextView = itemView.findViewById(R.id.tv_assigned_to_store)

        fun bind(category: Category) {
            // Localized name, falling back to the default one when missing
            val title = when (language) {
                // English always uses ref. Each other language uses its own field unless it is
                // null or empty, so an Arabic row with refAr "" shows ref.
                AppLanguage.ENGLISH -> category.ref
                AppLanguage.ARABIC -> {
                    if (category.refAr.isNullOrEmpty()) {
                        category.ref
                    } else {
                        category.refAr
                    }
                }
                AppLanguage.KURDISH_SORANI -> {
                    if (category.refKrs.isNullOrEmpty()) {
                        category.ref
                    } else {
                        category.refKrs
                    }
                }
                AppLanguage.KURDISH_BADINI -> {
                    if (category.refKrb.isNullOrEmpty()) {
                        category.ref
                    } else {
                        category.refKrb
                    }
                }
                // A null language shows the default name.
                null -> {
                    category.ref
                }
            }

            mTvTitle.text = title

            // The listener is reset on each bind because recycled holders carry the previous row's
            // category.
            itemView.setOnClickListener {
                listener.onClick(category)
            }

            // Both branches set visibility, so a recycled row never keeps the badge from an
            // earlier item.
            if (category.isAssignedToStore) {
                mTvAssignedToStore.visibility = View.VISIBLE
            } else {
                mTvAssignedToStore.visibility = View.GONE
            }
        }
    }
}
