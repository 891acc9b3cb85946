/*
 * Marks loading and clears the error, then queries club_members for one club with each member's
 * users record embedded. The rows are decoded into ClubMemberRow. A failure stores its message and
 * leaves the members list unchanged.
 */
package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns

/** Loads the members of a club together with their user profiles. */
internal suspend fun loadClubMembers(
    client: SupabaseClient,
    clubId: String,
    members: MutableState<List<ClubMemberRow>>,
    loading: MutableState<Boolean>,
    error: MutableState<String?>
) {
    loading.value = true
    error.value = null
    runCatching {
        val result = client.from("club_members").select(
            columns = Columns.raw("id, role, users(id, full_name, avatar_url, email, university)")
        ) {
            filter {
                eq("club_id", clubId)
            }
        }
        // The decoded list replaces the previous members only when the whole query and decode
        // succeed.
        members.value = result.decodeList<ClubMemberRow>()
    }.onFailure { ex ->
        error.value = ex.message
    }
    // runCatching catches failures, so loading is reset on both paths.
    loading.value = false
}
