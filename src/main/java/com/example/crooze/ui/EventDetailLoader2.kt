/*
 * Loads one event by id into eventState and countState. If a user is signed in, it then checks
 * whether that user has a row in event_participants and sets joinedState. loadingState stays true
 * for the whole call and is reset in finally. Any thrown error is written to errorState.
 */
package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.from

class EventDetailLoader2(
    private val client: SupabaseClient,
    private val eventId: String,
    private val eventState: MutableState<EventFull?>,
    private val countState: MutableState<Int>,
    private val joinedState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend fun load() {
        loadingState.value = true
        try {
            val event = client.from("events")
                .select {
                    filter { eq("id", eventId) }
                    limit(1)
                }
                .decodeList<EventFull>()
                .firstOrNull()
            eventState.value = event
            countState.value = event?.participant_count ?: 0

            // A return inside try still runs finally, so loading ends. joinedState is left
            // unchanged for signed-out users.
            val uid = client.auth.currentUserOrNull()?.id ?: return
            val joined = client.from("event_participants")
                .select {
                    filter {
                        eq("event_id", eventId)
                        eq("user_id", uid)
                    }
                    limit(1)
                }
                .decodeList<EventIdRow>()
            // Only whether a row exists matters, and limit(1) caps the reply at one row.
            joinedState.value = joined.isNotEmpty()
        } catch (e: Throwable) {
            errorState.value = "Fehler beim Laden: ${e.message}"
        } finally {
            loadingState.value = false
        }
    }
}
