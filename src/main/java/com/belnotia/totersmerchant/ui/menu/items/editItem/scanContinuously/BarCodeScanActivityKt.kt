/*
 * Request code and camera permission list used by the barcode scan activity.
 */
package com.belnotia.totersmerchant.ui.menu.items.editItem.scanContinuously

import android.Manifest

internal const val REQUEST_CODE_PERMISSIONS = 10
internal val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
