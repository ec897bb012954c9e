/*
 * Shows a screen whose data-bound layout reads the view model's state, and closes it by popping
 * the navigation back stack when the view-orders button is clicked. The binding is built in
 * onCreateView, so onViewCreated can rely on it.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.newordersnotification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belnotia.totersmerchant.databinding.FragmentNewOrdersNotificationBinding
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewOrdersNotificationFragment : Hilt_NewOrdersNotificationFragment(){

    /**
     * Assigned in onCreateView, and reading it before then throws because it is lateinit.
     */
    private lateinit var binding: FragmentNewOrdersNotificationBinding
    val viewModel: NewOrdersNotificationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewOrdersNotificationBinding.inflate(inflater).apply {
            // Ties bound observers to the view's lifecycle, so they stop updating once the view is
            // destroyed, even while the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel  = this@NewOrdersNotificationFragment.viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonViewOrders.setOnSafeClickListener {
            findNavController().popBackStack()
        }
    }


}
