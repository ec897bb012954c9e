/*
 * Shows the new item's name and price beside the replaced order item's title and price, and passes
 * the merchant's confirmation to listener. newInstance packs the OrderDetail as JSON and the other
 * values as plain strings into the arguments, and onViewCreated reads them back and fills the
 * views. The binding exists only between onCreateView and onDestroyView, and both buttons dismiss
 * the dialog first.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.newItem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.databinding.DialogFragmentNewItemConfirmationBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment

class NewItemConfirmationDialogFragment: BaseDialogFragment() {

    var listener: OnNewItemConfirmationListener? = null
    private var _binding: DialogFragmentNewItemConfirmationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {
        const val ARG_ORDER_DETAIL = "arg_order_details"
        const val ARG_ITEM_NAME = "arg_item_name"
        const val ARG_ITEM_PRICE = "arg_item_price"
        const val ARG_CURRENCY = "arg_currency"

        /**
         * For example, a price of "750" with currency "LBP" is later shown as "750 LBP".
         */
        fun newInstance(orderDetail: OrderDetail, newItemName: String, newItemPrice: String, currency: String): NewItemConfirmationDialogFragment {
            val dialog = NewItemConfirmationDialogFragment()
            val args = Bundle()
            args.putString(ARG_ORDER_DETAIL, Gson().toJson(orderDetail))
            args.putString(ARG_ITEM_NAME, newItemName)
            args.putString(ARG_ITEM_PRICE, newItemPrice)
            args.putString(ARG_CURRENCY, currency)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFragmentNewItemConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Inside with(binding) the views resolve against the binding, so the qualified this is used to
     * reach the fragment's arguments and dismiss.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        val args = this@NewItemConfirmationDialogFragment.arguments
        val orderDetail: OrderDetail = Gson().fromJson(args?.getString(ARG_ORDER_DETAIL), OrderDetail::class.java)
        val newItemName = args?.getString(ARG_ITEM_NAME)
        val newItemPrice = args?.getString(ARG_ITEM_PRICE)
        val currency = args?.getString(ARG_CURRENCY)

        tvItemName.text = newItemName
        tvItemPrice.text = String.format("%s %s", newItemPrice, currency)

        tvOldItemName.text = orderDetail.item.title
        // The old price is labelled with the currency passed for the new item, not with a value
        // taken from orderDetail.
        tvOldItemPrice.text = String.format("%s %s", orderDetail.itemPrice, currency)

        // The dialog is dismissed before the callback, and with no listener set, confirming only
        // closes it.
        btnConfirmChanges.setOnClickListener {
            this@NewItemConfirmationDialogFragment.dismiss()
            listener?.onConfirmClicked()
        }

        btnBack.setOnClickListener {
            this@NewItemConfirmationDialogFragment.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        _binding = null
    }

    interface OnNewItemConfirmationListener {
        fun onConfirmClicked()
    }
}
