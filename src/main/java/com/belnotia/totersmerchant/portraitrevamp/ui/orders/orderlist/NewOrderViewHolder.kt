/*
 * Binds an order to a NewOrderItemView, filling its number, masked customer name, scheduled
 * marking and prepare-by day. It dims the card when the list holds a cancelled order. The row
 * allows a right swipe and stores the last bound cancelled flag for CancelledOrderAware readers.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orders.orderlist

import androidx.recyclerview.widget.ItemTouchHelper
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.portraitrevamp.utils.OrdersHelper
import com.belnotia.totersmerchant.utils.DateHelper
import com.belnotia.totersmerchant.utils.GeneralUtils

class NewOrderViewHolder(
    private val newOrderView: NewOrderItemView
) : OrderDatumViewHolder(newOrderView), CancelledOrderAware {

    override val swipeDirection: Int = ItemTouchHelper.RIGHT
    override var listHasCancelledOrder: Boolean = false

    override fun bind(orderDatum: OrderDatum, listHasCancelledOrder: Boolean) {
        with(newOrderView) {
            setOrderNumber(
                context.getString(R.string.order_number)
                    .plus("%s")
                    .format(orderDatum.shortCode?.let { GeneralUtils.asLocalizedNumber(it, context, 3) })
            )
            setCustomerName(orderDatum.client?.getMaskedFullName())
            setScheduledVisible(OrdersHelper.isOrderScheduled(orderDatum))

            // prepareBy is used first and startPreparingBy is the fallback. If both are null, an
            // empty string is passed to getScheduledDay along with the yyyy-MM-dd HH:mm:ss
            // pattern.
            val date = orderDatum.prepareBy ?: orderDatum.startPreparingBy.orEmpty()
            setPrepareBy(
                context.getString(
                    R.string.prepare_by_template,
                    DateHelper.getScheduledDay(date, "yyyy-MM-dd HH:mm:ss", context, false)
                )
            )

            setHasCancelledSibling(listHasCancelledOrder)
            // The qualified name is needed here because inside with the bare name resolves to the
            // bind parameter, so without it the holder's property would never be updated.
            this@NewOrderViewHolder.listHasCancelledOrder = listHasCancelledOrder
        }
    }
}
