/*
 * Renders search-result items in a RecyclerView, diffing each submitted list by item id and then
 * by equality. A row shows the item's first image and a currency-prefixed price. It shows an
 * assigned-to-store label only when the item has a store entry. It also shows the reference, with
 * any measurement suffix drawn smaller. Tapping a row passes its item to the listener. Every row
 * is inflated from the same layout into the same holder, whatever getItemViewType returns.
 */
package com.belnotia.totersmerchant.ui.content.searchItems

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.common.Item
import com.belnotia.totersmerchant.utils.ImageLoader
import java.util.Locale

class ItemAdapter(
    context: Context,
    private val currencyRef: String,
    private val listener: (Item) -> Unit = {}
) : ListAdapter<Item, ItemAdapter.ViewHolder>(diffCallback) {
    private val imageLoader = ImageLoader(context)
    private val TYPE_ITEM = 1
    private val TYPE_FOOTER = 2

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.row_content_item_search, viewGroup, false)
        return ViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        return if (isPositionFooter(position)) {
            TYPE_FOOTER
        } else {
            TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    fun clearItems() {
        // Diffing against an empty list removes every current row.
        submitList(emptyList())
    }

    fun isPositionFooter(position: Int): Boolean {
        Log.d("IS_FOOTER", "FOOTER")
        return position == itemCount + 1
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val mIvItemImage: ImageView = itemView.findViewById(R.id.iv_item_image)
        private val mTvPrice: TextView = itemView.findViewById(R.id.tv_price)
        private val mTvRef: TextView = itemView.findViewById(R.id.tv_ref)
        private val mTvAssignedToStore: TextView = itemView.findViewById(R.id.tv_assigned_to_store)

        fun bind(item: Item) {
            // The listener is set again on each bind, so a recycled row reports the item it now
            // shows.
            itemView.setOnClickListener { listener(item) }
            // Uses the first entry of images, or else image. Only the text before the first comma
            // is loaded, so "a.jpg,b.jpg" loads "a.jpg". A null images list throws here.
            if (item.images?.size!! > 0) {
                imageLoader.loadImage(
                    item.images?.get(0)!!.split(",")[0],
                    mIvItemImage
                )
            } else {
                imageLoader.loadImage(
                    item.image!!.split(",")[0],
                    mIvItemImage
                )
            }

            item.storeItem?.let {
                // With currencyRef "USD" and unitPrice 5 this gives "USD 5 ", with a trailing
                // space.
                mTvPrice.text = "$currencyRef ${it.unitPrice}" + " "
                mTvPrice.visibility = View.VISIBLE
            } ?: run {
                mTvPrice.text = ""
                mTvPrice.visibility = View.GONE
            }

            var ref = item.ref

            // The suffix is built only when both parts exist: value 2 and unit "KG" give "/ 2 kg",
            // so ref "ABC" becomes "ABC / 2 kg".
            val measure =
                if (item.measurementUnit != null && item.measurementValue != null) {
                    "/ ${item.measurementValue} ${item.measurementUnit?.lowercase(Locale.getDefault())}"
                } else {
                    ""
                }
            if (item.measurementUnit != null && item.measurementValue != null) {
                ref = "$ref $measure"
            }
            val reference = SpannableString(ref)
            // The span covers the last occurrence of the suffix, so an earlier copy of the same
            // text inside ref keeps full size. The suffix is drawn at that fraction of the normal
            // text size.
            reference.setSpan(
                RelativeSizeSpan(0.5555556f),
                reference.lastIndexOf(measure),
                reference.lastIndexOf(measure) + measure.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            if (item.storeItem != null) {
                mTvAssignedToStore.visibility = View.VISIBLE
            } else {
                mTvAssignedToStore.visibility = View.GONE
            }
            mTvRef.setText(reference, TextView.BufferType.SPANNABLE)
        }

    }

    companion object {
        /**
         * Rows are matched by id, and a matched row is redrawn only when the whole Item is
         * unequal.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Item>() {
            override fun areContentsTheSame(oldItem: Item, newItem: Item) =
                oldItem == newItem

            override fun areItemsTheSame(oldItem: Item, newItem: Item) =
                oldItem.id == newItem.id
        }
    }
}
