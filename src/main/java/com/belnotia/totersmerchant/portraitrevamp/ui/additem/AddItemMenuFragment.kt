/*
 * Shows the add-item menu screen and connects it to AddItemMenuViewModel. Each change to the
 * search field's text is forwarded to the view model as a query and also shows or hides the
 * clear-search icon. Navigation events and messages from the view model are collected for the
 * lifetime of the view.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.additem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.belnotia.totersmerchant.portraitrevamp.utils.ext.asFlow
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.navigateSafely

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddItemMenuFragment: Hilt_AddItemMenuFragment() {

    private val viewModel by viewModels<AddItemMenuViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is used only after the superclass call has returned the view.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.viewModel = viewModel
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.editTextSearch.asFlow().collectInViewLifecycleScope { query ->
            viewModel.searchMenu(query = query)

            // A query made only of whitespace counts as blank, so the clear icon stays hidden.
            binding.imageViewClearSearch.visibility = if (query.isBlank()) View.GONE else View.VISIBLE
        }

        // The nav controller is resolved once here and reused for every event
        viewModel.navEvents.collectInViewLifecycleScope(findNavController()::navigateSafely)

        // Messages from the view model are collected and shown as snackbars.
        collectAsSnackBar(viewModel.messages)
    }

}
