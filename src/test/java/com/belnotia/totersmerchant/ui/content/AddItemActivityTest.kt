/*
 * Drives the add-item screen end to end: a search for a name with no match offers creating a new
 * item, which opens the add screen with that query already in the English name. The shared
 * pickGalleryPicture helper answers the upload chooser's gallery row with a freshly written JPEG,
 * passes the crop screen's result back and waits for the upload. The first test then fills
 * barcode, category, price and an Arabic name, submits, and checks that the search lists the new
 * item as assigned. The second test takes the camera path instead, calling the camera screen's
 * private viewer opener with a saved frame.
 */
package com.belnotia.totersmerchant.ui.content

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ViewFlipper
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.ui.content.addItem.AddItemActivity
import com.belnotia.totersmerchant.ui.content.common.ImageAdapter
import com.belnotia.totersmerchant.ui.content.common.camera.CameraActivity
import com.belnotia.totersmerchant.ui.content.common.camera.viewer.ImageViewerActivity
import com.belnotia.totersmerchant.ui.content.selectItemLanguages.SelectItemLanguagesActivity
import com.belnotia.totersmerchant.ui.content.selectParentCategory.SelectParentCategoryActivity
import com.belnotia.totersmerchant.ui.content.selectSubcategory.SelectSubcategoryActivity
import com.yalantis.ucrop.UCropActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The user picks a picture from the gallery for [screen]; it is cropped, compressed and uploaded. */
internal fun pickGalleryPicture(screen: Activity, upload: Int = R.id.btn_upload_image, uploaded: () -> Boolean = {
    screen.findViewById<View>(R.id.btn_submit_item).isEnabled && screen.findViewById<View>(R.id.view_progress).visibility != View.VISIBLE
}) {
    // Granted before the tap so that choosing the gallery row is not held up by a permission
    // request.
    shadowOf(screen.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
    AppDriver.click(screen, upload)
    (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
    // A name built from System.nanoTime() differs between calls, so a second picture in the same
    // run does not overwrite an earlier file.
    val picture = File(screen.cacheDir, "shelf-${System.nanoTime()}.jpg")
    // An 810 by 700 ARGB bitmap, compressed as JPEG at quality 90, gives the crop and compression
    // steps a real image they can decode.
    picture.outputStream().use { Bitmap.createBitmap(810, 700, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    // Answers the gallery request that the chooser started with RESULT_OK and the file's URI as
    // data, as a picker would.
    shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK,
        Intent().setData(Uri.fromFile(picture)))
    // The crop screen's result goes back to the screen as it stands, with no cropping gestures.
    AppDriver.deliverResult(screen, AppDriver.next(screen, UCropActivity::class.java))
    // By default the wait ends when submit is enabled and the progress view is no longer visible;
    // callers on another layout pass their own upload button and check.
    AppDriver.waitUntil("the upload", 40000, uploaded)
}

/** A new catalogue item, created from the search and assigned to the store. */
@RunWith(RobolectricTestRunner::class)
class AddItemActivityTest {

    /**
     * Each test starts from a fresh install, so no session or data carries over from another test.
     */
    @Before
    fun setUp() = AppDriver.freshInstall()

    @Test
    fun aNewItemWithCategoryBarcodePriceAndPictureIsCreatedAndAssigned() {
        // searchCornerMarket logs in as the editor and ends on the catalogue search for Corner
        // Market.
        val search = searchCornerMarket()
        AppDriver.type(search, R.id.et_search, "Pistachio spread")
        // The create-as-new button appears only after the search for the typed text has answered,
        // so the test waits for it before tapping.
        AppDriver.waitUntil("create as new") { search.findViewById<View>(R.id.btn_create_as_new_item).isShown }
        AppDriver.click(search, R.id.btn_create_as_new_item)
        val add = AppDriver.next(search, AddItemActivity::class.java)
        assertEquals("Pistachio spread", add.findViewById<EditText>(R.id.et_name_english).text.toString())

        // The screen asks for a picture first; the form shows once one is picked.
        pickGalleryPicture(add)
        // The scan button starts a scanner for a result; the test answers that request with code
        // 1001 and a barCode extra, as the scanner would.
        AppDriver.click(add, R.id.btn_scan_barcode)
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, 1001,
            Intent().putExtra("barCode", "5280000000999"))

        AppDriver.click(add, R.id.et_parent_category)
        // Choosing a category takes two screens: a row tap in the parent list opens the
        // subcategory list.
        val parents = AppDriver.next(add, SelectParentCategoryActivity::class.java)
        AppDriver.waitForText(parents, "Groceries")
        AppDriver.clickRowWithText(parents, "Groceries")
        val subcategories = AppDriver.next(parents, SelectSubcategoryActivity::class.java)
        AppDriver.waitForText(subcategories, "Fruits")
        AppDriver.clickRowWithText(subcategories, "Fruits")
        // Results travel back innermost first: the subcategory answers the parent screen, and the
        // parent screen then answers the add screen.
        AppDriver.deliverResult(parents, subcategories)
        AppDriver.deliverResult(add, parents)
        AppDriver.type(add, R.id.et_price, "4.5")
        // A name in Arabic too, once that language is added to the form.
        shadowOf(add).clickMenuItem(R.id.nav_add_language)
        // The languages screen is closed with back, and its result adds the Arabic name field that
        // is typed into afterwards.
        val languages = AppDriver.next(add, SelectItemLanguagesActivity::class.java)
        AppDriver.clickRowWithText(languages, languages.getString(R.string.arabic))
        languages.onBackPressed()
        AppDriver.deliverResult(add, languages)
        AppDriver.type(add, R.id.et_name_arabic, "Kremat fustuq")

        AppDriver.click(add, R.id.btn_submit_item)
        // Submitting ends with the add screen finishing; its result carries the created item as a
        // string under ARG_ITEM.
        AppDriver.waitUntil("the item to be created") { add.isFinishing }
        val created = shadowOf(add).resultIntent.getStringExtra(AddItemActivity.ARG_ITEM)!!
        // An image path containing /images/ and the Arabic name in that string show that both the
        // picture and the second language went into the item.
        assertTrue(created.contains("/images/") && created.contains("Kremat fustuq"))
        // The search screen needs this result before it can list the new item with its Assigned
        // label.
        AppDriver.deliverResult(search, add)
        AppDriver.waitUntil("the new item in the search (shown: ${AppDriver.texts(search)})") {
            AppDriver.texts(search).any { it.startsWith("Pistachio spread") } && AppDriver.texts(search).contains("Assigned")
        }
    }

    @Test
    fun aPictureFromTheCameraConfirmedInTheViewerIsUploadedForTheItem() {
        val search = searchCornerMarket()
        AppDriver.type(search, R.id.et_search, "Pistachio spread")
        AppDriver.waitUntil("create as new") { search.findViewById<View>(R.id.btn_create_as_new_item).isShown }
        AppDriver.click(search, R.id.btn_create_as_new_item)
        val add = AppDriver.next(search, AddItemActivity::class.java)
        // The camera permission is granted so that the chooser's first row can open the camera
        // screen.
        shadowOf(add.application).grantPermissions(Manifest.permission.CAMERA)
        AppDriver.click(add, R.id.btn_upload_image)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        val camera = AppDriver.next(add, CameraActivity::class.java)
        // No camera under Robolectric: the frame a capture saves is handed to the screen's viewer.
        val frame = File(camera.cacheDir, "camera_frame.jpg")
        frame.outputStream().use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // openViewer is private, so it is reached by reflection with the frame's URI; renaming it
        // or changing its parameter breaks this test at run time.
        CameraActivity::class.java.getDeclaredMethod("openViewer", Uri::class.java).apply { isAccessible = true }
            .invoke(camera, Uri.fromFile(frame))
        val viewer = AppDriver.next(camera, ImageViewerActivity::class.java)
        AppDriver.click(viewer, R.id.btn_confirm)
        // The viewer's confirm answers the camera screen, which finishes and then answers the add
        // screen.
        AppDriver.deliverResult(camera, viewer)
        assertTrue(camera.isFinishing)
        AppDriver.deliverResult(add, camera)
        // The flipper is on its second child as soon as the camera result is in, before the upload
        // has finished.
        assertEquals(1, add.findViewById<ViewFlipper>(R.id.view_flipper_content).displayedChild)
        // The wait ends when the adapter holds exactly one image whose url contains /images/;
        // singleOrNull gives null for none or for several, so the wait continues.
        AppDriver.waitUntil("the upload", 40000) {
            (add.findViewById<RecyclerView>(R.id.rv_item_images).adapter as ImageAdapter).items.singleOrNull()?.url?.contains("/images/") == true
        }
    }
}
