/*
 * Shows an order's details as a vertical list that owns one OrderDetailsAdapter. Every listener
 * property and both flag properties read from and write to that adapter, so the adapter holds all
 * state. setItems passes the list to the adapter's submitList. The three setter methods change
 * state first, then call notifyItemChanged on chosen rows with a payload object, so only those
 * rows are rebound.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.portraitrevamp.ui.common.recyclerview.MarginItemDecoration
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.AddItemClickListener
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.ApproveClickListener
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.CallClickListener
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.DismissCancelledClickListener
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.ItemClickListener
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.PrintClickListener
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.ReadyClickListener
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.ShopperDetailsClickListener
import com.belnotia.totersmerchant.portraitrevamp.utils.dp

class OrderDetailsRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {

    private val adapter = OrderDetailsAdapter()

    init {
        layoutManager = LinearLayoutManager(context)
        // With no item animator, payload rebinds and list changes show at once, without the
        // default change animation.
        itemAnimator = null
        clipBounds = null
        // Clipping is turned off so children, such as row shadows or overflowing content, can draw
        // outside their own bounds.
        clipChildren = false
        // Adds 16.dp on each of the four sides of every row.
        addItemDecoration(MarginItemDecoration(16.dp, 16.dp, 16.dp, 16.dp))
        setAdapter(adapter)
    }

    fun setItems(items: List<OrderDetailsModel>) {
        adapter.submitList(items)
    }

    var itemClickListener: ItemClickListener?
        get() = adapter.itemClickListener
        set(value) {
            adapter.itemClickListener = value
        }

    var printClickListener: PrintClickListener?
        get() = adapter.printClickListener
        set(value) {
            adapter.printClickListener = value
        }

    var callClickListener: CallClickListener?
        get() = adapter.callClickListener
        set(value) {
            adapter.callClickListener = value
        }

    var shopperDetailsClickListener: ShopperDetailsClickListener?
        get() = adapter.shopperDetailsClickListener
        set(value) {
            adapter.shopperDetailsClickListener = value
        }

    var readyClickListener: ReadyClickListener?
        get() = adapter.readyClickListener
        set(value) {
            adapter.readyClickListener = value
        }

    var approveClickListener: ApproveClickListener?
        get() = adapter.approveClickListener
        set(value) {
            adapter.approveClickListener = value
        }

    var addItemClickListener: AddItemClickListener?
        get() = adapter.addItemClickListener
        set(value) {
            adapter.addItemClickListener = value
        }

    var showEditButtons: Boolean
        get() = adapter.showEditButtons
        set(value) {
            adapter.showEditButtons = value
        }

    var isOrderCancelled: Boolean
        get() = adapter.isOrderCancelled
        set(value) {
            adapter.isOrderCancelled = value
        }

    var dismissCancelledClickListener: DismissCancelledClickListener?
        get() = adapter.dismissCancelledClickListener
        set(value) {
            adapter.dismissCancelledClickListener = value
        }

    fun setIsApprovalLoading(isLoading: Boolean) {
        // Only the first ReadyButton in the list is touched; if the list has none, the call does
        // nothing.
        val item: ReadyButton? = adapter.currentList.filterIsInstance<ReadyButton>().firstOrNull()
        item?.let {
            val pos = adapter.currentList.indexOf(it)
            // The model is changed in place, so a later full rebind from currentList keeps the
            // same loading state that the payload sets.
            it.isLoading = isLoading
            // The ButtonLoading payload lets the row update just its loading state instead of
            // being fully rebound.
            adapter.notifyItemChanged(pos, ButtonLoading(isLoading))
        }
    }

    fun setEditButtonsVisible(areVisible: Boolean) {
        // The adapter flag is set before notifying, so rows bound later, including newly submitted
        // ones, read the new value.
        showEditButtons = areVisible
        // Only Item rows are notified. For a list of SummaryHeader, Item, Item, ReadyButton,
        // positions 1 and 2 are rebound.
        val itemIndices = adapter.currentList.filterIsInstance<Item>().map { adapter.currentList.indexOf(it) }
        val payload = ItemEditable(areVisible)
        itemIndices.forEach { pos ->
            adapter.notifyItemChanged(pos, payload)
        }
    }

    fun setIsOrderCancelled(isOrderCancelled: Boolean) {
        // The same order applies here: the flag is stored first, then Item rows get the
        // OrderCancelled payload.
        this.isOrderCancelled = isOrderCancelled
        val itemIndices = adapter.currentList.filterIsInstance<Item>().map { adapter.currentList.indexOf(it) }
        val payload = OrderCancelled(isOrderCancelled)
        itemIndices.forEach { pos ->
            adapter.notifyItemChanged(pos, payload)
        }
    }
}
