/*
 * Contract for anything that can print a bitmap, suspending until done.
 */
package com.belnotia.totersmerchant.portraitrevamp.printing

import android.graphics.Bitmap

interface BitmapPrinter {

    suspend fun print(bitmap: Bitmap)
}
