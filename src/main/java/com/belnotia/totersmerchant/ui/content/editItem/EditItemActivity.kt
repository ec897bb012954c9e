/*
 * Lets a merchant edit an existing item: the item arrives as JSON in the launching intent and
 * fills the form. On submit, the form is rebuilt into a new Item with a store entry, which the
 * presenter sends. Images move through a pipeline shared with the presenter: a new file enters
 * imageAdapter as loading, is compressed, comes back in onImageCompressed, is uploaded, and ends
 * in onImageUploaded or onImageUploadFailed. The submit button is disabled while an upload runs
 * and re-enabled once no entry is uploading. Child screens for languages, categories, barcode
 * scanning and cropping report back through onActivityResult, keyed by the request codes in the
 * companion object.
 */
package com.belnotia.totersmerchant.ui.content.editItem

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.EventBusEvent
import com.belnotia.totersmerchant.data.model.common.Category
import com.belnotia.totersmerchant.data.model.common.Item
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.ActivityContentEditItemBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity
import com.belnotia.totersmerchant.ui.content.addItem.BarcodeItemAdapter
import com.belnotia.totersmerchant.ui.content.common.ImageAdapter
import com.belnotia.totersmerchant.ui.content.common.ImageSource
import com.belnotia.totersmerchant.ui.content.common.camera.CameraActivity
import com.belnotia.totersmerchant.ui.content.common.imageviewer.ImageViewerDialogFragment
import com.belnotia.totersmerchant.ui.content.common.imageviewer.ImageViewerDialogFragmentWithBackground
import com.belnotia.totersmerchant.ui.content.selectItemLanguages.SelectItemLanguagesActivity
import com.belnotia.totersmerchant.ui.content.selectParentCategory.SelectParentCategoryActivity
import com.belnotia.totersmerchant.ui.content.selectSubcategory.SelectSubcategoryActivity
import com.belnotia.totersmerchant.ui.menu.items.editItem.scanContinuously.BarCodeScanActivity
import com.belnotia.totersmerchant.utils.FileCompressor
import com.belnotia.totersmerchant.utils.FileUtils
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.extensions.extractPriceToDoubleOrNull
import com.belnotia.totersmerchant.utils.extensions.sanitize
import com.belnotia.totersmerchant.utils.extensions.sanitizeOrEmpty
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.UUID
import kotlin.math.ceil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Implements EditItemView so that EditItemPresenter can report loading, compression, upload and
 * update results back to this screen.
 */
class EditItemActivity : BaseActivity(), EditItemView {

    /**
     * Inflated first in onCreate; every view reference goes through it.
     */
    lateinit var binding: ActivityContentEditItemBinding

    /**
     * Created in onCreate with this activity as its view; its item is assigned before onStart is
     * called.
     */
    lateinit var presenter: EditItemPresenter

    /**
     * The current category choice. The item is saved under subcategory when it is set, otherwise
     * under parentCategory, and validation requires parentCategory to be non-null.
     */
    private var parentCategory: Category? = null
    private var subcategory: Category? = null

    /**
     * Holds every image shown for the item, both existing urls and new files in progress; its
     * isUploading flags decide when the submit button may be re-enabled.
     */
    private lateinit var imageAdapter: ImageAdapter

    /**
     * Item decoded from ARG_ITEM and read by every setup method; only its id is kept when the
     * edited Item is rebuilt for submission.
     */
    lateinit var item: Item


    /**
     * New scanned or typed barcodes are inserted at index 0; blank entries fail validation and are
     * dropped on submit.
     */
    private lateinit var barcodeItemAdapter: BarcodeItemAdapter
    /**
     * True while the price field holds an LBP amount, so a currency spinner change converts the
     * price only when the unit actually switches.
     */
    private var isLbpRateActive: Boolean = false

    /**
     * Which name fields are shown. They are sent to SelectItemLanguagesActivity and replaced from
     * its result.
     */
    private var isEnglishEnabled: Boolean = false
    private var isArabicEnabled: Boolean = false
    private var isKurdishEnabled: Boolean = false

    private var measurementUnits: String? = null

