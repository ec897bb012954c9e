/*
 * A vertical picker view with two selectable rows, hide from menu and mark unavailable, that
 * mirrors an Availability value and reports taps. Callers push state in through setOrderItemStatus
 * and setDate, which set row selection and the unavailable row's footer text. Taps flow out
 * through statusClickListener. setClickable also passes clickability on to both rows.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.ViewOrderItemStatusPickerBinding
import com.belnotia.totersmerchant.portraitrevamp.model.Availability
import com.belnotia.totersmerchant.portraitrevamp.model.Hidden
import com.belnotia.totersmerchant.portraitrevamp.model.Unavailable
import com.belnotia.totersmerchant.portraitrevamp.utils.layoutInflater
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.setOnSafeClickListener
import com.belnotia.totersmerchant.utils.DateHelper

class ItemStatusPicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    var statusClickListener: OnStatusClickListener? = null
    private var orderItemStatus: Availability? = null
    private val binding = ViewOrderItemStatusPickerBinding.inflate(layoutInflater, this)

    init {
        orientation = VERTICAL
        setClickListeners()
    }

    /**
     * Hidden selects the first row, any Unavailable selects the second and shows its date, and
     * null or any other value clears both. Only the Unavailable branch touches the footer, so the
     * other cases leave the footer text as it was.
     */
    fun setOrderItemStatus(orderItemStatus: Availability?) {
        this.orderItemStatus = orderItemStatus
        when (orderItemStatus) {
            // hide from menu
            Hidden -> {
                binding.viewHideFromMenu.isSelected = true
                binding.viewMarkUnavailable.isSelected = false
            }

            // mark unavailable
            is Unavailable -> {
                binding.viewHideFromMenu.isSelected = false
                binding.viewMarkUnavailable.isSelected = true
                setDate(date = orderItemStatus.unavailableUntil)
            }

            else -> {
                binding.viewHideFromMenu.isSelected = false
                binding.viewMarkUnavailable.isSelected = false
            }
        }
    }

    @JvmName(name = "setDate")
    fun setDate(date: Long?) {
        // Null, zero or negative times count as no date and show the choose-date prompt; for
        // example 0L shows the prompt, not a formatted date. The !! below only runs once hasDate
        // has ruled out null.
        val hasDate = date != null && date > 0L
        binding.viewMarkUnavailable.footerText =
            if (!hasDate) {
                context.getString(R.string.choose_date)
            } else {
                context.getString(
                    R.string.until_time,
                    DateHelper.formatDateTime(context, date!!, "EEEE, MMMM dd hh:mm a"),
                )
            }
    }

    private fun setClickListeners() {
        binding.viewHideFromMenu.setOnSafeClickListener {
            statusClickListener?.onStatusClicked(Hidden)
        }
        binding.viewMarkUnavailable.setOnSafeClickListener {
            // Unavailable is built with its default arguments, so the listener learns only which
            // kind was tapped, not a date.
            statusClickListener?.onStatusClicked(Unavailable())
        }
    }

    /**
     * The rows take their own taps, so disabling only the container would not stop their listeners
     * from firing.
     */
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        binding.viewHideFromMenu.isClickable = clickable
        binding.viewMarkUnavailable.isClickable = clickable
    }

    fun interface OnStatusClickListener {
        fun onStatusClicked(requeststatus: Availability)
    }
}
