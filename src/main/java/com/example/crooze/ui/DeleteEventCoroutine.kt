/*
 * Deletes one event row from Supabase by its id, then drops it from the shared Compose event list
 * and posts a status message; any error other than cancellation posts an error message instead.
 */
package com.example.crooze.ui

import com.example.crooze.model.Event
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException

class DeleteEventCoroutine(
    private val supabase: SupabaseClient,
    private val eventsState: MutableState<List<Event>>,
    private val event: Event,
    private val messageState: MutableState<String?>
){
    suspend fun delete() {
        try {
            supabase.from("events").delete {
                filter {
                    eq("id", event.id)
                }
            }
            // This runs only after the remote delete returned without throwing, so a failed
            // request leaves the local list as it was.
            eventsState.value = eventsState.value.filterNot { it.id == event.id }
            messageState.value = "Event gelöscht"
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            messageState.value = "Fehler beim Löschen: ${e.message}"
        }
    }
}
