package com.example.crooze.ui

import android.view.MotionEvent
import com.google.android.gms.maps.model.LatLng

/**
 * Touch filter for an embedded map: disables the surrounding scroll while a finger is on the map
 * and enables it again when the gesture ends. Never consumes the event.
 */
internal fun mapTouchFilter(
    scrollEnabled: Boolean,
    onScrollEnabledChange: (Boolean) -> Unit
): (MotionEvent) -> Boolean = { ev ->
    when (ev.actionMasked) {
        // This compares the flag captured when the filter was built, so the callback fires only
        // when the state changes.
        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_POINTER_DOWN -> {
            if (scrollEnabled) {
                onScrollEnabledChange(false)
            }
        }
        // Scroll comes back as soon as any finger lifts, even while other fingers stay on the map.
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_UP -> {
            if (!scrollEnabled) {
                onScrollEnabledChange(true)
            }
        }
    }
    false
}

/** Map click handler that forwards the clicked position only while picking is enabled. */
internal fun mapClickHandler(
    pickEnabled: Boolean,
    onPick: (LatLng) -> Unit
): (LatLng) -> Unit = { latLng ->
    if (pickEnabled) {
        onPick(latLng)
    }
}
