/*
 * Loads an order item's addon groups, turns them into list rows and collects the edits to save
 * into the order modification. fetchAddons runs once at construction and publishes Loading, then
 * Success or Failure, through uiAddonGroups. onAddonChanged sends a navigation event when a
 * preselected addon drops to zero. onAddonRemoved later applies the availability chosen on that
 * screen to the matching row. onConfirmClicked reads the current rows and passes the addons to
 * keep to orderDetailModificationScope.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.belnotia.totersmerchant.data.model.addons.AddonGroup
import com.belnotia.totersmerchant.portraitrevamp.model.Availability
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderRepository
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderWrapper
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddon
import com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddonGroup
import com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view.OrderAddonsRecyclerView
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.OrderDetailAwareViewModel
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.toUIAddonGroups
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ModifyAddonsViewModel @Inject constructor(
  private val ordersRepository: OrderRepository,
  orderWrapper: OrderWrapper,
  savedStateHandle: SavedStateHandle
) : OrderDetailAwareViewModel(orderWrapper, savedStateHandle) {

  /**
   * Raw repository addon groups, set again at the end of each fetch.
   */
  private val _originalAddonGroups =
      MutableStateFlow<Resource<List<AddonGroup>>>(Resource.Loading)
  private val _uiAddonGroups =
      MutableStateFlow<Resource<List<OrderAddonsRecyclerView.AddonGroup>>>(Resource.Loading)

  val uiAddonGroups: StateFlow<Resource<List<OrderAddonsRecyclerView.AddonGroup>>>
    get() = _uiAddonGroups

  init {
    fetchAddons()
  }

  private fun fetchAddons(): Job = viewModelScope.launch {
    // Uses the replacement item's id when a replacement is set, so the addons shown belong to the
    // item that will actually be served.
    val itemId = replacementItem.value?.itemId ?: orderDetail.itemId
    _originalAddonGroups.emit(Resource.Loading)
    val originalAddonGroups: Resource<List<AddonGroup>> = ordersRepository.getItemAddons(itemId, orderDetail.storeItem.storeId)
        .let { itemAddonsResponse ->
          if (itemAddonsResponse is Resource.Loading || itemAddonsResponse is Resource.Failure) {
            itemAddonsResponse
          } else {
            // A Success with a null item or null addon groups becomes an empty list, so the later
            // steps never see a null list.
            Resource.Success((itemAddonsResponse as Resource.Success).value?.item?.addonGroups
                ?: emptyList())
          }
        }
    val response: Resource<List<OrderAddonsRecyclerView.AddonGroup>> = originalAddonGroups.let { originalAddonsGroupsResource ->
          handleErrorDefault(originalAddonsGroupsResource)
          when (originalAddonsGroupsResource) {
            is Resource.Loading,
            is Resource.Failure -> originalAddonsGroupsResource
            is Resource.Success -> {
              // Conversion uses the currently displayed groups and the currency; a null result
              // becomes empty. Groups with no available addon are then dropped, so a group whose
              // three addons are all unavailable shows no row.
              originalAddonsGroupsResource.value?.run {
                (toUIAddonGroups(
                    displayedAddonGroups.value,
                    currency.ref
                ) ?: emptyList())
                    .map { OrderAddonsRecyclerView.AddonGroup(it) }
                    .filter { it.addonGroup.hasAvailableAddons() }
              }.let {
                Resource.Success(it ?: emptyList())
              }
            }
          }
        }
    _uiAddonGroups.emit(response)
    _originalAddonGroups.emit(originalAddonGroups)
  }

  /**
   * Does nothing unless the rows are a Success. Each group keeps the addons with a selected or
   * preselected quantity above zero, and groups left empty are dropped. For example, a group with
   * addons at 0/0 and 2/0 is saved with only the second addon.
   */
  fun onConfirmClicked() {
    (uiAddonGroups.value.valueOrNull() ?: return)
        .map { group ->
          group.addonGroup.copy(
              addons = group.addonGroup.addons.filter { it.shouldSave() }
          )
        }.filter { it.addons.isNotEmpty() }
        .run {
          orderDetailModificationScope.setNewAddons(this)
        }
  }

  fun onAddonChanged(
    addon: UIOrderAddon,
    group: UIOrderAddonGroup,
    previousQuantity: Int,
    newQuantity: Int
  ) {
    when {
      // Only a preselected addon set to zero triggers anything: navigation to the remove-addon
      // graph with its availability, id and title. Other quantity changes are not acted on here.
      addon.preSelectedQuantity > 0 && newQuantity == 0 -> {
        viewModelScope.launch {
          _navEvents.emit(
              ModifyAddonsFragmentDirections.actionFragmentModifyAddonsToRemoveAddonNavGraph(
                  addon.availability,
                  addon.id,
                  addon.title
              )
          )
        }
      }
      else -> {}
    }
  }

  fun onAddonRemoved(addonId: Int, newAvailability: Availability) {
    viewModelScope.launch {
      // updates the UIAddonGroup, which removes the outdated data from the RecyclerView
      val currentList = _uiAddonGroups.value.valueOrNull() ?: emptyList()
      // Setting an empty list first and then the same list makes StateFlow emit again. StateFlow
      // skips a value equal to the current one, and the addon is changed in place between the two
      // sets.
      _uiAddonGroups.value = Resource.Success(emptyList())
      // Takes the first group that holds the id, then the addon inside it. If nothing matches, no
      // availability changes, but the list is still republished.
      currentList.find {
        it.addonGroup.addons.any { addon -> addon.id == addonId }
      }.run {
        this?.addonGroup?.addons?.find { it.id == addonId }
      }?.run {
        availability = newAvailability
      }
      _uiAddonGroups.value = Resource.Success(currentList)
    }
  }

  private fun UIOrderAddon.shouldSave() = selectedQuantity > 0 || preSelectedQuantity > 0
}
