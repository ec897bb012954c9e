/*
 * Shows categories as grid cells with an image and a title in the app language, and reports taps
 * to a CategoryListener. ListAdapter compares each submitted list with the last one using
 * diffCallback. It then calls onCreateViewHolder and onBindViewHolder, which pass each Category to
 * ViewHolder.bind for the text, the image and the click handling.
 */
package com.belnotia.totersmerchant.ui.content.selectParentCategory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.common.Category
import com.belnotia.totersmerchant.utils.AppLanguage
import com.belnotia.totersmerchant.utils.ImageLoader
import com.belnotia.totersmerchant.utils.widgets.CustomTextView
import timber.log.Timber

class ParentCategoryAdapter(
    private val language: AppLanguage?,
    private val imageLoader: ImageLoader,
    private val listener: CategoryListener
) : ListAdapter<Category, ParentCategoryAdapter.ViewHolder>(diffCallback) {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val mIvCategory: ImageView = itemView.findViewById(R.id.iv_category)
        private val mTvTitle: CustomTextView = itemView.findViewById(R.id.tv_title)

        /**
         * Runs on every bind, including when a view is recycled. The title, image and click
         * listener are replaced by those of the new category, and the listener captures this
         * category, so a tap reports the item last bound to the cell.
         */
        fun bind(category: Category) {
            Timber.d("binding category ${category.id} ${category.image}")
            // Localized title, falling back to the default reference when missing
            val categoryTitle = when (language) {
                // A null language is handled like English and shows ref directly. In the other
                // branches a null or empty translation falls back to ref: for ARABIC with refAr
                // null, the cell shows category.ref.
                null, AppLanguage.ENGLISH -> {
                    category.ref
                }
                AppLanguage.ARABIC -> {
                    if (!category.refAr.isNullOrEmpty()) category.refAr else category.ref
                }
                AppLanguage.KURDISH_SORANI -> {
                    if (!category.refKrs.isNullOrEmpty()) category.refKrs else category.ref
                }
                AppLanguage.KURDISH_BADINI -> {
                    if (!category.refKrb.isNullOrEmpty()) category.refKrb else category.ref
                }
            }
            mTvTitle.text = categoryTitle
            imageLoader.loadImage(category.image, mIvCategory)
            itemView.setOnClickListener {
                listener.onClick(category)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val view = inflater.inflate(R.layout.row_content_item_parent_category, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Submitting null makes ListAdapter drop its current list, so the grid shows no cells until a
     * new list is submitted.
     */
    fun clearItems() {
        submitList(null)
    }

    /**
     * Implemented by the screen hosting the grid and called from each cell's click listener with
     * the bound category.
     */
    interface CategoryListener {
        fun onClick(category: Category)
    }

    companion object {
        private val diffCallback: DiffUtil.ItemCallback<Category> =
            object : DiffUtil.ItemCallback<Category>() {
                // Items are matched by id, so a category whose fields changed but whose id stayed
                // the same is treated as the same item. areContentsTheSame then uses Category's
                // equals to decide whether it is rebound.
                override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
                    return oldItem == newItem
                }
            }
    }

}
