/*
 * Shows a confirmation dialog for a changed item price and lets the merchant apply it either to
 * this order only or to the store's menu. In onCreate the fragment reads a JSON order detail plus
 * a new price, quantity and weight from its arguments. Then onViewCreated builds the presenter,
 * which fills the description and price through the view interface. The menu choice goes to the
 * server through the presenter and comes back via informEditSuccess, while the order choice calls
 * the listener at once. Arguments must be set through newTargetInstance, because every later step
 * reads the fields they fill.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder.replacementPriceConfirmationDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.common.Item
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.ItemPriceConfirmationDialogBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment
import com.belnotia.totersmerchant.utils.GeneralUtils

class ItemPriceConfirmationDialogFragment : BaseDialogFragment(), ItemPriceConfirmationDialogView {

    private var _binding: ItemPriceConfirmationDialogBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; onDestroyView
     * clears _binding, so any use after that throws.
     */
    private val binding get() = _binding!!
    private lateinit var presenter: ItemPriceConfirmationDialogPresenter

    lateinit var storeItem: StoreItemsDatum
    lateinit var item: Item
    private var price: Double = 0.0
    private var quantity: Int = 0
    private var weight: Double = 0.0
    private lateinit var orderDetail: OrderDetail

    /**
     * Set by the caller; when it is null, both apply paths still dismiss the dialog but report
     * nothing.
     */
    var listener: ItemPriceConfirmationDialogFragmentListener? = null

    companion object {

        /**
         * orderDetail is an OrderDetail serialized as JSON, which getArgsFromBundle parses back
         * with Gson.
         */
        fun newTargetInstance(orderDetail: String,
                              newPrice: Double,
                              newQty: Int,
                              newWeight: Double): ItemPriceConfirmationDialogFragment {
            val args = Bundle().apply {
                putString("EXTRA_ITEM", orderDetail)
                putDouble("EXTRA_ITEM_NEW_PRICE", newPrice)
                putInt("EXTRA_ITEM_NEW_QUANTITY", newQty)
                putDouble("EXTRA_ITEM_NEW_WEIGHT", newWeight)
            }
            val fragment = ItemPriceConfirmationDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun getArgsFromBundle() {
        orderDetail = Gson().fromJson(arguments?.getString("EXTRA_ITEM"), OrderDetail::class.java)

        // A replacement only counts when both its store item and item are present
        if (orderDetail.isReplacement() && orderDetail.replacement?.storeItem != null && orderDetail.replacement?.item != null) {
            // When the replacement is incomplete, the code falls back to the order detail's own
            // store item and item.
            storeItem = orderDetail.replacement!!.storeItem
            item = orderDetail.replacement!!.item!!
        } else {
            storeItem = orderDetail.storeItem
            item = orderDetail.item
        }

        // getDouble and getInt return 0 when a key is absent, and the elvis only covers a missing
        // bundle; zero later means "no new value" in updateItemDescriptionTextView.
        price = arguments?.getDouble("EXTRA_ITEM_NEW_PRICE") ?: 0.0
        quantity = arguments?.getInt("EXTRA_ITEM_NEW_QUANTITY") ?: 0
        weight = arguments?.getDouble("EXTRA_ITEM_NEW_WEIGHT") ?: 0.0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getArgsFromBundle()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ItemPriceConfirmationDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }

    private fun setUp() {
        // Created here rather than in onCreate because fillViews writes straight into the binding,
        // which exists only after onCreateView.
        presenter = ItemPriceConfirmationDialogPresenter(this, service)
        presenter.fillViews(orderDetail)

        binding.btnBack.setOnClickListener {
            if (dialog?.isShowing == true) {
                dismiss()
            }
        }

        // Checking any option enables the apply button and restores its full opacity.
        binding.rgChoice.setOnCheckedChangeListener { _, _ ->
            binding.btnApplyChanges.isEnabled = true
            binding.btnApplyChanges.alpha = 1F
        }


        binding.btnClose.setOnClickListener {
            if (dialog?.isShowing == true) {
                dismiss()
            }
        }

        binding.btnApplyChanges.setOnClickListener {
            // Any id other than rb_apply_menu, including -1 when nothing is checked, takes the
            // order-only branch.
            val checkedId = binding.rgChoice.checkedRadioButtonId

            when (checkedId) {
                // The dialog is not dismissed here; it stays open behind the loader until the
                // presenter calls informEditSuccess or showError. The store id comes from the
                // session and throws if no store is set.
                R.id.rb_apply_menu -> presenter.editItemPrice(MerchantSessionManager.store!!.id, storeItem.itemId, price, orderId = orderDetail.orderId)

                else -> {
                    listener?.onApplyToOrderClick(orderDetail, price, quantity, weight)

                    if (dialog?.isShowing == true) {
                        dismiss()
                    }
                }
            }
        }
    }

    override fun updateItemDescriptionTextView(orderDetail: OrderDetail) {
        binding.apply {
            // Adjustable items show a measured amount, and other items show a count.
            if (orderDetail.item.checkAdjustable()) {
                // Prefers the final adjustment value over the original one; text that cannot be
                // parsed gives 0.0. For example, a null final value with an adjustmentValue of
                // "1.5" gives 1.5.
                val adjustmentValue = (orderDetail.finalAdjustmentValue
                        ?: orderDetail.adjustmentValue).toDoubleOrNull()
                        ?: 0.0

                // A new weight wins unless it is 0.0, and the unit defaults to "Kg" when the item
                // has none.
                val quantityWithMeasurement = GeneralUtils.formatAdjustableItemDoubleMeasurement(if (weight != 0.0) weight else adjustmentValue, orderDetail.item?.measurementUnit
                        ?: "Kg") // Displaying quantity in proper measurement


                tvItemDescription.text = String.format("%s %s", quantityWithMeasurement, orderDetail.item?.title)
            } else {
                // A quantity of 0 means no new quantity was passed, so the order's own quantity is
                // shown instead.
                val tempQuantity = if (quantity == 0) {
                    orderDetail.quantity
                } else {
                    quantity
                }

                // Non-English locales use the × sign and Arabic digits for the count.
                if (isLocaleEnglish) {
                    tvItemDescription.text = String.format("%s x %s", tempQuantity, orderDetail.item?.title)
                } else {
                    tvItemDescription.text = String.format("%s × %s", GeneralUtils.replaceEnglishWithArabicNumbers(tempQuantity.toString()), orderDetail.item?.title)
                }
            }
        }
    }

    override fun updateItemTotalPriceTextView(totalPrice: Float) {
        binding.apply {
            // The new price from the arguments is displayed only when it equals the order's final
            // total after conversion to Float.
            if (price.toFloat() == totalPrice) {
                tvItemPrice.text = GeneralUtils.formatPrice(price.toFloat(), requireContext())
            } else {
                tvItemPrice.text = GeneralUtils.formatPrice(totalPrice, requireContext())
            }
        }
    }

    override fun showLoader() {
        // Hides the buttons while the request runs, so it cannot be sent again or the dialog
        // closed from them.
        binding.buttonContainers.visibility = View.GONE
        binding.viewProgress.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.viewProgress.visibility = View.GONE
        binding.buttonContainers.visibility = View.VISIBLE
    }

    /**
     * Reached only after the menu update succeeds; the listener receives the dialog's own values,
     * not the returned store item.
     */
    override fun informEditSuccess(storeItemsDatum: StoreItemsDatum) {
        listener?.onApplyToEntireMenuClick(orderDetail, price, quantity, weight)

        if (dialog?.isShowing == true) {
            dismiss()
        }
    }

    override fun showError(message: String?) {
        // Falls back to a generic message when the network error has none; the dialog stays open,
        // so the merchant can try again.
        showToast(message ?: getString(R.string.default_error_message))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes teardown to the presenter, which holds the request subscriptions.
        presenter.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment can outlive its view.
        _binding = null
    }

    /**
     * Both callbacks receive the same values; the menu callback fires only after the server
     * accepts the price, and the order callback fires immediately.
     */
    interface ItemPriceConfirmationDialogFragmentListener {
        fun onApplyToEntireMenuClick(orderDetail: OrderDetail?, newPrice: Double, newQty: Int, newWeight: Double)
        fun onApplyToOrderClick(orderDetail: OrderDetail?, newPrice: Double, newQty: Int, newWeight: Double)
    }
}
