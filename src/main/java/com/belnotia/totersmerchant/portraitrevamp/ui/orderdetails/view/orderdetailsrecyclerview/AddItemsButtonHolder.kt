/*
 * A view holder that keeps the add-items binding for later access and passes its root view to
 * OrderDetailsViewHolder.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

import com.belnotia.totersmerchant.databinding.ViewOrderDetailsAddItemBinding

class AddItemsButtonHolder(val binding: ViewOrderDetailsAddItemBinding):
  OrderDetailsViewHolder(binding.root)
