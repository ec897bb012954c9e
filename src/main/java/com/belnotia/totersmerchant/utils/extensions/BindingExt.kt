/*
 * Fills the contact-customer warning view in one of two modes, chosen by the shared
 * MaskingSingleton flag. Masked mode hides the raw number and shows call buttons whose taps go to
 * the listener. Unmasked mode shows the customer's name and number as plain text.
 */
package com.belnotia.totersmerchant.utils.extensions

import android.view.View
import com.belnotia.totersmerchant.databinding.ViewContactCustomerWarningBinding
import com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder.MaskedCallCustomerListener
import com.belnotia.totersmerchant.utils.OnSingleClickListener
import com.belnotia.totersmerchant.utils.phoneMasking.MaskingSingleton

fun ViewContactCustomerWarningBinding.bindCustomerWarning(
    customerName: String?,
    customerPhoneNumber: String?,
    hasSecondaryPhoneNumber: Boolean,
    maskedNumbersListener: MaskedCallCustomerListener?
) {

    val isPhoneNumberMasked = MaskingSingleton.isPhoneNumberMasked

    // An unknown masking state is treated as masked
    if(isPhoneNumberMasked != false) {
        customerPhone.visibility = View.GONE
        btnCallCustomer.visibility = View.VISIBLE
        btnCallCustomer.setOnClickListener(object : OnSingleClickListener(1600) {
            override fun onSingleClick(view: View) {
                // A null listener makes the tap do nothing.
                maskedNumbersListener?.onCustomerClicked()
            }
        })
        // The secondary button is shown only when the caller reports a second number, but its
        // click listener is attached either way.
        btnSecondaryCallCustomer.visibility = if (!hasSecondaryPhoneNumber) View.GONE else View.VISIBLE
        btnSecondaryCallCustomer.setOnClickListener(object : OnSingleClickListener(1600) {
            override fun onSingleClick(view: View) {
                maskedNumbersListener?.onSecondaryClicked()
            }

        })
    }else {
        customerPhone.visibility = View.VISIBLE
        btnCallCustomer.visibility = View.GONE
        btnSecondaryCallCustomer.visibility = View.GONE
        // Name and number are set only in this branch, so masked mode leaves these views with
        // whatever text they already held.
        tvCustomerName.text = customerName
        tvCustomerPhoneNumber.text = customerPhoneNumber
    }
}
