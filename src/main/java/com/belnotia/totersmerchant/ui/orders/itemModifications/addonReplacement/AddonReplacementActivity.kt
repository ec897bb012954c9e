/*
 * Lets the merchant pick a replacement for one addon of an order item, confirm it, and hand the
 * choice back to the screen that opened it. onCreate reads the store, item, currency, customer and
 * order data from the intent, then places a list fragment whose selection callback runs
 * setSelectedItem. setSelectedItem keeps the pick and enables the confirm button only when a pick
 * exists. Confirming opens the confirmation dialog, and the dialog's onConfirmClicked returns the
 * old addon, new addon, order detail and quantity as JSON extras. The presenter handles
 * masked-call code requests, and showCodeDialog and showError display what it reports.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.addonReplacement

import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.addons.AddonOption
import com.belnotia.totersmerchant.data.model.addons.OrderAddon
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.databinding.ActivityItemReplacementBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity
import com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder.MaskedCallCustomerListener
import com.belnotia.totersmerchant.utils.GeneralUtils

class AddonReplacementActivity : BaseActivity(),
                                    AddonReplacementView,
                                    AddonReplacementConfirmationDialogFragment.OnItemConfirmationListener,
                                    MaskedCallCustomerListener {

    private lateinit var binding: ActivityItemReplacementBinding

    /**
     * Built in onCreate with this activity as its view; calls go through ?. since the property is
     * nullable.
     */
    private var presenter: AddonReplacementPresenter? = null

    /**
     * Filled from the intent in onCreate; a missing extra leaves 0, null or false.
     */
    var storeId: Int = 0
    var itemId: Int = 0
    var currency: String? = null
    var customerName: String? = null
    var phoneNumber: String? = null
    var hasSecondaryPhoneNumber: Boolean = false

    /**
     * Null means nothing is chosen yet. While it is null the confirm button stays disabled.
     */
    var selectedAddon: AddonOption? = null
    var quantity: Int? = null

    /**
     * The addon being replaced, deserialized from the intent. It is returned unchanged in the
     * result together with orderDetail.
     */
    var addonForReplacement: OrderAddon? = null
    var orderDetail: OrderDetail? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityItemReplacementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        presenter = AddonReplacementPresenter(this, service)

        configureToolbarWithUpButton(R.id.toolbar, R.string.modify_order)
        binding.apply {
            storeId = intent.getIntExtra(EXTRA_STORE_ID, 0)
            itemId = intent.getIntExtra(EXTRA_ITEM_ID, 0)
            currency = intent.getStringExtra(EXTRA_CURRENCY)
            customerName = intent.getStringExtra(EXTRA_CUSTOMER_NAME)
            phoneNumber = intent.getStringExtra(EXTRA_PHONE_NUMBER)
            hasSecondaryPhoneNumber = intent.getBooleanExtra(EXTRA_HAS_SECONDARY_PHONE_NUMBER, false)

            // On entry EXTRA_SELECTED_ADDON carries the old OrderAddon, but
            // finishWithReplacedItems puts the new AddonOption under the same key.
            addonForReplacement = Gson().fromJson(intent.getStringExtra(EXTRA_SELECTED_ADDON), OrderAddon::class.java)
            orderDetail = Gson().fromJson(intent.getStringExtra("extra_selected_item"), OrderDetail::class.java)
            // Starts with no pick, so the button is disabled and dimmed; the count argument has no
            // effect while the addon is null.
            setSelectedItem(null, (addonForReplacement?.quantity ?: 1))
            // A confirmation dialog restored after recreation confirms the pick saved below.
            Gson().fromJson(savedInstanceState?.getString(STATE_SELECTED_ADDON), AddonOption::class.java)
                ?.let { setSelectedItem(it, it.quantity ?: 1) }

            btnConfirmChanges.setOnClickListener {
                openReplacementConfirmationDialog()
            }
            btnBack.setOnClickListener {
                finish()
            }
            // Runs on every onCreate, so a recreated activity replaces the container with a new
            // list fragment whose listener points to this instance.
            addItemReplacementFragment()
        }
    }


    private fun openReplacementConfirmationDialog() {
        // The !! assume the button was enabled, which setSelectedItem allows only when
        // selectedAddon is non-null; addonForReplacement must have come in the intent.
        AddonReplacementConfirmationDialogFragment.newInstance(
            addonForReplacement!!,
            selectedAddon!!,
            currency ?: GeneralUtils.getCurrency(),
            customerName,
            phoneNumber,
            hasSecondaryPhoneNumber
        ).apply {
            // The activity itself is the listener, so a dialog restored after recreation finds it
            // again through its host.
            maskedNumbersListener = this@AddonReplacementActivity
            listener = this@AddonReplacementActivity

            show(supportFragmentManager, "")
        }
    }


    override fun onCustomerClicked() {
        // Uses order id 0 when no order detail was passed; the boolean is false for the primary
        // number and true for the secondary one.
        presenter?.getOrderContactCenterCode(orderDetail?.orderId ?: 0, false)
    }

    override fun onSecondaryClicked() {
        presenter?.getOrderContactCenterCode(orderDetail?.orderId ?: 0, true)
    }

    override fun onConfirmClicked() {
        finishWithReplacedItems()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Gson writes a null pick as the JSON literal null, which onCreate reads back as no
        // selection.
        outState.putString(STATE_SELECTED_ADDON, Gson().toJson(selectedAddon))
    }

    private fun addItemReplacementFragment() {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.frame_container,
                AddonReplacementFragment.newInstance(
                    storeId,
                    itemId,
                    currency ?: GeneralUtils.getCurrency()
                ).apply {
                    listener = object : AddonReplacementFragment.AddonReplacementInteractionListener {
                        override fun onAddonSelected(item: AddonOption?, currentCount: Int) {
                            // The fragment reports the chosen option and its count, and both are
                            // stored through setSelectedItem.
                            setSelectedItem(item, currentCount)
                        }
                    }
                })
            .commit()
    }

    private fun finishWithReplacedItems() {
        val resultIntent = Intent()
        resultIntent.apply {
            // The old addon goes under this literal key and the new pick under
            // EXTRA_SELECTED_ADDON; the caller must read these exact keys.
            putExtra("extra_addon_for_replacement", Gson().toJson(addonForReplacement))
            putExtra(EXTRA_SELECTED_ADDON, Gson().toJson(selectedAddon))
            putExtra("extra_replaced_item", Gson().toJson(orderDetail))
            putExtra("extra_new_quantity", quantity)
        }

        // Uses result code 20 instead of RESULT_OK, so the caller must check for this value;
        // leaving through btnBack sets no result.
        setResult(RESULT_CODE_ADDON_SELECTED, resultIntent)
        finish()
    }

    private fun setSelectedItem(
        addon: AddonOption?,
        currentCount: Int,
    ) {
        selectedAddon = addon
        // The count is written onto the option object itself, so choosing an option with count 3
        // makes selectedAddon.quantity 3, and that value travels in the JSON sent to the dialog
        // and the result.
        selectedAddon?.quantity = currentCount

        binding.btnConfirmChanges.isEnabled = selectedAddon != null
        binding.btnConfirmChanges.alpha = if (selectedAddon != null) 1f else 0.25f
    }


    /**
     * Puts the phone number into the message text and shows the numeric code as a string;
     * expiresIn is passed through to the dialog.
     */
    override fun showCodeDialog(phoneNumber: String, code: Int, expiresIn: Long) {
        showExpireCurvedEdgesAlertDialog(
            resources?.getString(R.string.order_verification_code_message, phoneNumber).orEmpty(),
            getString(R.string.verification_code_title),
            phoneNumber,
            code.toString(),
            expiresIn,
            getString(R.string.action_ok)
        )
    }


    override fun showError(message: String?) {
        // Uses the generic error string when the presenter gives no message.
        showToast(message ?: getString(R.string.default_error_message))
    }


    companion object {
        const val EXTRA_STORE_ID = "extra_store_id"
        const val EXTRA_ITEM_ID = "extra_item_id"
        const val EXTRA_CURRENCY = "extra_currency"
        const val EXTRA_CUSTOMER_NAME = "extra_customer_name"
        const val EXTRA_PHONE_NUMBER = "extra_phone_number"
        const val EXTRA_HAS_SECONDARY_PHONE_NUMBER = "extra_has_secondary_phone_number"
        const val EXTRA_SELECTED_ADDON = "extra_selected_addon"
        private const val STATE_SELECTED_ADDON = "state_selected_addon"

        const val RESULT_CODE_ADDON_SELECTED = 20
    }
}
