/*
 * Builds the list of runtime permissions the app needs and narrows it to the ones not yet granted.
 * getRevokedPermissions starts from getRequiredPermissions, so a permission added there is checked
 * too, and an empty result means everything is granted.
 */
package com.belnotia.totersmerchant.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

object Permissions {

    @JvmStatic
    fun getRequiredPermissions(): List<String> {
        return ArrayList<String>().apply {
            add(Manifest.permission.ACCESS_FINE_LOCATION)
            // BLUETOOTH_SCAN and BLUETOOTH_CONNECT exist only from API level S, so earlier devices
            // get the location permission alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                add(Manifest.permission.BLUETOOTH_SCAN)
                add(Manifest.permission.BLUETOOTH_CONNECT)
            }
        }
    }

    @JvmStatic
    fun getRevokedPermissions(context: Context): List<String> {
        return getRequiredPermissions()
            .filter { ContextCompat.checkSelfPermission(
                context, it) != PackageManager.PERMISSION_GRANTED
            }
    }
}
