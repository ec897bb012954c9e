/*
 * Shows a form and a non-interactive map for entering a new address for the user id passed in the
 * starting intent, and submits it through CreateNewAddressPresenter. The presenter loads countries
 * on start and returns them through setCountriesData, which fills the country picker and
 * preselects the default country. Coordinates come first from LocationUtil's last known location
 * and can be replaced by a point returned from MapActivity; both paths write lat and lon, which
 * the Next button needs before it submits. On success the created Address goes back to the caller
 * as JSON with SelectAddressFragment.RESULT_CODE_CREATED_ADDRESS.
 */
package com.belnotia.totersmerchant.ui.requestAToter.selectAddress.createNewAddress

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.countries.CountriesData
import com.belnotia.totersmerchant.data.model.countries.Country
import com.belnotia.totersmerchant.data.model.orders.Address
import com.belnotia.totersmerchant.databinding.ActivityCreateNewAddressBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity
import com.belnotia.totersmerchant.ui.map.MapActivity
import com.belnotia.totersmerchant.ui.requestAToter.selectAddress.SelectAddressFragment
import com.belnotia.totersmerchant.utils.CustomViewMap
import com.belnotia.totersmerchant.utils.LocationUtil
import com.belnotia.totersmerchant.utils.MapHelperUtils
import com.belnotia.totersmerchant.utils.MapWrapperLayout
import com.belnotia.totersmerchant.utils.OnSingleClickListener

class CreateNewAddressActivity: BaseActivity(), CreateNewAddressView, OnMapReadyCallback, MapWrapperLayout.OnDragListener {

    lateinit var presenter: CreateNewAddressPresenter

    /**
     * Set from EXTRA_USER_ID in onCreate; getIntExtra gives 0 when the extra is absent.
     */
    var userId: Int? = null
    /**
     * lat and lon start null and the Next button submits nothing until a location fix or a map
     * pick has filled both.
     */
    private var lat: Double? = null
    private var lon: Double? = null
    var mLocation: Location? = null
    private var mGoogleMap: GoogleMap? = null
    private var mLocationUtil: LocationUtil? = null
    /**
     * Labels of the form "code +extension", added in the same order as countriesList, so one
     * dialog position indexes both lists.
     */
    private var codeList: ArrayList<String>? = null
    private var selectedCountry: Country? = null
    private val countriesList = ArrayList<Country>()
    /**
     * Matched in onActivityResult to pick out the result coming back from MapActivity.
     */
    private val REQUEST_CODE_MAP = 13

    private lateinit var binding: ActivityCreateNewAddressBinding

