/*
 * Drives an order-details screen: it loads the order, sends order status changes, fetches bag,
 * shelf and printer data, submits replacement strategies, prints over Bluetooth and runs the
 * customer-contact flows. Each network action follows one pattern: show a loader on the view,
 * subscribe to a service call composed with applySchedulers(), add that subscription to the
 * inherited disposable, then hide the loader and report success or error to the view. Some fields
 * carry state between calls: orders is filled by fetchOrderDetails and read by printing and
 * contact-code requests, and numberOfBags and shelfNumber feed updateNbOfBagsClicked. DaaS orders,
 * as judged by OrdersHelper.isOrderDaas, skip the detail fetch and are shown from orderDatum
 * alone. The phone-masking flag lives globally in MaskingSingleton and is read by onCallClicked.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Context

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.mazenrashed.printooth.Printooth
import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.orders.orderDetails.Orders
import com.belnotia.totersmerchant.data.model.orders.orderDetails.ReplacementStrategy
import com.belnotia.totersmerchant.data.model.orders.orderDetails.RequestMoreShoppersRequest
import com.belnotia.totersmerchant.data.model.printer.Printer
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter
import com.belnotia.totersmerchant.ui.orders.OrdersHelper
import com.belnotia.totersmerchant.ui.orders.orderDetails.dialogs.models.NumberOfBagsRequest
import com.belnotia.totersmerchant.utils.extensions.expiresIn
import com.belnotia.totersmerchant.utils.phoneMasking.MaskingSingleton
import com.belnotia.totersmerchant.utils.printer.BluetoothUtil

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view is nullable and every call goes through view?, so a response that arrives after the
 * view is cleared updates nothing. orderDatum is the order record the screen was opened with, and
 * its id or storeId keys most requests below.
 */
