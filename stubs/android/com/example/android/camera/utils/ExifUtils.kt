/*
 * Replacement for the camera sample's ExifUtils.kt (sample code, never published): turns a
 * rotation and a mirror flag into an EXIF orientation value.
 */
package com.example.android.camera.utils

import androidx.exifinterface.media.ExifInterface

/**
 * Degrees are taken modulo 360, so 450 is 90 and -90 is 270. A rotation that is not a multiple of
 * 90 has no EXIF value and gives ORIENTATION_UNDEFINED.
 */
fun computeExifOrientation(rotationDegrees: Int, mirrored: Boolean): Int =
    when (Math.floorMod(rotationDegrees, 360) to mirrored) {
        0 to false -> ExifInterface.ORIENTATION_NORMAL
        0 to true -> ExifInterface.ORIENTATION_FLIP_HORIZONTAL
        90 to false -> ExifInterface.ORIENTATION_ROTATE_90
        90 to true -> ExifInterface.ORIENTATION_TRANSVERSE
        180 to false -> ExifInterface.ORIENTATION_ROTATE_180
        180 to true -> ExifInterface.ORIENTATION_FLIP_VERTICAL
        270 to false -> ExifInterface.ORIENTATION_ROTATE_270
        270 to true -> ExifInterface.ORIENTATION_TRANSPOSE
        else -> ExifInterface.ORIENTATION_UNDEFINED
    }
