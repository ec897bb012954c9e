/*
 * Shows a single order's details and lets the merchant act on it: approve, cancel, mark ready or
 * en route, handle replacements, count bags and print receipts. The order arrives as JSON in the
 * arguments and is passed to an OrderDetailsPresenter, which is started at once and then drives
 * the screen through the OrderDetailsView callbacks, such as loaders, showOrderDetails and one
 * bottom-sheet setup per order state. showOrderDetails runs bindData, then initViews, then picks
 * the bottom action from the order's replacement, expiry and delivery state. Bluetooth printing
 * state is shared by the print button, the approval callback and the receipt printer. That state
 * is the selected device (kept in the companion object, so it outlives this instance), the socket
 * and the old-device flag. A 6-second RxJava interval keeps the shopper arrival countdown current
 * until onDestroy.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.mazenrashed.printooth.Printooth
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.analytics.orderManagement.OrderManagementAnalyticsDispatcher
import com.belnotia.totersmerchant.data.model.addons.OrderAddon
import com.belnotia.totersmerchant.data.model.common.Item
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.orders.orderDetails.Orders
import com.belnotia.totersmerchant.data.model.printer.Printer
import com.belnotia.totersmerchant.data.notifications.MyFireBaseMessagingService
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.FragmentOrderDetailsBinding
import com.belnotia.totersmerchant.databinding.MaterialDialogAddressLayoutBinding
import com.belnotia.totersmerchant.portraitrevamp.model.OrderStatus
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment
import com.belnotia.totersmerchant.ui.base.BaseFragment
import com.belnotia.totersmerchant.ui.menu.items.editItem.EditItemActivity
import com.belnotia.totersmerchant.ui.orders.OrdersHelper
import com.belnotia.totersmerchant.ui.orders.itemModifications.cancelOrder.CancelOrderDialogFragment
import com.belnotia.totersmerchant.ui.orders.itemModifications.cancelOrder.OnCancelOrderListener
import com.belnotia.totersmerchant.ui.orders.listing.itemImageDialogFragment.ItemImageDialogFragment
import com.belnotia.totersmerchant.ui.orders.orderDetails.dialogs.PrinterConnectionError
import com.belnotia.totersmerchant.ui.orders.orderDetails.dialogs.RequestMoreShoppersDialog
import com.belnotia.totersmerchant.ui.orders.orderDetails.dialogs.UpdateBagsDialog
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderDetailsListing.OrderDetailsListingAdapter
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderDetailsListing.OrderDetailsListingItem
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing.OrderItemItemListingItem
import com.belnotia.totersmerchant.ui.orders.orderDetails.printerSelector.BluetoothItemSelectedListener
import com.belnotia.totersmerchant.ui.orders.orderDetails.printerSelector.BluetoothSelectorDialogFragment
import com.belnotia.totersmerchant.ui.orders.orderDetails.printerSelector.QrPrinterItemSelectedListener
import com.belnotia.totersmerchant.ui.orders.orderDetails.printerSelector.QrPrinterSelectorDialogFragment
import com.belnotia.totersmerchant.ui.orders.replacementOrder.ConfirmReplacementsDialogFragment
import com.belnotia.totersmerchant.ui.orders.replacementOrder.MoreInfoOriginalItemDialogFragment
import com.belnotia.totersmerchant.ui.orders.replacementOrder.ProceedWarning2DialogFragment
import com.belnotia.totersmerchant.ui.orders.replacementOrder.ProceedWarningDialogFragment
import com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder.CallPhoneDialogFragment
import com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder.MaskedCallCustomerListener
import com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder.MaskedCallPhoneDialogFragment
import com.belnotia.totersmerchant.utils.DateHelper
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.LocaleHelper
import com.belnotia.totersmerchant.utils.OnSingleClickListener
import com.belnotia.totersmerchant.utils.Permissions
import com.belnotia.totersmerchant.utils.PrintingHelper
import com.belnotia.totersmerchant.utils.phoneMasking.MaskingSingleton
import com.belnotia.totersmerchant.utils.printer.BluetoothUtil
import com.belnotia.totersmerchant.utils.widgets.ExpireCurvedEdgesAlertDialog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Acts as the presenter's view, as the cancel dialog's OnCancelOrderListener (see onOrderCanceled)
 * and as the item adapter's OnOrderItemListingListener. Of the adapter callbacks, only the image,
 * title, more-info and edit clicks do anything here.
 */
