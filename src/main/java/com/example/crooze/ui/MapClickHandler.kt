/*
 * Handles a map click given as a LatLng, and only while the enabled state is true. It writes the
 * point's latitude and longitude into the two nullable states and passes the point to the marker
 * state. It then launches a MoveCameraCoroutine built from the camera state and the point in the
 * supplied scope.
 */
package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MarkerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MapClickHandler(
    val markerState: MarkerState,
    val scope: CoroutineScope,
    val enabled: MutableState<Boolean>,
    val latitude: MutableState<Double?>,
    val longitude: MutableState<Double?>,
    val cameraPositionState: CameraPositionState
) : Function1<LatLng, Unit> {
    override fun invoke(latLng: LatLng) {
        // When enabled is false, the click leaves every state and the camera untouched.
        if (enabled.value) {
            latitude.value = latLng.latitude
            longitude.value = latLng.longitude
            markerState.b(latLng)
            // Because the camera step runs in a launched coroutine, invoke returns without waiting
            // for it.
            scope.launch { MoveCameraCoroutine(cameraPositionState, latLng).run() }
        }
    }
}
