/*
 * Shows an add-button row at adapter position 0 followed by one row per entry in items, so the
 * image at index i always sits at adapter position i + 1. Binding, updating and removing all apply
 * this offset of one. Each image row picks a view flipper child from the entry's flags and loads
 * the picture from its url, else its original file, else its compressed file. Add, image, retry
 * and remove clicks go to the listener. Remove first deletes the entry from items and notifies the
 * adapter, then reports the entry and its list index.
 */
package com.belnotia.totersmerchant.ui.content.common

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.databinding.RowAddEditItemAddImageBinding
import com.belnotia.totersmerchant.databinding.RowAddEditItemImageBinding
import com.belnotia.totersmerchant.utils.ImageLoader
import timber.log.Timber

/**
 * Custom adapter to handle view types.
 *
 * View type "VIEW_TYPE_ADD" is for the button that allows the user to add a new item.
 * View type "VIEW_TYPE_IMAGE" will be for every image added to the [items].
 *
 */
class ImageAdapter(context: Context, val initialButton: Boolean, private val listener: ImageAdapterListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val VIEW_TYPE_ADD = 1
        private const val VIEW_TYPE_IMAGE = 2
    }

    private val imageLoader = ImageLoader(context)
    /**
     * Index i in this list is displayed at adapter position i + 1.
     */
    var items: MutableList<ImageSource> = mutableListOf()
        set(value) {
            notifyDataSetChanged()
            field = value
        }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ADD -> {
                val binding = RowAddEditItemAddImageBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                AddImageViewHolder(binding)
            }
            VIEW_TYPE_IMAGE -> {
                val binding = RowAddEditItemImageBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                ImageViewHolder(binding)
            }
            else -> throw IllegalStateException("view type is invalid")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Timber.d("binding view holder at position $position")
        if (holder is AddImageViewHolder) {
            holder.bind()
        } else if (holder is ImageViewHolder) {
            // Adapter position 3, for example, binds items[2].
            val offsetPosition = position - 1
            holder.bind(items[offsetPosition], offsetPosition)
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the add button, so an empty list still shows one row.
        return items.size + 1
    }

    /**
     * Appends an image and notifies that a new item was inserted.
     * @param item new image to add.
     */
    fun addItem(item: ImageSource) {
        items.add(item)
        // After the append, items.size equals the new index plus one, which is its adapter
        // position: adding to two images inserts at index 2, position 3.
        notifyItemInserted(items.size)
    }

    /**
     * Replaces the image with the same id and notifies that the element at its position has changed.
     * @param item updated image.
     */
    fun updateItem(item: ImageSource) {
        Timber.d("updating item $item.id, index: ${items.indexOfFirst { it.id == item.id }}")
        // Matches by id, and an id not in the list changes nothing and sends no notification.
        val index = items.indexOfFirst { item.id == it.id }.takeIf { it != -1 }
        index?.let {
            items[index] = item
            notifyItemChanged(it + 1)
        }
    }

    /**
     * position is an index into items, not an adapter position; the notification adds the offset.
     */
    fun removeItem(position: Int) {
        Timber.d("removing item at $position")
        items.removeAt(position)
        notifyItemRemoved(position + 1)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            VIEW_TYPE_ADD
        } else {
            VIEW_TYPE_IMAGE
        }
    }

    inner class AddImageViewHolder(private val itemBinding: RowAddEditItemAddImageBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind() {
            itemBinding.root.setOnClickListener { listener.onAddClick() }
            // When initialButton is false, the add row still takes position 0 but is hidden with
            // GONE, so the offset of one still holds.
            itemBinding.root.visibility = if (initialButton) View.VISIBLE else View.GONE
        }
    }

    inner class ImageViewHolder(
        private val itemBinding: RowAddEditItemImageBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(source: ImageSource, position: Int) {
            Timber.d("binding source $source, position: $position")
            // Loading or uploading takes precedence over shouldRetry, so a failed entry that is
            // being uploaded again shows the first child.
            if (source.isLoading || source.isUploading) {
                // Image is loading
                itemBinding.viewFlipperImage.displayedChild = 0
            } else {
                // Image was loaded
                if (source.shouldRetry) {
                    // Image had an issue. Allow the user to retry
                    itemBinding.viewFlipperImage.displayedChild = 1
                } else {
                    // Image is ready to show.
                    itemBinding.viewFlipperImage.displayedChild = 2
                }
            }

            // A url wins over local files, and the original file wins over the compressed one;
            // with none set, no load is started.
            if (source.url != null) {
                imageLoader.loadImage(source.url!!, itemBinding.ivItemImage)
            } else {
                if (source.originalFile != null) {
                    imageLoader.loadImageFromUri(Uri.fromFile(source.originalFile!!), itemBinding.ivItemImage)
                } else if (source.compressedFile != null) {
                    imageLoader.loadImageFromUri(Uri.fromFile(source.compressedFile!!), itemBinding.ivItemImage)
                }
            }

            itemBinding.ivRetry.setOnClickListener {
                listener.onRetryClick(source)
            }

            itemBinding.ivItemImage.setOnClickListener {
                listener.onImageClick(source)
            }

            itemBinding.ivRemove.setOnClickListener {
                // Read the position before removal; afterwards the holder no longer has one
                val itemPosition = adapterPosition - 1
                Timber.d("removing item ${source.id} at position $itemPosition")
                removeItem(itemPosition)
                // The listener runs after the entry has already left items and gets the list
                // index, not the adapter position.
                listener.onRemoveClick(source, itemPosition)
            }
        }
    }

    interface ImageAdapterListener {
        fun onAddClick()
        fun onImageClick(source: ImageSource)
        fun onRemoveClick(source: ImageSource, position: Int)
        fun onRetryClick(source: ImageSource)
    }
}
