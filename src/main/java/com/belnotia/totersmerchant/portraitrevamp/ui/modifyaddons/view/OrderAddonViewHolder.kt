/*
 * Holds an OrderAddonGroupView as the item view of a ViewHolder.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view

internal class OrderAddonViewHolder(val orderAddonGroupView: OrderAddonGroupView) : ViewHolder(orderAddonGroupView)
