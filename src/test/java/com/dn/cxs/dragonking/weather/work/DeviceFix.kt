package com.dn.cxs.dragonking.weather.work

import android.Manifest
import android.location.Location
import android.location.LocationManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The device's last network fix at [lat], [lng], with the one location permission that the app asks for (LocationPermissionCallback.kt:15). */
fun grantFixAt(lat: Double, lng: Double) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    shadowOf(app.getSystemService(LocationManager::class.java)).apply {
        setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        setLastKnownLocation(LocationManager.NETWORK_PROVIDER, Location(LocationManager.NETWORK_PROVIDER).apply { latitude = lat; longitude = lng })
    }
}
