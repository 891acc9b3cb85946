/*
 * Queries the events table for one club's rows, sorted by timestamp and then id, and publishes
 * them into Compose state while a loading flag is raised.
 */
package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import com.example.crooze.model.Event
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Order

/** Loads events belonging to the supplied club, ordered by timestamp, then id. Failures are ignored. */
suspend fun loadClubEvents(
    client: SupabaseClient,
    clubId: String,
    isLoadingClubEvents: MutableState<Boolean>,
    clubEvents: MutableState<List<Event>>,
) {
    isLoadingClubEvents.value = true
    // Any exception is caught here, so on failure clubEvents keeps its previous list and the flag
    // below is still reset.
    runCatching {
        val result = client.from("events").select {
            filter { eq("club_id", clubId) }
            order("timestamp", Order.ASCENDING)
            order("id", Order.ASCENDING)
        }
        clubEvents.value = result.decodeList()
    }
    isLoadingClubEvents.value = false
}
