/*
 * Backs the custom item form. Its three field flows belong to the replacement builder, so every
 * edit writes straight into the builder rather than into a local copy. isFormValid is worked out
 * from those same flows, and saveChanges hands the commit to the builder.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.customitemdetails

import androidx.lifecycle.SavedStateHandle
import com.belnotia.totersmerchant.portraitrevamp.flow.VetoableStateFlow
import com.belnotia.totersmerchant.portraitrevamp.ui.base.BaseViewModel
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder.ReplacementBuilder
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder.di.ReplacementBuilderEntryPoint
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder.di.ReplacementBuilderManager
import dagger.hilt.EntryPoints
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

@HiltViewModel
class CustomItemDetailsViewModel @Inject constructor(
    replacementBuilderManager: ReplacementBuilderManager,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {
    /**
     * The builder is taken from the component held by replacementBuilderManager through a Hilt
     * entry point, not injected directly.
     */
    private val replacementBuilder: ReplacementBuilder = EntryPoints.get(
        replacementBuilderManager,
        ReplacementBuilderEntryPoint::class.java
    ).replacementBuilder

    val itemName: VetoableStateFlow<String?> = replacementBuilder.itemName
    val itemPrice: VetoableStateFlow<Double?> = replacementBuilder.unitPrice
    val quantity: VetoableStateFlow<Double?> = replacementBuilder.quantity

    /**
     * Starts as false and updates whenever any of the three fields emits.
     */
    val isFormValid: StateFlow<Boolean> = combine(itemName, itemPrice, quantity, ::isFormValidInner)
        .toStateFlow(false)

    fun incrementQuantity() {
        // A null quantity counts as 0, so the first increment gives 1.0. There is no upper limit.
        quantity.value = (quantity.value ?: 0.0) + 1
    }

    fun decrementQuantity() {
        // The result never drops below 1.0: null gives 1.0, 1.0 stays 1.0, and 3.5 gives 2.5.
        quantity.value = ((quantity.value ?: 0.0) - 1).coerceAtLeast(1.0)
    }

    /**
     * All three must be non-null, the name must not be blank, and price and quantity must both be
     * above zero. A name of only spaces or a price of 0.0 fails.
     */
    private fun isFormValidInner(
        itemName: String?,
        itemPrice: Double?,
        quantity: Double?
    ): Boolean {
        return itemPrice != null &&
            quantity != null &&
            itemName != null &&
            itemName.isNotBlank() &&
            itemPrice > 0.0 &&
            quantity > 0
    }

    /**
     * The fragment calls this before it navigates away.
     */
    fun saveChanges() {
        replacementBuilder.saveChanges()
    }
}
