package com.belnotia.totersmerchant.ui.orders.orderDetails

import android.content.Context
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.addons.AddonOption
import com.belnotia.totersmerchant.data.model.addons.OrderAddon
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.orders.orderDetails.Orders
import com.belnotia.totersmerchant.data.model.orders.orderDetails.Replacement
import com.belnotia.totersmerchant.data.model.orders.orderDetails.ReplacementStrategy
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderDetailsListing.OrderDetailsCategoryListingItem
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderDetailsListing.OrderDetailsListingItem
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderDetailsListing.OrderDetailsListingItemType
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderDetailsListing.OrderDetailsOrderListingItem
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderDetailsListing.OrderDetailsSectionListingItem
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderDetailsListing.OrderDetailsSubSectionListingItem
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing.OrderAddonCategoryListingItem
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing.OrderItemAddOnListingItem
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing.OrderItemAdditionalInfoListingItem
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing.OrderItemItemListingItem
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing.OrderItemListingItem
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing.OrderItemListingItemType
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing.OrderNewAddonListingItem
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing.OrderNewItemListingItem

/**
 * Builds and then mutates the row list behind the order details screen. Every handle method below
 * changes row objects in place and returns the same listingItems instance. A method therefore only
 * finds rows after one of the generate methods has filled the list.
 */
