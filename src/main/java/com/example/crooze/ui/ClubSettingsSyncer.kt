/*
 * Builds one JSON update from the club's access mode, tags, description and logo state, then
 * writes it to the clubs row matching clubId. Exceptions from the update reach the caller.
 */
package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

suspend fun syncClubSettings(
    client: SupabaseClient,
    clubAccessSettings: MutableState<AccessMode>,
    clubTags: MutableState<List<String>>,
    clubDescription: MutableState<String>,
    clubLogoUrl: MutableState<String?>,
    clubId: String,
) {
    // 1. Snapshot the current state
    val curSettings = clubAccessSettings.value

    // 2. Build the update payload
    val payload = buildJsonObject {
        put("is_public", JsonPrimitive(curSettings.isPublic))
        put("join_policy", JsonPrimitive(curSettings.joinPolicy))

        // Ensure every element in the list is explicitly treated as a String
        put("tags", JsonArray(clubTags.value.map { tag -> JsonPrimitive(tag) }))

        // Whitespace at either end is trimmed off, and an empty description is stored as an empty
        // string, not as null.
        put("description", JsonPrimitive(clubDescription.value.trim()))

        // A null, empty or whitespace-only logo (for example "  ", which trims to "") becomes JSON
        // null and clears the column; otherwise the trimmed URL is stored.
        val logo = clubLogoUrl.value?.trim()
        put("logo_url", if (logo.isNullOrBlank()) JsonNull else JsonPrimitive(logo))
    }

    // 3. Persist via the Supabase DSL
    client.from("clubs").update(payload) {
        // This filter limits the update to the one club; without it the update would not be
        // restricted to clubId.
        filter {
            eq("id", clubId)
        }
    }
}
