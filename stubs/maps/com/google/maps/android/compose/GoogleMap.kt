// Stand-in for maps-compose (Google Maps SDK): Play Services cannot run here, so the map is a plain placeholder box.
package com.google.maps.android.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.withFrameNanos
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import kotlin.math.cos
import kotlin.math.pow

/** The markers of the enclosing [GoogleMap]; null outside a map. */
internal val LocalMapMarkers = staticCompositionLocalOf<MutableList<MapMarker>?> { null }

private val MapFill = Color(0xFFE3F1E0)
private val MapBorder = Color(0xFF7A9E74)
private val MapText = Color(0xFF1E3A1C)

/**
 * A placeholder map: a light box tagged "map" that shows the camera target and the titles of the
 * [Marker]s composed in [content]. A tap on the box is turned into the [LatLng] under it (around
 * the camera target, scaled by the zoom) and passed to [onMapClick]. [properties] and
 * [uiSettings] are accepted and not acted on.
 */
@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    properties: MapProperties = MapProperties(),
    uiSettings: MapUiSettings = MapUiSettings(),
    onMapClick: ((LatLng) -> Unit)? = null,
    content: @Composable () -> Unit = {},
) {
    val markers = remember { mutableStateListOf<MapMarker>() }
    // A real map reports every camera change (a move too) as a camera move that ends once it has drawn the new
    // position: the camera is moving from the change until the next frame.
    val drawn = remember { arrayOf(cameraPositionState.position) }
    val position = cameraPositionState.position
    LaunchedEffect(cameraPositionState, position) {
        if (position != drawn[0]) {
            drawn[0] = position
            cameraPositionState.isMoving = true
            withFrameNanos { }
            cameraPositionState.isMoving = false
        }
    }
    val currentOnMapClick = rememberUpdatedState(onMapClick)
    val tapModifier = if (onMapClick == null) Modifier else Modifier.pointerInput(cameraPositionState) {
        detectTapGestures { tap ->
            currentOnMapClick.value?.invoke(tapToLatLng(tap, size, this, cameraPositionState.position))
        }
    }
    Box(
        modifier
            .testTag("map")
            .clipToBounds()
            .background(MapFill)
            .border(1.dp, MapBorder)
            .then(tapModifier)
    ) {
        val style = TextStyle(color = MapText, fontSize = 12.sp)
        Column(Modifier.padding(6.dp)) {
            val camera = cameraPositionState.position
            BasicText(
                String.format(
                    Locale.ROOT, "%.5f, %.5f · zoom %.1f",
                    camera.target.latitude, camera.target.longitude, camera.zoom,
                ),
                style = style,
            )
            markers.forEach { marker -> marker.title?.let { BasicText(it, style = style.copy(fontSize = 14.sp)) } }
        }
        CompositionLocalProvider(LocalMapMarkers provides markers) { content() }
    }
}

/**
 * The point under [tap] in a box of [size] px whose centre shows [camera]'s target. As on a web
 * map, the whole world is 256 dp wide at zoom 0 and twice as wide per zoom level; north is up.
 */
private fun tapToLatLng(tap: Offset, size: IntSize, density: Density, camera: CameraPosition): LatLng {
    val degreesPerDp = 360.0 / (256.0 * 2.0.pow(camera.zoom.toDouble()))
    val dxDp = (tap.x - size.width / 2f) / density.density
    val dyDp = (tap.y - size.height / 2f) / density.density
    val target = camera.target
    // Mercator stretches latitudes away from the equator, so there a dp spans fewer degrees of latitude.
    val latScale = cos(Math.toRadians(target.latitude)).coerceAtLeast(0.01)
    return LatLng(
        target.latitude - dyDp * degreesPerDp * latScale,
        target.longitude + dxDp * degreesPerDp,
    )
}
