/*
 * Collects an extra charge amount through a data-bound view model and hands it back to the calling
 * screen. Amounts from the view model's finalAmount flow go out through the Fragment Result API
 * under REQUEST_KEY, and the screen then pops itself off the back stack. Error resource ids from
 * errorMessage are shown as short toasts. Callers receive the amount by registering with
 * observeResult, which uses the same request and bundle keys.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.extrachargeamount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.FragmentExtraChargeAmountBinding
import com.belnotia.totersmerchant.portraitrevamp.utils.DecimalSeparatorInputFilter
import com.belnotia.totersmerchant.portraitrevamp.utils.KeyboardVisibilityObserver
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.setOnSafeClickListener
import com.belnotia.totersmerchant.portraitrevamp.utils.getDp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExtraChargeAmountFragment : Hilt_ExtraChargeAmountFragment() {

    private lateinit var binding: FragmentExtraChargeAmountBinding

    val viewModel: ExtraChargeAmountViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExtraChargeAmountBinding.inflate(inflater)
        // Ties the layout's bound observables to the view lifecycle, so the layout stops updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Each keyboard show or hide calls onKeyboardVisibilityChanged, which makes room for the
        // input by hiding the subtitle and customer info.
        KeyboardVisibilityObserver().attach(
            requireActivity(),
            binding.root,
            ::onKeyboardVisibilityChanged
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.buttonCancel.setOnSafeClickListener {
            findNavController().popBackStack()
        }

        collectInViewLifecycleScope(viewModel.errorMessage) {
            showError(it)
        }

        // Each emitted amount is returned as the result and closes the screen.
        collectInViewLifecycleScope(viewModel.finalAmount) {
            setResult(it)
        }

        // The += appends this filter to any filters the layout already set, and builds it with the
        // app's selected locale rather than the device locale.
        binding.editTextAdditionalCharge.filters +=
            DecimalSeparatorInputFilter(MerchantSessionManager.getAppSelectedLocale(requireContext()))
        super.onViewCreated(view, savedInstanceState)
    }

    private fun onKeyboardVisibilityChanged(isKeyboardShown: Boolean) {
        binding.textViewSubtitle.isGone = isKeyboardShown
        binding.constraintLayoutCustomerInfo.isVisible = !isKeyboardShown

        // For example, a shown keyboard gives 16dp on all four sides and a hidden one gives 24dp.
        val mainPadding = if (isKeyboardShown) getDp(16) else getDp(24)
        binding.constraintLayoutEditTextContainer.setPadding(
            mainPadding,
            mainPadding,
            mainPadding,
            mainPadding
        )
    }

    private fun setResult(amount: Double) {
        // The amount is stored under REQUEST_KEY for the listener set up through observeResult
        // before this screen pops.
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(PARAM_EXTRA_AMOUNT to amount)
        )

        findNavController().popBackStack()
    }

    private fun showError(resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }

    /**
     * A fun interface, so callers can pass a lambda to observeResult.
     */
    fun interface OrderAmountListener {
        fun onOrderAmountChanged(amount: Double)
    }

    companion object {
        private const val REQUEST_KEY = "REQUEST_KEY_EXTRA_CHARGE_AMOUNT"
        private const val PARAM_EXTRA_AMOUNT = "PARAM_EXTRA_AMOUNT"

        /**
         * Helper to setup a listener for updated order amount.
         */
        fun observeResult(fragment: Fragment, resultListener: OrderAmountListener) {
            // If the bundle lacks PARAM_EXTRA_AMOUNT, getDouble returns 0.0.
            fragment.setFragmentResultListener(
                REQUEST_KEY
            ) { _, bundle ->
                resultListener.onOrderAmountChanged(bundle.getDouble(PARAM_EXTRA_AMOUNT))
            }
        }
    }
}
