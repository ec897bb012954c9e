/*
 * A dialog for editing the merchant's exchange rate. It starts from the rate stored in
 * MerchantSessionManager and labels it with the currency from GeneralUtils. Each non-blank edit is
 * passed to the presenter as the pending rate. Confirm asks the presenter to send that rate. The
 * presenter then calls back into showLoader, hideLoader, onExchangeRateUpdated or showError. The
 * presenter only exists from onViewCreated onward, which is why every call to it uses a safe call.
 */
package com.belnotia.totersmerchant.ui.menu.exchangeRate

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.DialogFragmentExchangeRateBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment
import com.belnotia.totersmerchant.ui.menu.exchangeRate.model.ExchangeRateDialogFragmentPresenter
import com.belnotia.totersmerchant.ui.menu.exchangeRate.model.ExchangeRateDialogFragmentView
import com.belnotia.totersmerchant.utils.GeneralUtils

class ExchangeRateDialogFragment : BaseDialogFragment(), ExchangeRateDialogFragmentView {

    private var presenter: ExchangeRateDialogFragmentPresenter? = null
    private lateinit var binding: DialogFragmentExchangeRateBinding


    companion object {
        const val TAG = "ExchangeRateDialogFragment"
        fun newInstance() = ExchangeRateDialogFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentExchangeRateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter = ExchangeRateDialogFragmentPresenter(this, service)

        // The text is set before the watcher is attached, so this initial value never reaches the
        // presenter or changes the button state. The presenter reads the same session value on its
        // own.
        binding.exchangeRateEt.setText(MerchantSessionManager.exchangeRate)
        binding.tvCurrency.text = GeneralUtils.getCurrency()
        binding.exchangeRateEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // No implementation required
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // No implementation required
            }

            override fun afterTextChanged(description: Editable?) {
                description.let {
                    if (!it.isNullOrBlank()) {
                        presenter?.updateExchangeRate(description.toString())
                    }
                    // Enabling uses isNullOrEmpty but forwarding uses isNullOrBlank. For example,
                    // "  " enables the button while the presenter keeps its last non-blank rate.
                    setActionButtonEnabled(!it.isNullOrEmpty())
                }
            }

        })

        binding.btnConfirmChanges.setOnClickListener {
            presenter?.updateExchangeRate()
        }

        binding.btnBack.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Hiding the button container while the request runs stops confirm from being tapped again.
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
     * A successful update closes the dialog, so hideLoader is only needed on the error path.
     */
    override fun onExchangeRateUpdated(msg: String) {
        showToast(msg)
        dismiss()
    }

    override fun showError(message: String?) {
        showToast(message ?: getString(R.string.default_error_message))
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
    }

    /**
     * A disabled button is dimmed to 25% opacity as well as made unclickable.
     */
    fun setActionButtonEnabled(enabled: Boolean) {
        if (enabled) {
            binding.btnConfirmChanges.alpha = 1f
            binding.btnConfirmChanges.isEnabled = true
        } else {
            binding.btnConfirmChanges.alpha = .25f
            binding.btnConfirmChanges.isEnabled = false
        }
    }

}
