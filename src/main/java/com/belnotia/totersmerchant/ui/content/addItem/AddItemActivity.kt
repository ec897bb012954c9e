/*
 * Runs the screen where a merchant creates a new store item: names per language, category and
 * subcategory, price, measurement unit, barcodes, availability and photos, then sends it to
 * AddItemPresenter and returns the result to the caller. Photos arrive from the camera, from a
 * gallery pick cropped with UCrop, from a gallery pick confirmed in ConfirmCroppedItemActivity, or
 * from an EventBus event. Each photo then goes through the same chain: it is added to imageAdapter
 * as loading, compressed by the presenter, reported back through onImageCompressed, uploaded, and
 * settled by onImageUploaded or onImageUploadFailed. The submit button is disabled while any image
 * is uploading. Pickers for language, category, subcategory, scanner and images all return through
 * onActivityResult, keyed by the request codes in the companion object. The presenter's success
 * callback navigateToMainActivity serializes the saved item and store item to JSON and hands them
 * to the caller.
 */
package com.belnotia.totersmerchant.ui.content.addItem

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.EventBusEvent
import com.belnotia.totersmerchant.data.model.common.Category
import com.belnotia.totersmerchant.data.model.common.Item
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.ActivityEditorAddItemBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity
import com.belnotia.totersmerchant.ui.content.common.ImageAdapter
import com.belnotia.totersmerchant.ui.content.common.ImageSource
import com.belnotia.totersmerchant.ui.content.common.camera.CameraActivity
import com.belnotia.totersmerchant.ui.content.common.imageviewer.ImageViewerDialogFragment
import com.belnotia.totersmerchant.ui.content.editItem.ConfirmCroppedItemActivity
import com.belnotia.totersmerchant.ui.content.editItem.MeasurementUnit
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
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class AddItemActivity : BaseActivity(), AddItemView {

    private lateinit var presenter: AddItemPresenter
    private lateinit var binding: ActivityEditorAddItemBinding
    private lateinit var barcodeItemAdapter: BarcodeItemAdapter
    private lateinit var imageAdapter: ImageAdapter
    /**
     * Stays false until showForm runs; until then onCreateOptionsMenu hides every menu item.
     */
    private var shouldShowMenu = false
    /**
     * Holds the unit text last reported by the measurement spinner listener.
     */
    private var measurementUnits: String? = null
    private var measurementUnit: MeasurementUnit? = null
    private var parentCategory: Category? = null
    private var subcategory: Category? = null
    /**
     * These three flags mirror which name fields are shown; they are sent to and read back from
     * SelectItemLanguagesActivity.
     */
    private var isArabicEnabled: Boolean = false
    private var isEnglishEnabled: Boolean = false
    private var isKurdishEnabled: Boolean = false
    /**
     * True while the price field holds an LBP amount; it decides whether a currency switch
     * converts the typed value.
     */
    private var isLbpRateActive: Boolean = false


    /**
     * Barcode and name extras let a caller prefill the form. Both extras blocks run before the
     * setup calls, so setupBarcodeRecycler binds an adapter that already holds any passed barcode.
     * imageAdapter is assigned in setupUploadImageButton before the presenter exists, and the
     * measurement spinner listener reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditorAddItemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.ToolbarEditorAddItem.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.add_item_title)
        barcodeItemAdapter = BarcodeItemAdapter()
        intent.extras?.apply {
            getString(ARG_BARCODE)?.let {
                Timber.d("passed barcode value $it")
                barcodeItemAdapter.items = mutableListOf(it)
            }
        }

        intent.extras?.apply {
            getString(ARG_NAME)?.let {
                Timber.d("passed name value $it")
                binding.etNameEnglish.setText(it)
            }
        }

        setupItemNameFields()
        setupPriceField()
        setupBarcodeRecycler()
        setupSwitch()
        setupUploadImageButton()
        setupSubmitButton()
        setupCategories()

        presenter = AddItemPresenter(this, service)
        presenter.onStart()

        // Registration is paired with the unregister in onDestroy; onImageConfirm receives events
        // only between the two.
        EventBus.getDefault().register(this)
    }

    /**
     * Runs again on each invalidateOptionsMenu, so the items appear once showForm has set
     * shouldShowMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_add_edit_item, menu)
        //Checking validity if the menu items should be visible
        if (!shouldShowMenu) {
            menu?.apply {
                repeat(size()) {
                    menu.getItem(it).isVisible = false
                }
            }
        }
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // RESULT_CANCELED is set before going back so the caller gets no item.
            android.R.id.home -> {
                setResult(RESULT_CANCELED, null)
                onBackPressed()
            }

            R.id.nav_add_language -> {
                // The current language flags go out so the picker starts from the fields that are
                // shown now.
                val languageIntent =
                    Intent(this@AddItemActivity, SelectItemLanguagesActivity::class.java).apply {
                        putExtra("arg_is_english_enabled", isEnglishEnabled)
                        putExtra("arg_is_arabic_enabled", isArabicEnabled)
                        putExtra("arg_is_kurdish_enabled", isKurdishEnabled)
                    }

                startActivityForResult(languageIntent, RC_ADD_LANGUAGE)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only the camera request is acted on. grantResults[0] is the CAMERA entry because showCamera
     * lists it first, so a storage denial alone does not stop the camera.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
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
     * Each branch handles one request code from the companion object. The image branches all end
     * by adding an ImageSource and starting compression, which leads on to onImageCompressed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("onActivityResult, requestCode $requestCode, resultCode $resultCode, data: $data")
        when (requestCode) {
            // A plain gallery pick is sent straight into UCrop; the cropped file comes back under
            // UCrop.REQUEST_CROP.
            RC_PICK_IMAGE -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.apply {
                        val sourceUri = this.data!!
                        val destinationFile = FileUtils.createFile(this@AddItemActivity, "jpg")
                        val destinationUri = Uri.fromFile(destinationFile)
                        // The crop frame is locked to a 405:300 width-to-height ratio, and the
                        // output goes to a new jpg file from FileUtils.
                        UCrop.of(sourceUri, destinationUri)
                            .withAspectRatio(405f, 300f)
                            .start(this@AddItemActivity)
                    }
                }
            }

            // The result code is ignored here. The form opens only if at least one image is
            // already in the adapter when the camera returns.
            RC_CAPTURE_IMAGE -> {
                if (imageAdapter.items.isNotEmpty()) {
                    showForm()
                }
            }

            // Each returned flag shows or hides its name field. constructItemFromInput later uses
            // that visibility to decide whether the Arabic and Kurdish names are sent.
            RC_ADD_LANGUAGE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    isEnglishEnabled = data.getBooleanExtra("arg_is_english_enabled", false)
                    binding.tilNameEnglish.visibility = if (isEnglishEnabled) VISIBLE else GONE

                    isArabicEnabled = data.getBooleanExtra("arg_is_arabic_enabled", false)
                    binding.tilNameArabic.visibility = if (isArabicEnabled) VISIBLE else GONE

                    isKurdishEnabled = data.getBooleanExtra("arg_is_kurdish_enabled", false)
                    binding.tilNameKurdish.visibility = if (isKurdishEnabled) VISIBLE else GONE
                }
            }

            RC_SELECT_PARENT_CATEGORY -> {
                // when returning from choosing the parent category
                // user may or may not choose the subcategory
                if (resultCode == SelectParentCategoryActivity.RESULT_CATEGORY && data != null) {
                    // The subcategory is replaced even when the picker returns none, so choosing a
                    // new parent clears the old subcategory. setText(null) leaves the field empty.
                    val pc = data.getParcelableExtra<Parcelable>("arg_parent_category")
                    parentCategory = pc as? Category
                    val sc = data.getParcelableExtra<Parcelable>("arg_subcategory")
                    subcategory = sc as? Category
                    binding.etParentCategory.setText(parentCategory?.ref)
                    binding.etSubCategory.setText(subcategory?.ref)
                    Timber.d("received parent category $parentCategory, subcategory $subcategory")
                }
            }

            RC_SELECT_SUBCATEGORY -> {
                // Only the picker's result is accepted; anything else keeps the current
                // subcategory.
                if (resultCode == SelectSubcategoryActivity.RESULT_SUBCATEGORY && data != null) {
                    val sc = data.getParcelableExtra<Parcelable>("arg_subcategory")
                    subcategory = sc as? Category
                    binding.etSubCategory.setText(subcategory?.ref)
                    Timber.d("received subcategory $subcategory")
                }
            }

            RC_CODE_SCAN -> {
                // Only the scanner's result is handled. A null barcode extra under it is treated
                // as a cancel.
                if (resultCode == BarCodeScanActivity.RESULT_CODE_SCAN) {
                    val newBarcodeValue = data?.getStringExtra("barCode")
                    if (newBarcodeValue == null) {
                        Toast.makeText(this, "Cancelled", Toast.LENGTH_LONG).show()
                    } else {
                        // Replace the last blank barcode value in the list,
                        // or add the new one at position 0 when there is no blank value.
                        if (barcodeItemAdapter.items.isNullOrEmpty()) {
                            barcodeItemAdapter.items?.add(0, newBarcodeValue)
                        } else {
                            // The walk runs backward from the end. After previous(), nextIndex()
                            // is the index of the element just returned. For ["a", "", "b", ""] it
                            // stops at index 3, the last blank.
                            var indexOfFirstBlankBarcodeValue = -1
                            barcodeItemAdapter.items!!.listIterator(barcodeItemAdapter.items!!.size)
                                .apply {
                                    while (hasPrevious()) {
                                        val barcodeValue = previous()
                                        if (barcodeValue.isBlank()) {
                                            indexOfFirstBlankBarcodeValue = nextIndex()
                                            break
                                        }
                                    }
                                }
                            if (indexOfFirstBlankBarcodeValue == -1) {
                                barcodeItemAdapter.items?.add(0, newBarcodeValue)
                            } else {
                                barcodeItemAdapter.items?.set(indexOfFirstBlankBarcodeValue, newBarcodeValue)
                            }
                        }
                        barcodeItemAdapter.notifyDataSetChanged()
                    }
                }
            }
            // Starts the second gallery path: the picked URI goes to ConfirmCroppedItemActivity,
            // which returns under RC_CONFIRM_CROPPED_IMAGE.
            RC_PICK_CROPPED_IMAGE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val uri = data.data
                    val croppingIntent =
                        Intent(this, ConfirmCroppedItemActivity::class.java).apply {
                            putExtra("imageUri", uri.toString())
                        }

                    startActivityForResult(croppingIntent, RC_CONFIRM_CROPPED_IMAGE)
                }
            }
            RC_CONFIRM_CROPPED_IMAGE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val imageUri =
                        Uri.parse(data.getStringExtra("imageUriToBeReceived"))
                    imageUri?.let {
                        // The upload tile gets a border and shows the confirmed image as a
                        // preview, apart from the image list.
                        binding.ivUploadImage.background =
                            getDrawable(R.drawable.white_border_for_confirmed_cropped_image)
                        imageLoader.loadImageFromUri(imageUri, binding.ivUploadImage)
                        val id = UUID.randomUUID().toString()
                        // getRealPathFromUri must resolve to a file path; a null result fails the
                        // !! here.
                        val originalFile = File(FileUtils.getRealPathFromUri(this, imageUri)!!)
                        val imageSource =
                            ImageSource(
                                id,
                                originalFile,
                                isLoading = true,
                                noBackground = false
                            )
                        imageAdapter.addItem(imageSource)

                        // compress picked image
                        FileCompressor(this).let {
                            presenter.compressToFileAsFlowable(
                                it, imageSource.id, imageSource.originalFile!!
                            )
                        }

                        // display image container if it's not displayed
                        with(binding.viewSwitcherUploadImages) {
                            // Child 0 of the switcher is the empty state. It flips to the image
                            // list only when that empty state is still shown.
                            if (indexOfChild(currentView) == 0) {
                                // show second child
                                reset()
                                showNext()
                            }
                        }
                        showForm()
                    }
                }
            }


            // The output of a crop started from the RC_PICK_IMAGE branch. The flow then matches
            // the confirmed-image branch, without the preview tile or the reset().
            UCrop.REQUEST_CROP -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val id = UUID.randomUUID().toString()
                    val originalFile = File(FileUtils.getRealPathFromUri(this, UCrop.getOutput(data))!!)
                    val imageSource =
                        ImageSource(id, originalFile, isLoading = true)
                    imageAdapter.addItem(imageSource)

                    // compress picked image
                    FileCompressor(this).let {
                        presenter.compressToFileAsFlowable(
                            it, imageSource.id, imageSource.originalFile!!
                        )
                    }

                    // display image container if it's not displayed
                    with(binding.viewSwitcherUploadImages) {
                        if (indexOfChild(currentView) == 0) {
                            // show second child
                            showNext()
                        }
                    }
                    showForm()
                }
            }
        }
    }

    /**
     * Fills the measurement units spinner with the given units.
     */
    override fun updateMeasurementUnitsSpinner(measurementUnit: List<String>) {
        // ArrayAdapter item ids equal positions, so the list order decides which unit is
        // preselected.
        val adapter =
            ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item).apply {
                addAll(measurementUnit)
            }
        binding.spinnerMeasurementUnit.adapter = adapter
        // Position 0 is selected, and the spinner reports that first selection, so
        // measurementUnits is set and submit enabled without user action, unless an image is
        // still uploading.
        binding.spinnerMeasurementUnit.setSelection(0)
        binding.spinnerMeasurementUnit.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {}
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // The submit button is enabled only if no image is uploading, so choosing a
                    // unit cannot bypass the upload guard.
                    this@AddItemActivity.measurementUnits = parent?.getItemAtPosition(position) as String
                    if (imageAdapter.items.none { it.isUploading }) {
                        enableSubmitButton()
                    }
                    Timber.d("spinner onItemSelected! $measurementUnits")
                }
            }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)

        super.onDestroy()
    }

    /**
     * Delivered on the main thread, because it changes adapter state. Only the image viewer
     * confirm label is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageConfirm(event: EventBusEvent<Uri>) {
        when (event.label) {
            "event_image_viewer_confirm_image" -> {
                val id = UUID.randomUUID().toString()
                // toFile() needs a file-scheme URI, so this event must carry a local file.
                val originalFile = event.data.toFile()
                val imageSource =
                    ImageSource(id, originalFile, isLoading = true)
                // Unlike the onActivityResult paths, this one does not switch the image container
                // or call showForm.
                imageAdapter.addItem(imageSource)

                // compress picked image
                FileCompressor(this).let {
                    presenter.compressToFileAsFlowable(
                        it, imageSource.id, imageSource.originalFile!!
                    )
                }
            }
        }
    }

    /**
     * The caller gets both objects as Gson JSON strings under ARG_ITEM and ARG_STORE_ITEM, with
     * result code RESULT_CODE_ITEM (30), and has to parse them back.
     */
    override fun navigateToMainActivity(item: Item, storeItem: StoreItemsDatum) {
        Timber.d("navigating to main activity with item $item and store item ${storeItem.itemId}")
        val message = getString(R.string.item_added_successfully)
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        val returnIntent = Intent()
        val gson = Gson()
        val itemJsonString = gson.toJson(item)
        val storeItemJsonString = gson.toJson(storeItem)
        returnIntent.putExtra(ARG_ITEM, itemJsonString)
        returnIntent.putExtra(ARG_STORE_ITEM, storeItemJsonString)
        setResult(RESULT_CODE_ITEM, returnIntent)
        finish()
    }

    override fun showError(message: String?) {
        // A null message falls back to the generic error string.
        showToast(message ?: getString(R.string.default_error_message))
    }

    /**
     * The presenter reports each compression by the id assigned when the image was added. A new
     * ImageSource replaces the entry and keeps its original file. If the id is no longer in the
     * adapter, originalFile becomes null.
     */
    override fun onImageCompressed(id: String, file: File) {
        Timber.d("compressed image $id, bitmap size is ${file.length() / 1024}KB")
        val imageSourceToBeUpdated = imageAdapter.items.firstOrNull { it.id == id }
        val updatedImageSource = ImageSource(
            id = id,
            originalFile = imageSourceToBeUpdated?.originalFile,
            compressedFile = file,
            shouldUpload = true,
            isLoading = false,
            isUploading = true,
            shouldRetry = false
        )
        imageAdapter.updateItem(updatedImageSource)

        // upload compressed image to server
        presenter.uploadImage(updatedImageSource)

        // Forced to the image list, whichever child was showing.
        binding.viewSwitcherUploadImages.displayedChild = 1
        // disable submit button while uploading images
        disableSubmitButton()
    }

    /**
     * The updated source replaces the entry with the same id. The submit button is re-enabled only
     * once no image is still uploading.
     */
    override fun onImageUploaded(imageSource: ImageSource) {
        Timber.d("onImageUploaded: $imageSource")
        imageAdapter.updateItem(imageSource)
        val hasUploadingImages = imageAdapter.items.any { it.isUploading }
        if (!hasUploadingImages) {
            enableSubmitButton()
        }
    }

    override fun onImageUploadFailed(imageSource: ImageSource) {
        // shouldRetry marks the tile for retry, and onRetryClick in setupUploadImageButton
        // restarts the upload from it.
        val imageSourceCopy = imageSource.copy(isUploading = false, isLoading = false, shouldRetry = true)
        imageAdapter.updateItem(imageSourceCopy)
    }

    override fun showLoader() {
        binding.viewProgress.visibility = VISIBLE
        disableSubmitButton()
    }

    /**
     * Enables submit whatever the upload state of images.
     */
    override fun hideLoader() {
        binding.viewProgress.visibility = GONE
        enableSubmitButton()
    }


    /**
     * English always starts enabled. Arabic and Kurdish fields appear only when the store session
     * has those languages on; the !! requires the session to have loaded them.
     */
    private fun setupItemNameFields() {
        isEnglishEnabled = true
        if (MerchantSessionManager.isStoreArabicLanguageEnabled()!!) {
            binding.tilNameArabic.visibility = VISIBLE
            isArabicEnabled = true
        }
        if (MerchantSessionManager.isStoreKurdishLanguageEnabled()!!) {
            binding.tilNameKurdish.visibility = VISIBLE
            isKurdishEnabled = true
        }
    }

    /**
     * Operating city id 1 gets a currency spinner with LBP and the city currency and converts the
     * typed price on each switch. Every other city gets a fixed currency-name prefix kept at the
     * start of the field.
     */
    private fun setupPriceField() {
        var prefix = ""


        Timber.d("op city is ${MerchantSessionManager.opCity}")

        if (MerchantSessionManager.opCity!!.id == 1) {
            // we will show a spinner to pick currency
            binding.spinnerCurrency.visibility = VISIBLE

            with(binding.spinnerCurrency) {
                // Entry 0 is always LBP and entry 1 the city currency, so an item id of 0 in the
                // listener means LBP.
                adapter =
                    ArrayAdapter<String>(
                        this@AddItemActivity,
                        R.layout.support_simple_spinner_dropdown_item
                    ).apply {
                        addAll(
                            *arrayOf(
                                "LBP", MerchantSessionManager.opCity!!.currency!!.ref
                            )
                        )
                    }
            }
            binding.spinnerCurrency.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long,
                    ) {
                        Timber.d("currency selected id: $id, selected Item ${parent?.selectedItem}")

                        if (id == 0L) { // it's LBP
                            // This branch converts only when coming from the other currency;
                            // reselecting LBP leaves the number as it is.
                            if (!isLbpRateActive) { // initial value it's false
                                // convert $ value to LBP
                                val currentPrice = binding.etPrice.extractPriceToDoubleOrNull()
                                if (currentPrice != null) {
                                    // The price is converted at a fixed 1500 per unit and rounded
                                    // up to a multiple of 250. A round-up of 200 or more steps
                                    // back down one 250 step. For example, 0.25 gives 375, rounded
                                    // to 500 (gap 125), and 1.03125 gives 1546.875, rounded to
                                    // 1750 (gap 203.125), then lowered to 1500.
                                    val lbp = 1500 * currentPrice
                                    val roundedLbP = 250 * Math.ceil(lbp / 250)
                                    val finalValue =
                                        if (roundedLbP - lbp >= 200) roundedLbP - 250 else roundedLbP

                                    binding.etPrice.setText(
                                        GeneralUtils.formatPrice(
                                            this@AddItemActivity, finalValue.toFloat(), "",
                                            GeneralUtils.CurrencyPosition.NONE
                                        )
                                    )
                                }
                            }
                            isLbpRateActive = true
                        } else {
                            // for now it's LBP, but user want to switch
                            if (isLbpRateActive) {
                                // convert LB value to $
                                val currentPrice = binding.etPrice.extractPriceToDoubleOrNull()
                                if (currentPrice != null) {
                                    // Dividing by 1500 and truncating to two decimals: 4500 gives
                                    // 3.0, and 5000 gives 3.333…, which becomes 333 hundredths, so
                                    // 3.33.
                                    val usd = (currentPrice / 1500 * 100).toInt() / 100.0
                                    binding.etPrice.setText(
                                        GeneralUtils.formatPrice(
                                            this@AddItemActivity, usd.toFloat(), "",
                                            GeneralUtils.CurrencyPosition.NONE
                                        )
                                    )
                                }
                            }
                            isLbpRateActive = false
                        }
                    }
                }
        } else {
            // Hide spinner
            binding.spinnerCurrency.visibility = GONE
            // For example, a currency ref of "USD" gives the prefix "USD "; with no currency the
            // prefix is empty and the watcher never resets.
            prefix = MerchantSessionManager.opCity?.currency?.ref?.let { "$it " } ?: ""
            binding.etPrice.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Any edit that removes or changes the prefix replaces the whole text with the
                // bare prefix and moves the cursor to the end. The setText inside triggers this
                // watcher again, but the new text passes the check, so there is no loop.
                override fun afterTextChanged(s: Editable?) {
                    if (!s.toString().startsWith(prefix)) {
                        binding.etPrice.setText(prefix)
                        Selection.setSelection(binding.etPrice.text as Spannable, binding.etPrice.text!!.length)
                    }
                }
            })
        }


        // Runs after the watcher is attached, so the field starts as just the prefix; for city 1
        // the prefix is empty.
        binding.etPrice.setText(prefix)
    }

    private fun setupBarcodeRecycler() {
        // reverseLayout is true, so position 0, where new barcodes are inserted, is drawn at the
        // bottom of the list.
        binding.rvBarcodes.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        binding.rvBarcodes.adapter = barcodeItemAdapter

        binding.btnScanBarcode.setOnClickListener {
            Timber.d("Scan barcode clicked!")
            startActivityForResult(
                Intent(this@AddItemActivity, BarCodeScanActivity::class.java), RC_CODE_SCAN
            )
        }

        binding.btnEnterBarcode.setOnClickListener {
            Timber.d("Enter barcode clicked!")
            // add an empty barcode at the list's position 0.
            barcodeItemAdapter.items.apply {
                // A new list is built and assigned, so the adapter receives a replaced list rather
                // than an in-place change.
                val barcodesArray = (this ?: listOf()).toMutableList()
                barcodesArray.add(0, "")
                barcodeItemAdapter.items = barcodesArray
            }
        }
        barcodeItemAdapter.listener = object : BarcodeItemAdapter.Listener {
            // Each barcode edit runs full validation, which refreshes every field's error message,
            // not just the barcode one.
            override fun onTextChanged() {
                validateInput()
            }
        }
    }

    private fun setupSwitch() {
        binding.switchAvailable.setOnCheckedChangeListener { _, isChecked ->
            Timber.d("item availability changed to $isChecked")
        }
    }

    private fun setupUploadImageButton() {
        binding.ivUploadImage.setOnClickListener { showSelectImageSourceDialog() }

        binding.btnUploadImage.setOnClickListener {
            Timber.d("upload image clicked!")
            showSelectImageSourceDialog()
        }

        // The second argument is passed as true; the listener routes add, remove, retry and
        // preview actions back into this activity.
        imageAdapter = ImageAdapter(this, true, object : ImageAdapter.ImageAdapterListener {
            override fun onAddClick() {
                showSelectImageSourceDialog()
            }

            // Reads the adapter's items as they are when the callback runs; submit is re-enabled
            // only when none is uploading.
            override fun onRemoveClick(source: ImageSource, position: Int) {
                // if no images are still uploading, enable submit button
                val stillUploadingImages = imageAdapter.items.any { it.isUploading }
                if (!stillUploadingImages) {
                    enableSubmitButton()
                }
            }

            // The upload restarts from the same ImageSource, so its compressed file from the first
            // attempt is reused. Submit stays disabled until onImageUploaded finds no uploads
            // left.
            override fun onRetryClick(source: ImageSource) {
                val imageSourceCopy =
                    source.copy(isUploading = true, shouldRetry = false)
                imageAdapter.updateItem(imageSourceCopy)
                disableSubmitButton()
                presenter.uploadImage(imageSourceCopy)
            }

            override fun onImageClick(source: ImageSource) {
                // display image in the image viewer

                val imageLoader = this@AddItemActivity.imageLoader
                // The compressed file is preferred. Otherwise the original local file is used, and
                // failing that the remote url, which must then be non-null.
                source.compressedFile?.let {
                    val uri = Uri.fromFile(it)
                    ImageViewerDialogFragment.newInstance(
                        imageLoader, uri
                    ).show(supportFragmentManager, null)

                } ?: kotlin.run {
                    val uri = source.originalFile?.let { Uri.fromFile(it) } // local file
                        ?: Uri.parse(source.url!!) // image url
                    ImageViewerDialogFragment.newInstance(
                        imageLoader, uri
                    ).show(supportFragmentManager, null)
                }
            }
        })
        binding.rvItemImages.adapter = imageAdapter
        binding.rvItemImages.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    }

    private fun setupCategories() {
        // The parent category result may also bring a subcategory; see the
        // RC_SELECT_PARENT_CATEGORY branch.
        binding.etParentCategory.setOnClickListener {
            startActivityForResult(
                Intent(this@AddItemActivity, SelectParentCategoryActivity::class.java),
                RC_SELECT_PARENT_CATEGORY
            )
        }

        binding.etSubCategory.setOnClickListener {
            // A tap with no parent chosen does nothing, since the subcategory picker needs the
            // parent passed to it.
            if (parentCategory != null) {
                startActivityForResult(
                    Intent(this@AddItemActivity, SelectSubcategoryActivity::class.java).apply {
                        putExtra("arg_parent_category", parentCategory)
                    }, RC_SELECT_SUBCATEGORY
                )
            }
        }
    }

    private fun setupSubmitButton() {
        binding.btnSubmitItem.setOnClickListener {
            Timber.d("images are: ${imageAdapter.items}")
            // On failure the toast is shown in addition to the field errors that validateInput has
            // just set.
            if (!validateInput()) {
                showToast(getString(R.string.fill_all_required_fields))
                return@setOnClickListener
            }
            submitData()
        }
    }

    private fun enableSubmitButton() {
        Timber.d("enabling submit button")
        binding.btnSubmitItem.isEnabled = true
    }

    private fun disableSubmitButton() {
        Timber.d("disabling submit button")
        binding.btnSubmitItem.isEnabled = false
    }

    /**
     * Builds the request from the current widgets. The category id is the subcategory's if set,
     * else the parent's. Only images with a url, meaning uploaded ones, are included, and the
     * first of them becomes the main image, or "" if there is none. Blank barcodes are dropped.
     */
    private fun constructItemFromInput(): Item {

        val itemRef = binding.etNameEnglish.sanitizeOrEmpty()
        val itemRefAr = if (binding.tilNameArabic.visibility == VISIBLE)
            binding.etNameArabic.sanitize() else null
        val itemRefKur = if (binding.tilNameKurdish.visibility == VISIBLE)
            binding.etNameKurdish.sanitize() else null
        val categoryId = subcategory ?: parentCategory
        val numberOfUnitsInAPack = binding.etUnitsInPack.sanitize()
        // The cast requires the measurement spinner to have an adapter, that is,
        // updateMeasurementUnitsSpinner must have run.
        val measurementUnit = binding.spinnerMeasurementUnit.selectedItem as String
        val measurementValue = binding.etMeasurementValue.sanitize()
        val categoryImage =
            imageAdapter.items.firstOrNull { it.url != null }?.url ?: ""
        val images = imageAdapter.items.mapNotNull { it.url }
        val barcodes = barcodeItemAdapter.items?.filter { it.isNotBlank() }
        val storeItemsDatum = constructStoreItemFromInput()

        return Item(
            ref = itemRef,
            refAr = itemRefAr,
            refKrs = itemRefKur,
            catId = categoryId?.id,
            unitsInPack = numberOfUnitsInAPack,
            measurementUnit = measurementUnit,
            _measurementValue = measurementValue,
            image = categoryImage,
            images = images,
            barcodes = barcodes,
            storeItem = storeItemsDatum
        )
    }

    private fun constructStoreItemFromInput(): StoreItemsDatum {
        val storeItemsDatum = StoreItemsDatum().apply {
            // The !! relies on validateInput having required a parent category before submitData
            // gets here.
            catId = (subcategory ?: parentCategory)!!.id
            unitPrice = binding.etPrice.extractPriceToDoubleOrNull()
            isAvailable = binding.switchAvailable.isChecked
        }
        return storeItemsDatum
    }

    /**
     * localCurrency is true only for operating city 1 with the first spinner entry, LBP, selected.
     */
    private fun submitData() {
        if (validateInput()) {
            val item = constructItemFromInput()
            val removePhotoBackground = binding.switchRemoveBackground.isChecked
            val localCurrency = MerchantSessionManager.opCity!!.id == 1
                    && (binding.spinnerCurrency.selectedItemId == 0L)
            presenter.submitItem(item, removePhotoBackground, localCurrency)
        }
    }

    /**
     * Every check runs and sets or clears its own error, so all problems show at once. The barcode
     * check comes last and returns false on its own, without using isAllValid.
     */
    private fun validateInput(): Boolean {
        var isAllValid = true
        if (binding.etNameEnglish.text.isNullOrBlank()) {
            binding.tilNameEnglish.error = getString(R.string.error_field_required)
            isAllValid = false
        } else {
            binding.tilNameEnglish.error = ""
        }

        if (parentCategory == null) {
            binding.tilParentCategory.error = getString(R.string.error_field_required)
            isAllValid = false
        } else {
            binding.tilParentCategory.error = ""
        }

        if (MerchantSessionManager.opCity!!.id == 1) {
            if (binding.etPrice.text?.trim().isNullOrBlank()) {
                binding.tilPrice.error = getString(R.string.error_field_required)
                isAllValid = false
            } else {
                binding.tilPrice.error = ""
            }
        } else { // price must hold the currency prefix followed by a value
            // The price must have the prefix plus a value. "USD 5" splits into ["USD", "5"] and
            // passes; "USD" trimmed splits into ["USD"] and fails.
            val price = binding.etPrice.text?.trim()
                ?.split(" ")
                ?.takeIf { it.size > 1 }
            if (price == null) {
                binding.tilPrice.error = getString(R.string.error_field_required)
                isAllValid = false
            } else {
                binding.tilPrice.error = ""
            }
        }
        if (imageAdapter.items.isEmpty()) {
            binding.tvErrorUploadImage.setText(R.string.error_field_upload_image)
            isAllValid = false
        } else {
            binding.tvErrorUploadImage.text = ""
        }
        val barcodes = (barcodeItemAdapter.items ?: listOf()).filter { it.isNotBlank() }
        return if (barcodes.isEmpty()) {
            binding.tvErrorItemBarcode.setText(R.string.error_field_item_barcode)
            false
        } else {
            binding.tvErrorItemBarcode.text = ""
            isAllValid
        }
    }

    private fun showSelectImageSourceDialog() {
        // The option indices follow the order of R.array.image_sources: camera, gallery with
        // UCrop, then gallery with the confirm screen.
        AlertDialog.Builder(this).setItems(R.array.image_sources) { dialogInterface, whichOption ->
            when (whichOption) {
                0 -> showCamera()
                1 -> selectImageFromGallery()
                2 -> selectCroppedImageFromGallery()
            }
            dialogInterface?.dismiss()
        }.create().show()
    }

    /**
     * Both permissions are requested together. onRequestPermissionsResult opens the camera only
     * when CAMERA, the first entry, is granted.
     */
    private fun showCamera() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            // Permission is not granted
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
                ), RC_PERMISSION_CAMERA
            )
            return
        }
        startActivityForResult(
            Intent(this@AddItemActivity, CameraActivity::class.java), RC_CAPTURE_IMAGE
        )
    }

    /**
     * If the permission is missing, this only requests it and returns without opening the picker.
     */
    private fun selectImageFromGallery() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is not granted
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), RC_PERMISSION_READ_EXTERNAL_STORAGE
            )
            return
        }

        // Permission has already been granted
        val intent = Intent(Intent.ACTION_PICK).apply {
            type = "image/*"
            // This overrides the ACTION_PICK given to the constructor, so the intent goes out as
            // ACTION_GET_CONTENT, limited to JPEG and PNG.
            action = Intent.ACTION_GET_CONTENT
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
        }
        startActivityForResult(intent, RC_PICK_IMAGE)
    }

    private fun selectCroppedImageFromGallery() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            // Permission is not granted. The picker still opens: ACTION_GET_CONTENT needs no
            // storage permission, and on Android 13+ this permission is never granted.
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), RC_PERMISSION_READ_EXTERNAL_STORAGE
            )
        }
        val intent = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_GET_CONTENT
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
        }
        startActivityForResult(intent, RC_PICK_CROPPED_IMAGE)
    }

    /**
     * Shows the menu items by rebuilding the options menu, and switches the flipper to child 1,
     * the form.
     */
    private fun showForm() {
        shouldShowMenu = true
        invalidateOptionsMenu()
        binding.viewFlipperContent.displayedChild = 1
    }

    /**
     * Request codes must stay distinct, since onActivityResult and onRequestPermissionsResult
     * branch on them alone. RESULT_CODE_ITEM is the result code callers check for a saved item.
     */
    companion object {
        const val ARG_BARCODE = "arg_barcode"
        const val ARG_NAME = "arg_name"
        const val ARG_ITEM = "arg_item"
        const val ARG_STORE_ITEM = "arg_store_item"
        const val RESULT_CODE_ITEM = 30
        const val RC_PICK_IMAGE = 10
        const val RC_CAPTURE_IMAGE = 11
        const val RC_SELECT_PARENT_CATEGORY = 12
        const val RC_SELECT_SUBCATEGORY = 13
        const val RC_ADD_LANGUAGE = 14
        const val RC_PERMISSION_CAMERA = 20
        const val RC_CODE_SCAN = 15
        const val RC_PERMISSION_READ_EXTERNAL_STORAGE = 21
        const val RC_PICK_CROPPED_IMAGE = 16
        const val RC_CONFIRM_CROPPED_IMAGE = 17
    }
}
