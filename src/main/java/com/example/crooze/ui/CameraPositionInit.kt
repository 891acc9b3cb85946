/*
 * Moves a Maps Compose camera state to the given position, picking the zoom by mode and leaving
 * tilt and bearing at zero.
 */
package com.example.crooze.ui

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

class CameraPositionInit(
    val position: LatLng,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        // Throws if state is not a CameraPositionState.
        val cameraPositionState = state as CameraPositionState
        // Mode 1 gives zoom 4 and mode 2 gives zoom 12; mode 0 and every other value, such as 7,
        // give zoom 14.
        when (mode) {
            0 -> cameraPositionState.position = CameraPosition(position, 14f, 0f, 0f)
            1 -> cameraPositionState.position = CameraPosition(position, 4f, 0f, 0f)
            2 -> cameraPositionState.position = CameraPosition(position, 12f, 0f, 0f)
            else -> cameraPositionState.position = CameraPosition(position, 14f, 0f, 0f)
        }
        return Unit
    }
}
