/*
 * Gives PendingIntent.FLAG_IMMUTABLE from API 23 on, else 0, so OR-ing it in changes nothing on
 * older devices.
 */
package com.belnotia.totersmerchant.utils

import android.app.PendingIntent
import android.os.Build

object PendingIntentCompat {
    @JvmField
    val FLAG_IMMUTABLE = if (Build.VERSION.SDK_INT >= 23)
        PendingIntent.FLAG_IMMUTABLE else 0
}
