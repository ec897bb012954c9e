/*
 * Collects the delivery timing and the total amount for an order. The four timing buttons work as
 * one single-choice group: each tap clears all four, highlights one and sets deliverAfterTime in
 * minutes (45 for ASAP, 60, 90, or a value taken from a date picked in a bottom sheet). The
 * binding exists only between onCreateView and onDestroyView, so totalAmount and the button
 * helpers may be used only while the view exists. The currency label comes from the argument that
 * newInstance stores.
 */
package com.belnotia.totersmerchant.ui.requestAToter.takeOrder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.FragmentTakeOrderBinding
import com.belnotia.totersmerchant.ui.base.BaseFragment
import com.belnotia.totersmerchant.ui.requestAToter.takeOrder.scheduledOrder.SchedulingDatesBottomSheet
import com.belnotia.totersmerchant.utils.DateHelper

class TakeOrderFragment : BaseFragment() {

    companion object {
        /**
         * The currency travels in the arguments bundle and is shown in tvCurrency once the view is
         * created.
         */
        fun newInstance(currency : String): TakeOrderFragment {
            val bundle = Bundle()
            bundle.putString(ARG_CURRENCY, currency)
            val fragment = TakeOrderFragment()
            fragment.arguments = bundle
            return fragment
        }

        const val ARG_CURRENCY = "arg_currency"
    }

    private var _binding: FragmentTakeOrderBinding? = null
    /**
     * This throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentTakeOrderBinding
        get() = _binding!!

    /**
     * This starts as null, but onViewCreated sets it to 45, so it is not null once the view
     * exists.
     */
    var deliverAfterTime : Int? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTakeOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvCurrency.text = arguments?.getString(ARG_CURRENCY)

        // ASAP is the default choice each time the view is created.
        setAsapDeliverSelected()

        binding.btnAsap.setOnClickListener {
            setAsapDeliverSelected()
        }

        binding.btnSixty.setOnClickListener {
            clearAllDeliverTimeButtonsSelection()
            setDeliverTimeSelectionEnabled(binding.btnSixty, true)
            deliverAfterTime = 60
        }

        binding.btnNinty.setOnClickListener {
            clearAllDeliverTimeButtonsSelection()
            setDeliverTimeSelectionEnabled(binding.btnNinty, true)
            deliverAfterTime = 90
        }

        binding.btnSchedule.setOnClickListener {
            // When no merchant is logged in, or no user is stored, the tap does nothing.
            if (MerchantSessionManager.isLoggedIn && MerchantSessionManager.user != null) {
                // Uses the store of the first retailer entry, and falls back to 0 when there is no
                // entry or no storeId.
                val storeId = MerchantSessionManager.user!!.retailerInfo?.firstOrNull()?.storeId ?: 0
                val dialog = SchedulingDatesBottomSheet.newInstance(storeId)
                dialog.setListener { dateStamp, day, time ->
                    if (day != null)
                        binding.btnSchedule.text = getString(R.string.schedule_time_title, DateHelper.getScheduledDay(day,requireContext()), time)
                    clearAllDeliverTimeButtonsSelection()
                    setDeliverTimeSelectionEnabled(binding.btnSchedule, true)
                    deliverAfterTime = DateHelper.getTimeFromNowInMinutes(dateStamp)
                }
                dialog.show(parentFragmentManager, "")
            }
        }

    }

    private fun setAsapDeliverSelected(){
        clearAllDeliverTimeButtonsSelection()
        setDeliverTimeSelectionEnabled(binding.btnAsap, true)
        deliverAfterTime = 45
    }

    /**
     * Resetting all four buttons first keeps exactly one of them highlighted after any choice.
     */
    private fun clearAllDeliverTimeButtonsSelection(){
        setDeliverTimeSelectionEnabled(binding.btnAsap, false)
        setDeliverTimeSelectionEnabled(binding.btnSixty, false)
        setDeliverTimeSelectionEnabled(binding.btnNinty, false)
        setDeliverTimeSelectionEnabled(binding.btnSchedule, false)
    }

    /**
     * A selected button gets a filled green background with white text, and an unselected one gets
     * a green frame with green text.
     */
    private fun setDeliverTimeSelectionEnabled(button : Button, isSelected: Boolean){
        if (isSelected){
            button.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_green_background)
            button.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        }else{
            button.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_green_frame)
            button.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGreen))
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views that no longer exist. Any
        // later read of binding throws.
        _binding = null
    }

    // properties
    val totalAmount: Double?
        // An empty field and text that is no number, such as ".", both ask for the amount.
        get() = binding.etCustomCharge.text?.toString()?.toDoubleOrNull() ?: run {
            // Each read re-parses the field, so every read of an invalid field shows the toast
            // again and returns null. For example, "12.5" returns 12.5 with no toast.
            showToast("Please enter total amount to proceed")
            null
        }
}
