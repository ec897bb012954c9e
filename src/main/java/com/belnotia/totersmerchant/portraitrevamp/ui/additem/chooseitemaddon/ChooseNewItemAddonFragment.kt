/*
 * Lets the user save a new item add-on. Once the view model reports success, it returns to the
 * order details destination and signals the result to whoever registered through observeResult.
 * The view model is bound into the layout, the two buttons either save or go back, and view model
 * messages are collected as snackbars.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.additem.chooseitemaddon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseNewItemAddonFragment : Hilt_ChooseNewItemAddonFragment() {

    /**
     * Single-method callback run when the add-item result arrives; because it is a fun interface,
     * callers can pass a lambda to observeResult.
     */
    fun interface ResultListener {
        fun onItemAdded()
    }

    companion object {
        // Built from the companion object's own qualified class name
        @JvmStatic
        val REQUEST_KEY =
            this::class.qualifiedName + "_REQUEST_KEY"

        /**
         * Registers on the given fragment under REQUEST_KEY. The bundle sent is empty, so only the
         * fact that an item was added reaches the listener. Registering again for the same key on
         * the same fragment manager replaces the earlier listener.
         */
        fun observeResult(fragment: Fragment, resultListener: ResultListener) {
            fragment.setFragmentResultListener(REQUEST_KEY) { _, _ ->
                resultListener.onItemAdded()
            }
        }
    }

    private val viewModel: ChooseNewItemAddonViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every non-Success resource is skipped, so navigation and the result fire only on a
        // Success value.
        viewModel.addItemResult.collectInViewLifecycleScope { resource ->
            if (resource !is Resource.Success) return@collectInViewLifecycleScope
            // Passing inclusive false keeps the order details destination itself on the back stack
            // and removes only the entries above it.
            findNavController().popBackStack(R.id.fragment_order_details, false)
            // Sent after the pop; the empty bundle matches observeResult, which ignores the
            // payload.
            setFragmentResult(REQUEST_KEY, bundleOf())
        }

        binding.buttonCancel.setOnSafeClickListener {
            findNavController().popBackStack()
        }
        binding.buttonSaveChanges.setOnSafeClickListener {
            saveChanges()
        }
        collectAsSnackBar(viewModel.messages)
    }

    /**
     * Only delegates to the view model; the outcome is observed through addItemResult in
     * onViewCreated.
     */
    fun saveChanges() {
        viewModel.saveChanges()
    }
}
