/*
 * Lets a merchant build a replacement for an item in an order and returns the new item to the
 * calling screen. The replaced item, its category id and the order id come from intent extras and
 * set up a unit spinner and a quantity field. Images come from the gallery, which goes through
 * UCrop, or from an EventBus confirm event. Each image is added to imageAdapter, then compressed,
 * then uploaded by the presenter, and the submit button stays disabled while any image is still
 * uploading. Submitting checks the fields, then passes everything to presenter.submitItem.
 * EventBus registration in onCreate is undone in onDestroy.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.newItem

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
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
import com.belnotia.totersmerchant.data.model.common.Item
import com.belnotia.totersmerchant.databinding.ActivityNewReplacementBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity
import com.belnotia.totersmerchant.ui.content.common.ImageAdapter
import com.belnotia.totersmerchant.ui.content.common.ImageSource
import com.belnotia.totersmerchant.ui.content.common.camera.CameraActivity
import com.belnotia.totersmerchant.ui.content.common.imageviewer.ImageViewerDialogFragment
import com.belnotia.totersmerchant.utils.FileCompressor
import com.belnotia.totersmerchant.utils.FileUtils
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.Locale
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Implements NewReplacementView, so the presenter reports compression, upload, item creation and
 * loading state through the overrides below.
 */
class NewReplacementActivity : BaseActivity(), NewReplacementView {

    private lateinit var binding: ActivityNewReplacementBinding

    private lateinit var presenter: NewReplacementPresenter
   /**
    * Set only by getItemFromIntent, which runs before setUpInputFields and initButtons because
    * both read it.
    */
   lateinit var item: Item

    private lateinit var imageAdapter: ImageAdapter

    /**
     * Falls back to 0 when the extra is missing, and is sent as a string on submit.
     */
    private var categoryID: Int = 0
    /**
     * True until the first spinner selection callback finishes, so only that first callback fills
     * the quantity with the item's own measurementValue; later selections fill fixed defaults.
     */
    private var showDefault: Boolean = true;
    private var orderID: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewReplacementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureToolbarWithUpButton(R.id.toolbar, R.string.modify_order)

        // The presenter's results come back through this activity's NewReplacementView overrides.
        presenter = NewReplacementPresenter(this, service)

