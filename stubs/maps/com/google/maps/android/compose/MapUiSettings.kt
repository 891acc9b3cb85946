// Stand-in for maps-compose (Google Maps SDK): Play Services cannot run here, so these settings are only held.
package com.google.maps.android.compose

/** UI settings of a [GoogleMap]; all on by default. The placeholder map does not act on them. */
class MapUiSettings(
    val rotationGesturesEnabled: Boolean = true,
    val scrollGesturesEnabled: Boolean = true,
    val tiltGesturesEnabled: Boolean = true,
    val zoomControlsEnabled: Boolean = true,
    val zoomGesturesEnabled: Boolean = true,
) {
    override fun equals(other: Any?): Boolean =
        other is MapUiSettings &&
            other.rotationGesturesEnabled == rotationGesturesEnabled &&
            other.scrollGesturesEnabled == scrollGesturesEnabled &&
            other.tiltGesturesEnabled == tiltGesturesEnabled &&
            other.zoomControlsEnabled == zoomControlsEnabled &&
            other.zoomGesturesEnabled == zoomGesturesEnabled

    override fun hashCode(): Int =
        listOf(rotationGesturesEnabled, scrollGesturesEnabled, tiltGesturesEnabled, zoomControlsEnabled, zoomGesturesEnabled)
            .hashCode()

    override fun toString(): String =
        "MapUiSettings(rotationGesturesEnabled=$rotationGesturesEnabled, scrollGesturesEnabled=$scrollGesturesEnabled, " +
            "tiltGesturesEnabled=$tiltGesturesEnabled, zoomControlsEnabled=$zoomControlsEnabled, " +
            "zoomGesturesEnabled=$zoomGesturesEnabled)"
}