class OrderDetailsFragment : BaseFragment(), OrderDetailsView,
    OnCancelOrderListener, OnOrderItemListingListener {

    /**
     * Set in onCreateView and cleared in onDestroyView. Outside that window the non-null accessor
     * below throws, which is why the status timer checks _binding before it touches any view.
     */
    private var _binding: FragmentOrderDetailsBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned by setupRecycler in onViewCreated. showOrderDetails later calls replaceItems on it,
     * so it must already exist by then.
     */
    lateinit var adapter: OrderDetailsListingAdapter

    /**
     * Filled by loadBluetoothPrinter from BluetoothUtil. It stays null until that runs or when the
     * device reports no adapter.
     */
    private var mBluetoothAdapter: BluetoothAdapter? = null
    var presenter: OrderDetailsPresenter? = null
    var listener: OrderDetailsListener? = null
    private lateinit var orderDetailsListingManager: OrderDetailsListingManager
    /**
     * Passed to PrintingHelper for every receipt. onResume recomputes it from the stored device
     * address, and loadBluetoothPrinter overwrites it from the paired-device check.
     */
    private var isOldDevice = false
    /**
     * true only after BluetoothUtil returned a non-null adapter in the last loadBluetoothPrinter
     * call.
     */
    private var isBluetoothOpen = false
    /**
     * Kept across prints. printOrderReceipt replaces it only when it is null or no longer
     * connected, and the print button and informOrderApproved hand it back to the presenter.
     */
    private var socket: BluetoothSocket? = null

    /**
     * Holds the status-refresh subscription started in bindData. Each new bindData disposes the
     * previous one, and onDestroy disposes the last.
     */
    private var disposableTimer: Disposable? = null
    /**
     * Logs analytics events on approval and on ready, in informOrderApproved and
     * informOrderReadySuccess.
     */
    var dispatcher: OrderManagementAnalyticsDispatcher = OrderManagementAnalyticsDispatcher()


    /**
     * Inflates without attaching to the container, since the fragment manager adds the returned
     * root. The binding is stored before the root is returned, so onViewCreated can use it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentOrderDetailsBinding.inflate(inflater, container, false).apply {
        _binding = this
    }.root


    /**
     * The presenter is built and started before the recycler exists, so any presenter callback
     * that reaches adapter must arrive after this method has returned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orderDetailsListingManager = OrderDetailsListingManager(requireContext())
        // Gson returns null for a missing argument string, and then the non-null assertion below
        // throws.
        val orderDatum =
            Gson().fromJson(arguments?.getString(ARG_ORDER_DETAILS), OrderDatum::class.java)
        presenter =
            OrderDetailsPresenter(
                this,
                requireContext(),
                service,
                orderDatum!!
            ).apply { onStart() }

        setupRecycler(orderDatum)
        // When any permission is revoked, the click only asks for it and stops. The user must tap
        // again after granting, and only then are the current socket and the shared device sent to
        // the presenter.
        binding.btnPrint.setOnClickListener {
            if (!checkPermissions()) return@setOnClickListener
            presenter?.orderButton(socket, bluetoothDevice)
        }
        // Run once the listeners are set, so the print button starts out matching the confirm
        // button's visibility.
        processPrintVisibility()
    }

    /**
     * INVISIBLE rather than GONE keeps the print button's space in the layout while confirm is
     * shown. Because this reads btnConfirm, it reflects whichever bottom-sheet setup ran last
     * before the call.
     */
    private fun processPrintVisibility() {
        with(binding) {
            if (btnConfirm.visibility == VISIBLE) {
                btnPrint.visibility = INVISIBLE
            } else {
                btnPrint.visibility = VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enables confirm, which initViews makes unclickable on tap so one tap cannot approve
        // twice.
        binding.btnConfirm.isClickable = true
        val oldModel = MerchantSessionManager.getIsOldDevice()

        processPrintVisibility()

        // An empty stored value means loadBluetoothPrinter has not recorded "yes" or "no" in this
        // session, so the shared device is dropped.
        if (oldModel == "") {
            bluetoothDevice = null
        }

        // A null device gives a null address, which compares unequal, so isOldDevice becomes
        // false.
        isOldDevice =
            bluetoothDevice?.address == "00:AA:11:BB:22:CC" // this is the old printer address
    }

    /**
     * Called by the presenter and again by PrintingHelper through the callback in
     * printOrderReceipt. It either connects the built-in printer directly or asks the user to pick
     * a paired device.
     */
    override fun loadBluetoothPrinter() {
        with(binding) {
            mBluetoothAdapter = BluetoothUtil.getBluetoothAdapter()

            if (mBluetoothAdapter == null) {
                showToast(getString(R.string.open_bluetooth))
                isBluetoothOpen = false
                return
            } else {
                isBluetoothOpen = true
            }
            // The adapter was checked for null just above, so the assertion holds here.
            val pairedDevices = BluetoothUtil.getPairedDevices(mBluetoothAdapter!!)

            // Old-device path: it records "yes" in the session, uses
            // BluetoothUtil.builtInPrinterDevice directly, registers it with Printooth and opens a
            // socket without showing the selector.
            isOldDevice = BluetoothUtil.checkIfOldDevice(pairedDevices)
            if (isOldDevice) {
                // The session keeps only "yes" or "no". onResume checks only whether the value is
                // empty.
                MerchantSessionManager.setIsOldDevice("yes")
                bluetoothDevice = BluetoothUtil.builtInPrinterDevice
                // A device with no address is registered with an empty string.
                Printooth.setPrinter(bluetoothDevice?.name, bluetoothDevice?.address ?: "")
                // If opening the socket fails, the error is only logged. The previous socket stays
                // in place and no "connected" toast is shown.
                try {
                    socket = BluetoothUtil.getSocket(BluetoothUtil.builtInPrinterDevice)
                    showToast(getString(R.string.printer_connected))
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                return
            } else {
                MerchantSessionManager.setIsOldDevice("no")
                // Asserts that BluetoothUtil returned a paired-device list.
                val frag = BluetoothSelectorDialogFragment.getInstance(pairedDevices!!)
                frag.activity?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                frag.show(childFragmentManager, BluetoothSelectorDialogFragment::class.java.simpleName)
                // show only commits a transaction, so assigning the listener right after it still
                // happens before the user can pick. The choice goes to
                // presenter.onBlueToothSelected.
                frag.listener = object : BluetoothItemSelectedListener {
                    override fun bluetoothSelected(device: BluetoothDevice) {
                        presenter?.onBlueToothSelected(device)
                    }
                }
            }
        }
    }

    /**
     * Shown when the presenter cannot print the order.
     */
    override fun showOrderPrintError() {
        showToast(getString(R.string.connect_printer_error))
    }

    /**
     * Stores the device in the companion object, so later instances of this fragment, and
     * informOrderApproved, print to it without asking again.
     */
    override fun handleBlueToothSelection(device: BluetoothDevice, socket: BluetoothSocket) {
        bluetoothDevice = device
        this.socket = socket
        // Re-evaluated here so the print button follows the confirm button once a printer is
        // chosen.
        processPrintVisibility()
        showToast(getString(R.string.printer_connected))
    }

    /**
     * Receives the order data and a socket from the presenter and hands both to the receipt
     * printer.
     */
    override fun order(orders: Orders, socket: BluetoothSocket) {
        printOrderReceipt(orders, socket)
    }

    companion object {
        /**
         * Bundle key under which newInstance stores the order JSON and onViewCreated reads it
         * back.
         */
        const val ARG_ORDER_DETAILS = "arg_order_details"
        /**
         * The only request code that onActivityResult reacts to with a refetch.
         */
        const val MODIFY_ORDER_REQUEST = 10
        /**
         * Intent extra key for the order id, used by onItemEditClicked.
         */
        const val ORDER_ID = "extra_order_id"
        /**
         * Request code passed with the permission request in checkPermissions.
         */
        const val RC_PERMISSIONS = 14
        /**
         * Shared by every instance. onResume clears it when the session has no printer record.
         */
        private var bluetoothDevice: BluetoothDevice? = null

        /**
         * setupRecycler reads these flags only when it builds the adapter, and showOrderDetails
         * writes them later. Values set for one order therefore affect the next adapter built, not
         * the current one.
         */
        var isShowReplacementFlow = false
        var isShowPriceReplacementFlow = false
        var isCompletedReplacementApproval = false

        /**
         * The order is serialized to JSON so it fits in a plain String argument. onViewCreated
         * parses it back with Gson.
         */
        fun newInstance(orderDatum: OrderDatum): OrderDetailsFragment {
            val bundle = Bundle()
            val gson = Gson()
            bundle.putString(ARG_ORDER_DETAILS, gson.toJson(orderDatum))
            val fragment = OrderDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Called once the presenter confirms the QR bag-scan step was skipped. It hides both the bag
     * info and the skip button.
     */
    override fun skippedQrScanFlow() {
        with(binding) {
            clBagsInfo.visibility = GONE
            btnSkipQrFlow.visibility = GONE
        }
    }

    /**
     * Returns at once when the fragment is detached. Otherwise it keeps the stored socket if it is
     * connected and falls back to pSocket when the stored one is null or disconnected. For
     * example, a stored connected socket wins over a new pSocket.
     */
    private fun printOrderReceipt(order: Orders, pSocket: BluetoothSocket?) {
        if (context == null) return
        if (socket != null) {
            if (!(socket?.isConnected)!!) {
                socket = pSocket
            }
        } else socket = pSocket
        // Null additional instructions are replaced with an empty string before the order is
        // passed to PrintingHelper.
        if (order.getAdditionalInstructions() == null) {
            order.setAdditionalInstructions("")
        }
        // The trailing lambda calls loadBluetoothPrinter, so whenever PrintingHelper invokes it
        // the printer lookup or selector runs again.
        PrintingHelper.printBluetoothContent(
            order,
            socket,
            requireContext(),
            false,
            isOldDevice
        ) {
            this@OrderDetailsFragment.loadBluetoothPrinter()
        }
    }

    /**
     * Returns true only when Permissions reports nothing revoked. Otherwise it starts the system
     * request with RC_PERMISSIONS and returns false, so the caller must stop.
     */
    private fun checkPermissions(): Boolean {
        val revokedPermissions = Permissions.getRevokedPermissions(requireContext())
        return if (revokedPermissions.isEmpty()) {
            true
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                revokedPermissions.toTypedArray(),
                RC_PERMISSIONS
            )
            false
        }
    }

    /**
     * The timer is disposed here rather than in onDestroyView, so it can tick between the two
     * calls. Its subscriber guards against the cleared binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposableTimer?.dispose()
        presenter?.onDestroy()
    }


    /**
     * Runs on every showOrderDetails and replaces all listeners each time. The ready-swipe
     * listener set here is overwritten by the branches in showOrderDetails that run right after.
     */
    private fun initViews(order: OrderDatum, orderDetails: Orders?) {
        with(binding) {
            btnConfirm.setOnClickListener {
                btnConfirm.isClickable = false
                presenter?.approveOrder()
                // Clears the app's notifications once the order is approved from this screen.
                MyFireBaseMessagingService().clearNotifications(activity)
            }
            tvCancelOrder.setOnClickListener {
                val dialog = CancelOrderDialogFragment.newInstance(order.id)
                dialog.listener = this@OrderDetailsFragment
                dialog.show(childFragmentManager, "cancel_fragment")
            }
            // orderDetails may still be null here when the presenter has not loaded it.
            btnModifyOrder.setOnClickListener(
                OrderModifyClickListener(
                    orderDetails,
                    this@OrderDetailsFragment,
                    order
                )
            )
            btnOrderReady.setOnSwipeListener {
                presenter?.postReadyOrder()
            }
            // The refresh spinner is stopped at once, and the masking flag and order details are
            // fetched again. The presenter's loader callbacks show progress instead.
            viewSwipeRefresh?.setOnRefreshListener {
                viewSwipeRefresh?.isRefreshing = false
                presenter?.fetchIsPhoneNumberMasked()
                presenter?.fetchOrderDetails()
            }
            // Reset here, then setUpClBagsInfo, called later in showOrderDetails, decides the
            // final visibility.
            clBagsInfo.visibility = GONE
            btnSkipQrFlow.setOnClickListener {
                presenter?.skipQrScanFlow()
            }
        }
    }

    /**
     * Bag info is shown, and the bag count requested, only when the store has bag scanning, the
     * order is ready, isArriving is not 1 and the QR flow was not skipped. For example, with
     * isArriving == 1 it stays GONE even when the other conditions hold.
     */
    private fun setUpClBagsInfo(orderDatum: OrderDatum) {
        val isScanFeatureEnabled = orderDatum.store?.hasBagScanFeature

        if (isScanFeatureEnabled != null
            && isScanFeatureEnabled
            && orderDatum.isReady
            && orderDatum.isArriving != 1
            && !orderDatum.isSkipQrFlow
        ) {
            binding.clBagsInfo.visibility = VISIBLE
            presenter?.getNumberOfBags()
        } else {
            binding.clBagsInfo.visibility = GONE
        }

        with(binding.clBagsInfo) {
            // The click passes the printer saved in the session. The presenter replies with either
            // openPrinterSelectionDialog or updateNumberOfBagsClicked.
            setOnClickListener { presenter?.updateNbOfBagsClicked(MerchantSessionManager.printer) }
        }
    }

    /**
     * The chosen printer goes back into updateNbOfBagsClicked, so the bags flow continues with
     * that printer instead of the session one.
     */
    override fun openPrinterSelectionDialog(printersList: List<Printer>) {
        val frag = QrPrinterSelectorDialogFragment.getInstance(printersList)
        frag.activity?.window?.setBackgroundDrawable(
            ColorDrawable(
                android.graphics.Color.TRANSPARENT
            )
        )
        frag.show(
            childFragmentManager,
            QrPrinterSelectorDialogFragment::class.java.simpleName
        )
        frag.listener = object : QrPrinterItemSelectedListener {
            override fun qrPrinterSelected(printer: Printer) {
                presenter?.updateNbOfBagsClicked(printer)
            }
        }
    }

    /**
     * Opens the bag-count dialog sized to the printer's roll model. Its callback reports either a
     * connection error or a finished print.
     */
    override fun updateNumberOfBagsClicked(
        orderDatum: OrderDatum,
        numberOfBags: Int,
        shelfNumber: String,
        printer: Printer
    ) {

        val rollSize = printer.printerRollModel.rollModelName
        val fragment =
            UpdateBagsDialog.newInstance(orderDatum, shelfNumber, numberOfBags, rollSize)

        fragment.activity?.window?.setBackgroundDrawable(
            ColorDrawable(
                android.graphics.Color.TRANSPARENT
            )
        )

        fragment.listener = object : UpdateBagsDialog.BagsNeededSelectedCallback {
            // The error dialog cannot be dismissed by back or an outside tap.
            // BagsPrinterErrorCallback gets the bags dialog so it can act on it.
            override fun onPrinterConnectionError(connectionError: Boolean, message: String) {
                val errorFragment = PrinterConnectionError.newInstance(message)
                errorFragment!!.isCancelable = false
                errorFragment.listener = BagsPrinterErrorCallback(fragment)
                if (errorFragment.isVisible) return
                if (canShowDialog(errorFragment)) {
                    errorFragment.show(childFragmentManager, "PrinterConnectionError")
                }
            }

            override fun onPrinterConnected(message: String, nbOfBags: Int, printed: Boolean) {
                // The bag count is posted only when the labels actually printed. The message
                // dialog is shown either way.
                if (printed) {
                    presenter?.postNumberOfBags(nbOfBags)
                }
                val frag = PrinterConnectionError.newInstance(message)
                frag!!.setCancelable(false)
                frag.listener = BagsPrinterConnectedCallback(fragment)
                if (canShowDialog(frag)) {
                    frag.show(childFragmentManager, "PrinterConnectionError")
                }
            }
        }
        fragment.show(childFragmentManager, UpdateBagsDialog::class.java.name)
    }

    /**
     * true when the dialog is null or not yet visible and the child fragment manager is not
     * destroyed, so show cannot be called on a dead manager.
     */
    fun canShowDialog(dialog: BaseDialogFragment?): Boolean {
        return (dialog == null || dialog.isVisible == false) && childFragmentManager.isDestroyed == false
    }

    /**
     * Only MODIFY_ORDER_REQUEST (10) refetches the order. The edit-item launch in
     * onItemEditClicked uses 20 and does not match.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MODIFY_ORDER_REQUEST) {
            presenter?.fetchOrderDetails()
        }
    }

    /**
     * Builds the adapter once per view. The replacement flags passed in are the companion values
     * at this moment.
     */
    private fun setupRecycler(order: OrderDatum?) {
        with(binding) {
            rvItems.layoutManager = LinearLayoutManager(context)

            // A future order is one that is neither ready for delivery nor on the way. A null
            // order counts as not future.
            val isFutureOrder =
                order?.let { !OrdersHelper.isOrderReadyForDelivery(it) && !OrdersHelper.isOrderOnTheWay(it) }
                    ?: false

            // The currency falls back to GeneralUtils.getCurrency when the order has no currency
            // ref.
            adapter =
                OrderDetailsListingAdapter(
                    isShowReplacementFlow, isShowPriceReplacementFlow, imageLoader,
                    false, isFutureOrder, order?.currency?.ref
                        ?: GeneralUtils.getCurrency(), this@OrderDetailsFragment
                )
            rvItems.adapter = adapter

            // Nested scrolling is turned off so the list scrolls together with its scrolling
            // parent instead of on its own.
            ViewCompat.setNestedScrollingEnabled(binding.rvItems, false)
        }
    }

    /**
     * Fills the header, customer, shopper and money rows, then restarts the arrival countdown. A
     * null order leaves the screen untouched.
     */
    private fun bindData(order: OrderDatum?, orderDetails: Orders?) {
        order ?: return
        with(binding) {
            // For non-English locales, U+202D (left-to-right override) is put before the code so
            // it keeps its order, and the digits are converted to Arabic numerals.
            tvOrderId.text =
                if (LocaleHelper.isEnglish(context)) order.code else GeneralUtils.replaceEnglishWithArabicNumbers(
                    "\u202d" + order.code
                )
            // Both times are parsed with the pattern "yyyy-MM-dd HH:mm:ss". A null source leaves
            // the text empty.
            tvPlaceOrderTime.text = order.createdAt?.let {
                DateHelper.getScheduledDay(
                    it,
                    "yyyy-MM-dd HH:mm:ss",
                    requireContext()
                )
            }
            tvPrepareByOrderTime.text = order.prepareBy?.let {
                DateHelper.getScheduledDay(
                    it,
                    "yyyy-MM-dd HH:mm:ss",
                    requireContext()
                )
            }

            // Stores with limited tracking get a tappable address, show delivery charge and
            // payment type, and hide the prepare-by time and its label.
            if (MerchantSessionManager.getStore()?.isLimitedTracking == true) {
                binding.clientAddress.visibility = View.VISIBLE
                binding.clientAddress.setOnClickListener {
                    // Show the popup and get the view after inflation
                    val addressBinding =
                        MaterialDialogAddressLayoutBinding.inflate(layoutInflater)
                    // String.format writes "null" for any missing address part.
                    addressBinding.txtAddressInformation.text = String.format(
                        ": %s : %s, %s : %s, %s : %s, lat: %s, long: %s",
                        getString(R.string.street_address),
                        order.address?.getStreet(),
                        getString(R.string.building_address),
                        order.address?.getBuildingRef(),
                        getString(R.string.apartment_address),
                        order.address?.getApartment(),
                        order.address?.getLat(),
                        order.address?.getLon()
                    )
                    // The copyable text uses the same lat and lon values as the address line.
                    addressBinding.txtLink.text = String.format(
                        "https://www.google.com/maps/place/%s,%s",
                        order.address?.getLat(),
                        order.address?.getLon()
                    )
                    addressBinding.btnCopyLink.setOnClickListener {
                        // The cast assumes the fragment is still attached when the button is
                        // tapped.
                        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE)
                                as ClipboardManager
                        val clip = ClipData.newPlainText("label", addressBinding.txtLink.text)
                        clipboard.setPrimaryClip(clip)
                        showToast(getString(R.string.link_copied))
                    }

                    // Show the dialog
                    context?.let {
                        // The address dialog is built and shown only while a context exists.
                        val dialog = MaterialAlertDialogBuilder(
                            it, R.style.AppTheme_MaterialDialog
                        )
                            .setView(addressBinding.root)
                            .setTitle(getString(R.string.address_details))
                        dialog.show()
                    }
                }

                binding.tvPrepareByOrderTime.visibility = View.INVISIBLE
                binding.prepareByLabel.visibility = View.INVISIBLE

                setUpDeliveryChargeLayout(order.deliveryCharge)
                setUpCardTypeLayout(order)
            }
            if (orderDetails != null) {
                // Both total views show the same merchant total, read through the property and
                // through its getter.
                tvTotalValue.text = getOrderTotal(orderDetails.merchantTotalValue)
                tvTotal.text = getOrderTotal(orderDetails.getMerchantTotalValue())

                // A placeholder count, replaced by the real count in showOrderDetails when details
                // exist.
                tvItemsCount.text = getString(R.string.empty_default_items_count)
            }
            containerScheduledOrder.visibility =
                if (OrdersHelper.isOrderScheduled(order)) View.VISIBLE else View.GONE

            tvCustomerName.text = order.client?.getFullName()
            tvCustomerPhoneNumber.setOnClickListener {
                presenter?.onCallCustomerClicked()
            }

            // The customer id row appears only when phone numbers are masked. Its text is built in
            // either case, with an empty uid when missing.
            clientUid.visibility =
                if (MaskingSingleton.isPhoneNumberMasked == true) View.VISIBLE
                else View.GONE

            clientUid.text = getString(R.string.customer_id) + " " +
                    (orderDetails?.getClient()?.getUid() ?: "")

            // With no shopper, only the shopper container is hidden. With a shopper, the non-null
            // assertion requires a phone number.
            order.shopper?.let { shopper ->
                containerShopper.visibility = View.VISIBLE
                containerCircularProgress.visibility = View.VISIBLE
                tvShopperName.text = String.format("%s %s", shopper.firstName, shopper.lastName)
                tvShopperPhoneNumber.text =
                    GeneralUtils.showPhoneNumberByLanguage(shopper.getPhoneNumber()!!, requireContext())
            } ?: run {
                containerShopper.visibility = View.GONE
            }

            // The subtotal is shown from itemsTotal, but only when total is non-null.
            if (order.total != null) {
                tvSubtotal.text = getOrderSubTotal(order)
            }

            setUpDiscountLayout(order.merchantDiscount)
            setUpCreditsLayout(order.storeCreditsUsed)
            setUpRewardOnMerchantLayout(order.rewardOnMerchant)

            updateOrderStatus(order)
            // Lets the presenter choose the bottom-sheet setup for the order's current state.
            presenter?.setBottomViewVisibility()

            // With an initial delay of 0 the status is refreshed at once, then every 6000 ms on
            // the main thread. A previous subscription is disposed before a new one starts;
            // otherwise it is disposed only in onDestroy, so it can still fire after
            // onDestroyView has cleared the binding.
            disposableTimer?.dispose()
            disposableTimer = Observable.interval(0, 6000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (_binding != null) {
                        updateOrderStatus(order)
                    }
                }

        }
    }

    /**
     * The payment-type warning appears only when the type is exactly "card".
     */
    private fun setUpCardTypeLayout(order: OrderDatum) {
        with(binding) {
            tvCardType.text = order.paymentType
            tvCardTypeLabel.visibility = View.VISIBLE
            tvCardType.visibility = View.VISIBLE
            paymentTypeWarning.visibility =
                if (order.paymentType == "card") View.VISIBLE else View.GONE
        }
    }

    /**
     * The dialog is shown on the parent fragment manager, not childFragmentManager.
     * isFinalOrderReceived is true when the order is ready for delivery.
     */
    override fun showCallCustomerDialog(orderDatum: OrderDatum, orders: Orders?) {
        val isFinalOrderReceived = OrdersHelper.isOrderReadyForDelivery(orderDatum)
        val dialog =
            CallDialogFragment.newInstance(orderDatum.id, isFinalOrderReceived).apply {
                listener = CallCustomerListener(orders, this@OrderDetailsFragment, orderDatum)
            }
        dialog.show(requireFragmentManager(), "")
    }

    /**
     * Missing values become empty strings. A client with no names gives " " as the name.
     */
    override fun showCustomerNumber(orderDatum: OrderDatum) {
        val phoneNumber = orderDatum.client?.getPhoneNumber() ?: ""

        val fullName = String.format(
            "%s %s",
            orderDatum.client?.getFirstName() ?: "",
            orderDatum.client?.getLastName() ?: ""
        )

        val callPhoneDialogFragment =
            CallPhoneDialogFragment.newInstance(phoneNumber, fullName)
        callPhoneDialogFragment?.show(childFragmentManager, "frag")
    }

    /**
     * The second number comes from the delivery address, not from the client.
     */
    override fun showMaskedNumbers(orderDatum: OrderDatum) {
        val phoneNumber = orderDatum.client?.getPhoneNumber() ?: ""

        val shopperPhoneNumber = orderDatum.address?.getPhoneNumber() ?: ""

        val callPhoneDialogFragment =
            MaskedCallPhoneDialogFragment.newInstance(phoneNumber, shopperPhoneNumber).apply {
                listener = object : MaskedCallCustomerListener {
                    override fun onCustomerClicked() {
                        presenter?.onCustomerPhoneNumberClicked()
                    }

                    override fun onSecondaryClicked() {
                        presenter?.onSecondaryPhoneNumberClicked()
                    }
                }
            }
        callPhoneDialogFragment.show(childFragmentManager, "frag")
    }

    /**
     * Yields an empty string when itemsTotal is null or the fragment is detached.
     */
    private fun getOrderSubTotal(order: OrderDatum): String =
        order.itemsTotal?.toFloat()?.let { context?.let { context -> GeneralUtils.formatPrice(it, context) } }
            .orEmpty()

    /**
     * Yields an empty string when the total is null or the fragment is detached.
     */
    private fun getOrderTotal(merchantTotalValue: Double?): String =
        merchantTotalValue?.toFloat()?.let { context?.let { context -> GeneralUtils.formatPrice(it, context) } }.orEmpty()

    /**
     * Shows minutes until the shopper's estimated arrival as text and as progress over a 60-minute
     * scale. For example, 30 minutes gives progress 50. A negative value, meaning the estimate has
     * passed, shows 0 for both.
     */
    private fun updateOrderStatus(order: OrderDatum) {
        with(binding) {
            // In-store, ready-for-delivery and on-the-way orders need no countdown.
            if (order.status == OrderStatus.IN_STORE || OrdersHelper.isOrderReadyForDelivery(
                    order
                ) || OrdersHelper.isOrderOnTheWay(order)
            ) {
                containerCircularProgress.visibility = View.GONE
                tvDeliveryTime.visibility = View.GONE
            } else {
                val shopperArrivalEstimate = order.shopperArrivalEstimate
                shopperArrivalEstimate?.let {
                    viewCircularProgress.visibility = View.VISIBLE
                    containerCircularProgress.visibility = View.VISIBLE
                    tvDeliveryTime.visibility = View.VISIBLE
                    val minutes = DateHelper.getTimeFromNowInMinutes(it)
                    val progress =
                        if (minutes < 0) 0 else minutes * 100 / 60
                    val time = if (minutes < 0) 0 else minutes
                    context?.let { ctx ->
                        if (LocaleHelper.isEnglish(ctx))
                            tvDeliveryTime.text = time.toString()
                        else tvDeliveryTime.text =
                            GeneralUtils.replaceEnglishWithArabicNumbers(time.toString())
                    }
                    viewCircularProgress.progress = progress
                }
                    ?: run {
                        containerCircularProgress.visibility = View.GONE
                        tvDeliveryTime.visibility = View.GONE
                    }
            }
        }
    }

    /**
     * Used while an approve, ready or details request is in flight. The matching hide methods let
     * the presenter restore the right buttons.
     */
    private fun hideBottomButtons() {
        with(binding) {
            btnModifyOrder.visibility = View.GONE
            btnOrderReady.visibility = View.GONE
            btnReplacementFlow.visibility = View.GONE
            btnConfirm.visibility = View.GONE
        }
    }

    /**
     * Orders with section categories are grouped into sections. Otherwise a flat item list is
     * built.
     */
    private fun generateOrderItemsListing(orderDetails: Orders): ArrayList<OrderDetailsListingItem> {
        return if (orderDetails.getSectionCategories() != null) {
            orderDetailsListingManager.generateOrderDetailsSectionItems(orderDetails)
        } else orderDetailsListingManager.generateOrderDetailsItems(orderDetails)
    }

    /**
     * bindData must run before initViews, and initViews before the branches below, because each
     * later step overrides visibilities and listeners set by the earlier one.
     */
    override fun showOrderDetails(orderDetails: Orders?, order: OrderDatum) {
        with(binding) {
            bindData(order, orderDetails)
            initViews(order, orderDetails)

            // The shelf number is fetched under the same ready and not-arriving condition that
            // setUpClBagsInfo checks.
            if (order.isReady && order.isArriving != 1) {
                presenter?.getShelfNumber()
            }

            // Skip-QR is offered only for preparing, completed-approval or ready-for-delivery
            // orders that are not scheduled for a later date, when the store has bag scanning and
            // the QR flow has not been skipped already.
            btnSkipQrFlow.visibility =
                if ((OrdersHelper.isOrderPreparing(order) || OrdersHelper.isOrderCompletedReplacementApproval(
                        order
                    ) || OrdersHelper.isOrderReadyForDelivery(order))
                    && !OrdersHelper.isOrderScheduledNotDueDate(order)
                    && order.store?.hasBagScanFeature == true && order.isSkipQrFlow == false
                )
                    VISIBLE else GONE

            setUpClBagsInfo(order)

            // An empty or null instructions string hides the whole container.
            if (order.additionalInstructions.isNullOrEmpty()) {
                containerAdditionalInstructions.visibility = GONE
            } else {
                if (order.additionalInstructions != null) {
                    binding.tvExtraInstructions.text = order.additionalInstructions
                }
                containerAdditionalInstructions.visibility = VISIBLE
            }
            if (orderDetails != null) {
                tvItemsCount.text =
                    getString(R.string.order_items_count, orderDetails.itemsCount)

                val orderItemsListing = generateOrderItemsListing(orderDetails)

                // A completed replacement approval turns off the replacement flow even when the
                // details ask for it.
                isShowReplacementFlow =
                    orderDetails.isShowReplacementFlow && !OrdersHelper.isOrderCompletedReplacementApproval(
                        order
                    )
                isShowPriceReplacementFlow = orderDetails.isShowPriceReplacementFlow

                isCompletedReplacementApproval = OrdersHelper.isOrderCompletedReplacements(
                    orderDetails
                )

                adapter.replaceItems(orderItemsListing)

                // When more shoppers are already requested, the button is disabled and greyed out.
                // Otherwise it is enabled and green.
                btnRequestExtraVehicle.isEnabled = !orderDetails.isNeedsMoreShoppers

                btnRequestExtraVehicle.background = if (orderDetails.isNeedsMoreShoppers) {
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.button_gray_background
                    )
                } else {
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.button_green_background
                    )
                }

                // The dialog's listener is RequestMoreShoppersOkListener, which gets a reference
                // to this fragment.
                btnRequestExtraVehicle.setOnClickListener {
                    val frag = RequestMoreShoppersDialog.newInstance()
                    frag.activity?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                    frag.listener = RequestMoreShoppersOkListener(this@OrderDetailsFragment)
                    frag.show(
                        childFragmentManager,
                        RequestMoreShoppersDialog::class.java.name
                    )
                }

                // The branches are tried in order: suggested replacements, expired, pending
                // replacement approval, on the way, then the default ready action. Only the first
                // match applies.
                if (OrdersHelper.isOrderHasSuggestedReplacements(orderDetails)) {

                    val orderDetailsItems = OrdersHelper.getOrderDetails(orderDetails)

                    // Keeps only the items that have a replacement strategy stored in the session
                    // under their id. pSuccessOrderList further drops the items marked to skip
                    // replacement.
                    val suggestedOrdersList = orderDetailsItems.filter {
                        MerchantSessionManager.getReplacementStrategiesList().containsKey(it.id)
                    }
                    val pSuccessOrderList = suggestedOrdersList.filter {
                        !GeneralUtils.isSkipItemReplacement(it)
                    }

                    // At least one item to actually replace shows "send suggested replacements".
                    // When all are skips, a ready swipe posts the skip info instead, and it posts
                    // nothing when no item had a strategy.
                    if (pSuccessOrderList.isNotEmpty()) {
                        btnOrderReady.visibility = GONE
                        btnReplacementFlow.visibility = VISIBLE
                        btnReplacementFlow.text =
                            getString(R.string.send_suggested_replacements)
                        btnReplacementFlow.setOnClickListener {
                            val frag =
                                ConfirmReplacementsDialogFragment.newInstance(orderDetails)
                            // Shown on the activity's fragment manager. The confirm listener is
                            // assigned after show, before the user can answer.
                            frag!!.show(activity?.supportFragmentManager!!, "frag")
                            frag.listener = ReplacementConfirmListener(this@OrderDetailsFragment, order)
                        }
                    } else {
                        btnOrderReady.text = getString(R.string.order_ready)
                        btnOrderReady.setOnSwipeListener {
                            if (suggestedOrdersList.isNotEmpty()) {
                                presenter?.postReplacementInfo(order.id, ArrayList(suggestedOrdersList), true)
                            }
                        }
                    }

                } else if (OrdersHelper.isOrderExpired(order)) {
                    containerPendingExpired.visibility = VISIBLE
                    tvCustomerNameExpired.text = order.client?.getFullName()
                    tvCustomerPhoneExpired.text = order.client?.getPhoneNumber()
                    btnCallCustomer.setOnClickListener(object : OnSingleClickListener(1600L) {
                        override fun onSingleClick(view: View) {
                            presenter?.onCustomerPhoneNumberClicked()
                        }
                    })
                    btnSecondaryCallCustomer.setOnClickListener(object : OnSingleClickListener(1600L) {
                        override fun onSingleClick(view: View) {
                            presenter?.onSecondaryPhoneNumberClicked()
                        }
                    })

                    // When numbers are masked, the raw name and phone are hidden and call buttons
                    // are shown instead. The secondary call button also needs a secondary number
                    // on the order.
                    val isMasked =
                        MaskingSingleton.isPhoneNumberMasked == true
                    tvCustomerNameExpired.visibility = if (!isMasked) VISIBLE else View.GONE
                    tvCustomerPhoneExpired.visibility = if (!isMasked) VISIBLE else View.GONE
                    btnCallCustomer.visibility = if (isMasked) VISIBLE else View.GONE
                    btnSecondaryCallCustomer.visibility =
                        if (isMasked && orderDetails.hasSecondaryPhoneNumber())
                            VISIBLE else View.GONE

                    btnProceed.setOnClickListener {
                        presenter?.proceedWithOrder()
                    }
                    btnOrderReady.visibility = GONE
                    btnReplacementFlow.visibility = VISIBLE
                    btnReplacementFlow.text = getString(R.string.proceed_with_order)
                    btnReplacementFlow.setOnClickListener {
                        val frag =
                            ProceedWarningDialogFragment.newInstance(orderDetails)
                        frag!!.show(activity?.supportFragmentManager!!, "frag")
                        frag.maskedNumbersListener = ReplacementMaskedCallListener(this@OrderDetailsFragment)
                        frag.listener = ProceedWarningConfirmListener(this@OrderDetailsFragment)
                    }
                } else if (OrdersHelper.isOrderPendingReplacementApproval(order)) {
                    containerPendingExpired.visibility = GONE
                    btnOrderReady.visibility = GONE
                    btnReplacementFlow.visibility = VISIBLE
                    btnReplacementFlow.text = getString(R.string.proceed_with_order)
                    btnReplacementFlow.setOnClickListener {
                        val frag =
                            ProceedWarning2DialogFragment.newInstance(orderDetails)
                        frag!!.show(activity?.supportFragmentManager!!, "frag")
                        frag.maskedNumbersListener = ManageOrderMaskedCallListener(this@OrderDetailsFragment)
                        frag.listener = object :
                            ProceedWarning2DialogFragment.OnConfirmReplacementsListener {
                            override fun onConfirmed() {
                                presenter?.proceedWithOrder()
                            }
                        }
                    }
                } else if (OrdersHelper.isOrderOnTheWay(order)) {
                    if (MerchantSessionManager.getStore()?.isLimitedTracking == true) {
                        binding.containerPendingExpired.visibility = View.GONE
                        binding.btnOrderReady.text = getString(R.string.mark_arrived)
                        binding.btnOrderReady.setOnSwipeListener {
                            presenter?.markOrderAsArrived(order.id)
                        }
                    }
                    binding.clBagsInfo.isClickable = false
                    binding.ivEditImage.visibility = View.GONE
                } else {
                    if (MerchantSessionManager.getStore()?.isLimitedTracking == true) {
                        setReadyButtonAsMarkEnRoute()
                    } else {
                        btnOrderReady.text = getString(R.string.order_ready)
                        btnOrderReady.setOnSwipeListener {
                            presenter?.postReadyOrder()
                        }
                    }
                    containerPendingExpired.visibility = GONE
                }
                tvTotalValue.text = getOrderTotal(orderDetails.getMerchantTotalValue())
                tvTotal.text = getOrderTotal(orderDetails.getMerchantTotalValue())

                // When the shopper pays at the store, that amount is formatted and shown.
                // Otherwise both views are hidden.
                if (orderDetails.doesShopperPaysAtStore()) {
                    binding.tvShopperPaysCashLabel.visibility = VISIBLE
                    binding.tvShopperPaysCash.visibility = VISIBLE

                    val shopperPaysAtStoreTotal = orderDetails.shopperPaymentAtStoreAmount
                    binding.tvShopperPaysCash.text = context?.let {
                        GeneralUtils.formatPrice(
                            shopperPaysAtStoreTotal.toFloat(),
                            it
                        )
                    }
                } else {
                    binding.tvShopperPaysCashLabel.visibility = GONE
                    binding.tvShopperPaysCash.visibility = GONE
                }
            }
        }
    }

    /**
     * Relabels the ready swipe and routes it to markLTOrderEnRoute. It is used by showOrderDetails
     * and setUpPreparingOrderBottomSheet.
     */
    private fun setReadyButtonAsMarkEnRoute() {
        with(binding) {
            btnOrderReady.text = getString(R.string.mark_on_way)
            btnOrderReady.setOnSwipeListener {
                presenter?.markLTOrderEnRoute()
            }
        }
    }

    /**
     * A zero discount hides the label and the value. Non-zero values are shown with a leading "-
     * ".
     */
    private fun setUpDiscountLayout(discount: Double) {
        val visibility = if (discount != 0.0) VISIBLE else View.GONE
        binding.tvDiscount.visibility = visibility
        binding.tvDiscountLabel.visibility = visibility
        binding.tvDiscount.text =
            String.format(
                "- %s",
                context?.let { GeneralUtils.formatPrice(discount.toFloat(), it) })
    }

    /**
     * Same rule as the discount: zero hides the row, and otherwise the value is shown with "- ".
     */
    private fun setUpCreditsLayout(credits: Double) {
        val visibility = if (credits != 0.0) VISIBLE else View.GONE
        binding.tvCredits.visibility = visibility
        binding.tvCreditsLabel.visibility = visibility
        binding.tvCredits.text =
            String.format(
                "- %s",
                context?.let { GeneralUtils.formatPrice(credits.toFloat(), it) })
    }

    /**
     * Same zero-hides rule, shown as a deduction with "- ".
     */
    private fun setUpRewardOnMerchantLayout(rewardOnMerchant: Double) {
        val visibility = if (rewardOnMerchant != 0.0) VISIBLE else View.GONE
        binding.tvRewardOnMerchantLabel.visibility = visibility
        binding.tvRewardOnMerchant.visibility = visibility
        binding.tvRewardOnMerchant.text =
            String.format("- %s", context?.let {
                GeneralUtils.formatPrice(
                    rewardOnMerchant.toFloat(),
                    it
                )
            })
    }

    /**
     * Zero hides the container and both views. Otherwise the charge is shown as an addition with
     * "+ ".
     */
    private fun setUpDeliveryChargeLayout(deliveryChargeAmount: Double) {
        val visibility = if (deliveryChargeAmount != 0.0) VISIBLE else GONE

        with(binding) {
            containerDeliveryCharge.visibility = visibility
            tvDeliveryCharge.visibility = visibility
            tvDeliveryChargelabel.visibility = visibility

            tvDeliveryCharge.text =
                String.format(
                    "+ %s",
                    context?.let { GeneralUtils.formatPrice(deliveryChargeAmount.toFloat(),
                        it
                    ) }
                )
        }
    }

    /**
     * The bottom buttons are hidden while details load. hideOrderDetailsLoader asks the presenter
     * to restore them.
     */
    override fun showOrderDetailsLoader() {
        binding.viewProgress?.visibility = VISIBLE
        hideBottomButtons()
    }

    /**
     * The presenter picks the bottom sheet again before the spinner is hidden.
     */
    override fun hideOrderDetailsLoader(orderDatum: OrderDatum) {
        presenter?.setBottomViewVisibility()
        binding.viewProgress?.visibility = GONE
    }

    override fun showOrderDetailsError(message: String?) {
        showToast(message ?: getString(R.string.default_error_message))
    }

    /**
     * The shelf views stay hidden until the presenter returns a shelf number.
     */
    override fun showShelfNumber(shelfNumber: String) {
        binding.tvShelf.visibility = VISIBLE
        binding.ivShelf.visibility = VISIBLE
        binding.tvShelf.text = getString(R.string.shelf_number, shelfNumber)
    }

    override fun updateNumberOfBags(numberOfBags: Int) {
        binding.tvNbOfBags.text = getString(R.string.nb_of_bags, numberOfBags)
    }

    override fun showOrdersApproveLoader() {
        binding.pbApprove.visibility = VISIBLE
        hideBottomButtons()
    }

    /**
     * Puts the button in the same grey, disabled state that showOrderDetails uses when more
     * shoppers are already requested.
     */
    override fun requestedMoreVehicles() {
        with(binding) {
            btnRequestExtraVehicle.isEnabled = false
            btnRequestExtraVehicle.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.button_gray_background
            )
        }
    }

    /**
     * The presenter restores the bottom buttons that showOrdersApproveLoader hid.
     */
    override fun hideOrdersApproveLoader() {
        presenter?.setBottomViewVisibility()
        binding.pbApprove.visibility = GONE
    }

    /**
     * When a printer was chosen earlier, approval prints the receipt right away with the current
     * socket, which may be null. Then the host is told and the event is logged.
     */
    override fun informOrderApproved() {
        if (bluetoothDevice != null) {
            presenter?.orderButton(socket, bluetoothDevice)
        }
        listener?.onOrderApproved()

        dispatcher.logOrderApproved(requireContext())
    }

    override fun showOrderApproveError() {
        showToast(getString(R.string.default_error_message))
    }

    override fun showOrderCancelLoader() {
        binding.pbCancel.visibility = VISIBLE
        binding.tvCancelOrder.visibility = View.GONE
    }

    override fun hideOrdersCancelLoader() {
        binding.pbCancel.visibility = GONE
        binding.tvCancelOrder.visibility = VISIBLE
    }

    /**
     * Called when the presenter reports a successful cancel. It goes to the same host callback as
     * onOrderCanceled.
     */
    override fun informOrderCanceled() {
        listener?.onOrderCanceled()
    }

    override fun showOrderCancelError() {
        showToast(getString(R.string.default_error_message))
    }

    /**
     * Called by CancelOrderDialogFragment through OnCancelOrderListener, because initViews sets
     * this fragment as its listener.
     */
    override fun onOrderCanceled() {
        listener?.onOrderCanceled()
    }

    override fun showOrderReadyError(errorMsg: String) {
        showToast(errorMsg)
    }

    /**
     * Shares pbApprove with the approve loader, so only one of these requests can show progress at
     * a time.
     */
    override fun showOrderReadylLoader() {
        binding.pbApprove.visibility = VISIBLE
        hideBottomButtons()
    }

    override fun hideOrdersReadyLoader() {
        presenter?.setBottomViewVisibility()
        binding.pbApprove.visibility = GONE
    }

    /**
     * Tells the host the order is ready, then logs the analytics event.
     */
    override fun informOrderReadySuccess() {
        listener?.onOrderReady()

        dispatcher.logOrderReady(requireContext())
    }

    /**
     * Toggles the DaaS banner and the bike icon together.
     */
    override fun showDaaSOrder() {
        with(binding) {
            containerDaasOrder.visibility = VISIBLE
            icBike.visibility = VISIBLE
        }
    }

    override fun hideDaaSOrder() {
        with(binding) {
            containerDaasOrder.visibility = GONE
            icBike.visibility = GONE
        }
    }

    /**
     * Shown on the parent fragment manager, unlike the image and title dialogs, which use
     * childFragmentManager.
     */
    override fun onMoreInfoOriginalItemClicked(item: OrderItemItemListingItem) {
        val frag = MoreInfoOriginalItemDialogFragment.newInstance(
            item
        )
        frag!!.show(requireFragmentManager(), "frag")
    }

    override fun onItemImageClicked(item: Item) {
        val frag = ItemImageDialogFragment.newInstance(item.image, item.title)
        frag?.show(childFragmentManager, "")
    }

    override fun onItemTitleClicked(item: Item) {
        val frag = ItemInfoDialogFragment.newInstance(item.title, item.ref)
        frag?.show(childFragmentManager, "")
    }

    override fun onSectionClicked() {
        // not implemented
    }

    override fun onItemReplaceClicked(item: OrderItemItemListingItem) {
        // not implemented
    }

    override fun onItemBestMatchClicked(item: OrderItemItemListingItem) {
        // not implemented
    }

    override fun onItemDoNotReplaceClicked(
        item: OrderItemItemListingItem,
        z: Boolean
    ) {
    //  not implemented
    }

    override fun onItemSpecificReplaceClicked(item: OrderDetail) {
        // not implemented
    }

    override fun onItemManageSelected(item: OrderItemItemListingItem) {
        // not implemented
    }

    override fun onItemQuantityChangeClicked(item: OrderDetail) {
        // not implemented
    }

    override fun onAdditionalInfoChargeClicked(orderDetail: OrderDetail, additionalInfo: String) {
        // not implemented
    }

    override fun onAdditionalInfoDeleteClicked(orderDetail: OrderDetail) {
        // not implemented
    }

    override fun onAdditionalInfoUndoClicked(orderDetail: OrderDetail) {
        // not implemented
    }

    override fun onAddonDeleteClicked(orderDetail: OrderDetail, orderAddon: OrderAddon) {
        // not implemented
    }

    override fun onAddonQuantityChangeClicked(orderDetail: OrderDetail, orderAddon: OrderAddon) {
        // not implemented
    }

    override fun onAddonReplaceClicked(orderDetail: OrderDetail, orderAddon: OrderAddon) {
        // not implemented
    }

    override fun onAddonUndoClicked(orderDetail: OrderDetail, orderAddon: OrderAddon) {
        // not implemented
    }

    override fun onChangeReplacementUndoClicked(item: OrderItemItemListingItem) {
        // not implemented
    }

    override fun onChangeReplacementWeightClicked(item: OrderItemItemListingItem, weight: Double) {
        // not implemented
    }

    override fun onReplacementPriceClicked(item: OrderItemItemListingItem) {
        // not implemented
    }

    override fun onReplacementQuantityClicked(
        item: OrderItemItemListingItem,
        initialQuantity: Int
    ) {
        // not implemented
    }

    override fun onReplacementWeightClicked(
        item: OrderItemItemListingItem,
        initialWeight: Double
    ) {
        // not implemented
    }

    override fun onStrategyUndoClicked(item: OrderItemItemListingItem) {
        // not implemented
    }

    override fun onItemUndoClicked(orderDetail: OrderDetail, isComboItem: Boolean) {
        // not implemented
    }

    override fun onItemDelete(item: OrderDetail, isReplacement: Boolean) {
        // not implemented
    }

    /**
     * The order detail is passed as JSON together with the order id. Its result code 20 is not
     * handled by onActivityResult.
     */
    override fun onItemEditClicked(orderDetail: OrderDetail, orderId: Int) {
        val editActivity = Intent(context, EditItemActivity::class.java)
        editActivity.putExtra(ORDER_ID, orderId)
            .putExtra("extra_item", Gson().toJson(orderDetail))
        startActivityForResult(editActivity, 20)
    }

    /**
     * The numeric code is converted to text for the dialog, and the expiry time is passed through
     * unchanged.
     */
    override fun showCodeDialog(phoneNumber: String, code: Int, expiresIn: Long) {
        val title = getString(R.string.verification_code_title)
        showExpireCurvedEdgesAlertDialog(
            title,
            phoneNumber,
            code.toString(),
            expiresIn,
            getString(R.string.action_ok)
        )
    }

    private fun showExpireCurvedEdgesAlertDialog(
        title: String,
        phoneNumber: String,
        code: String,
        codeExpireIn: Long,
        positiveBtn: String,
    ) {
        // Falls back to an empty message when the fragment has no context.
        val message = context?.resources?.getString(
            R.string.order_verification_code_message, phoneNumber
        ) ?: ""

        // Create and configure the custom dialog
        val curvedDialog = ExpireCurvedEdgesAlertDialog(
            requireContext(),
            title,
            message,
            phoneNumber,
            code,
            codeExpireIn,
            positiveBtn
        ).apply {
            window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }

        // The dialog is built in any case but shown only while the fragment is added.
        if (isAdded) {
            curvedDialog.show()
        }
    }

    /**
     * Sets both enabled and clickable, the reverse of disablePrintButton.
     */
    override fun enablePrintButton() {
        with(binding) {
            btnPrint.apply {
                isClickable = true
                isEnabled = true
            }
        }
    }

    override fun disablePrintButton() {
        with(binding) {
            btnPrint.apply {
                isEnabled = false
                isClickable = false
            }
        }
    }

    /**
     * Dropping the binding releases the views. Every binding access after this throws, including
     * one from a late presenter callback.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    /**
     * Cancelled orders show only the client's first name. The phone stays INVISIBLE so the layout
     * keeps its space, and every action button is hidden.
     */
    override fun setUpCancelledOrderBottomSheet(clientFirstName: String) {
        with(binding) {
            tvCustomerPhoneNumber.visibility = INVISIBLE
            clientUid.visibility = GONE
            tvCustomerName.text = clientFirstName
            containerSwipeConfirm?.visibility = GONE
            viewBottomSeparator?.visibility = GONE
            btnModifyOrder.visibility = GONE
            btnOrderReady.visibility = GONE
            btnReplacementFlow.visibility = GONE
            tvCancelOrder.visibility = GONE
            btnConfirm.visibility = GONE
        }
    }

    /**
     * DaaS orders can be marked ready or cancelled but not modified or confirmed, and they cannot
     * request an extra vehicle.
     */
    override fun setUpDaasOrderBottomSheet() {
        with(binding) {
            containerSwipeConfirm?.visibility = VISIBLE
            viewBottomSeparator?.visibility = VISIBLE
            btnModifyOrder.visibility = GONE
            btnOrderReady.visibility = VISIBLE
            tvCancelOrder.visibility = VISIBLE
            btnConfirm.visibility = GONE
            btnRequestExtraVehicle.visibility = GONE
        }
    }

    /**
     * None of these bottom-sheet setters touches btnPrint except where set explicitly, so the
     * print button follows btnConfirm only at the next processPrintVisibility call (onViewCreated,
     * onResume or printer selection).
     */
    override fun setUpScheduledOrderNotApprovedBottomSheet() {
        with(binding) {
            containerSwipeConfirm?.visibility = VISIBLE
            viewBottomSeparator?.visibility = VISIBLE
            btnModifyOrder.visibility = GONE
            btnOrderReady.visibility = GONE
            tvCancelOrder.visibility = VISIBLE
            btnConfirm.visibility = VISIBLE
        }
    }

    /**
     * Hides only the swipe area, the separator, cancel and the scheduled banner. Other buttons
     * keep their previous state.
     */
    override fun setUpScheduledOrderReadyForDeliveryBottomSheet() {
        with(binding) {
            containerSwipeConfirm?.visibility = GONE
            viewBottomSeparator?.visibility = GONE
            tvCancelOrder.visibility = GONE
            containerScheduledOrder.visibility = GONE
        }
    }

    override fun setUpScheduledNoDueDateOrderBottomSheet() {
        with(binding) {
            containerSwipeConfirm?.visibility = VISIBLE
            viewBottomSeparator?.visibility = VISIBLE
            btnModifyOrder.visibility = VISIBLE
            btnOrderReady.visibility = GONE
            tvCancelOrder.visibility = VISIBLE
            btnConfirm.visibility = GONE
        }
    }

    /**
     * Confirm is offered here, so print is hidden explicitly to match processPrintVisibility.
     */
    override fun setUpScheduledNotReconfirmedOrderBottomSheet() {
        with(binding) {
            containerSwipeConfirm?.visibility = VISIBLE
            viewBottomSeparator?.visibility = VISIBLE
            btnModifyOrder.visibility = GONE
            btnOrderReady.visibility = GONE
            tvCancelOrder.visibility = VISIBLE
            btnConfirm.visibility = VISIBLE
            btnPrint.visibility = INVISIBLE
        }
    }

    /**
     * A reconfirmed scheduled order behaves like a preparing one and hides the scheduled banner.
     */
    override fun setUpScheduledReconfirmedOrderBottomSheet() {
        with(binding) {
            containerSwipeConfirm?.visibility = VISIBLE
            viewBottomSeparator?.visibility = VISIBLE
            btnModifyOrder.visibility = VISIBLE
            btnOrderReady.visibility = VISIBLE
            tvCancelOrder.visibility = VISIBLE
            btnConfirm.visibility = GONE
            containerScheduledOrder.visibility = GONE
        }
    }

    /**
     * Print is hidden even though confirm is GONE, so this setter disagrees with
     * processPrintVisibility until that runs again.
     */
    override fun setUpScheduledDefaultOrderBottomSheet() {
        with(binding) {
            containerSwipeConfirm?.visibility = VISIBLE
            viewBottomSeparator?.visibility = VISIBLE
            btnModifyOrder.visibility = VISIBLE
            btnOrderReady.visibility = GONE
            tvCancelOrder.visibility = VISIBLE
            btnConfirm.visibility = GONE
            btnPrint.visibility = INVISIBLE
        }
    }

    override fun setUpNewOrderBottomSheet() {
        with(binding) {
            containerSwipeConfirm?.visibility = VISIBLE
            viewBottomSeparator?.visibility = VISIBLE
            btnModifyOrder.visibility = GONE
            btnOrderReady.visibility = GONE
            tvCancelOrder.visibility = VISIBLE
            btnConfirm.visibility = VISIBLE
        }
    }

    /**
     * Limited-tracking stores relabel the ready swipe to mark the order en route.
     */
    override fun setUpPreparingOrderBottomSheet() {
        with(binding) {
            containerSwipeConfirm?.visibility = VISIBLE
            viewBottomSeparator?.visibility = VISIBLE
            btnModifyOrder.visibility = VISIBLE
            btnOrderReady.visibility = VISIBLE
            tvCancelOrder.visibility = VISIBLE
            btnConfirm.visibility = GONE
        }

        if (MerchantSessionManager.getStore()?.isLimitedTracking == true) {
            setReadyButtonAsMarkEnRoute()
        }
    }

    /**
     * For limited-tracking stores the ready swipe is shown again as "mark arrived". Its action is
     * the one showOrderDetails assigned last.
     */
    override fun setUpReadyForDeliveryOrderBottomSheet() {
        with(binding) {
            containerSwipeConfirm?.visibility = VISIBLE
            viewBottomSeparator?.visibility = VISIBLE
            btnModifyOrder.visibility = VISIBLE
            btnOrderReady.visibility = GONE
            btnConfirm.visibility = GONE
            tvCancelOrder.visibility = GONE

            if (MerchantSessionManager.getStore()?.isLimitedTracking == true) {
                binding.btnOrderReady.visibility = View.VISIBLE
                binding.btnOrderReady.text = getString(R.string.mark_arrived)
            }
        }
    }

    /**
     * The replacement-flow button shows instead of the ready swipe. Its label and action come from
     * showOrderDetails.
     */
    override fun setUpPendingReplacementApprovalOrderBottomSheet() {
        with(binding) {
            containerSwipeConfirm?.visibility = VISIBLE
            viewBottomSeparator?.visibility = VISIBLE
            btnModifyOrder.visibility = VISIBLE
            btnOrderReady.visibility = GONE
            btnReplacementFlow.visibility = VISIBLE
            tvCancelOrder.visibility = VISIBLE
            btnConfirm.visibility = GONE
        }
    }

    /**
     * After replacements are approved, the normal ready swipe comes back alongside modify and
     * cancel.
     */
    override fun setUpCompletedReplacementApprovalOrderBottomSheet() {
        with(binding) {
            containerSwipeConfirm?.visibility = VISIBLE
            viewBottomSeparator?.visibility = VISIBLE
            btnModifyOrder.visibility = VISIBLE
            btnOrderReady.visibility = VISIBLE
            tvCancelOrder.visibility = VISIBLE
            btnConfirm.visibility = GONE
        }
    }
}
