/*
 * Renders one of three screen bodies, picked by the `kind` that each constructor sets. Kind 0 is
 * an event detail screen, kind 1 is a per-club notification switch with a save button, and any
 * other kind (2 from its constructor) is a loading, error or list screen. Each constructor fills
 * only the fields its branch of `invoke` reads and leaves the rest null, which is why `invoke`
 * uses `!!` on them. The caller owns every `MutableState`: the class reads them during
 * composition, and only kind 1 writes one back (the switch value).
 */
package com.example.crooze.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.CoroutineScope
import X.lowered
import lists.ItemListContent
import app.ui.category.drawInfoRow as InfoRow
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

class ClubDetailContent {

    /**
     * Fixed by which constructor ran and never changed, so a given instance always composes the
     * same branch of `invoke`.
     */
    val kind: Int
    val coroutineScope: CoroutineScope?
    val supabaseClient: SupabaseClient?
    val clubName: String?
    val loadingState: MutableState<Boolean>
    /**
     * Star-projected, so each branch casts its value. Kind 0 expects an `EventFull` or null, kind
     * 2 a nullable String error, and kind 1 only passes the holder on to
     * `NotificationToggleAction`.
     */
    val eventState: MutableState<*>
    /**
     * Kind 0 reads a String message here and kind 2 passes list items from it, so both casts
     * depend on the caller's state matching the kind; kind 1 leaves it null.
     */
    val messageState: MutableState<*>?
    val uriHandler: UriHandler?
    val onItemClick: Function1<*, *>?
    val detailState: MutableState<*>?

    constructor(
        scope: CoroutineScope,
        supabase: SupabaseClient,
        loading: MutableState<Boolean>,
        error: MutableState<*>,
        name: String
    ) {
        // Kind 1 reuses `loadingState` as the switch's checked value and stores the passed error
        // holder in `eventState`.
        this.kind = 1
        this.coroutineScope = scope
        this.supabaseClient = supabase
        this.clubName = name
        this.loadingState = loading
        this.eventState = error
        this.messageState = null
        this.uriHandler = null
        this.onItemClick = null
        this.detailState = null
    }

    constructor(
        loading: MutableState<Boolean>,
        event: MutableState<*>,
        message: MutableState<*>,
        uriHandler: UriHandler,
        detail: MutableState<*>
    ) {
        // Kind 0 needs the `UriHandler` for the map card and the maps button; the coroutine scope,
        // client and club name stay null.
        this.kind = 0
        this.coroutineScope = null
        this.supabaseClient = null
        this.clubName = null
        this.loadingState = loading
        this.eventState = event
        this.messageState = message
        this.uriHandler = uriHandler
        this.onItemClick = null
        this.detailState = detail
    }

