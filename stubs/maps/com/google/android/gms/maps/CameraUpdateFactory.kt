// Stand-in for the Google Maps SDK class of the same name: Play Services cannot run here, so no initialisation is needed.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng

object CameraUpdateFactory {
    /** Centres the camera on [latLng] and keeps the current zoom. */
    @JvmStatic
    fun newLatLng(latLng: LatLng): CameraUpdate = CameraUpdate(latLng, null)

    /** Centres the camera on [latLng] at [zoom]. */
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate = CameraUpdate(latLng, zoom)
}
