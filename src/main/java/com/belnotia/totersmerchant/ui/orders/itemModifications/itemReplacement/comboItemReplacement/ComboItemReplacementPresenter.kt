/*
 * Keeps the combo replacement options and gives them to the view once its layout exists.
 * bindReplacementOptions appends, so each call adds to earlier entries. onViewCreated then passes
 * the whole stored list to setUpLayout.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.itemReplacement.comboItemReplacement

import com.belnotia.totersmerchant.data.model.common.Item
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter

class ComboItemReplacementPresenter(view: ComboItemReplacementView, service: Service) : BasePresenter<ComboItemReplacementView>(view, service) {
    private val replacementOptions: MutableList<Item> = mutableListOf()

    fun bindReplacementOptions(replacementOptions: List<Item>) {
        this.replacementOptions.addAll(replacementOptions)
    }

    fun onViewCreated() {
        view?.setUpLayout(replacementOptions)
    }

    override fun onStart() { }
}
