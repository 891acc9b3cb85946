// Stand-in for maps-compose (Google Maps SDK): Play Services cannot run here, so these properties are only held.
package com.google.maps.android.compose

/** Properties of a [GoogleMap]; only the map type is kept. */
class MapProperties(
    val mapType: MapType = MapType.NORMAL,
) {
    override fun equals(other: Any?): Boolean = other is MapProperties && other.mapType == mapType

    override fun hashCode(): Int = mapType.hashCode()

    override fun toString(): String = "MapProperties(mapType=$mapType)"
}
