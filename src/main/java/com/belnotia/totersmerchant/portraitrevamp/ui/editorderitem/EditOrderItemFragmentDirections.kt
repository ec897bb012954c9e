/*
 * Builds the navigation actions that lead out of the edit-order-item destination. Each action is a
 * small data class that pairs an action id with the one Int argument that target expects. Only the
 * companion factories are public, and they return the plain NavDirections type, so callers hand
 * the result to navigation without seeing the concrete class. Four actions pass orderDetailId. The
 * replacement-menu action passes storeId instead.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belnotia.totersmerchant.R

/**
 * The private constructor means the class is only used through its companion.
 */
class EditOrderItemFragmentDirections private constructor() {
    /**
     * As data classes, two actions with the same argument are equal and hash alike.
     */
    private data class ActionFragmentEditOrderItemToFragmentExtraChargeAmount(
        val orderDetailId: Int
    ) : NavDirections {
        override val actionId = R.id.action_fragment_edit_order_item_to_fragment_extra_charge_amount

        /**
         * The getter builds a new Bundle on every access, so changing one returned bundle never
         * affects a later read.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("orderDetailId", this@ActionFragmentEditOrderItemToFragmentExtraChargeAmount.orderDetailId)
            }
    }

    private data class ActionFragmentEditOrderItemToFragmentEditQuantity(
        val orderDetailId: Int
    ) : NavDirections {
        override val actionId = R.id.action_fragment_edit_order_item_to_fragment_edit_quantity

        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("orderDetailId", this@ActionFragmentEditOrderItemToFragmentEditQuantity.orderDetailId)
            }
    }

    private data class ActionFragmentEditOrderItemToRemoveOrderItemNavGraph(
        val orderDetailId: Int
    ) : NavDirections {
        /**
         * This id targets a nested graph rather than a single fragment, and it still sends
         * orderDetailId as its only argument.
         */
        override val actionId = R.id.action_fragment_edit_order_item_to_remove_order_item_nav_graph

        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("orderDetailId", this@ActionFragmentEditOrderItemToRemoveOrderItemNavGraph.orderDetailId)
            }
    }

    private data class ActionFragmentEditOrderItemToFragmentModifyAddons(
        val orderDetailId: Int
    ) : NavDirections {
        override val actionId = R.id.action_fragment_edit_order_item_to_fragment_modify_addons

        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("orderDetailId", this@ActionFragmentEditOrderItemToFragmentModifyAddons.orderDetailId)
            }
    }

    /**
     * Unlike the other actions, this one sends a storeId and no orderDetailId, so the receiving
     * side must read the "storeId" key.
     */
    private data class ActionFragmentEditOrderItemToFragmentChooseReplacementMenu(
        val storeId: Int
    ) : NavDirections {
        override val actionId = R.id.action_fragment_edit_order_item_to_fragment_choose_replacement_menu

        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("storeId", this@ActionFragmentEditOrderItemToFragmentChooseReplacementMenu.storeId)
            }
    }

    /**
     * Each factory wraps its argument unchanged. For example,
     * actionFragmentEditOrderItemToFragmentEditQuantity(42) yields an action whose arguments hold
     * orderDetailId = 42.
     */
    companion object {
        fun actionFragmentEditOrderItemToFragmentExtraChargeAmount(orderDetailId: Int): NavDirections =
            ActionFragmentEditOrderItemToFragmentExtraChargeAmount(orderDetailId)

        fun actionFragmentEditOrderItemToFragmentEditQuantity(orderDetailId: Int): NavDirections =
            ActionFragmentEditOrderItemToFragmentEditQuantity(orderDetailId)

        fun actionFragmentEditOrderItemToRemoveOrderItemNavGraph(orderDetailId: Int): NavDirections =
            ActionFragmentEditOrderItemToRemoveOrderItemNavGraph(orderDetailId)

        fun actionFragmentEditOrderItemToFragmentModifyAddons(orderDetailId: Int): NavDirections =
            ActionFragmentEditOrderItemToFragmentModifyAddons(orderDetailId)

        fun actionFragmentEditOrderItemToFragmentChooseReplacementMenu(storeId: Int): NavDirections =
            ActionFragmentEditOrderItemToFragmentChooseReplacementMenu(storeId)
    }
}
