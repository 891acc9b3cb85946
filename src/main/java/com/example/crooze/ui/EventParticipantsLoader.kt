/*
 * Loads one event's participants into caller-owned maps keyed by event id, reporting failures
 * through errorMessage instead of throwing.
 */
package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import com.example.crooze.model.Event
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns

suspend fun loadEventParticipants(
    loadingById: MutableMap<String, Boolean>,
    event: Event,
    client: SupabaseClient,
    participantsById: MutableMap<String, List<String>>,
    errorMessage: MutableState<String?>
) {
    loadingById[event.id] = true
    try {
        val response = client.from("event_participants").select(
            columns = Columns.raw("user_id, users(email)")
        ) {
            filter { eq("event_id", event.id) }
        }.decodeList<ParticipantRow>()

        // Uses the joined user's email unless it is missing or blank, falling back to user_id;
        // rows where both are null are dropped.
        val emails = response.mapNotNull { it.users?.email?.ifBlank { null } ?: it.user_id }
        participantsById[event.id] = emails.toList()
    } catch (e: Throwable) {
        errorMessage.value = "Fehler beim Laden der Teilnehmer: ${e.message}"
    }
    // Reached after success or a caught failure, so the loading flag never stays true.
    loadingById[event.id] = false
}
