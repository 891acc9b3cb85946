// Stand-in for the Google Maps SDK class of the same name: Play Services cannot run here, so this holds plain values.
package com.google.android.gms.maps.model

/** Where the camera looks: [target], [zoom] level, [tilt] and [bearing] in degrees. */
class CameraPosition(
    @JvmField val target: LatLng,
    @JvmField val zoom: Float,
    @JvmField val tilt: Float,
    @JvmField val bearing: Float,
) {
    override fun equals(other: Any?): Boolean =
        other is CameraPosition && other.target == target && other.zoom == zoom &&
            other.tilt == tilt && other.bearing == bearing

    override fun hashCode(): Int =
        ((target.hashCode() * 31 + zoom.hashCode()) * 31 + tilt.hashCode()) * 31 + bearing.hashCode()

    override fun toString(): String = "CameraPosition{target=$target, zoom=$zoom, tilt=$tilt, bearing=$bearing}"

    companion object {
        /** A position looking straight down (tilt 0, bearing 0) at [target] with [zoom]. */
        @JvmStatic
        fun fromLatLngZoom(target: LatLng, zoom: Float): CameraPosition = CameraPosition(target, zoom, 0f, 0f)
    }
}
