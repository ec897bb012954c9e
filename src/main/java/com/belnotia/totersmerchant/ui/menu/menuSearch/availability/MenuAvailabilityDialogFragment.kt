/*
 * Lets the merchant set availability for a batch of menu search results and sends that change to
 * the server. The results arrive as a JSON string in the arguments, are decoded in onViewCreated
 * and shown as one joined description. Tapping a radio button or its row stores one availability
 * option. The confirm button turns that option and the item and addon id lists into a JSON body,
 * and passes it to the presenter with the first retailer's store id. The presenter reports back
 * through the view callbacks, and on success the dialog dismisses itself and hands the updated
 * counts to listener.
 */
package com.belnotia.totersmerchant.ui.menu.menuSearch.availability

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.menuSearch.MenuSearchItem
import com.belnotia.totersmerchant.data.model.menuSearch.MenuUpdateData
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.DialogFragmentMenuAvailabilityBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment
import com.belnotia.totersmerchant.ui.menu.items.itemAvailability.ItemAvailabilityTime
import com.belnotia.totersmerchant.utils.DateHelper
import java.util.Locale

/**
 * A dialog fragment that lists the selected menu items and addons and lets the merchant
 * change their availability: available, unavailable for an hour, for today, for a week,
 * until further notice, or hidden.
 */


class MenuAvailabilityDialogFragment : BaseDialogFragment(), MenuAvailabilityView {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if it is read outside
     * the view's lifetime.
     */
    private var _binding: DialogFragmentMenuAvailabilityBinding? = null
    private val binding get() = _binding!!
    lateinit var presenter: MenuAvailabilityPresenter
    /**
     * Null means nothing is selected; on confirm both null and UNAVAILABLE fall into the else
     * branch of the payload mapping.
     */
    var selectedItemAvailability: ItemAvailabilityTime? = null
    /**
     * Filled from the arguments in onViewCreated; any getter below that reads it before then
     * throws, because it is lateinit.
     */
    lateinit var menuSearchItems: List<MenuSearchItem>

    /**
     * Assigned by the caller; when it is null the success counts are simply not delivered.
     */
    var listener: AddonAvailabilityListener? = null

    interface AddonAvailabilityListener {
        fun onItemAvailabilityChangeSuccess(itemsCount: Int, addonsCount: Int)
    }

