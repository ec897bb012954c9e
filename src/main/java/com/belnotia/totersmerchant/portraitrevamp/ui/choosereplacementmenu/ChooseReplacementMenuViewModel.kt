/*
 * Loads a store's items for choosing a replacement, flattens them into menu rows and, when a row
 * is picked, fills a shared replacement builder and emits a navigation event. Search results flow
 * from the order repository through a mapping step into the menuItems state flow, starting with a
 * search run from init. Both click handlers follow the same order: clear the builder, optionally
 * fill it, submit the candidate, then emit the navigation direction.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemCategory
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderRepository
import com.belnotia.totersmerchant.portraitrevamp.ui.base.BaseViewModel
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder.ReplacementBuilder
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder.di.ReplacementBuilderEntryPoint
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder.di.ReplacementBuilderManager
import com.belnotia.totersmerchant.portraitrevamp.ui.menu.MenuViewModel
import com.belnotia.totersmerchant.portraitrevamp.ui.menu.view.Button
import com.belnotia.totersmerchant.portraitrevamp.ui.menu.view.Group
import com.belnotia.totersmerchant.portraitrevamp.ui.menu.view.Item
import com.belnotia.totersmerchant.portraitrevamp.ui.menu.view.MenuItemModel
import dagger.hilt.EntryPoints
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseReplacementMenuViewModel @Inject constructor(
  replacementBuilderManager: ReplacementBuilderManager,
  private val orderRepository: OrderRepository,
  savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle), MenuViewModel {

  /**
   * Construction fails with an IllegalStateException if the saved state lacks a storeId.
   */
  private val storeId: Int = checkNotNull(savedStateHandle.get<Int>("storeId"))

  /**
   * The builder is read from the component held by replacementBuilderManager through its entry
   * point, not injected directly.
   */
  private val replacementBuilder: ReplacementBuilder = EntryPoints.get(
    replacementBuilderManager,
    ReplacementBuilderEntryPoint::class.java
  ).replacementBuilder

  /**
   * Starts as Loading, so observers see a loading state until the first search from init finishes.
   */
  private val _menuItems = MutableStateFlow<Resource<List<MenuItemModel>>>(Resource.Loading)

  override val menuItems: StateFlow<Resource<List<MenuItemModel>>> = _menuItems

  private var searchJob: Job? = null

  /**
   * Runs after the property initializers above, so storeId and the flow already exist; the default
   * arguments load the whole menu with an empty query.
   */
  init {
    searchMenu()
  }

  // Each call cancels the earlier search, so only the latest query sets menuItems.
  fun searchMenu(storeId: Int = this.storeId, query: String = ""): Job = viewModelScope.launch {
    // Loading is emitted first so the previous query's results are replaced while the new request
    // runs.
    _menuItems.emit(Resource.Loading)
    // Only the first page of at most 100 items is requested.
    val response = orderRepository.getStoreItems(
      storeId = storeId,
      page = 1,
      pageLimit = 100,
      query = query
    )

    // A successful response without data is shown as an empty menu
    val categories: Resource<List<MenuItemModel>> = when (response) {
      is Resource.Loading -> response
      is Resource.Failure -> response
      is Resource.Success -> Resource.Success(response.value?.flatMapToModels() ?: emptyList())
    }
    // Failures go to the base class's default error handling before the result is published.
    handleErrorDefault(categories)

    _menuItems.emit(categories)
  }.also { searchJob?.cancel(); searchJob = it }

  /**
   * Two categories holding 3 and 2 items give 8 rows: the button, group A, its 3 items, group B,
   * its 2 items; an empty list gives only the button.
   */
  private fun List<StoreItemCategory>.flatMapToModels(): List<MenuItemModel> {
    val items: MutableList<MenuItemModel> = mutableListOf()
    items.add(
      Button(
        id = BUTTON_ID_ADD_CUSTOM_ITEMS,
        titleRes = R.string.add_custom_items,
        iconRes = R.drawable.ic_plus_sign_green,
      )
    )
    forEach { category ->
      items.add(Group(category))
      items.addAll(category.data.map { storeItemsDatum ->
        Item(storeItemsDatum)
      })
    }

    return items
  }

  override fun onItemClicked(storeItem: StoreItemsDatum) {
    // Clearing first keeps values from an earlier candidate from carrying over; a null unit price
    // becomes 0.0.
    replacementBuilder.clear()
    val item = storeItem.item
    replacementBuilder.itemId = item.id
    replacementBuilder.itemName.value = item.itemName
    replacementBuilder.unitPrice.value = storeItem.unitPrice ?: 0.0
    replacementBuilder.imageUrl = item.image
    replacementBuilder.storeItemAddonCount = storeItem.addonCount
    replacementBuilder.measurementUnit = item.measurementUnit
    replacementBuilder.measurementValue = item.measurementValue
    replacementBuilder.isAdjustable = item.checkAdjustable()
    if (replacementBuilder.isAdjustable) {
      // For adjustable items the quantity starts at the measurement value, or null if that text is
      // not numeric.
      replacementBuilder.quantity.value = replacementBuilder.measurementValue?.toDoubleOrNull()
    }
    replacementBuilder.submitCandidate()
    // The destination takes storeItem's storeId and itemId, not item.id stored in the builder
    // above.
    viewModelScope.launch {
      val direction = ChooseReplacementMenuFragmentDirections
        .actionFragmentChooseReplacementMenuToFragmentChooseItemAddon(
          storeId = storeItem.storeId,
          itemId = storeItem.itemId,
        )
      _navEvents.emit(direction)
    }
  }

  override fun onCustomItemButtonClicked() {
    viewModelScope.launch {
      // A custom item submits an empty, freshly cleared candidate before opening the details
      // screen.
      clearReplacementCandidate()
      replacementBuilder.submitCandidate()
      val direction = ChooseReplacementMenuFragmentDirections
        .actionFragmentChooseReplacementMenuToFragmentCustomItemDetails()
      _navEvents.emit(direction)
    }
  }

  fun clearReplacementCandidate() {
    replacementBuilder.clear()
  }

  companion object {
    /**
     * Id given to the leading add-custom-items button row.
     */
    private const val BUTTON_ID_ADD_CUSTOM_ITEMS = 0
  }
}
