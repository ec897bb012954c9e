/*
 * Runs the add-item screen: it loads measurement units on start, compresses and uploads photos,
 * then creates the item and assigns it to the current store. Each result goes back through the
 * AddItemView callbacks. Every subscription is added to the inherited `disposable`. The `Item` and
 * `ImageSource` objects passed in are changed in place while the chains run. On submit, the flow
 * is upload images, then create the item, then assign it to the store. The create and assign
 * responses are paired and handed to the view together.
 */
package com.belnotia.totersmerchant.ui.content.addItem

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.belnotia.totersmerchant.data.api.UploadImageResponse
import com.belnotia.totersmerchant.data.model.common.Item
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter
import com.belnotia.totersmerchant.ui.content.common.ImageSource
import com.belnotia.totersmerchant.utils.FileCompressor
import com.belnotia.totersmerchant.utils.FileUtils
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import timber.log.Timber

class AddItemPresenter(view: AddItemView, service: Service) : BasePresenter<AddItemView>(view, service) {

    /**
     * Measurement units are requested every time the presenter starts, so the spinner is filled
     * before the user submits.
     */
    override fun onStart() {
        getMeasurementUnits()
    }

    fun uploadImage(imageSource: ImageSource) {
        // `compressedFile` must already be set by compression, because the `!!` throws otherwise.
        disposable.add(service.uploadImage(FileUtils.convertFileToBase64(imageSource.compressedFile), imageSource.compressedFile!!.extension.lowercase(), false)
            .compose(applySchedulers())
            .subscribe({
                // Clearing `shouldUpload` keeps `uploadAndSubmitItem` from uploading this image
                // again.
                view?.onImageUploaded(imageSource.copy(url = it.data?.imageUrl, shouldUpload = false, isUploading = false, isLoading = false))
            }, {
                // Keeping `shouldUpload` true means the image is retried during submission.
                view?.onImageUploadFailed(imageSource.copy(shouldUpload = true))
            })
        )
    }

