/*
 * A dialog shows an item's current availability and lets the user submit a new availability choice
 * through ItemAvailabilityPresenter. A factory serializes either a store item or an order detail
 * into the arguments. onViewCreated parses it back, derives the current state with
 * ItemAvailabilityHelper, shows a red or green status label, and wires the confirm button to send
 * the store id, item id and chosen state. The presenter reports back through the
 * ItemAvailabilityView methods: progress hides the buttons, errors show a toast, and success
 * dismisses the dialog and then notifies the listener.
 */
package com.belnotia.totersmerchant.ui.menu.items.itemAvailability

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.databinding.DialogFragmentItemAvailabilityBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment
import com.belnotia.totersmerchant.utils.DateHelper

class ItemAvailabilityDialogFragment : BaseDialogFragment(), ItemAvailabilityView {
    companion object {
        const val ARG_ITEM = "arg_item"
        const val ARG_AVAIABILITY_TIME = "arg_availability_time"
        const val ARG_FROM_ORDER = "arg_from_order"
        /**
         * Process-wide flag set by the two factories. onViewCreated uses ARG_FROM_ORDER from the
         * arguments and falls back to this flag only when that key is absent.
         */
        var isComingFromOrder = false

        /**
         * Creates a new instance of the dialog fragment
         */
        fun newInstance(
            storeItem: StoreItemsDatum, itemAvailabilityTime: ItemAvailabilityTime?
        ): ItemAvailabilityDialogFragment {
            isComingFromOrder = false
            val fragment = ItemAvailabilityDialogFragment()
            val args = Bundle()
            // The item travels as Gson JSON in the arguments bundle and is parsed back in
            // onViewCreated into the class chosen by ARG_FROM_ORDER.
            args.putString(ARG_ITEM, Gson().toJson(storeItem))
            args.putBoolean(ARG_FROM_ORDER, false)
            // The state is stored as its ordinal, so the key is simply absent when no time is
            // given.
            itemAvailabilityTime?.let { args.putInt(ARG_AVAIABILITY_TIME, it.ordinal) }
            fragment.arguments = args
            return fragment
        }

        /**
         * Same as newInstance, but it stores an OrderDetail and marks both ARG_FROM_ORDER and the
         * shared flag true, which routes onViewCreated into the order branch.
         */
        fun newInstanceFromOrder(
            orderDetail: OrderDetail, itemAvailabilityTime: ItemAvailabilityTime?
        ): ItemAvailabilityDialogFragment {
            isComingFromOrder = true
            val fragment = ItemAvailabilityDialogFragment()
            val args = Bundle()
            args.putString(ARG_ITEM, Gson().toJson(orderDetail))
            args.putBoolean(ARG_FROM_ORDER, true)
            itemAvailabilityTime?.let { args.putInt(ARG_AVAIABILITY_TIME, it.ordinal) }
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: DialogFragmentItemAvailabilityBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated, so onDestroy's call to it assumes the view was created first.
     */
    lateinit var presenter: ItemAvailabilityPresenter
    /**
     * Null means no option is chosen; that null is passed unchanged to updateStore when the user
     * confirms.
     */
    var selectedItemAvailability: ItemAvailabilityTime? = null
    /**
     * Set by the caller and called only after a successful update, once the dialog has been
     * dismissed.
     */
    var listener: ItemAvailabilityListener? = null

    /**
     * Placeholders until onViewCreated parses ARG_ITEM; only the one matching ARG_FROM_ORDER
     * gets replaced.
     */
    var currentStoreItem: StoreItemsDatum = StoreItemsDatum()
    var currentOrderDetail: OrderDetail = OrderDetail()

    interface ItemAvailabilityListener {
        fun onItemAvailabilityChangeSuccess(storeItemsDatum: StoreItemsDatum)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentItemAvailabilityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The week option's label is filled with today's day name from DateHelper.
        binding.tvUnavailableWeek.text = getString(R.string.unavailable_until_next, DateHelper.getTodayDay())

        val order = arguments?.getString(ARG_ITEM)
        val gson = Gson()
        // An explicit ARG_FROM_ORDER always wins. For example, arguments from newInstanceFromOrder
        // give true here. Only when the arguments are null or lack the key is the shared static
        // flag used.
        val fromOrder = arguments?.let {
            if (it.containsKey(ARG_FROM_ORDER)) it.getBoolean(ARG_FROM_ORDER) else null
        } ?: isComingFromOrder
        if (fromOrder) {
            // In the order branch, every availability field is read from the nested storeItem of
            // the order detail.
            currentOrderDetail = gson.fromJson(order, OrderDetail::class.java)
            val availability = ItemAvailabilityHelper.getStoreItemAvailableTime(
                currentOrderDetail.storeItem.isVisible,
                currentOrderDetail.storeItem.stockLevel,
                currentOrderDetail.storeItem.isAvailable,
                currentOrderDetail.storeItem.unavailableUntil
            )

            // The "available" option is shown by default and hidden below only when the item is
            // already available.
            binding.containerAvailable.visibility = View.VISIBLE
            if (availability != ItemAvailabilityTime.AVAILABLE) {
                binding.tvUnavailableTime.visibility = View.VISIBLE
                binding.tvUnavailableTime.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.colorRed
                    )
                )
                // HIDE and UNAVAILABLE get fixed labels. NOW, TODAY and WEEK all fall into else
                // and show the formatted unavailableUntil date.
                when (availability) {
                    ItemAvailabilityTime.HIDE -> binding.tvUnavailableTime.text = getString(R.string.hidden)
                    ItemAvailabilityTime.UNAVAILABLE -> binding.tvUnavailableTime.text =
                        getString(R.string.unavailable)

                    else -> binding.tvUnavailableTime.text = getString(
                        R.string.unavailable_until,
                        DateHelper.parseToUIDateByLanguage(
                            currentOrderDetail.storeItem.unavailableUntil, requireContext()
                        )
                    )
                }
            } else {
                // Passing null clears the selection whatever it was before, because null equals
                // null and any other value is replaced by null. This leaves every radio unchecked
                // while the "available" option is hidden.
                setContainerSelected(null)
                binding.containerAvailable.visibility = View.GONE
                binding.tvUnavailableTime.visibility = View.VISIBLE
                binding.tvUnavailableTime.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.colorGreen
                    )
                )
                binding.tvUnavailableTime.text = getString(R.string.available)
            }
            // Here item.title is read without a null check, unlike the store-item branch below.
            binding.tvItemDescription.text = currentOrderDetail.item.title

