/* Stand-in for Google Maps' marker (a map service that can't run here): kept by its map. */
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

public final class Marker {

    private final LatLng position;

    /** Made by GoogleMap.addMarker. */
    public Marker(@NonNull MarkerOptions options) {
        this.position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }
}
