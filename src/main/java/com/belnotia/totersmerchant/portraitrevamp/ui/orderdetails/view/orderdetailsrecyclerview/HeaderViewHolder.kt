package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

import com.belnotia.totersmerchant.databinding.ViewOrderDetailsHeaderBinding

/**
 * Keeps the binding so that the adapter can fill the row's views.
 */
class HeaderViewHolder(val binding: ViewOrderDetailsHeaderBinding) : OrderDetailsViewHolder(binding.root)
