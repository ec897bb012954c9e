package com.belnotia.totersmerchant.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat

/**
 * Reads the device position with the platform LocationManager. Without a location permission it
 * does nothing.
 */
class LocationUtil(private val context: Context, private val listener: LocationUtilInterface) {

    interface LocationUtilInterface {
        /** The freshest last known position of the enabled providers, or null when none has one. */
        fun getLastKnownLocation(location: Location?)
        fun onNewLocation(location: Location?)
    }

    // The application's manager, the one every screen shares.
    private val locationManager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

    private val locationListener = LocationListener { location -> listener.onNewLocation(location) }

    /**
     * Reports the last known position at once, then each new one from the enabled providers.
     */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        val manager = locationManager ?: return
        if (!hasPermission()) return
        val providers = manager.getProviders(true)
        listener.getLastKnownLocation(
            providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        )
        providers.filter { it != LocationManager.PASSIVE_PROVIDER }.forEach {
            manager.requestLocationUpdates(it, MIN_TIME_MS, MIN_DISTANCE_M, locationListener, Looper.getMainLooper())
        }
    }

    /** Stops the new positions; a screen calls it when it is destroyed. */
    fun removeLocationUpdates() {
        locationManager?.removeUpdates(locationListener)
    }

    private fun hasPermission() =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    companion object {
        private const val MIN_TIME_MS = 10_000L
        private const val MIN_DISTANCE_M = 10f
    }
}
