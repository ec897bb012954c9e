/*
 * A view holder whose item view is an ItemReplacementNoteView, kept as a typed property so it can
 * be bound directly.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view

import com.belnotia.totersmerchant.portraitrevamp.ui.common.ItemReplacementNoteView

internal class ReplacementNoteViewHolder(
    val replacementNoteView: ItemReplacementNoteView
) : ViewHolder(replacementNoteView)
