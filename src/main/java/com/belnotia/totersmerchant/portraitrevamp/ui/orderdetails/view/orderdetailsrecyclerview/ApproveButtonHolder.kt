/*
 * A view holder that keeps the approve-view binding for later access and passes its root view to
 * OrderDetailsViewHolder.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

import com.belnotia.totersmerchant.databinding.ViewOrderDetailsApproveBinding

class ApproveButtonHolder(val binding: ViewOrderDetailsApproveBinding): OrderDetailsViewHolder(binding.root)
