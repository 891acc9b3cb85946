package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient

suspend fun postRefreshJob(
  client: SupabaseClient,
  post: ClubPostRow,
  posts: MutableState<List<ClubPostRow>>,
) {
  // Entries with other ids pass through unchanged. If no id matches, the contents stay the same.
  val row = reloadClubPost(client, post)
  // Swap the refreshed row in place of the entry with the same id
  posts.value = posts.value.mapNotNull { if (it.id == post.id) row else it }
}
