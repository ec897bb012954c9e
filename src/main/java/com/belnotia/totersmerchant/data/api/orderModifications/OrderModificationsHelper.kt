/*
 * Turns the merchant's edited order-items list into Gson JSON request bodies. generateApiResponse
 * walks each listing row; for an existing order detail it picks one branch by the first matching
 * kind of change (replacement quantity, replacement weight, deletion, replacement item, new
 * quantity, custom item, additional charge, changed adjustment, or none), and for a NEW_ITEM row
 * it describes an added store item, collecting one object per row under "items". addAddons fills
 * the "addons" array of an existing detail from its addon categories.
 * generateReplacementApiResponse separately gathers per-detail replacement strategies under
 * "strategies". Both are stateless companion functions that build fresh JSON on each call.
 */
package com.belnotia.totersmerchant.data.api.orderModifications

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing.OrderItemItemListingItem
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing.OrderItemListingItem
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing.OrderItemListingItemType
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing.OrderNewItemListingItem

class OrderModificationsHelper {

    companion object {

        /**
         * Only the first true condition in the chain is used, so a detail with a replacement
         * quantity is sent as a replacement even if it is also deleted or has a new quantity. Rows
         * whose type is neither ITEM nor NEW_ITEM add nothing.
         */
        fun generateApiResponse(items: ArrayList<OrderItemListingItem>): JsonObject {

            val jsonItems = JsonArray()

            val mainJson = JsonObject()

            items.forEach {
                val jsonItem = JsonObject()

                if (it.type == OrderItemListingItemType.ITEM) {

                    // The as-cast throws ClassCastException if a row reports ITEM but is another
                    // class.
                    it as OrderItemItemListingItem

                    // The quantity is a string, so toIntOrNull turns a non-numeric value into
                    // null, which addProperty stores as JSON null.
                    if (it.orderDetail.replacementNewQuantity != null) {
                        jsonItem.addProperty("order_detail_id", it.orderDetail.id)
                        jsonItem.addProperty("is_replaced", true)
                        jsonItem.addProperty("is_found", false)
                        jsonItem.addProperty("id", it.replacementItem?.item?.id)
                        jsonItem.addProperty(
                            "quantity",
                            it.orderDetail.replacementNewQuantity?.toIntOrNull()
                        )
                    } else if (it.orderDetail.replacementNewWeight != null) {
                        jsonItem.addProperty("order_detail_id", it.orderDetail.id)
                        jsonItem.addProperty("is_replaced", true)
                        jsonItem.addProperty("is_found", false)
                        jsonItem.addProperty("id", it.replacementItem?.item?.id)
                        jsonItem.addProperty("adjustment_value", it.orderDetail.replacementNewWeight)
                        jsonItem.addProperty("quantity", it.orderDetail.finalQuantity)
                    } else if (it.isDeleted) {
                        jsonItem.addProperty("id", it.orderDetail.item.id)
                        jsonItem.addProperty("is_found", false)
                        addAddons(it, jsonItem)
                    } else if (it.replacementItem != null) {
                        jsonItem.addProperty("id", it.replacementItem?.item?.id)
                        jsonItem.addProperty("order_detail_id", it.orderDetail.id)
                        jsonItem.addProperty("is_replaced", true)
                        jsonItem.addProperty("is_found", false)
                        jsonItem.addProperty("quantity", it.replacementItem?.quantity)

                        if (it.replacementItem?.addons != null) {

                            val jsonAddons = JsonArray()

                            it.replacementItem?.addons?.forEach { addon ->
                                val selectedJson = JsonObject()
                                selectedJson.addProperty("addon_option_id", addon.addonOption?.id ?: 0)
                                selectedJson.addProperty("quantity", 1)

                                jsonAddons.add(selectedJson)
                            }

                            jsonItem.add("addons", jsonAddons)
                        }

                    } else if (it.newQuantity != null) {
                        jsonItem.addProperty("id", it.orderDetail.item.id)
                        jsonItem.addProperty("order_detail_id", it.orderDetail.id)
                        jsonItem.addProperty("is_found", true)
                        jsonItem.addProperty("quantity", it.newQuantity)
                        jsonItem.addProperty("final_total", it.customItemPrice)
                        addAddons(it, jsonItem)
                    } else if (it.customItemName != null) {
                        jsonItem.addProperty("id", "")
                        jsonItem.addProperty("item_ref", it.customItemName)
                        jsonItem.addProperty("is_found", false)
                        jsonItem.addProperty("is_replaced", true)
                        jsonItem.addProperty("quantity", 1)
                        jsonItem.addProperty("unit_price", it.customItemPrice)
                        jsonItem.addProperty("order_detail_id", it.orderDetail.id)
                        addAddons(it, jsonItem)
                    } else if (it.orderDetail.additionalCharge != null) {
                        jsonItem.addProperty("additional_charge", it.orderDetail.additionalCharge)
                        jsonItem.addProperty("order_detail_id", it.orderDetail.id)

                        jsonItem.addProperty("id", it.orderDetail.item.id)
                        jsonItem.addProperty("is_found", true)

                        jsonItem.addProperty("quantity", it.orderDetail.quantity)
                        jsonItem.addProperty("final_total", it.orderDetail.total?.toFloat() ?: 0f)

                        addAddons(it, jsonItem)
                    } else if (it.orderDetail.finalAdjustmentValue != null
                        && it.orderDetail.finalAdjustmentValue != it.orderDetail.adjustmentValue
                    ) {
                        jsonItem.addProperty("adjustment_value", it.orderDetail.finalAdjustmentValue)
                        jsonItem.addProperty("order_detail_id", it.orderDetail.id)

                        jsonItem.addProperty("id", it.orderDetail.item.id)
                        jsonItem.addProperty("is_found", true)

                        jsonItem.addProperty("quantity", it.orderDetail.quantity)
                        jsonItem.addProperty("final_total", it.customItemPrice)

                        addAddons(it, jsonItem)
                    } else {

                        jsonItem.addProperty("order_detail_id", it.orderDetail.id)
                        jsonItem.addProperty("id", it.orderDetail.item.id)

                        if (it.isUndoClicked) {
                            jsonItem.addProperty("undo_item_edit", true)
                        }

                        jsonItem.addProperty("is_found", true)
                        jsonItem.addProperty("additional_charge", 0)
                        jsonItem.addProperty("quantity", it.orderDetail.quantity)
                        jsonItem.addProperty("final_total", it.orderDetail.total)
                        addAddons(it, jsonItem)
                    }

                    jsonItems.add(jsonItem)
                } else if (it.type == OrderItemListingItemType.NEW_ITEM) {
                    // Same cast rule as for ITEM: a NEW_ITEM row of another class throws here.
                    it as OrderNewItemListingItem

                    // this is new item -> something we don't have in order detail has
                    jsonItem.addProperty("id", it.storeItem.item.id)
                    jsonItem.addProperty("is_new_item", true)
                    jsonItem.addProperty("is_found", true)
                    jsonItem.addProperty("quantity", it.storeItem.quantity)
                    jsonItem.addProperty("final_total", it.storeItem.unitPrice)

                    // Adjustable items send measurement times quantity, e.g. measurement 0.5 and
                    // quantity 4 give 2.0; if the conversion throws, the empty catch leaves
                    // adjustment_value out and the row is still added.
                    if (it.storeItem.item.checkAdjustable()) {
                        try {
                            jsonItem.addProperty(
                                "adjustment_value",
                                (it.storeItem.item.measurementValue?.toDouble() ?: 0.0) * it.storeItem.quantity
                            )
                        } catch (e: Exception) {
                        }
                    }

                    // New items list each selected addon by its own id with quantity 1; the array
                    // is skipped only when selectedAddons is null.
                    if (it.selectedAddons != null) {
                        val jsonAddons = JsonArray()

                        it.selectedAddons?.forEach { addon ->
                            val selectedJson = JsonObject()
                            selectedJson.addProperty("addon_option_id", addon.id)
                            selectedJson.addProperty("quantity", 1)

                            jsonAddons.add(selectedJson)
                        }

                        jsonItem.add("addons", jsonAddons)
                    }

                    jsonItems.add(jsonItem)
                }
            }

            // Rows go out in the same order as the listing.
            mainJson.add("items", jsonItems)

            return mainJson
        }

        /**
         * Flattens every addon across the detail's categories and checks each in order: a replaced
         * addon sends the replacement's option and quantity plus the original addon id as
         * replaced_addon_id; a changed finalQuantity sends the new quantity; an addon with found
         * false adds an empty object; anything else is resent as is with undo_addon_edit true.
         */
        private fun addAddons(orderItem: OrderItemItemListingItem, jsonItem: JsonObject) {

            val addonsCategories = orderItem.orderDetail.orderAddonsCategories
            val orderAddons = addonsCategories.flatMap { it.orderAddons }

            val selectedAddons = JsonArray()

            orderAddons?.forEach { orderAddon ->
                val selectedJson = JsonObject()
                if (orderAddon.replacedAddon != null) {
                    selectedJson.addProperty(
                        "addon_option_id",
                        orderAddon.replacedAddon?.addonOption?.id ?: 0
                    )
                    selectedJson.addProperty("quantity", orderAddon.replacedAddon?.quantity)
                    selectedJson.addProperty("replaced_addon_id", orderAddon.id)
                } else if (orderAddon.finalQuantity != null && orderAddon.quantity != orderAddon.finalQuantity) {
                    selectedJson.addProperty(
                        "addon_option_id",
                        orderAddon.addonOption?.id ?: 0
                    )
                    selectedJson.addProperty("quantity", orderAddon.finalQuantity)
                } else if (orderAddon.found == false) {
                    // addons that were not found are sent as an empty object
                } else {
                    selectedJson.addProperty("addon_option_id", orderAddon.addonOption?.id)
                    selectedJson.addProperty("quantity", orderAddon.quantity)
                    selectedJson.addProperty("undo_addon_edit", true)
                }

                // Every addon adds one entry, even the empty ones, so the array length equals the
                // number of addons across all categories.
                selectedAddons.add(selectedJson)
            }

            // "addons" is always set, as an empty array when there are no categories.
            jsonItem.add("addons", selectedAddons)
        }

        /*
            Builds the replacement strategies payload for the order items.
         */
        fun generateReplacementApiResponse(items: ArrayList<OrderItemListingItem>): JsonObject {

            val jsonItems = JsonArray()
            val mainJson = JsonObject()

            // Only ITEM rows whose new strategy has a type are sent; every other row is skipped
            // entirely.
            items.forEach {
                val jsonItem = JsonObject()

                if (it.type == OrderItemListingItemType.ITEM) {

                    it as OrderItemItemListingItem

                    val replacementStrategy = it.orderDetail.newReplacementStrategy

                    if (replacementStrategy?.type != null) {
                        // The id comes from the existing replacementStrategy, while type and
                        // item_ids come from newReplacementStrategy.
                        jsonItem.addProperty(
                            "order_detail_id",
                            it.orderDetail.replacementStrategy.orderDetailId
                        )
                        jsonItem.addProperty("type", replacementStrategy?.type)

                        // item_ids is left out when the list is null or empty, rather than sent as
                        // an empty array.
                        replacementStrategy?.itemIds?.let { items ->
                            if (items.isNotEmpty()) {
                                val itemsArray = JsonArray()
                                items.forEach { item ->
                                    itemsArray.add(item)
                                }

                                jsonItem.add("item_ids", itemsArray)
                            }
                        }

                        jsonItems.add(jsonItem)
                    }
                }
            }

            // "strategies" is always present, as an empty array when no row qualifies.
            mainJson.add("strategies", jsonItems)

            return mainJson
        }

    }

}