            // The listener reads the properties when it is clicked, so it sends whatever option is
            // selected at that moment, including null.
            binding.btnConfirmChanges.setOnClickListener {
                presenter.updateStore(
                    currentOrderDetail.storeItem.storeId,
                    currentOrderDetail.storeItem.itemId,
                    selectedItemAvailability
                )
            }
        } else {
            // The store-item branch follows the same status logic as the order branch, but reads
            // the fields directly from StoreItemsDatum.
            currentStoreItem = gson.fromJson(order, StoreItemsDatum::class.java)
            val availability = ItemAvailabilityHelper.getStoreItemAvailableTime(
                currentStoreItem.isVisible,
                currentStoreItem.stockLevel,
                currentStoreItem.isAvailable,
                currentStoreItem.unavailableUntil
            )

            binding.containerAvailable.visibility = View.VISIBLE
            if (availability != ItemAvailabilityTime.AVAILABLE) {
                binding.tvUnavailableTime.visibility = View.VISIBLE
                binding.tvUnavailableTime.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.colorRed
                    )
                )
                when (availability) {
                    ItemAvailabilityTime.HIDE -> binding.tvUnavailableTime.text = getString(R.string.hidden)
                    ItemAvailabilityTime.UNAVAILABLE -> binding.tvUnavailableTime.text =
                        getString(R.string.unavailable)

                    else -> binding.tvUnavailableTime.text = getString(
                        R.string.unavailable_until,
                        DateHelper.parseToUIDateByLanguage(
                            currentStoreItem.unavailableUntil, requireContext()
                        )
                    )
                }
            } else {
                setContainerSelected(null)
                binding.containerAvailable.visibility = View.GONE
                binding.tvUnavailableTime.visibility = View.VISIBLE
                binding.tvUnavailableTime.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.colorGreen
                    )
                )
                binding.tvUnavailableTime.text = getString(R.string.available)
            }
            // After Gson parsing, item can be null; in that case the description view is removed
            // instead of being filled.
            if (currentStoreItem.item != null) {
                binding.tvItemDescription.text = currentStoreItem.item.title
            } else {
                binding.tvItemDescription.visibility = View.GONE
            }

            binding.btnConfirmChanges.setOnClickListener {
                presenter.updateStore(
                    currentStoreItem.storeId,
                    currentStoreItem.itemId,
                    selectedItemAvailability
                )
            }
        }

        // Created after the click listeners are set. This works because those listeners only reach
        // presenter when clicked, after onViewCreated has returned.
        presenter = ItemAvailabilityPresenter(this, service)
        presenter.onStart()

        setupAvailabilityClicks()

        binding.btnBack.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The presenter is shut down before the base class finishes its own destruction.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Each option has a radio button and a surrounding container that route to the same state, so
     * tapping either one has the same effect.
     */
    private fun setupAvailabilityClicks() {
        binding.rbAvailable.setOnClickListener {
            setContainerSelected(ItemAvailabilityTime.AVAILABLE)
        }
        binding.containerAvailable.setOnClickListener {
            setContainerSelected(ItemAvailabilityTime.AVAILABLE)
        }
        binding.rbUnavailableNow.setOnClickListener {
            setContainerSelected(ItemAvailabilityTime.NOW)
        }
        binding.containerUnavailableNow.setOnClickListener {
            setContainerSelected(ItemAvailabilityTime.NOW)
        }
        binding.rbUnavailableToday.setOnClickListener {
            setContainerSelected(ItemAvailabilityTime.TODAY)
        }
        binding.containerUnavailableToday.setOnClickListener {
            setContainerSelected(ItemAvailabilityTime.TODAY)
        }
        binding.rbUnavailableWeek.setOnClickListener {
            setContainerSelected(ItemAvailabilityTime.WEEK)
        }
        binding.containerUnavailableWeek.setOnClickListener {
            setContainerSelected(ItemAvailabilityTime.WEEK)
        }
        binding.rbUnavailableFurtherNotice.setOnClickListener {
            setContainerSelected(ItemAvailabilityTime.UNAVAILABLE)
        }
        binding.containerUnavailableFurtherNotice.setOnClickListener {
            setContainerSelected(ItemAvailabilityTime.UNAVAILABLE)
        }
        binding.rbUnavailableHide.setOnClickListener {
            setContainerSelected(ItemAvailabilityTime.HIDE)
        }
        binding.containerHide.setOnClickListener {
            setContainerSelected(ItemAvailabilityTime.HIDE)
        }
    }

    /**
     * This acts as a single-choice toggle that can be switched off. For example, if NOW is
     * selected, tapping NOW clears the selection and unchecks every radio, while tapping TODAY
     * checks only TODAY. Every radio is recomputed on each call, so only one can stay checked.
     */
    private fun setContainerSelected(
        position: ItemAvailabilityTime?
    ) {
        selectedItemAvailability = if (selectedItemAvailability == position) null else position
        binding.rbAvailable.isChecked = (selectedItemAvailability == ItemAvailabilityTime.AVAILABLE)
        binding.rbUnavailableNow.isChecked = (selectedItemAvailability == ItemAvailabilityTime.NOW)
        binding.rbUnavailableToday.isChecked = (selectedItemAvailability == ItemAvailabilityTime.TODAY)
        binding.rbUnavailableWeek.isChecked = (selectedItemAvailability == ItemAvailabilityTime.WEEK)
        binding.rbUnavailableFurtherNotice.isChecked =
            (selectedItemAvailability == ItemAvailabilityTime.UNAVAILABLE)
        binding.rbUnavailableHide.isChecked = (selectedItemAvailability == ItemAvailabilityTime.HIDE)
    }

    /**
     * While the progress view shows, the button row is gone, so confirm cannot be pressed again
     * until hideProgress runs.
     */
    override fun showProgress() {
        binding.buttonContainers.visibility = View.GONE
        binding.viewProgress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.buttonContainers.visibility = View.VISIBLE
        binding.viewProgress.visibility = View.GONE
    }

    /**
     * The dialog closes first, using dismissAllowingStateLoss so it can close even after the
     * host's state is saved; the listener is called afterwards.
     */
    override fun informItemUpdated(storeItemsDatum: StoreItemsDatum) {
        dismissAllowingStateLoss()
        listener?.onItemAvailabilityChangeSuccess(storeItemsDatum)
    }

    override fun showError(message: String?) {
        // A null message falls back to the default error string.
        showToast(message ?: getString(R.string.default_error_message))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so that the binding is not kept alive once the view is destroyed.
        _binding = null
    }
}
