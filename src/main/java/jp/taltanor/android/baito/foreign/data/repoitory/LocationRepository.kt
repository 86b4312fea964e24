/*
 * Reads the device's position without asking for a fresh fix. getCurrentLocation first calls
 * checkLocationPermissions, then takes the newest cached fix across the enabled providers. It
 * reverse-geocodes that fix with a Japanese locale and returns both as a CurrentLocation.
 */
package jp.taltanor.android.baito.foreign.data.repoitory

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.LocationManager
import androidx.core.content.ContextCompat
import app.jobdetail.CurrentLocation
import java.util.Locale

/**
 * 端末の位置情報 (LocationManager の最新の測位と、その住所)。
 */
class LocationRepository(private val context: Context) {

    /** 位置情報の権限 (精度は問わない) が許可されていれば true */
    fun checkLocationPermissions(): Boolean =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
            // Either fine or coarse permission is enough, and any() stops at the first one
            // granted.
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * 有効なプロバイダーの最新の測位から現在地を返す。権限が無いか測位が無ければ null。
     * 住所を引けないときは住所と都道府県が空文字になる。
     */
    @SuppressLint("MissingPermission")
    fun getCurrentLocation(): CurrentLocation? {
        if (!checkLocationPermissions()) return null
        // getProviders(true) lists only enabled providers, and their cached fixes are compared by
        // time. For example, a GPS fix with time 2000 wins over a network fix with time 1000.
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = manager.getProviders(true)
            .mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time } ?: return null
        @Suppress("DEPRECATION")
        val address = runCatching {
            // Any exception from the geocoder is caught by runCatching and leaves the address null
            // instead of propagating.
            Geocoder(context, Locale.JAPAN).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        }.getOrNull()
        return CurrentLocation(
            location.latitude,
            location.longitude,
            address?.getAddressLine(0).orEmpty(),
            address?.adminArea.orEmpty()
        )
    }
}
