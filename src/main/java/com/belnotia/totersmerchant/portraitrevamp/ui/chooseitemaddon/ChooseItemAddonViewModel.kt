/*
 * Defines what the addon-choosing screen reads and calls. Screen state is exposed as read-only
 * StateFlows for the UI to collect, while quantity is a MutableStateFlow that the UI can also
 * write directly. The three functions are the user inputs that drive that state.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.chooseitemaddon

import com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddon
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddonGroup
import com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view.OrderAddonsRecyclerView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface ChooseItemAddonViewModel {

    val measurementUnit: String?
    val quantity: MutableStateFlow<Double?>
    val shouldShowEmptyAddonText: StateFlow<Boolean>
    val uiAddonGroups: StateFlow<Resource<List<OrderAddonsRecyclerView.Model>>>
    val isLoading: StateFlow<Boolean>
    val isFormValid: StateFlow<Boolean>

    fun incrementQuantity()
    fun decrementQuantity()
    /**
     * Both the previous and new counts are passed, so an implementation can act on the change
     * without tracking earlier values itself.
     */
    fun onAddonChanged(
        addon: UIOrderAddon,
        group: UIOrderAddonGroup,
        previousQuantity: Int,
        newQuantity: Int
    )
}
