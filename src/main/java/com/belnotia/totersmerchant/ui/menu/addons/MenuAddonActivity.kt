/*
 * Displays a store item's addon groups, received as a JSON string extra, as one flat list in which
 * each group header is followed by its options. onCreate parses the extra with Gson, builds the
 * recycler adapter, creates and starts an AddonMenuPresenter for the session's store, and fills
 * the list. Tapping an addon's availability or price action opens a dialog fragment. That dialog's
 * success callback swaps the changed option into itemAddons by id, rebuilds the whole list and
 * posts the option on the default EventBus. Item-level clicks, showItems, updateItem and the
 * loader callbacks have empty bodies.
 */
package com.belnotia.totersmerchant.ui.menu.addons

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.addons.AddonGroup
import com.belnotia.totersmerchant.data.model.addons.AddonOption
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemCategory
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.ActivityAddonMenuBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity
import com.belnotia.totersmerchant.ui.menu.addons.addonAvailability.AddonAvailabilityDialogFragment
import com.belnotia.totersmerchant.ui.menu.addons.editPrice.EditAddonPriceDialogFragment
import com.belnotia.totersmerchant.ui.menu.items.AddonMenuPresenter
import com.belnotia.totersmerchant.ui.menu.listing.MenuAddonCategoryListingItem
import com.belnotia.totersmerchant.ui.menu.listing.MenuAddonListingItem
import com.belnotia.totersmerchant.ui.menu.listing.MenuListingAdapter
import com.belnotia.totersmerchant.ui.menu.listing.MenuListingItem
import com.belnotia.totersmerchant.ui.menu.listing.MenuListingListener
import com.belnotia.totersmerchant.ui.menu.menuSearch.MenuSearchActivity
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.widgets.CustomSnackbar
import org.greenrobot.eventbus.EventBus

/**
 * Serves as both the presenter's view and the adapter's click listener, so the adapter is built
 * with this.
 */