class OrderDetailsListingManager(
    val context: Context
) {

    /**
     * These names are matched against the changes-section names in
     * generateOrderDetailsSectionItems. A section with any other name still lists its categories,
     * but without a sub header row.
     */
    companion object {
        private const val SECTION_PICKED = "picked"
        private const val SECTION_ORDER_UPDATES = "changes"
        private const val SUB_SECTION_APPROVED = "approved"
        private const val SUB_SECTION_ADJUSTMENTS = "adjusted"
        private const val SUB_SECTION_REMOVED = "removed"
    }

    /**
     * List containing the listing items of order details.
     * It is the same list that is used in order details activity
     */
    private val listingItems = ArrayList<OrderDetailsListingItem>()

    /**
     * Generates listing item list of order details. This is used when order details
     * is an approved order. After order is approved, the order details section is required
     * to be grouped like a replacement order.
     *
     * @param orders - order which will provide the items to be populated in the list
     *
     * @return list containing listing items of order details
     */
    fun generateOrderDetailsSectionItems(orders: Orders): ArrayList<OrderDetailsListingItem> {
        val list = ArrayList<OrderDetailsListingItem>()
        val sectionCategories = orders.sectionCategories
        val changesSection = sectionCategories?.changesSection
        val pickedSection = sectionCategories?.pickedSection
        val pendingSection = sectionCategories?.pendingSection

        // Pending and order updates are exclusive: when pending items exist, the changes section
        // is not rendered at all. The picked section below is appended after whichever of the two
        // was shown, or on its own when both are empty.
        if (!pendingSection.isNullOrEmpty()) {
            // generate pending replacement approval section items
            list.add(OrderDetailsSectionListingItem(context.getString(R.string.label_pending_replacement_approval), R.drawable.barcode_gray_background,true))
            pendingSection.forEach { pendingItem ->
                list.add(OrderDetailsCategoryListingItem(pendingItem.category))
                pendingItem.orderDetail.forEach { itemDetail ->
                    list.add(generateOrderItemsListing(itemDetail, orders.isApproved))
                }
            }
        } else if (!changesSection.isNullOrEmpty()) {
            // generate order updates section
            list.add(OrderDetailsSectionListingItem(context.getString(R.string.order_updates), R.drawable.barcode_gray_background,true))
            changesSection.forEach { section ->
                // determine sub section
                when (section.name) {
                    // Only these three names produce a sub header. The categories of every changes
                    // section are added whatever its name.
                    SUB_SECTION_APPROVED -> {
                        list.add(OrderDetailsSubSectionListingItem(context.getString(R.string.approved_replacements), R.color.colorOrange, true))
                    }
                    SUB_SECTION_ADJUSTMENTS -> {
                        list.add(OrderDetailsSubSectionListingItem(context.getString(R.string.approved_adjustments), R.color.colorOrange, true))
                    }
                    SUB_SECTION_REMOVED -> {
                        list.add(OrderDetailsSubSectionListingItem(context.getString(R.string.removed_items), R.color.colorRed, true))
                    }
                }
                section.categories.forEach { category ->
                    list.add(OrderDetailsCategoryListingItem(category.category))
                    category.orderDetail.forEach { orderDetail ->
                        list.add(generateOrderItemsListing(orderDetail, orders.isApproved))
                    }
                }
            }
        }

        // Every row in this method passes orders.isApproved. For an approved order, a picked item
        // that is not found is rendered as pending.
        if (!pickedSection.isNullOrEmpty()) {
            // generate picked section items
            list.add(OrderDetailsSectionListingItem(context.getString(R.string.label_picked), R.drawable.barcode_blue_light_background,true))
            pickedSection.forEach { section ->
                list.add(OrderDetailsCategoryListingItem(section.category))
                section.orderDetail.forEach { orderDetail ->
                    list.add(generateOrderItemsListing(orderDetail, orders.isApproved))
                }
            }
        }

        // Later handlers search and mutate listingItems, so it must be replaced with the freshly
        // generated rows. The returned list is a separate ArrayList holding the same row objects,
        // so changes to a row show in both.
        this.listingItems.clear()
        this.listingItems.addAll(list)

        return list
    }

    /**
     * Called by activity when an order details section listing item is clicked
     *
     * @param orders - orders object which will provide the item list and other properties
     *
     * @return list containing the listing items of the order details
     */
    fun handleSectionClicked(orders: Orders): ArrayList<OrderDetailsListingItem> {
        // determine if which section is collapsed
        for (item in this.listingItems) {
            // Every section header flips its expanded state, not only the one that was tapped. Two
            // headers that start in the same state therefore stay in step. The orders argument is
            // not read.
            if (item.type == OrderDetailsListingItemType.SECTION) {
                item as OrderDetailsSectionListingItem

                item.isExpanded = !item.isExpanded
            }
        }

        // return same list
        return this.listingItems
    }

    /**
     * Generates the order details categories and items to be populated in the recycler view
     *
     * @param orders - order which will provide the items to be populated in the list
     *
     * @return list containing listing items of order details
     */
    fun generateOrderDetailsItems(orders: Orders): ArrayList<OrderDetailsListingItem> {
        // Flat layout: one category row followed by one order group per detail, with no section
        // headers. handleSectionClicked has nothing to toggle on this list.
        val list = ArrayList<OrderDetailsListingItem>()

        // create the item listing to display in adapter
        orders.categories?.forEach { category ->
            list.add(OrderDetailsCategoryListingItem(category.category))
            category.orderDetail.forEach { orderDetail ->
                list.add(generateOrderItemsListing(orderDetail, orders.isApproved))
            }
        }

        // Same replacement rule as in generateOrderDetailsSectionItems: handlers only see rows
        // from the most recent generate call.
        this.listingItems.clear()
        this.listingItems.addAll(list)

        return list
    }

    /**
     * Generates and returns a group of item and addon listing items from an order detail item
     *
     * @param orderDetail - orderDetail object to use as basis in generating the listing items
     *
     * @return list containing the generated listing items of a certain category
     */
    private fun generateOrderItemsListing(orderDetail: OrderDetail, isApproved: Boolean): OrderDetailsOrderListingItem {
        // Row order inside a group is fixed. First the item row, then its addon categories with
        // their addons, then each combo item with its own addons and additional info. The item's
        // own additional info always comes last.
        val list = ArrayList<OrderItemListingItem>()

        // generate the item listing item of current order detail
        list.add(generateOrderListingItem(orderDetail, isApproved))

        // check if addon categories is empty. if it has content then add to item
        orderDetail.orderAddonsCategories?.forEach { orderAddonsCategories ->
            // add addon category listing item here
            list.add(OrderAddonCategoryListingItem(orderAddonsCategories.category ?: "", isComboItem = false))

            // populate the order addon items
            orderAddonsCategories.orderAddons?.forEach { orderAddon ->
                list.add(generateItemAddonListingItem(orderAddon, orderDetail, isApproved, isCombo = false))
            }
        }

        // check if combo items is empty, If it has content then populate the order listing item
        orderDetail.combo?.asSequence()
            ?.map { reward -> reward.orderDetail }
            ?.flatten()
            ?.toList()
            ?.forEach { comboOrderItem ->
                // generate listing item for combo order items
                list.add(generateOrderListingItem(comboOrderItem, isApproved, isComboItem = true))

                // populate the addon categories of combo order items
                comboOrderItem.orderAddonsCategories?.forEach { orderAddonsCategories ->
                    // add addon category listing item here
                    list.add(OrderAddonCategoryListingItem(orderAddonsCategories.category ?: "", isComboItem = true))

                    // populate the order addon items
                    orderAddonsCategories.orderAddons?.forEach { orderAddon ->
                        list.add(generateItemAddonListingItem(orderAddon, comboOrderItem, isApproved, isCombo = true))
                    }
                }

                // additional info of combo order items should be populated here
                if (!comboOrderItem.additionalInfo.isNullOrEmpty()) {
                    // A combo item's additional info row follows that combo item's addons, not the
                    // parent's. It is flagged as a combo row.
                    list.add(OrderItemAdditionalInfoListingItem(comboOrderItem, comboOrderItem.additionalInfo, comboOrderItem.additionalCharge, isComboItem = true))
                }
            }

        // additional info should be instantiated here at the end of orderItemListItems
        if (!orderDetail.additionalInfo.isNullOrEmpty()) {
            // Only a non-empty additionalInfo creates this row. calculateTotal reads its charge,
            // so a detail without info contributes no additional charge.
            list.add(OrderItemAdditionalInfoListingItem(orderDetail, orderDetail.additionalInfo, orderDetail.additionalCharge, isComboItem = false))
        }

        return OrderDetailsOrderListingItem(list)
    }

    /**
     * Generate order item and returns the created listing item
     *
     * @param orderAddon - order add on to be populated in order listing item
     * @param orderDetail - order details object to be populated also with order listing item
     * @param isApproved - is true if order is approved else false
     *
     * @return order listing item based on parameters
     */
    private fun generateItemAddonListingItem(orderAddon: OrderAddon, orderDetail: OrderDetail, isApproved: Boolean, isCombo: Boolean): OrderItemAddOnListingItem {
        val finalQuantity = if (orderAddon.finalQuantity != null && orderAddon.finalQuantity != orderAddon.quantity) orderAddon.finalQuantity else null // check if order details had even been replaced before showing final quantity
        // An addon counts as pending only when its item is not found, is not a replacement, and
        // the order is approved.
        val isPending = !orderDetail.isFound && !orderDetail.isReplacement && isApproved
        val isFound = orderDetail.isFound

        // a found addon is marked as not found while its order item is still pending
        if (orderAddon.found == true) {
            // This writes to the OrderAddon model itself. A found addon becomes not found while
            // its item is pending, and the change survives regenerating the list. This line only
            // ever turns true into false. A false or null flag is never set to true here.
            orderAddon.found = !isPending
        }

        return OrderItemAddOnListingItem(orderAddon, orderDetail, finalQuantity, isFound, isCombo)
    }

    /**
     * Generate order item and returns the created listing item
     *
     * @param orderDetail - order details object to be populated also with order listing item
     * @param isApproved - is true if order is approved else false
     *
     * @return order listing item based on parameters
     */
    private fun generateOrderListingItem(orderDetail: OrderDetail, isApproved: Boolean, isComboItem: Boolean = false): OrderItemItemListingItem {
        var finalPriceReplacement: String? = null
        var itemTitle: String? = null
        var replacement: Replacement? = null
        var finalQuantity: Int? = null

        // setup replacement here
        if (orderDetail.isReplacement) {
            // A replacement detail with no replacement item keeps its own title. One with an item
            // carries the Replacement object instead. Both show finalTotal as the price.
            if (orderDetail.replacement?.item == null) {
                // use item title
                itemTitle = orderDetail.item.title
                finalPriceReplacement = orderDetail.finalTotal?.toString()
            } else {
                // item was replaced
                replacement = orderDetail.replacement
                finalPriceReplacement = orderDetail.finalTotal?.toString()
            }
        }

        // check if final quantity is the same with quantity
        if (orderDetail.finalQuantity != null && orderDetail.finalQuantity != orderDetail.quantity) {
            finalQuantity = orderDetail.finalQuantity
            finalPriceReplacement = orderDetail.finalTotal?.toString()
        }

        // Adjustable items always show finalTotal, even when they were neither replaced nor
        // requantified.
        if (orderDetail.item.adjustable) {
            finalPriceReplacement = orderDetail.finalTotal?.toString()
        }

        // Item rows are pending when not found on an approved order, whether or not they are
        // replacements.
        val isPending = !orderDetail.isFound && isApproved
        return OrderItemItemListingItem(
            orderDetail,
            replacement,
            finalQuantity,
            0.0,
            0.0,
            isPending,
            itemTitle,
            finalPriceReplacement?.toDouble(),
            false,
            isComboItem
        )
    }

    /**
     * Called by accounting activity when the price and weight of strategy has been changed
     * on order that is for adjustment
     *
     * @param orderDetail - order details object to be populated also with order listing item
     * @param newStrategy - strategy to be applied to the order item related to the params
     * @param bestMatchItems - list containing the best match items
     * @param newPrice - best match item price
     * @param newWeight - best match item weight unit
     *
     * @return list of updated listing items
     */
    fun handleStrategyPriceAndWeightChange(
        orderDetail: OrderDetail,
        newStrategy: String,
        bestMatchItems: ArrayList<StoreItemsDatum>?,
        newPrice: Double,
        newWeight: Double?
    ): ArrayList<OrderDetailsListingItem> {
        // iterate through the current list items and apply changes to the corresponding order object
        listingItems.forEach { orderListingItem ->
            if (orderListingItem.type == OrderDetailsListingItemType.ORDER) {
                // Every item row whose detail id matches gets a new strategy. Only
                // newReplacementStrategy is set, and replacementStrategy is left as it was. The
                // new strategy keeps the items of the current replacementStrategy alongside
                // bestMatchItems.
                orderListingItem as OrderDetailsOrderListingItem
                orderListingItem.items.forEach { orderItemListingItem ->
                    if (orderItemListingItem.type == OrderItemListingItemType.ITEM) {
                        orderItemListingItem as OrderItemItemListingItem
                        // check if this order item is the same with orderDetail
                        if (orderItemListingItem.orderDetail.id == orderDetail.id) {
                            val oldStrategy = orderItemListingItem.orderDetail.replacementStrategy

                            // apply the strategy to be applied to the order item if its the same with the orderDetail item
                            val strategy = ReplacementStrategy(newStrategy, orderItemListingItem.orderDetail.id, oldStrategy?.items, bestMatchItems)

                            // set the values
                            strategy.unitPrice = newPrice

                            // A null weight leaves the strategy's own default weight in place. The
                            // price is always overwritten.
                            if (newWeight != null) {
                                strategy.weight = newWeight
                            }

                            orderItemListingItem.orderDetail.newReplacementStrategy = strategy
                        }
                    }
                }
            }
        }

        return listingItems
    }

    /**
     * Called when strategy, quantity and price changed
     *
     * @param orderDetail - order detail object that was chosen for which the changes will be applied
     * @param newStrategy - strategy name to be applied to chosen order detail
     * @param bestMatchItems - list containing the best match items if ever
     * @param newPrice - price chosen in the strategy fragment
     * @param newQuantity - nullable value value of quantity that will be applied chosen order detail. Not applied if null or 0
     *
     * @return modified listing item list
     */
    fun handlePriceAndQtyStrategyChange(
        orderDetail: OrderDetail,
        newStrategy: String,
        bestMatchItems: ArrayList<StoreItemsDatum>?,
        newPrice: Double,
        newQuantity: Int?
    ): ArrayList<OrderDetailsListingItem> {
        // iterate through the current list items and apply changes to the corresponding order object
        listingItems.forEach { orderListingItem ->
            if (orderListingItem.type == OrderDetailsListingItemType.ORDER) {
                orderListingItem as OrderDetailsOrderListingItem
                orderListingItem.items.forEach { orderItemListingItem ->
                    if (orderItemListingItem.type == OrderItemListingItemType.ITEM) {
                        orderItemListingItem as OrderItemItemListingItem
                        // check if this order item is the same with orderDetail
                        if (orderItemListingItem.orderDetail.id == orderDetail.id) {
                            val oldStrategy = orderItemListingItem.orderDetail.replacementStrategy

                            // apply the strategy to be applied to the order item if its the same with the orderDetail item
                            val strategy = ReplacementStrategy(newStrategy, orderItemListingItem.orderDetail.id, oldStrategy?.items, bestMatchItems)

                            // set the values
                            strategy.unitPrice = newPrice

                            // A quantity of null or 0 is not applied, so the strategy keeps its
                            // default quantity.
                            if (newQuantity != null && newQuantity != 0) {
                                strategy.quantity = newQuantity
                            }

                            orderItemListingItem.orderDetail.newReplacementStrategy = strategy
                        }
                    }
                }
            }
        }

        return listingItems
    }

    /**
     * Called by the activity when an order detail item strategy is changed
     *
     * @param orderDetail - order details object to be populated also with order listing item
     * @param newStrategy - strategy to be applied to the order item related to the params
     * @param bestMatchItems - list containing the best matching item from the params
     * @param missingQuantity - quantity to be replaced
     *
     * @return list of updated listing items
     */
    fun handleStrategyChange(orderDetail: OrderDetail, newStrategy: String, bestMatchItems: ArrayList<StoreItemsDatum>?, missingQuantity: Int?): ArrayList<OrderDetailsListingItem> {
        // iterate through the current list items and apply changes to the corresponding order object
        listingItems.forEach { orderListingItem ->
            if (orderListingItem.type == OrderDetailsListingItemType.ORDER) {
                orderListingItem as OrderDetailsOrderListingItem
                orderListingItem.items.forEach { orderItemListingItem ->
                    if (orderItemListingItem.type == OrderItemListingItemType.ITEM) {
                        orderItemListingItem as OrderItemItemListingItem
                        // check if this order item is the same with orderDetail
                        if (orderItemListingItem.orderDetail.id == orderDetail.id) {
                            val oldStrategy = orderItemListingItem.orderDetail.replacementStrategy

                            // apply the strategy to be applied to the order item if its the same with the orderDetail item
                            val strategy = ReplacementStrategy(newStrategy, orderItemListingItem.orderDetail.id, oldStrategy?.items, bestMatchItems)
                            // A null missing quantity leaves quantityToReplace at the strategy
                            // default.
                            if (missingQuantity != null) strategy.quantityToReplace = missingQuantity

                            orderItemListingItem.orderDetail.newReplacementStrategy = strategy
                        }
                    }
                }
            }
        }

        return listingItems
    }

    /**
     * Called by the activity when an order detail item strategy is changed on adjustments
     *
     * @param orderDetail - order details object to be populated also with order listing item
     * @param newStrategy - strategy to be applied to the order item related to the params
     * @param bestMatchItems - list containing the best matching item from the params
     * @param missingWeight - weight missing from the item
     *
     * @return list of updated listing items
     */
    fun handleStrategyWeightChange(orderDetail: OrderDetail, newStrategy: String, bestMatchItems: ArrayList<StoreItemsDatum>?, missingWeight: Double?): ArrayList<OrderDetailsListingItem> {
        // iterate through the current list items and apply changes to the corresponding order object
        listingItems.forEach { orderListingItem ->
            if (orderListingItem.type == OrderDetailsListingItemType.ORDER) {
                orderListingItem as OrderDetailsOrderListingItem
                orderListingItem.items.forEach { orderItemListingItem ->
                    if (orderItemListingItem.type == OrderItemListingItemType.ITEM) {
                        orderItemListingItem as OrderItemItemListingItem
                        // check if this order item is the same with orderDetail
                        if (orderItemListingItem.orderDetail.id == orderDetail.id) {
                            val oldStrategy = orderItemListingItem.orderDetail.replacementStrategy

                            // apply the strategy to be applied to the order item if its the same with the orderDetail item
                            val strategy = ReplacementStrategy(newStrategy, orderItemListingItem.orderDetail.id, oldStrategy?.items, bestMatchItems)
                            // A null missing weight leaves weightToReplace at the strategy
                            // default.
                            if (missingWeight != null) strategy.weightToReplace = missingWeight

                            orderItemListingItem.orderDetail.newReplacementStrategy = strategy
                        }
                    }
                }
            }
        }

        return listingItems
    }

    /**
     * Called by activity when replacement changes have been undone by the user
     *
     * @param orderDetail - order details to identify which item in the listing should be undone
     *
     * @return list of updated listing items
     */
    fun handleStrategyUndo(orderDetail: OrderDetail): ArrayList<OrderDetailsListingItem> {
        // iterate through the current list items and apply changes to the corresponding order object
        listingItems.forEach { orderListingItem ->
            if (orderListingItem.type == OrderDetailsListingItemType.ORDER) {
                orderListingItem as OrderDetailsOrderListingItem
                orderListingItem.items.forEach { orderItemListingItem ->
                    if (orderItemListingItem.type == OrderItemListingItemType.ITEM) {
                        orderItemListingItem as OrderItemItemListingItem
                        // check if this order item is the same with orderDetail
                        if (orderItemListingItem.orderDetail.id == orderDetail.id) {
                            // The session entry is removed by detail id, and the pending strategy
                            // is cleared. A later applyStrategyChangeToCache call will not re-add
                            // this item until a new strategy is set.
                            MerchantSessionManager.replacementStrategiesList.remove(orderDetail.id)
                            orderItemListingItem.orderDetail.newReplacementStrategy = null
                        }
                    }
                }
            }
        }

        return listingItems
    }

    /**
     * Iterates through the current listing item and add the current replacement strategies
     * in session cache
     */
    fun applyStrategyChangeToCache() {
        // iterate through the current list items and apply changes to the corresponding order object
        listingItems.forEach { orderListingItem ->
            if (orderListingItem.type == OrderDetailsListingItemType.ORDER) {
                orderListingItem as OrderDetailsOrderListingItem
                orderListingItem.items.forEach { orderItemListingItem ->
                    if (orderItemListingItem.type == OrderItemListingItemType.ITEM) {
                        orderItemListingItem as OrderItemItemListingItem
                        val orderId = orderItemListingItem.orderDetail.id
                        val name = orderItemListingItem.orderDetail.newReplacementStrategy?.type
                        // Only the four local strategy types are written to the session cache. A
                        // row with no pending strategy, or any other type, leaves its existing
                        // cache entry untouched.
                        if (name == ReplacementStrategy.SPECIFIC_LOCAL ||
                            name == ReplacementStrategy.BEST_MATCH_LOCAL ||
                            name == ReplacementStrategy.DONT_REPLACE_LOCAL ||
                            name == ReplacementStrategy.ADJUST_LOCAL
                        ) {
                            // The entry is keyed by order detail id. A later row with the same id
                            // overwrites an earlier one.
                            MerchantSessionManager.replacementStrategiesList[orderId] = orderItemListingItem.orderDetail.newReplacementStrategy!!
                        }
                    }
                }
            }
        }
    }

    /**
     * Called by activity when order item has been chosen for replacement
     *
     * @param replacedItem - Order detail object that will be replaced
     * @param storeItem - new item for replacement
     * @param selectedAddons - addons applicable to replacement
     *
     * @return list of updated list item
     */
    fun handleItemReplaced(replacedItem: OrderDetail, storeItem: StoreItemsDatum, selectedAddons: List<AddonOption>?): ArrayList<OrderDetailsListingItem> {
        // Each order group's items list is rebuilt and reassigned, not edited in place. Anything
        // holding the old items list keeps the pre-replacement rows.
        listingItems.forEach { listingItem ->
            if (listingItem.type == OrderDetailsListingItemType.ORDER) {
                // iterate through the contents of this category listing item
                listingItem as OrderDetailsOrderListingItem
                val newItems = ArrayList<OrderItemListingItem>()
                listingItem.items.forEach { itemsListItem ->
                    // filter out order item from addon
                    if (itemsListItem.type == OrderItemListingItemType.ITEM) {
                        itemsListItem as OrderItemItemListingItem
                        if (itemsListItem.orderDetail.id == replacedItem.id) {
                            // Sum of the unit prices of the selected addons. A selected addon with
                            // a null price throws at the !! below.
                            var customPrice = 0.0
                            // replace current order detail base on item and addons
                            // generate an addon list of current replacement item
                            val replacementItemAddons = ArrayList<OrderAddon>()
                            selectedAddons?.forEach {
                                // Each chosen addon becomes an OrderAddon with quantity 1, tied to
                                // the replaced detail's orderId.
                                replacementItemAddons.add(OrderAddon(replacedItem.orderId, it, it.price, 1))
                                customPrice += it.price!!
                            }
                            itemsListItem.replacementItem = generateReplacementItem(replacedItem, storeItem, replacementItemAddons)
                            // The custom price is (store unit price + addon sum) × store quantity.
                            // For example, unit 6.0 with addons 0.5 and 1.0 and quantity 2 gives
                            // 15.0. A null unit price leaves the custom price null, so
                            // calculateTotal falls back to finalTotal.
                            itemsListItem.customItemPrice = storeItem.unitPrice?.let { unitPrice ->
                                (unitPrice + customPrice) * storeItem.quantity
                            }
                            // The replaced item row stays in place, and the new addon rows are
                            // inserted directly after it.
                            newItems.add(itemsListItem)

                            replacementItemAddons.forEach { addon ->
                                // replace addon order detail to replaced item to make sure the connection is still there once action has been undone
                                replacedItem.id = storeItem.id!!
                                newItems.add(OrderItemAddOnListingItem(addon, replacedItem, null, false, isComboItem = itemsListItem.isComboItem))
                            }
                        } else {
                            newItems.add(itemsListItem)
                        }
                    } else if (itemsListItem.type == OrderItemListingItemType.ADDON) {
                        // check if this addon is not the same with replaced order detail
                        itemsListItem as OrderItemAddOnListingItem
                        // if addon belongs to this current order detail then dont add to list
                        if (itemsListItem.addon.orderDetailId == null || itemsListItem.addon.orderDetailId != replacedItem.id) {
                            newItems.add(itemsListItem)
                        }
                    } else {
                        newItems.add(itemsListItem)
                    }
                }
                listingItem.items = newItems
            }
        }

        return listingItems
    }

    /**
     * Sets the custom item name and price on the listing item of the replaced order item
     *
     * @param replacedItem - OrderDetail object being marked as not found, to be used for searching for listing item
     * @param customItemName - custom item name to set
     * @param customItemPrice - nullable custom item price to set.
     *
     * @return list of modified listing item
     */
    fun handleCustomItemReplaced(replacedItem: OrderDetail, customItemName: String?, customItemPrice: String?): ArrayList<OrderDetailsListingItem> {
        // Only the first item row with this detail's id is changed. When no row matches, nothing
        // is set.
        val itemListing = getOrderListingItem(replacedItem)

        // populate item replacement with custom item info here
        itemListing?.customItemName = customItemName
        itemListing?.customItemPrice = customItemPrice?.toDouble()

        return listingItems
    }

    /**
     * Creates a custom item listing item and adds it to the end of the list
     *
     * @param storeItem - store item object to add
     * @param selectedAddons - list of selected addons to be added under custom item listing item
     *
     * @return list of modified listing items
     */
    fun handleItemAdded(storeItem: StoreItemsDatum, selectedAddons: List<AddonOption>?): ArrayList<OrderDetailsListingItem> {
        // An added item gets an empty category label. Its group is appended only to listingItems,
        // so the next generate call drops it.
        val newCategory = OrderDetailsCategoryListingItem("")
        val newItem = OrderNewItemListingItem(storeItem, selectedAddons, null)
        val listItem = ArrayList<OrderItemListingItem>()
        var addonPrice = 0.0

        listItem.add(newItem)

        // create an addon item listing item for each add on selected by accountant
        selectedAddons?.forEach { replacementAddon ->
            listItem.add(OrderNewAddonListingItem(replacementAddon))
            // A selected addon with a null price throws here.
            addonPrice += replacementAddon.price!!
        }

        // For example, unit price 4.0 with addons totalling 1.0 and quantity 2 gives (4.0 + 1.0) ×
        // 2 = 10.0. A null unit price throws.
        newItem.customItemPrice = (newItem.storeItem.unitPrice!! + addonPrice) * newItem.storeItem.quantity

        // add this new category listing item to the end of category listing
        this.listingItems.add(OrderDetailsOrderListingItem(listItem))

        return listingItems
    }

    /**
     * Called by activity when replacement has been undone
     *
     * @param orderDetail - order detail object which should have its replaced item removed
     *
     * @return list of modified listing item list
     */
    fun handleReplacementUndo(orderDetail: OrderDetail): ArrayList<OrderDetailsListingItem> {
        val listingItem = getOrderListingItem(orderDetail)

        // Only the pending replacement values are cleared. The replacementItem and customItemPrice
        // of the row are left as they are, and no addon row is added or removed, so every item's
        // addon rows stay in the listing.
        listingItem?.orderDetail?.replacementNewWeight = null
        listingItem?.orderDetail?.replacementNewQuantity = null
        listingItem?.orderDetail?.replacementNewPrice = null

        return listingItems
    }

    /**
     * Called by the activity when the changes on an order item have been undone
     *
     * @param orderDetail - Order detail item to find the corresponding list item
     *
     * @return list that has been modified
     */
    fun handleItemUndo(orderDetail: OrderDetail): ArrayList<OrderDetailsListingItem> {
        // The addon rows are gathered before the groups are rebuilt, and the addons of a
        // replacement made with handleItemReplaced are taken before replacementItem is cleared below.
        val listingItem = getOrderListingItem(orderDetail)
        val addonListingItems = getOrderAddonsListingItems(orderDetail)
        val replacementAddons = listingItem?.replacementItem?.addons.orEmpty()

        // reset the addon listing items state
        addonListingItems.forEach { addonListingItem ->
            addonListingItem.newQuantity = null
            // Each addon of this item goes back to found, unmodified and editable, undoing
            // handleItemDeleted and any addon changes.
            addonListingItem.addon.found = true
            addonListingItem.addon.finalQuantity = null
            addonListingItem.addon.replacedAddon = null
            addonListingItem.isModifiable = true
        }

        // reset the order item state
        listingItem?.replacementItem = null
        listingItem?.newQuantity = null
        listingItem?.isDeleted = false
        listingItem?.customItemName = null
        // finalQuantity is cleared before the total below is computed. A total taken from the same
        // detail then falls back to the ordered quantity and counts every addon as found.
        listingItem?.orderDetail?.finalQuantity = null
        // Marks the row so it can tell a user undo apart from a freshly generated state.
        listingItem?.isUndoClicked = true
        listingItem?.orderDetail?.finalAdjustmentValue = null

        // reset the item custom price
        listingItem?.customItemPrice = calculateItemFinalTotal(orderDetail)

        // reset the order addons items with relation between order item
        listingItems.forEach { orderListingItem ->
            if (orderListingItem.type == OrderDetailsListingItemType.ORDER) {
                // iterate through the contents of this category listing item
                orderListingItem as OrderDetailsOrderListingItem
                val newItems = ArrayList<OrderItemListingItem>()
                orderListingItem.items.forEach { itemsListItem ->
                    if (itemsListItem.type == OrderItemListingItemType.ADDON) {
                        itemsListItem as OrderItemAddOnListingItem

                        // Only the addon rows added for the undone replacement are dropped. The
                        // item's own addon rows and every other item's rows stay.
                        if (!replacementAddons.contains(itemsListItem.addon)) {
                            newItems.add(itemsListItem)
                        }
                    } else {
                        newItems.add(itemsListItem)
                    }
                }

                orderListingItem.items = newItems
            }
        }

        return listingItems
    }

    /**
     * Called by the activity when an order item has been marked as not found
     *
     * @param item - Order detail item to find the corresponding list item
     *
     * @return list that has been modified
     */
    fun handleItemDeleted(item: OrderDetail): ArrayList<OrderDetailsListingItem> {
        val listingItem = getOrderListingItem(item)

        // A deleted item stays visible. calculateTotal counts it as 0 only when it has no custom
        // price and no merchant discount.
        listingItem?.isDeleted = true

        val addonListingItems = getOrderAddonsListingItems(item)

        addonListingItems.forEach { addonListingItem ->
            addonListingItem.addon.found = false
            // Addons of a not found item are marked not found and locked against edits.
            // handleItemUndo is what unlocks them.
            addonListingItem.isModifiable = false
        }

        return listingItems
    }

    /**
     * If undo was not clicked and order item has been changed, its weight will be set here
     *
     * @param item - order item details, used to locate the listing item
     * @param weight - new weight of order item
     * @param finalTotal - new item price based on weight
     *
     * @return list of updated list items
     */
    fun handleReplacementWeightChange(item: OrderDetail, weight: Double, finalTotal: Double): List<OrderDetailsListingItem> {
        val orderListingItem = getOrderListingItem(item)

        // The weight is stored as text on the detail. The row's custom price becomes the caller's
        // total, which is not recomputed here.
        orderListingItem?.orderDetail?.replacementNewWeight = weight.toString()
        orderListingItem?.customItemPrice = finalTotal

        return listingItems
    }

    /**
     * Called by activity if order item quantity has been changed and undo has not been clicked already
     *
     * @param item - order item to find in the listing items
     * @param newQuantity - Quantity to set to the order item
     *
     * @return the list that was modified
     */
    fun handleItemQuantityChanged(
        item: OrderDetail,
        newQuantity: Int
    ): ArrayList<OrderDetailsListingItem> {
        val orderListingItem = getOrderListingItem(item)

        // quantity the existing custom price was based on
        val previousQuantity = orderListingItem?.orderDetail?.finalQuantity ?: item.quantity

        // set the new quantity
        orderListingItem?.newQuantity = newQuantity

        // The new quantity is written both to the row and to the detail. calculateItemFinalTotal
        // later prefers finalQuantity over the ordered quantity.
        orderListingItem?.orderDetail?.finalQuantity = newQuantity

        // recalculate the item price. If custom price is already filled up, then rescale that to the new quantity
        when {
            // This branch applies when a custom price exists and the detail has at least one addon
            // category. It rescales that existing custom price from the previous quantity to the new one.
            orderListingItem?.customItemPrice != null && orderListingItem.orderDetail.orderAddonsCategories?.isEmpty() == false -> {
                // it has addons. base multiplier from custom item total
                orderListingItem.customItemPrice = orderListingItem.customItemPrice!! / previousQuantity * newQuantity
            }
            else -> {
                // calculate the quantity and item price
                orderListingItem?.customItemPrice = orderListingItem?.orderDetail?.itemPrice?.let { itemPrice ->
                    (itemPrice.toDouble() + calculateItemAddonsPrice(item)) * newQuantity
                }
            }
        }

        return listingItems
    }

    /**
     * Called if order detail has its details replaced by accounting
     *
     * @param item - order details containing original item details
     * @param quantity - new quantity to be set to item
     * @param finalTotal - new price of item based on new quantity
     *
     * @return new list of updated listing items
     */
    fun handleReplacementQuantityChange(item: OrderDetail, quantity: Double, finalTotal: Double): List<OrderDetailsListingItem> {
        val orderListingItem = getOrderListingItem(item)

        // The quantity is stored as Double text, for example "2.0" rather than "2".
        orderListingItem?.orderDetail?.replacementNewQuantity = quantity.toString()
        orderListingItem?.customItemPrice = finalTotal

        return listingItems
    }

    /**
     * If order item has been found then its has been adjusted and its
     * related "weight" must be set here
     *
     * @param item - order item details, used to locate the listing item
     * @param weight - user provided weight of item
     * @param finalTotal - modified item price based on the weight
     *
     * @return list of updated list item
     */
    fun handleItemWeightChanged(item: OrderDetail, weight: Double, finalTotal: Double): List<OrderDetailsListingItem> {
        val orderListingItem = getOrderListingItem(item)

        // The adjustment weight is stored as text on the detail, and the caller's total becomes
        // the row price.
        orderListingItem?.orderDetail?.finalAdjustmentValue = weight.toString()
        orderListingItem?.customItemPrice = finalTotal

        return listingItems
    }

    /**
     * Creates and generates a replacement item based on params
     *
     * @return replacement item based on params
     */
    private fun generateReplacementItem(oldItem: OrderDetail, newItem: StoreItemsDatum, addons: List<OrderAddon>): Replacement {
        // Both item id slots take the new item's itemId, which must be non-null. A null unit price
        // is recorded as 0.0.
        return Replacement(
            newItem.itemId!!, // get the item id of new item
            oldItem.id, // get the detail id of old item
            newItem.itemId!!, // get the item id of new item. This variable is not to be used as the new item id since this endpoint is patch method
            newItem.item.title, // get the title of the new item
            newItem.quantity, // get the quantity of the new item
            newItem.unitPrice ?: 0.0, // get the item price of the new item
            newItem.item, // get the related new item
            addons) // get the generated addons related to this new item
    }

    /**
     * Called by activitiy when order item details has a new additional info charge set
     *
     * @param orderDetail - detail object which will be used for finding the corresponding list item
     * @param charge - the new charge that will be set to this item
     *
     * @return list that has been modified
     */
    fun handleAdditionalInfoChargeChanged(orderDetail: OrderDetail, charge: Float): ArrayList<OrderDetailsListingItem> {
        // Rows are matched with equals() on the detail, not by id. Every additional info row whose
        // detail is equal gets the charge.
        listingItems.forEach { orderListingItem ->
            if (orderListingItem.type == OrderDetailsListingItemType.ORDER) {
                // iterate through the contents of this category listing item
                orderListingItem as OrderDetailsOrderListingItem
                orderListingItem.items.forEach { itemsListItem ->
                    if (itemsListItem.type == OrderItemListingItemType.ADDITIONAL_INFO) {
                        // check if current additional info listing item has a current additional info
                        itemsListItem as OrderItemAdditionalInfoListingItem

                        // check if item listing is the same with the parameter item detail
                        if (itemsListItem.orderDetail == orderDetail) {
                            // The charge is set on both the row, which calculateTotal reads, and
                            // the detail.
                            itemsListItem.additionalCharge = charge
                            itemsListItem.orderDetail.additionalCharge = charge
                        }
                    }
                }
            }
        }

        return listingItems
    }

    /**
     * Called by the activity when undo has been pressed by user on additional item charge
     *
     * @param orderDetail - order item which will be identifier of the additional item charge to be undone
     */
    fun handleAdditionalInfoUndoClicked(orderDetail: OrderDetail): ArrayList<OrderDetailsListingItem> {
        listingItems.forEach { orderListingItem ->
            if (orderListingItem.type == OrderDetailsListingItemType.ORDER) {
                // iterate through the contents of this category listing item
                orderListingItem as OrderDetailsOrderListingItem
                orderListingItem.items.forEach { itemsListItem ->
                    if (itemsListItem.type == OrderItemListingItemType.ADDITIONAL_INFO) {
                        // check if current additional info listing item has a current additional info
                        itemsListItem as OrderItemAdditionalInfoListingItem

                        // check if item listing is the same with the parameter item detail
                        if (itemsListItem.orderDetail == orderDetail) {
                            // Null here means calculateTotal adds no charge for this row.
                            itemsListItem.additionalCharge = null
                            itemsListItem.orderDetail.additionalCharge = null
                        }
                    }
                }
            }
        }

        return listingItems
    }

    /**
     * Called by the activity when an order addon has been marked not found on adapter
     *
     * @param orderDetail - order details related to the addon that will be marked as not found
     * @param deletedOrderAddon - order addon to be marked as not found
     */
    fun handleAddonDeleted(orderDetail: OrderDetail, deletedOrderAddon: OrderAddon): ArrayList<OrderDetailsListingItem> {
        // Throws when no item row exists for this detail id.
        val currentOrderItem = getOrderListingItem(orderDetail)!!
        val currentAddOn = getAddOn(currentOrderItem, orderDetail, deletedOrderAddon)

        // set the addon to not found
        currentOrderItem.orderDetail.orderAddonsCategories?.forEach { categories ->
            categories.orderAddons.forEach { addon ->
                if (addon.id == currentAddOn?.id) {
                    // Addons on the listed detail's model are matched by id and marked not found.
                    // Since found != false is what counts an addon, it drops out of the total.
                    addon.found = false
                }
            }
        }

        // update the old addon total of order item
        currentOrderItem.customItemPrice = calculateItemFinalTotal(orderDetail)

        // change the order addon listing item addon to deleted mode
        val orderListingItem = getOrderAddonListingItem(orderDetail, deletedOrderAddon)
        // The addon row is looked up by detail id and addon id, and its found flag is also set to
        // false.
        orderListingItem?.addon?.found = false

        return listingItems
    }

    /**
     * Called by activity when order addon has been replaced by another
     *
     * @param orderDetail - order detail object chosen by the accountant
     * @param addonForReplacement - order addon to be replaced, this is a model for searching actual model
     * @param selectedAddon - selected addon from order detail add on list
     *
     * @return list of updated list items
     */
    fun handleAddonReplaced(orderDetail: OrderDetail, addonForReplacement: OrderAddon, selectedAddon: AddonOption): ArrayList<OrderDetailsListingItem> {
        val orderListingItem = getOrderListingItem(orderDetail)

        // iterate through the addon categories, get the corresponding addon model with addonForReplacement and apply replacement
        orderDetail.orderAddonsCategories.forEach { orderAddonsCategories ->
            orderAddonsCategories.orderAddons.forEach { orderAddon ->
                // find the orderAddon in this category that is the same as addonForReplacement
                if (orderAddon.addonOptionId == addonForReplacement.addonOptionId) {
                    // Matching is by addonOptionId, so every addon of this detail sharing that
                    // option gets the replacement. The row lookup below matches by addon id
                    // instead.
                    orderAddon.replacedAddon = OrderAddon(orderDetail.id, selectedAddon, selectedAddon.price, selectedAddon.quantity)
                }
            }
        }

        // set state of order addon listing items here
        val orderAddonListingItem = getOrderAddonListingItem(orderDetail, addonForReplacement)
        // A separate OrderAddon instance is built for the row, so later changes to one replacement
        // do not reach the other.
        orderAddonListingItem?.addon?.replacedAddon = OrderAddon(orderDetail.id, selectedAddon, selectedAddon.price, selectedAddon.quantity)

        // return new order price
        val newOrderDetailsPrice =  calculateItemFinalTotal(orderDetail)
        // Once an addon is replaced, it counts as replacement total × replacement quantity. A
        // replacement with a null quantity throws there.
        orderListingItem?.customItemPrice = newOrderDetailsPrice

        return listingItems
    }

    /**
     * Called by the activity when undo button has been clicked by user on an order addon listing item
     *
     * @param orderDetail - order detail object chosen by the accountant
     * @param addonForReplacement - order addon to be replaced, this is a model for searching actual model
     *
     * @return list of updated listing items
     */
    fun handleAddonUndo(orderDetail: OrderDetail, addonForReplacement: OrderAddon): ArrayList<OrderDetailsListingItem> {
        // Throws when no item row exists for this detail id.
        val orderListingItem = getOrderListingItem(orderDetail)!!
        val currentAddOn = getAddOn(orderListingItem, orderDetail, addonForReplacement)

        // The addon on the listed detail is reset. getAddOn returns null when the addon's
        // orderDetailId is null or differs, and then only the row below is reset.
        currentAddOn?.replacedAddon = null
        currentAddOn?.finalQuantity = null
        currentAddOn?.found = true

        // set the addon related to order listing item
        val orderAddonListingItem = getOrderAddonListingItem(orderDetail, addonForReplacement)
        orderAddonListingItem?.addon?.replacedAddon = null
        orderAddonListingItem?.newQuantity = null
        orderAddonListingItem?.addon?.found = true

        // update the old addon total of order item
        orderListingItem.customItemPrice = calculateItemFinalTotal(orderDetail)

        return listingItems
    }

    /**
     * Called by activity when quantity of an order addon has been replaced
     *
     * @param orderDetail - order detail chosen for replacement
     * @param passedOrderAddon - chosen order addon for adjustment
     * @param newQuantity - new quantity to set to order addon
     *
     * @return list that has been modified
     */
    fun handleAddonQuantityChanged(
        orderDetail: OrderDetail,
        passedOrderAddon: OrderAddon,
        newQuantity: Int
    ): ArrayList<OrderDetailsListingItem> {
        // Throws when no item row exists for this detail id.
        val orderListingItem = getOrderListingItem(orderDetail)!!
        val currentAddOn = getAddOn(orderListingItem, orderDetail, passedOrderAddon)

        // The quantity is written to the detail's addon and to the row's addon, which may be
        // separate objects. Setting both keeps the total and the row display consistent.
        currentAddOn?.finalQuantity = newQuantity

        // set the addon related to order listing item
        val orderAddonListingItem = getOrderAddonListingItem(orderDetail, passedOrderAddon)
        orderAddonListingItem?.addon?.finalQuantity = newQuantity
        orderAddonListingItem?.newQuantity = newQuantity

        // update the old addon total of order item
        orderListingItem.customItemPrice = calculateItemFinalTotal(orderDetail)

        return listingItems
    }

    /**
     * Attempt to get the related addon based on params
     *
     * @param orderItemItemListingItem - order item listing item which contains the list of order addon
     * @param orderDetail - order detail object which can be used to verify connection with addon being searched
     * @param orderAddon - order addon from data model which is used to search current in order detail addon on
     *
     * @return the addon being searched from the given order detail item
     */
    private fun getAddOn(
        orderItemItemListingItem: OrderItemItemListingItem,
        orderDetail: OrderDetail,
        orderAddon: OrderAddon?
    ): OrderAddon? {
        // Returns null when the row belongs to another detail or the detail has no addon
        // categories.
        if (orderItemItemListingItem.orderDetail.id == orderDetail.id
            && orderItemItemListingItem.orderDetail.orderAddonsCategories != null
        ) {
            orderItemItemListingItem.orderDetail.orderAddonsCategories.forEach { orderAddonsCategories ->
                orderAddonsCategories.orderAddons.forEach { addon ->
                    if (addon.orderDetailId != null && addon.orderDetailId == orderDetail.id && addon.id == orderAddon?.id) {
                        // The first addon whose orderDetailId equals the detail id and whose id
                        // matches is returned. A null orderAddon matches nothing unless an addon
                        // also has a null id.
                        return addon
                    }
                }
            }
        }

        return null
    }

    /**
     * Attempts to locate the order item that is generated given the orderDetail parameter
     *
     * @param orderDetail - the order detail item to be used as filter
     *
     * @return found order item listing item contained in listing item list
     */
    private fun getOrderListingItem(orderDetail: OrderDetail): OrderItemItemListingItem? {
        // iterate through the current list items and apply changes to the corresponding order object
        listingItems.forEach { orderListingItem ->
            if (orderListingItem.type == OrderDetailsListingItemType.ORDER) {
                orderListingItem as OrderDetailsOrderListingItem
                orderListingItem.items.forEach { orderItemListingItem ->
                    if (orderItemListingItem.type == OrderItemListingItemType.ITEM) {
                        orderItemListingItem as OrderItemItemListingItem
                        // check if this order item is the same with orderDetail
                        if (orderItemListingItem.orderDetail.id == orderDetail.id) {
                            // Only the first matching row is returned, searched in list order
                            // across all groups.
                            return orderItemListingItem
                        }
                    }
                }
            }
        }

        return null
    }

    /**
     * Attempts to return the order addons list associated to order item
     *
     * @param orderDetail - order detail to be used as a filter for the addons
     *
     * @return list containing all order addons generated from the provided order item
     */
    private fun getOrderAddonsListingItems(orderDetail: OrderDetail): ArrayList<OrderItemAddOnListingItem> {
        val list = ArrayList<OrderItemAddOnListingItem>()
        listingItems.forEach { orderListingItem ->
            if (orderListingItem.type == OrderDetailsListingItemType.ORDER) {
                orderListingItem as OrderDetailsOrderListingItem
                 orderListingItem.items.forEach { orderItemListingItem ->
                    if (orderItemListingItem.type == OrderItemListingItemType.ADDON) {
                        orderItemListingItem as OrderItemAddOnListingItem
                        // The match uses the row's own orderDetails reference, not the addon's
                        // orderDetailId. Addon rows created for a replacement are found through
                        // the detail they were built with.
                        if (orderItemListingItem.orderDetails.id == orderDetail.id) {
                            list.add(orderItemListingItem)
                        }
                    }
                 }
            }
        }

        return list
    }

    /**
     * Attempts to return the addon listing item related to the provided order item and addon
     *
     * @param orderDetail - order item detail containing the addon which will be used as filter
     * @param orderAddon - order addon item to be located also used as filter
     *
     * @return the order addon listing item
     */
    private fun getOrderAddonListingItem(orderDetail: OrderDetail, orderAddon: OrderAddon): OrderItemAddOnListingItem? {
        listingItems.forEach { orderListingItem ->
            if (orderListingItem.type == OrderDetailsListingItemType.ORDER) {
                orderListingItem as OrderDetailsOrderListingItem
                orderListingItem.items.forEach { orderItemListingItem ->
                    if (orderItemListingItem.type == OrderItemListingItemType.ADDON) {
                        orderItemListingItem as OrderItemAddOnListingItem
                        // we check only the id of addon and order detail since we are marking this as not found
                        if (orderItemListingItem.orderDetails.id == orderDetail.id
                            && orderItemListingItem.addon.id == orderAddon.id) {
                            return orderItemListingItem
                        }
                    }
                }
            }
        }

        return null
    }

    /**
     * Returns the list of order items in listing items
     *
     * @return list of order items
     */
    fun getOrdersListingItems(): ArrayList<OrderItemListingItem> {
        val list = ArrayList<OrderItemListingItem>()
        listingItems.forEach { orderListingItem ->
            if (orderListingItem.type == OrderDetailsListingItemType.ORDER) {
                orderListingItem as OrderDetailsOrderListingItem
                // Returns the rows of every order group, flattened in display order. Category and
                // section header rows are not included.
                list.addAll(orderListingItem.items)
            }
        }

        return list
    }

    /**
     * Attempts to calculate order item total price based on the order item details
     *
     * @param orderDetail - order item which will be the basis in the total
     *
     * @return the calculated price of order item. it already includes the price of addons and quantity factored in
     */
    private fun calculateItemFinalTotal(orderDetail: OrderDetail): Double {
        // The total is (addon total + item price) × (final quantity, or the ordered quantity when
        // that is null). For example, item 5.0, addons 1.5 and quantity 2 with no final quantity
        // gives 13.0. The item price passes through Float first, so a value like 0.1 carries a
        // small rounding error into the Double result. A null itemPrice throws.
        return (calculateItemAddonsPrice(orderDetail) + orderDetail.itemPrice!!.toFloat()) * (orderDetail.finalQuantity ?: orderDetail.quantity)
    }

    /**
     * Attempts to calculate the price of order item addon(s)
     *
     * @param orderDetail - order item which will be the basis of the computation
     *
     * @return the calculated price of the order item addons
     */
    private fun calculateItemAddonsPrice(orderDetail: OrderDetail): Double {
        var addOnPrice = 0.0
        // Throws when the detail's orderAddonsCategories is null. Null addon lists inside a
        // category add nothing.
        orderDetail.orderAddonsCategories!!.forEach { orderAddonsCategories ->
            orderAddonsCategories.orderAddons?.forEach { orderAddon ->
                if (orderAddon.found != false) {
                    if (orderAddon.replacedAddon != null) {
                        // Throws when the replacement's quantity is null.
                        addOnPrice += orderAddon.replacedAddon!!.total * orderAddon.replacedAddon!!.quantity!!
                    } else {
                        // The adjusted quantity wins over the ordered one. For example, price 2.0
                        // with quantity 3 and final quantity 1 adds 2.0. A priced addon with both
                        // quantities null throws.
                        val orderAddonQuantity = orderAddon.finalQuantity ?: orderAddon.quantity
                        // addons without a price add nothing
                        val currentAddOnPrice = orderAddon.addonOption?.price?.let { price ->
                            price * orderAddonQuantity!!
                        } ?: 0.0
                        addOnPrice += currentAddOnPrice
                    }
                }
            }
        }

        return addOnPrice
    }

    /**
     * Calculates all item totals and sums them to get final order total price
     *
     * @return modified total price based on accountant's input
     */
    fun calculateTotal(): Double {
        var total = 0.0

        // iterate through order item listing items and get its custom price value if applicable
        val orderItems = getOrdersListingItems()
        // Addon, addon category and new addon rows add nothing here. Their prices are counted
        // through the custom price of their item or new item row.
        orderItems.forEach { item ->
            when (item.type) {
                OrderItemListingItemType.ITEM -> {
                    item as OrderItemItemListingItem

                    // A non-zero merchant discount wins. The row adds finalTotal − discount, and
                    // its custom price and deleted flag are ignored. A null finalTotal throws.
                    if (item.orderDetail.merchantDiscount != 0.0) {
                        total += item.orderDetail.finalTotal!! - item.orderDetail.merchantDiscount
                    } else {
                        total += if (item.customItemPrice != null) {
                            item.customItemPrice!!
                        } else {
                            // Without a custom price, a deleted row adds 0, and a null finalTotal
                            // also adds 0.
                            if (item.isDeleted) 0.0 else item.orderDetail.finalTotal ?: 0.0
                        }
                    }
                }
                OrderItemListingItemType.NEW_ITEM -> {
                    item as OrderNewItemListingItem

                    var addonsPrice = 0.0
                    item.selectedAddons?.forEach { addon ->
                        addonsPrice += addon.price!!
                    }

                    // For example, unit price 4.0 and quantity 2 with addons totalling 1.0 adds
                    // 10.0. A null unit price or a null addon price throws.
                    total += (item.storeItem.unitPrice!! + addonsPrice) * item.storeItem.quantity
                }
                OrderItemListingItemType.ADDITIONAL_INFO -> {
                    item as OrderItemAdditionalInfoListingItem
                    // The Float charge is widened to Double when added. A null charge, set by
                    // handleAdditionalInfoUndoClicked, adds nothing.
                    if (item.additionalCharge != null) {
                        total += item.additionalCharge!!
                    }
                }
                else -> {}
            }
        }

        return total
    }
}
