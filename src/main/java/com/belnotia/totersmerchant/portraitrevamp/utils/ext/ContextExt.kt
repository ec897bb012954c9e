/*
 * Extension helpers on Context that open the phone dialer, open Bluetooth settings with a
 * fallback, and build Resources in the locale chosen for the merchant session; the two launchers
 * report with a Boolean whether a screen was started.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils.ext

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import java.util.Locale

/**
 * ACTION_DIAL only fills in the number in the dialer and places no call; a null number, or any
 * exception thrown while starting the screen, returns false.
 */
infix fun Context.dial(number: String?): Boolean {
    if (number == null) return false
    return try {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$number")
        startActivity(intent)
        true
    } catch (e: Exception) {
        false
    }
}

// Opens the Bluetooth settings, falling back to the general settings screen
fun Context.goToBluetoothSettings(): Boolean {
    val intent = Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS)
    // Checking resolveActivity first avoids the ActivityNotFoundException that startActivity
    // raises when no screen handles the action.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
        return true
    }
    val settingsIntent = Intent(android.provider.Settings.ACTION_SETTINGS)
    if (settingsIntent.resolveActivity(packageManager) != null) {
        startActivity(settingsIntent)
        return true
    }
    return false
}

/**
 * Rebuilt on every access: createConfigurationContext applies a Configuration that sets only the
 * selected locale over this context's own configuration.
 */
val Context.localizedResources: Resources
    get() {
        val locale: Locale = MerchantSessionManager.getAppSelectedLocale(this)
        val configuration = Configuration()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(LocaleList(locale))
        } else {
            configuration.setLocale(locale)
        }

        val localizedContext = createConfigurationContext(configuration)
        return localizedContext.resources
    }
