/*
 * Lets the user pick how many bags an order needs, then prints that many labels on the saved
 * network printer. The order, shelf number, starting bag count and printer roll model arrive as
 * fragment arguments and are unpacked in onCreate before the view exists; the order is stored as
 * Gson JSON. Tapping done starts a print through PrinterUtil and locks the controls. The result
 * comes back later as a PrinterErrorEvent on EventBus, which this dialog forwards to the listener
 * set by the caller.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.DialogUpdateBagsBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment
import com.belnotia.toterspicker.utils.printer.PrinterUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UpdateBagsDialog : BaseDialogFragment() {
    lateinit var binding: DialogUpdateBagsBinding
    var listener: BagsNeededSelectedCallback? = null
    private var order: OrderDatum? = null
    private var shelfNumber: String? = null
    private var printerRollModel: String = ""
    /**
     * Current bag count shown in the dialog. The decrease handler keeps it at zero or above, and
     * it is sent with both the print request and the success callback.
     */
    var nbOfBags: Int = 0

    companion object {
        private const val EXTRA_SELECTED_ORDER = "EXTRA_SELECTED_ORDER"
        private const val EXTRA_SHELF_NUMBER = "EXTRA_SHELF_NUMBER"
        private const val EXTRA_ROLL_MODEL_NAME = "EXTRA_ROLL_MODEL_NAME"
        private const val NUMBER_OF_BAGS = "NUMBER_OF_BAGS"

        fun newInstance(
            order: OrderDatum,
            shelfNumber: String,
            nbOfBags: Int,
            printerRollModel: String
        ): UpdateBagsDialog {
            val bundle = Bundle()
            val dialog = UpdateBagsDialog()
            // The order is turned into a JSON string so it fits in the Bundle; onCreate parses it
            // back into the same class.
            bundle.putString(EXTRA_SELECTED_ORDER, Gson().toJson(order))
            bundle.putString(EXTRA_SHELF_NUMBER, shelfNumber)
            bundle.putString(EXTRA_ROLL_MODEL_NAME, printerRollModel)
            bundle.putInt(NUMBER_OF_BAGS, nbOfBags)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        order =
            Gson().fromJson(arguments?.getString(EXTRA_SELECTED_ORDER), OrderDatum::class.java)
        shelfNumber = arguments?.getString(EXTRA_SHELF_NUMBER)
        printerRollModel = arguments?.getString(EXTRA_ROLL_MODEL_NAME).toString()
        nbOfBags = arguments?.getInt(NUMBER_OF_BAGS, 0)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUpdateBagsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        // Runs before the count check below, which disables the done button again when the count
        // is zero.
        setupPrinterConnection()

        // When no shelf number was passed, the shelf label keeps its layout text; otherwise it
        // shows the localized "to" string followed by the number.
        if (shelfNumber != null) {
            binding.shelfNumber.text = (context?.getString(R.string.to) + " " + shelfNumber)
        }

        binding.nbOfbags.text = nbOfBags.toString()

        // Example: opened with nbOfBags 0, the done and decrease buttons both start disabled, and
        // the first increase tap raises the count to 1 and enables both.
        if (nbOfBags > 0) {
            enableDoneBtn()
            enableDecreaseButton()
        } else {
            disableDoneBtn()
            disableDecreaseButton()
        }

        binding.increaseQty.setOnClickListener {
            nbOfBags += 1
            binding.nbOfbags.text = nbOfBags.toString()

            if (nbOfBags >= 1) {
                enableDoneBtn()
                enableDecreaseButton()
            }

        }

        // The count never goes below zero: a tap at 1 drops it to 0 and disables done and
        // decrease, and a tap at 0 changes nothing.
        binding.decreaseQty.setOnClickListener {
            if (nbOfBags > 0) {
                nbOfBags -= 1
                binding.nbOfbags.text = nbOfBags.toString()
            }
            if (nbOfBags == 0) {
                disableDoneBtn()
                disableDecreaseButton()
            }
        }

        binding.cancelBtn.setOnClickListener {
            dismiss()
        }

        binding.tvClose.setOnClickListener {
            dismiss()
        }

        // With no saved printer IP, nothing is printed and the controls unlock at once. Otherwise
        // they stay locked until a print result event arrives.
        binding.doneBtn.setOnClickListener {
            val ipAddress = MerchantSessionManager.getPrinter()?.ipAddress
            showProgressBar()
            if (ipAddress != null) {
                context?.let {
                    PrinterUtil.printLabel(it, order, nbOfBags, ipAddress, printerRollModel)
                }
            } else {
                hideProgressBar()
            }
        }
    }

    /**
     * Shows the saved printer's name, or blank text if none is stored, and resets the done button
     * to its label and enabled state.
     */
    private fun setupPrinterConnection() {
        binding.printerName.text = MerchantSessionManager.getPrinter()?.printerName ?: ""
        binding.doneBtn.text = getText(R.string.action_done)
        enableDoneBtn()
    }

    private fun enableDecreaseButton() {
        binding.decreaseQty.isEnabled = true
            binding.decreaseQty.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_decrease_qty_green
                    )
                }
            )
    }

    private fun disableDecreaseButton() {
        binding.decreaseQty.isEnabled = false
            binding.decreaseQty.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_decrease_qty_grey
                    )
                }
            )
    }

    private fun enableDoneBtn() {
        binding.doneBtn.alpha = 1f // Fully visible
        binding.doneBtn.isEnabled = true
    }

    private fun disableDoneBtn() {
        binding.doneBtn.alpha = 0.5f // Semi-visible (disabled)
        binding.doneBtn.isEnabled = false
    }

    /**
     * Delivered on the main thread. Events with an empty message are ignored. An error is passed
     * on with its connectionError flag, and a success is reported as printed only when at least
     * one bag is selected. Nothing here unlocks the controls, so the listener decides what happens
     * next.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PrinterUtil.PrinterErrorEvent) {
        if (event.error && event.message != "") {
            listener?.onPrinterConnectionError(event.connectionError, event.message)
        } else if (!event.error && event.message != "") {
            if (nbOfBags > 0) {
                listener?.onPrinterConnected(event.message, nbOfBags, true)
            }
        }
    }

    interface BagsNeededSelectedCallback {
        fun onPrinterConnected(message: String, nbOfBags: Int, printed: Boolean)
        fun onPrinterConnectionError(connectionError: Boolean, message: String)

    }

    /**
     * Locks every control and shows the spinner while a print is in progress, so the count cannot
     * change during the request.
     */
    fun showProgressBar() {
        disableDoneBtn()
        binding.increaseQty.isEnabled = false
        disableDecreaseButton()
        binding.cancelBtn.isEnabled = false
        binding.progress.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        enableDoneBtn()
        enableDecreaseButton()
        binding.increaseQty.isEnabled = true
        binding.cancelBtn.isEnabled = true
        binding.progress.visibility = View.GONE
    }

    /**
     * Undoes the EventBus registration made in onViewCreated, so print results stop reaching this
     * dialog once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
