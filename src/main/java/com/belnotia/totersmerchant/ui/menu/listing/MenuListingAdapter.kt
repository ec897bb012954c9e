/*
 * Shows a merchant's menu as one mixed RecyclerView list of item categories, store items, addon
 * groups, addon options and a loader row. Each row's MenuListingItemType ordinal is its view type:
 * getItemViewType returns it and onCreateViewHolder maps it back to a binding and a holder, whose
 * bind then casts the row to its concrete subclass. Callers fill and change the list through
 * addItems, removeLastItem, clearItems and updateItem. Item and addon rows work out an
 * availability state through ItemAvailabilityHelper and send each tap to the MenuListingListener.
 * Price formatting and locale checks use a context that is captured when the first holder is
 * created.
 */
package com.belnotia.totersmerchant.ui.menu.listing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.addons.AddonGroup
import com.belnotia.totersmerchant.data.model.addons.AddonOption
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.RowMenuAddonBinding
import com.belnotia.totersmerchant.databinding.RowMenuAddonCategoryBinding
import com.belnotia.totersmerchant.databinding.RowMenuCategoryBinding
import com.belnotia.totersmerchant.databinding.RowMenuItemBinding
import com.belnotia.totersmerchant.databinding.RowMenuLoaderBinding
import com.belnotia.totersmerchant.ui.menu.items.itemAvailability.ItemAvailabilityHelper
import com.belnotia.totersmerchant.ui.menu.items.itemAvailability.ItemAvailabilityTime
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.ImageLoader
import com.belnotia.totersmerchant.utils.LocaleHelper

