/*
 * Records the signed-in user as a participant of one event and mirrors the outcome into the
 * caller's state holders.
 */
package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.from

/** Joins the event as the signed-in user and reports the outcome in [message]. */
suspend fun SupabaseClient.joinEvent(
    loading: MutableState<Boolean>,
    joined: MutableState<Boolean>,
    participantCount: MutableState<Int>,
    message: MutableState<String>,
    eventId: String
) {
    // Without a signed-in user nothing changes, not even loading.
    val uid = auth.currentUserOrNull()?.id ?: return
    loading.value = true
    val error = runCatching {
        from("event_participants").insert(mapOf("event_id" to eventId, "user_id" to uid))
        // These updates follow the insert, so a thrown insert leaves joined and the count
        // untouched and only the error message is set.
        joined.value = true
        participantCount.value = participantCount.value + 1
        message.value = "Du bist dabei \uD83C\uDF89"
    }.exceptionOrNull()
    if (error != null) {
        message.value = "Fehler: " + error.message
    }
    loading.value = false
}
