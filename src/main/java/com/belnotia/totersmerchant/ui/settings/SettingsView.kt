/*
 * Callbacks SettingsPresenter uses to toggle the printer loader and open the printer dialog.
 */
package com.belnotia.totersmerchant.ui.settings

import com.belnotia.totersmerchant.data.model.printer.Printer
import com.belnotia.totersmerchant.ui.base.BaseView

interface SettingsView : BaseView {

    fun openPrinterSelectionDialog(printersList: List<Printer>)
    fun showLoader()

    fun hideLoader()

}
