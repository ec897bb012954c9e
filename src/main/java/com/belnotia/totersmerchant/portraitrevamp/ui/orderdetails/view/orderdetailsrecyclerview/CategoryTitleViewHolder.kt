package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

import com.belnotia.totersmerchant.databinding.ViewOrderDetailsTitleBinding

/**
 * Keeps the binding so that the adapter can fill the row's views.
 */
class CategoryTitleViewHolder(val binding: ViewOrderDetailsTitleBinding) : OrderDetailsViewHolder(binding.root)
