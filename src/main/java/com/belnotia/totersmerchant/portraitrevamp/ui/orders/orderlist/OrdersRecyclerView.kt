/*
 * Wraps OrdersAdapter in a vertical list that adds swipe handling, item margins and a fade-in-left
 * animator. It exposes only the adapter's click listener, its cancelled-order flag and list
 * submission. Setting hasCancelledOrder both stores the flag for future binds and sends a payload
 * so that rows already bound update in place.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orders.orderlist

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.portraitrevamp.ui.common.recyclerview.MarginItemDecoration
import com.belnotia.totersmerchant.portraitrevamp.ui.common.recyclerview.SwipeItemTouchCallback
import com.belnotia.totersmerchant.portraitrevamp.ui.orders.model.OrderModel
import com.belnotia.totersmerchant.portraitrevamp.utils.dp
import jp.wasabeef.recyclerview.animators.FadeInLeftAnimator

class OrdersRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): RecyclerView(context, attrs, defStyleAttr) {

    var onSwipeListener: OnSwipeListener? = null

    /**
     * Because this private field is named adapter, it shadows RecyclerView's adapter property
     * inside the class, which is why init calls setAdapter explicitly.
     */
    private val adapter = OrdersAdapter()
    private val swipeItemTouchCallback = SwipeItemTouchCallback()

    var hasCancelledOrder: Boolean
        get() = adapter.hasCancelledOrder
        set(value) {
            adapter.hasCancelledOrder = value
            if (value) {
                onCancelledOrdersChanged(true)
            } else {
                onCancelledOrdersChanged(false)
            }
        }

    var onOrderClickListener: OnOrderClickListener?
        get() = adapter.onOrderClickListener
        set(value) {
            adapter.onOrderClickListener = value
        }

    init {
        // Turns the swiped adapter position into the model at that index of the current list
        // before calling the outside listener; if no listener is set, nothing happens.
        swipeItemTouchCallback.onSwipeListener = { position ->
            onSwipeListener?.onSwipe(adapter.currentList[position])
        }
        ItemTouchHelper(swipeItemTouchCallback).attachToRecyclerView(this)
        addItemDecoration(MarginItemDecoration(16.dp, 16.dp, bottom = 16.dp))
        itemAnimator = FadeInLeftAnimator()
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        setAdapter(adapter)
    }

    fun setOrders(orders: List<OrderModel>) {
        // ListAdapter diffs the new list against the current one off the main thread and then
        // dispatches the changes, so rows animate rather than being rebuilt.
        adapter.submitList(orders)
    }

    /**
     * Every row is notified with the payload; only rows that are bound (shown or cached) are
     * actually rebound, and the rest read the flag on their next full bind.
     */
    private fun onCancelledOrdersChanged(hasCancelledOrders: Boolean) {
        adapter.notifyItemRangeChanged(
            0,
            adapter.itemCount,
            OrdersAdapter.Payloads.OrdersCancelled(hasCancelledOrders)
        )
    }

    interface OnSwipeListener {
        fun onSwipe(order: OrderModel)
    }
}