    companion object {
        const val EXTRA_USER_ID = "extra_user_id"
        const val EXTRA_CREATED_ADDRESS = "extra_created_address"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateNewAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureToolbarWithUpButton(R.id.toolbar, R.string.request_a_toter)
        // Created before onStart, so the country request starts as soon as the layout is set.
        presenter = CreateNewAddressPresenter(this, service)
        presenter.onStart()
        userId = intent.getIntExtra(EXTRA_USER_ID, 0)

        configureMap()

        // Every required field is checked before returning, so all empty fields are marked at
        // once, not only the first; other instructions may stay empty.
        binding.btnNext.setOnClickListener {
            val street = binding.etStreet.text.toString()
            val nickName = binding.etNickname.text.toString()
            val apartment = binding.etApartment.text.toString()
            val building = binding.etBuilding.text.toString()
            val phoneNumber = binding.etPhoneNumber.text.toString()
            val otherDetails = binding.etOtherInstructions.text.toString()
            var fieldsError = false

            if (street.isEmpty()) {
                showInputFieldRequiredError(binding.etStreet)
                fieldsError = true
            }
            if (nickName.isEmpty()) {
                showInputFieldRequiredError(binding.etNickname)
                fieldsError = true
            }
            if (apartment.isEmpty()) {
                showInputFieldRequiredError(binding.etApartment)
                fieldsError = true
            }
            if (building.isEmpty()) {
                showInputFieldRequiredError(binding.etBuilding)
                fieldsError = true
            }
            if (phoneNumber.isEmpty()) {
                showInputFieldRequiredError(binding.etPhoneNumber)
                fieldsError = true
            }
            if (fieldsError)
                return@setOnClickListener
            // Without a country the extension would be sent as the text "null".
            if (selectedCountry == null) {
                showError(getString(R.string.select_country_code_error))
                return@setOnClickListener
            }

            // Example: extension "12" and typed number "345678" give "+12345678".
            val country_extension_phone = String.format("+%s%s", selectedCountry?.extension, binding.etPhoneNumber.text.toString())

            // With no location yet the click does nothing and shows no message.
            if (lat != null && lon != null)
                presenter.createNewAddress(userId!!, apartment, nickName, country_extension_phone, street, building, otherDetails, lat!!, lon!!)
        }

        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    private fun configureMap() {
        // getMapAsync delivers the map later in onMapReady; until then mGoogleMap is null, so
        // earlier location callbacks store coordinates without moving the camera.
        val mapFragment: CustomViewMap = supportFragmentManager.findFragmentById(R.id.map_fragment) as CustomViewMap
        getMyLocationButtonAndMoveToBottom(mapFragment)
        mapFragment.setOnDragListener(this)
        mapFragment.getMapAsync(this)

        // The chosen point comes back in onActivityResult under REQUEST_CODE_MAP.
        binding.btnSelectAddress.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                val intent = Intent(baseContext, MapActivity::class.java)
                startActivityForResult(intent, REQUEST_CODE_MAP)
            }
        })

        // onNewLocation is empty, so only locations given to getLastKnownLocation update lat, lon
        // and the camera.
        mLocationUtil = LocationUtil(this, object : LocationUtil.LocationUtilInterface {
            override fun getLastKnownLocation(location: Location?) {
                if (location != null) {
                    mLocation = location
                    lat = location.latitude
                    lon = location.longitude

                    val latLng = LatLng(location.latitude, location.longitude)
                    mGoogleMap?.let {
                        // Zoom 17 is also used when centering on a point picked in MapActivity.
                        MapHelperUtils.centerOnPosition(it, false, latLng, 17f)
                    }
                }
            }

            override fun onNewLocation(location: Location?) {}
        })
        // Stopped again in onDestroy before the activity is torn down.
        mLocationUtil?.requestLocationUpdates()
    }

    override fun onDestroy() {
        mLocationUtil?.removeLocationUpdates()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick keeps the previous coordinates and marker.
        if (requestCode == REQUEST_CODE_MAP && resultCode == Activity.RESULT_OK) {
            // Missing extras fall back to 0.0.
            lat = data?.getDoubleExtra("extra_map_activity_lat", 0.0)
            lon = data?.getDoubleExtra("extra_map_activity_lng", 0.0)
            val newPosition = LatLng(lat!!, lon!!)
            // Clearing first leaves only the newly picked pin on the map.
            mGoogleMap?.clear()
            addMarker(newPosition, 0f, R.drawable.ic_green_pin)
            MapHelperUtils.centerOnPosition(mGoogleMap, false, newPosition, 17f)
        }
    }

    // Moves the map's my-location button to the bottom right corner
    private fun getMyLocationButtonAndMoveToBottom(mapFragment: CustomViewMap) {
        val mapView = mapFragment.view
        // Nothing changes when the map view is not created yet or the first looked-up view is
        // missing.
        if (mapView != null && mapView.findViewById<View?>(Integer.valueOf(1)) != null) {
            val locationButton =
                (mapView.findViewById<View>(Integer.valueOf(1)).parent as View).findViewById<View>(
                    Integer.valueOf(2)
                )
            val rlp =
                locationButton.layoutParams as RelativeLayout.LayoutParams
            // A rule value of 0 drops the top alignment and -1 (RelativeLayout.TRUE) turns on
            // bottom alignment; the margins are in pixels.
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1)
            rlp.setMargins(0, 0, 30, 30)
        }
    }

    override fun onDrag(motionEvent: MotionEvent?) {}

    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        // Without either location permission the map is still stored, but the compass, my-location
        // and gesture settings below are left untouched.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        mGoogleMap?.uiSettings?.isCompassEnabled = false
        mGoogleMap?.isMyLocationEnabled = true
        // With gestures off, the view moves only through the camera calls made in this activity.
        mGoogleMap?.uiSettings?.isAllGesturesEnabled = false
    }

    /**
     * Returns null when the map is not ready yet.
     */
    fun addMarker(position: LatLng, zIndex: Float, drawableId: Int): Marker? {
        return mGoogleMap?.addMarker(
            MarkerOptions()
                .position(position)
                .zIndex(zIndex)
                .icon(BitmapDescriptorFactory.fromResource(drawableId))
        )
    }

    /**
     * Hiding the button container while a request runs stops Next from being pressed again.
     */
    override fun showLoader() {
        binding.viewProgress.visibility = View.VISIBLE
        binding.containerButtons.visibility = View.GONE
    }

    override fun hideLoader() {
        binding.viewProgress.visibility = View.GONE
        binding.containerButtons.visibility = View.VISIBLE
    }

    /**
     * A null message falls back to the default error string.
     */
    override fun showError(message: String?) {
        val errorMessage = message ?: getString(R.string.default_error_message)
        showToast(errorMessage)
    }

    override fun navigateBackWithUserCreated(address: Address) {
        val intent = Intent()
        // The caller has to parse EXTRA_CREATED_ADDRESS back into an Address from this JSON.
        intent.putExtra(EXTRA_CREATED_ADDRESS, Gson().toJson(address))
        setResult(SelectAddressFragment.RESULT_CODE_CREATED_ADDRESS, intent)
        finish()
    }

    override fun setCountriesData(countriesData: CountriesData?) {
        // Reset to an empty list even when the data is null, so the picker opens empty instead of
        // failing on codeList!!.
        codeList = ArrayList()
        if (countriesData != null) {
            // Cleared first so repeated calls do not duplicate countries.
            countriesList.clear()
            countriesList.addAll(countriesData.countries)

            val countryCodeAndExtension = String.format("%s +%s", countriesData.defaultCountry.code, countriesData.defaultCountry.extension)
            binding.tvSelectedCountry.text = countryCodeAndExtension
            // Preselecting the default lets Next pass the country check without opening the
            // picker.
            selectedCountry = countriesData.defaultCountry

            for (country in countriesData.countries) {
                codeList?.add("${country.code} +${country.extension}")
            }
        }

        // Attached even when no data arrived.
        binding.tvSelectedCountry.setOnClickListener {
            openCountriesList()
        }
    }

    /**
     * Reachable only after setCountriesData has set codeList and this click listener.
     */
    private fun openCountriesList(): MaterialDialog {
        return MaterialDialog.Builder(this)
            .title(resources.getString(R.string.select_country))
            .items(codeList!!)
            .itemsCallback { dialog, itemView, position, text ->
                selectedCountry = countriesList[position]
                binding.tvSelectedCountry.text = codeList!![position]
            }.show()
    }
}
