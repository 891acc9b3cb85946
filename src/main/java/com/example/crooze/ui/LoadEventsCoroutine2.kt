/*
 * Loads the signed-in user's events from Supabase into Compose state: first the events the user
 * created, then the events the user takes part in, each list sorted newest first. run sets
 * loadingState to true, fills eventsState before querying participation, and sets
 * joinedEventsState last. Any failure, including having no signed-in user, writes an error message
 * and clears both lists, and loadingState returns to false after either outcome.
 */
package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import com.example.crooze.model.Event
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.from

class LoadEventsCoroutine2(
    private val supabaseClient: SupabaseClient,
    private val loadingState: MutableState<Boolean>,
    private val eventsState: MutableState<List<Event>>,
    private val joinedEventsState: MutableState<List<Event>>,
    private val errorState: MutableState<String?>
)  {
    suspend fun run() {
        loadingState.value = true

        runCatching {
            val me = supabaseClient.auth.currentUserOrNull()?.id
                ?: throw IllegalStateException("Nicht eingeloggt")

            // Events, die ich angelegt habe
            val eventsCreated = supabaseClient
                .from("events")
                .select {
                    filter {
                        eq("created_by", me)
                    }
                }
                .decodeList<Event>()
                .sortedByDescending { it.timestamp.orEmpty() } // neueste zuerst
            eventsState.value = eventsCreated

            // IDs der Events, bei denen ich Teilnehmer bin
            val rows = supabaseClient
                .from("event_participants")
                .select {
                    filter {
                        eq("user_id", me)
                    }
                }
                .decodeList<EPRow>()

            // Events passend zu diesen IDs nachladen
            val eventsJoinedFallback = rows.map { row ->
                supabaseClient.from("events").select {
                    filter {
                        eq("id", row.event_id)
                    }
                    limit(1)
                }.decodeList<Event>().firstOrNull()
            }.filterNotNull()
                .sortedByDescending { it.timestamp.orEmpty() }

            joinedEventsState.value = eventsJoinedFallback
        }.onFailure { t ->
            errorState.value = "Fehler beim Laden: ${t.message ?: "Unbekannt"}"
            eventsState.value = emptyList()
            joinedEventsState.value = emptyList()
        }
        loadingState.value = false
    }
}
