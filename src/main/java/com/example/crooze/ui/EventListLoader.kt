/*
 * Loads the events of one club into Compose state, optionally narrowed by a free-text search. The
 * caller owns every MutableState, and the UI watches them. load() sets the loading flag and clears
 * the error, then reads the search term. It runs the query and either writes the decoded list or
 * sets an error message, and finally clears the loading flag.
 */
package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import com.example.crooze.model.Event
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.coroutines.CancellationException

class EventListLoader(
    private val client: SupabaseClient,
    private val clubId: String,
    private val searchQueryState: MutableState<String>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String>,
    private val eventsOutputState: MutableState<List<Event>>,
) {
    suspend fun load() {
        loadingState.value = true
        errorState.value = ""
        try {
            val query = searchQueryState.value
            // The filter requires club_id to match and, when a term is given, also requires any
            // one of the three ilike conditions to match.
            eventsOutputState.value = client.from("events").select {
                filter {
                    eq("club_id", clubId)
                    if (query.isNotBlank()) {
                        // Commas are replaced by spaces before building the or-filter
                        val term = query.replace(",", " ")
                        or {
                            // Each column is matched case-insensitively as a substring. For
                            // example "rock, pop" becomes "rock  pop" and only matches text
                            // containing that whole phrase.
                            ilike("title", "%$term%")
                            ilike("description", "%$term%")
                            ilike("location", "%$term%")
                        }
                    }
                }
                order("timestamp", Order.ASCENDING)
                // The id sort breaks ties between events with equal timestamps, so their order is
                // stable across loads.
                order("id", Order.ASCENDING)
            }.decodeList<Event>()
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops normally instead of showing up as a
            // load error.
            if (e is CancellationException) throw e
            errorState.value = "Fehler beim Laden: ${e.message}"
        }
        loadingState.value = false
    }
}
