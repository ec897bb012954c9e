/*
 * Displays one image full-screen in a dialog over a transparent window, with a white border, and
 * closes when the toolbar frame is tapped. newInstance stores the URI in the arguments but hands
 * the loader over as a plain field, which lasts only as long as this instance; onViewCreated
 * builds a loader when it is missing. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.belnotia.totersmerchant.ui.content.common.imageviewer

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.DialogFragmentImageViewerBinding
import com.belnotia.totersmerchant.utils.ImageLoader
import timber.log.Timber

class ImageViewerDialogFragment : DialogFragment() {

    companion object {
        const val ARG_URI = "arg_uri"

        /**
         * Use this factory rather than the constructor, so the URI travels in the arguments bundle
         * and is restored after recreation.
         */
        fun newInstance(imageLoader: ImageLoader, uri: Uri) = ImageViewerDialogFragment().apply {
            arguments = bundleOf(ARG_URI to uri)
            this.imageLoader = imageLoader
        }
    }

    private var _binding: DialogFragmentImageViewerBinding? = null
    /**
     * Throws if read outside the view's lifetime, since _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var imageLoader: ImageLoader

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // dialog!! assumes the fragment is shown as a dialog; its window exists by this point, so
        // it is made transparent and stretched to fill the screen.
        val window = dialog!!.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentImageViewerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.d("onViewCreated, ${view.width} ${binding.ivItemImage.width}")
        if (!::imageLoader.isInitialized) {
            // A recreated instance has no loader, so it builds its own from the context.
            imageLoader = ImageLoader(requireContext())
        }
        arguments?.let {
            // The arguments must hold a Uri under ARG_URI; anything else fails the cast.
            val uri = it.get(ARG_URI) as Uri
            imageLoader.loadImageFromUri(uri, binding.ivItemImage)
            binding.ivItemImage.background = activity?.resources?.getDrawable(R.drawable.white_border_for_confirmed_cropped_image)
        }

        binding.frameToolbar.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