    companion object {
        const val ARG_ADDONS: String = "arg_addons"

        /**
         * The list is stored as a Gson JSON string so it fits in the Bundle, and onViewCreated
         * decodes it with a TypeToken.
         */
        fun newInstance(menuItems: List<MenuSearchItem>): MenuAvailabilityDialogFragment {
            val fragment = MenuAvailabilityDialogFragment()
            val args = Bundle()
            args.putString(ARG_ADDONS, Gson().toJson(menuItems))
            fragment.arguments = args
            fragment.getArguments()
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogFragmentMenuAvailabilityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The week option's label is filled with the value returned by DateHelper.getTodayDay().
        binding.tvUnavailableWeek.text = getString(R.string.unavailable_until_next, DateHelper.getTodayDay())

        val itemDataJson = arguments?.getString(ARG_ADDONS)
        // A TypeToken keeps the generic List element type, which Gson needs to build
        // MenuSearchItem objects and not untyped maps.
        val type = object : TypeToken<List<MenuSearchItem?>?>() {}.type
        menuSearchItems = Gson().fromJson(itemDataJson, type)
        binding.tvItemDescription.text = itemsCombinedText

        presenter = MenuAvailabilityPresenter(this, service)
        presenter.onStart()
        setupAvailabilityClicks()
        binding.btnConfirmChanges.setOnClickListener {
            val jsonObject = JsonObject()
            jsonObject.add("store_item_ids", storeItemsIds) // null if there are no store items
            jsonObject.add("addon_option_ids", storeAddonIds) // null if there are no addon items
            // The hour counts are 1 for NOW, 24 for TODAY and 168 (7 × 24) for WEEK. HIDE sends
            // only is_visible=false, and the else branch sends stock 0 with is_available=false.
            when (selectedItemAvailability) {
                ItemAvailabilityTime.AVAILABLE -> {
                    jsonObject.addProperty("stock_level", 1)
                    jsonObject.addProperty("is_visible", true)
                    jsonObject.addProperty("is_available", true)
                    jsonObject.addProperty("hours_unavailable", 0)
                }
                ItemAvailabilityTime.HIDE -> jsonObject.addProperty("is_visible", false)
                ItemAvailabilityTime.NOW -> {
                    jsonObject.addProperty("stock_level", 1)
                    jsonObject.addProperty("hours_unavailable", 1)
                    jsonObject.addProperty("is_available", true)
                    jsonObject.addProperty("is_visible", true)
                }
                ItemAvailabilityTime.TODAY -> {
                    jsonObject.addProperty("stock_level", 1)
                    jsonObject.addProperty("hours_unavailable", 24)
                    jsonObject.addProperty("is_available", true)
                    jsonObject.addProperty("is_visible", true)
                }
                ItemAvailabilityTime.WEEK -> {
                    jsonObject.addProperty("stock_level", 1)
                    jsonObject.addProperty("hours_unavailable", 168)
                    jsonObject.addProperty("is_available", true)
                    jsonObject.addProperty("is_visible", true)
                }
                else -> {
                    jsonObject.addProperty("stock_level", 0)
                    jsonObject.addProperty("hours_unavailable", 0)
                    jsonObject.addProperty("is_available", false)
                    jsonObject.addProperty("is_visible", true)
                }
            }
            //  is_available and hours_unavailable are excluded for hide
            presenter.updateMenuAvailability(MerchantSessionManager.getUser()!!.retailerInfo[0].storeId, jsonObject)
        }
    }

    /**
     * Items show item.title and every other result type shows ref, each followed by a type label.
     * ", " is added after every entry except the last, because i <= size - 2 fails only at the
     * final index. For example, three entries get commas at i = 0 and i = 1 but not at i = 2, and
     * an empty list gives "".
     */
    private val itemsCombinedText: String
        get() {
            var itemsCombinedTitle = ""
            var i = 0
            for (menuSearchItem in menuSearchItems) {
                if ("item" == menuSearchItem.resultType) {
                    itemsCombinedTitle += if (i <= menuSearchItems.size - 2) {
                        String.format(
                            "%s (%s), ", menuSearchItem.item.title,
                            getString(R.string.item)
                        )
                    } else {
                        String.format(
                            "%s (%s)", menuSearchItem.item.title,
                            getString(R.string.item)
                        )
                    }
                } else {
                    // Only the addon label is lowercased; the item label is used as returned by
                    // getString.
                    val addonText = getString(R.string.addon).lowercase(Locale.getDefault())
                    itemsCombinedTitle += if (i <= menuSearchItems.size - 2) {
                        String.format("%s (%s), ", menuSearchItem.ref, addonText)
                    } else {
                        String.format("%s (%s)", menuSearchItem.ref, addonText)
                    }
                }
                i++
            }
            return itemsCombinedTitle
        }

    /**
     * Collects the ids of entries whose resultType is exactly "item". It returns null, not an
     * empty array, when there are none.
     */
    private val storeItemsIds: JsonArray?
        get() {
            val menuItems = JsonArray()
            for (menuSearchItem in menuSearchItems) {
                if ("item" == menuSearchItem.resultType) {
                    menuItems.add(menuSearchItem.id)
                }
            }
            return if (menuItems.size() > 0) menuItems else null
        }

    /**
     * Same as storeItemsIds, but for "addon". An entry of any other type lands in neither id list,
     * although the description text still names it as an addon.
     */
    private val storeAddonIds: JsonArray?
        get() {
            val menuItems = JsonArray()
            for (menuSearchItem in menuSearchItems) {
                if ("addon" == menuSearchItem.resultType) {
                    menuItems.add(menuSearchItem.id)
                }
            }
            return if (menuItems.size() > 0) menuItems else null
        }

    /**
     * Each option has two click targets, the radio button and its surrounding row, and both route
     * through the same toggle.
     */
    private fun setupAvailabilityClicks() {
        binding.rbAvailable.setOnClickListener { setContainerSelected(ItemAvailabilityTime.AVAILABLE) }
        binding.containerAvailable.setOnClickListener { setContainerSelected(ItemAvailabilityTime.AVAILABLE) }
        binding.rbUnavailableNow.setOnClickListener { setContainerSelected(ItemAvailabilityTime.NOW) }
        binding.containerUnavailableNow.setOnClickListener { setContainerSelected(ItemAvailabilityTime.NOW) }
        binding.rbUnavailableToday.setOnClickListener { setContainerSelected(ItemAvailabilityTime.TODAY) }
        binding.containerUnavailableToday.setOnClickListener { setContainerSelected(ItemAvailabilityTime.TODAY) }
        binding.rbUnavailableWeek.setOnClickListener { setContainerSelected(ItemAvailabilityTime.WEEK) }
        binding.containerUnavailableWeek.setOnClickListener { setContainerSelected(ItemAvailabilityTime.WEEK) }
        binding.rbUnavailableFurtherNotice.setOnClickListener { setContainerSelected(ItemAvailabilityTime.UNAVAILABLE) }
        binding.containerUnavailableFurtherNotice.setOnClickListener { setContainerSelected(ItemAvailabilityTime.UNAVAILABLE) }
        binding.rbUnavailableHide.setOnClickListener { setContainerSelected(ItemAvailabilityTime.HIDE) }
        binding.containerHide.setOnClickListener { setContainerSelected(ItemAvailabilityTime.HIDE) }
    }

    /**
     * Tapping the option that is already selected clears it. All six radio buttons are then
     * recomputed from the field, so at most one stays checked.
     */
    private fun setContainerSelected(position: ItemAvailabilityTime) {
        selectedItemAvailability = if (selectedItemAvailability == position) null else position
        binding.rbAvailable.isChecked = (selectedItemAvailability == ItemAvailabilityTime.AVAILABLE)
        binding.rbUnavailableNow.isChecked = (selectedItemAvailability == ItemAvailabilityTime.NOW)
        binding.rbUnavailableToday.isChecked = (selectedItemAvailability == ItemAvailabilityTime.TODAY)
        binding.rbUnavailableWeek.isChecked = (selectedItemAvailability == ItemAvailabilityTime.WEEK)
        binding.rbUnavailableFurtherNotice.isChecked = (selectedItemAvailability == ItemAvailabilityTime.UNAVAILABLE)
        binding.rbUnavailableHide.isChecked = (selectedItemAvailability == ItemAvailabilityTime.HIDE)
    }

    /**
     * Hiding the button row while a request runs keeps confirm from being tapped again until
     * hideProgress.
     */
    override fun showProgress() {
        binding.buttonContainers.visibility = View.GONE
        binding.viewProgress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.buttonContainers.visibility = View.VISIBLE
        binding.viewProgress.visibility = View.GONE
    }

    override fun informItemUpdated(menuUpdateData: MenuUpdateData) {
        // The dialog is dismissed before the listener is told, and state loss is allowed so the
        // dismissal does not fail after the state has been saved.
        dismissAllowingStateLoss()
        listener?.onItemAvailabilityChangeSuccess(menuUpdateData.updatedCounts.itemsUpdated, menuUpdateData.updatedCounts.addonsUpdated)
    }

    override fun showError(message: String?) {
        // A null message from the presenter falls back to the default error text.
        showToast(message ?: getString(R.string.default_error_message))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