    /**
     * The order matters here. item must be decoded before the presenter and the setup methods read
     * it. setupUploadImageButton creates imageAdapter, which later callbacks use. The EventBus
     * registration pairs with the unregister in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContentEditItemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //extract data from intents
        val itemJson = intent.getStringExtra(ARG_ITEM)
        itemJson?.let {
            item = Gson().fromJson(it, Item::class.java)
            Timber.d("editing item $item")
        }

        setSupportActionBar(binding.ToolbarContentEditItem.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.edit_item_title)

        // The presenter receives this activity as its view and the service inherited from
        // BaseActivity.
        presenter = EditItemPresenter(this, service)
        presenter.item = item
        presenter.onStart()

        // Each setup call reads item. setupPrice, setupAvailabilitySwitch and setupCategories also
        // read the store entry that the presenter finds for it.
        setupAssignedToStoreChip()
        setupItemNameFields()
        setupBarcodeRecycler()
        setupMeasurementValueAndUnitsInPack()
        setupPrice()
        setupAvailabilitySwitch()
        setupUploadImageButton()
        setupCategories()

        setupSubmitButton()

        EventBus.getDefault().register(this)
    }

    /**
     * Inflates the menu whose nav_add_language entry opens the language picker in
     * onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_edit_item, menu)
        return true
    }

    /**
     * Only the camera request is handled. CAMERA is the first permission in that request, so
     * grantResults[0] checks it; if it is granted, showCamera runs again, and a denial does
     * nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Timber.d("onRequestPermissionsResult, requestCode: $requestCode, permissions: $permissions, grantResults: $grantResults")

        when (requestCode) {
            RC_PERMISSION_CAMERA -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showCamera()
                }
            }
        }
    }

    /**
     * Routes each child screen's result by request code. In every branch, a result with an
     * unexpected result code or with no data is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Timber.d("onActivityResult, requestCode $requestCode, resultCode $resultCode, data: $data")

        when (requestCode) {
            // The gallery image is cropped by UCrop at a 405:300 aspect ratio into a new jpg file;
            // the crop comes back under UCrop.REQUEST_CROP.
            RC_PICK_IMAGE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    //image picked from gallery, crop it into a new file
                    val uri = data.data!!
                    val destinationUri = FileUtils.createFile(this, "jpg").toUri()
                    UCrop.of(uri, destinationUri)
                        .withAspectRatio(405f, 300f)
                        .start(this)
                }
            }
            // In the confirm route, the picked URI is passed as a string to
            // ConfirmCroppedItemActivity, which answers under RC_CONFIRM_CROPPED_IMAGE.
            RC_PICK_CROPPED_IMAGE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    //image picked from gallery, start confirm cropped activity
                    val uri = data.data
                    val confirmImageIntent =
                        Intent(this, ConfirmCroppedItemActivity::class.java)
                    confirmImageIntent.putExtra("imageUri", "$uri")
                    startActivityForResult(confirmImageIntent, RC_CONFIRM_CROPPED_IMAGE)
                }
            }
            // Each flag defaults to false when its extra is missing, which hides that field. A
            // hidden Arabic or Kurdish field also makes constructItemFromInput send null for that
            // name.
            RC_ADD_LANGUAGE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    isEnglishEnabled = data.getBooleanExtra("arg_is_english_enabled", false)
                    binding.tilNameEnglish.visibility =
                        when (isEnglishEnabled) {
                            true -> View.VISIBLE
                            false -> View.GONE
                        }

                    isArabicEnabled = data.getBooleanExtra("arg_is_arabic_enabled", false)
                    binding.tilNameArabic.visibility =
                        when (isArabicEnabled) {
                            true -> View.VISIBLE
                            false -> View.GONE
                        }

                    isKurdishEnabled = data.getBooleanExtra("arg_is_kurdish_enabled", false)
                    binding.tilNameKurdish.visibility =
                        when (isKurdishEnabled) {
                            true -> View.VISIBLE
                            false -> View.GONE
                        }
                }
            }

            RC_SELECT_PARENT_CATEGORY -> {
                // The parent category picker's reply also replaces the subcategory, which becomes
                // null when none is included.
                if (resultCode == SelectParentCategoryActivity.RESULT_CATEGORY && data != null) {
                    parentCategory = data.getParcelableExtra<Parcelable>("arg_parent_category") as? Category
                    subcategory = data.getParcelableExtra<Parcelable>("arg_subcategory") as? Category
                    binding.etParentCategory.setText(parentCategory?.ref)
                    binding.etSubCategory.setText(subcategory?.ref)

                    Timber.d("received parent category $parentCategory and subcategory $subcategory")
                }
            }

            RC_SELECT_SUBCATEGORY -> {
                if (resultCode == SelectSubcategoryActivity.RESULT_SUBCATEGORY && data != null) {
                    subcategory = data.getParcelableExtra<Parcelable>("arg_subcategory") as? Category
                    binding.etSubCategory.setText(subcategory?.ref)
                    Timber.d("received subcategory $subcategory")
                }
            }

            RC_CODE_SCAN -> {
                // A missing barCode extra counts as a cancel.
                if (resultCode == BarCodeScanActivity.RESULT_CODE_SCAN) {
                    val barcode = data?.getStringExtra("barCode")
                    if (barcode == null) {
                        Toast.makeText(this, "Cancelled", Toast.LENGTH_LONG).show()
                    } else {
                        // The ?. call means nothing is added while the adapter's list is null;
                        // otherwise the code moves to the front of the list.
                        barcodeItemAdapter.items?.add(0, barcode)
                        barcodeItemAdapter.notifyDataSetChanged()
                    }
                }
            }

            // The confirmed crop is shown in ivItemImage with a border and enters the upload
            // pipeline with noBackground false, unlike the UCrop branch below.
            RC_CONFIRM_CROPPED_IMAGE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    //confirm cropped image is done, move back to add category and update the image views
                    val imageUri =
                        Uri.parse(data.getStringExtra("imageUriToBeReceived"))
                    binding.ivItemImage.background =
                        getDrawable(R.drawable.white_border_for_confirmed_cropped_image)

                    imageLoader.loadImageFromUri(imageUri, binding.ivItemImage)

                    // A random id links this adapter entry to the later compression and upload
                    // callbacks, which find the entry by id.
                    val imageId = UUID.randomUUID().toString()
                    val imageSource =
                        ImageSource(
                            imageId,
                            File(FileUtils.getRealPathFromUri(this, imageUri)),
                            isLoading = true,
                            noBackground = false
                        )
                    imageAdapter.addItem(imageSource)

                    // Compression runs through the presenter, and its result arrives in
                    // onImageCompressed under the same id.
                    presenter.compressToFileAsFlowable(
                        FileCompressor(this),
                        imageSource.id,
                        imageSource.originalFile!!
                    )

                    // The switcher moves to its second child only while the first one is showing,
                    // so a second image does not flip it back.
                    if (binding.viewSwitcherUploadImages.indexOfChild(binding.viewSwitcherUploadImages.currentView) == 0) {
                        binding.viewSwitcherUploadImages.reset()
                        binding.viewSwitcherUploadImages.showNext()
                    }
                }
            }

            // The UCrop output from the plain gallery route enters the pipeline with noBackground
            // true, which later makes onImageClick open the viewer with background.
            UCrop.REQUEST_CROP -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val id = UUID.randomUUID().toString()
                    val tempFile = File(FileUtils.getRealPathFromUri(this, UCrop.getOutput(data)))
                    val imageSource = ImageSource(
                        id,
                        tempFile,
                        isLoading = true,
                        noBackground = true
                    )
                    imageAdapter.addItem(imageSource)

                    presenter.compressToFileAsFlowable(
                        FileCompressor(this),
                        imageSource.id,
                        imageSource.originalFile!!
                    )

                    if (binding.viewSwitcherUploadImages.indexOfChild(binding.viewSwitcherUploadImages.currentView) == 0) {
                        binding.viewSwitcherUploadImages.reset()
                        binding.viewSwitcherUploadImages.showNext()
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up navigation finishes with RESULT_CANCELED, while a successful update finishes with
            // RESULT_CODE_ITEM.
            android.R.id.home -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
                true
            }
            // The current flags are passed so the picker starts from the present state; its answer
            // returns under RC_ADD_LANGUAGE.
            R.id.nav_add_language -> {
                val intent = Intent(this, SelectItemLanguagesActivity::class.java)
                intent.putExtra("arg_is_english_enabled", isEnglishEnabled)
                intent.putExtra("arg_is_arabic_enabled", isArabicEnabled)
                intent.putExtra("arg_is_kurdish_enabled", isKurdishEnabled)
                startActivityForResult(intent, RC_ADD_LANGUAGE)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Unregisters before super so that no EventBus event reaches a destroyed activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Handles images confirmed in the image viewer, delivered on the main thread; other labels are
     * ignored. toFile requires a file-scheme Uri, and any other scheme throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageConfirm(event: EventBusEvent<Uri>) {
        if (event.label == "event_image_viewer_confirm_image") {
            val imageId = UUID.randomUUID().toString()
            val imageSource =
                ImageSource(imageId, event.data.toFile(), isLoading = true)
            imageAdapter.addItem(imageSource)

            presenter.compressToFileAsFlowable(
                FileCompressor(this),
                imageSource.id,
                imageSource.originalFile!!
            )
        }
    }

    /**
     * RESULT_CODE_ITEM with no data tells the caller the item changed.
     */
    override fun onItemUpdated() {
        showToast("Item updated successfully")
        setResult(RESULT_CODE_ITEM, null)
        finish()
    }

