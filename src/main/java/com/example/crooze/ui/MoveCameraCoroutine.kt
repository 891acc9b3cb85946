/*
 * Animates the map camera to target at zoom level 14 over 300 milliseconds, and run suspends while
 * the animation runs.
 */
package com.example.crooze.ui

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

class MoveCameraCoroutine(
    private val cameraPositionState: CameraPositionState,
    private val target: LatLng
) {
    suspend fun run() {
        val update = CameraUpdateFactory.newLatLngZoom(target, 14f)
        cameraPositionState.animate(update, 300)
    }
}
