/*
 * Callback the presenter uses to hand the options list to the screen for display.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.itemReplacement.comboItemReplacement

import com.belnotia.totersmerchant.data.model.common.Item
import com.belnotia.totersmerchant.ui.base.BaseView

interface ComboItemReplacementView : BaseView {
    fun setUpLayout(replacementOptions: List<Item>)
}
