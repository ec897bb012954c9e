/*
 * Shows a list of store items as selectable replacement candidates, with a name, image, price, an
 * optional measurement and a border that marks selection. Whether a row is selected is not stored
 * here: each bind looks up the item's id in the host activity's selectedIDs. Clicking a row hands
 * the item to BestMatchListener and then redraws every row, so the borders follow whatever that
 * listener changed. The adapter keeps its own list, and replaceItems overwrites it in full.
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
import com.belnotia.totersmerchant.databinding.ItemReplacementBinding
import com.belnotia.totersmerchant.ui.orders.replacementOrder.bestMatch.BestMatchReplacementActivity
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.ImageLoader

class BestMatchReplacementAdapter(
    activity: Activity,
    val imageLoader: ImageLoader,
    val listener: BestMatchListener
                                  ) : RecyclerView.Adapter<BestMatchReplacementAdapter.ItemViewHolder>() {
  /**
   * The cast runs once, at construction, and throws ClassCastException if the activity passed in
   * is any other type; bind needs it to read selectedIDs.
   */
  val activity = activity as BestMatchReplacementActivity
  var items = ArrayList<StoreItemsDatum>()
  var context: Context? = null

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemViewHolder {
    val layoutInflater = LayoutInflater.from(viewGroup.context)
    context = viewGroup.context
    val itemViewHolder = ItemReplacementBinding.inflate(layoutInflater, viewGroup, false)
    return ItemViewHolder(itemViewHolder)
  }

  override fun onBindViewHolder(viewHolder: ItemViewHolder, position: Int) {
    viewHolder.bind(items[position])
  }

  override fun getItemCount(): Int {
    return items.size
  }


  /**
   * Clears and refills the adapter's own list rather than keeping the caller's, then redraws
   * everything.
   */
  @SuppressLint("NotifyDataSetChanged")
  fun replaceItems(items: List<StoreItemsDatum>) {
    this.items.clear()
    this.items.addAll(items)
    notifyDataSetChanged()
  }

  inner class ItemViewHolder(private val itemBinding: ItemReplacementBinding) :
      RecyclerView.ViewHolder(itemBinding.root) {

    @SuppressLint("NotifyDataSetChanged")
    fun bind(item: StoreItemsDatum) {

      val item2 = item.item
      val measurementValue = item2?.measurementValue
      val measurementUnit = item.item?.measurementUnit
      // An item counts as selected only when its id is in selectedIDs; if that set is null, the
      // row is treated as unselected.
      val isSelected = activity?.selectedIDs?.contains(item.id) ?: false

      // Set the item name
      itemBinding.itemName.text = item.item.title

      // Load the image
      imageLoader.loadImage(item.item.image, itemBinding.itemImage)

      // Set the price
      itemBinding.price.text = GeneralUtils.formatPrice(
          item.unitPrice.toDouble().toFloat(),
          itemBinding.root.context
      )

      // Set the unit of measurement
      if (!measurementValue.isNullOrEmpty() && !measurementUnit.isNullOrEmpty()) {
        // The unit label appears only when both measurement value and unit are non-null and
        // non-empty; otherwise GONE collapses it, so a recycled row never keeps an old label.
        itemBinding.unitM.visibility = View.VISIBLE
        itemBinding.unitM.text =
            GeneralUtils.formatAdjustableItemMeasurement(
                measurementValue ?: "",
                measurementUnit ?: ""
                                                        )
      } else {
        itemBinding.unitM.visibility = View.GONE
      }

      // Set the item border based on selection state
      if (isSelected) {
        itemBinding.replacementBorder.background =
            ContextCompat.getDrawable(
                itemBinding.root.context,
                R.drawable.button_white_background_green_border
                                     )
      } else {
        // Both branches set the background on purpose, because recycled holders would otherwise
        // keep the previous row's border.
        itemBinding.replacementBorder.background =
            ContextCompat.getDrawable(
                itemBinding.root.context,
                R.drawable.shape_light_gray_frame
                                     )
      }

      // Handle item click
      itemBinding.root.setOnClickListener {
        handleItemSelected(item)
      }
    }

    private fun handleItemSelected(item: StoreItemsDatum) {
      listener?.onBestMatchResultAdded(item)
      // Rebinds every row, not just this one, because a new selection can change the border of
      // another row as well.
      notifyDataSetChanged()
    }
  }

  /**
   * Called with the clicked item; the adapter itself does not change selection state.
   */
  interface BestMatchListener {
    fun onBestMatchResultAdded(item: StoreItemsDatum)
  }
}
