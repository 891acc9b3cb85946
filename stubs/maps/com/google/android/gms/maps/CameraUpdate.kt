// Stand-in for the Google Maps SDK class of the same name: Play Services cannot run here, so this holds plain values.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

/**
 * A camera change made by [CameraUpdateFactory]: a new [target] and, when not null, a new [zoom].
 * Tilt and bearing are kept.
 */
class CameraUpdate internal constructor(
    internal val target: LatLng,
    internal val zoom: Float?,
) {
    /** The position the camera has after this update is applied to [from]. */
    internal fun applyTo(from: CameraPosition): CameraPosition =
        CameraPosition(target, zoom ?: from.zoom, from.tilt, from.bearing)

    override fun toString(): String = "CameraUpdate{target=$target, zoom=$zoom}"
}
