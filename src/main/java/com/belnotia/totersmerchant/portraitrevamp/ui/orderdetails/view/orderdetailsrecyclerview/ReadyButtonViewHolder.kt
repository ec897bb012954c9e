/*
 * This row holder keeps the ready-button view binding, and the binding's root becomes the item
 * view.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

import com.belnotia.totersmerchant.databinding.ViewOrderDetailsReadyBinding

class ReadyButtonViewHolder(val binding: ViewOrderDetailsReadyBinding) : OrderDetailsViewHolder(binding.root)
