package com.belnotia.totersmerchant.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.SupportMapFragment

/**
 * A map fragment whose view sits in a [MapWrapperLayout], so its host hears of touches on the
 * map. view is still the map's own view.
 */
class CustomViewMap : SupportMapFragment() {

    private var originalContentView: View? = null
    private var mapWrapperLayout: MapWrapperLayout? = null
    private var onDragListener: MapWrapperLayout.OnDragListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        originalContentView = super.onCreateView(inflater, container, savedInstanceState)
        val wrapper = MapWrapperLayout(inflater.context)
        originalContentView?.let { wrapper.addView(it) }
        wrapper.setOnDragListener(onDragListener)
        mapWrapperLayout = wrapper
        return wrapper
    }

    override fun getView(): View? = originalContentView

    /**
     * May be set before the view exists; it is handed to the wrapper when the view is created.
     */
    fun setOnDragListener(onDragListener: MapWrapperLayout.OnDragListener) {
        this.onDragListener = onDragListener
        mapWrapperLayout?.setOnDragListener(onDragListener)
    }
}
