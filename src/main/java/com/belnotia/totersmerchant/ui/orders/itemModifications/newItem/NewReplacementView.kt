/*
 * Callbacks from NewReplacementPresenter: upload results carry an updated ImageSource copy,
 * onImageCompressed returns the caller's id with the file, and showLoader and hideLoader bracket
 * item creation.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.newItem

import com.belnotia.totersmerchant.data.model.common.Item
import com.belnotia.totersmerchant.ui.base.BaseView
import com.belnotia.totersmerchant.ui.content.common.ImageSource

import java.io.File

interface NewReplacementView: BaseView {
    fun onImageUploaded(imageSource: ImageSource)
    fun onImageUploadFailed(imageSource: ImageSource)
    fun onImageCompressed(id: String, file: File)

    fun showLoader()
    fun hideLoader()

    fun onItemCreated(item: Item?)
    fun onItemCreateFails(msg: String)
}
