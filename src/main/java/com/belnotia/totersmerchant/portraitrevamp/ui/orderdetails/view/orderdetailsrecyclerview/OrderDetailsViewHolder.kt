/*
 * This is the common sealed base for the list's row holders, so subclasses stay in this package
 * and module.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class OrderDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