    constructor(
        onItemClick: Function1<*, *>,
        loading: MutableState<Boolean>,
        error: MutableState<*>,
        items: MutableState<*>,
        detail: MutableState<*>
    ) {
        // Kind 2 stores the items holder in `messageState`, so that field means different things
        // in kinds 0 and 2.
        this.kind = 2
        this.coroutineScope = null
        this.supabaseClient = null
        this.clubName = null
        this.onItemClick = onItemClick
        this.loadingState = loading
        this.eventState = error
        this.messageState = items
        this.uriHandler = null
        this.detailState = detail
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(receiver: Any?) {
        // The receiver is cast to `PaddingValues` in kinds 0 and 2, so a different type throws
        // `ClassCastException` there; kind 1 ignores it.
        when (kind) {
            0 -> {
                val padding = receiver as PaddingValues
                val isLoading = loadingState.value
                val eventState = eventState
                // The spinner shows only while loading with no event yet. An event already present
                // during loading falls through to the detail view instead.
                if (isLoading && eventState.value == null) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(padding),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                } else if (!isLoading && eventState.value == null) {
                    // Not loading and no event: the message must be a non-null String or the cast
                    // throws, and a blank one gives way to the fixed text.
                    val error = messageState!!.value as String
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(padding),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = if (!error.isBlank()) error else "Event nicht gefunden oder keine Berechtigung.")
                    }
                } else {
                    val event = eventState.value as EventFull
                    Column(
                        modifier = Modifier
                            .padding(padding)
                            .verticalScroll(rememberScrollState())
                            .padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        Text(
                            text = event.title,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.headlineMedium
                        )
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // Falls back to the raw ISO timestamp when it cannot be parsed
                            val formatted = runCatching {
                                // `Instant.parse` needs a zone designator, so a string without one
                                // goes to the fallback, which replaces the `T` with a space and
                                // keeps the first 16 characters, i.e. date plus hours and minutes.
                                Instant.parse(event.timestamp)
                                    .atZone(ZoneId.systemDefault())
                                    .format(
                                        DateTimeFormatter.ofPattern(
                                            "dd.MM. HH:mm",
                                            Locale.getDefault()
                                        )
                                    )
                            }.getOrElse { event.timestamp.replace('T', ' ').take(16) }
                            InfoRow(formatted, "\ud83d\uddd3\ufe0f")
                            // A blank location is treated like a missing one, so no empty row is
                            // drawn.
                            val location = event.location?.takeIf { it.isNotBlank() }
                            if (location != null) {
                                InfoRow(location, "\ud83d\udccd")
                            }
                        }
                        // `FlowRow` wraps tags onto further lines when they overflow the width;
                        // with no tags the row is skipped entirely.
                        if (event.tags.isNotEmpty()) {
                            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                TagsOrCancelContent(0, event).lowered(this)
                            }
                        }
                        val description = event.description?.takeIf { it.isNotBlank() }
                        if (description != null) {
                            Card(shape = MaterialTheme.shapes.large) {
                                Text(text = description)
                            }
                        }
                        Card(shape = MaterialTheme.shapes.large) {
                            CardContentRenderer(event, 0, detailState)(null)
                        }
                        val lat = event.latitude
                        val lng = event.longitude
                        if (lat != null && lng != null) {
                            // Keyed on the two coordinates, so the `LatLng` and the effect key
                            // below change only when the event's position changes.
                            val latLng = remember(lat, lng) { LatLng(lat, lng) }
                            // The initializer runs only when this state is first created, and
                            // markerState is likewise seeded from its first position; the effect
                            // below moves both when another event's coordinates arrive.
                            val cameraState =
                                rememberCameraPositionState {
                                    position =
                                        CameraPosition.fromLatLngZoom(
                                            latLng, 14f
                                        )
                                }
                            val markerState = rememberMarkerState(position = latLng)
                            // Also runs on first composition, reassigning the values the states
                            // were just seeded with.
                            LaunchedEffect(latLng) {
                                cameraState.position = CameraPosition.fromLatLngZoom(latLng, 14f)
                                markerState.position = latLng
                            }
                            Card(
                                shape = MaterialTheme.shapes.large,
                                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
                            ) {
                                // The `UriHandler` is non-null here because the kind 0 constructor
                                // requires it.
                                CardContent(uriHandler!!, event, cameraState, markerState, 1)(this)
                            }
                        }
                        // Rebuilt only when the handler or the event changes, so recompositions
                        // with the same event keep the same click lambda.
                        val onActionClick = remember(uriHandler, event) { OpenMapsAction(uriHandler!!, event, 0) as () -> Unit }
                        Button(onClick = onActionClick, modifier = Modifier.fillMaxWidth()) {
                            ButtonContent(2).lowered(this)
                        }
                    }
                    // Composed after the scrolling `Column`, so it sits as a sibling in the
                    // caller's layout rather than inside the scrolled content; a blank message
                    // draws nothing.
                    val error2 = messageState!!.value as String
                    if (!error2.isBlank()) {
                        Text(text = error2, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                    Spacer(modifier = Modifier.height(80.dp))
                }
            }

            1 -> {
                val notificationsState = loadingState
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Writes straight into the caller's state, so the switch flips immediately;
                    // the save button is what hands the value on.
                    Switch(checked = notificationsState.value, onCheckedChange = { notificationsState.value = it })
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(text = "Benachrichtigungen f\u00fcr diesen Club")
                }
                Text(
                    text = "Nur f\u00fcr dich. Andere Mitglieder sind davon nicht betroffen.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(modifier = Modifier.height(6.dp))
                // Keyed on scope, client and club name; the state holders are captured as objects,
                // so later value changes are visible when the action runs. All three fields are
                // non-null for kind 1.
                val onSaveClick = remember(coroutineScope, supabaseClient, clubName) {
                    NotificationToggleAction(coroutineScope!!, supabaseClient!!, loadingState, eventState, clubName!!) as () -> Unit
                }
                OutlinedButton(onClick = onSaveClick) {
                    ButtonContent(7).lowered(this)
                }
            }

            else -> {
                val padding = receiver as PaddingValues
                val isLoading = loadingState.value
                // Loading takes precedence, so neither an error nor the list shows until
                // `loadingState` is false.
                if (isLoading) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(padding),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                } else {
                    // A null error means success and leads to the list; any non-null string, even
                    // blank, shows the error text.
                    val error = eventState.value as String?
                    if (error != null) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(padding),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(text = "Fehler: $error", color = MaterialTheme.colorScheme.error)
                        }
                    } else {
                        // Keyed only on `onItemClick`; the items and detail holders are passed as
                        // state objects rather than their current values.
                        val listContent = remember(onItemClick) {
                            ItemListContent(messageState!!, detailState!!, onItemClick!!)
                        }
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(padding)
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            content = listContent
                        )
                    }
                }
            }
        }
    }
}