class MenuAddonActivity : BaseActivity(), AddonMenuView, MenuListingListener {
    private lateinit var binding: ActivityAddonMenuBinding
    lateinit var adapter: MenuListingAdapter
    private lateinit var presenterAddon: AddonMenuPresenter
    /**
     * Source of every list rebuild; dialog callbacks replace options inside it in place, and it
     * stays null if the extra is missing, leaving the list empty.
     */
    var itemAddons: List<AddonGroup>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddonMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureToolbarWithUpButton(R.id.toolbar, R.string.manage_addons)
        // Must run before the list is filled below, since adapter is lateinit and would throw if
        // used unset.
        setupRecycler()
        val addons = intent.getStringExtra(EXTRA_ADDONS)
        // The TypeToken subclass keeps the List<AddonGroup> element type so Gson builds AddonGroup
        // objects rather than untyped maps.
        itemAddons = Gson().fromJson(
            addons,
            object : TypeToken<List<AddonGroup>>() {}.type
        )
        // Requires a session user with at least one retailerInfo entry; the store id comes from
        // entry 0, and a missing user throws at the !!.
        val storeId: Int = MerchantSessionManager.getUser()?.let {
            it.retailerInfo.get(
                0
            ).storeId
        }!!
        presenterAddon = AddonMenuPresenter(storeId, this, service)
        presenterAddon!!.onStart()
        itemAddons?.let {
            adapter.addItems(
                generateListingItems(
                    it
                )
            )
        }
    }

    /**
     * Flattens groups in order, each header before its options: groups A with options a1, a2 and B
     * with b1 give A, a1, a2, B, b1.
     */
    private fun generateListingItems(itemAddonGroups: List<AddonGroup>): List<MenuListingItem> {
        val listingItems: MutableList<MenuListingItem> = java.util.ArrayList()
        for (group in itemAddonGroups) {
            listingItems.add(MenuAddonCategoryListingItem(group))
            for (addone in group.addonOptions) {
                listingItems.add(MenuAddonListingItem(addone))
            }
        }
        return listingItems
    }

    override fun onDestroy() {
        presenterAddon!!.onDestroy()
        super.onDestroy()
    }

    private fun setupRecycler() {
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        // Falls back to GeneralUtils.getCurrency() when the user, city, currency or symbol is
        // null.
        val currencySymbol = MerchantSessionManager.getUser()?.opCity?.currency?.symbol
            ?: GeneralUtils.getCurrency()
        adapter = MenuListingAdapter(imageLoader, currencySymbol, this)
        binding.rvContent.adapter = adapter
    }

    override fun showItems(storeItems: List<StoreItemCategory>) {}
    override fun updateItem(storeItemDatum: StoreItemsDatum?) {}
    override fun showError(message: String?) {
        // Null messages show the default error string instead.
        showToast(if (null == message) getString(R.string.default_error_message) else message)
    }

    override fun showLoader() {}
    override fun hideLoader() {}
    override fun onTitleClicked(storeItem: StoreItemsDatum) {}
    override fun onTimeSlotClicked(storeItem: StoreItemsDatum) {}
    override fun onItemEditPriceClicked(item: StoreItemsDatum) {}
    override fun onItemAvailabilityClicked(item: StoreItemsDatum) {}
    /**
     * The dialog works on this addon, and the listener attached below runs only when it reports
     * success.
     */
    override fun onAddonAvailabilityClicked(addon: AddonOption) {
        val addonAvailabilityDialogFragment = AddonAvailabilityDialogFragment.newInstance(addon)
        addonAvailabilityDialogFragment.listener = object :
            AddonAvailabilityDialogFragment.AddonAvailabilityListener {
            override fun onItemAvailabilityChangeSuccess(addOptionItem: AddonOption) {
                itemAddons?.let {
                    for (group in it) {
                        // index follows the loop position so a matching option is overwritten in
                        // its own slot; every option with the same id in any group is replaced,
                        // and the list size never changes.
                        var index = 0
                        for (option in group.addonOptions) {
                            if (option.id == addOptionItem.id) {
                                group.addonOptions[index] = addOptionItem
                            }
                            index++
                        }
                    }
                }
                // Clears and regenerates every row from the mutated groups rather than updating a
                // single row.
                adapter.clearItems()
                adapter.addItems(generateListingItems(itemAddons!!))
                // Publishes the updated option on the default EventBus for any AddonOption
                // subscriber.
                EventBus.getDefault().post(addOptionItem)
                val snackbar = CustomSnackbar.make(binding.container, 5000)
                snackbar.setText(getString(R.string.addon_availability_change_success_message))
                snackbar.setAction(
                    getString(R.string.edit_similar_addons)
                ) {
                    val searchIntent = Intent(
                        this@MenuAddonActivity,
                        MenuSearchActivity::class.java
                    )
                    // Seeds the search with the ref of the addon originally tapped, captured from
                    // the enclosing call.
                    searchIntent.putExtra("extra_search_default", addon.ref)
                    startActivity(searchIntent)
                }
                snackbar.show()
            }
        }
        addonAvailabilityDialogFragment.show(supportFragmentManager, "")
    }

    override fun onItemManageAddonsClicked(item: StoreItemsDatum) {}
    override fun onItemCaloriesClicked(storeItem: StoreItemsDatum) {}
    override fun onAllergyClicked(storeItem: StoreItemsDatum) {}
    override fun onAddonEditClicked(addon: AddonOption) {
        // Unlike setupRecycler, this throws if no session user exists; only a null currency falls
        // back to GeneralUtils.getCurrency().
        val currency = MerchantSessionManager.getUser()!!.opCity.currency
        val currencySymbol: String =
            if (currency != null) currency.symbol else GeneralUtils.getCurrency()

        val addonFragment = EditAddonPriceDialogFragment.newInstance(
            addon,
            currencySymbol
        )
        addonFragment.listener = object : EditAddonPriceDialogFragment.EditItemPriceListener {
            override fun onEditSuccess(addonOption: AddonOption) {
                itemAddons?.let {
                    for (group in it) {
                        // Same in-place replacement by id as the availability callback, but no
                        // snackbar follows a price edit.
                        var index = 0
                        for (option in group.addonOptions) {
                            if (option.id == addonOption.id) {
                                group.addonOptions[index] = addonOption
                            }
                            index++
                        }
                    }
                }


                adapter.clearItems()
                adapter.addItems(generateListingItems(itemAddons!!))
                EventBus.getDefault().post(addonOption)
            }
        }
        addonFragment.show(supportFragmentManager, "")
    }

    companion object {
        /**
         * Key under which the caller passes the addon groups as a JSON array string.
         */
        const val EXTRA_ADDONS = "arg_addons"
    }
}
