/*
 * Hosts the portrait orders screen. It inflates a data-bound layout tied to the view lifecycle and
 * hands it the view model. It then turns the view model's navigation events into navigation calls
 * and its messages into snack bars. An intent flagged as coming from a new-order notification
 * switches the selection to the new-orders filter.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orders

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belnotia.totersmerchant.data.notifications.MyFireBaseMessagingService
import com.belnotia.totersmerchant.databinding.FragmentOrdersPortraitBinding
import com.belnotia.totersmerchant.portraitrevamp.ui.orders.model.OrderFilter
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.navigateSafely
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrdersFragment : Hilt_OrdersFragment() {
    private lateinit var binding: FragmentOrdersPortraitBinding
    private val viewModel: OrdersViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Giving the binding the view lifecycle owner lets layout expressions observe LiveData
        // only while the view exists. Without an owner, bound observable values would not refresh
        // the layout.
        binding = FragmentOrdersPortraitBinding.inflate(inflater, container, /* attachToRoot = */ false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        // The controller is resolved once here and captured by the collector below, so every
        // navigation event reuses it.
        val navController = findNavController()

        collectInViewLifecycleScope(viewModel.navEvents) {
            navController.navigateSafely(it)
        }

        collectAsSnackBar(viewModel.messages)

        super.onViewCreated(view, savedInstanceState)
    }

    //Navigate to the New Orders tab
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent or a missing extra reads as false, which leaves the current filter
        // unchanged. Only an explicit true selects NEW.
        if (intent?.getBooleanExtra(MyFireBaseMessagingService.IntentKeys.FROM_NEW_ORDER_NOTIFICATION, false) == true) {
            viewModel.setSelectedOrderFilter(OrderFilter.NEW)
        }
    }
}
