/*
 * Shows an order's details screen bound to OrderDetailsViewModel and turns the view model's event
 * flows into UI actions such as title changes, snackbars, dialing, navigation and a confirmation
 * dialog. Flows collected in onCreate run in the fragment's lifecycleScope, so they are set up
 * once per fragment rather than once per view. Results from the item-edit, add-on and
 * ready-confirmation screens feed back into the view model as a refetch or a ready request.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.FragmentOrderDetailsPortraitBinding
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource
import com.belnotia.totersmerchant.portraitrevamp.ui.additem.chooseitemaddon.ChooseNewItemAddonFragment
import com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemNavContainerFragment
import com.belnotia.totersmerchant.portraitrevamp.ui.main.MainActivity
import com.belnotia.totersmerchant.portraitrevamp.ui.model.SnackBarModel
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.dial
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.navigateSafely
import com.belnotia.totersmerchant.ui.base.BaseFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OrderDetailsFragmentPortrait : BaseFragment() {

  private val viewModel: OrderDetailsViewModel by viewModels()
  private lateinit var binding: FragmentOrderDetailsPortraitBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel.orderStatusEvents.onEach { (activity as? MainActivity)?.setTitleForStatus(it) }
      .launchIn(lifecycleScope)

    // Only a Success result acts here, showing a green snackbar and then leaving the screen; every
    // other Resource state is ignored.
    viewModel.orderReadyResult.onEach {
      if (it is Resource.Success) {
        showSnackBar(
          SnackBarModel(
          R.string.order_ready,
          R.string.order_in_ready_tab,
          null,
          R.drawable.ic_check_circle_green_24dp,
          backgroundResId = R.drawable.bg_snackbar_green
        ))
        findNavController().popBackStack()
      }
    }.launchIn(lifecycleScope)

    viewModel.popEvents.onEach {
      findNavController().popBackStack()
    }.launchIn(lifecycleScope)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentOrderDetailsPortraitBinding.inflate(inflater)
    // Data binding needs a lifecycle owner to observe LiveData used in the layout.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    collectInViewLifecycleScope(viewModel.callClickEvents) { phoneNumber ->
      context?.dial(phoneNumber)
    }
    collectInViewLifecycleScope(viewModel.navEvents, findNavController()::navigateSafely)
    collectInViewLifecycleScope(viewModel.readyConfirmationEvents) {
      // The dialog's class name is its fragment tag.
      ReadyOrderConfirmationDialogFragment().show(
        parentFragmentManager,
        ReadyOrderConfirmationDialogFragment::class.qualifiedName
      )
    }
    collectAsSnackBar(viewModel.messages)
    // Both callback arguments are ignored, and any edit result reloads the order.
    EditOrderItemNavContainerFragment.observeResult(this) { _, _ ->
      viewModel.fetchOrderDetails()
    }
    ChooseNewItemAddonFragment.observeResult(this) { viewModel.fetchOrderDetails() }
    // A confirmed dialog calls readyOrder, whose outcome comes back through orderReadyResult
    // collected in onCreate.
    ReadyOrderConfirmationDialogFragment.observeResult(this) { viewModel.readyOrder() }
    super.onViewCreated(view, savedInstanceState)
  }
}
