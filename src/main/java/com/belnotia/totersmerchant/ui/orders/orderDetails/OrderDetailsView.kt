/*
 * Lists what the order details screen offers its presenter. Loading, approving, cancelling and
 * marking ready each have their own show and hide loader calls plus an error call. A separate
 * bottom sheet setup exists for each order state, including the scheduled ones. Calling the
 * customer goes through masked numbers or a code dialog, and printing goes through Bluetooth
 * printer selection and a bag count update.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket

import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.data.model.orders.orderDetails.Orders
import com.belnotia.totersmerchant.data.model.printer.Printer
import com.belnotia.totersmerchant.ui.base.BaseView

interface OrderDetailsView : BaseView {

    fun showOrderDetailsLoader()

    /**
     * Unlike showOrderDetailsLoader, the hide call carries the loaded OrderDatum with it.
     */
    fun hideOrderDetailsLoader(orderDatum: OrderDatum)

    fun setUpPendingReplacementApprovalOrderBottomSheet()

    fun setUpCompletedReplacementApprovalOrderBottomSheet()

    /**
     * The message is nullable, so an implementation has to cope with no text from the failed load.
     */
    fun showOrderDetailsError(errorMsg: String?)

    fun showOrderPrintError()

    fun setUpNewOrderBottomSheet()

    fun setUpPreparingOrderBottomSheet()

    fun setUpDaasOrderBottomSheet()

    fun skippedQrScanFlow()

    /**
     * The presenter calls this only with the order and an open printer socket.
     */
    fun order(validOrder: Orders, orderPrinterSocket: BluetoothSocket)

    fun setUpReadyForDeliveryOrderBottomSheet()

    fun setUpCancelledOrderBottomSheet(clientFirstName: String)

    fun setUpScheduledNoDueDateOrderBottomSheet()

    fun setUpScheduledOrderNotApprovedBottomSheet()

    fun setUpScheduledNotReconfirmedOrderBottomSheet()

    fun setUpScheduledReconfirmedOrderBottomSheet()

    fun setUpScheduledOrderReadyForDeliveryBottomSheet()

    fun setUpScheduledDefaultOrderBottomSheet()

    /**
     * Orders may be null while OrderDatum may not; the click listeners built from this pair show a
     * toast instead of opening modifications when Orders is null.
     */
    fun showOrderDetails(orderListingItem: Orders?, orderDatum: OrderDatum)

    fun showCodeDialog(phoneNumber: String, code: Int, expiresIn: Long)

    fun loadBluetoothPrinter()

    fun openPrinterSelectionDialog(printersList: List<Printer>)

    /**
     * The device and its open socket.
     */
    fun handleBlueToothSelection(device: BluetoothDevice, socket: BluetoothSocket)

    fun showShelfNumber(shelfNumber: String)

    /**
     * Same nullable Orders as showOrderDetails; CallCustomerListener takes this exact pair and
     * checks Orders before replace or remove.
     */
    fun showCallCustomerDialog(orderDatum: OrderDatum, orders: Orders?)

    fun requestedMoreVehicles()

    /**
     * Approve, cancel and ready each use a show call before the request and a hide call after it,
     * alongside their own success and error calls.
     */
    fun showOrdersApproveLoader()

    fun hideOrdersApproveLoader()

    fun informOrderApproved()

    fun showOrderApproveError()

    fun showOrderCancelLoader()

    fun informOrderCanceled()

    fun hideOrdersCancelLoader()

    fun showOrderCancelError()

    fun showOrderReadylLoader()

    fun hideOrdersReadyLoader()

    fun informOrderReadySuccess()

    /**
     * Unlike showOrderDetailsError, the ready error always arrives with a non-null message.
     */
    fun showOrderReadyError(errorMessage: String)

    fun showDaaSOrder()

    fun hideDaaSOrder()

    fun showCustomerNumber(orderDatum: OrderDatum)

    /**
     * The bag count is a plain Int here, and the shelf number arrives separately through
     * showShelfNumber.
     */
    fun updateNumberOfBags(numberOfBags: Int)

    fun disablePrintButton()

    fun enablePrintButton()

    fun showMaskedNumbers(orderDatum: OrderDatum)

    /**
     * Called only once a printer is chosen.
     */
    fun updateNumberOfBagsClicked(orderDatum: OrderDatum, numberOfBags: Int, shelfNumber: String, printer: Printer)
}
