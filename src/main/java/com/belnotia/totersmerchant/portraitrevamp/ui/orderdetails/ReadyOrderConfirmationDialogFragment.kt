/*
 * Shows a two-button dialog and reports a confirm tap through the fragment result API under
 * REQUEST_KEY. The confirm button posts an empty result and closes the dialog, while the dismiss
 * button only closes it. The binding is created in onCreateView and used in onViewCreated, so it
 * exists only once the view has been made.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.DialogReadyOrderConfirmationBinding

class ReadyOrderConfirmationDialogFragment : DialogFragment() {

  companion object {
    const val REQUEST_KEY = "READY_CONFIRMATION_REQUEST_KEY"

    /**
     * Listens on the given fragment's parent fragment manager, so the result only arrives if the
     * dialog is shown through that same manager; the bundle is ignored.
     */
    fun observeResult(fragment: Fragment, listener: ResultListener) {
      fragment.setFragmentResultListener(REQUEST_KEY) { _, _ -> listener.onConfirmed() }
    }
  }

  fun interface ResultListener {
    fun onConfirmed()
  }

  private lateinit var binding: DialogReadyOrderConfirmationBinding

  override fun onCreateView(
    inflater: android.view.LayoutInflater,
    container: android.view.ViewGroup?,
    savedInstanceState: Bundle?
  ): android.view.View {
    binding = DialogReadyOrderConfirmationBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.buttonDismiss.setOnClickListener { dismiss() }
    binding.buttonConfirm.setOnClickListener {
      // An empty bundle is enough, since the listener only learns that a confirmation happened.
      setFragmentResult(REQUEST_KEY, bundleOf())
      dismiss()
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return super.onCreateDialog(savedInstanceState).apply {
      // This removes the default title bar, and it must run before content is set, which happens
      // after onCreateDialog returns.
      requestWindowFeature(Window.FEATURE_NO_TITLE)
      window?.setBackgroundDrawableResource(R.drawable.bg_white_10)
    }
  }
}
