package com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Layout XML attributes that forward to EditOrderItemOptionView's undo listener and undo
 * visibility setters.
 */
@BindingAdapter("onUndoClicked")
fun setOnUndoClickedListener(view: EditOrderItemOptionView, listener: View.OnClickListener) {
    view.setOnUndoClickedListener(listener)
}

@BindingAdapter("isUndoVisible")
fun setIsUndoVisible(view: EditOrderItemOptionView, isVisible: Boolean) {
    view.setUndoVisible(isVisible)
}
