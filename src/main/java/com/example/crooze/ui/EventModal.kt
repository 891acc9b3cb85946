/*
 * Shows one event. Two effects fill remembered states: one loads the event, and the other loads
 * the participants' e-mails. The scaffold then chooses between a spinner, an error text and the
 * details, based on those states. The bottom bar's ParticipantCountContent gets the same event,
 * count, joined, submitting and message holders, cast to untyped states, so it works on the values
 * the details read. Because joined is a key of the participant effect, each change to it reloads
 * the list. Edit and delete appear only for the creator and just hand eventId to the caller's
 * callbacks.
 */
package com.example.crooze.ui

import X.lowered
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.example.crooze.model.Event
import com.example.crooze.supabase
import io.github.jan.supabase.auth.auth
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The `event/{eventId}` route: the event ([EventDetailLoader2]), its participants' e-mails
 * ([loadEventParticipants]), the count against the limit with the join/leave button ([ParticipantCountContent]),
 * "In Karte öffnen" ([OpenMapsAction]), and for the event's creator edit and delete.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EventModal(
    eventId: String,
    viewModel: EventViewModel,
    storageViewModel: StorageViewModel,
    onNavigateClub: (String) -> Unit,
    onNavigateClubspace: (String) -> Unit,
    onNavigateBack: () -> Unit,
    onDeleteEvent: (String) -> Unit,
    onNavigateEditEvent: (String) -> Unit
) {
    val scope = rememberCoroutineScope { Dispatchers.Main }
    // Stays null until the load succeeds; null with loading false ends in the not-found text.
    val event = remember { mutableStateOf<EventFull?>(null) }
    val count = remember { mutableStateOf(0) }
    val joined = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // Starts true so the first frame shows the spinner instead of the not-found text before any
    // load has run.
    val loading = remember { mutableStateOf(true) }
    val submitting = remember { mutableStateOf(false) }
    // Starts as an empty string, which the details treat like null and show nothing.
    val message = remember { mutableStateOf<String?>("") }
    // Keyed by event id; the details read participants[eventId], so an id with no entry yet shows
    // no names.
    val participants = remember { mutableStateMapOf<String, List<String>>() }
    val participantsLoading = remember { mutableStateMapOf<String, Boolean>() }

    // The loads run on the main thread, as the other screens' loads do.
    LaunchedEffect(eventId) {
        // Keyed on eventId alone, so only a new id reloads the event; the loader is handed the
        // holders the screen reads.
        withContext(Dispatchers.Main) { EventDetailLoader2(supabase, eventId, event, count, joined, error, loading).load() }
    }
    // Joining or leaving flips joined once the backend has the change, so the list is read again then.
    LaunchedEffect(eventId, joined.value) {
        // Event(eventId) wraps the bare id for the participant loader.
        withContext(Dispatchers.Main) { loadEventParticipants(participantsLoading, Event(eventId), supabase, participants, error) }
    }

    val current = event.value
    // The created_by null check matters. Without it, an event with no creator and a signed-out
    // user (null id) would compare equal and show edit and delete.
    val isOwner = current != null && current.created_by != null && current.created_by == supabase.auth.currentUserOrNull()?.id
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Event") },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Zurück") }
                },
                actions = {
                    if (isOwner) {
                        IconButton(onClick = { onNavigateEditEvent(eventId) }) { Icon(Icons.Filled.Edit, "Bearbeiten") }
                        IconButton(onClick = { onDeleteEvent(eventId) }) { Icon(Icons.Filled.Delete, "Löschen") }
                    }
                }
            )
        },
        bottomBar = {
            ParticipantCountContent(scope, supabase, event.any(), count.any(), joined.any(), submitting.any(), message.any(), eventId)
                .lowered()
        }
    ) { padding ->
        when {
            // The spinner shows only while nothing has loaded; once current is set, the details
            // stay visible even if loading turns true again.
            current == null && loading.value -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            // Falls back to a fixed text when the load left no error message.
            current == null -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                Text(error.value ?: "Event nicht gefunden oder keine Berechtigung.")
            }
            else -> EventDetails(current, count.value, participants[eventId].orEmpty(), message.value, padding, onNavigateClub)
        }
    }
}

/**
 * Draws only what the event has: blank location and description are skipped, and tags print as
 * "#tag" joined by two spaces.
 */
@Composable
private fun EventDetails(
    event: EventFull,
    count: Int,
    participants: List<String>,
    message: String?,
    padding: androidx.compose.foundation.layout.PaddingValues,
    onNavigateClub: (String) -> Unit
) {
    val uriHandler = LocalUriHandler.current
    Column(
        Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(event.title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineMedium)
        Text("\ud83d\uddd3\ufe0f " + formatTimestamp(event.timestamp))
        event.location?.takeIf { it.isNotBlank() }?.let { Text("\ud83d\udccd $it") }
        if (event.tags.isNotEmpty()) Text(event.tags.joinToString("  ") { "#$it" }, color = MaterialTheme.colorScheme.primary)
        event.description?.takeIf { it.isNotBlank() }?.let { Text(it) }

        Text("Teilnehmer", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        // A missing limit, or 99999 and more, means unlimited.
        val max = event.max_participants
        // For example, max 20 and count 5 give "5 von 20"; max null or 99999 gives "5 Teilnehmer
        // (unbegrenzt)".
        Text(
            if (max != null && max < 99999) "$count von $max" else "$count Teilnehmer (unbegrenzt)",
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        // One plain text line per e-mail, in the order the loader stored them.
        participants.forEach { Text(it, style = MaterialTheme.typography.bodyMedium) }

        // The map button needs both coordinates; one alone hides it.
        if (event.latitude != null && event.longitude != null) {
            // Remembered per uriHandler and event, so the action is rebuilt only when either
            // changes.
            val openMaps = remember(uriHandler, event) { OpenMapsAction(uriHandler, event, 0) }
            Button(onClick = { openMaps.invoke() }, modifier = Modifier.fillMaxWidth()) { Text("In Karte öffnen") }
        }
        // Shown only when the event belongs to a club; it hands the club id to onNavigateClub.
        event.club_id?.let { clubId -> TextButton(onClick = { onNavigateClub(clubId) }) { Text("Zum Club") } }
        // Hides both null and blank messages, including the initial empty string.
        if (!message.isNullOrBlank()) Text(message, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** dd.MM. HH:mm in the device's zone; the raw value (T as a space, no seconds) when it does not parse. */
private fun formatTimestamp(timestamp: String): String = runCatching {
    // The timestamp must carry an offset. A value without one fails to parse, and the fallback
    // keeps its first 16 characters with T replaced by a space, which is the date plus hours and
    // minutes.
    OffsetDateTime.parse(timestamp).atZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("dd.MM. HH:mm"))
}.getOrElse { timestamp.replace('T', ' ').take(16) }

/** The states as the lowered pieces take them. */
@Suppress("UNCHECKED_CAST")
private fun MutableState<*>.any() = this as MutableState<Any?>
