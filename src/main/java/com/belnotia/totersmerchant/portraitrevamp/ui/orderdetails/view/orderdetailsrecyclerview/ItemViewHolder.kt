package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

import com.belnotia.totersmerchant.databinding.ViewOrderDetailsItemBinding

/**
 * Keeps the binding so that the adapter can fill the row's views.
 */
class ItemViewHolder(val binding: ViewOrderDetailsItemBinding) : OrderDetailsViewHolder(binding.root)
