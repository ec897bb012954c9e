package com.belnotia.totersmerchant.utils

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

object MapHelperUtils {

    /**
     * Moves the camera to position at zoom, animated or at once. A null map is left alone.
     */
    fun centerOnPosition(map: GoogleMap?, animate: Boolean, position: LatLng, zoom: Float) {
        map ?: return
        val update = CameraUpdateFactory.newLatLngZoom(position, zoom)
        if (animate) map.animateCamera(update) else map.moveCamera(update)
    }
}
