package com.example.crooze.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.CoroutineScope

/**
 * Renders one entry of the feed; on the last entry of [postsState], while [hasMore] is set
 * and [loadingMore] is not, runs [LaunchFormAction] as a side effect.
 */
class ClubPostItem(
    val posts: List<ClubPostRow>,
    val scope: CoroutineScope,
    val client: SupabaseClient,
    val clubId: String,
    val isModerator: MutableState<Boolean>,
    val postsState: MutableState<List<ClubPostRow>>,
    val hasMore: MutableState<Boolean>,
    val loadingMore: MutableState<Boolean>,
    val page: MutableState<Int>,
    val lastPageSize: MutableState<Int>
) {

    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        val post = posts[index]
        // Comparing with == true sends a null is_joinrequest to the simple row.
        if (post.is_joinrequest == true) {
            val canModerate = isModerator.value
            ClubPostCard(
                post = post,
                isModerator = canModerate,
                onApprove = remember(scope, client, clubId, post) {
                    LaunchPostAction(scope, client, clubId, post, postsState)
                },
                onDecline = remember(scope, client, post) {
                    LaunchClubPostAction(scope, client, post, postsState)
                }
            )
        } else {
            ClubPostSimple(post)
        }
        // This matches the last entry of postsState by equality. An empty list yields null, so
        // it never triggers.
        if (post == postsState.value.lastOrNull() && hasMore.value && !loadingMore.value) {
            // SideEffect runs after every composition that reaches this point, so the action can
            // fire repeatedly until hasMore or loadingMore changes. remember reuses one action
            // instance per scope, client and clubId.
            SideEffect(
                remember(scope, client, clubId) {
                    LaunchFormAction(
                        scope, client, loadingMore, page,
                        postsState, hasMore, lastPageSize, clubId
                    )
                } as () -> Unit
            )
        }
    }
}
