/*
 * Shows a captured image from the intent's data URI and lets the user turn the preview in
 * 90-degree steps. On confirmation it writes that turn into the file's EXIF orientation. A rotate
 * click runs a short animation whose two listeners share the isRotating and angle fields: the
 * first marks a turn as in progress, and the second clears the mark and advances angle. Every
 * confirm path calls saveExif before posting the URI on the default EventBus, so a receiver gets a
 * file whose orientation is already written. A boolean extra swaps which button confirms and which
 * one only closes.
 */
package com.belnotia.totersmerchant.ui.content.common.camera.viewer

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.net.toFile
import androidx.exifinterface.media.ExifInterface
import com.example.android.camera.utils.computeExifOrientation
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.EventBusEvent
import com.belnotia.totersmerchant.databinding.ActivityImagePreviewBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Custom activity to display images and give the confirm result
 */

class ImageViewerActivity : BaseActivity() {

    companion object {
        /**
         * Event key posted together with the confirmed image URI; receivers match on this string.
         */
        const val EVENT_IMAGE_VIEWER_CONFIRM_IMAGE = "event_image_viewer_confirm_image"
    }

    lateinit var binding: ActivityImagePreviewBinding

    private lateinit var uri: Uri

    /**
     * Blocks new rotate clicks while an animation runs, so turns cannot overlap and skip a
     * 90-degree step.
     */
    var isRotating = false
    /**
     * Turn applied to the preview, in degrees, kept to 0, 90, 180 or 270; after 270 the next
     * animation end gives (270 + 90) % 360 = 0.
     */
    var angle = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityImagePreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val isForReplacement = intent.getBooleanExtra("extra_from_replacement", false)
        // A missing data URI throws here, which also guarantees that uri is set before saveExif
        // reads it.
        intent.data?.let {
            imageLoader.loadImageFromUri(it, binding.ivPreview)
            uri = it
        } ?: throw IllegalArgumentException("data must be not be null")

        binding.ivRotate.setOnClickListener {
            Timber.d("rotate button clicked")
            if (isRotating) return@setOnClickListener
            ObjectAnimator.ofFloat(binding.ivPreview, View.ROTATION, angle, angle + 90f).apply {
                duration = 250
                interpolator = LinearInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        Timber.d("onStart, angle=${angle}")
                        isRotating = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        isRotating = false
                        angle = (angle + 90f) % 360f
                        Timber.d("onEnd, angle=${angle}")
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                start()
            }
        }

        binding.btnRetry.setOnClickListener {
            finish()
        }

        // In replacement mode btnConfirmNext confirms with RESULT_OK and btnConfirm only goes
        // back; otherwise both buttons confirm, but btnConfirmNext finishes without setting a
        // result.
        if (isForReplacement) {
            binding.btnConfirmNext.text = getString(R.string.confirm)
            binding.btnConfirm.text = getString(R.string.go_back)

            binding.btnConfirmNext.setOnClickListener {
                saveExif()
                EventBus.getDefault().post(EventBusEvent(EVENT_IMAGE_VIEWER_CONFIRM_IMAGE, intent.data))
                setResult(Activity.RESULT_OK)
                finish()
            }

            binding.btnConfirm.setOnClickListener {
                finish()
            }
        } else {
            binding.btnConfirm.setOnClickListener {
                saveExif()
                EventBus.getDefault().post(EventBusEvent(EVENT_IMAGE_VIEWER_CONFIRM_IMAGE, intent.data))
                setResult(Activity.RESULT_OK)
                finish()
            }

            binding.btnConfirmNext.setOnClickListener {
                saveExif()
                EventBus.getDefault().post(EventBusEvent(EVENT_IMAGE_VIEWER_CONFIRM_IMAGE, intent.data))
                finish()
            }
        }
    }

    private fun saveExif() {
        // toFile accepts only a file-scheme URI, so any other scheme throws here.
        val path = uri.toFile().absolutePath
        val ei = ExifInterface(path)

        // Adds the preview turn to the rotation already recorded in the file; for example, 90 on
        // an image already at 90 gives 180, and the existing flip flag is kept when this is mapped
        // back to an EXIF value.
        val orientation: Int = angle.toInt().plus(ei.rotationDegrees)

        ei.setAttribute(ExifInterface.TAG_ORIENTATION, computeExifOrientation(orientation, ei.isFlipped).toString())
        ei.saveAttributes()
    }
}
