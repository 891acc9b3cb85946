/*
 * Composable Compose UI for a club screen, with every value held in MutableState objects the
 * caller owns. LocationCardPanel shows a 260 dp map card. A touch filter keeps parent views from
 * stealing map gestures and reports whether a finger is down through mapTouched. A tap on the map
 * stores the point as marker position, flag and coordinates, then pans the camera there.
 * ClubSettingsScreen is a scrolling column with a title card, a logo card whose buttons lock
 * during an upload, and a slot for the caller's own content.
 */
package com.example.crooze.ui

import android.view.MotionEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because pointerInteropFilter is marked experimental.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LocationCardPanel(
    mapTouched: MutableState<Boolean>,
    cameraPositionState: CameraPositionState,
    markerState: MarkerState,
    scope: CoroutineScope,
    hasLocation: MutableState<Boolean>,
    latitude: MutableState<Double?>,
    longitude: MutableState<Double?>
) {
    // The hosting Android View is needed so its parent can be sent
    // requestDisallowInterceptTouchEvent.
    val view = LocalView.current
    Card {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(260.dp)
                // Keeps the surrounding scroll container from taking over map gestures.
                .pointerInteropFilter { event ->
                    val touching = event.action != MotionEvent.ACTION_UP &&
                        event.action != MotionEvent.ACTION_CANCEL
                    // Down and move events give true, while up and cancel give false, so the
                    // parent gets interception back once the gesture ends. If there is no parent,
                    // the call is skipped.
                    view.parent?.requestDisallowInterceptTouchEvent(touching)
                    // The caller sees the same touch flag, for example to react while the map is
                    // being dragged.
                    mapTouched.value = touching
                    // Returning false leaves the event unconsumed, so GoogleMap still gets it for
                    // its own gestures.
                    false
                }
        ) {
            GoogleMap(
                modifier = Modifier.matchParentSize(),
                cameraPositionState = cameraPositionState,
                properties = MapProperties(mapType = MapType.NORMAL),
                uiSettings = MapUiSettings(
                    zoomControlsEnabled = true,
                    zoomGesturesEnabled = true,
                    scrollGesturesEnabled = true,
                    rotationGesturesEnabled = true
                ),
                onMapClick = { latLng ->
                    markerState.position = latLng
                    hasLocation.value = true
                    latitude.value = latLng.latitude
                    longitude.value = latLng.longitude
                    scope.launch {
                        // animate suspends, so it runs in the caller's scope. The marker and the
                        // coordinates are already set before the camera moves.
                        cameraPositionState.animate(CameraUpdateFactory.newLatLng(latLng))
                    }
                }
            ) {
                // The marker is drawn only once a location exists, so the default markerState
                // position never shows as a pin.
                if (hasLocation.value) {
                    Marker(state = markerState)
                }
            }
            // The overlay dims the map while there is no location. zIndex 1 keeps it drawn above
            // the map.
            if (!hasLocation.value) {
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.4f))
                        .zIndex(1f),
                    contentAlignment = Alignment.Center
                ) {
                    Text("Kein Standort", style = MaterialTheme.typography.titleMedium)
                }
            }
        }
    }
}

@Composable
fun ClubSettingsScreen(
    title: MutableState<String>,
    logoUrl: MutableState<String?>,
    uploadError: MutableState<String?>,
    isUploading: MutableState<Boolean>,
    onPickLogo: () -> Unit,
    onRemoveLogo: () -> Unit,
    content: @Composable ColumnScope.() -> Unit = {}
) {
    // The whole column scrolls, so inner scrollable content such as a map needs its own
    // interception handling.
    Scaffold { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Card {
                Text(
                    text = title.value,
                    modifier = Modifier.padding(16.dp),
                    style = MaterialTheme.typography.titleMedium
                )
            }
            Card {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // A null value hides its line. A URL is shown as plain text, and an error is
                    // shown in the theme's error color.
                    logoUrl.value?.let { Text(it) }
                    uploadError.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Both buttons are disabled while isUploading is true, so no second pick
                        // or removal can start during an upload.
                        Button(onClick = onPickLogo, enabled = !isUploading.value) {
                            Text("Logo wählen")
                        }
                        OutlinedButton(onClick = onRemoveLogo, enabled = !isUploading.value) {
                            Text("Logo entfernen")
                        }
                    }
                }
            }
            // The slot runs in this ColumnScope, so the caller's items get the same 16 dp spacing
            // and scroll with the cards.
            content()
        }
    }
}
