// Stand-in for maps-compose (Google Maps SDK): Play Services cannot run here, so a marker only registers itself with the map.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.google.android.gms.maps.model.LatLng

/** Where a [Marker] stands; [position] is Compose state. */
class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    var position: LatLng by mutableStateOf(position)

    companion object {
        val Saver: Saver<MarkerState, *> = listSaver(
            save = { listOf(it.position.latitude, it.position.longitude) },
            restore = { MarkerState(LatLng(it[0], it[1])) },
        )
    }
}

/** A [MarkerState] kept across recompositions (and saved state), starting at [position]. */
@Composable
fun rememberMarkerState(
    key: String? = null,
    position: LatLng = LatLng(0.0, 0.0),
): MarkerState = rememberSaveable(key = key, saver = MarkerState.Saver) { MarkerState(position) }

/** A marker as the enclosing [GoogleMap] sees it. */
internal class MapMarker(val state: MarkerState, title: State<String?>) {
    val title: String? by title
}

/**
 * A marker at [state]'s position with an optional [title]. It draws nothing itself: while it is in
 * the composition it is registered with the enclosing [GoogleMap], which shows its title.
 */
@Composable
fun Marker(
    state: MarkerState = rememberMarkerState(),
    title: String? = null,
) {
    val markers = LocalMapMarkers.current ?: return
    val currentTitle = rememberUpdatedState(title)
    val marker = remember(state) { MapMarker(state, currentTitle) }
    DisposableEffect(markers, marker) {
        markers.add(marker)
        onDispose { markers.remove(marker) }
    }
}
