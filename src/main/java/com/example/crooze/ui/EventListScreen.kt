/*
 * Draws the event list screen: a tab row, a header line, then placeholders while loading, an
 * empty-state message, or one card per event, with an optional status message at the bottom. The
 * caller supplies the events and all state holders, and this screen only reads them and passes
 * them on. Whether the tab index is 0 chooses the header text, the empty-state wording and the
 * owner flag on every card. Per-event flags and attendee lists are looked up by event id in the
 * three maps. The copy and delete actions hand the scope, the client and the relevant states to
 * copyEvent and deleteEvent.
 */
package com.example.crooze.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.example.crooze.model.Event
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.CoroutineScope

@Composable
fun EventListScreen(
    padding: PaddingValues,
    events: List<Event>,
    tabIndexState: MutableState<Int>,
    isLoadingState: MutableState<Boolean>,
    ownerByEventId: SnapshotStateMap<String, Boolean>,
    attendingByEventId: SnapshotStateMap<String, Boolean>,
    attendeesByEventId: SnapshotStateMap<String, List<String>>,
    onOpenEvent: (Event) -> Unit,
    onShareEvent: (Event) -> Unit,
    scope: CoroutineScope,
    client: SupabaseClient,
    errorState: MutableState<String>,
    messageState: MutableState<String>,
) {
    Column(Modifier.fillMaxSize().padding(padding)) {
        // EventListTabs gets the same tab state, so choosing a tab writes the index and recomposes
        // this screen.
        TabRow(selectedTabIndex = tabIndexState.value) {
            EventListTabs(tabIndexState)
        }

        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Index 0 means events the user created, and any other index means events the user
            // attends.
            Text(
                text = if (tabIndexState.value == 0) "Diese Events hast du erstellt" else "An diesen Events nimmst du teil",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelMedium
            )
        }

        when {
            // Loading is checked first, so an empty list during loading shows placeholders rather
            // than the empty message.
            isLoadingState.value -> {
                // Placeholder cards while the list is loading
                Column(Modifier.verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
                    // The number of placeholder cards is fixed at five and does not depend on how
                    // many events will arrive.
                    repeat(5) {
                        LoadingPlaceholder()
                        Spacer(Modifier.height(12.dp))
                    }
                }
            }
            events.isEmpty() -> {
                EmptyStateMessage(
                    title = if (tabIndexState.value == 0) "Noch keine eigenen Events" else "Noch keine Teilnahmen",
                    body = if (tabIndexState.value == 0)
                        "Erstelle ein Event über den Tab „Erstellen“."
                    else
                        "Finde Events auf der Startseite und tritt bei."
                )
            }
            else -> {
                Column(Modifier.verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
                    Spacer(Modifier.height(8.dp))
                    // All cards sit in a plain scrolling Column, so every event is composed at
                    // once rather than lazily.
                    events.forEach { ev ->
                        val isOwnerFlag = tabIndexState.value == 0
                        // Comparing the map lookups with == true turns a missing entry (null) into
                        // false, and orEmpty gives an empty attendee list when there is none.
                        EventCard(
                            event = ev,
                            isOwner = isOwnerFlag,
                            isAttending = attendingByEventId[ev.id] == true,
                            isLoaded = ownerByEventId[ev.id] == true,
                            attendees = attendeesByEventId[ev.id].orEmpty(),
                            onOpen = { onOpenEvent(ev) },
                            onShare = { onShareEvent(ev) },
                            onCopy = {
                                copyEvent(scope, client, ev, errorState, messageState)
                            },
                            onDelete = {
                                deleteEvent(
                                    ownerByEventId,
                                    ev,
                                    attendeesByEventId,
                                    scope,
                                    attendingByEventId,
                                    client,
                                    messageState
                                )
                            }
                        )
                        Spacer(Modifier.height(12.dp))
                    }
                    Spacer(Modifier.height(8.dp))
                }
            }
        }

        // Only a non-blank message is shown, centred below whichever of the three states is
        // currently displayed.
        if (messageState.value.isNotBlank()) {
            Text(
                text = messageState.value,
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(vertical = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}
