/*
 * Renders the order details screen as one RecyclerView list built from OrderDetailsModel entries.
 * Each entry is mapped to a view type constant, that constant selects which holder and binding to
 * inflate, and binding casts the entry back to its concrete type before handing it to the holder's
 * bind call. The listener fields and the two flags are read at bind time, so they should be set
 * before submitList or before rows are rebound. A bind with payloads can change a single row in
 * place, such as the loading state of the ready button or whether an item's edit button shows.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.databinding.ViewOrderDetailsAddItemBinding
import com.belnotia.totersmerchant.databinding.ViewOrderDetailsApproveBinding
import com.belnotia.totersmerchant.databinding.ViewOrderDetailsDismissCancelledOrderBinding
import com.belnotia.totersmerchant.databinding.ViewOrderDetailsHeaderBinding
import com.belnotia.totersmerchant.databinding.ViewOrderDetailsItemBinding
import com.belnotia.totersmerchant.databinding.ViewOrderDetailsReadyBinding
import com.belnotia.totersmerchant.databinding.ViewOrderDetailsTitleBinding
import com.belnotia.totersmerchant.databinding.ViewOrderDetailsTotalsBinding
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.AddItemClickListener
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.ApproveClickListener
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.CallClickListener
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.DismissCancelledClickListener
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.ItemClickListener
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.PrintClickListener
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.ReadyClickListener
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.ShopperDetailsClickListener
import com.belnotia.totersmerchant.portraitrevamp.utils.layoutInflater
import android.view.View
import android.view.ViewGroup

class OrderDetailsAdapter : ListAdapter<OrderDetailsModel, OrderDetailsViewHolder>(
    OrderDetailsDiffCallback
) {

    /**
     * View type ids shared by getItemViewType and onCreateViewHolder; each entry type gets its own
     * id, so holders of different entry types are never reused for each other.
     */
    private companion object {
        const val ITEM_SUMMARY_HEADER = 0
        const val ITEM_CATEGORY_TITLE = 1
        const val ITEM = 2
        const val ADD_ITEMS_BUTTON = 3
        const val READY_BUTTON = 4
        const val TOTALS = 5
        const val COMBO_ITEM = 6
        const val DISMISS_CANCELLED_ORDER_BUTTON = 7
        const val APPROVE_BUTTON = 8
    }

    var printClickListener: PrintClickListener? = null
    var callClickListener: CallClickListener? = null
    var shopperDetailsClickListener: ShopperDetailsClickListener? = null
    var itemClickListener: ItemClickListener? = null
    var addItemClickListener: AddItemClickListener? = null
    var readyClickListener: ReadyClickListener? = null
    var dismissCancelledClickListener: DismissCancelledClickListener? = null
    var approveClickListener: ApproveClickListener? = null

    /**
     * Passed to each item row on a full bind; changing it takes effect only on rows bound
     * afterwards.
     */
    var isOrderCancelled: Boolean = false
    var showEditButtons: Boolean = true

    override fun getItemViewType(position: Int): Int {
        // There is no else branch, so this compiles only while every OrderDetailsModel subtype is
        // covered; AddItemsButton, DismissCancelledOrderButton and ApproveButton are matched by
        // equality rather than by type check.
        return when(getItem(position)) {
            is SummaryHeader -> ITEM_SUMMARY_HEADER
            is CategoryTitle -> ITEM_CATEGORY_TITLE
            is Item -> ITEM
            AddItemsButton -> ADD_ITEMS_BUTTON
            is ReadyButton -> READY_BUTTON
            is Totals -> TOTALS
            is ComboItem -> COMBO_ITEM
            DismissCancelledOrderButton -> DISMISS_CANCELLED_ORDER_BUTTON
            ApproveButton -> APPROVE_BUTTON
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderDetailsViewHolder {
        // An unknown view type falls back to a plain item row.
        val holder =  when(viewType) {
            ITEM_SUMMARY_HEADER -> HeaderViewHolder(ViewOrderDetailsHeaderBinding.inflate(parent.layoutInflater))
            ITEM_CATEGORY_TITLE -> CategoryTitleViewHolder(ViewOrderDetailsTitleBinding.inflate(parent.layoutInflater))
            ITEM -> ItemViewHolder(ViewOrderDetailsItemBinding.inflate(parent.layoutInflater))
            ADD_ITEMS_BUTTON -> AddItemsButtonHolder(ViewOrderDetailsAddItemBinding.inflate(parent.layoutInflater))
            READY_BUTTON -> ReadyButtonViewHolder(ViewOrderDetailsReadyBinding.inflate(parent.layoutInflater))
            TOTALS -> TotalsHolder(ViewOrderDetailsTotalsBinding.inflate(parent.layoutInflater))
            // Combo entries use a view built in code instead of an inflated binding.
            COMBO_ITEM -> ComboItemViewHolder(OrderDetailsComboView(parent.context))
            DISMISS_CANCELLED_ORDER_BUTTON -> DismissCancelledOrderButtonViewHolder(ViewOrderDetailsDismissCancelledOrderBinding.inflate(parent.layoutInflater))
            APPROVE_BUTTON -> ApproveButtonHolder(ViewOrderDetailsApproveBinding.inflate(parent.layoutInflater))
            else -> ItemViewHolder(ViewOrderDetailsItemBinding.inflate(parent.layoutInflater))
        }

        // The bindings are inflated without a parent, so the root gets no RecyclerView layout
        // params; this gives every row full width and its own content height.
        holder.itemView.layoutParams = matchWidthWrapHeight()
        return holder
    }

    private fun matchWidthWrapHeight() =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    /**
     * Each cast below depends on getItemViewType having picked this holder for this same entry
     * type, so the entry at this position is always the matching model.
     */
    override fun onBindViewHolder(holder: OrderDetailsViewHolder, position: Int) {
        when (holder) {
            is CategoryTitleViewHolder -> {
                val item = getItem(position) as CategoryTitle
                holder.binding.bind(item)
            }

            is HeaderViewHolder -> {
                val item = getItem(position) as SummaryHeader
                holder.binding.bind(item, printClickListener, callClickListener, shopperDetailsClickListener)
            }

            is ItemViewHolder -> {
                val item = getItem(position) as Item
                // The two adapter flags go to every item row alongside the entry's own detail and
                // currency.
                holder.binding.bind(item.orderDetail, item.currency, showEditButtons, isOrderCancelled, itemClickListener)
            }

            is AddItemsButtonHolder -> {
                // Button rows carry no entry data; only the listener is bound.
                holder.binding.bind(addItemClickListener)
            }

            is ApproveButtonHolder -> {
                holder.binding.bind(approveClickListener)
            }

            is TotalsHolder -> {
                val item = getItem(position) as Totals
                holder.binding.bind(item)
            }

            is ComboItemViewHolder -> {
                val item = getItem(position) as ComboItem
                holder.comboView.bind(item.orderDetail, item.currency, itemClickListener)
            }

            is DismissCancelledOrderButtonViewHolder -> {
                holder.binding.bind(dismissCancelledClickListener)
            }

            is ReadyButtonViewHolder -> {
                val item = getItem(position) as ReadyButton
                holder.binding.bind(item, readyClickListener)
            }
        }
    }

    /**
     * Handles partial updates sent as payloads by the list's diff or by notifyItemChanged with a
     * payload.
     */
    override fun onBindViewHolder(
        holder: OrderDetailsViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload the default behaviour calls the two-argument bind, which fully binds the
        // row.
        if (payloads.isEmpty()) {
            return super.onBindViewHolder(holder, position, payloads)
        }

        if (payloads[0] is OrderCancelled) {
            val item = getItem(position)
            if (item is ComboItem) {
                (holder as ComboItemViewHolder).comboView
            } else if (item is Item) {
                (holder as ItemViewHolder).binding
            } else if (item is Totals) {

            }
        }

        // Only the first payload is applied: loading state for the ready button, edit visibility for items
        val item = getItem(position)
        if (item is ReadyButton) {
            // A payload for the ready button is expected to be a ButtonLoading.
            val loading = payloads[0] as ButtonLoading
            (holder as ReadyButtonViewHolder).binding.root.setLoading(loading.isLoading)
        } else if (item is Item) {
            // Any payload other than ItemEditable on an item row falls through to the default
            // bind.
            val editable = payloads[0] as? ItemEditable
                ?: return super.onBindViewHolder(holder, position, payloads)
            (holder as ItemViewHolder).binding.buttonEdit.visibility = if (editable.isEditable) View.VISIBLE else View.GONE
        } else {
            // Rows that are neither the ready button nor an item are handled by the default bind.
            return super.onBindViewHolder(holder, position, payloads)
        }

        // The default three-argument bind then also runs the two-argument bind for this row.
        super.onBindViewHolder(holder, position, payloads)
    }

}
