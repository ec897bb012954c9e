/*
 * Fills a bottom sheet with the shopper assigned to an order, taking the status, name and number
 * from the view model, and lets the user dial that shopper. onViewCreated sets name, number and
 * unassigned-label visibility, then passes the same status to four helpers. Each helper sets up
 * one part of the status card: background colour, message, icon constraints and the click-to-dial
 * handler. PENDING and ASSIGN_REQUEST mean no shopper yet. The back arrow and the dismiss button
 * both pop the navigation back stack.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.shopperdetails

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.FragmentShopperDetailsBottomSheetBinding
import com.belnotia.totersmerchant.portraitrevamp.model.OrderStatus
import com.belnotia.totersmerchant.portraitrevamp.utils.getDp
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.asPhoneNumber
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.dial
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class ShopperDetailsBottomSheetFragment : Hilt_ShopperDetailsBottomSheetFragment() {

    val viewModel: ShopperDetailsViewModel by viewModels()

    lateinit var binding: FragmentShopperDetailsBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is stored for the helpers below, so it must be assigned before onViewCreated
        // runs.
        binding = FragmentShopperDetailsBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with (binding) {
            imageViewArrow.setOnSafeClickListener { cancel() }
            buttonDismiss.setOnSafeClickListener { cancel() }

            // Name and number show only when isAssigned is true, and the unassigned label shows
            // otherwise, so exactly one of the two states is visible.
            textViewShopperName.isVisible = isAssigned(viewModel.status)
            textViewShopperNumber.isVisible = isAssigned(viewModel.status)
            textViewUnassigned.isVisible = !isAssigned(viewModel.status)
            textViewShopperName.text = viewModel.name
            // A null number leaves the text empty through orEmpty. Formatting uses the device's
            // default region plus the app locale from the session manager.
            textViewShopperNumber.text = viewModel.number?.asPhoneNumber(
                countryCode = Locale.getDefault().country,
                appLocale = MerchantSessionManager.getAppSelectedLocale(requireContext())
            ).orEmpty()
            setStatusViewBackgroundColor(viewModel.status)
            setDescriptionText(viewModel.status)
            setStatusViewLayout(viewModel.status)
            setupStatusViewClick(viewModel.status)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    fun cancel() {
        findNavController().popBackStack()
    }

    /**
     * A null status counts as unassigned, so only a known status other than PENDING or
     * ASSIGN_REQUEST returns true. For example, ACCEPTED returns true.
     */
    private fun isAssigned(status: OrderStatus?): Boolean {
        return if (status == null) false
        else status != OrderStatus.PENDING && status != OrderStatus.ASSIGN_REQUEST
    }

    private fun setupStatusViewClick(status: OrderStatus?) {
        binding.cardViewShopperStatus.setOnClickListener {
            requireContext().dial(viewModel.number)
        }

        // This is set after the listener because setOnClickListener makes the view clickable. The
        // card stays tappable only with a non-blank number, a status outside PENDING and
        // ASSIGN_REQUEST, and a ready SIM. Unlike isAssigned, a null status passes the status
        // check here.
        binding.cardViewShopperStatus.isClickable = (
                !viewModel.number.isNullOrBlank() &&
                (status != OrderStatus.PENDING && status != OrderStatus.ASSIGN_REQUEST) &&
                hasSimCard()
        )
    }

    private fun setStatusViewBackgroundColor(orderStatus: OrderStatus?) {
        // ACCEPTED and IN_STORE share a red tint, EN_ROUTE_TO_CLIENT and ARRIVED share a green
        // tint, and null or any other status gets colorGray.
        val color = when (orderStatus) {
            OrderStatus.PENDING, OrderStatus.ASSIGN_REQUEST -> {
                ContextCompat.getColor(requireContext(), R.color.lightGray)
            }
            OrderStatus.ACCEPTED, OrderStatus.IN_STORE -> {
                ContextCompat.getColor(requireContext(), R.color.imperialRed_10)
            }
            OrderStatus.EN_ROUTE_TO_CLIENT, OrderStatus.ARRIVED -> {
                ContextCompat.getColor(requireContext(), R.color.colorGreen_15)
            }
            else -> {
                ContextCompat.getColor(requireContext(), R.color.colorGray)
            }
        }
        binding.cardViewShopperStatus.setCardBackgroundColor(color)
    }

    private fun setDescriptionText(orderStatus: OrderStatus?) {
        // Any status not named here, including null and ARRIVED, shows the en-route-to-client
        // message.
        val message = when (orderStatus) {
            OrderStatus.PENDING, OrderStatus.ASSIGN_REQUEST -> {
                R.string.shopper_details_shopper_unassigned
            }
            OrderStatus.ACCEPTED -> {
                R.string.shopper_details_shopper_en_route_to_store
            }
            OrderStatus.IN_STORE -> {
                R.string.shopper_details_shopper_in_store
            }
            else -> {
                R.string.shopper_details_shopper_en_route_to_client
            }
        }
        binding.textViewMessage.setText(message)
    }

    private fun setStatusViewLayout(status: OrderStatus?) {
        // With no status, the layout keeps the constraints defined in the XML.
        if (status == null) return

        binding.constraintLayoutShopperStatus.run {
            val constraints = ConstraintSet()
            // Cloning copies the current constraints, so only the icon's connections change when
            // the set is applied.
            constraints.clone(this)

            when (status) {
                OrderStatus.PENDING, OrderStatus.ASSIGN_REQUEST -> {
                    // While unassigned, the icon's end is tied to the unassigned label's start,
                    // with a margin of getDp(8).
                    constraints.connect(binding.imageViewShopperIcon.id, ConstraintSet.END, binding.textViewUnassigned.id, ConstraintSet.START, getDp(8))
                }
                else -> {
                    // The end link is cleared first, so the icon is held only by its start edge at
                    // the parent's start.
                    constraints.clear(binding.imageViewShopperIcon.id, ConstraintSet.END)
                    constraints.connect(binding.imageViewShopperIcon.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                }
            }

            constraints.applyTo(this)
        }
    }

    /**
     * Check if the cellphone has a SIM card.
     *
     * @return `true` if there is a sim; `false` otherwise.
     */
    private fun hasSimCard(): Boolean {
        val telephonyManager = requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Any phone type other than GSM returns false without checking the SIM.
        if (telephonyManager.phoneType != TelephonyManager.PHONE_TYPE_GSM) {
            return false
        }

        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            telephonyManager.simState == TelephonyManager.SIM_STATE_READY
        } else {
            // From API 26 on, only SIM slot 0 is checked.
            telephonyManager.getSimState(0) == TelephonyManager.SIM_STATE_READY
        }
    }
}
