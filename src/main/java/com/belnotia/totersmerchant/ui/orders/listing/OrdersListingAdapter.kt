/*
 * Draws a list of orders as RecyclerView rows, each showing the client, the items total, an
 * arrival countdown or prepare-by date, a shelf label and a status badge picked from the order's
 * state. The adapter owns a mutable list of OrdersItem entries, changed through replaceItems,
 * clearItems and updateItem, and only OrderListingItem entries are bound. One selected order id
 * lives in the adapter: a row click reports the order to the listener, stores its id and redraws
 * every row so the highlight moves. The context is captured when a row is created and bind then
 * reads it, so bind relies on onCreateViewHolder having run first.
 */
package com.belnotia.totersmerchant.ui.orders.listing

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.databinding.RowOrderBinding
import com.belnotia.totersmerchant.ui.orders.OnOrderListingListener
import com.belnotia.totersmerchant.ui.orders.OrdersHelper
import com.belnotia.totersmerchant.utils.DateHelper
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.ImageLoader
import com.belnotia.totersmerchant.utils.LocaleHelper

class OrdersListingAdapter(
    val imageLoader: ImageLoader,
    val listener: OnOrderListingListener,
    val currency: String
) : RecyclerView.Adapter<OrdersListingAdapter.OrderViewHolder>() {

    /**
     * Backs getItemCount and onBindViewHolder. An entry that is not an OrderListingItem still
     * takes a position, but its recycled row keeps whatever it showed before.
     */
    val items: MutableList<OrdersItem> = mutableListOf()
    /**
     * Set from the parent on every onCreateViewHolder. bind reads it through ?., so while it is
     * null the price, shelf text, prepare-by text and the whole status block are cleared or
     * skipped.
     */
    var context: Context? = null
    /**
     * A row is highlighted only when its order id equals this value. clearItems resets it to 0,
     * and replaceItems leaves it as it is.
     */
    var itemSelectedId: Int = 0

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): OrderViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        // Stored here because bind has no other reference to the adapter's context; every holder
        // is created before it is first bound.
        context = viewGroup.context
        val binding = RowOrderBinding.inflate(layoutInflater, viewGroup, false)

        return OrderViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: OrderViewHolder, position: Int) {
        val item = items[position]
        // Other OrdersItem kinds fall through with no binding at all.
        if (item is OrderListingItem) {
            viewHolder.bind(item.orderDatum, item.isLoading)
        }
    }

    override fun getItemCount() = items.size

    /**
     * Refills the same list in place instead of swapping the reference. The selection survives, so
     * the same order stays highlighted after a refresh if it is still present.
     * notifyDataSetChanged rebinds every visible row.
     */
    fun replaceItems(items: List<OrdersItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Unlike replaceItems, this also drops the selection.
     */
    fun clearItems() {
        items.clear()
        itemSelectedId = 0
        notifyDataSetChanged()
    }

    /**
     * Only stores the id and sends no notify call, so the highlight shows on the next bind.
     * Calling it before replaceItems lets that refresh draw it.
     */
    fun setOrderSelected(firstOrder: OrderDatum) {
        itemSelectedId = firstOrder.id
    }

    /**
     * Scans every entry and replaces each OrderListingItem whose order id matches, notifying that
     * index. With no match nothing changes. Writing by index does not change the list's size.
     */
    fun updateItem(orderListingItem: OrderListingItem) {
        items.forEachIndexed { index, item ->
            if (item is OrderListingItem && item.orderDatum.id == orderListingItem.orderDatum.id) {
                items[index] = orderListingItem
                notifyItemChanged(index)
            }
        }
    }

    inner class OrderViewHolder(private val itemBinding: RowOrderBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Holders are recycled, so every view this touches is set in both branches of each check.
         * Otherwise state from the order last shown in the row would remain.
         */
        fun bind(orderDatum: OrderDatum, loading: Boolean) {
            itemBinding.apply {
                pbLoadingHorizontal.isVisible = loading
                tvOrderClientName.text = orderDatum.client?.fullName

                // itemsTotal is turned into a Float before GeneralUtils.formatPrice formats it.
                val itemsTotal = orderDatum.itemsTotal.toFloat()
                tvTotalPrice.text = context?.let {
                    GeneralUtils.formatPrice(itemsTotal, it)
                }
                val shopperArrivalEstimate = orderDatum.shopperArrivalEstimate
                val prepareBy = orderDatum.prepareBy

                // Selected rows get a light green background and the marker view. Unselected rows
                // get white with a dark gray price. tvDriverArrived is reset to gray here, and
                // bindInStore may later turn it red.
                if (orderDatum.id == itemSelectedId) {
                    viewContainer.setBackgroundColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.colorLightGreen
                        )
                    )
                    tvOrderClientName.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.colorBlack
                        )
                    )
                    tvTotalPrice.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.colorBlack
                        )
                    )
                    tvDriverArrived.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.colorGray
                        )
                    )
                    viewSelected.isVisible = true
                } else {
                    viewContainer.setBackgroundColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.colorWhite
                        )
                    )
                    tvOrderClientName.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.colorBlack
                        )
                    )
                    tvTotalPrice.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.colorDarkGray
                        )
                    )
                    tvDriverArrived.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.colorGray
                        )
                    )
                    viewSelected.isVisible = false
                }

                // The listener is called before itemSelectedId changes. The full
                // notifyDataSetChanged is needed so the previously highlighted row repaints too,
                // not only the clicked one.
                itemView.setOnClickListener {
                    listener.onOrderSelected(orderDatum, true)
                    itemSelectedId = orderDatum.id
                    this@OrdersListingAdapter.notifyDataSetChanged()
                }

                // The shelf shows only for an order with a shelf number that is ready for delivery
                // and not new. If it is scheduled, it must also be reconfirmed. For example, a
                // ready scheduled order that is not reconfirmed hides the shelf.
                if (orderDatum.shelfNumber != null
                    && OrdersHelper.isOrderReadyForDelivery(orderDatum)
                    && !OrdersHelper.isOrderNew(orderDatum)
                    && (!OrdersHelper.isOrderScheduled(orderDatum) || OrdersHelper.isScheduledReconfirmed(orderDatum))
                ) {
                    this.tvShelf.isVisible = true
                    this.tvShelf.text =
                        context?.getString(R.string.shelf_number, orderDatum.shelfNumber)
                } else {
                    this.tvShelf.isVisible = false
                }

                // An arrival estimate takes precedence over prepareBy. With neither, the whole
                // time area is hidden.
                if (shopperArrivalEstimate != null) {
                    bindShopperEstimate(shopperArrivalEstimate)
                } else if (prepareBy != null) {
                    containerCircularProgress.isVisible = false
                    tvDeliveryTime.isVisible = false
                    tvDriverArrived.isVisible = true
                    // prepareBy is read as "yyyy-MM-dd HH:mm:ss" and formatted as a day by
                    // DateHelper.getScheduledDay.
                    val date = DateHelper.getScheduledDay(
                        date = prepareBy,
                        srcPattern = "yyyy-MM-dd HH:mm:ss",
                        context = root.context
                    )
                    tvDriverArrived.text = context?.getString(R.string.prepare_by_date, date)
                } else {
                    containerCircularProgress.isVisible = false
                    tvDeliveryTime.isVisible = false
                    tvDriverArrived.isVisible = false
                }

                // Branches are tested in order and the first match wins, so an order that
                // satisfies several checks gets the earliest one's look. The status block runs
                // after the time section and can hide or recolor what that section set.
                context?.let {
                    when {
                        OrdersHelper.isOrderInStore(orderDatum) -> {
                            bindInStore(orderDatum)
                        }

                        OrdersHelper.isOrderScheduledNotDueDate(orderDatum) -> {
                            bindScheduled()
                        }

                        OrdersHelper.isOrderNew(orderDatum) -> {
                            bindNewOrder(orderDatum)
                        }
                        OrdersHelper.isOrderOnTheWay(orderDatum) -> {
                            bindOnTheWayOrder()
                        }

                        OrdersHelper.isOrderReadyForDelivery(orderDatum) -> {
                            bindReadyOrder()
                        }

                        OrdersHelper.isOrderPreparing(orderDatum) -> {
                            bindPreparingOrder()
                        }

                        OrdersHelper.isOrderPendingReplacementApproval(orderDatum) -> {
                            bindPendingApprovalOrder(orderDatum)
                        }

                        OrdersHelper.isOrderCompletedReplacementApproval(orderDatum) -> {
                            bindCompletedOrder(orderDatum)
                        }

                        OrdersHelper.isOrderCanceled(orderDatum) -> {
                            bindCanceledOrder(orderDatum)
                        }

                        else -> {
                            // isInvisible keeps the badge's space in the layout while hiding it,
                            // so the row's alignment stays the same.
                            tvReplacementTime.isVisible = false
                            tvOrderStatus.isInvisible = true
                            tvDriverArrived.isVisible = false
                            containerCircularProgress.isVisible = false
                        }
                    }
                }

            }
        }

        /**
         * Shows the ring and minutes countdown to the shopper's arrival, in orange, and hides the
         * driver-arrived text.
         */
        private fun bindShopperEstimate(shopperArrivalEstimate: String) {
            itemBinding.apply {
                containerCircularProgress.isVisible = true
                viewCircularProgress.isVisible = true
                tvDeliveryTime.isVisible = true
                tvDriverArrived.isVisible = false

                // Integer math is used. 30 minutes ahead gives progress 3000/60 = 50 and shows 30,
                // and 45 gives 75. 90 gives 150, which exceeds 100. -5 gives 0 for both values.
                val minutes = DateHelper.getTimeFromNowInMinutes(shopperArrivalEstimate)
                // Progress is the share of an hour left; past estimates show as zero
                val progress = if (minutes < 0) 0 else (minutes * 100) / 60
                val shownMinutes = if (minutes < 0) 0 else minutes
                // In a non-English locale the digits are replaced through
                // GeneralUtils.replaceEnglishWithArabicNumbers. The progress value stays numeric.
                val text = if (LocaleHelper.isEnglish(root.context)) {
                    shownMinutes.toString()
                } else {
                    GeneralUtils.replaceEnglishWithArabicNumbers(shownMinutes.toString())
                }

                tvDeliveryTime.text = text
                viewCircularProgress.setProgress(progress)
                // The orange set here is reset on every bind. bindNewOrder and bindCompletedOrder
                // run later and may switch these views to white.
                tvDeliveryTime.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.colorOrange
                    )
                )
                tvMinLable.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.colorOrange
                    )
                )
                viewCircularProgress.setColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.colorOrange
                    )
                )
            }
        }
        /**
         * Hides the badge (keeping its space), the replacement countdown and the minutes text.
         * containerCircularProgress and tvDriverArrived stay as the time section left them.
         */
        private fun bindPreparingOrder() {
            itemBinding.apply {
                tvReplacementTime.isVisible = false
                tvOrderStatus.isInvisible = true
                tvDeliveryTime.isVisible = false
                tvReplacementTime.isVisible = false

            }
        }
        /**
         * Hides the ring and driver text and shows how long remains until
         * pendingApprovalTimeExpire, as formatted by DateHelper.countDownFormat.
         */
        private fun bindPendingApprovalOrder(orderDatum: OrderDatum) {
            itemBinding.apply {
                tvOrderStatus.isVisible = false
                containerCircularProgress.isVisible = false
                tvDriverArrived.isVisible = false
                tvReplacementTime.isVisible = true

                // The value is the time from now to the expiry. It is computed once per bind, so
                // the text changes only when the row is bound again.
                val timePassed =
                    DateHelper.getTimeFromNowInMillis(orderDatum.pendingApprovalTimeExpire)
                tvReplacementTime.text = DateHelper.countDownFormat(timePassed)
            }
        }

        /**
         * A red badge reads "timed out" when isTimeOut is set and "customer responded" otherwise.
         * The replacement countdown is hidden in both cases.
         */
        private fun bindCompletedOrder(orderDatum: OrderDatum) {
            itemBinding.apply {
                tvOrderStatus.background =
                    ContextCompat.getDrawable(
                        root.context,
                        R.drawable.text_red_background
                    )
                if (orderDatum.isTimeOut) {
                    tvOrderStatus.text = root.context.getString(R.string.label_timed_out)
                    tvReplacementTime.isVisible = false
                } else {
                    tvOrderStatus.text =
                        root.context.getString(R.string.label_customer_responded)
                    tvReplacementTime.isVisible = false
                }
                tvOrderStatus.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.colorWhite
                    )
                )
                tvOrderStatus.isVisible = true

                // The age check uses createdAt, not the approval time. An order created more than
                // 60 seconds ago gets the red flashing background and white text on every bind.
                if (DateHelper.getTimePassedSeconds(orderDatum.createdAt) > 60) {
                    // This replaces the green or white background set by the selection check, so a
                    // selected old order shows light red.
                    startBackgroundAnimation()
                    tvOrderClientName.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.colorWhite
                        )
                    )
                    tvTotalPrice.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.colorWhite
                        )
                    )
                    tvDriverArrived.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.colorWhite
                        )
                    )
                    tvDeliveryTime.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.colorWhite
                        )
                    )
                    tvMinLable.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.colorWhite
                        )
                    )
                    viewCircularProgress.setColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.colorWhite
                        )
                    )
                }
            }
        }

        private fun bindCanceledOrder(orderDatum: OrderDatum) {
            itemBinding.apply {
                // Shows no name when client is null. It also replaces the full
                // name set in bind() with the first name only.
                tvOrderClientName.text = orderDatum.client?.firstName
                tvOrderStatus.isVisible = false
                tvDriverArrived.isVisible = true
                // If createdAt is null, the format argument is null and the date part is whatever
                // getString makes of a null argument.
                tvDriverArrived.text = context?.getString(
                    R.string.ordered_on,
                    orderDatum.createdAt?.let {
                        DateHelper.getScheduledDay(
                            date = it,
                            srcPattern = "yyyy-MM-dd HH:mm:ss",
                            context = root.context
                        )
                    }
                )
                // Hides the ring and replacement countdown so only the order date remains under
                // the name.
                containerCircularProgress.isVisible = false
                tvReplacementTime.isVisible = false
            }
        }

        /**
         * Hides the badge (keeping its space) and the replacement countdown. The time section and
         * shelf label stay as bound above.
         */
        private fun bindReadyOrder() {
            itemBinding.apply {
                tvReplacementTime.isVisible = false
                tvOrderStatus.isInvisible = true
            }
        }

        /**
         * Clears the whole time area and the replacement countdown. This overrides any shopper
         * estimate or prepare-by text set earlier in bind.
         */
        private fun bindOnTheWayOrder() {
            itemBinding.apply {
                containerCircularProgress.isVisible = false
                tvDeliveryTime.isVisible = false
                tvDriverArrived.isVisible = false
                tvReplacementTime.isVisible = false
            }
        }

        /**
         * A red "new" badge. After 60 seconds from createdAt, the row also flashes light red and
         * its text turns white, like bindCompletedOrder.
         */
        private fun bindNewOrder(orderDatum: OrderDatum) {
            itemBinding.apply {
                tvOrderStatus.background =
                    ContextCompat.getDrawable(root.context, R.drawable.text_red_background)
                tvOrderStatus.text =
                    root.context.getString(R.string.label_new)
                tvOrderStatus.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.colorWhite
                    )
                )
                tvOrderStatus.isVisible = true

                if (DateHelper.getTimePassedSeconds(orderDatum.createdAt) > 60) {
                    startBackgroundAnimation()
                    tvOrderClientName.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.colorWhite
                        )
                    )
                    tvTotalPrice.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.colorWhite
                        )
                    )
                    tvDriverArrived.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.colorWhite
                        )
                    )
                    tvDeliveryTime.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.colorWhite
                        )
                    )
                    tvMinLable.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.colorWhite
                        )
                    )
                    viewCircularProgress.setColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.colorWhite
                        )
                    )
                }

                // Hidden so a countdown left from a previous pending-approval order in this
                // recycled row does not show.
                tvReplacementTime.isVisible = false
            }
        }

        /**
         * Sets a light red background, then fades the container from 60% to full opacity over 1500
         * ms. fillAfter keeps the final alpha. Because it runs inside bind, any full redraw, such
         * as a row click, restarts the fade.
         */
        private fun startBackgroundAnimation() {
            itemBinding.apply {
                viewContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.colorLightRed
                    )
                )

                val anim = AlphaAnimation(0.6f, 1.0f)
                anim.duration = 1500
                anim.fillAfter = true

                viewContainer.startAnimation(anim)
            }
        }

        /**
         * An orange "scheduled" badge for a scheduled order not yet due. The time section's
         * content stays visible.
         */
        private fun bindScheduled() {
            itemBinding.apply {
                tvOrderStatus.background =
                    ContextCompat.getDrawable(root.context, R.drawable.text_orange_background)
                tvOrderStatus.text = root.context.getString(R.string.label_scheduled)
                tvOrderStatus.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.colorWhite
                    )
                )
                tvOrderStatus.isVisible = true
                tvReplacementTime.isVisible = false

            }
        }

        /**
         * Expects a non-null shopper; the !! throws NullPointerException otherwise. Shows the
         * arrived text in red and hides the ring, minutes and badge, overriding the gray set
         * earlier in bind.
         */
        private fun bindInStore(orderDatum: OrderDatum) {
            itemBinding.apply {
                containerCircularProgress.isVisible = false
                tvOrderStatus.isVisible = false
                tvDriverArrived.isVisible = true
                tvDriverArrived.text =
                    context?.getString(R.string.driver_arrived_text, orderDatum.shopper!!.firstName)
                tvDriverArrived.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.colorRed
                    )
                )
                viewCircularProgress.isVisible = false
                tvDeliveryTime.isVisible = false
            }
        }

        /**
         * Resolves a color resource with the row's context and applies it to the given TextView.
         */
        private fun setTextColor(tv: TextView, color: Int) {
            tv.setTextColor(
                ContextCompat.getColor(
                    itemBinding.root.context,
                    color
                )
            )
        }
    }

}