class OrderDetailsPresenter(override var view: OrderDetailsView?, val context: Context, override val service: Service, var orderDatum: OrderDatum):
        BasePresenter<OrderDetailsView>(view, service) {

    /**
     * Full order details from the last successful fetchOrderDetails. It stays null for DaaS orders
     * and until a fetch succeeds; in that state orderButton prints nothing and contact-code
     * requests send 0 as the order id.
     */
    var orders: Orders? = null
    /**
     * Last bag count confirmed by getNumberOfBags or postNumberOfBags. It starts at 0, and that 0
     * is what updateNbOfBagsClicked passes on if no count was ever loaded.
     */
    private var numberOfBags = 0
    /**
     * Set to the first entry of the store's printer list by getPrinters.
     */
    private var printer: Printer? = null

    private lateinit var shelfNumber: String

    /**
     * DaaS orders get null details and the DaaS layout right away. Other orders start the masking
     * lookup and the detail fetch. fetchOrderDetails repeats the same DaaS check, so calling it
     * alone also routes a DaaS order correctly.
     */
    override fun onStart() {
        if (OrdersHelper.isOrderDaas(orderDatum)) {
            view?.showOrderDetails(null, orderDatum)
            view?.showDaaSOrder()
        } else {
            view?.hideDaaSOrder()
            fetchIsPhoneNumberMasked()
            fetchOrderDetails()
        }
    }

    /**
     * Queries only while the masking flag is still null and a store is in the session. After one
     * success the flag has a value and later calls do nothing.
     */
    fun fetchIsPhoneNumberMasked() {
        val store = MerchantSessionManager.store
        if (MaskingSingleton.isPhoneNumberMasked == null && store != null) {
            disposable.add(
                    service.canViewCustomerPhoneNumber(store.id)
                            .compose(applySchedulers())
                            .subscribe({ response ->
                                val canViewPhoneNumber: Boolean = response.data
                                // The flag is the inverse of the permission: data true means the
                                // merchant may see the number, so the flag becomes false and
                                // onCallClicked shows the real number.
                                MaskingSingleton.isPhoneNumberMasked = !canViewPhoneNumber
                            }, { throwable ->
                                val error = NetworkError(throwable)
                                // On failure the flag stays null, so the next call to this method
                                // asks the server again.
                                error.appErrorMessage
                            })
            )
        }
    }

    /**
     * Refreshes details on demand, for example after a status change, with the same DaaS routing
     * as onStart.
     */
    fun fetchOrderDetails() {
        if (OrdersHelper.isOrderDaas(orderDatum)) {
            view?.showOrderDetails(null, orderDatum)
            view?.showDaaSOrder()
        } else {
            view?.hideDaaSOrder()

            view?.showOrderDetailsLoader()
            disposable.add(
                    service.fetchOrderDetails(orderDatum.id)
                            .compose(applySchedulers())
                            .subscribe({ response -> // on success
                                        view?.hideOrderDetailsLoader(orderDatum)
                                        // A successful response without orders is shown as an
                                        // error with a null message, and the previously cached
                                        // orders are kept.
                                        if (response.data.orders != null) {
                                            // Cached for printing, the call dialog and
                                            // contact-code requests.
                                            orders = response.data.orders
                                            view?.showOrderDetails(response.data.orders, orderDatum)
                                        } else {
                                            view?.showOrderDetailsError(null)
                                        }
                                    },
                                    { throwable -> // on error
                                        view?.hideOrderDetailsLoader(orderDatum)
                                        val error = NetworkError(throwable)
                                        view?.showOrderDetailsError(error.appErrorMessage)
                                    })
            )
        }
    }

    /**
     * Acts on orderDatum.id. Both branches hide the approve loader before reporting, so the loader
     * never stays up after a response.
     */
    fun approveOrder() {
            view?.showOrdersApproveLoader()
            disposable.add(
                    service.approveOrder(orderDatum.id)
                            .compose(applySchedulers())
                            .subscribe({ response -> // on success
                                view?.hideOrdersApproveLoader()
                                view?.informOrderApproved()
                            },
                            { throwable -> // on error
                                view?.hideOrdersApproveLoader()
                                view?.showOrderApproveError()
                            })
        )
    }

    /**
     * Takes the id explicitly rather than from orderDatum. The error branch gets no message from
     * the failure.
     */
    fun cancelOrder(orderId: Int) {
        view?.showOrderCancelLoader()
        disposable.add(
                service.cancelOrder(orderId)
                        .compose(applySchedulers())
                        .subscribe({ response -> // on success
                            view?.hideOrdersCancelLoader()
                            view?.informOrderCanceled()
                        },
                        {   // on error
                            view?.hideOrdersCancelLoader()
                            view?.showOrderCancelError()
                        })
        )
    }

    /**
     * Also chained from postReplacementInfo when the caller asks to mark the order ready after
     * saving replacements.
     */
    fun postReadyOrder() {
        view?.showOrderReadylLoader()
        disposable.add(
                service.readyOrder(orderDatum.id)
                        .compose(applySchedulers())
                        .subscribe({ response -> // on success
                            view?.hideOrdersReadyLoader()
                            view?.informOrderReadySuccess()
                        },
                        { throwable -> // on error
                            val error = NetworkError(throwable)

                            view?.hideOrdersReadyLoader()
                            view?.showOrderReadyError(error.appErrorMessage)
                        })
        )
    }

    /**
     * Shares the ready loader and the informOrderReadySuccess callback with postReadyOrder and
     * proceedWithOrder, so the view cannot tell which of these calls succeeded.
     */
    fun markLTOrderEnRoute() {
        view?.showOrderReadylLoader()
        disposable.add(
            service.markLTOrderEnRoute(orderDatum.id)
                            .compose(applySchedulers())
                            .subscribe({ response -> // on success
                                view?.hideOrdersReadyLoader()
                                view?.informOrderReadySuccess()
                            },
                            { throwable -> // on error
                                val error = NetworkError(throwable)

                                view?.hideOrdersReadyLoader()
                                view?.showOrderReadyError(error.appErrorMessage)
                            })
                    )
    }

    /**
     * Same loader and callbacks as postReadyOrder; only the service endpoint differs.
     */
    fun proceedWithOrder() {
        view?.showOrderReadylLoader()
        disposable.add(
                service.proceedWithOrder(orderDatum.id)
                        .compose(applySchedulers())
                        .subscribe({ response -> // on success
                            view?.hideOrdersReadyLoader()
                            view?.informOrderReadySuccess()
                        },
                        { throwable -> // on error
                            val error = NetworkError(throwable)

                            view?.hideOrdersReadyLoader()
                            view?.showOrderReadyError(error.appErrorMessage)
                        })
        )
    }

    /**
     * Serialises orderDetails with generateReplacementApiResponse before sending. With
     * submitOrderReady true, success chains into postReadyOrder, which shows the ready loader
     * again just after it was hidden; only that second call reports success or failure to the
     * view.
     */
    fun postReplacementInfo(orderId: Int, orderDetails: ArrayList<OrderDetail>, submitOrderReady: Boolean) {
        view?.showOrderReadylLoader()
        disposable.add(
                    service.postReplacementStrategy(orderId, generateReplacementApiResponse(orderDetails))
                            .compose(applySchedulers())
                            .subscribe(
                                    {
                                        // The session's pending strategies are cleared only once
                                        // the server has accepted them, so a failed post leaves
                                        // them in place for a retry.
                                        MerchantSessionManager.replacementStrategiesList.clear()
                                        view?.hideOrdersReadyLoader()
                                        if (submitOrderReady)
                                            postReadyOrder()
                                        else
                                            view?.informOrderReadySuccess()
                                    },
                                    { throwable ->
                                        view?.hideOrdersReadyLoader()
                                        view?.showOrderReadyError(NetworkError(throwable).appErrorMessage)
                                    }
                            )
        )
    }

    /**
     * A response without a shelf number, or a failed request, only hides the loader and leaves
     * shelfNumber as it was.
     */
    fun getShelfNumber() {
        view?.showOrderDetailsLoader()
        disposable.add(
                service.fetchShelfNumber(orderDatum.id)
                        .compose(applySchedulers())
                        .subscribe({ response -> // on success

                            if (response.data?.shelfNumber != null) {
                                // shelfNumber is lateinit and assigned only here. Until it is,
                                // updateNbOfBagsClicked with a non-null printer fetches it again
                                // instead of opening the bags dialog.
                                shelfNumber = response.data.shelfNumber
                                view?.showShelfNumber(response.data.shelfNumber)
                            }
                            view?.hideOrderDetailsLoader(orderDatum)
                        },
                                { throwable -> // on error
                                    view?.hideOrderDetailsLoader(orderDatum)
                                })
        )
    }

    /**
     * A null data payload or a failure leaves numberOfBags unchanged and only hides the loader.
     */
    fun getNumberOfBags() {
        view?.showOrderDetailsLoader()
        disposable.add(
                service.fetchNumberOfBags(orderDatum.id)
                        .compose(applySchedulers())
                        .subscribe({ response -> // on success

                            if (response.data != null) {
                                numberOfBags = response.data.bagNumber
                                view?.updateNumberOfBags(response.data.bagNumber)
                            }
                            view?.hideOrderDetailsLoader(orderDatum)
                        },
                                { throwable -> // on error
                                    view?.hideOrderDetailsLoader(orderDatum)
                                })
        )
    }

    /**
     * With at least one printer, the first one is kept and the full list is offered to the user. A
     * null or empty list, or a failure, only hides the loader, so no dialog appears.
     */
    fun getPrinters() {
        view?.showOrderDetailsLoader()
        disposable.add(
                service.fetchStorePrinters(orderDatum.storeId)
                        .compose(applySchedulers())
                        .subscribe({ response -> // on success
                            if (response.printers != null && response.printers?.isNotEmpty() == true) {
                                printer = response.printers?.get(0)
                                view?.openPrinterSelectionDialog(response.printers)
                            }
                            view?.hideOrderDetailsLoader(orderDatum)
                        },
                                { throwable -> // on error
                                    view?.hideOrderDetailsLoader(orderDatum)
                                })
        )
    }

    /**
     * Stores the count the server echoes back, not nbOfBags itself, so numberOfBags reflects what
     * the server saved. If the echoed value is null, the local count is not updated.
     */
    fun postNumberOfBags(nbOfBags: Int) {
        view?.showOrderDetailsLoader()
        val request = NumberOfBagsRequest(nbOfBags)
        disposable.add(
                service.submitNbOfBags(orderDatum.id, request)
                        .compose(applySchedulers())
                        .subscribe({ response -> // on success

                            if (response.data?.numberOfBags != null) {
                                numberOfBags = response.data.numberOfBags
                                view?.updateNumberOfBags(response.data.numberOfBags)
                            }
                            view?.hideOrderDetailsLoader(orderDatum)
                        },
                                { throwable -> // on error
                                    view?.hideOrderDetailsLoader(orderDatum)
                                })
        )
    }

    /**
     * The view is told only when data is present and errors is false. A response flagged with
     * errors is otherwise silent, like a network failure.
     */
    fun skipQrScanFlow() {
        view?.showOrderDetailsLoader()
        disposable.add(
                service.skipQrScanFlow(orderDatum.id)
                        .compose(applySchedulers())
                        .subscribe({ response -> // on success

                            if (response.data != null && !response.errors) {
                                view?.skippedQrScanFlow()
                            }
                            view?.hideOrderDetailsLoader(orderDatum)
                        },
                                { throwable -> // on error
                                    view?.hideOrderDetailsLoader(orderDatum)
                                })
        )
    }

    /**
     * Sends a request whose flag is true and reports success under the same condition as
     * skipQrScanFlow: data present and errors false.
     */
    fun requestMoreShoppers() {
        view?.showOrderDetailsLoader()
        val request = RequestMoreShoppersRequest(true)
        disposable.add(
                service.requestMoreShoppers(orderDatum.id, request)
                        .compose(applySchedulers())
                        .subscribe({ response -> // on success
                            if (response.data != null && !response.errors) {
                                view?.requestedMoreVehicles()
                            }
                            view?.hideOrderDetailsLoader(orderDatum)
                        },
                                { throwable -> // on error
                                    view?.hideOrderDetailsLoader(orderDatum)
                                })
        )
    }

    /**
     * Builds {"strategies":[...]} with one object per detail whose newReplacementStrategy has a
     * type; details without a strategy or a type are skipped. Example: type BEST_MATCH_LOCAL,
     * best-match wrappers with ids 7 and 9, orderDetailId 42, unitPrice 0.0 and a non-adjustable
     * item with quantity 3 and no quantityToReplace gives item_ids [7,9], order_detail_id 42, type
     * USER_APPROVAL and quantity 3, with no unit_price.
     */
    fun generateReplacementApiResponse(orderDetails: ArrayList<OrderDetail>): JsonObject {
        val itemsGsonArray = JsonArray()
        val requestParams = JsonObject()

        orderDetails.forEach {
            val strategy = JsonObject()
            // A type that matches none of the four local constants keeps this initial value.
            var strategyName = ""
            it.newReplacementStrategy?.type?.let { strategyType ->
                when (strategyType) {

                    /* User chose to adjust the item */
                    ReplacementStrategy.ADJUST_LOCAL -> {
                        // Adjust sends no item_ids, only the price and amount fields added after
                        // the switch.
                        strategyName = ReplacementStrategy.ADJUST
                    }
                    /* User choose best match api item */
                    ReplacementStrategy.BEST_MATCH_LOCAL -> {
                        // A best-match choice is sent to the server as a request for user approval
                        // of the listed items.
                        strategyName = ReplacementStrategy.USER_APPROVAL
                        it.newReplacementStrategy?.bestMatchItems?.let {bestItems ->
                            if (bestItems.isNotEmpty()) {
                                val itemIds = JsonArray()

                                it.newReplacementStrategy?.bestMatchItems?.forEach {wrapper ->
                                    val id = if (wrapper?.item?.id != null) wrapper.item?.id else wrapper?.id
                                    itemIds.add(id)
                                }
                                // item_ids is left out entirely when the best-match list is null
                                // or empty.
                                strategy.add("item_ids", itemIds)
                            }
                        }
                    }
                    /* User choose to add custom item  */
                    ReplacementStrategy.SPECIFIC_LOCAL -> {
                        // Specific and don't-replace both send the ids of the strategy's items.
                        strategyName = ReplacementStrategy.SPECIFIC
                        it.newReplacementStrategy?.items?.let {strategyItems ->
                            if (strategyItems.isNotEmpty()) {
                                val itemIds = JsonArray()
                                it.newReplacementStrategy?.items?.forEach {item ->
                                    itemIds.add(item.id)
                                }
                                strategy.add("item_ids", itemIds)
                            }
                        }
                    }

                    /* User choose don't replace strategy */
                    ReplacementStrategy.DONT_REPLACE_LOCAL -> {
                        // Maps to the API's don't-replace type. item_ids is built the same way as
                        // for SPECIFIC_LOCAL.
                        strategyName = ReplacementStrategy.DONT_REPLACE
                        it.newReplacementStrategy?.items?.let {strategyItems ->
                            if (strategyItems.isNotEmpty()) {
                                val itemIds = JsonArray()
                                it.newReplacementStrategy?.items?.forEach {item ->
                                    itemIds.add(item.id)
                                }
                                strategy.add("item_ids", itemIds)
                            }
                        }
                    }

                }

                // Gson stores a null number as JSON null, so the key is present even when the id
                // is missing.
                strategy.addProperty("order_detail_id", it.newReplacementStrategy?.orderDetailId)
                // Written after the switch, so it is the mapped API type, not the local one.
                strategy.addProperty("type", strategyName)

                /* Add unit price for one item */
                if (it.newReplacementStrategy?.unitPrice != 0.0) {
                    strategy.addProperty("unit_price", it.newReplacementStrategy?.unitPrice)
                }

                /* Add weight for adjustable items */

                if (it.item.checkAdjustable()) {
                    if (it.newReplacementStrategy?.weight != 0.0)
                        strategy.addProperty("weight", it.newReplacementStrategy?.weight)

                    if (it.newReplacementStrategy?.weightToReplace != null)
                        strategy.addProperty("weight_to_replace", it.newReplacementStrategy?.weightToReplace)

                } else {/* Add quantity for non adjustable items */

                    if (it.newReplacementStrategy?.quantity != 0)
                        strategy.addProperty("quantity", it.newReplacementStrategy?.quantity)

                    if (it.newReplacementStrategy?.quantityToReplace != null)
                        strategy.addProperty("quantity_to_replace", it.newReplacementStrategy?.quantityToReplace)
                }
                itemsGsonArray.add(strategy)
            }
        }
        // The result always contains a strategies array, which is empty if no detail had a typed
        // strategy.
        requestParams.add("strategies", itemsGsonArray)
        return requestParams
    }

    /**
     * Disables the print button at once and re-enables it three seconds after the attempt ends
     * normally or with an IOException. Without cached orders nothing prints. Without a device, the
     * view is asked to load a printer. Otherwise the previous socket is closed and a new one is
     * opened on the IO dispatcher, and view.order also runs there.
     */
    fun orderButton(socket: BluetoothSocket?, bluetoothDevice: BluetoothDevice?) {
        view?.disablePrintButton()
        CoroutineScope(Dispatchers.Main).launch {
            if (orders != null) {
                if (bluetoothDevice == null) {
                    view?.loadBluetoothPrinter()
                } else {
                    try {
                        withContext(Dispatchers.IO){
                            socket?.close()
                            val mSocket = BluetoothUtil.getSocket(bluetoothDevice)
                            view?.order(orders!!, mSocket)
                        }
                    } catch (e : IOException){
                        // An IOException from closing or connecting sends the user back to printer
                        // loading and shows a print error.
                        view?.loadBluetoothPrinter()
                        view?.showOrderPrintError()
                    }
                }
            }
            // The print button stays disabled for this window even after a fast failure, so
            // repeated taps cannot stack print jobs.
            delay(3000)
            view?.enablePrintButton()
        }
    }

    /**
     * Uses the markOrderReady endpoint with an explicit id and reports through the same ready
     * loader and callbacks as postReadyOrder.
     */
    fun markOrderAsArrived(orderId: Int) {
        view?.showOrderReadylLoader()
        disposable.add(
                service.markOrderReady(orderId)
                            .compose(applySchedulers())
                            .subscribe({ response ->
                                view?.hideOrdersReadyLoader()
                                view?.informOrderReadySuccess()
                                           },
                                {
                                    throwable ->
                                    val error = NetworkError(throwable)
                                    view?.hideOrdersReadyLoader()
                                    view?.showOrderReadyError(error.appErrorMessage)
                                })
        )
    }

    /**
     * Saves the device with Printooth before connecting, so it remains the chosen printer even if
     * opening the socket fails. The socket is opened on IO, and the view gets it back on Main.
     */
    fun onBlueToothSelected(device: BluetoothDevice) {
        CoroutineScope(Dispatchers.Main).launch {
            Printooth.setPrinter(device.name, device.address)
            try {
                withContext(Dispatchers.IO){
                    val mSocket = BluetoothUtil.getSocket(device)
                    withContext(Dispatchers.Main){
                        view?.handleBlueToothSelection(device, mSocket)
                    }
                }
            } catch (e : IOException){
                view?.showOrderPrintError()
                e.printStackTrace()
            }
        }
    }

    /**
     * Collects what the bags dialog needs one step at a time. With no printer, the printer list is
     * loaded first. Only when both a printer and a shelf number are known does the view open the
     * dialog, using the numberOfBags field.
     */
    fun updateNbOfBagsClicked(printer: Printer?) {
        if (printer != null) {
            if (::shelfNumber.isInitialized)
                view?.updateNumberOfBagsClicked(orderDatum, numberOfBags, shelfNumber, printer)
            else
                getShelfNumber()
        } else {
            getPrinters()
        }
    }

    /**
     * Picks at most one bottom sheet. It checks order states in this order: cancelled, DaaS,
     * scheduled with its sub-states, new, preparing, ready for delivery, replacement pending,
     * replacement completed. If none matches, no sheet is set up. A cancelled order must carry a
     * client here, since firstName is read through !!.
     */
    fun setBottomViewVisibility() {
        if (OrdersHelper.isOrderCanceled(orderDatum)) {
            view?.setUpCancelledOrderBottomSheet(orderDatum.client!!.firstName)
        } else if (OrdersHelper.isOrderDaas(orderDatum)) {
            view?.setUpDaasOrderBottomSheet();
        } else if (OrdersHelper.isOrderScheduled(orderDatum)) {
            // For scheduled orders, approval is checked before readiness, and readiness before the
            // due-date and reconfirmation checks. An unapproved order therefore gets the
            // not-approved sheet even if it is ready.
            if (!OrdersHelper.isScheduledApproved(orderDatum)) {
                view?.setUpScheduledOrderNotApprovedBottomSheet();
            } else if (OrdersHelper.isOrderReadyForDelivery(orderDatum)) {
                view?.setUpScheduledOrderReadyForDeliveryBottomSheet();
            } else if (!OrdersHelper.isOrderScheduledDueDate(orderDatum)) {
                view?.setUpScheduledNoDueDateOrderBottomSheet();
            } else if (!OrdersHelper.isScheduledReconfirmed(orderDatum)) {
                view?.setUpScheduledNotReconfirmedOrderBottomSheet();
            } else if (OrdersHelper.isScheduledReconfirmed(orderDatum) && OrdersHelper.isOrderScheduledDueDate(orderDatum)) {
                view?.setUpScheduledReconfirmedOrderBottomSheet();
            } else {
                view?.setUpScheduledDefaultOrderBottomSheet();
            }
        } else if (OrdersHelper.isOrderNew(orderDatum)) {
            view?.setUpNewOrderBottomSheet();
        } else if (OrdersHelper.isOrderPreparing(orderDatum)) {
            view?.setUpPreparingOrderBottomSheet();
        } else if (OrdersHelper.isOrderReadyForDelivery(orderDatum)) {
            view?.setUpReadyForDeliveryOrderBottomSheet();
        } else  if (OrdersHelper.isOrderPendingReplacementApproval(orderDatum)) {
            view?.setUpPendingReplacementApprovalOrderBottomSheet();
        } else if (OrdersHelper.isOrderCompletedReplacementApproval(orderDatum)) {
            view?.setUpCompletedReplacementApprovalOrderBottomSheet();
        }
    }

    /**
     * Unlike fetchIsPhoneNumberMasked, this refreshes the flag even when it is already set. The
     * dialog opens at once without waiting for the response, so it uses the current flag value;
     * the refreshed value applies to later onCallClicked calls.
     */
    fun onCallCustomerClicked() {
        val store = MerchantSessionManager.store
        if (store != null) {
            disposable.add(
                service.canViewCustomerPhoneNumber(store.id)
                    .compose(applySchedulers())
                    .subscribe(
                        { response ->
                            val canViewPhoneNumber = response.data
                            MaskingSingleton.isPhoneNumberMasked = !canViewPhoneNumber
                        },
                        { throwable ->
                            NetworkError(throwable).appErrorMessage
                        },
                    ),
            )
        }

        view?.showCallCustomerDialog(orderDatum, orders)
    }

    /**
     * Requests a verification code for the cached order, or for id 0 when details are not loaded.
     * A missing contact phone number is shown as an empty string, and expiresIn is computed from
     * expiresOn by the expiresIn extension. Failures are shown through the order-details error
     * view.
     */
    private fun getOrderContactCenterCode(isAddress: Boolean) {
        disposable.add(
            service
                .getOrderContactCenterCode(orders?.id ?: 0, isAddress)
                .compose(applySchedulers())
                .subscribe(
                    { response ->
                        val responseData = response.data
                        val code = responseData.orderVerificationCode.code
                        val phoneNumber = responseData.contactInfo.phoneNumber ?: ""
                        val expiresIn = responseData.orderVerificationCode.expiresOn.expiresIn()

                        view?.showCodeDialog(phoneNumber, code, expiresIn)
                    },
                    { throwable ->
                        view?.showOrderDetailsError(NetworkError(throwable).appErrorMessage)
                    },
                ),
        )
    }

    /**
     * Only an explicit false shows the real number. A null or true flag falls through to the
     * masked numbers, which are shown whenever orders?.storeId is not 0; this includes orders
     * being null, because null != 0 in Kotlin.
     */
    fun onCallClicked() {
        if (MaskingSingleton.isPhoneNumberMasked == false) {
            this.view?.showCustomerNumber(orderDatum)
        } else if (orders?.storeId != 0) {
            this.view?.showMaskedNumbers(orderDatum)
        }
    }

    /**
     * Passes false for isAddress to get the code for the customer's main number.
     */
    fun onCustomerPhoneNumberClicked() {
        getOrderContactCenterCode(false)
    }

    /**
     * Passes true for isAddress to get the code for the secondary number.
     */
    fun onSecondaryPhoneNumberClicked() {
        getOrderContactCenterCode(true)
    }
}
