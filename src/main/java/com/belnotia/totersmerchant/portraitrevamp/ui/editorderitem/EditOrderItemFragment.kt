/*
 * Edits one order item by binding a shared EditOrderItemViewModel to a base layout plus one of two
 * detail layouts, combo or non-combo, chosen by the view model's isComboItem. Extra-charge amounts
 * returned by ExtraChargeAmountFragment go into the view model, and the view model's navigation
 * events drive the NavController. Cancel and Save post a Result enum as a fragment result, which a
 * parent reads through observeResult.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.belnotia.totersmerchant.databinding.FragmentEditOrderItemBinding
import com.belnotia.totersmerchant.databinding.ViewOrderItemDetailsComboBinding
import com.belnotia.totersmerchant.databinding.ViewOrderItemDetailsNonComboBinding
import com.belnotia.totersmerchant.portraitrevamp.ui.extrachargeamount.ExtraChargeAmountFragment
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.navigateSafely
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditOrderItemFragment : Hilt_EditOrderItemFragment() {

    val viewModel : EditOrderItemViewModel by viewModels()

    private lateinit var binding: FragmentEditOrderItemBinding

    /**
     * Only the binding that matches isComboItem is ever assigned, so reading the other one throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var comboBinding: ViewOrderItemDetailsComboBinding
    private lateinit var nonComboBinding: ViewOrderItemDetailsNonComboBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than with the view, so extra-charge results still reach
        // setExtraCharge when they arrive while the view is being recreated.
        ExtraChargeAmountFragment.observeResult(this, viewModel::setExtraCharge)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditOrderItemBinding.inflate(inflater)
        // Tying bindings to the view lifecycle stops their observers when the view is destroyed,
        // even though the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Must run after binding is inflated, because the stub proxies live on it.
        inflateDetailsViewStub(viewModel.isComboItem)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupClickEvents()

        // Each navigation event from the view model is passed to navigateSafely on this fragment's
        // NavController.
        viewModel.navEvents.collectInViewLifecycleScope(findNavController()::navigateSafely)

        super.onViewCreated(view, savedInstanceState)
    }

    fun setupClickEvents() {
        with(binding) {
            buttonCancel.setOnSafeClickListener { setResult(EditOrderItemFragment.Result.CANCEL) }
            buttonSaveChanges.setOnSafeClickListener { setResult(EditOrderItemFragment.Result.CONFIRM_CHANGES) }
        }
    }

    private fun inflateDetailsViewStub(isComboItem: Boolean) {
        if (isComboItem) {
            // A ViewStubProxy returns a null viewStub once inflated, so the safe call skips
            // inflation on a repeat.
            binding.viewStubDetailsCombo.viewStub?.inflate()
            comboBinding = binding.viewStubDetailsCombo.binding as ViewOrderItemDetailsComboBinding
            comboBinding.apply {
                this.viewModel = this@EditOrderItemFragment.viewModel
                this.lifecycleOwner = viewLifecycleOwner
            }
        } else {
            binding.viewStubDetailsNonCombo.viewStub?.inflate()
            nonComboBinding = binding.viewStubDetailsNonCombo.binding as ViewOrderItemDetailsNonComboBinding
            nonComboBinding.apply {
                this.viewModel = this@EditOrderItemFragment.viewModel
                this.lifecycleOwner = viewLifecycleOwner
            }
        }
    }

    /**
     * Only posts the result; this method does not close the fragment.
     */
    private fun setResult(result: Result) {
        setFragmentResult(
            requestKey = REQUEST_KEY,
            result = bundleOf(RESPONSE_KEY to result)
        )
    }

    enum class Result {
        CANCEL, CONFIRM_CHANGES
    }

    /**
     * As a fun interface, callers can pass a lambda.
     */
    fun interface ResultListener {
        fun onResult(result: Result)
    }

    companion object {
        @JvmStatic
        val REQUEST_KEY = "${Companion::class.qualifiedName}_REQUEST_KEY"
        @JvmStatic
        val RESPONSE_KEY = "${Companion::class.qualifiedName}_RESPONSE_KEY"

        fun observeResult(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            resultListener: ResultListener
        ) {
            // The listener is dropped when lifecycleOwner is destroyed; the enum comes back
            // through Serializable and is cast back to Result.
            fragmentManager.setFragmentResultListener(REQUEST_KEY, lifecycleOwner) { _, bundle ->
                val result = bundle.getSerializable(RESPONSE_KEY) as Result
                resultListener.onResult(result)
            }
        }
    }
}
