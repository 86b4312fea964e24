// Stand-in for Google Maps model classes (com.google.android.gms:play-services-maps): positions and
// markers as the app builds them.
package com.google.android.gms.maps.model

/**
 * Values are kept as given, unlike Maps' LatLng, which clamps latitude and wraps longitude into
 * range.
 */
data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

class MarkerOptions {
    var position: LatLng? = null
        private set

    fun position(latLng: LatLng) = apply { position = latLng }
}

class Marker internal constructor(val position: LatLng?)
