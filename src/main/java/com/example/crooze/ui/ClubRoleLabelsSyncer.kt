/*
 * Copies the three current role label texts from Compose state into the role_labels JSON column of
 * the single clubs row with the given id.
 */
package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

suspend fun syncClubRoleLabels(
    client: SupabaseClient,
    clubMemberRole: MutableState<String>,
    clubAdminRole: MutableState<String>,
    clubModeratorRole: MutableState<String>,
    clubId: String,
) {
    // The keys member, admin and moderator are fixed, and each value is read once here, so later
    // state edits don't change this request.
    val labels = buildJsonObject {
        put("member", JsonPrimitive(clubMemberRole.value))
        put("admin", JsonPrimitive(clubAdminRole.value))
        put("moderator", JsonPrimitive(clubModeratorRole.value))
    }
    val payload = buildJsonObject {
        put("role_labels", labels)
    }
    // Nothing catches errors here, so a failed update propagates to the caller.
    client.from("clubs").update(payload) {
        filter { eq("id", clubId) }
    }
}
