package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

import com.belnotia.totersmerchant.databinding.ViewOrderDetailsTotalsBinding

/**
 * Keeps the binding so that the adapter can fill the row's views.
 */
class TotalsHolder(val binding: ViewOrderDetailsTotalsBinding) : OrderDetailsViewHolder(binding.root)
