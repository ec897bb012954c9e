/*
 * Declares the screen callbacks that AddItemPresenter invokes on the main thread: showing and
 * hiding the loader, showing an error, filling the units spinner, reporting image compression and
 * upload results, and navigating with the created item and its store record.
 */
package com.belnotia.totersmerchant.ui.content.addItem

import com.belnotia.totersmerchant.data.model.common.Item
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.ui.base.BaseView
import com.belnotia.totersmerchant.ui.content.common.ImageSource
import java.io.File

interface AddItemView : BaseView {
    fun showError(message: String? = null)
    fun showLoader()
    fun updateMeasurementUnitsSpinner(measurementUnit: List<String>)
    fun hideLoader()
    fun navigateToMainActivity(item: Item, storeItem: StoreItemsDatum)
    fun onImageUploadFailed(imageSource: ImageSource)
    fun onImageUploaded(imageSource: ImageSource)
    fun onImageCompressed(id: String, file: File)
}
