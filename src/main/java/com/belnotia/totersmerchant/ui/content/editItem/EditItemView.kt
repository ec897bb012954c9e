/*
 * Contract for the edit-item screen, so other code can fill the measurement-unit spinner, report
 * item updates, compressed images and upload outcomes, and show errors and the loader.
 */
package com.belnotia.totersmerchant.ui.content.editItem

import com.belnotia.totersmerchant.ui.base.BaseView
import com.belnotia.totersmerchant.ui.content.common.ImageSource
import java.io.File

interface EditItemView : BaseView {
    fun updateMeasurementUnitsSpinner(measurementUnitsList: List<String>)
    fun onItemUpdated()
    fun onImageCompressed(id: String, file: File)
    fun onImageUploaded(imageSource: ImageSource)
    fun onImageUploadFailed(imageSource: ImageSource)
    fun showError(message: String? = null)
    fun showLoader()
    fun hideLoader()
}
