/*
 * Reads the shopper's name, number and order status from the SavedStateHandle when the view model
 * is built. Each value sits under its own key and is null when that key is absent.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.shopperdetails

import androidx.lifecycle.SavedStateHandle
import com.belnotia.totersmerchant.portraitrevamp.model.OrderStatus
import com.belnotia.totersmerchant.portraitrevamp.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The shopper shown by ShopperDetailsBottomSheetFragment, read from its navigation arguments.
 */
@HiltViewModel
class ShopperDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {

    /**
     * These are vals read once in the initializer, so later changes to the handle under these keys
     * do not reach these fields.
     */
    val name: String? = savedStateHandle.get<String>("name")
    val number: String? = savedStateHandle.get<String>("number")
    val status: OrderStatus? = savedStateHandle.get<OrderStatus>("status")
}
