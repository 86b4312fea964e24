// Stand-in for Google Maps (com.google.android.gms:play-services-maps): the map fragment shows an
// empty view and hands out a map that records its markers, camera and settings; a tap on the view
// is a tap on the map at the camera target.
package com.google.android.gms.maps

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Unlike the Maps SDK's fragment, which draws a live map, this one shows an empty FrameLayout and
 * hands getMapAsync callbacks one GoogleMap that only records markers, camera and settings.
 */
open class SupportMapFragment : Fragment() {
    var options: GoogleMapOptions? = null
        private set
    val map = GoogleMap()
    private val pendingCallbacks = mutableListOf<OnMapReadyCallback>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { setOnClickListener { map.click() } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pendingCallbacks.forEach { it.onMapReady(map) }
        pendingCallbacks.clear()
    }

    /** The callback runs on the main thread once the map's view exists. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        if (view != null) {
            Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
        } else {
            pendingCallbacks += callback
        }
    }

    companion object {
        @JvmStatic fun newInstance(options: GoogleMapOptions): SupportMapFragment =
            SupportMapFragment().also { it.options = options }
    }
}

fun interface OnMapReadyCallback {
    fun onMapReady(map: GoogleMap)
}

class GoogleMap internal constructor() {
    val markers = mutableListOf<Marker>()
    var cameraTarget: LatLng? = null
        private set
    var cameraZoom: Float? = null
        private set
    val uiSettings = UiSettings()
    var isMyLocationEnabled = false
    private var onMapClickListener: OnMapClickListener? = null

    fun addMarker(options: MarkerOptions): Marker? = Marker(options.position).also { markers += it }

    fun moveCamera(update: CameraUpdate) {
        cameraTarget = update.target
        update.zoom?.let { cameraZoom = it }
    }

    fun setOnMapClickListener(listener: OnMapClickListener?) {
        onMapClickListener = listener
    }

    internal fun click() {
        // A tap reports the camera target, or LatLng(0.0, 0.0) before the first moveCamera, where
        // the Maps SDK reports the point that was tapped.
        onMapClickListener?.onMapClick(cameraTarget ?: LatLng(0.0, 0.0))
    }

    fun interface OnMapClickListener {
        fun onMapClick(point: LatLng)
    }
}

class UiSettings internal constructor() {
    var isZoomControlsEnabled = false
    var isMyLocationButtonEnabled = false
    var isMapToolbarEnabled = false
}

class GoogleMapOptions {
    var liteMode: Boolean? = null
        private set
    var mapToolbarEnabled: Boolean? = null
        private set
    var tiltGesturesEnabled: Boolean? = null
        private set
    var ambientEnabled: Boolean? = null
        private set

    fun liteMode(enabled: Boolean) = apply { liteMode = enabled }
    fun mapToolbarEnabled(enabled: Boolean) = apply { mapToolbarEnabled = enabled }
    fun tiltGesturesEnabled(enabled: Boolean) = apply { tiltGesturesEnabled = enabled }
    fun ambientEnabled(enabled: Boolean) = apply { ambientEnabled = enabled }
}

class CameraUpdate internal constructor(val target: LatLng, val zoom: Float?)

object CameraUpdateFactory {
    @JvmStatic fun newLatLng(latLng: LatLng) = CameraUpdate(latLng, null)
    @JvmStatic fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(latLng, zoom)
}
