/*
 * Data-binding adapters that fill ItemReplacementNoteView from a layout attribute, either from a
 * whole UIOrderDetail through its name or from a raw name.
 */
@file:JvmName("ItemReplacementNoteViewKt")

package com.belnotia.totersmerchant.portraitrevamp.ui.common

import androidx.databinding.BindingAdapter
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderDetail

@BindingAdapter("originalItem")
fun setOriginalItem(
    view: ItemReplacementNoteView,
    replacedItem: UIOrderDetail?
) {
    // A null value returns early, so the view keeps whatever text it last showed.
    if (replacedItem == null) return
    view.setOriginalItemName(replacedItem.name)
}

@BindingAdapter("originalItemName")
fun setOriginalItemName(
    view: ItemReplacementNoteView,
    replacedItemName: CharSequence?
) {
    if (replacedItemName == null) return
    view.setOriginalItemName(replacedItemName)
}
