/*
 * A view holder that keeps the dismiss-cancelled-order binding for later access and hands its root
 * view to OrderDetailsViewHolder as the item view.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

import com.belnotia.totersmerchant.databinding.ViewOrderDetailsDismissCancelledOrderBinding

class DismissCancelledOrderButtonViewHolder(val binding: ViewOrderDetailsDismissCancelledOrderBinding) :
  OrderDetailsViewHolder(binding.root)
