/*
 * Shows a dialog for changing one addon option's price. The caller builds it with newInstance,
 * which packs the option as JSON and the currency into the arguments. onViewCreated unpacks them,
 * creates the presenter and wires the controls. Confirm parses the typed price and passes it, with
 * the option's id, to EditAddonPricePresenter, which calls back through EditAddonPriceView to
 * toggle the loader, report the saved option or show an error. On success the option from the
 * response goes to the listener, if one is set, and the dialog closes.
 */
package com.belnotia.totersmerchant.ui.menu.addons.editPrice

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.addons.AddonOption
import com.belnotia.totersmerchant.databinding.DialogFragmentEditPriceBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment

class EditAddonPriceDialogFragment : BaseDialogFragment(), EditAddonPriceView {

    companion object {
        const val ARG_ITEM = "arg_item"

        /**
         * The option travels as a JSON string and is parsed back in onViewCreated. The currency is
         * stored under the literal key "arg_currency", which onViewCreated must read with the same
         * key.
         */
        fun newInstance(addonOption: AddonOption, currency: String
        ): EditAddonPriceDialogFragment {
            val fragment = EditAddonPriceDialogFragment()
            val arguments = Bundle()
            arguments.putString(ARG_ITEM, Gson().toJson(addonOption))
            arguments.putString("arg_currency", currency)
            fragment.arguments = arguments
            return fragment
        }
    }

    private var _binding: DialogFragmentEditPriceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the getter throws once onDestroyView has
     * cleared the backing field.
     */
    private val binding: DialogFragmentEditPriceBinding
        get() = _binding!!

    lateinit var presenter: EditAddonPricePresenter
    var listener: EditItemPriceListener? = null
    var addonOption: AddonOption? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogFragmentEditPriceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currency = arguments?.getString("arg_currency")
        binding.tvCurrency.text = currency
        addonOption = Gson().fromJson(arguments?.getString(ARG_ITEM), AddonOption::class.java)
        presenter = EditAddonPricePresenter(this, service)
        presenter.onStart()
        binding.tvTitle.text = getString(R.string.edit_addon_price)
        binding.tvSubtitle.text = getString(R.string.edit_price_of_addon)
        binding.btnConfirmChanges.setOnClickListener {
            // Reached only while the field is non-empty, because the watcher below disables the
            // button otherwise. Text that is not a number, such as ".", shows the default error.
            val updatedPrice = binding.etCustomCharge.text.toString().toDoubleOrNull() ?: run {
                showError(null)
                return@setOnClickListener
            }
            presenter.editItemPrice(addonOption!!.id!!, updatedPrice)
        }
        // The watcher reacts only to later edits, so the empty starting field needs this disabled,
        // dimmed state set by hand, and it must match the empty branch below.
        binding.btnConfirmChanges.alpha = 0.25f
        binding.btnConfirmChanges.isEnabled = false
        binding.etCustomCharge.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any non-empty text enables the button, even text that is not a number, which the
            // click handler then rejects.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.btnConfirmChanges.alpha = 0.25f
                    binding.btnConfirmChanges.isEnabled = false
                } else {
                    binding.btnConfirmChanges.alpha = 1f
                    binding.btnConfirmChanges.isEnabled = true
                }
            }
        })
        binding.btnBack.setOnClickListener { dismiss() }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    /**
     * Hiding the button container while a request runs keeps confirm from being tapped again until
     * hideLoader restores it.
     */
    override fun showLoader() {
        binding.viewProgress.visibility = View.VISIBLE
        binding.buttonContainers.visibility = View.GONE
    }

    override fun hideLoader() {
        binding.viewProgress.visibility = View.GONE
        binding.buttonContainers.visibility = View.VISIBLE
    }

    /**
     * Receives the option returned by the server, not the one passed in; with no listener set, the
     * dialog just closes.
     */
    override fun informEditSuccess(addonOption: AddonOption) {
        listener?.onEditSuccess(addonOption)
        dismiss()
    }

    override fun showError(message: String?) {
        showToast(message ?: getString(R.string.default_error_message))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    interface EditItemPriceListener {
        fun onEditSuccess(addonOption: AddonOption)
    }

}
