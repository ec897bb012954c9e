/*
 * NavController wrappers that turn navigation failures into a logged error or a null result
 * instead of a crash.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils.ext

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import timber.log.Timber

/**
 * Any exception, such as an action that is not valid from the current destination, is logged
 * through Timber and swallowed, so the screen stays as it was.
 */
fun NavController.navigateSafely(navDirections: NavDirections) {
    try {
        this.navigate(navDirections)
    } catch (e: java.lang.Exception) {
        Timber.e(e)
    }
}

fun NavController.navigateSafely(destinationId: Int) {
    try {
        this.navigate(destinationId)
    } catch (e: java.lang.Exception) {
        Timber.e(e)
    }
}

/**
 * getBackStackEntry throws IllegalArgumentException when the destination is not on the back stack,
 * and that case returns null.
 */
fun NavController.getBackStackEntrySafely(destinationId: Int): NavBackStackEntry? {
    return try {
        this.getBackStackEntry(destinationId)
    } catch (e: IllegalArgumentException) {
        null
    }
}
