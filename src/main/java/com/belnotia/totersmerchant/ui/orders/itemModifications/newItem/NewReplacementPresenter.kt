/*
 * Backs a NewReplacementView: it compresses a picked image, uploads it as base64, and posts a
 * custom replacement item for an order, reporting each outcome to the view. Every subscription is
 * added to disposable. Uploads and item posts use applySchedulers(), while compression sets the IO
 * and main-thread schedulers itself. uploadImage relies on the ImageSource already holding a
 * compressedFile, such as the one returned through onImageCompressed.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.newItem

import com.google.gson.JsonObject
import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter
import com.belnotia.totersmerchant.ui.content.common.ImageSource
import com.belnotia.totersmerchant.utils.FileCompressor
import com.belnotia.totersmerchant.utils.FileUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import timber.log.Timber

class NewReplacementPresenter(view: NewReplacementView, service: Service): BasePresenter<NewReplacementView>(view, service) {

    /**
     * No work is needed when the presenter starts.
     */
    override fun onStart() {

    }

    fun uploadImage(imageSource: ImageSource) {
        val imageString: String = FileUtils.convertFileToBase64(imageSource.compressedFile)
        // Requires compressedFile to be set; an extension such as "JPG" is sent as "jpg".
        val fileExtension: String = imageSource.compressedFile!!.extension.lowercase()

        // On success, the copy gets the URL and clears every flag. On failure, only shouldRetry is
        // set and the other flags stay as they were.
        disposable.add(
            service.uploadImage(imageString, fileExtension, false)
                .compose(applySchedulers())
                .subscribe({ response ->
                    view?.onImageUploaded(imageSource.copy(url = response.data?.imageUrl, shouldRetry = false, isUploading = false, isLoading = false))
                }) { error: Throwable ->
                    view?.onImageUploadFailed(imageSource.copy(shouldRetry = true))
                }
        )
    }

    /**
     * The id is handed back unchanged so the view can match the compressed file to its request. A
     * compression error is only logged, and the view gets no callback.
     */
    fun compressToFileAsFlowable(compressor: FileCompressor, id: String, file: File) {
        disposable.add(compressor.compressToFileAsFlowable(file)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { file: File ->
                    view?.onImageCompressed(id, file)
                }
            ) { throwable: Throwable ->
                Timber.e("Error while compressing image : ${throwable.message}")
            })
    }

    /**
     * The loader shown here is hidden on both the success and the error path below.
     */
    fun submitItem(orderId: Int, unitPrice: Double, itemRef: String, image: String, measurementUnit: String, measurementValue: Double, currencyCode: String, replacedItemID: String, categoryID: String) {
        view?.showLoader()
        val jsonToBeSent = JsonObject()
        // The request is still sent with whatever properties were added if one of these calls
        // throws.
        try {
            jsonToBeSent.addProperty("unit_price", unitPrice)
            jsonToBeSent.addProperty("ref", itemRef)
            jsonToBeSent.addProperty("image", image)
            jsonToBeSent.addProperty("replaced_item_id", replacedItemID)
            jsonToBeSent.addProperty("cat_id", categoryID)
            jsonToBeSent.addProperty("measurement_unit", measurementUnit)
            jsonToBeSent.addProperty("measurement_value", measurementValue)
            jsonToBeSent.addProperty("currency_code", currencyCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        disposable.add(
            service.postCustomItem(orderId, jsonToBeSent)
                .compose(applySchedulers())
                .subscribe({ response ->
                    response?.data?.item?.let { view?.onItemCreated(it) }
                    // This runs even when the response has no item, in which case onItemCreated is
                    // skipped.
                    view?.hideLoader()
                }) { error ->
                    val netError = NetworkError(error)
                    // When no app message can be derived, the view receives an empty string.
                    view?.onItemCreateFails(netError.getAppErrorMessage() ?: "")
                    view?.hideLoader()
                }
        )
    }

}
