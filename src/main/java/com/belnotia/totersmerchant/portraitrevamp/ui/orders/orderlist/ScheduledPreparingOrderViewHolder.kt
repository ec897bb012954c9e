/*
 * Binds an OrderDatum into a ScheduledPreparingOrderItemView and forwards the list's
 * cancelled-order flag to it. bind fills the text fields and sets isRead. It picks the scheduled
 * indicator and the icon visibility from whether the scheduled date has passed, and sets the late
 * flag. It assigns listHasCancelledOrder last.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orders.orderlist

import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.portraitrevamp.utils.OrdersHelper
import com.belnotia.totersmerchant.utils.DateHelper
import com.belnotia.totersmerchant.utils.GeneralUtils

class ScheduledPreparingOrderViewHolder(
    private val scheduledPreparingOrderView: ScheduledPreparingOrderItemView
) : OrderDatumViewHolder(scheduledPreparingOrderView), CancelledOrderAware {

    override val swipeDirection: Int = 0

    override var listHasCancelledOrder: Boolean = false
        set(value) {
            field = value
            scheduledPreparingOrderView.hasCancelledSibling = value
        }

    override fun bind(orderDatum: OrderDatum, listHasCancelledOrder: Boolean) {
        scheduledPreparingOrderView.setOrderNumber(
            String.format(
                scheduledPreparingOrderView.context.getString(R.string.order_number) + "%s",
                orderDatum.shortCode?.let {
                    GeneralUtils.asLocalizedNumber(it, scheduledPreparingOrderView.context, 3)
                }
            )
        )
        scheduledPreparingOrderView.setCustomerName(orderDatum.client?.getMaskedFullName())
        scheduledPreparingOrderView.setPrepareBy(
            orderDatum.prepareBy?.let {
                scheduledPreparingOrderView.context.getString(
                    R.string.prepare_by_template,
                    DateHelper.getScheduledDay(
                        it,
                        "yyyy-MM-dd HH:mm:ss",
                        scheduledPreparingOrderView.context,
                        false
                    )
                )
            })
        // This setter computes alpha with the previous hasCancelledSibling. The assignment at the
        // end of bind recomputes it with the current list state, so that step must stay after this
        // one.
        scheduledPreparingOrderView.isRead = orderDatum.isViewedByMerchant
        val isPastScheduledDate = OrdersHelper.isOrderPastScheduledDate(orderDatum)
        // The indicator is always visible. Once the scheduled date has passed the VIEW indicator
        // shows; before then the TEXT one does.
        scheduledPreparingOrderView.setScheduledViewVisible(
            isVisible = true,
            if (isPastScheduledDate) ScheduledIndicatorType.VIEW else ScheduledIndicatorType.TEXT
        )
        scheduledPreparingOrderView.setIsLate(OrdersHelper.isOrderPastDueDate(orderDatum))
        // The icon hides only for an unread order past its scheduled date. A read order, or one
        // whose scheduled date has not passed, keeps the icon.
        if (isPastScheduledDate && !orderDatum.isViewedByMerchant) {
            scheduledPreparingOrderView.setIconVisible(false)
        } else {
            scheduledPreparingOrderView.setIconVisible(true)
        }

        this.listHasCancelledOrder = listHasCancelledOrder
    }
}
