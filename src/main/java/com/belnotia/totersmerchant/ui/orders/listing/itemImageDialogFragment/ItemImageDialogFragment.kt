/*
 * Shows one order item's image with its reference text in a dialog. newInstance stores the image
 * URL and reference in the arguments bundle, and initViews reads them back once the view exists.
 * The back button dismisses the dialog. The binding lives only between onCreateView and
 * onDestroyView.
 */
package com.belnotia.totersmerchant.ui.orders.listing.itemImageDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belnotia.totersmerchant.databinding.DialogFragmentItemImageBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment
import com.belnotia.totersmerchant.utils.ImageLoader

class ItemImageDialogFragment: BaseDialogFragment() {

    private var _binding: DialogFragmentItemImageBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    companion object {
        const val ARG_ITEM_REF = "arg_item_ref"
        const val ARG_IMAGE_URL = "arg_image_url"
        fun newInstance(imageUrl: String, itemRef: String) = ItemImageDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_IMAGE_URL, imageUrl)
                putString(ARG_ITEM_REF, itemRef)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFragmentItemImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding.run {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        btnBack.setOnClickListener { dismiss() }
    }

    private fun initViews() = binding.run {
        // Both values come from the bundle built in newInstance; if the arguments are missing,
        // each is null and the text view is set to null.
        val itemRef = arguments?.getString(ARG_ITEM_REF)
        val imageUrl = arguments?.getString(ARG_IMAGE_URL)
        tvItemDescription.text = itemRef
        ImageLoader(requireContext()).loadImage(imageUrl, ivItemImage)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the dialog does not hold destroyed views.
        _binding = null
    }
}
