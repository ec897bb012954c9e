/*
 * Tells the order details presenter to proceed with the order once the user confirms the warning
 * dialog.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails

import com.belnotia.totersmerchant.ui.orders.replacementOrder.ProceedWarningDialogFragment

class ProceedWarningConfirmListener(
    private val fragment: OrderDetailsFragment
) : ProceedWarningDialogFragment.OnConfirmReplacementsListener {

    override fun onConfirmed() {
        fragment.presenter?.proceedWithOrder()
    }
}
