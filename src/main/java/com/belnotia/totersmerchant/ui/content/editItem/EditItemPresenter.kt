/*
 * Edits a merchant's store item: it loads measurement units when started, compresses and uploads
 * images, then sends the changes to the backend. The view first compresses each picked image with
 * compressToFileAsFlowable, then calls uploadAndSubmitItem (with images) or submitItem (without).
 * Those entry points compare the edited Item with the `item` field to choose between editing the
 * existing item, creating a new item, or changing only the store-level record. Item JSON comes
 * from getItemData and store JSON from getAssignToStoreData. Every subscription is added to
 * `disposable`, and results return through the view callbacks.
 */
package com.belnotia.totersmerchant.ui.content.editItem

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.belnotia.totersmerchant.data.api.UploadImageResponse
import com.belnotia.totersmerchant.data.api.base.NetworkError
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

class EditItemPresenter(
	view: EditItemView,
	service: Service
) : BasePresenter<EditItemView>(view, service) {

	/**
	 * The item as it was before editing, which the submit paths compare against; reading it before
	 * it is assigned throws UninitializedPropertyAccessException.
	 */
	lateinit var item: Item

	override fun onStart() {
		getMeasurementUnits()
	}

	fun getStoreItem(item: Item) = item.storeItem

	/**
	 * Uploads one image without background removal. On success the view gets a copy carrying the
	 * returned url with both flags cleared; on failure it gets a copy with shouldUpload set to
	 * true, so the image stays queued for the submit upload.
	 */
	fun uploadImage(
		imageSource: ImageSource
	) {
		val base64 = FileUtils.convertFileToBase64(imageSource.compressedFile)
		// compressedFile must be set by now; the `!!` throws before any request is made.
		val file = imageSource.compressedFile!!
		// The lowercased extension is sent as the file type, e.g. "photo.JPG" gives "jpg".
		val name = file.extension.lowercase()
		disposable.add(
			service.uploadImage(
				base64,
				name,
				false
			)
				.compose(applySchedulers())
				.subscribe(
					{
						view?.onImageUploaded(
							imageSource.copy(
								url = it.data?.imageUrl,
								shouldUpload = false,
								isUploading = false
							)
						)
					},
					{ view?.onImageUploadFailed(imageSource.copy(shouldUpload = true)) }
				)
		)
	}

	@Throws(IOException::class)
	fun uploadAndSubmitItem(item: Item, images: List<ImageSource>, removeBackground: Boolean, isPriceInLbp: Boolean) {
		// Only the ref fields decide here: an equal ref, with refAr and refKrs either null or
		// equal, edits the existing item. Example: ref unchanged and refAr null goes to the update
		// path, while a changed ref creates a new item even if nothing else differs.
		if (item.ref == this.item.ref && (item.refAr == null || item.refAr == this.item.refAr) && (item.refKrs == null || item.refKrs == this.item.refKrs)) {
			Timber.d("uploading and updating item")
			uploadAndUpdateItem(item, images, removeBackground, isPriceInLbp)
		} else {
			Timber.d("uploading and adding item")
			uploadAndAddItem(item, images, removeBackground, isPriceInLbp)
		}
	}

	fun submitItem(item: Item, removeBackground: Boolean, isPriceInLbp: Boolean) {
		// Any item-level change (refs, measurement, images, barcodes, units in pack) creates a new
		// item instead of editing the original one, and the new item is then assigned to the
		// store.
		if (isItemLevelFieldChanged(item)) {
			Timber.d("uploading and adding item")
			addItem(item, removeBackground, isPriceInLbp)
		} else if (removeBackground) {
			// With removeBackground, an edit and store assignment are sent instead of the store-only
			// update.
			updateItem(item, removeBackground, isPriceInLbp)
		} else {
			// Only store-level fields changed, so the item record itself is not sent.
			submitStoreItem(item, removeBackground, isPriceInLbp)
		}
	}

	@Throws(IOException::class)
	private fun uploadAndAddItem(item: Item, images: List<ImageSource>, removeBackground: Boolean, isPriceInLbp: Boolean) {
		view?.showLoader()
		// If no store is in the session this is null; the later `storeId!!` then throws inside
		// flatMap, and that error reaches the error consumer.
		val storeId = MerchantSessionManager.getStore()?.id
		// The order of newImages fixes the order of the upload responses, which the zip below
		// relies on to map each response back by index.
		val newImages = images.filter { it.shouldUpload }

		val uploadAndAdd = if (newImages.isNotEmpty()) {
			// zip waits for every upload, so a single failed upload fails the whole chain and no
			// item is created. Its result arrives as an untyped array, hence the cast of each
			// element.
			Observable.zip(
				newImages.map { source ->
					val base64 = FileUtils.convertFileToBase64(source.compressedFile)
					// The base64 conversion inside this map runs on the calling thread while the
					// observables are being built, not on the io scheduler.
					val extension = source.compressedFile!!.extension.lowercase()
					service.uploadImage(
						base64,
						extension,
						removeBackground
					).toObservable()
				}
			) { responses ->
				responses
					.map { it as UploadImageResponse? }
					.toTypedArray()
			}.flatMap { responses ->

				// Store the uploaded url on the matching image and drop its local compressed copy
				responses.forEachIndexed { index, it ->
					images.firstOrNull { image -> image.id == newImages[index].id }?.apply {
						url = it?.data?.imageUrl
						shouldUpload = false
						// After this point shouldUpload is false, so a later submit will not
						// upload this image again.
						compressedFile?.delete()
					}
				}

				// Every image must already have a url; a null url throws here and fails the chain.
				item.images = images.map { it.url!! }
				service.createItem(
					getItemData(item, removeBackground)
				).toObservable()
			}
		} else {
			// Here the `!!` runs outside the Rx chain, so a null url throws straight to the
			// caller, before any request and with the loader still showing.
			item.images = images.map { it.url!! }
			service.createItem(
				getItemData(item, removeBackground)
			).toObservable()
		}

		// Assignment waits for creation because it needs the new item id, which is written into
		// item and its storeItem first.
		disposable.add(
			uploadAndAdd.flatMap { response ->
				item.id = response.data.item.id
				item.storeItem!!.itemId = response.data.item.id
				item.storeItem!!.storeId = storeId
				val assignToStoreData = getAssignToStoreData(item.storeItem!!, isPriceInLbp)

				// Pairs the create response with the assign response so that the success consumer
				// gets both.
				Single.just(response)
					.zipWith(
						service.assignItemToStore(
							item.storeItem!!.storeId!!,
							assignToStoreData
						)
					) { first, second ->
						Pair(first, second)
					}
					.toObservable()
			}
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					{
						Timber.d("item edited successfully $it")
						view?.hideLoader()
						view?.onItemUpdated()
					},
					{
						Timber.e(it, "Failed to upload images and add item ${it.message}")
						view?.hideLoader()
						view?.showError()
					}
				)
		)
	}

	/**
	 * Same create-then-assign chain as uploadAndAddItem, but it sends item.images as they are,
	 * without uploading anything.
	 */
	private fun addItem(item: Item, removeBackground: Boolean, isPriceInLbp: Boolean) {
		view?.showLoader()
		val storeId = MerchantSessionManager.getStore()?.id

		disposable.add(
			service.createItem(
				// The new item carries remove_bg, since the original item is no longer edited.
				getItemData(item, removeBackground)
			).flatMap { response ->
				item.id = response.data.item.id
				item.storeItem!!.itemId = response.data.item.id
				item.storeItem!!.storeId = storeId
				val assignToStoreData = getAssignToStoreData(item.storeItem!!, isPriceInLbp)
				Single.just(response).zipWith(
					service.assignItemToStore(
						item.storeItem!!.storeId!!,
						assignToStoreData
					)
				) { first, second ->
					Pair(first, second)
				}
			}
				.compose(applySchedulers())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					{
						Timber.d("item edited successfully $it")
						view?.hideLoader()
						view?.onItemUpdated()
					},
					{
						Timber.e(it, "Failed to upload images and add item ${it.message}")
						view?.hideLoader()
						view?.showError()
					}
				)
		)
	}

	/**
	 * Unlike the add path, the item already has an id, so the store assignment runs alongside the
	 * uploads and the edit instead of after them.
	 */
	@Throws(IOException::class)
	private fun uploadAndUpdateItem(item: Item, images: List<ImageSource>, removeBackground: Boolean, isPriceInLbp: Boolean) {
		view?.showLoader()
		val newImages = images.filter { it.shouldUpload }
		// A missing store throws here, synchronously, before anything is subscribed.
		val storeId = MerchantSessionManager.getStore()!!.id
		// The assignment body is built now from the current storeItem, so changes made to it
		// during the uploads are not sent.
		val assignToStoreData = getAssignToStoreData(item.storeItem!!, isPriceInLbp)

		val uploads = newImages.map { source ->
			val base64 = FileUtils.convertFileToBase64(source.compressedFile)
			val extension = source.compressedFile!!.extension.lowercase()
			service.uploadImage(
				base64,
				extension,
				removeBackground
			).toObservable()
		}

		val uploadAndEdit = if (newImages.isNotEmpty()) {
			Observable.zip(uploads) { responses ->
				responses
					.map { it as UploadImageResponse? }
					.toTypedArray()
			}
				.flatMap { responses ->

					// Store the uploaded url on the matching image and drop its local compressed copy
					responses.forEachIndexed { index, it ->
						images.firstOrNull { image -> image.id == newImages[index].id }?.apply {
							url = it?.data?.imageUrl
							shouldUpload = false
							compressedFile?.delete()
						}
					}

					item.images = images.map { it.url!! }
					service.editItem(
						item.id,
						getItemData(item, removeBackground)
					).toObservable()
				}
		} else {
			item.images = images.map { it.url!! }
			service.editItem(
				item.id,
				getItemData(item, removeBackground)
			).toObservable()
		}

		// zipWith subscribes to both chains. Success is reported only when both the edit and the
		// assignment succeed, but one may still complete on the server while the other fails.
		disposable.add(
			uploadAndEdit.zipWith(
				service.assignItemToStore(
					storeId,
					assignToStoreData
				).toObservable()
			) { editItemResponse, assignItemToStoreResponse ->
				Pair(editItemResponse, assignItemToStoreResponse)
			}
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					{
						Timber.d("item edited successfully ${it.first} ${it.second?.data?.storeItem}")
						view?.hideLoader()
						view?.onItemUpdated()
					},
					{
						Timber.e(it, "Failed to edit item: ${it.message}")
						view?.hideLoader()
						view?.showError()
					}
				)
		)
	}

	/**
	 * Edits the item and assigns it to the store in parallel, without any image upload.
	 */
	private fun updateItem(item: Item, removeBackground: Boolean, isPriceInLbp: Boolean) {
		view?.showLoader()
		val storeId = MerchantSessionManager.getStore()!!.id
		val assignToStoreData = getAssignToStoreData(item.storeItem!!, isPriceInLbp)
		disposable.add(
			service.editItem(
				item.id,
				getItemData(item, removeBackground)
			).zipWith(
				service.assignItemToStore(
					storeId,
					assignToStoreData
				)
			) { first, second ->
				Pair(
					first,
					second
				)
			}
				.compose(applySchedulers())
				.subscribe(
					{
						Timber.d("item edited successfully ${it.first} ${it.second?.data?.storeItem}")
						view?.hideLoader()
						view?.onItemUpdated()
					},
					{
						Timber.e(it, "Failed to edit item: ${it.message}")
						view?.hideLoader()
						view?.showError()
					}
				)
		)
	}

	/**
	 * Sends only the store-level fields for an item that is already assigned to this store. On
	 * failure it shows the message from NetworkError, while the other paths show a generic error.
	 */
	private fun updateStoreItem(item: Item, removeBackground: Boolean, isPriceInLbp: Boolean) {
		view?.showLoader()
		val storeId = MerchantSessionManager.getStore()!!.id
		val itemId = item.id
		disposable.add(
			service.updateCompleteStoreItem(
				storeId,
				itemId,
				getAssignToStoreData(item.storeItem!!, isPriceInLbp)
			)
				.compose(applySchedulers())
				.subscribe(
					{
						view?.hideLoader()
						view?.onItemUpdated()
					},
					{
						view?.hideLoader()
						val error = NetworkError(it)
						view?.showError(error.appErrorMessage)
					}
				)
		)
	}

	/**
	 * Creates the store record for an item that is not yet assigned to this store, using the item
	 * id already held in storeItem.
	 */
	private fun assignItemToStore(item: Item, removeBackground: Boolean, isPriceInLbp: Boolean) {
		view?.showLoader()
		val storeId = MerchantSessionManager.getStore()!!.id
		val assignToStoreData = getAssignToStoreData(item.storeItem!!, isPriceInLbp)
		disposable.add(
			service.assignItemToStore(
				storeId,
				assignToStoreData
			)
				.compose(applySchedulers())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					{
						Timber.d("item edited successfully $it")
						view?.hideLoader()
						view?.onItemUpdated()
					},
					{
						Timber.e(it, "Failed to upload images and add item ${it.message}")
						view?.hideLoader()
						view?.showError()
					}
				)
		)
	}

	/**
	 * Builds the body for item create and edit. "imgs" holds the url list and "image" the single
	 * image field, and remove_bg is added only when requested.
	 */
	private fun getItemData(item: Item, removeBackground: Boolean = false): JsonObject {
		return JsonObject().also { json ->
			val imagesArray = JsonArray().also { arr ->
				item.images?.forEach { img ->
					arr.add(img)
				}
			}
			json.add("imgs", imagesArray)
			json.addProperty("image", item.image)
			json.addProperty("ref", item.ref)
			// ref_ar and ref_krs are left out when null, not sent as JSON null.
			if (item.refAr != null) {
				json.addProperty("ref_ar", item.refAr)
			}
			if (item.refKrs != null) {
				json.addProperty("ref_krs", item.refKrs)
			}
			// Barcodes are joined with commas, e.g. ["123","456"] gives "123,456"; a null list is
			// sent as an empty string.
			val barcodes = item.barcodes?.joinToString(",") ?: ""
			json.addProperty("barcode", barcodes)
			json.addProperty("measurement_unit", item.measurementUnit)
			json.addProperty("measurement_value", item.measurementValue)
			json.addProperty("units_in_pack", item.unitsInPack)
			if (removeBackground) {
				json.addProperty("remove_bg", 1)
			}
		}
	}

	private fun getStoreItemData(storeItem: StoreItemsDatum, removeBackground: Boolean = false, isPriceInLbp: Boolean = false): JsonObject {
		return JsonObject().also { json ->
			JsonObject().also { storeItemsJson ->
				storeItemsJson.addProperty("cat_id", storeItem.catId)
				storeItemsJson.addProperty("unit_price", storeItem.unitPrice.toString())
				storeItemsJson.addProperty("is_available", storeItem.isAvailable)
				storeItemsJson.addProperty("item_id", storeItem.itemId)
				storeItemsJson.addProperty("merchant_item_id", "")
				if (isPriceInLbp) {
					storeItemsJson.addProperty("currency_code", "LBP")
				}
				if (removeBackground) {
					storeItemsJson.addProperty("remove_bg", 1)
				}
			}
		}
	}

	/**
	 * Builds the store-level body. currency_code is added only for LBP prices; otherwise the body
	 * has no currency key.
	 */
	private fun getAssignToStoreData(storeItem: StoreItemsDatum, isPriceInLbp: Boolean): JsonObject {
		return JsonObject().also { json ->
			json.addProperty("cat_id", storeItem.catId)
			json.addProperty("unit_price", storeItem.unitPrice.toString())
			json.addProperty("is_available", storeItem.isAvailable)
			json.addProperty("item_id", storeItem.itemId)
			json.addProperty("merchant_item_id", "")
			if (isPriceInLbp) {
				json.addProperty("currency_code", "LBP")
			}
		}
	}

	/**
	 * Compresses off the main thread and hands each result to the view with its id, so the view
	 * can match it to its image. Errors are only logged, and the view is not told.
	 */
	fun compressToFileAsFlowable(compressor: FileCompressor, id: String, file: File) {
		disposable.add(compressor.compressToFileAsFlowable(file)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{
					view?.onImageCompressed(id, it)
				},
				{
					Timber.e("Error while compressing image : ${it.message}")
				}))
	}

	private fun getMeasurementUnits() {
		disposable.add(
			service.fetchMeasurementUnits()
				.compose(applySchedulers())
				.subscribe(
					{
						// The spinner is updated only when the unit list is present; a response
						// without a list leaves the spinner as it is, with no error.
						if (it?.data?.measurementUnits != null && it.data?.measurementUnits != null) {
							view?.updateMeasurementUnitsSpinner(it.data!!.measurementUnits!!)
						}
					},
					{
						Timber.e("Failed to fetch measurement units: ${it.message}")
						view?.showError()
					}
				)
		)
	}

	// A value stored as "<units in pack> x <value>" is compared by its part after the "x"
	private fun isMeasurementValueChanged(oldValue: String?, newValue: String?): Boolean {
		// Example: with unitsInPack 6 and a stored "6 x 330ml", the part after "x" is "330ml", so
		// a newValue of "330ml" is treated as unchanged. Any other value falls back to plain
		// equality, where two nulls count as equal.
		return if (oldValue != null && item.unitsInPack != null && oldValue.startsWith("${item.unitsInPack} x ")) {
			newValue != item.measurementValue!!.split("x")[1].trim()
		} else {
			!oldValue.equals(newValue)
		}
	}

	/**
	 * Chooses between updating the existing store record and creating one, based on
	 * isAssignedToStore.
	 */
	private fun submitStoreItem(item: Item, removeBackground: Boolean, isPriceInLbp: Boolean) {
		if (item.isAssignedToStore) {
			Timber.d("Updating item")
			updateStoreItem(item, removeBackground, isPriceInLbp)
		} else {
			Timber.d("uploading and updating item")
			assignItemToStore(item, removeBackground, isPriceInLbp)
		}
	}

	private fun isItemLevelFieldChanged(item: Item): Boolean {
		// `&&` binds tighter than `||`, so each null check guards only its own comparison. For
		// example, the image comparison counts only when item.image is non-null, and it then
		// compares the whole images lists.
		return item.ref != this.item.ref
				|| item.refAr != null && item.refAr != this.item.refAr
				|| item.refKrs != null && item.refKrs != this.item.refKrs
				|| item.measurementUnit != this.item.measurementUnit
				|| isMeasurementValueChanged(this.item.measurementValue, item.measurementValue)
				|| item.image != null && this.item.images != item.images
				|| item.barcodes != this.item.barcodes
				|| item.unitsInPack != this.item.unitsInPack
	}
}
