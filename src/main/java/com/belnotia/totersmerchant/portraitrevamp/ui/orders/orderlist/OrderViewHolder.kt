/*
 * The shared RecyclerView holder base for order list rows.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orders.orderlist

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
