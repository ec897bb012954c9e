/*
 * Fills a preparing-order row from an OrderDatum and tells its PreparingOrderItemView whether the
 * list holds a cancelled order. bind writes the order number, masked customer name, prepare-by
 * text, read flag and late flag. It sets listHasCancelledOrder last, and that property's setter
 * forwards the value to the view.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orders.orderlist

import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.portraitrevamp.utils.OrdersHelper
import com.belnotia.totersmerchant.utils.DateHelper
import com.belnotia.totersmerchant.utils.GeneralUtils

class PreparingOrderViewHolder(
    private val preparingView: PreparingOrderItemView
) : OrderDatumViewHolder(preparingView), CancelledOrderAware {

    override val swipeDirection: Int = 0

    /**
     * The setter stores the value and also copies it to the view's hasCancelledSibling, so any
     * assignment reaches the view, whether it comes from bind or from elsewhere.
     */
    override var listHasCancelledOrder: Boolean = false
        set(value) {
            field = value
            preparingView.hasCancelledSibling = value
        }

    override fun bind(orderDatum: OrderDatum, listHasCancelledOrder: Boolean) {
        preparingView.setOrderNumber(
            String.format(
                preparingView.context.getString(R.string.order_number) + "%s",
                orderDatum.shortCode?.let { GeneralUtils.asLocalizedNumber(it, preparingView.context, 3) }
            )
        )
        preparingView.setCustomerName(orderDatum.client?.getMaskedFullName())
        preparingView.setPrepareBy(
            orderDatum.prepareBy?.let {
            preparingView.context.getString(
                R.string.prepare_by_template,
                DateHelper.getScheduledDay(it, "yyyy-MM-dd HH:mm:ss", preparingView.context, false)
            )
        })
        preparingView.isRead = orderDatum.isViewedByMerchant
        preparingView.setIsLate(OrdersHelper.isOrderPastDueDate(orderDatum))
        this.listHasCancelledOrder = listHasCancelledOrder
    }
}