    /**
     * showLoader blocks the submit button while a presenter request runs, and hideLoader
     * re-enables it.
     */
    override fun showLoader() {
        binding.viewProgress.visibility = View.VISIBLE
        disableSubmitButton()
    }

    override fun hideLoader() {
        binding.viewProgress.visibility = View.GONE
        enableSubmitButton()
    }

    /**
     * Replaces the loading entry with one that carries both files and has isUploading set, then
     * starts the upload. originalFile and noBackground are copied from the entry with the same id;
     * if that entry has been removed, both become null.
     */
    override fun onImageCompressed(id: String, file: File) {
        // Integer division rounds down to whole kilobytes; for example, 153,700 bytes logs as
        // 150KB.
        Timber.d("compressed image $id, file size is ${file.length()/1024}KB")
        val originalFile = imageAdapter.items.firstOrNull { it.id == id }?.originalFile
        val noBackground = imageAdapter.items.firstOrNull { it.id == id }?.noBackground
        val uploadingSource = ImageSource(
            id,
            originalFile,
            file,
            shouldUpload = true,
            isLoading = false,
            isUploading = true,
            shouldRetry = false,
            noBackground = noBackground
        )
        imageAdapter.updateItem(uploadingSource)
        presenter.uploadImage(uploadingSource)

        // Forces the second child of the switcher, so this path does not depend on the switcher's
        // current state.
        binding.viewSwitcherUploadImages.displayedChild = 1

        disableSubmitButton()
    }

