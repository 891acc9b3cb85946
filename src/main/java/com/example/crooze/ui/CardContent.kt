/*
 * Renders one of three card bodies chosen by caseIndex, reading the four untyped constructor
 * arguments as different types in each case. Cases 0 and 1 draw a 220dp-high Google map with every
 * gesture switched off and one marker. Tapping anywhere on that box runs an action built from a
 * UriHandler and a club or event. Any other index draws a thumbnail row with a pick button and a
 * reset button, driven by a bitmap state and a URL state. Arguments that don't match the chosen
 * case's casts throw ClassCastException during composition.
 */
package com.example.crooze.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import X.lowered
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.ui.platform.UriHandler
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState

/**
 * The same constructor slot holds a different type per case; for example payload is a UriHandler
 * in cases 0 and 1 but a Context in the thumbnail case.
 */
class CardContent(private val payload: Any?, private val data: Any?, private val content: Any?, private val launcher: Any?, private val caseIndex: Int) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Only 0 and 1 are matched explicitly, so every other value, negatives included, falls to
        // the thumbnail branch.
        when (caseIndex) {
            0 -> {
                val uriHandler = payload as UriHandler
                val club = data as com.example.crooze.model.Club
                // The click lambda is remembered with uriHandler and club as keys, so a new action
                // is built only when one of them changes.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(220.dp)
                        .clickable(onClick = remember(uriHandler, club) { OpenClubMapsAction(uriHandler, club, 0) as () -> Unit })
                ) {
                    // Static map preview: all map gestures are disabled
                    GoogleMap(
                        modifier = Modifier.matchParentSize(),
                        cameraPositionState = content as CameraPositionState,
                        properties = MapProperties(),
                        uiSettings = MapUiSettings(
                            rotationGesturesEnabled = false,
                            scrollGesturesEnabled = false,
                            tiltGesturesEnabled = false,
                            zoomGesturesEnabled = false
                        )
                    ) {
                        // The marker position comes from the MarkerState passed as launcher, and
                        // its title is the club's name.
                        Marker(state = launcher as MarkerState, title = club.name)
                    }
                }
            }
            1 -> {
                val uriHandler = payload as UriHandler
                val event = data as EventFull
                // Same layout as case 0, but the click opens maps for an EventFull and the marker
                // shows the event title.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(220.dp)
                        .clickable(onClick = remember(uriHandler, event) { OpenMapsAction(uriHandler, event, 1) as () -> Unit })
                ) {
                    // Static map preview: all map gestures are disabled
                    GoogleMap(
                        modifier = Modifier.matchParentSize(),
                        cameraPositionState = content as CameraPositionState,
                        properties = MapProperties(),
                        uiSettings = MapUiSettings(
                            rotationGesturesEnabled = false,
                            scrollGesturesEnabled = false,
                            tiltGesturesEnabled = false,
                            zoomGesturesEnabled = false
                        )
                    ) {
                        Marker(state = launcher as MarkerState, title = event.title)
                    }
                }
            }
            else -> {
                // Reading these states' values during composition makes the row recompose whenever
                // either state is written.
                val bitmapState = data as MutableState<Bitmap?>
                val urlState = content as MutableState<String?>
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Thumbnail: the picked bitmap, else the image at the URL, else a placeholder icon
                    Box(
                        modifier = Modifier
                            .size(72.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(MaterialTheme.colorScheme.surfaceVariant),
                        contentAlignment = Alignment.Center
                    ) {
                        // A picked bitmap wins over the URL, so with both set only the bitmap is
                        // shown.
                        val bitmap = bitmapState.value
                        if (bitmap != null) {
                            Image(
                                bitmap = bitmap.asImageBitmap(),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop
                            )
                        } else {
                            val src = urlState.value
                            // Null, empty or whitespace-only URLs count as absent, so the
                            // placeholder icon is shown instead of starting a load.
                            if (!src.isNullOrBlank()) {
                                // Coil needs a Context here, so payload must be one in this case.
                                AsyncImage(
                                    model = ImageRequest.Builder(payload as Context)
                                        .data(urlState.value)
                                        .crossfade(100)
                                        .build(),
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.Crop
                                )
                            } else {
                                Icon(imageVector = Icons.Filled.Image, contentDescription = null)
                            }
                        }
                    }
                    Spacer(modifier = Modifier.width(12.dp))
                    // weight(1f) gives the text and buttons the width left after the 72dp
                    // thumbnail and the 12dp spacer.
                    Column(modifier = Modifier.weight(1f)) {
                        val src = urlState.value
                        if (!src.isNullOrBlank()) {
                            // maxLines = 1 keeps a long URL to a single line.
                            Text(
                                text = "Aktuelle URL: ${urlState.value}",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodySmall
                            )
                            Spacer(modifier = Modifier.height(6.dp))
                        }
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // The launcher takes a String input and delivers a nullable Uri
                            // result.
                            val linkLauncher = launcher as ManagedActivityResultLauncher<String, Uri?>
                            Button(onClick = remember(linkLauncher) { LauncherAction(0, linkLauncher) as () -> Unit }) { ButtonContent(8).lowered(this) }
                            val current = urlState.value
                            // The reset button appears only while the URL is non-blank; a picked
                            // bitmap with a blank URL shows just the pick button.
                            if (!current.isNullOrBlank()) {
                                // remember has no keys here, so the reset action built on first
                                // composition is reused on every recomposition.
                                OutlinedButton(onClick = remember { ResetStateAction(urlState, bitmapState, 0) as () -> Unit }) { ButtonContent(9).lowered(this) }
                            }
                        }
                    }
                }
            }
        }
    }
}
