/*
 * Collects a name and price for a new item that replaces an existing order item, checks them, and
 * asks for confirmation through NewItemConfirmationDialogFragment before returning them to the
 * caller. The item being replaced arrives as JSON in EXTRA_ITEM and is only handed on to the
 * dialog. On confirmation the activity finishes with RESULT_OK and puts the name and price
 * strings, as typed, in EXTRA_ITEM_NAME and EXTRA_ITEM_PRICE.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.newItem

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.google.gson.Gson
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.databinding.ActivityNewItemBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity
import com.belnotia.totersmerchant.utils.GeneralUtils

class NewItemActivity: BaseActivity() {

    private lateinit var binding: ActivityNewItemBinding
    lateinit var selectedItemForReplacement : OrderDetail

    companion object {
        const val EXTRA_ITEM = "extra_item"
        const val EXTRA_ITEM_NAME = "extra_item_name"
        const val EXTRA_ITEM_PRICE = "extra_item_price"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewItemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configureToolbarWithUpButton(R.id.toolbar, R.string.modify_order)

        val itemJson = intent.getStringExtra(EXTRA_ITEM)
        selectedItemForReplacement = Gson().fromJson(itemJson, OrderDetail::class.java)

        binding.tvCurrency.text = GeneralUtils.getCurrency()

        binding.btnConfirmChanges.setOnClickListener {
            // Both values are the fields' live Editable objects, so the strings put into the
            // result are read again when confirm is pressed.
            val itemName = binding.etItemName.text
            val itemPrice = binding.etItemPrice.text

            if (itemName.isNullOrEmpty()) {
                showToast(getString(R.string.empty_item_name_error))
                return@setOnClickListener
            }

            if (itemPrice.isNullOrEmpty()) {
                showToast(getString(R.string.empty_item_price_error))
                return@setOnClickListener
            }

            // The minimum only applies to LBP: "499.5" is rejected and "500" passes, while in any
            // other currency any non-empty text, even "abc", goes through.
            if (GeneralUtils.getCurrency() == "LBP") {
                // An unparsable price is rejected like a price below 500
                val itemPriceDecimal = itemPrice.toString().toDoubleOrNull()
                if (itemPriceDecimal == null || itemPriceDecimal < 500) {
                    Toast.makeText(this, getString(R.string.amount_less_than_500_error), Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }
            }

            // The dialog gets the same currency text that tvCurrency shows.
            val dialog = NewItemConfirmationDialogFragment.newInstance(selectedItemForReplacement, itemName.toString(), itemPrice.toString(), GeneralUtils.getCurrency())
            dialog.show(supportFragmentManager, "frag")
            // Setting the listener after show() still works because the dialog reads listener only
            // when its confirm button is clicked.
            dialog.listener = object : NewItemConfirmationDialogFragment.OnNewItemConfirmationListener {

                override fun onConfirmClicked() {
                    val intent = Intent()
                    intent.putExtra(EXTRA_ITEM_NAME, itemName.toString())
                    intent.putExtra(EXTRA_ITEM_PRICE, itemPrice.toString())
                    setResult(RESULT_OK, intent)
                    finish()
                }

            }
        }

        // Leaving this way sets no result, so the caller sees no name or price.
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
    }

}
