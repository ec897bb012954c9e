/*
 * Opens the back camera, shows its preview and analyses frames until a barcode is read. It then
 * returns the text to the calling activity under BAR_CODE with result code RESULT_CODE_SCAN.
 * Camera permission is checked in onCreate and requested in onResume. Whichever path sees it
 * granted calls cameraProvider, which waits for the provider future and binds preview and analysis
 * to this activity's lifecycle. Frames are analysed on a single-thread executor and the result is
 * posted back to the main thread before finishing. A one-time autofocus on the view's centre is
 * started once the preview view has a size.
 */
package com.belnotia.totersmerchant.ui.menu.items.editItem.scanContinuously

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Size
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.MeteringPointFactory
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.common.util.concurrent.ListenableFuture
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.data.model.orders.orderDetails.Orders
import com.belnotia.totersmerchant.databinding.ActivityScanContinuouslyBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity
import com.belnotia.totersmerchant.utils.BarCodeAnalyzer

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import timber.log.Timber

class BarCodeScanActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any call to cameraProvider, which reads it.
     */
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    /**
     * Image analysis runs on this executor
     */
    private val cameraExecutor = Executors.newSingleThreadExecutor()

    private lateinit var binding: ActivityScanContinuouslyBinding

    var orderDatum : OrderDatum? = null
    var orders : Orders? = null

    /** Reads each camera frame; the first barcode found goes back to the caller. */
    val analyzer = BarCodeAnalyzer { result ->
        binding.cameraView.post {
            // The analyzer callback runs on cameraExecutor; posting to cameraView moves setResult
            // and finish onto the main thread.
            val intent = Intent()
            intent.putExtra(BAR_CODE, result.text)
            setResult(RESULT_CODE_SCAN, intent)
            finish()
        }
    }

    companion object {
        /**
         * Used in place of RESULT_OK, so the caller must compare the result code against this
         * value.
         */
        const val RESULT_CODE_SCAN = 1001
        const val BAR_CODE: String = "barCode"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityScanContinuouslyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        lockOrientation()
        // The provider is requested here so the future exists whether the camera is started from
        // onCreate or from the permission result.
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // Without permission, onResume requests it and onRequestPermissionsResult starts the
        // camera.
        if (allPermissionsGranted()) {
            cameraProvider()
        }
    }

    override fun onResume() {
        super.onResume()

        // Asks again on every resume while the camera permission is still missing.
        if (!allPermissionsGranted()) {
            ActivityCompat.requestPermissions(
                this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Queued analysis tasks may finish, but the executor accepts no new frames after this.
        cameraExecutor.shutdown()
    }

    private fun lockOrientation() {
        // Phones lock to portrait and devices where R.bool.is_tablet is true lock to landscape.
        requestedOrientation = if (!resources.getBoolean(R.bool.is_tablet))
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        else
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    private fun cameraProvider() {
        cameraProviderFuture.addListener({
            // The listener runs only after the future completes, so get() returns without waiting;
            // it runs on the main executor.
            val cameraProvider = cameraProviderFuture.get()
            startCamera(cameraProvider)
        }, ContextCompat.getMainExecutor(this))
    }

    private fun startCamera(cameraProvider: ProcessCameraProvider) {
        val cameraSelector: CameraSelector =
            CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()

        // Both use cases ask for the preview view's current pixel size as a target; CameraX may
        // pick a nearby supported size.
        val preview: Preview = Preview.Builder()
            .setTargetResolution(Size(binding.cameraView.width, binding.cameraView.height))
            .build()


        // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so each analysis
        // sees the newest frame.
        val imageAnalysis: ImageAnalysis = ImageAnalysis.Builder()
            .setTargetResolution(Size(binding.cameraView.width, binding.cameraView.height))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()


        imageAnalysis.setAnalyzer(cameraExecutor, analyzer)

        // Clears earlier bindings so that a second startCamera call does not leave old use cases
        // bound.
        cameraProvider.unbindAll()
        val camera: Camera = cameraProvider.bindToLifecycle(
            this, cameraSelector, preview, imageAnalysis
        )

        preview.setSurfaceProvider(binding.cameraView.surfaceProvider)

        val view = binding.cameraView
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Waits until the view is measured, then removes the listener so focus is
                // requested only once.
                if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val factory: MeteringPointFactory = SurfaceOrientedMeteringPointFactory(
                        binding.cameraView.width.toFloat(),
                        binding.cameraView.height.toFloat()
                    )
                    // Centre of the view: for a 1080 by 1920 view the point is at 540, 960.
                    val autoFocusPoint = factory.createPoint(
                        binding.cameraView.width.toFloat() / 2, binding.cameraView.height.toFloat() / 2
                    )
                    try {
                        // Requests autofocus only at that point; the action is cancelled after one
                        // second.
                        camera.cameraControl.startFocusAndMetering(
                            FocusMeteringAction.Builder(autoFocusPoint, FocusMeteringAction.FLAG_AF)
                                .setAutoCancelDuration(1, TimeUnit.SECONDS)
                                .build()
                        )
                    } catch (e: CameraInfoUnavailableException) {
                        // Failure is only logged; scanning continues without the focus request.
                        Timber.e(e, "cannot access camera")
                    }
                }
            }
        })

    }

    override fun onRequestPermissionsResult( requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Other request codes fall through to the base class only.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (allPermissionsGranted()) {
                cameraProvider()
            } else {
                Toast.makeText(
                    this,
                    "Permissions not granted by the user.",
                    Toast.LENGTH_SHORT
                ).show()
                // On denial the activity closes without setting a result, so the caller receives
                // no barcode.
                finish()
            }
        }
    }

    /**
     * Check if all required permissions have been granted
     */
    private fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all {
        // True only when every permission in REQUIRED_PERMISSIONS is granted.
        ContextCompat.checkSelfPermission(baseContext, it) == PackageManager.PERMISSION_GRANTED
    }

}