    @Throws(IOException::class)
    fun uploadAndSubmitItem(item: Item, images: List<ImageSource>, removeBackground: Boolean, isPriceInLbp: Boolean) {
        Timber.d("uploading and adding item")
        view?.showLoader()
        val storeId = MerchantSessionManager.store?.id
        // Images uploaded earlier through `uploadImage` are skipped here and keep the `url` they
        // already have.
        val imagesToUpload = images.filter { it.shouldUpload }
        val uploadItem = if (imagesToUpload.isNotEmpty()) {
            val imageUploads = imagesToUpload.map { imageSource ->
                service.uploadImage(FileUtils.convertFileToBase64(imageSource.compressedFile), imageSource.compressedFile!!.extension.lowercase(), removeBackground).toObservable()
            }

            // `zip` emits only after every upload succeeds, and any single failure sends the whole
            // chain to the error branch. For example, with 3 images of which 2 are flagged, there
            // are 2 uploads, and the responses array is index-aligned with `imagesToUpload`.
            Observable.zip(imageUploads) { responses ->
                responses.map { it as UploadImageResponse }.toTypedArray()
            }.flatMap { responses ->
                // Responses come back in upload order, so match each one to its source image by id
                responses.forEachIndexed { index, response ->
                    images.find { it.id == imagesToUpload[index].id }?.apply {
                        url = response?.data?.imageUrl
                        shouldUpload = false
                        // The compressed copy is deleted once its URL is stored.
                        compressedFile?.delete()
                    }
                }
                // By this point every image needs a `url`, either set just above or set earlier by
                // `onImageUploaded`.
                item.images = images.map { it.url!! }
                service.createItem(getItemData(item)).toObservable()
            }
        } else {
            item.images = images.map { it.url!! }
            service.createItem(getItemData(item)).toObservable()
        }

        // The new item id is copied into `storeItem`, and `storeId` is read from the session when
        // the method starts. The assign call then starts, and its result is paired with the create
        // response.
        disposable.add(uploadItem.flatMap {
            item.id = it.data.item.id
            item.storeItem!!.itemId = it.data.item.id
            item.storeItem!!.storeId = storeId
            val assignToStoreData = getAssignToStoreData(item.storeItem!!, isPriceInLbp)
            // If the session has no store, `storeId!!` throws inside `flatMap`, and RxJava routes
            // that to the error branch.
            Single.just(it).zipWith(service.assignItemToStore(item.storeItem!!.storeId!!, assignToStoreData), { r1, r2 -> Pair(r1, r2) }).toObservable()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("item added successfully $it")
                view?.hideLoader()
                view?.navigateToMainActivity(item = it.first.data.item, storeItem = it.second.data.storeItem)
            }, {
                Timber.e(it, "Failed to upload images and add item ${it.message}")
                view?.hideLoader()
                view?.showError()
            }),
        )
    }

    /**
     * The spinner is updated only when the response actually holds a units list, and a failed
     * request shows the generic error.
     */
    fun getMeasurementUnits() {
        disposable.add(
            service.fetchMeasurementUnits()
                .compose(applySchedulers())
                .subscribe({
                    if (it != null && it.data != null && it.data?.measurementUnits != null && it.data != null && it.data!!.measurementUnits != null) {
                        view?.updateMeasurementUnitsSpinner(it.data!!.measurementUnits!!)
                    }
                }, {
                    Timber.e("Failed to fetch measurement units: ${it.message}")
                    view?.showError()
                })
        )
    }

    /**
     * This follows the same create-then-assign chain as `uploadAndSubmitItem`, but with no
     * uploads, so `item.images` is sent as it already is.
     */
    fun submitItem(item: Item, removeBackground: Boolean, isPriceInLbp: Boolean) {
        Timber.d("submitting item")
        view?.showLoader()
        val storeId = MerchantSessionManager.store?.id
        disposable.add(
            service.createItem(getItemData(item)).flatMap {
                item.id = it.data.item.id
                item.storeItem!!.itemId = it.data.item.id
                item.storeItem!!.storeId = storeId
                val assignToStoreData = getAssignToStoreData(item.storeItem!!, isPriceInLbp)
                Single.just(it).zipWith(service.assignItemToStore(item.storeItem!!.storeId!!, assignToStoreData), { r1, r2 -> Pair(r1, r2) })
            }.compose(applySchedulers())
                .subscribe({
                    Timber.d("item added successfully $it")
                    view?.hideLoader()
                    view?.navigateToMainActivity(item = it.first.data.item, storeItem = it.second.data.storeItem)
                }, {
                    Timber.e(it, "Failed to add item ${it.message}")
                    view?.hideLoader()
                    view?.showError()
                }),
        )
    }

    private fun getItemData(item: Item): JsonObject {
        with(JsonObject()) {
            val jsonArray = JsonArray()
            // A null `images` list produces an empty `imgs` array.
            item.images?.forEach { jsonArray.add(it) }
            add("imgs", jsonArray)
            addProperty("image", item.image)
            addProperty("ref", item.ref)
            // `ref_ar` and `ref_krs` are left out when null, whereas a null `image` or `ref` is
            // written through `addProperty` as JSON null.
            item.refAr?.let { addProperty("ref_ar", it) }
            item.refKrs?.let { addProperty("ref_krs", it) }
            // Barcodes are comma-joined, so `["123","456"]` becomes `"123,456"`, and a null list
            // becomes an empty string.
            addProperty("barcode", item.barcodes?.joinToString(",") ?: "")
            addProperty("measurement_unit", item.measurementUnit)
            addProperty("measurement_value", item.measurementValue)
            addProperty("units_in_pack", item.unitsInPack)
            return this
        }
    }

    private fun getAssignToStoreData(storeItem: StoreItemsDatum, isPriceInLbp: Boolean = false): JsonObject {
        with(JsonObject()) {
            addProperty("cat_id", storeItem.catId)
            // The price is sent as a string built with `toString()`.
            addProperty("unit_price", storeItem.unitPrice.toString())
            addProperty("is_available", storeItem.isAvailable)
            addProperty("item_id", storeItem.itemId)
            addProperty("merchant_item_id", "")
            // `currency_code` is sent only for LBP prices and is otherwise omitted.
            if (isPriceInLbp)
                addProperty("currency_code", "LBP")
            return this
        }
    }

    /**
     * Compression runs on the io thread, and the file is delivered on the main thread keyed by
     * `id` so the view can match it to its image. Errors are only logged and the view is not
     * notified.
     */
    fun compressToFileAsFlowable(compressor: FileCompressor, id: String, file: File) {
        disposable.add(
            compressor.compressToFileAsFlowable(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.onImageCompressed(id = id, file = it)
                }, {
                    Timber.e("Error while compressing image : ${it.message}")
                })
        )
    }
}
