package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient

/** Replaces [row] in [posts] with the post returned by [updateClubPost]. */
suspend fun ClubPostRowUpdate(
    client: SupabaseClient,
    postId: String,
    row: ClubPostRow,
    posts: MutableState<List<ClubPostRow>>
) {
    val fresh = updateClubPost(client, postId, row)
    // Rows are matched by id. If none matches, the list stays the same and fresh is dropped.
    posts.value = posts.value.map { if (it.id == row.id) fresh else it }
}
