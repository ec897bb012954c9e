/*
 * Holder with no bindings of its own; a null view throws NullPointerException when it is built.
 */
package com.belnotia.totersmerchant.ui.content.searchItems

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FooterHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {}
