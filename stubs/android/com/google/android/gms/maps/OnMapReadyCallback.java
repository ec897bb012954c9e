/* Stand-in for Google Maps (a map service that can't run here): the map-ready callback. */
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

public interface OnMapReadyCallback {
    void onMapReady(@NonNull GoogleMap googleMap);
}