        // Registered before any image flow starts, so onImageConfirm can receive events for the
        // whole lifetime of the activity.
        EventBus.getDefault().register(this)
        getItemFromIntent()
        // Creates imageAdapter, which the submit handler and the presenter callbacks read later.
        setupUploadImageButton()
        setUpInputFields()
        initButtons()
    }

    private fun getItemFromIntent(){
        val itemString = intent.getStringExtra("extra_item_replaced")
        item = Gson().fromJson(itemString, Item::class.java)
        categoryID = intent.getIntExtra("extra_item_category_id", 0)
        orderID = intent.getIntExtra("extra_order_id", 0)
    }


    private fun setUpInputFields() {
        // The button starts disabled and is enabled again by onImageUploaded or onRemoveClick once
        // no image is uploading.
        disableSubmitButton()
        binding.tvCurrency.text = GeneralUtils.getCurrency()
        val measurementUnitString = item.measurementUnit

        // Generate the units list based on the measurementUnitString
        val units = generateUnitsList(measurementUnitString)

        // Create an ArrayAdapter using the generated units list
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, units)
        binding.spinner1.adapter = adapter

        binding.spinner1.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedUnit = parent?.selectedItem.toString()
                validateInputs(selectedUnit)
                // Cleared after validateInputs runs, so the item-based default applies only once.
                showDefault = false
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing
            }
        }
    }

    private fun initButtons() {
        // Wraps the title in quotes after a leading space, for example Milk becomes ` "Milk"`.
        binding.tvPostTitle.text = " \"%s\"".format(item.title)

        binding.btnConfirmChanges.setOnClickListener {
            val itemName = binding.etItemName.text
            val itemPrice = binding.etItemPrice.text
            val itemMeasurementValue = binding.etItemQuantity.text
            val itemImageURL = imageAdapter.items

            // The checks run in this order, and only the first failure is shown as a toast before
            // the handler returns.
            if (itemName.isNullOrEmpty()) {
                val msg = getString(R.string.empty_item_name_error)
                showToast(msg)
                return@setOnClickListener
            }
            if (itemPrice.isNullOrEmpty()) {
                val msg = getString(R.string.empty_item_price_error)
                showToast(msg)
                return@setOnClickListener
            }
            if (itemMeasurementValue.isNullOrEmpty()) {
                val msg = getString(R.string.empty_item_measurement_value_error)
                showToast(msg)
                return@setOnClickListener
            }
            if (itemImageURL.isEmpty()) {
                val msg = getString(R.string.empty_item_image_value_error)
                showToast(msg)
                return@setOnClickListener
            }

            // LBP prices below 250 are rejected
            if (GeneralUtils.getCurrency() == "LBP") {
                // An unparsable price is rejected like a price below 250
                val lbpPrice = itemPrice.toString().toDoubleOrNull()
                // For example, "250" passes, while "249.5" and "abc" are both rejected.
                if (lbpPrice == null || lbpPrice < 250) {
                    Toast.makeText(
                        this,
                        getString(R.string.amount_less_than_250_error),
                        Toast.LENGTH_LONG
                    ).show()
                    return@setOnClickListener
                }
            }

            // The text is parsed again here, and the 0.0 fallback can only apply for non-LBP
            // currencies, where no earlier parse check ran.
            val price = binding.etItemPrice.text.toString().toDoubleOrNull() ?: 0.0
            val title = binding.etItemName.text.toString()
            // Only the first image's url is submitted, and an empty string is used when it has
            // none.
            val image = imageAdapter.items.getOrNull(0)?.url ?: ""
            val measurementUnitString = binding.spinner1.selectedItem.toString()
            // Maps the spinner's display label to a short code, for example "Kilogram" becomes
            // "kg".
            val measurementUnit = convertToCommonUnit(measurementUnitString)
            val measurementValue = binding.etItemQuantity.text.toString().toDoubleOrNull() ?: 0.0
            val currency = GeneralUtils.getCurrency()
            val itemReplacedID = item.id.toString()
            val categoryID = categoryID.toString()

            // The outcome is handled by onItemCreated and onItemCreateFails.
            presenter.submitItem(
                orderID,
                price,
                title,
                image,
                measurementUnit,
                measurementValue,
                currency,
                itemReplacedID,
                categoryID
            )
        }

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Sets the quantity text and whether it can be edited, based on the lowercased unit, which may
     * be a display label or a short code. For an adjustable item with unit "g" and
     * measurementValue "500", the first callback shows 500 and leaves the field editable.
     * Switching to Kilogram locks the field at "1", and switching back to Gram shows "200".
     */
    fun validateInputs(unit: String) {
        when (unit.lowercase(Locale.getDefault())) {
            "kilogram", "l", "kg" -> {
                if (showDefault){
                    if (item.checkAdjustable()){
                        binding.etItemQuantity.setText(item.measurementValue)
                        binding.etItemQuantity.isEnabled = false
                    }
                    else{
                        binding.etItemQuantity.setText("1")
                        binding.etItemQuantity.isEnabled = false

                    }

                }else{
                    binding.etItemQuantity.setText("1")
                    binding.etItemQuantity.isEnabled = false
                }

            }
            "g", "gm", "gram" -> {
                if (showDefault){
                    if (item.checkAdjustable()){
                        binding.etItemQuantity.setText(item.measurementValue)
                        binding.etItemQuantity.isEnabled = true
                    }
                    else{
                        binding.etItemQuantity.setText("1")
                        binding.etItemQuantity.isEnabled = false

                    }

                }else{
                    binding.etItemQuantity.setText("200")
                    binding.etItemQuantity.isEnabled = true
                }

            }
            "ml" -> {
                if (showDefault){
                    if (item.checkAdjustable()){
                        binding.etItemQuantity.setText(item.measurementValue)
                        binding.etItemQuantity.isEnabled = true
                    }
                    else{
                        binding.etItemQuantity.setText("1")
                        binding.etItemQuantity.isEnabled = false

                    }

                }else{
                    binding.etItemQuantity.setText("200")
                    binding.etItemQuantity.isEnabled = true
                }

            }
            "unit" -> {
                binding.etItemQuantity.setText("1")
                binding.etItemQuantity.isEnabled = false
            }
            else -> {
                // Handle any other cases
                binding.etItemQuantity.isEnabled = true
            }
        }
    }

    /**
     * Puts the item's own unit first only for adjustable items, so the spinner opens on that unit.
     * Null, empty or non-adjustable input always starts with Unit. The labels must stay in step
     * with the strings matched in validateInputs and convertToCommonUnit.
     */
    private fun generateUnitsList(measurementUnitString: String?): List<String> {
        if (measurementUnitString.isNullOrEmpty())
            return listOf("Unit", "Gram", "Kilogram", "L", "ML")

        if (item.checkAdjustable()){
            return when (measurementUnitString.lowercase(Locale.getDefault())) {
                "kg" -> listOf("Kilogram", "Gram", "Unit", "L", "ML")
                "g", "gm" -> listOf("Gram", "Unit", "Kilogram", "L", "ML")
                "l" -> listOf("L", "Gram", "Kilogram", "ML", "Unit")
                "ml" -> listOf("ML", "Gram", "Kilogram", "L", "Unit")
                else -> listOf("Unit", "Gram", "Kilogram", "L", "ML")
            }
        }else{
            return listOf("Unit", "Gram", "Kilogram", "L", "ML")
        }

    }


    /**
     * Null, empty or unrecognised labels all map to "unit", for example "ML" becomes "ml" and
     * "Box" becomes "unit".
     */
    private fun convertToCommonUnit(selectedOption: String?): String {
        if (selectedOption.isNullOrEmpty())
            return "unit"

        return when (selectedOption.lowercase(Locale.getDefault())) {
            "kg", "kilogram" -> "kg"
            "g", "gram", "gm" -> "g"
            "l" -> "l"
            "ml" -> "ml"
            else -> "unit"
        }
    }


    // Switches between the upload placeholder and the image list
    private fun showUploadedImage() {
        // When the list is empty, the upload placeholder shows and the form fields are hidden.
        // Otherwise the image row and the form fields are shown.
        if (imageAdapter.items.isEmpty()) {
            binding.containerUpload.visibility = View.VISIBLE
            binding.rvItemImages.visibility = View.GONE
            showFirstView()
        } else {
            showSecondView()
            binding.containerUpload.visibility = View.GONE
            binding.rvItemImages.visibility = View.VISIBLE
        }
    }


    private fun setupUploadImageButton() {

        binding.ivUploadImage.setOnClickListener {
            showSelectImageSourceDialog()
        }


        imageAdapter = ImageAdapter(this, false, object : ImageAdapter.ImageAdapterListener {
            override fun onAddClick() {
                showSelectImageSourceDialog()
            }

            override fun onRetryClick(source: ImageSource) {
                // Marks the source as uploading again before re-sending it, so the submit button
                // stays locked until onImageUploaded sees no upload in progress.
                val newSource = source.copy(isUploading = true, shouldRetry = true)
                imageAdapter.updateItem(newSource)
                presenter.uploadImage(newSource)
            }

            override fun onRemoveClick(source: ImageSource, position: Int) {
                // Does nothing while another image is uploading, so submit cannot be enabled
                // mid-upload.
                val isUploadingImage = imageAdapter.items.any { it.isUploading }
                if (!isUploadingImage) {
                    if (imageAdapter.items.isEmpty()) {
                        showFirstView()
                    }
                    enableSubmitButton()
                }
            }

            override fun onImageClick(source: ImageSource) {
                // Prefers the compressed file, then the original file, then the url. The url is
                // force-unwrapped, so a source with none of the three throws.
                val imageLoader = this@NewReplacementActivity.imageLoader
                val dialogFragment =
                    if (source.compressedFile != null) ImageViewerDialogFragment.newInstance(
                        imageLoader, Uri.fromFile(source.compressedFile)
                    ) else ImageViewerDialogFragment.newInstance(
                        imageLoader, if (source.originalFile != null) Uri.fromFile(source.originalFile) else Uri.parse(
                            source.url!!
                        )
                    )
                dialogFragment.show(supportFragmentManager, null)
            }

        })

        binding.rvItemImages.adapter = imageAdapter
        binding.rvItemImages.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    }

    private fun showSelectImageSourceDialog() {
        AlertDialog.Builder(this).setItems(R.array.image_sources) { di: DialogInterface?,
                                                                    i: Int ->
            when (i) {
                0 -> {
                    showCamera()
                }

                1 -> {
                    selectImageFromGallery()
                }

                else -> {}
            }
            di?.dismiss()
        }.create().show()
    }

    private fun showCamera() {
        if (ContextCompat.checkSelfPermission(
                this, android.Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request code 20 is the only one onRequestPermissionsResult acts on, and granting it
            // calls showCamera again.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                20
            )
        } else {
            val intent = Intent(this, CameraActivity::class.java)
            intent.putExtra(EXTRA_FROM_REPLACEMENT, true)
            // The result for code 11 reads no data and only refreshes the placeholder and image
            // list when images exist.
            startActivityForResult(intent, 11)
        }
    }

    private fun selectImageFromGallery() {
        if (ContextCompat.checkSelfPermission(
                this, android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Code 21 is not handled in onRequestPermissionsResult, so after granting, the user
            // has to choose the gallery again.
            ActivityCompat.requestPermissions(
                this, arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE),
                21
            )
        } else {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            // Replaces the ACTION_PICK action set in the constructor. EXTRA_MIME_TYPES narrows the
            // choice to JPEG and PNG.
            intent.action = Intent.ACTION_GET_CONTENT
            intent.putExtra(
                Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png")
            )
            startActivityForResult(intent, 10)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Timber.d("onRequestPermissionsResult, requestCode: $requestCode, permissions: $permissions, grantResults: $grantResults")
        // Only the first result is checked, which is CAMERA in the request made by showCamera.
        if (requestCode == 20 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showCamera()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("onActivityResult, requestCode $requestCode, resultCode $resultCode, data: $data")
        when (requestCode) {
            10 -> {
                if (resultCode == RESULT_OK && data != null) {
                    val selectedImage = data.data!!
                    // The crop is written to a new jpg file with a 405:300 aspect ratio, and its
                    // result comes back as UCrop.REQUEST_CROP.
                    val sourceImageFile = FileUtils.createFile(this, "jpg")
                    val destinationUri = Uri.fromFile(sourceImageFile)
                    UCrop.of(selectedImage, destinationUri).withAspectRatio(405f, 300f).start(this)
                }
            }

            UCrop.REQUEST_CROP -> {
                if (resultCode == RESULT_OK && data != null) {
                    // The random id is passed to compression, so onImageCompressed can find this
                    // entry and its original file again.
                    val id = UUID.randomUUID().toString()
                    val file = File(FileUtils.getRealPathFromUri(this, UCrop.getOutput(data)))
                    val source = ImageSource(id, file, null, null, false, true, false, false, null)
                    imageAdapter.addItem(source)
                    // Compression finishes in onImageCompressed, which starts the upload.
                    presenter.compressToFileAsFlowable(
                        FileCompressor(this), source.id, source.originalFile!!
                    )
                }
            }

            11 -> {
                if (imageAdapter.items.isNotEmpty()) {
                    showUploadedImage()
                }
            }
        }
    }

    /**
     * Runs on the main thread because it changes the adapter, and ignores events of this type with
     * any other label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageConfirm(event: EventBusEvent<Uri>) {
        if (event.label == "event_image_viewer_confirm_image") {
            val id = UUID.randomUUID().toString()
            val file = event.data.toFile()
            val source = ImageSource(id, file, null, null, false, true, false, false, null)
            imageAdapter.addItem(source)
            presenter.compressToFileAsFlowable(
                FileCompressor(this), source.id, source.originalFile!!
            )
        }
    }

    private fun enableSubmitButton() {
        val btnConfirmChanges = binding.btnConfirmChanges
        btnConfirmChanges.isEnabled = true
    }

    private fun disableSubmitButton() {
        val btnConfirmChanges = binding.btnConfirmChanges
        btnConfirmChanges.isEnabled = false
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * The original file is null if the entry has gone by the time compression finishes. Submitting
     * stays disabled until onImageUploaded finds no upload in progress.
     */
    override fun onImageCompressed(id: String, file: File) {
        Timber.d("compressed image $id, bitmap size is ${file.length() / 1024}KB")
        val originalFile = imageAdapter.items.find { it.id == id }?.originalFile
        val source = ImageSource(id, originalFile, file, null, true, false, true, false, null)
        imageAdapter.updateItem(source)
        presenter.uploadImage(source)
        showSecondView()
        disableSubmitButton()
    }

    override fun onImageUploaded(imageSource: ImageSource) {
        Timber.d("onImageUploaded: $imageSource")
        imageAdapter.updateItem(imageSource)
        // For example, with two images uploading, the first completion leaves the button disabled
        // and only the second enables it.
        val isUploadingImage = imageAdapter.items.any { it.isUploading }
        if (!isUploadingImage) {
            enableSubmitButton()
        }
    }

    override fun onImageUploadFailed(imageSource: ImageSource) {
    }

    /**
     * Returns the result of showSoftInput, and no caller here uses it.
     */
    fun showSecondView(): Boolean {
        binding.view1.visibility = View.GONE
        binding.view2.visibility = View.VISIBLE

        binding.etItemName.visibility = View.VISIBLE
        binding.etItemQuantity.visibility = View.VISIBLE
        binding.etItemPrice.visibility = View.VISIBLE

        // Set cursor to the first EditText (etItemName)
        binding.etItemName.requestFocus() // Request focus to first EditText

        // Show keyboard
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
       return imm.showSoftInput(binding.etItemName, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * The reverse of showSecondView: shows the placeholder view and hides the three input fields.
     */
    fun showFirstView() {
        binding.view1.visibility = View.VISIBLE
        binding.view2.visibility = View.GONE

        binding.etItemName.visibility = View.GONE
        binding.etItemQuantity.visibility = View.GONE
        binding.etItemPrice.visibility = View.GONE
    }

    override fun onItemCreated(item: Item?) {
        val intent = Intent()
        // Gson writes a null item as the text "null".
        intent.putExtra(EXTRA_NEW_ITEM, Gson().toJson(item))
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onItemCreateFails(msg: String) {
        showToast(msg)
    }

    /**
     * Hiding buttonContainers removes the confirm and back buttons while a request is running.
     */
    override fun showLoader() {
        binding.viewProgressReplacement.visibility = View.VISIBLE
        binding.buttonContainers.visibility = View.GONE
    }

    override fun hideLoader() {
        binding.viewProgressReplacement.visibility = View.GONE
        binding.buttonContainers.visibility = View.VISIBLE
    }

    companion object {
      const val EXTRA_NEW_ITEM = "extra_new_item"
      /**
       * Put on the CameraActivity intent in showCamera.
       */
      const val EXTRA_FROM_REPLACEMENT = "extra_from_replacement"
    }

}
