/*
 * Loads the add-on groups of one item in one store and lets the user pick a quantity before the
 * item is submitted. Startup calls getItemAddons, which fetches the groups and emits them into
 * _originalAddonGroups. uiAddonGroups maps that flow into list models, and
 * shouldShowEmptyAddonText and isFormValid are derived from these flows. The quantity flow is the
 * same object as the one held by AddItem. saveChanges writes the chosen groups into AddItem, calls
 * performAddOrderItem and publishes the response in addItemResult.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.additem.chooseitemaddon

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.belnotia.totersmerchant.data.model.addons.AddonGroup
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetailsData
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderRepository
import com.belnotia.totersmerchant.portraitrevamp.ui.additem.AddItem
import com.belnotia.totersmerchant.portraitrevamp.ui.additem.di.AddItemEntryPoint
import com.belnotia.totersmerchant.portraitrevamp.ui.additem.di.AddItemManager
import com.belnotia.totersmerchant.portraitrevamp.ui.base.BaseViewModel
import com.belnotia.totersmerchant.portraitrevamp.ui.chooseitemaddon.ChooseItemAddonViewModel
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddon
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddonGroup
import com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view.OrderAddonsRecyclerView
import com.belnotia.totersmerchant.portraitrevamp.utils.QuantityHelper
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.toUIOrderAddons
import com.belnotia.totersmerchant.utils.GeneralUtils
import dagger.hilt.EntryPoints
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseNewItemAddonViewModel @Inject constructor(
    addItemManager: AddItemManager,
    private val orderRepository: OrderRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle), ChooseItemAddonViewModel {

    /**
     * Both ids must be in the saved state as numbers, and a missing key throws during
     * construction.
     */
    private val storeId: Int = savedStateHandle.get<Number>("storeId")!!.toInt()
    private val itemId: Int = savedStateHandle.get<Number>("itemId")!!.toInt()

    /**
     * This is the add-item state that saveChanges fills and submits, and it must be set before
     * stepSize and measurementUnit read its item.
     */
    private val addItem: AddItem =
        EntryPoints.get(addItemManager, AddItemEntryPoint::class.java).addItem

    // Addon groups as loaded from the repository
    private val _originalAddonGroups =
        MutableStateFlow<Resource<List<AddonGroup>>>(Resource.Loading)

    /**
     * A resource that yields no value counts as having no groups, as does a successful empty list.
     */
    private val hasAddonGroups: Flow<Boolean> = _originalAddonGroups.map { resource ->
        resource.valueOrNull().orEmpty().isNotEmpty()
    }

    /**
     * This is the same flow object as addItem.quantity, so every change here is the quantity that
     * gets submitted.
     */
    override val quantity: MutableStateFlow<Double?> = addItem.quantity

    val _isLoading = MutableStateFlow(false)
    override val isLoading: StateFlow<Boolean> = _isLoading

    /**
     * mapLatest drops an unfinished mapping when a newer resource arrives. Loading and Failure
     * pass through unchanged.
     */
    override val uiAddonGroups: StateFlow<Resource<List<OrderAddonsRecyclerView.Model>>> =
        _originalAddonGroups.mapLatest { resource ->
            when (resource) {
                is Resource.Success -> Resource.Success(mapAddonGroups(resource.value))
                is Resource.Loading, is Resource.Failure -> resource
            }
        }.toStateFlow(Resource.Loading)

    /**
     * This is true only after a successful load that leaves no group models, for example when
     * every group lacks available add-ons. It stays false while loading or after a failure.
     */
    override val shouldShowEmptyAddonText: StateFlow<Boolean> = uiAddonGroups.map { resource ->
        resource.let { it is Resource.Success && it.valueOrNull()?.filterIsInstance<OrderAddonsRecyclerView.AddonGroup>().isNullOrEmpty() }
    }.toStateFlow(false)

    /**
     * The form becomes valid once the quantity is positive, so a null or 0.0 quantity gives false.
     */
    override val isFormValid: StateFlow<Boolean> =
        combine(quantity, hasAddonGroups, ::isFormValidInner).toStateFlow(false)

    private val _addItemResult: MutableStateFlow<Resource<OrderDetailsData?>> =
        MutableStateFlow(Resource.Loading)

    /**
     * The step is computed once at construction from the item present at that moment.
     */
    private val stepSize: Double = getStepSize()

    override val measurementUnit: String?
        get() {
            // A measurement unit is exposed only for adjustable items and is null otherwise.
            val isAdjustable = addItem.item?.item?.checkAdjustable() == true
            return if (isAdjustable) addItem.item?.item?.measurementUnit else null
        }

    val addItemResult: StateFlow<Resource<OrderDetailsData?>> = _addItemResult

    /**
     * This init block runs after every property above, so all flows exist before loading starts.
     */
    init {
        getItemAddons()
    }


    fun getItemAddons() = viewModelScope.launch {
        _isLoading.value = true
        val response = orderRepository.getItemAddons(
            itemId = itemId,
            storeId = storeId
        )
        handleErrorDefault(response)
        // On failure nothing is emitted, so the groups stay in their previous state, which is
        // Loading on first load.
        if (response is Resource.Success) {
            // A missing item or missing groups becomes a successful empty list, which shows the
            // empty text.
            val itemAddonGroups = response.value?.item?.addonGroups ?: emptyList()
            _originalAddonGroups.emit(Resource.Success(itemAddonGroups))
        }
        _isLoading.value = false
    }

    private fun mapAddonGroups(addonGroups: List<AddonGroup>?): List<OrderAddonsRecyclerView.Model> {
        if (addonGroups == null) return emptyList()
        val addonGroups = addonGroups.map { group ->
            OrderAddonsRecyclerView.AddonGroup(
                addonGroup = UIOrderAddonGroup(
                    id = group.id,
                    title = group.ref,
                    addons = group.toUIOrderAddons(mapOf(), GeneralUtils.getCurrency()),
                    selectionMode = group.type
                )
            )
        }
        // Groups with no available add-ons are dropped, so they never reach the list or
        // saveChanges.
        return addonGroups.filter { it.addonGroup.hasAvailableAddons() }
    }

    override fun incrementQuantity() {
        // A null quantity counts as 0, so a step of 0.5 turns null into 0.5.
        quantity.value = (quantity.value ?: 0.0) + stepSize
    }

    override fun decrementQuantity() {
        // The result is clamped to 1.0, for example 1.5 minus 1.0 gives 1.0.
        quantity.value = ((quantity.value ?: 0.0) - stepSize).coerceAtLeast(1.0)
    }

    /**
     * saveChanges reads each group's current state directly from uiAddonGroups instead.
     */
    override fun onAddonChanged(
        addon: UIOrderAddon,
        group: UIOrderAddonGroup,
        previousQuantity: Int,
        newQuantity: Int
    ) {
        // no-op
    }

    fun saveChanges() = viewModelScope.launch {
        // apply changes the group objects in place, and those are the objects inside
        // uiAddonGroups. Groups left with no add-ons are excluded, and an unloaded list yields an
        // empty list.
        addItem.addonGroups = uiAddonGroups.value.valueOrNull()
            ?.filterIsInstance<OrderAddonsRecyclerView.AddonGroup>()
            ?.map { model -> model.addonGroup.apply { removeEmptyAddons() } }
            ?.filter { it.hasAddons() }
            .orEmpty()
        _isLoading.value = true
        val response = addItem.performAddOrderItem()
        handleErrorDefault(response)
        // The response is published only after the request finishes, so observers see the initial
        // Loading until then.
        _addItemResult.value = response
        _isLoading.value = false
    }

    // Logic Helper
    private fun isFormValidInner(quantity: Double?, hasAddonGroups: Boolean): Boolean {
        return quantity?.let { it > 0 } == true
    }

    private fun getStepSize(): Double {
        val isAdjustable = addItem.item?.item?.checkAdjustable() == true
        val measurementValue = addItem.item?.item?.measurementValue?.toDoubleOrNull()
        // A missing or non-numeric measurement value, such as "abc", falls back to a step of 1.0.
        return measurementValue?.let {
            QuantityHelper.getStepSize(
                it,
                isAdjustable
            )
        } ?: 1.0
    }
}
