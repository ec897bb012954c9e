/*
 * Shows an error dialog after a failed replacement scan. newInstance packs the message, barcode,
 * image, item name and type into the fragment arguments. onViewCreated reads them back into the
 * public fields and then configures the layout from type. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder.bestMatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.databinding.DialogFragmentErrorReplacementBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment

class ErrorReplacementDialogFragment : BaseDialogFragment() {
    var message: String? = null
    var itemName: String? = null
    var image: String? = null
    var barcode: String? = null
    var type: String? = null
    private var _binding: DialogFragmentErrorReplacementBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    companion object {
        const val EXTRA_DIALOG_BARCODE = "extra_dialog_barcode"
        const val EXTRA_DIALOG_MESSAGE = "extra_dialog_message"
        const val EXTRA_DIALOG_TYPE = "extra_dialog_type"
        const val EXTRA_ITEM_NAME = "extra_item_name"
        const val EXTRA_ITEM_IMAGE = "extra_item_image"

        /**
         * These type values select which branch initViews applies; any other value leaves the
         * views as the layout defines them.
         */
        const val ENUM_DOESNT_EXIST = "doesnt_exist"
        const val ENUM_OUT_OF_STOCK = "out_of_stock"

        fun newInstance(message: String,
                        image: String,
                        itemName: String,
                        barcode: String,
                        type: String): ErrorReplacementDialogFragment {
            val fragment = ErrorReplacementDialogFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_DIALOG_MESSAGE, message)
            bundle.putString(EXTRA_DIALOG_BARCODE, barcode)
            bundle.putString(EXTRA_ITEM_IMAGE, image)
            bundle.putString(EXTRA_ITEM_NAME, itemName)
            bundle.putString(EXTRA_DIALOG_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFragmentErrorReplacementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getExtras must run before initViews, which reads the fields it fills.
        getExtras()
        initViews()
    }

    private fun getExtras() {
        // Arguments are null when the fragment was created without newInstance, which leaves every
        // field null so that no type branch matches.
        message = arguments?.getString(EXTRA_DIALOG_MESSAGE)
        barcode = arguments?.getString(EXTRA_DIALOG_BARCODE)
        type = arguments?.getString(EXTRA_DIALOG_TYPE)
        itemName = arguments?.getString(EXTRA_ITEM_NAME)
        image = arguments?.getString(EXTRA_ITEM_IMAGE)
    }

    private fun initViews() {
        binding.apply {
            // doesnt_exist hides the item image and shows the barcode text only when a non-empty
            // barcode was passed.
            if (type == ENUM_DOESNT_EXIST) {
                containerBarcode.visibility = View.VISIBLE
                containerBarcode.visibility = View.VISIBLE
                itemImage.visibility = View.GONE

                if (barcode.isNullOrEmpty()) {
                    tvBarcode.visibility = View.GONE
                } else {
                    tvBarcode.visibility = View.VISIBLE
                    tvBarcode.text = barcode
                }

                tvTitle.text = getString(R.string.barcode_do_not_exist)
            } else if (type == ENUM_OUT_OF_STOCK) {
                itemImage.visibility = View.VISIBLE
                itemName.visibility = View.VISIBLE
                tvTitle.visibility = View.VISIBLE

                // The image is loaded only for a non-empty image string; otherwise the image view
                // stays visible with whatever the layout gives it.
                if (!image.isNullOrEmpty())
                    imageLoader.loadImage(image, itemImage)

                tvTitle.text = getString(R.string.out_of_stock)
            }

            // Confirm only dismisses the dialog; nothing is reported back to the caller.
            btnConfirm.setOnClickListener {
                this@ErrorReplacementDialogFragment.dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops references to the destroyed view hierarchy while the fragment
        // instance may still be alive.
        _binding = null
    }


    interface OnConfirmReplacementsListener {
        fun OnSendNotificationToCustomer(orderDetail: ArrayList<OrderDetail>)
    }
}
