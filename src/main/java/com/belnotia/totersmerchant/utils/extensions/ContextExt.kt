/*
 * Converts between dp and px using display density, and builds Resources for the locale chosen in
 * the merchant session.
 */
package com.belnotia.totersmerchant.utils.extensions

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import com.belnotia.totersmerchant.data.session.MerchantSessionManager

fun Context.dpToPx(dp: Int): Int {
    val scale = resources.displayMetrics.density
    // Truncates rather than rounds: at density 2.625, 10 dp gives 26.25 and returns 26.
    return (dp * scale).toInt()
}

fun Context.pxToDp(px: Int): Int {
    val scale = resources.displayMetrics.density
    return (px / scale).toInt()
}

fun Context.getLocalizedResources(): Resources {
    val locale = MerchantSessionManager.getAppSelectedLocale(this)
    val configuration = Configuration()
    // Android N and later take a LocaleList; older versions take a single Locale.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        configuration.setLocales(LocaleList(locale))
    } else {
        configuration.setLocale(locale)
    }
    val localizedContext: Context = createConfigurationContext(configuration)
    return localizedContext.resources
}