class MenuListingAdapter(
    val imageLoader: ImageLoader,
    val currency: String,
    val listener: MenuListingListener
) : RecyclerView.Adapter<MenuListingAdapter.MenuViewHolder>() {

    /**
     * Backing list that holds rows of all types in display order; the view types and bind casts
     * depend on each entry's menuListingItemType matching its concrete class.
     */
    val items: ArrayList<MenuListingItem> = ArrayList()
    /**
     * Set from the parent in onCreateViewHolder, so it stays null until the first holder is
     * created; the price text and the addon group name depend on it.
     */
    var context: Context? = null

    /**
     * Creates the holder whose binding fits the view type; the branches compare against enum
     * ordinals because getItemViewType returns ordinals.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MenuViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        this.context = viewGroup.context
        lateinit var holder: MenuViewHolder

        when {
            viewType == MenuListingItemType.ITEM.ordinal -> {
                val binding = RowMenuItemBinding.inflate(layoutInflater, viewGroup, false)
                holder = ItemViewHolder(binding)
            }
            viewType == MenuListingItemType.ITEM_CATEGORY.ordinal -> {
                val binding = RowMenuCategoryBinding.inflate(layoutInflater, viewGroup, false)
                holder = CategoryViewHolder(binding)
            }
            viewType == MenuListingItemType.ADDON_CATEGORY.ordinal -> {
                val binding = RowMenuAddonCategoryBinding.inflate(layoutInflater, viewGroup, false)
                holder = AddonCategoryViewHolder(binding)
            }
            viewType == MenuListingItemType.ADDON.ordinal -> {
                val binding = RowMenuAddonBinding.inflate(layoutInflater, viewGroup, false)
                holder = AddonOptionViewHolder(binding)
            }
            viewType == MenuListingItemType.LOADER.ordinal -> {
                val binding = RowMenuLoaderBinding.inflate(layoutInflater, viewGroup, false)
                holder = LoaderViewHolder(binding)
            }
            else -> {
            }
        }

        return holder
    }

    /**
     * Binding goes through MenuViewHolder.bind, so each holder decides how to read its own row
     * type.
     */
    override fun onBindViewHolder(menuViewHolder: MenuViewHolder, position: Int) {
        val item = items[position]
        menuViewHolder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the enum ordinal, which onCreateViewHolder matches against the same ordinals to pick
     * a layout.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].menuListingItemType.ordinal
    }

    /**
     * Appends rows after the existing ones and redraws the whole list rather than just the
     * inserted range.
     */
    fun addItems(items: List<MenuListingItem>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Removes only the final row and notifies that single position; an empty list is left as it
     * is.
     */
    fun removeLastItem() {
        if (items.size > 0) {
            val lastIndex = items.size - 1
            items.removeAt(lastIndex)
            notifyItemRemoved(lastIndex)
        }
    }

    /**
     * Empties the list and redraws everything, leaving zero rows.
     */
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Looks for every ITEM row whose store item id equals the incoming one and swaps in the new
     * datum, then redraws just that position. A null argument matches nothing because of the null
     * check. The index is advanced for every row, including non-item rows, so it stays equal to
     * the adapter position.
     */
    fun updateItem(storeItemDatum: StoreItemsDatum?) {
        var index = 0
        for (item in items) {
            when (item.menuListingItemType) {
                MenuListingItemType.ITEM -> {
                    val menuItemListingItem = item as MenuItemListingItem
                    if (menuItemListingItem.getStoreItem().id == storeItemDatum?.id && storeItemDatum != null) {
                        // Moves the existing row's item details onto the incoming datum before
                        // storing it, so title, image, addon groups and nutrition facts stay as
                        // already shown while fields such as price and availability come from the
                        // new datum.
                        storeItemDatum.item = menuItemListingItem.getStoreItem().item
                        menuItemListingItem.setStoreItem(storeItemDatum)
                        notifyItemChanged(index)
                    }
                }
                else -> {
                }
            }
            index++
        }
    }

    /**
     * Binds a store item row: image, title and price, availability status, addon counts, nutrition
     * and time-slot buttons, grocery-specific editing and an options popup. Every action is
     * forwarded to the listener along with this row's datum.
     */
    inner class ItemViewHolder(private val itemBinding: RowMenuItemBinding) : MenuViewHolder(itemBinding.root) {

        override fun bind(menuListingItem: MenuListingItem) {
            val storeItemsDatum = (menuListingItem as MenuItemListingItem).getStoreItem()

            imageLoader.loadImage(storeItemsDatum.item.image, itemBinding.ivItemImage)
            itemBinding.tvItemName.text = storeItemsDatum.item.title

            // The USD unit price wins when exchange rates can be added and it exists; otherwise
            // the local unit price is used, and with neither the price stays null.
            var price: Double? = null

            if (GeneralUtils.canAddExchangeRate() && storeItemsDatum.unitPriceInUsd != null) {
                price = storeItemsDatum.unitPriceInUsd.toDouble()
            } else {
                if (storeItemsDatum.unitPrice != null) {
                    price = storeItemsDatum.unitPrice.toDouble()
                }
            }

            itemBinding.tvPrice.text = if (price != null && context != null) {
                if (GeneralUtils.canAddExchangeRate() && storeItemsDatum.unitPriceInUsd != null)
                    GeneralUtils.formatPrice(price.toFloat(), context!!, context!!.getString(R.string.currency_usd)) else
                    GeneralUtils.formatPrice(price.toFloat(), context!!)
            } else {
                null
            }

            // Restores full opacity because a recycled holder may still carry the faded look of a
            // hidden item.
            itemBinding.ivItemImage.alpha = 1.0f
            itemBinding.containerTitle.alpha = 1.0f
            itemBinding.tvPrice.alpha = 1.0f

            // The availability views are nullable bindings, so some layout variants leave them
            // out; the status is bound only when the icon exists, and the other views are then
            // forced non-null.
            if (itemBinding.ivAvailable != null)
                bindItemStatus(storeItemsDatum, itemBinding.ivAvailable!!, itemBinding.containerAvailable!!, itemBinding.tvAvailable!!)

            bindItemAddons(storeItemsDatum)

            itemBinding.containerAvailable?.setOnClickListener { listener.onItemAvailabilityClicked(storeItemsDatum) }

            // Needs a non-null store from the session. For grocery stores the addon container is
            // faded to a quarter and disabled, and the manage-addons tap is wired only for
            // non-grocery stores.
            if(MerchantSessionManager.getStore()!!.isGrocery) {
                itemBinding.ivEditPrice.visibility = View.VISIBLE
                itemBinding.ivEditPrice.setOnClickListener { listener.onItemEditPriceClicked(storeItemsDatum) }
                itemBinding.containerAddons.alpha = 0.25f
                itemBinding.containerAddons.isEnabled = false
            } else {
                itemBinding.ivEditPrice.visibility = View.VISIBLE
                itemBinding.ivEditPrice.setOnClickListener { listener.onItemEditPriceClicked(storeItemsDatum) }
                itemBinding.containerAddons.alpha = 1f
                itemBinding.containerAddons.isEnabled = true
                itemBinding.containerManageAddons?.setOnClickListener { listener.onItemManageAddonsClicked(storeItemsDatum) }
            }

            itemBinding.containerCalories?.setOnClickListener { listener.onItemCaloriesClicked(storeItemsDatum) }
            itemBinding.containerAllergy?.setOnClickListener { listener.onAllergyClicked(storeItemsDatum) }
            itemBinding.containerTimeSlot?.setOnClickListener { listener.onTimeSlotClicked(storeItemsDatum) }
            itemBinding.root.setOnClickListener { listener.onTitleClicked(storeItemsDatum) }

            bindNutritionalFacts(storeItemsDatum)
            bindTimeSlots(storeItemsDatum)

            // The options popup offers the same actions as the buttons. Its edit-price entry is
            // visible only for grocery sessions where price editing is enabled.
            itemBinding.tvOptions?.setOnClickListener {
                val popupOptions = PopupMenu(itemBinding.root.context, itemBinding.tvOptions)
                popupOptions.inflate(R.menu.menu_item_menu)
                popupOptions.menu.findItem(R.id.edit_price).isVisible = MerchantSessionManager.isGrocery() && GeneralUtils.editItemPriceVisibility()

                // Returns true for each menu id it forwards and false for any other id, so
                // unhandled entries are left to default handling.
                popupOptions.setOnMenuItemClickListener { item ->
                    when {
                        item.itemId == R.id.availability -> {
                            listener.onItemAvailabilityClicked(storeItemsDatum)
                            true
                        }
                        item.itemId == R.id.edit_price -> {
                            listener.onItemEditPriceClicked(storeItemsDatum)
                            true
                        }
                        item.itemId == R.id.manage_addons -> {
                            listener.onItemManageAddonsClicked(storeItemsDatum)
                            true
                        }
                        item.itemId == R.id.calorie_info -> {
                            listener.onItemCaloriesClicked(storeItemsDatum)
                            true
                        }
                        item.itemId == R.id.allergy_info -> {
                            listener.onAllergyClicked(storeItemsDatum)
                            true
                        }
                        item.itemId == R.id.time_slots -> {
                            listener.onTimeSlotClicked(storeItemsDatum)
                            true
                        }
                        else -> {
                            false
                        }
                    }
                }

                popupOptions.show()
            }

            // Runs last in bind, so this setting decides the edit-price icon's final visibility
            // whatever either grocery branch set earlier.
            itemBinding.ivEditPrice.visibility = if(GeneralUtils.editItemPriceVisibility()) View.VISIBLE else View.GONE
        }

        /**
         * Uses the filled "edit" style when availability data exists with at least one day or a
         * non-empty start or end time; a null availability or one with none of these gets the pale
         * "add" style.
         */
        private fun bindTimeSlots(storeItem: StoreItemsDatum) {
            val dayTimeAvailability = storeItem.dayTimeAvailability
            if (dayTimeAvailability != null &&
                    (dayTimeAvailability.availableDays.isNotEmpty() ||
                    !dayTimeAvailability.startTime.isNullOrEmpty() ||
                    !dayTimeAvailability.endTime.isNullOrEmpty())) {
                itemBinding.containerTimeSlot?.setBackgroundColor(
                    ContextCompat.getColor(itemBinding.root.context, R.color.colorYellow))
                itemBinding.tvTimeSlot?.setTextColor(
                    ContextCompat.getColor(itemBinding.root.context, R.color.colorWhite))
                itemBinding.tvTimeSlot?.text = itemBinding.root.context.getText(R.string.edit_time_slots)
                itemBinding.ivTimeSlot?.setImageResource(R.drawable.ic_access_time_white_24dp)
            } else {
                itemBinding.containerTimeSlot?.setBackgroundColor(
                    ContextCompat.getColor(itemBinding.root.context, R.color.colorYellowOff))
                itemBinding.tvTimeSlot?.setTextColor(
                    ContextCompat.getColor(itemBinding.root.context, R.color.colorYellow))
                itemBinding.tvTimeSlot?.text = itemBinding.root.context.getText(R.string.add_time_slots)
                itemBinding.ivTimeSlot?.setImageResource(R.drawable.ic_access_time_yellow_24dp)
            }
        }

        /**
         * With no nutrition facts both buttons show the "add" style. Allergy switches to "edit" only for a
         * non-empty allergy list. Calories switch to "edit" when either calories or serving size
         * is present.
         */
        private fun bindNutritionalFacts(storeItem: StoreItemsDatum) {
            storeItem.item.nutritionFacts.let {
                if (it?.allergies != null && it.allergies!!.isNotEmpty()) {
                    itemBinding.tvAllergyInfoLabel?.text = context?.getString(R.string.edit_allergy_info)
                    itemBinding.tvAllergyInfoLabel?.setTextColor(
                        ContextCompat.getColor(itemBinding.root.context, R.color.colorDarkOrange))
                    itemBinding.containerAllergy?.setBackgroundColor(
                        ContextCompat.getColor(itemBinding.root.context, R.color.colorDarkOrangeOff))
                    itemBinding.ivAllergy?.setImageResource(R.drawable.ic_receipt_black_24dp)
                } else {
                    itemBinding.tvAllergyInfoLabel?.text = context?.getString(R.string.add_allergy_info)
                    itemBinding.tvAllergyInfoLabel?.setTextColor(
                        ContextCompat.getColor(itemBinding.root.context, R.color.colorWhite))
                    itemBinding.containerAllergy?.setBackgroundColor(
                        ContextCompat.getColor(itemBinding.root.context, R.color.colorDarkOrange))
                    itemBinding.ivAllergy?.setImageResource(R.drawable.ic_receipt_white_24dp)
                }

                if (it?.nutritionInfo?.calories != null ||
                    it?.nutritionInfo?.servingSizeValue != null) {
                    itemBinding.tvCalorieInfoLabel?.text = itemBinding.root.context.getString(R.string.edit_calorie_info)
                    itemBinding.tvCalorieInfoLabel?.setTextColor(
                        ContextCompat.getColor(itemBinding.root.context, R.color.colorOrange))
                    itemBinding.containerCalories?.setBackgroundColor(
                        ContextCompat.getColor(itemBinding.root.context, R.color.colorOrangeOff))
                    itemBinding.ivCalories?.setImageResource(R.drawable.ic_calorie_yellow)
                } else {
                    itemBinding.tvCalorieInfoLabel?.text = itemBinding.root.context.getString(R.string.add_calorie_info)
                    itemBinding.tvCalorieInfoLabel?.setTextColor(
                        ContextCompat.getColor(itemBinding.root.context, R.color.colorWhite))
                    itemBinding.containerCalories?.setBackgroundColor(
                        ContextCompat.getColor(itemBinding.root.context, R.color.colorOrange))
                    itemBinding.ivCalories?.setImageResource(R.drawable.ic_calorie_white)
                }
            }
        }

        /**
         * Shows how many addon options the item has and how many of them are hidden, and hides the
         * whole addon container when there are none.
         */
        private fun bindItemAddons(storeItem: StoreItemsDatum) {
            var addonsHidden = 0
            var addonsTotal = 0

            //Count all addon options and the hidden ones
            for (addonGroup in storeItem.item.addonGroups!!) {
                for (option in addonGroup.addonOptions) {
                    addonsTotal++

                    if (!option.isVisible!!) {
                        addonsHidden++
                    }
                }
            }

            // The container is shown only when at least one option exists; with zero it becomes
            // GONE and the counts are left untouched.
            if (addonsTotal > 0) {
                itemBinding.containerAddons.visibility = View.VISIBLE
                itemBinding.tvAddonsCount.text = itemBinding.root.context.getString(R.string.addons_count, addonsTotal)

                if (addonsHidden > 0) {
                    itemBinding.tvAddonsHiddenCount.text = itemBinding.root.context.getString(R.string.addons_hidden_count,
                        addonsHidden)
                } else {
                    // Clears the hidden text so a recycled row does not keep an earlier count.
                    itemBinding.tvAddonsHiddenCount.text = null
                }
            } else {
                itemBinding.containerAddons.visibility = View.GONE
            }
        }

        /**
         * Maps the item's visibility, availability and unavailable-until value to a status through
         * ItemAvailabilityHelper, then styles the status chip to match. Hidden items also fade the
         * image, title and price.
         */
        private fun bindItemStatus(
            storeItemsDatum: StoreItemsDatum,
            ivAvailable: ImageView,
            containerAvailable: View,
            tvAvailable: TextView
        ) {
            // Hidden by default so a recycled row shows no stale time; setUnavailableUI shows it
            // again only when it gets a text.
            itemBinding.tvUnavailableTime?.visibility = View.GONE
            //Determine item status
            val isVisible = storeItemsDatum.isVisible!!
            val availabilityTime = ItemAvailabilityHelper.getStoreItemAvailableTime(
                isVisible,
                1,
                storeItemsDatum.isAvailable,
                storeItemsDatum.unavailableUntil)

            // Full opacity is restored before the state decision so that only the HIDE branch ends
            // up faded.
            itemBinding.ivItemImage.alpha = 1.0f
            itemBinding.containerTitle.alpha = 1.0f
            itemBinding.tvPrice.alpha = 1.0f

            when (availabilityTime) {
                ItemAvailabilityTime.AVAILABLE -> {
                    ivAvailable.setImageResource(R.drawable.ic_available)
                    containerAvailable.setBackgroundColor(ContextCompat.getColor(itemBinding.root.context, R.color.colorGreen))
                    tvAvailable.text = itemBinding.root.context.getString(R.string.available)
                }
                // The timed states NOW, TODAY and WEEK all use the red unavailable style, each
                // with its own duration text under the chip.
                ItemAvailabilityTime.NOW ->
                    setUnavailableUI(itemBinding.root.context.getString(R.string.unavailable_one_hour))
                ItemAvailabilityTime.TODAY ->
                    setUnavailableUI(itemBinding.root.context.getString(R.string.unavailable_one_day))
                ItemAvailabilityTime.WEEK ->
                    setUnavailableUI(itemBinding.root.context.getString(R.string.unavailable_one_week))
                ItemAvailabilityTime.HIDE -> {
                    containerAvailable.setBackgroundColor(ContextCompat.getColor(itemBinding.root.context, R.color.colorGray))
                    ivAvailable.setImageResource(R.drawable.ic_remove_circle_outline_white_24dp)
                    tvAvailable.text = itemBinding.root.context.getString(R.string.hidden)

                    //Fade the inner views
                    itemBinding.ivItemImage.alpha = 0.25f
                    itemBinding.containerTitle.alpha = 0.25f
                    itemBinding.tvPrice.alpha = 0.25f
                }
                // Plain UNAVAILABLE passes null, so the chip turns red but the time text stays
                // hidden; any other state changes nothing.
                ItemAvailabilityTime.UNAVAILABLE -> setUnavailableUI(null); else -> {
                }
            }
        }

        /**
         * Styles the optional availability views red with the unavailable label, using safe calls
         * because this layout may lack them. The duration text appears only when one is passed.
         */
        private fun setUnavailableUI(unavailableTime: String?) {
            itemBinding.ivAvailable?.setImageResource(R.drawable.ic_remove_circle_outline_white_24dp)
            itemBinding.containerAvailable?.setBackgroundColor(
                ContextCompat.getColor(itemBinding.root.context, R.color.colorRed))
            itemBinding.tvAvailable?.text = itemBinding.root.context.getString(R.string.unavailable)

            if (unavailableTime != null) {
                itemBinding.tvUnavailableTime?.text = unavailableTime
                itemBinding.tvUnavailableTime?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Category header row. Its availability label is always the fixed always-available string,
     * whatever the category holds.
     */
    inner class CategoryViewHolder(private val itemBinding: RowMenuCategoryBinding) :
        MenuViewHolder(itemBinding.root) {

        override fun bind(menuListingItem: MenuListingItem) {
            val category = (menuListingItem as MenuCategoryListingItem).getCategory()
            itemBinding.tvCategoryName.text = category.category
            itemBinding.tvAvailable.text = itemBinding.root.context.getString(R.string.always_available)
        }
    }

    /**
     * Header row for an addon group: a localized group name and a label that marks whether a
     * choice is required.
     */
    inner class AddonCategoryViewHolder(private val itemBinding: RowMenuAddonCategoryBinding) :
        MenuViewHolder(itemBinding.root) {

        override fun bind(menuListingItem: MenuListingItem) {
            val addonGroup = (menuListingItem as MenuAddonCategoryListingItem).addonGroup

            // The locale checks run in order and the first match wins: Kurdish, then Badini, then
            // Arabic, and any other locale uses the default ref.
            if (LocaleHelper.isKurdish(context)) {
                itemBinding.tvCategoryName.text = addonGroup.refKrs
            } else if (LocaleHelper.isKurdishBadini(context)) {
                itemBinding.tvCategoryName.text = addonGroup.refKrb
            } else if (LocaleHelper.isArabic(context)) {
                itemBinding.tvCategoryName.text = addonGroup.refAr
            } else {
                itemBinding.tvCategoryName.text = addonGroup.ref
            }

            var label = ""

            // Only SINGLE_SELECT groups are labelled mandatory; every other selection mode is
            // labelled optional.
            if (addonGroup.type == AddonGroup.SelectionMode.SINGLE_SELECT) {
                label = itemBinding.root.context.getString(R.string.mandatory)
            } else {
                label = itemBinding.root.context.getString(R.string.optional)
            }

            itemBinding.tvAvailable.text = label
        }
    }

    /**
     * Binds a single addon option row: name, price, availability chip and the grocery-only
     * edit-price action.
     */
    inner class AddonOptionViewHolder(private val itemBinding: RowMenuAddonBinding) :
        MenuViewHolder(itemBinding.root) {

        override fun bind(menuListingItem: MenuListingItem) {
            val addonOption = (menuListingItem as MenuAddonListingItem).getAddon()

            itemBinding.tvItemName.text = addonOption.ref
            // The price text is cleared when the option has no price or the adapter context is not
            // set yet.
            itemBinding.tvPrice.text = if (addonOption.price != null && context != null)
                GeneralUtils.formatPrice(addonOption.price.toFloat(), context!!)
            else
                null
            bindAddonStatus(addonOption, itemBinding.ivAvailable, itemBinding.containerAvailable, itemBinding.tvAvailable)

            itemBinding.containerAvailable.setOnClickListener {
                listener.onAddonAvailabilityClicked(addonOption)
            }

            // Requires a logged-in user with at least one retailer entry and reads the grocery
            // flag from the first entry's store. Only grocery stores show the edit icon and get
            // its click handler.
            if(MerchantSessionManager.getUser()!!.retailerInfo[0].store.isGrocery) {
                itemBinding.ivEditPrice.visibility = View.VISIBLE
                itemBinding.ivEditPrice.setOnClickListener {
                    listener.onAddonEditClicked(addonOption)
                }
            } else {
                itemBinding.ivEditPrice.visibility = View.GONE
            }
        }

        /**
         * Uses the same status mapping as item rows, but in the HIDE state only the price fades,
         * since this row has no image or title container.
         */
        private fun bindAddonStatus(
            addonOption: AddonOption,
            ivAvailable: ImageView,
            containerAvailable: View,
            tvAvailable: TextView
        ) {
            // Reset first so a recycled option row does not keep the time from a previous binding.
            itemBinding.tvUnavailableTime.visibility = View.GONE

            val isVisible = addonOption.isVisible!!
            val availabilityTime = ItemAvailabilityHelper.getStoreItemAvailableTime(
                isVisible,
                1,
                addonOption.isAvailable,
                addonOption.unavailableUntil)

            itemBinding.tvPrice.alpha = 1.0f

            when (availabilityTime) {
                ItemAvailabilityTime.AVAILABLE -> {
                    ivAvailable.setImageResource(R.drawable.ic_available)
                    containerAvailable.setBackgroundColor(ContextCompat.getColor(itemBinding.root.context, R.color.colorGreen))
                    tvAvailable.text = itemBinding.root.context.getString(R.string.available)
                }
                ItemAvailabilityTime.NOW ->
                    setUnavailableUI(itemBinding.root.context.getString(R.string.unavailable_one_hour))
                ItemAvailabilityTime.TODAY ->
                    setUnavailableUI(itemBinding.root.context.getString(R.string.unavailable_one_day))
                ItemAvailabilityTime.WEEK ->
                    setUnavailableUI(itemBinding.root.context.getString(R.string.unavailable_one_week))
                ItemAvailabilityTime.HIDE -> {
                    containerAvailable.setBackgroundColor(ContextCompat.getColor(itemBinding.root.context, R.color.colorGray))
                    ivAvailable.setImageResource(R.drawable.ic_remove_circle_outline_white_24dp)
                    tvAvailable.text = itemBinding.root.context.getString(R.string.hidden)

                    //Fade the inner views
                    itemBinding.tvPrice.alpha = 0.25f
                }
                ItemAvailabilityTime.UNAVAILABLE -> setUnavailableUI(null); else -> {
                }
            }
        }

        /**
         * These bindings are non-null, so the chip and duration views are always present for addon
         * rows.
         */
        private fun setUnavailableUI(unavailableTime: String?) {
            itemBinding.ivAvailable.setImageResource(R.drawable.ic_remove_circle_outline_white_24dp)
            itemBinding.containerAvailable.setBackgroundColor(
                ContextCompat.getColor(itemBinding.root.context, R.color.colorRed))
            itemBinding.tvAvailable.text = itemBinding.root.context.getString(R.string.unavailable)

            if (unavailableTime != null) {
                itemBinding.tvUnavailableTime.text = unavailableTime
                itemBinding.tvUnavailableTime.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Loader row with fixed content, so bind does nothing.
     */
    inner class LoaderViewHolder(private val itemBinding: RowMenuLoaderBinding) :
        MenuViewHolder(itemBinding.root) {

        override fun bind(menuListingItem: MenuListingItem) {}
    }

    /**
     * Inner base holder, so its subclasses can reach the adapter's imageLoader, listener and
     * context. Each subclass casts the row to its own type, so a row bound to the wrong holder
     * fails the cast.
     */
    abstract inner class MenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(menuListingItem: MenuListingItem)

    }
}
