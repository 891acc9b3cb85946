/*
 * Deletes the signed-in user's participation row for one event. It then updates the local joined
 * flag, count and message without reloading from the server.
 */
package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.from

class EventLeaveCoroutine(
    private val client: SupabaseClient,
    private val loadingState: MutableState<Boolean>,
    private val eventId: String,
    private val joinedState: MutableState<Boolean>,
    private val countState: MutableState<Int>,
    private val messageState: MutableState<String?>,
) {
    suspend fun leave() {
        // A signed-out user returns before loadingState is set, so no state changes.
        val uid = client.auth.currentUserOrNull()?.id ?: return
        loadingState.value = true
        try {
            client.from("event_participants")
                .delete {
                    filter {
                        eq("event_id", eventId)
                        eq("user_id", uid)
                    }
                }
            joinedState.value = false
            // The count is lowered locally and floored at 0, so 1 becomes 0 and 0 stays 0.
            countState.value = kotlin.math.max(countState.value - 1, 0)
            messageState.value = "Teilnahme storniert"
        } catch (e: Throwable) {
            // On failure, joinedState and countState keep their previous values, and only the
            // message changes.
            messageState.value = "Fehler beim Abmelden: ${e.message}"
        } finally {
            loadingState.value = false
        }
    }
}
