/*
 * Lets code that builds PendingIntent flags OR this value in unconditionally, since on older
 * devices the zero value leaves the other flags unchanged.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils

import android.app.PendingIntent
import android.os.Build

/**
 * [PendingIntent.FLAG_IMMUTABLE] on API 23 and above, otherwise 0.
 */
@Suppress("KotlinConstantConditions")
class PendingIntentCompat {
    companion object {
        @JvmStatic
        val FLAG_IMMUTABLE: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            @Suppress("InlinedApi") PendingIntent.FLAG_IMMUTABLE
        } else {
            0
        }
    }
}