    /**
     * The presenter's returned source replaces the entry. With two uploads running, the first to
     * finish leaves submit disabled because the other is still uploading.
     */
    override fun onImageUploaded(imageSource: ImageSource) {
        Timber.d("onImageUploaded: $imageSource")
        imageAdapter.updateItem(imageSource)

        if (imageAdapter.items.none { it.isUploading }) {
            enableSubmitButton()
        }
    }
    /**
     * Sets isLoading and isUploading to false on the copy, so this entry no longer blocks
     * re-enabling submit.
     */
    override fun onImageUploadFailed(imageSource: ImageSource) {
        // The entry is kept with shouldRetry set, so the adapter can offer a retry instead of
        // dropping it.
        val uploadFailedSource =
            imageSource.copy(isLoading = false, isUploading = false, shouldRetry = true)
        imageAdapter.updateItem(uploadFailedSource)
    }

    /**
     * Fills the unit spinner from the presenter's list and preselects the item's unit. An unknown
     * unit falls back to index 0. With units [g, kg], a kg item selects 1, while a null unit
     * becomes the string "null" and selects 0.
     */
    override fun updateMeasurementUnitsSpinner(measurementUnit: List<String>) {
        val adapter =
            ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item)
        adapter.addAll(measurementUnit)
        binding.spinnerMeasurementUnit.adapter = adapter

