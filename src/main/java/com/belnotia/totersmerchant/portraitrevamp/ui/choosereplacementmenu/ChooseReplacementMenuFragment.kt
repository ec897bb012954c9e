/*
 * Reuses the inherited template menu screen to let the user pick a replacement, backed by its own
 * Hilt-injected view model. The view model is put into the inherited binding. Typed search text is
 * passed to the view model. Navigation events are forwarded to the nav controller, and messages
 * are shown as snack bars.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belnotia.totersmerchant.portraitrevamp.ui.menu.TemplateMenuFragmentPortrait
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.asFlow
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.navigateSafely
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseReplacementMenuFragment : TemplateMenuFragmentPortrait() {
    private val viewModel: ChooseReplacementMenuViewModel by viewModels()

    /**
     * Runs on every resume, including a return from a later screen, so the candidate is cleared
     * each time the screen becomes visible again, not only on first creation.
     */
    override fun onResume() {
        super.onResume()
        viewModel.clearReplacementCandidate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = super.onCreateView(inflater, container, savedInstanceState).also {
        // The binding exists only after super.onCreateView has inflated it, so the view model is
        // assigned inside also.
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every emitted text starts a search. The clear icon is hidden while the text is blank,
        // including text that is only spaces.
        binding.editTextSearch.asFlow().collectInViewLifecycleScope {
            viewModel.searchMenu(query = it)
            binding.imageViewClearSearch.isGone = it.isBlank()
        }
        // The nav controller is resolved once here and reused for every event
        viewModel.navEvents.collectInViewLifecycleScope(findNavController()::navigateSafely)
        viewModel.messages.collectAsSnackBar()
    }
}
