// Stand-in for maps-compose (Google Maps SDK): Play Services cannot run here, so the camera is plain Compose state.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

/** The camera of a [GoogleMap]: its [position] and whether it [isMoving]. */
class CameraPositionState(
    position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f),
) {
    /** The current camera position; setting it moves the camera at once. */
    var position: CameraPosition by mutableStateOf(position)

    /** True while [animate] is changing the camera, and, as on a real map, until the [GoogleMap] has drawn a moved camera. */
    var isMoving: Boolean by mutableStateOf(false)
        internal set

    /** Applies [update] at once. */
    fun move(update: CameraUpdate) {
        position = update.applyTo(position)
    }

    /**
     * Applies [update]. There is no renderer to animate, so the camera jumps to the end position
     * while [isMoving] is true and then stops; [durationMs] is accepted and not used.
     */
    suspend fun animate(update: CameraUpdate, durationMs: Int = Int.MAX_VALUE) {
        isMoving = true
        try {
            position = update.applyTo(position)
        } finally {
            isMoving = false
        }
    }

    companion object {
        /** Saves the position as plain numbers: latitude, longitude, zoom, tilt, bearing. */
        val Saver: Saver<CameraPositionState, *> = listSaver(
            save = {
                val p = it.position
                listOf(p.target.latitude, p.target.longitude, p.zoom.toDouble(), p.tilt.toDouble(), p.bearing.toDouble())
            },
            restore = {
                CameraPositionState(
                    CameraPosition(LatLng(it[0], it[1]), it[2].toFloat(), it[3].toFloat(), it[4].toFloat())
                )
            },
        )
    }
}

/** A [CameraPositionState] kept across recompositions (and saved state); [init] runs once on creation. */
@Composable
fun rememberCameraPositionState(
    key: String? = null,
    init: CameraPositionState.() -> Unit = {},
): CameraPositionState = rememberSaveable(key = key, saver = CameraPositionState.Saver) {
    CameraPositionState().apply(init)
}
