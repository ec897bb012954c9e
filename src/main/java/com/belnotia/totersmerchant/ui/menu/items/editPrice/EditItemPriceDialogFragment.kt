/*
 * Shows a dialog where the merchant types a new price for one item, received as JSON in the
 * fragment arguments. onViewCreated sets strCurrency before it creates the presenter, because
 * presenter.onStart calls straight back into showPriceInUSD or hidePriceInUSD, and hidePriceInUSD
 * displays strCurrency. The confirm button enables once the field has text. When the exchange-rate
 * flag is on, the LBP equivalent updates as the user types. Confirming sends the price through the
 * presenter, and on success the listener gets the updated StoreItemsDatum and the dialog closes.
 */
package com.belnotia.totersmerchant.ui.menu.items.editPrice

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.common.Item
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.DialogFragmentEditPriceBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment
import com.belnotia.totersmerchant.utils.GeneralUtils

class EditItemPriceDialogFragment: BaseDialogFragment(), EditItemPriceView {

	private var _binding: DialogFragmentEditPriceBinding? = null
	private val binding: DialogFragmentEditPriceBinding
		get() = _binding!!

	lateinit var presenter: EditItemPricePresenter
	var item: Item? = null
	var listener: EditItemPriceListener? = null
	var strCurrency = ""
	/**
	 * Read once at construction and used to decide which of the two price fields the typed value
	 * fills.
	 */
	private val canAddExchangeRate = GeneralUtils.canAddExchangeRate()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
							  savedInstanceState: Bundle?): View? {
		_binding = DialogFragmentEditPriceBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// With the exchange-rate flag on, the label is always USD, whatever currency was passed
		// in.
		strCurrency = if (GeneralUtils.canAddExchangeRate())
			"USD"
		else
			arguments?.getString(ARG_CURRENCY).toString()
		binding.tvCurrency.text = strCurrency

		val gson = Gson()
		item = gson.fromJson(arguments?.getString(ARG_ITEM), Item::class.java)

		presenter = EditItemPricePresenter(this, service)
		presenter.onStart()

		binding.btnConfirmChanges.setOnClickListener {

			val customPriceString = binding.etCustomCharge.text.toString()
			// Text like "1.2.3" fails to parse, so the default error toast shows and nothing is
			// sent.
			if (customPriceString.toDoubleOrNull() == null) {
				showError(null)
				return@setOnClickListener
			}

			// Only one of the two prices gets the typed value and the other stays 0.0, which the
			// presenter leaves out of the request body. With the flag on, "12.5" gives newPrice
			// 0.0 and newPriceUsd 12.5.
			var newPrice = 0.0
			if (!canAddExchangeRate)
				newPrice = customPriceString.toDouble()

			var newPriceUsd = 0.0
			if (canAddExchangeRate)
				newPriceUsd = customPriceString.toDouble()

			// Uses the store of the first retailer entry of the session user, and throws if there
			// is no user or storeId.
			val storeId = MerchantSessionManager.getUser()!!.retailerInfo[0].storeId!!

			presenter.editItemPrice(storeId, item!!.id, newPrice, newPriceUsd)
		}

		//Set the button alpha so that we get a feeling that the button is actually disabled.
		binding.btnConfirmChanges.setAlpha(0.25f)
		// Stays disabled until afterTextChanged sees non-empty text.
		binding.btnConfirmChanges.isEnabled = false

		binding.etCustomCharge.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(charSeq: CharSequence?, start: Int, before: Int, count: Int) {
			}

			override fun afterTextChanged(s: Editable?) {
				// The LBP line updates only for parsable input, so after invalid or cleared text
				// it keeps its last value.
				if (s != null && s.isNotEmpty() && canAddExchangeRate && s.toString().toDoubleOrNull() != null) {
					val lebPrice =
						GeneralUtils.calculateItemPriceUsdEquivalentInLbp(s.toString().toDouble()).toString()
					binding.currencyLbpEquivalentTv.text = lebPrice
				}

				// Any non-empty text enables the button, even unparsable text, which the click
				// handler then rejects.
				setActionButtonEnabled(!(s == null || s.isEmpty()))
			}
		})

		binding.btnBack.setOnClickListener {
			dismiss()
		}
	}

	fun setActionButtonEnabled(enabled: Boolean) {
		if (enabled) {
			binding.btnConfirmChanges.setAlpha(1f)
			binding.btnConfirmChanges.isEnabled = true
		} else {
			binding.btnConfirmChanges.setAlpha(0.25f)
			binding.btnConfirmChanges.isEnabled = false
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		presenter.onDestroy()
	}

	/**
	 * Replaces strCurrency with the USD resource string and shows the extra block holding the LBP
	 * equivalent.
	 */
	override fun showPriceInUSD() {
		strCurrency = getString(R.string.currency_usd)
		binding.tvCurrency.text = strCurrency
		binding.currencyLbpTv.text = getString(R.string.currency_lbp)
		binding.itemPriceInUsdCl.visibility = View.VISIBLE
	}

	override fun hidePriceInUSD() {
		binding.tvCurrency.text = strCurrency
		binding.itemPriceInUsdCl.visibility = View.GONE
	}

	override fun showLoader() {
		binding.viewProgress.visibility = View.VISIBLE
		binding.buttonContainers.visibility = View.GONE
	}

	override fun hideLoader() {
		binding.viewProgress.visibility = View.GONE
		binding.buttonContainers.visibility = View.VISIBLE
	}

	/**
	 * The listener is optional, and the dialog closes even when none is set.
	 */
	override fun informEditSuccess(storeItemsDatum: StoreItemsDatum) {
		listener?.onEditSuccess(storeItemsDatum)
		dismiss()
	}

	override fun showError(message: String?) {
		showToast(message ?: getString(R.string.default_error_message))
	}

	interface EditItemPriceListener {
		fun onEditSuccess(storeItemsDatum: StoreItemsDatum)
	}

	companion object {
		const val ARG_ITEM = "arg_item"
		private const val ARG_CURRENCY = "arg_currency"

		/**
		 * The item travels as a Gson JSON string and is parsed back into an Item in onViewCreated.
		 */
		fun newInstance(item: Item, currency: String): EditItemPriceDialogFragment {
			val instance = EditItemPriceDialogFragment()
			val bundle = Bundle()
			bundle.putString(ARG_ITEM, Gson().toJson(item))
			bundle.putString(ARG_CURRENCY, currency)
			instance.arguments = bundle
			return instance
		}
	}
}
