/*
 * Shows the club detail screen and hosts the main tab navigation. The caller supplies the club,
 * members, events, loading flag and error as observable state, and the screen redraws when they
 * change. Which view appears depends on the loading flag and whether a club is present. The map
 * and its open button appear only when the club has both coordinates, and both route taps through
 * openClubInMaps. MainTabsContent only places the tab NavHost inside the scaffold padding.
 */
package com.example.crooze.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.ui.category.drawEventCard
import app.ui.category.drawImageBadge
import app.ui.category.drawInfoRow
import app.ui.category.drawTagPill
import com.example.crooze.model.Club
import com.example.crooze.model.Event
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState

/** Scaffold content of the club detail screen: loading spinner, error text or the club's details. */
@Composable
internal fun ClubDetailContent(
    padding: PaddingValues,
    loading: MutableState<Boolean>,
    club: MutableState<Club?>,
    error: MutableState<String>,
    uriHandler: UriHandler,
    members: MutableState<List<ClubMemberRow>>,
    events: MutableState<List<Event>>,
    onNavigateEvent: (String) -> Unit
) {
    // The spinner fills the screen only when there is no club yet. During a reload that already
    // has a club, the else branch keeps the old content visible.
    if (loading.value && club.value == null) {
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    } else if (!loading.value && club.value == null) {
        // Loading has ended without a club, so a non-blank error is shown if there is one.
        // Otherwise the fixed fallback message appears.
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            Text(if (error.value.isNotBlank()) error.value else "Club nicht gefunden oder keine Berechtigung.")
        }
    } else {
        // The two earlier branches cover every case where club.value is null, whether loading is
        // true or false. This branch therefore always has a club and the non-null assertion cannot
        // throw.
        val value = club.value!!
        Column(
            Modifier
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                drawImageBadge(value.logo_url, value.name, Modifier)
                Spacer(Modifier.width(12.dp))
                Text(value.name, style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
                if (value.is_verified) {
                    Spacer(Modifier.width(8.dp))
                    Text("\u2714\ufe0f")
                }
            }

            // A null, empty or whitespace-only description leaves no Text at all, so the column
            // adds no gap for it.
            value.description?.takeIf { it.isNotBlank() }?.let { description ->
                Text(description, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }

            // All tags go in one Row that does not wrap, so a long tag list can run past the
            // screen edge.
            if (value.tags.isNotEmpty()) {
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    value.tags.forEach { tag ->
                        drawTagPill(tag, null)
                    }
                }
            }

            // A null location and a blank location both show the same fallback label.
            val location = value.location ?: ""
            drawInfoRow(if (location.isBlank()) "Kein Standort" else location, "\uD83D\uDCCD", Modifier.fillMaxWidth())

            // Both coordinates must be present for the map, the marker or the button to appear.
            if (value.latitude != null && value.longitude != null) {
                // The LatLng is keyed on the coordinates, so it is rebuilt only when they change.
                val latLng = remember(value.latitude, value.longitude) {
                    LatLng(value.latitude!!, value.longitude!!)
                }
                // The initializer sets the starting camera centred on the club at zoom 14.
                val cameraPositionState = rememberCameraPositionState {
                    position = CameraPosition.fromLatLngZoom(latLng, 14f)
                }
                val markerState = rememberMarkerState(position = latLng)
                Card(
                    shape = MaterialTheme.shapes.large,
                    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
                ) {
                    GoogleMap(
                        modifier = Modifier.fillMaxWidth().height(200.dp),
                        cameraPositionState = cameraPositionState,
                        onMapClick = { openClubInMaps(uriHandler, value) }
                    ) {
                        Marker(state = markerState, title = value.name)
                    }
                }
                OutlinedButton(
                    onClick = { openClubInMaps(uriHandler, value) },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text("In Google Maps öffnen")
                }
            }

            // The count is the current size of the members list, so it reads 0 until members have
            // loaded.
            Surface(Modifier.fillMaxWidth(), shape = MaterialTheme.shapes.medium) {
                Text("Mitglieder: ${members.value.size}", Modifier.padding(16.dp))
            }

            if (events.value.isNotEmpty()) {
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(
                        "Club-Veranstaltungen",
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.SemiBold
                    )
                    // Each card navigates with its own event id. The list is drawn in the order it
                    // is stored.
                    events.value.forEach { event ->
                        drawEventCard(event, Modifier.clickable { onNavigateEvent(event.id) })
                    }
                }
            }

            // An error that arrives while a club is shown appears under the content and does not
            // replace it.
            if (error.value.isNotBlank()) {
                Text(error.value, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }

            // Keeps the last items clear of overlapping bottom UI.
            Spacer(Modifier.height(80.dp))
        }
    }
}

private fun openClubInMaps(uriHandler: UriHandler, club: Club) {
    // This is only called from inside the coordinate check, so both values are non-null. For
    // latitude 48.1 and longitude 11.5 the query ends in query=48.1,11.5.
    uriHandler.openUri("https://www.google.com/maps/search/?api=1&query=${club.latitude},${club.longitude}")
}

/** Scaffold content of the main screen: the tab navigation host, starting at the home tab. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun MainTabsContent(
    padding: PaddingValues,
    navController: NavHostController,
    onOpenEvent: (String) -> Unit,
    onOpenClub: (String) -> Unit,
    onOpenUser: (String) -> Unit,
    onOpenChat: (String) -> Unit,
    onSignOut: () -> Unit
) {
    // The tab graph starts at "tab/home" and gets its destinations from mainTabs.
    NavHost(
        navController = navController,
        startDestination = "tab/home",
        modifier = Modifier.padding(padding).consumeWindowInsets(padding)
    ) {
        // Consuming the scaffold padding as insets stops nested tab screens from applying the same
        // system insets a second time.
        mainTabs(onOpenEvent, onOpenClub, onOpenUser, onOpenChat, onSignOut)
    }
}
