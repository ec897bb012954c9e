/*
 * Loads a store's items from the order repository, flattens each category into a header followed
 * by its items, and exposes that list as menuItems state. A click stores the chosen item, and for
 * adjustable items its starting quantity, in the AddItem object. It then emits a navigation event
 * to the addon chooser with the store and item ids. The init block starts the manager before
 * looking up AddItem through its Hilt entry point.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.additem

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemCategory
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderRepository
import com.belnotia.totersmerchant.portraitrevamp.ui.additem.di.AddItemEntryPoint
import com.belnotia.totersmerchant.portraitrevamp.ui.additem.di.AddItemManager
import com.belnotia.totersmerchant.portraitrevamp.ui.base.BaseViewModel
import com.belnotia.totersmerchant.portraitrevamp.ui.menu.MenuViewModel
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
class AddItemMenuViewModel @Inject constructor(
    addItemManager: AddItemManager,
    private val orderRepository: OrderRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle), MenuViewModel {

    /**
     * Required argument: if "storeId" is absent from saved state, construction throws
     * NullPointerException.
     */
    private val storeId: Int = savedStateHandle["storeId"]!!

    /**
     * Starts as Loading, so observers see a loading state before the first search finishes.
     */
    private val _menuItems: MutableStateFlow<Resource<List<MenuItemModel>>> =
        MutableStateFlow(Resource.Loading)
    override val menuItems: StateFlow<Resource<List<MenuItemModel>>> get() = _menuItems

    /**
     * Taken from the manager's entry point at init; onItemClicked writes into it before
     * navigating.
     */
    private val addItem : AddItem

    private var searchJob: Job? = null

    init {
        addItemManager.start()
        searchMenu()
        addItem = EntryPoints.get(addItemManager, AddItemEntryPoint::class.java).addItem
    }

    /**
     * Each call starts a new coroutine and cancels the earlier one. So with overlapping
     * queries, only the latest sets menuItems.
     */
    fun searchMenu(storeId: Int = this.storeId, query: String = ""): Job {
        searchJob?.cancel()
        return viewModelScope.launch {
            _menuItems.emit(Resource.Loading)
            // Only page 1 with up to 100 items is requested. A Success holding null becomes an
            // empty list.
            val result = when (val resource = orderRepository.getStoreItems(storeId = storeId, page = 1, pageLimit = 100, query = query)) {
                is Resource.Loading -> resource
                is Resource.Failure -> resource
                is Resource.Success -> Resource.Success(resource.value?.flatMapToModels().orEmpty())
            }
            // The base class handles any failure before the result is published.
            handleErrorDefault(result)
            _menuItems.emit(result)
        }.also { searchJob = it }
    }

    /**
     * Example: categories A with two items and B with one give [Group A, Item, Item, Group B,
     * Item], keeping the repository order.
     */
    private fun List<StoreItemCategory>.flatMapToModels(): List<MenuItemModel> {
        return mutableListOf<MenuItemModel>().apply {
            this@flatMapToModels.forEach { category ->
                add(Group(category))
                addAll(category.data.map { storeItemsDatum -> Item(item = storeItemsDatum) })
            }
        }
    }

    override fun onItemClicked(storeItem: StoreItemsDatum) {
        viewModelScope.launch {
            addItem.item = storeItem
            // Only adjustable items get a preset quantity. A measurementValue that is not numeric
            // leaves it null.
            if (storeItem.item?.checkAdjustable() == true) {
                addItem.quantity.value =
                    storeItem.item?.measurementValue?.toDoubleOrNull()
            }
            val destination =
                AddItemMenuFragmentDirections.actionFragmentAddItemMenuToFragmentChooseNewItemAddon(storeId, storeItem.itemId!!)
            _navEvents.emit(destination)
        }
    }

    override fun onCustomItemButtonClicked() {

    }
}
