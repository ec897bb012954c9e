/*
 * Sets up the map fragment, the location source and the two buttons in onCreate, then ties them
 * together through lastLocation and googleMap. The map arrives asynchronously in onMapReady, and
 * location fixes arrive through LocationUtil callbacks; either may come first, so both paths call
 * centerOnLastLocation. Location updates run from onCreate until onDestroy.
 */
package com.belnotia.totersmerchant.ui.map

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.ActivityMapBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity
import com.belnotia.totersmerchant.utils.CustomViewMap
import com.belnotia.totersmerchant.utils.LocationUtil
import com.belnotia.totersmerchant.utils.MapHelperUtils

/**
 * Picks a position on a map: the pin stands at the map's centre, the track button brings the
 * device's last known location under it, and confirm returns the centre's coordinates as RESULT_OK
 * with EXTRA_LAT / EXTRA_LNG.
 */
class MapActivity : BaseActivity(), OnMapReadyCallback {

    companion object {
        const val EXTRA_LAT = "extra_map_activity_lat"
        const val EXTRA_LNG = "extra_map_activity_lng"
        /**
         * Zoom level used every time the camera is centred on a fix.
         */
        private const val ZOOM = 17f
    }

    private lateinit var binding: ActivityMapBinding
    private var googleMap: GoogleMap? = null
    /**
     * Newest known fix; it stays null until the first one, and centring does nothing while it is
     * null.
     */
    private var lastLocation: Location? = null
    private lateinit var locationUtil: LocationUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureToolbarWithUpButton(R.id.toolbar)

        val mapContainer = findViewById<View>(R.id.map_container)
        mapContainer.visibility = View.VISIBLE
        // A CustomViewMap already attached to the container, for example one restored by the
        // fragment manager, is reused; otherwise a new one is added with commitNow, so it is
        // attached before getMapAsync is called.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map_container) as? CustomViewMap
            ?: CustomViewMap().also {
                supportFragmentManager.beginTransaction().replace(R.id.map_container, it).commitNow()
            }
        // Stays visible until onMapReady hides it.
        binding.progressBar.visibility = View.VISIBLE
        mapFragment.getMapAsync(this)

        locationUtil = LocationUtil(this, object : LocationUtil.LocationUtilInterface {
            override fun getLastKnownLocation(location: Location?) {
                // The first fix centres the map; later ones only wait for the track button.
                if (lastLocation == null && location != null) {
                    lastLocation = location
                    centerOnLastLocation()
                }
            }

            override fun onNewLocation(location: Location?) {
                // Later fixes only refresh lastLocation, so the track button can move the camera
                // to the newest position.
                location?.let { lastLocation = it }
            }
        })
        locationUtil.requestLocationUpdates()

        binding.fbTrack.setOnClickListener { centerOnLastLocation() }
        binding.confirm.setOnClickListener {
            // Until the map is ready there is no camera target, so confirm does nothing and the
            // activity stays open.
            val target = googleMap?.cameraPosition?.target ?: return@setOnClickListener
            setResult(Activity.RESULT_OK, Intent()
                .putExtra(EXTRA_LAT, target.latitude)
                .putExtra(EXTRA_LNG, target.longitude))
            finish()
        }
    }

    override fun onDestroy() {
        // Stops the updates that were started in onCreate, so the callbacks no longer fire into a
        // destroyed activity.
        locationUtil.removeLocationUpdates()
        super.onDestroy()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        binding.progressBar.visibility = View.GONE
        // Covers the case where a fix was stored before the map existed.
        centerOnLastLocation()
    }

    private fun centerOnLastLocation() {
        val location = lastLocation ?: return
        MapHelperUtils.centerOnPosition(googleMap, true, LatLng(location.latitude, location.longitude), ZOOM)
    }
}
