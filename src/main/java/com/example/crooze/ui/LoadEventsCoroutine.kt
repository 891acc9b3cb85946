/*
 * Fetches at most three events of one club, earliest timestamp first, optionally only public ones,
 * and stores them in a state.
 */
package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import com.example.crooze.model.Event
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Order

suspend fun loadEvents(
    client: SupabaseClient,
    clubId: String,
    publicOnly: MutableState<Boolean>,
    events: MutableState<List<Event>>
) {
    val result = client.from("events").select {
        filter {
            eq("club_id", clubId)
            if (publicOnly.value) {
                eq("is_public", true)
            }
        }
        order("timestamp", Order.ASCENDING)
        limit(3)
    }.decodeList<Event>()
    // Replaces the whole list; if the request or decoding throws, this line is not reached and the
    // previous list stays.
    events.value = result
}
