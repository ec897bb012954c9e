/*
 * Drives the screen for choosing add-ons for a replacement item, loading the item's add-on groups
 * from OrderRepository and mapping them into list models for OrderAddonsRecyclerView. The quantity
 * flow is the ReplacementBuilder's own flow, so increments and decrements write straight into that
 * builder. Fetch results go into _originalAddonGroups, which every derived StateFlow (list,
 * loading, empty text, form validity) is built from. saveChanges prunes the current groups and
 * hands them to the builder.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementaddon

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.belnotia.totersmerchant.data.model.addons.AddonGroup
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderRepository
import com.belnotia.totersmerchant.portraitrevamp.ui.base.BaseViewModel
import com.belnotia.totersmerchant.portraitrevamp.ui.chooseitemaddon.ChooseItemAddonViewModel
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder.di.ReplacementBuilderEntryPoint
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder.di.ReplacementBuilderManager
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddon
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddonGroup
import com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view.OrderAddonsRecyclerView
import com.belnotia.totersmerchant.portraitrevamp.utils.QuantityHelper
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.toUIOrderAddons
import com.belnotia.totersmerchant.utils.GeneralUtils
import dagger.hilt.EntryPoints
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseReplacementAddonViewModel @Inject constructor(
    replacementBuilderManager: ReplacementBuilderManager,
    private val orderRepository: OrderRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle), ChooseItemAddonViewModel {
    /**
     * Both ids come from navigation arguments; a missing key makes the !! throw while the
     * ViewModel is constructed.
     */
    private val storeId = savedStateHandle.get<Number>("storeId")!!.toInt()
    private val itemId = savedStateHandle.get<Number>("itemId")!!.toInt()
    private val replacementBuilder = EntryPoints
        .get(replacementBuilderManager, ReplacementBuilderEntryPoint::class.java)
        .replacementBuilder

    private val _originalAddonGroups = MutableStateFlow<Resource<List<AddonGroup>>>(Resource.Loading)

    /**
     * False whenever valueOrNull yields null or an empty list, so only a Success with at least one
     * group gives true.
     */
    private val hasAddonGroups = _originalAddonGroups.map { resource ->
        resource.valueOrNull().isNullOrEmpty().not()
    }

    override val quantity = replacementBuilder.quantity

    override val measurementUnit: String?
        get() = if (replacementBuilder.isAdjustable) replacementBuilder.measurementUnit else null

    /**
     * mapLatest drops an unfinished mapping when a newer resource arrives. Loading and Failure
     * pass through unchanged, so the list flow mirrors the fetch state.
     */
    override val uiAddonGroups: StateFlow<Resource<List<OrderAddonsRecyclerView.Model>>> = _originalAddonGroups
        .mapLatest { resource ->
            // -> resource - List<AddonGroup>
            when (resource) {
                is Resource.Loading,
                is Resource.Failure -> resource

                is Resource.Success -> mapAddonGroups(resource.value)
                    .let { Resource.Success(it) }
            }
        }.toStateFlow(Resource.Loading)

    override val isLoading = uiAddonGroups.map { it is Resource.Loading }
        .toStateFlow(false)

    /**
     * True only for a Success whose mapped list holds no AddonGroup models. For example, two
     * groups with no available addons leave just the ReplacementNote, so the empty text shows.
     */
    override val shouldShowEmptyAddonText = uiAddonGroups.map { resource ->
        when (resource) {
            is Resource.Loading,
            is Resource.Failure -> false

            is Resource.Success -> resource.valueOrNull()?.filterIsInstance<OrderAddonsRecyclerView.AddonGroup>().isNullOrEmpty()
        }
    }.toStateFlow(false)

    /**
     * Quantity and hasAddonGroups are combined, but validity is decided by isFormValidInner.
     */
    override val isFormValid = combine(
        quantity,
        hasAddonGroups,
        ::isFormValidInner
    ).toStateFlow(false)

    /**
     * The builder's measurementValue is parsed to a Double, which becomes null when the string is
     * not a number. QuantityHelper picks the step from that value and the adjustable flag.
     */
    val stepSize = replacementBuilder.measurementValue
        ?.toDoubleOrNull()
        .let { QuantityHelper.getStepSize(it, replacementBuilder.isAdjustable) }

    init {
        getItemAddons()
    }

    /**
     * Runs from init and can be called again. It never sets Loading again, and a Loading result
     * from the repository emits nothing.
     */
    fun getItemAddons(): Job = viewModelScope.launch {
        val itemAddonsDetailsResult = orderRepository.getItemAddons(itemId, storeId)
        handleErrorDefault(itemAddonsDetailsResult)

        // On a failed fetch the addon flow carries the failure, so it leaves Loading.
        if (itemAddonsDetailsResult is Resource.Failure) {
            _originalAddonGroups.emit(itemAddonsDetailsResult)
        } else if (itemAddonsDetailsResult is Resource.Success) {
            // A Success without an item or addon list becomes an empty list, so the screen reaches
            // Success instead of staying in Loading.
            val addonGroups = itemAddonsDetailsResult.value?.item?.addonGroups.orEmpty()
            _originalAddonGroups.emit(Resource.Success(addonGroups))
        }
    }

    private fun mapAddonGroups(addonGroups: List<AddonGroup>?): List<OrderAddonsRecyclerView.Model> {
        if (addonGroups == null) return emptyList()

        return mutableListOf<OrderAddonsRecyclerView.Model>().apply {
            // The note naming the original order's item always comes first and is never filtered
            // out.
            add(OrderAddonsRecyclerView.ReplacementNote(replacementBuilder.originalOrder.item?.itemName))

            addonGroups
                .map {
                    UIOrderAddonGroup(
                        id = it.id,
                        title = it.ref,
                        addons = it.toUIOrderAddons(emptyMap(), GeneralUtils.getCurrency()),
                        selectionMode = it.type
                    )
                }
                .map { OrderAddonsRecyclerView.AddonGroup(it) }
                .let { addAll(it) }

        }.filter { model ->
            if (model is OrderAddonsRecyclerView.AddonGroup) {
                // Groups with no available addon are dropped, so they never reach the list or
                // saveChanges.
                model.addonGroup.hasAvailableAddons()
            } else {
                true
            }
        }
    }

    /**
     * Valid only when quantity is non-null and above zero. For example, null gives false and 0.5
     * gives true.
     */
    private fun isFormValidInner(quantity: Double?, hasAddonGroups: Boolean) =
        quantity?.let { it > 0.0 } ?: false

    override fun onAddonChanged(
        addon: UIOrderAddon,
        group: UIOrderAddonGroup,
        previousQuantity: Int,
        newQuantity: Int
    ) {
        // Intentionally left empty
    }

    override fun incrementQuantity() {
        // A null quantity counts as 0.0, so with a step of 0.5 the first increment sets 0.5.
        val quantity = quantity.value ?: 0.0
        this.quantity.value = quantity + stepSize
    }

    override fun decrementQuantity() {
        val quantity = quantity.value ?: 0.0
        // The floor is 1.0, not stepSize, and increments have no cap: ReplacementBuilder.quantity
        // corrects anything below 1.0 up to 1.0 anyway. With a step of 0.5, 1.2 becomes 1.0
        // rather than 0.7, and 1.5 also becomes 1.0.
        this.quantity.value = (quantity - stepSize).coerceAtLeast(1.0)
    }

    fun saveChanges() {
        // This reads the models currently held by uiAddonGroups. Loading or Failure therefore
        // yields no groups.
        val addonGroups  = uiAddonGroups.value.valueOrNull()
            .orEmpty()
            .asSequence()
            .filterIsInstance<OrderAddonsRecyclerView.AddonGroup>()
            .map {
                val addonGroup = it.addonGroup
                // This prunes the group object in place, so the model still held in uiAddonGroups
                // changes too.
                addonGroup.removeEmptyAddons()
                addonGroup
            }
            .filter { it.hasAddons() }
            .toList()

        // The pruned groups and the current quantity are written to the builder before the save
        // inside apply runs.
        replacementBuilder.apply {
            this.quantity.value = this@ChooseReplacementAddonViewModel.quantity.value
            this.addons = addonGroups
            saveChanges()
        }
    }
}
