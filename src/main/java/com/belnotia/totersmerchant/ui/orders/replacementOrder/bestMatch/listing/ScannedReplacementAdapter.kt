/*
 * Manages a fixed set of replacement slots, each either filled with a scanned item, showing a
 * loader, or empty and showing a scan prompt. An empty slot is a StoreItemsDatum whose item is
 * null; three are created at construction. Clicking an empty slot reports its position through
 * onScannedItemClicked; the caller can then call showLoader and later replaceItem or hideLoader on
 * that position. Clicking a filled slot reports onScannedItemDeleted, and deleteItem turns it back
 * into a blank slot. getFinalList returns only the filled slots.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder.bestMatch.listing

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.databinding.ScannedReplacementBinding
import com.belnotia.totersmerchant.ui.orders.replacementOrder.bestMatch.BestMatchReplacementActivity
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.ImageLoader

import timber.log.Timber

class ScannedReplacementAdapter(
    activity: Activity,
    val imageLoader: ImageLoader,
    val isAdjustable: Boolean,
    val listener: ScannedReplacementListener
                               ) : RecyclerView.Adapter<ScannedReplacementAdapter.ItemViewHolder>() {
  /**
   * Slot list; blank entries keep their place, so positions stay steady while items come and go.
   */
  var items = ArrayList<StoreItemsDatum>()
  var activity: Activity = activity
  var context: Context? = null

  init {
    // Fills the first three blank slots before any view is created, so the list opens with three
    // scan prompts.
    initBlankItems()
  }

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemViewHolder {
    val layoutInflater = LayoutInflater.from(viewGroup.context)
    context = viewGroup.context
    val itemViewHolder = ScannedReplacementBinding.inflate(layoutInflater, viewGroup, false)
    return ItemViewHolder(itemViewHolder)
  }

  override fun onBindViewHolder(viewHolder: ItemViewHolder, position: Int) {
    viewHolder.bind(items[position])
  }

  override fun getItemCount(): Int {
    return items.size
  }


  /**
   * Appends three more blanks each time it is called, so calling it again grows the list instead
   * of resetting it.
   */
  fun initBlankItems() {
    items.add(StoreItemsDatum())
    items.add(StoreItemsDatum())
    items.add(StoreItemsDatum())
  }

  @SuppressLint("NotifyDataSetChanged")
  fun replaceItems(items: List<StoreItemsDatum>) {
    this.items.clear()
    this.items.addAll(items)
    notifyDataSetChanged()
  }


  @SuppressLint("NotifyDataSetChanged")
  fun replaceItem(item: StoreItemsDatum, position: Int) {
    // Puts the new item at that position and clears its loading flag, so bind draws the filled
    // state and not the spinner.
    items[position] = item
    items[position].isLoading = false
    notifyDataSetChanged()
  }

  @SuppressLint("NotifyDataSetChanged")
  fun addItem(item: StoreItemsDatum) {
    try {
      //find the blank container

      val idx = items.indexOfFirst { it.item == null }
      // Takes the first slot whose item is null; for slots [A, blank, blank], B goes to index 1.
      // With no blank slot, indexOfFirst gives -1, the assignment throws, and the exception is
      // only logged, so the item is dropped.
      items[idx] = item

      notifyDataSetChanged()

    } catch (e: Exception) {
      Timber.d(e.message)
    }
  }


  @SuppressLint("NotifyDataSetChanged")
  fun deleteItem(storeItem: StoreItemsDatum) {

    for (item in items) {
      // Matches the given item's item.id against each slot's itemId; every matching slot becomes a
      // blank, so the slot count stays the same.
      if (storeItem.item.id == item.itemId) {

        val idx = items.indexOf(item)
        items[idx] = StoreItemsDatum()
      }
    }
    notifyDataSetChanged()
  }

  @SuppressLint("NotifyDataSetChanged")
  fun deleteItem(position: Int) {
    // Blanks the slot instead of removing it, so later positions do not shift.
    items[position] = StoreItemsDatum()
    notifyDataSetChanged()
  }

  fun contains(item: StoreItemsDatum): Boolean {
    // Compares by the nested item's id and skips blank slots; an argument with a null item matches
    // nothing.
    return items.any { it.item != null && it.item.id == item.item?.id }
  }

  @SuppressLint("NotifyDataSetChanged")
  fun showLoader(position: Int) {
    // The flag only shows while the slot's item is null, because bind checks for a filled item
    // first.
    items[position].isLoading = true
    notifyDataSetChanged()
  }

  @SuppressLint("NotifyDataSetChanged")
  fun hideLoader(position: Int) {
    items[position].isLoading = false
    notifyDataSetChanged()
  }

  inner class ItemViewHolder(private val itemBinding: ScannedReplacementBinding) :
      RecyclerView.ViewHolder(itemBinding.root) {
    @SuppressLint("NotifyDataSetChanged")
    fun bind(item: StoreItemsDatum) {
      // Order matters: a filled item wins over isLoading, and the placeholder is drawn only when
      // neither applies.
      when {
        item.item != null -> {
          //we add item
          itemBinding.deleteScannedReplacement.visibility = View.VISIBLE
          itemBinding.scannedItemImage.visibility = View.VISIBLE
          itemBinding.containerInfo.visibility = View.VISIBLE
          itemBinding.containerPlaceholderScan.visibility = View.GONE
          itemBinding.progress.visibility = View.GONE
          if (!item.item.image.isNullOrEmpty()) {
            imageLoader.loadImage(item.item.image, itemBinding.scannedItemImage)
          } else {
            itemBinding.scannedItemImage.visibility = View.GONE
          }
          itemBinding.scannedItemName.text = item.item.ref

          // unitPrice goes through its text form, so a value that does not parse as a number hides
          // the price line.
          val price = item.unitPrice.toString().toDoubleOrNull()
          if (price != null) {
            val measurementUnit = item.item?.measurementUnit ?: ""
            val measurementValue = item.item?.measurementValue ?: ""

              val formattedPrice = GeneralUtils.formatPerMeasurementUnit(
                      price,
                      measurementValue,
                      measurementUnit,
                      itemBinding.root.context
              )
              itemBinding.scannedItemPrice.text = formattedPrice
              itemBinding.scannedItemPrice.visibility = View.VISIBLE
          } else {
            itemBinding.scannedItemPrice.visibility = View.GONE
          }

          itemBinding.root.setOnClickListener {
            // adapterPosition is read at click time, so it reflects the slot's current position
            // rather than the one it had at bind time.
            listener?.onScannedItemDeleted(item, adapterPosition)
          }
        }

        item.isLoading -> {
          // loading state
          itemBinding.containerInfo.visibility = View.GONE
          itemBinding.deleteScannedReplacement.visibility = View.GONE
          itemBinding.progress.visibility = View.VISIBLE
          itemBinding.scannedItemImage.visibility = View.GONE
          itemBinding.containerPlaceholderScan.visibility = View.GONE

          // clicks are ignored while loading
          itemBinding.root.setOnClickListener {
          }
        }

        else -> {
          //show the placeholder
          itemBinding.containerInfo.visibility = View.GONE
          itemBinding.deleteScannedReplacement.visibility = View.GONE
          itemBinding.scannedItemImage.visibility = View.GONE
          itemBinding.progress.visibility = View.GONE
          itemBinding.containerPlaceholderScan.visibility = View.VISIBLE
          itemBinding.placeholderContent.visibility = View.VISIBLE
          itemBinding.scannedItemImage.setImageDrawable(ContextCompat.getDrawable(itemBinding.root.context, R.drawable.ic_scan_item))

          // Every blank slot forwards its own position so the caller knows which slot to fill.
          itemBinding.root.setOnClickListener {
            listener?.onScannedItemClicked(adapterPosition)
          }
        }
      }
    }
  }

  fun getLimit(): Int {
    // Throws ClassCastException unless the host is BestMatchReplacementActivity; it returns that
    // activity's itemsCount.
    return (activity as BestMatchReplacementActivity).itemsCount
  }

  /**
   * Drops blank and loading slots, keeping the filled ones in slot order; if every slot is blank,
   * the list is empty.
   */
  fun getFinalList(): List<StoreItemsDatum> {

    val list = ArrayList<StoreItemsDatum>()
    for (item in items) {
      if (item.item != null) {
        list.add(item)
      }
    }

    return list
  }

  /**
   * Both callbacks receive the slot position, which the caller can pass back to replaceItem,
   * deleteItem or the loader methods.
   */
  interface ScannedReplacementListener {
    fun onScannedItemClicked(position: Int)
    fun onScannedItemDeleted(item: StoreItemsDatum, position: Int)
  }
}