        val index = measurementUnit.indexOf("${item.measurementUnit}").takeIf { it >= 0 } ?: 0
        binding.spinnerMeasurementUnit.setSelection(index)
        binding.spinnerMeasurementUnit.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Any selection stores the unit and re-enables submit, unless an image is
                    // still uploading.
                    val selectedItem = parent?.getItemAtPosition(position)
                    this@EditItemActivity.measurementUnits = selectedItem as String
                    if (imageAdapter.items.none { it.isUploading }) {
                        enableSubmitButton()
                    }
                    Timber.d("spinner onItemSelected! ${this@EditItemActivity.measurementUnits}")
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
    }

    /**
     * A null message falls back to the default error string.
     */
    override fun showError(message: String?) {
        showToast(message ?: getString(R.string.default_error_message))
    }

    /**
     * The assigned-to-store label appears only when the item already has a store entry.
     */
    private fun setupAssignedToStoreChip() {
        binding.tvAssignedToStore.visibility =
            when (item.storeItem) {
                null -> View.GONE
                else -> View.VISIBLE
            }
    }

    /**
     * All three names are filled in, but only the store's enabled languages make the Arabic and
     * Kurdish fields visible; English is always enabled. Both session flags are force-unwrapped,
     * so they must be set before this screen opens.
     */
    private fun setupItemNameFields() {
        binding.etNameEnglish.setText(item.ref)
        binding.etNameArabic.setText(item.refAr)
        binding.etNameKurdish.setText(item.refKrs)

        isEnglishEnabled = true
        if (MerchantSessionManager.isStoreArabicLanguageEnabled()!!) {
            binding.tilNameArabic.visibility = View.VISIBLE

            isArabicEnabled = true
        }
        if (MerchantSessionManager.isStoreKurdishLanguageEnabled()!!) {
            binding.tilNameKurdish.visibility = View.VISIBLE

            isKurdishEnabled = true
        }
    }

    /**
     * The list uses a reversed vertical layout. Existing barcodes are loaded only when there is at
     * least one; otherwise the adapter keeps its own default list.
     */
    private fun setupBarcodeRecycler() {
        barcodeItemAdapter = BarcodeItemAdapter()
        binding.rvBarcodes.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        binding.rvBarcodes.adapter = barcodeItemAdapter

        item.barcodes?.takeIf { it.isNotEmpty() }?.let { barcodeItemAdapter.items = it.toMutableList() }

        binding.btnScanBarcode.setOnClickListener {
            Timber.d("Scan barcode clicked!")
            startActivityForResult(Intent(this, BarCodeScanActivity::class.java), RC_CODE_SCAN)
        }

        // Adds a blank row at the front. The list is rebuilt even when items was null, so this
        // also creates the first row.
        binding.btnEnterBarcode.setOnClickListener {
            Timber.d("Enter barcode clicked!")
            barcodeItemAdapter.items =
                ((barcodeItemAdapter.items ?: listOf()).toMutableList()).apply {
                    add(0, "")
                }
        }

        // Every edit in a barcode row reruns validateInput, so the error labels update while the
        // user types.
        barcodeItemAdapter.listener = object : BarcodeItemAdapter.Listener {
            override fun onTextChanged() {
                validateInput()
            }
        }
    }

    /**
     * Shows only the part after the first x. For example, "6 x 330" shows 330, "500" shows 500,
     * and null shows an empty field.
     */
    private fun setupMeasurementValueAndUnitsInPack() {
        val measurementValueAsString = item.measurementValue
        val splittedValue = "${measurementValueAsString ?: ""}".split("x").map { it.trim() }
        val displayableValue = if (1 <= splittedValue.lastIndex) splittedValue[1] else splittedValue[0]
        binding.etMeasurementValue.setText(displayableValue)
        binding.etUnitsInPack.setText(item.unitsInPack)
    }

    /**
     * The price text turns bold once it is non-empty. For the operating city with id 1, a currency
     * spinner converts between LBP and the city currency; elsewhere, the currency ref stays in
     * front of the typed amount. The store price is then written in through formatPrice.
     */
    private fun setupPrice() {

        var suffix = ""
        binding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    binding.etPrice.setTypeface(null, Typeface.NORMAL)
                } else {
                    binding.etPrice.setTypeface(null, Typeface.BOLD)
                }
            }
        })

        Timber.d("op city is ${MerchantSessionManager.opCity}")
        if (MerchantSessionManager.opCity!!.id == 1) {
            //display a spinner with LBP/Currency
            binding.spinnerCurrency.visibility = View.VISIBLE
            val adapter = ArrayAdapter<String?>(this, R.layout.support_simple_spinner_dropdown_item)
            adapter.addAll("LBP", MerchantSessionManager.opCity!!.currency!!.ref)
            binding.spinnerCurrency.adapter = adapter

            binding.spinnerCurrency.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        Timber.d("currency selected id: $id, selected Item ${parent?.selectedItem}")
                        // The adapter lists LBP first, so position and id 0 mean LBP.
                        if (id == 0L) {
                            //lbp selected, if coming from currency, convert to lbp by multiplying by current rate
                            if (!isLbpRateActive) { //defaults to false, true when lbp is selected
                                binding.etPrice.extractPriceToDoubleOrNull()?.let {
                                    // Multiplies by 1500 and rounds up to the next multiple of
                                    // 250, unless that adds 200 or more, in which case it goes one
                                    // step down. For example, 3.1 gives 4650 and then 4750, while
                                    // 2.01 gives 3015, rises to 3250 (235 more) and drops to 3000.
                                    val priceLbp = it * 1500
                                    var roundedPriceLbp = ceil(priceLbp / 250) * 250
                                    if (roundedPriceLbp - priceLbp >= 200.0) {
                                        roundedPriceLbp -= 250
                                    }
                                    binding.etPrice.setText(
                                        GeneralUtils.formatPrice(
                                            this@EditItemActivity,
                                            roundedPriceLbp.toFloat(),
                                            null,
                                            GeneralUtils.CurrencyPosition.NONE
                                        )
                                    )
                                }
                            }
                            // Set after the conversion, so selecting LBP again does not multiply a
                            // second time.
                            isLbpRateActive = true
                        } else {
                            //currency selected, if coming from lbp, convert to currency by dividing by current rate
                            if (isLbpRateActive) { //defaults to false, true when lbp is selected
                                binding.etPrice.extractPriceToDoubleOrNull()?.let {
                                    // Divides by 1500 and truncates to two decimals; for example,
                                    // 4750 gives 3.1666 and then 3.16.
                                    val priceInDollars = (((it / 1500) * 100).toInt()) / 100.0
                                    binding.etPrice.setText(
                                        GeneralUtils.formatPrice(
                                            this@EditItemActivity,
                                            priceInDollars.toFloat(),
                                            "",
                                            GeneralUtils.CurrencyPosition.NONE
                                        )
                                    )
                                }
                            }
                            isLbpRateActive = false
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }
                }
        } else {
            binding.spinnerCurrency.visibility = View.GONE
            // suffix holds the currency ref plus one space, or is empty when the city has no
            // currency.
            suffix = MerchantSessionManager.opCity?.currency?.ref?.let { "$it " } ?: ""
            binding.etPrice.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    //keep the currency prefix in front of the typed price
                    if (s != null && !s.startsWith(suffix)) {
                        // Removes any stray ref, puts the prefix back and moves the cursor to the
                        // end. The setText call triggers this watcher again, and it then finds the
                        // prefix and stops. With ref ABC, a field reduced to "ABC" becomes "ABC "
                        // again.
                        val price = s.toString().replace(suffix.trim(), "").trim()
                        binding.etPrice.setText("$suffix$price")
                        binding.etPrice.setSelection(binding.etPrice.text?.length ?: 0)
                    }
                }
            })
        }

        // The stored price is written in with the trimmed suffix at the start. unitPrice is
        // force-unwrapped, so a store entry must carry a price.
        presenter.getStoreItem(item)?.let {
            binding.etPrice.setText(
                GeneralUtils.formatPrice(
                    this,
                    it.unitPrice!!.toFloat(),
                    suffix.trim(),
                    GeneralUtils.CurrencyPosition.START
                )
            )
        }
    }

    /**
     * The switch starts from the store entry's availability; without an entry, it keeps its layout
     * state. The listener only logs.
     */
    private fun setupAvailabilitySwitch() {
        binding.switchAvailable.setOnCheckedChangeListener { _, isChecked ->
            Timber.d("item availability changed to $isChecked")
        }

        presenter.getStoreItem(item)?.let {
            binding.switchAvailable.isChecked = it.isAvailable
        }
    }

    /**
     * The header image is the first entry of images when that list is non-empty, and the single
     * image field otherwise; an empty string leaves the switcher on its first child. images is
     * force-unwrapped, so it must be non-null.
     */
    private fun setupUploadImageButton() {
        if (item.images?.size!! > 0) {
            item.images?.get(0)?.takeIf { it.isNotEmpty() }?.let {
                imageLoader.loadImage(it, binding.ivItemImage)
                binding.viewSwitcherUploadImages.reset()
                binding.viewSwitcherUploadImages.showNext()
            }
        } else {
            item.image.takeIf { it.isNotEmpty() }?.let {
                imageLoader.loadImage(it, binding.ivItemImage)
                binding.viewSwitcherUploadImages.reset()
                binding.viewSwitcherUploadImages.showNext()
            }
        }
        binding.btnUploadImage.setOnClickListener {
            Timber.d("upload image clicked!")
            showSelectImageSourceDialog()
        }

        imageAdapter = ImageAdapter(this, true, object : ImageAdapter.ImageAdapterListener {
            override fun onAddClick() {
                showSelectImageSourceDialog()
            }

            // Retry resends the already-compressed source without compressing again, and submit
            // stays disabled until the upload settles.
            override fun onRetryClick(source: ImageSource) {
                val freshSource =
                    source.copy(isUploading = true, shouldRetry = false)
                imageAdapter.updateItem(freshSource)
                disableSubmitButton()
                presenter.uploadImage(freshSource)
            }

            // The adapter itself handles removal; this callback only re-enables submit when no
            // remaining entry is uploading.
            override fun onRemoveClick(source: ImageSource, position: Int) {
                if (imageAdapter.items.none { it.isUploading }) {
                    enableSubmitButton()
                }
            }

            // The preview uses the compressed file first, then the original, then the remote url.
            // noBackground chooses the viewer and is force-unwrapped, so it must be non-null.
            override fun onImageClick(source: ImageSource) {
                if (source.noBackground!!) {
                    val imageLoader = this@EditItemActivity.imageLoader
                    ImageViewerDialogFragmentWithBackground.newInstance(imageLoader,source.compressedFile?.toUri() ?: source.originalFile?.toUri() ?: source.url!!.toUri())
                        .show(supportFragmentManager, null)
                } else {
                    val imageLoader = this@EditItemActivity.imageLoader
                    ImageViewerDialogFragment.newInstance(imageLoader,source.compressedFile?.toUri() ?: source.originalFile?.toUri() ?: source.url!!.toUri())
                        .show(supportFragmentManager, null)
                }

            }
        })

        // Existing images enter as url entries with shouldUpload false, so only newly added files
        // go through compression and upload.
        imageAdapter.items = (item.images ?: listOf()).map {
            ImageSource(url = it, shouldUpload = false, isLoading = false)
        }.toMutableList()

        binding.rvItemImages.adapter = imageAdapter
        binding.rvItemImages.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    }

    /**
     * A store category with no parent is itself the parent. Otherwise it is the subcategory, and
     * its parent fills the parent field.
     */
    private fun setupCategories() {

        presenter.getStoreItem(item)?.let {
            if (it.category.parentCategory == null) {
                //item is a parent category
                parentCategory = it.category
                subcategory = null
            } else {
                parentCategory = it.category.parentCategory
                subcategory = it.category
            }
            binding.etParentCategory.setText(parentCategory?.ref)
            binding.etSubCategory.setText(subcategory?.ref)
        }

        binding.etParentCategory.setOnClickListener {
            val intent = Intent(this, SelectParentCategoryActivity::class.java)
            startActivityForResult(intent, RC_SELECT_PARENT_CATEGORY)
        }

        binding.etSubCategory.setOnClickListener {
            // Subcategory selection needs a parent, so taps before one is chosen do nothing.
            parentCategory?.let {
                val intent = Intent(this, SelectSubcategoryActivity::class.java)
                intent.putExtra("arg_parent_category", parentCategory as Parcelable)
                startActivityForResult(intent, RC_SELECT_SUBCATEGORY)
            }
        }
    }

    /**
     * The label depends on whether the item already has a store entry. Each tap validates first
     * and shows a toast instead of submitting when a field fails.
     */
    private fun setupSubmitButton() {
        if (item.storeItem != null) {
            //if item has been assigned to store
            binding.btnSubmitItem.text = getString(R.string.update)
        } else {
            binding.btnSubmitItem.text = getString(R.string.update_and_assign_to_store)
        }

        binding.btnSubmitItem.setOnClickListener {
            Timber.d("submit button clicked!")

            if (!validateInput()) {
                showToast(getString(R.string.fill_all_required_fields))
                return@setOnClickListener
            }

            submitItem()
        }
    }

    /**
     * Runs every check instead of stopping at the first failure, so all error labels update
     * together; it returns false if any check failed.
     */
    private fun validateInput(): Boolean {
        var valid = true

        if (binding.etNameEnglish.text.isNullOrBlank()) {
            binding.tilNameEnglish.error = getString(R.string.error_field_required)
            valid = false
        } else {
            binding.tilNameEnglish.error = ""
        }

        if (parentCategory == null) {
            binding.tilParentCategory.error = getString(R.string.error_field_required)
            valid = false
        } else {
            binding.tilParentCategory.error = ""
        }

        // For city id 1, any non-blank price passes. Elsewhere, the text must split on spaces into
        // at least two parts, meaning the prefix plus an amount: "ABC 5" passes, but a bare "ABC"
        // fails.
        if (MerchantSessionManager.opCity!!.id == 1) {
            if (binding.etPrice.text?.trim()?.isNotBlank() == true) {
                binding.tilPrice.error = ""
            } else {
                binding.tilPrice.error = getString(R.string.error_field_required)
                valid = false
            }
        } else {
            if (binding.etPrice.text?.trim()?.split(" ")?.takeIf { it.size > 1 } != null) {
                binding.tilPrice.error = ""
            } else {
                binding.tilPrice.error = getString(R.string.error_field_required)
                valid = false
            }
        }

        // At least one image entry is required, whether or not it has finished uploading.
        if (imageAdapter.items.isEmpty()) {
            binding.tvErrorUploadImage.setText(R.string.error_field_upload_image)
            valid = false
        } else {
            binding.tvErrorUploadImage.text = ""
        }

        // all returns true on an empty list, so having no barcodes fails the same way as having
        // only blank rows.
        if ((barcodeItemAdapter.items ?: listOf()).all {
                it.isBlank()
            }) {
            binding.tvErrorItemBarcode.setText(R.string.error_field_item_barcode)
            valid = false
        } else {
            binding.tvErrorItemBarcode.text = ""
        }

        return valid
    }

    private fun enableSubmitButton() {
        binding.btnSubmitItem.isEnabled = true
    }

    private fun disableSubmitButton() {
        binding.btnSubmitItem.isEnabled = false
    }

    /**
     * Rebuilds the whole Item from the form, keeping only the id of the loaded item. Hidden name
     * fields give null names. The category is the subcategory when it is set. Only adapter entries
     * with a url count as images, and the first of them becomes the main image, or an empty string
     * if there is none.
     */
    private fun constructItemFromInput(): Item {
        val id = item.id
        val refEn = binding.etNameEnglish.sanitizeOrEmpty()
        val refAr =
            if (binding.tilNameArabic.visibility == View.VISIBLE) binding.etNameArabic.sanitize() else null
        val refKrd =
            if (binding.tilNameKurdish.visibility == View.VISIBLE) binding.etNameKurdish.sanitize() else null
        val category =
            subcategory ?: parentCategory

        val unitsInPack = binding.etUnitsInPack.sanitize()
        val measurementUnit = binding.spinnerMeasurementUnit.selectedItem as String?
        val measurementValue = binding.etMeasurementValue.sanitize()

        //item imageUrl
        val imageUrl = imageAdapter.items.firstOrNull { it.url != null }?.url ?: ""
        val imageUrls = imageAdapter.items.filter { it.url != null }.map { it.url!! }

        val barcodes = barcodeItemAdapter.items?.filter { it.isNotBlank() }

        val storeItem = constructStoreItemFromInput()
        return Item(id, refEn, refAr = refAr, refKrs = refKrd, unitsInPack = unitsInPack, measurementUnit =  measurementUnit, _measurementValue = measurementValue, image = imageUrl, images =  imageUrls, category = category, storeItem = storeItem, barcodes = barcodes)
    }

    /**
     * Builds the store entry for the same item id. parentCategory is force-unwrapped when there is
     * no subcategory; validateInput ensures it is set before submitItem runs. The price is parsed
     * from the field's text.
     */
    private fun constructStoreItemFromInput(): StoreItemsDatum {
        return StoreItemsDatum().also {
            it.itemId = item.id
            it.catId = subcategory?.id ?: parentCategory!!.id
            it.unitPrice = binding.etPrice.extractPriceToDoubleOrNull()
            it.isAvailable = binding.switchAvailable.isChecked
        }
    }

    /**
     * Passes the remove-background switch and an LBP flag, which is true only for city id 1 with
     * spinner position 0 selected.
     */
    private fun submitItem() {
        val item = constructItemFromInput()
        val shouldRemoveBackground = binding.switchRemoveBackground.isChecked
        presenter.submitItem(item, shouldRemoveBackground, MerchantSessionManager.opCity!!.id == 1 && binding.spinnerCurrency.selectedItemId == 0.toLong())
    }

    /**
     * Dialog positions follow the image_sources array order: camera, gallery through UCrop, and
     * gallery through the confirm screen.
     */
    private fun showSelectImageSourceDialog() {
        AlertDialog.Builder(this)
            .setItems(R.array.image_sources) { dialog, which ->
                when (which) {
                    0 -> showCamera()
                    1 -> selectImageFromGallery()
                    2 -> selectCroppedImageFromGallery()
                }
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Without camera permission, it requests camera and storage together and returns;
     * onRequestPermissionsResult calls back here once the camera is granted.
     */
    private fun showCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE), RC_PERMISSION_CAMERA)
            return
        }

        val intent = Intent(this, CameraActivity::class.java)
        startActivityForResult(intent, RC_CAPTURE_IMAGE)
    }

    /**
     * Opens a picker limited to JPEG and PNG through EXTRA_MIME_TYPES; the result returns under
     * RC_PICK_IMAGE.
     */
    private fun selectImageFromGallery() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), RC_PERMISSION_READ_EXTERNAL_STORAGE)
        }

        val mimeTypes = arrayOf("image/jpeg", "image/png")
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        startActivityForResult(intent, RC_PICK_IMAGE)
    }

    /**
     * The same picker as selectImageFromGallery, differing only in request code, which sends the
     * result to the confirm screen instead of UCrop.
     */
    private fun selectCroppedImageFromGallery() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), RC_PERMISSION_READ_EXTERNAL_STORAGE)
        }

        val mimeTypes = arrayOf("image/jpeg", "image/png")
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        startActivityForResult(intent, RC_PICK_CROPPED_IMAGE)
    }

    /**
     * onActivityResult and onRequestPermissionsResult branch on these codes, so the codes must
     * stay distinct from each other and from UCrop.REQUEST_CROP.
     */
    companion object {
        const val ARG_ITEM = "arg_item"
        const val RESULT_CODE_ITEM = 30

        const val RC_PICK_IMAGE = 10
        const val RC_CAPTURE_IMAGE = 11
        const val RC_SELECT_PARENT_CATEGORY = 12
        const val RC_SELECT_SUBCATEGORY = 13
        const val RC_ADD_LANGUAGE = 14
        const val RC_CODE_SCAN = 15

        const val RC_PICK_CROPPED_IMAGE = 16
        const val RC_CONFIRM_CROPPED_IMAGE = 17

        const val RC_PERMISSION_CAMERA = 20
        const val RC_PERMISSION_READ_EXTERNAL_STORAGE = 21
    }
}
