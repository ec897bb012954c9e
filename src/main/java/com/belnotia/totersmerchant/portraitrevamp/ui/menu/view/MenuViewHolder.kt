/*
 * Closed base type shared by the view holders for the menu list's row kinds.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.menu.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

sealed class MenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {

}
