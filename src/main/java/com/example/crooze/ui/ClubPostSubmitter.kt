/*
 * Inserts a club post for the signed-in user, then reloads the first page of posts and pushes the
 * results into Compose state holders shared with the caller. submit raises postingState and clears
 * errorState before any network call, and the finally block lowers postingState whatever the
 * outcome. Any failure other than cancellation ends up as a message in errorState.
 */
package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.CancellationException

class ClubPostSubmitter(
    private val client: SupabaseClient,
    private val clubId: String,
    private val contentState: MutableState<String>,
    private val pageState: MutableState<Int>,
    private val hasMoreState: MutableState<Boolean>,
    private val postsState: MutableState<List<ClubPostRow>>,
    private val postingState: MutableState<Boolean>,
    private val errorState: MutableState<String>,
) {
    suspend fun submit() {
        postingState.value = true
        errorState.value = ""
        try {
            // error() throws here, so a signed-out user gets "Post fehlgeschlagen: Nicht
            // eingeloggt" and nothing is inserted.
            val uid = client.auth.currentUserOrNull()?.id ?: error("Nicht eingeloggt")
            // Content is trimmed before insert, and empty text is not rejected in this method.
            client.from("club_posts")
                .insert(
                    listOf(
                        mapOf(
                            "club_id" to clubId,
                            "auth_id" to uid,
                            "content" to contentState.value.trim()
                        )
                    )
                )
            // Input and page are reset only after the insert succeeds, so failed text stays
            // editable.
            contentState.value = ""
            pageState.value = 0
            hasMoreState.value = true
            // The first page is fetched again from the server rather than adding the post locally.
            val latest = loadClubPosts(client, clubId, 0, POST_PAGE)
            postsState.value = latest
            // Only a full page keeps paging open, so a reply shorter than POST_PAGE sets hasMore
            // to false.
            hasMoreState.value = latest.size == POST_PAGE
        } catch (e: Throwable) {
            // Cancellation is rethrown so it is not shown as a post error, and the finally block
            // still resets postingState.
            if (e is CancellationException) throw e
            errorState.value = "Post fehlgeschlagen: ${e.message}"
        } finally {
            postingState.value = false
        }
    }
}
