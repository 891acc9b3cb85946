// Stand-in for maps-compose (Google Maps SDK): Play Services cannot run here, so the type is only held.
package com.google.maps.android.compose

/** The kind of map tiles; only the one the app uses. */
enum class MapType {
    NORMAL,
}
