/*
 * Lets the user pick a store item to replace one order line, or to add to the order, and returns
 * the pick to the calling screen as JSON result extras. onCreate reads the intent, then shows
 * either a searchable item list or a fixed list of replacement options, chosen by whether any
 * options were passed. Both pages report a pick through setSelectedItem, which stores it in item
 * and enables the confirm button. Pressing confirm moves through an add-on page (only if the pick
 * has add-on options) and a confirmation dialog (only when replacing), then
 * finishWithReplacedItems sets the result. A separate path creates a custom item in
 * NewItemActivity and returns its name and price instead.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.itemReplacement

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.addons.AddonOption
import com.belnotia.totersmerchant.data.model.common.Item
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.databinding.ActivityItemReplacementBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity
import com.belnotia.totersmerchant.ui.orders.itemModifications.itemReplacement.addonsReplacement.AddonsItemReplacementFragment
import com.belnotia.totersmerchant.ui.orders.itemModifications.itemReplacement.comboItemReplacement.ComboItemReplacementFragment
import com.belnotia.totersmerchant.ui.orders.itemModifications.itemReplacement.replacementConfirmation.ItemReplacementConfirmationDialogFragment
import com.belnotia.totersmerchant.ui.orders.itemModifications.newItem.NewItemActivity
import com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder.MaskedCallCustomerListener
import com.belnotia.totersmerchant.utils.GeneralUtils
import java.util.ArrayList

class ItemReplacementActivity : BaseActivity(), ItemReplacementsView,
    ComboItemReplacementFragment.ComboItemReplacementInteractionListener,
    ItemReplacementConfirmationDialogFragment.OnItemConfirmationListener, MaskedCallCustomerListener {
    /**
     * Falls back to 0 when the caller passes no store id, and that value reaches the presenter and
     * the list fragment unchanged.
     */
    var storeId = 0
    var orderId = 0
    var isItem = true
    lateinit var customerName: String
    lateinit var phoneNumber: String
    var hasSecondaryPhoneNumber: Boolean = false
    var isCreateNewItemEnabled = true
    /**
     * The order line being replaced, read from JSON; it stays null in add mode, so the starting
     * quantity falls back to 1.
     */
    var selectedItemForReplacement: OrderDetail? = null
    var isAddItem: Boolean = false
    var currency: String? = null
    /**
     * The current pick; confirm is enabled only while it is non-null, and onItemClicked and the
     * list fragment update it through setSelectedItem.
     */
    var item: StoreItemsDatum? = null
    /**
     * Add-ons chosen for the pick; set to null when the pick has no add-on options, so choices
     * from an earlier pick are never returned.
     */
    var selectedAddons: List<AddonOption>? = null
    /**
     * A non-empty list here makes onCreate show the fixed options page instead of the searchable
     * list.
     */
    var replacementOptions: List<Item>? = null
    private lateinit var binding: ActivityItemReplacementBinding

    lateinit var presenter: ItemReplacementsPresenter

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityItemReplacementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configureToolbarWithUpButton(R.id.toolbar, R.string.modify_order)

        intent.apply {
            storeId = getIntExtra(EXTRA_STORE_ID, 0)
            orderId = getIntExtra(EXTRA_ORDER_ID, 0)
            isItem = getBooleanExtra(EXTRA_IS_ITEM, true)
            isCreateNewItemEnabled = getBooleanExtra(EXTRA_CREATE_NEW_ITEM_ENABLED, true)
            isAddItem = getBooleanExtra(EXTRA_IS_ADD_ITEM, false)
            currency = getStringExtra(EXTRA_CURRENCY)
        }

        // Built after the extras are read because it needs storeId.
        presenter = ItemReplacementsPresenter(storeId, this, service)

        // A TypeToken keeps the generic element type that Gson would otherwise lose, so the list
        // holds Item objects.
        val listType = object : TypeToken<ArrayList<Item?>?>() {}.type
        val json = Gson()
        replacementOptions = json.fromJson(intent.getStringExtra(EXTRA_REPLACEMENTS), listType)
        customerName = intent.getStringExtra(EXTRA_CUSTOMER_NAME) ?: ""
        phoneNumber = intent.getStringExtra(EXTRA_PHONE_NUMBER) ?: ""
        hasSecondaryPhoneNumber = intent.getBooleanExtra(EXTRA_HAS_SECONDARY_PHONE_NUMBER, false)

        if (!isAddItem)
            selectedItemForReplacement =
                json.fromJson(
                    intent.getStringExtra(EXTRA_SELECTED_ITEM),
                    OrderDetail::class.java
                )

        // The item is null here, so the quantity is ignored and the call only disables and dims
        // the confirm button until a pick is made.
        setSelectedItem(null, selectedItemForReplacement?.quantity ?: 1)

        binding.btnConfirmChanges.setOnClickListener {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.frame_container)

            // No add-on options to choose from: go straight to confirmation
            if ((item?.item?.addonGroups?.sumOf { it.addonOptions.size } ?: 0) == 0) {
                // Cleared so add-ons picked earlier on the add-on page are not sent with a pick
                // that has none.
                selectedAddons = null
                openReplacementConfirmationDialog()
            } else {
                // The first press on a list page opens the add-on page; the second press, on the
                // add-on page, reads the choices and moves to confirmation.
                when (currentFragment) {
                    is ItemReplacementFragment, is ComboItemReplacementFragment -> openAddOnsSection()
                    is AddonsItemReplacementFragment -> {
                        selectedAddons = currentFragment.getSelectedAddons()
                        openReplacementConfirmationDialog()
                    }
                }
            }
        }

        binding.btnBack.setOnClickListener {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.frame_container)
            // Back from the add-on page returns to the list, which sits on the back stack; from a
            // list page the activity closes without setting a result.
            when (currentFragment) {
                is ItemReplacementFragment -> finish()
                is AddonsItemReplacementFragment -> supportFragmentManager.popBackStack()
                is ComboItemReplacementFragment -> finish()
            }
        }

        // A null or empty options list, including a missing extra, selects the searchable list.
        if (replacementOptions.isNullOrEmpty()) {
            addItemReplacementFragment()
        } else {
            addComboItemReplacementFragment()
        }
    }

    private fun addItemReplacementFragment() {
        val itemReplacementFragment = ItemReplacementFragment.newInstance(
            storeId,
            isItem,
            isCreateNewItemEnabled,
            isAddItem,
            currency ?: GeneralUtils.getCurrency()
        )
        itemReplacementFragment.listener = object :
            ItemReplacementFragment.ItemReplacementInteractionListener {
            // The fragment reports the chosen store item together with the count to store on it.
            override fun onItemSelected(item: StoreItemsDatum?, currentCount: Int) {
                setSelectedItem(item, currentCount)
            }

            override fun onCreateNewItemSelected() {
                val intent = Intent(baseContext, NewItemActivity::class.java).apply {
                    // Sends the order line being replaced to the new-item screen; it is null in
                    // add mode.
                    putExtra("extra_item", Gson().toJson(selectedItemForReplacement))
                }
                startActivityForResult(intent, RC_NEW_ITEM)
            }
        }

        // No back stack entry here, so the back button on this page finishes the activity instead
        // of leaving an empty container.
        supportFragmentManager.beginTransaction().replace(R.id.frame_container, itemReplacementFragment).commit()
    }

    private fun addComboItemReplacementFragment() {
        // The activity itself is the listener, so a combo page restored after recreation reaches
        // it again through its host.
        val comboItemReplacementFragment = ComboItemReplacementFragment.newInstance(replacementOptions, this)
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_container, comboItemReplacementFragment)
            .commit()
    }

    /**
     * Turns a fixed replacement option into the StoreItemsDatum form the other pages use, always
     * with quantity 1.
     */
    override fun onItemClicked(replacementOption: Item?) {
        val selectedItem = replacementOption?.copy()
        val storeItem = selectedItem?.storeItem
        // The store item now points at the copied option, and the copy's link back is cut, so the
        // pick holds no reference cycle when Gson serializes it on save or finish.
        storeItem?.item = selectedItem
        storeItem?.item?.storeItem = null
        setSelectedItem(storeItem, 1)
    }

    /**
     * Reached only from confirm, which is enabled only while item is non-null; the pick must also
     * carry a storeId and itemId.
     */
    private fun openAddOnsSection() {
        val fragment = AddonsItemReplacementFragment.newInstance(
            item!!.storeId!!,
            item!!.itemId!!,
            currency ?: GeneralUtils.getCurrency()
        )
        // Added to the back stack so the back button and btnBack return to the list page with the
        // pick still set.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    private fun openReplacementConfirmationDialog() {
        // Adding an item skips the dialog and returns the pick at once.
        if (isAddItem) finishWithReplacedItems()
        else {
            val dialog = ItemReplacementConfirmationDialogFragment.newInstance(
                item!!,
                selectedItemForReplacement!!,
                selectedAddons,
                currency ?: GeneralUtils.getCurrency(),
                customerName,
                phoneNumber,
                hasSecondaryPhoneNumber
            )
            // The activity itself is the listener, so a dialog restored after recreation finds it
            // again through its host.
            dialog.maskedNumbersListener = this
            // Confirming in the dialog calls onConfirmClicked, which sets the result.
            dialog.listener = this
            dialog.show(supportFragmentManager, "")
        }
    }

    /**
     * The flag asks the presenter for the code for the primary number (false) or the secondary one
     * (true).
     */
    override fun onCustomerClicked() = presenter.getOrderContactCenterCode(orderId, false)

    override fun onSecondaryClicked() = presenter.getOrderContactCenterCode(orderId, true)

    override fun onConfirmClicked() {
        finishWithReplacedItems()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Kept so a confirmation dialog restored after recreation returns the pick it shows.
        outState.putString(STATE_ITEM, Gson().toJson(item))
        outState.putString(STATE_SELECTED_ADDONS, Gson().toJson(selectedAddons))
    }

    /**
     * Runs after the fresh list fragment has reset the pick in onStart, so the saved one wins.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val json = Gson()
        // Restoring through setSelectedItem enables the confirm button again and keeps the
        // quantity saved on the item.
        json.fromJson(savedInstanceState.getString(STATE_ITEM), StoreItemsDatum::class.java)
            ?.let { setSelectedItem(it, it.quantity) }
        selectedAddons = json.fromJson(
            savedInstanceState.getString(STATE_SELECTED_ADDONS),
            object : TypeToken<List<AddonOption>>() {}.type
        )
    }

    private fun finishWithReplacedItems() {
        val intent = Intent()
        val json = Gson()

        // The replaced order line is sent only in replace mode; in add mode only the pick and its
        // add-ons are returned.
        if (!isAddItem) intent.putExtra(
            "extra_replaced_item",
            json.toJson(selectedItemForReplacement)
        )
        intent.putExtra(EXTRA_SELECTED_ITEM, json.toJson(item))
        intent.putExtra("extra_replaced_item_addons", json.toJson(selectedAddons))

        // The caller tells the two modes apart by result code: 32 for an added item, 30 for a
        // replacement.
        if (isAddItem) setResult(RESULT_CODE_ADD_ITEM_SELECTED, intent)
        else setResult(RESULT_CODE_ITEM_SELECTED, intent)
        finish()
    }

    private fun setSelectedItem(item: StoreItemsDatum?, currentQuantity: Int) {
        // The quantity is written onto the pick itself, so it travels inside the JSON returned to
        // the caller.
        item?.quantity = currentQuantity
        this.item = item

        binding.btnConfirmChanges.isEnabled = item != null
        // Dimmed to 0.25 while nothing is picked, to match the disabled state.
        binding.btnConfirmChanges.alpha =
            (if (item != null) 1f else 0.25f)
    }
    //endregion

    //region Activity Results
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result from the new-item screen, such as a cancel, leaves this screen open.
        if (requestCode == RC_NEW_ITEM && resultCode == RESULT_OK) {
            val intent = Intent()
            val json = Gson()

            val newItemName = data?.getStringExtra("extra_item_name")
            val newItemPrice = data?.getStringExtra("extra_item_price")
            // Unlike finishWithReplacedItems, the replaced line is put in both modes; in add mode
            // it is the JSON of a null value.
            intent.putExtra(
                "extra_replaced_item",
                json.toJson(selectedItemForReplacement)
            )
            intent.putExtra("extra_custom_item_name", newItemName)
            intent.putExtra("extra_custom_item_price", newItemPrice)

            if (isAddItem) setResult(RESULT_CODE_CUSTOM_ADD_ITEM_SELECTED, intent)
            else setResult(RESULT_CODE_CUSTOM_ITEM_SELECTED, intent)

            // The result is already set; only the finish waits 500 ms.
            Handler().postDelayed({ finish() }, 500)
        }
    }
    //endregion

    //region Results and Intent Requests
    companion object {
        const val RC_NEW_ITEM: Int = 20

        /**
         * Codes 30 and 32 return a store item; 31 and 33 return a custom name and price; the even
         * and odd pairs split replace from add.
         */
        const val RESULT_CODE_ITEM_SELECTED = 30
        const val RESULT_CODE_CUSTOM_ITEM_SELECTED = 31
        const val RESULT_CODE_ADD_ITEM_SELECTED = 32
        const val RESULT_CODE_CUSTOM_ADD_ITEM_SELECTED = 33

        const val EXTRA_IS_ITEM = "extra_is_item"
        const val EXTRA_STORE_ID = "extra_store_id"
        const val EXTRA_ORDER_ID = "extra_order_id"
        const val EXTRA_CREATE_NEW_ITEM_ENABLED = "extra_create_new_item_enabled"
        const val EXTRA_IS_ADD_ITEM = "extra_is_add_item"
        const val EXTRA_CURRENCY = "extra_currency"

        const val EXTRA_REPLACEMENTS = "extra_replacements"

        const val EXTRA_CUSTOMER_NAME = "extra_customer_name"
        const val EXTRA_PHONE_NUMBER = "extra_phone_number"
        const val EXTRA_HAS_SECONDARY_PHONE_NUMBER = "extra_has_secondary_phone_number"

        /**
         * Used for input, the order line to replace, and also for output, the chosen store item.
         */
        const val EXTRA_SELECTED_ITEM = "extra_selected_item"

        private const val STATE_ITEM = "state_item"
        private const val STATE_SELECTED_ADDONS = "state_selected_addons"
    }
    //endregion

    //region Item Replacement view methods
    /**
     * The presenter reports a failed contact-code request through this.
     */
    override fun showSearchError(message: String?) {
        // A null message falls back to the generic error text.
        showToast(message ?: getString(R.string.default_error_message))
    }

    /**
     * Shows the contact code for the given number, along with its expiry time from the presenter.
     */
    override fun showCodeDialog(phoneNumber: String, code: Int, expiresIn: Long) {
        val title = getString(R.string.verification_code_title)
        val message =
            resources?.getString(R.string.order_verification_code_message, phoneNumber) ?: ""
        val desc = code.toString()
        showExpireCurvedEdgesAlertDialog(
            message,
            title,
            phoneNumber,
            desc,
            expiresIn,
            getString(R.string.action_ok)
        )
    }
    //endregion
}
