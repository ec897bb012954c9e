/* Stand-in for Google Maps' marker options (a map service that can't run here). */
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

public final class MarkerOptions {

    LatLng position;
    float zIndex;
    BitmapDescriptor icon;

    @NonNull
    public MarkerOptions position(@NonNull LatLng latLng) {
        position = latLng;
        return this;
    }

    @NonNull
    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    @NonNull
    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
