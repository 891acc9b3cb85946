// Stand-in for the Google Maps SDK class of the same name: Play Services cannot run here, so this holds plain values.
package com.google.android.gms.maps.model

/**
 * A point in degrees. As in the SDK, the latitude is clamped to [-90, 90] and the longitude is
 * wrapped into [-180, 180).
 */
class LatLng(latitude: Double, longitude: Double) {
    @JvmField
    val latitude: Double = latitude.coerceIn(-90.0, 90.0)

    @JvmField
    val longitude: Double =
        if (longitude >= -180.0 && longitude < 180.0) longitude
        else ((longitude - 180.0) % 360.0 + 360.0) % 360.0 - 180.0

    override fun equals(other: Any?): Boolean =
        other is LatLng && other.latitude == latitude && other.longitude == longitude

    override fun hashCode(): Int = 31 * latitude.hashCode() + longitude.hashCode()

    override fun toString(): String = "lat/lng: ($latitude,$longitude)"
}
