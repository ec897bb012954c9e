/*
 * Sealed base for this package's view holders, so every subclass must sit in the same package and
 * module.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
