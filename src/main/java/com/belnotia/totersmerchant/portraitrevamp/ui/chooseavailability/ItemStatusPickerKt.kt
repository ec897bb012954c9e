/*
 * Data-binding adapters that let layouts set the picker's click listener, status and date through
 * the onOrderStatusClicked, status and dateTime attributes, each forwarding straight to the
 * matching ItemStatusPicker member.
 */
@file:JvmName("ItemStatusPickerKt")

package com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability

import androidx.databinding.BindingAdapter
import com.belnotia.totersmerchant.portraitrevamp.model.Availability

@BindingAdapter(value = ["onOrderStatusClicked"], requireAll = true)
fun setOnOrderStatusSelectedListener(
    view: ItemStatusPicker,
    listener: ItemStatusPicker.OnStatusClickListener
) { view.statusClickListener = listener }

@BindingAdapter(value = ["dateTime"])
fun setDateTime(view: ItemStatusPicker, dateTime: Long?) {
    view.setDate(date = dateTime)
}

@BindingAdapter(value = ["status"], requireAll = true)
fun setStatus(view: ItemStatusPicker, status: Availability?) {
    view.setOrderItemStatus(orderItemStatus = status)
}
