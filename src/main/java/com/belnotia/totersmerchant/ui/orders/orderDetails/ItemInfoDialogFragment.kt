/*
 * Shows a dialog with a title and a description. newInstance stores both in the fragment
 * arguments, so they survive recreation, and they are bound to two text views once the view
 * exists.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belnotia.totersmerchant.databinding.DialogFragmentItemInfoBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment

class ItemInfoDialogFragment: BaseDialogFragment() {

    companion object {

        const val ARG_TITLE = "title"

        const val ARG_DESC = "desc"

        fun newInstance(itemTitle: String, description: String): ItemInfoDialogFragment {
            return ItemInfoDialogFragment().apply {

                val newArgs = Bundle()
                newArgs.putString(ARG_TITLE, itemTitle)
                newArgs.putString(ARG_DESC, description)
                arguments = newArgs
            }
        }
    }

    private var _binding: DialogFragmentItemInfoBinding? = null
    /**
     * This accessor is valid only between onCreateView and onDestroyView; reading it at any other
     * time throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogFragmentItemInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments bundle or key gives null, which leaves the matching text view empty.
        val title = arguments?.getString(ARG_TITLE)
        val desc = arguments?.getString(ARG_DESC)

        binding.tvTitle.text = title
        binding.tvSubtitle.text = desc
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy while the fragment instance itself may
        // be kept.
        _binding = null
    }
}
