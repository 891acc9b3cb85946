package com.example.crooze.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

/**
 * < ClubPostItem :
 * Renders one entry of the feed; on the last entry of [latestComments], while [canReply] is set
 * and [isLoading] is not, runs [LaunchFormAction] as a side effect.
 */
class ClubPostItem(
    val posts: List<ClubPostRow>,
    val viewModel: CoroutineScope,
    val repository: D3.d_2,
    val currentUserId: String,
    val showDialog: MutableState<Boolean>,
    val latestComments: MutableState<List<ClubPostRow>>,
    val canReply: MutableState<Boolean>,
    val isLoading: MutableState<Boolean>,
    val pendingState: MutableState<Int>,
    val scrollState: MutableState<Int>
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val post = posts[index]
        // Comparing with == true sends a null is_joinrequest to the simple row.
        if (post.is_joinrequest == true) {
            val showJoin = showDialog.value
            ClubPostCard(
                post = post,
                showDialog = showJoin,
                onSend = remember(viewModel, repository, currentUserId, post) {
                    LaunchPostAction(viewModel, repository, currentUserId, post, latestComments)
                },
                onWithdraw = remember(viewModel, repository, post) {
                    LaunchClubPostAction(viewModel, repository, post, latestComments)
                }
            )
        } else {
            ClubPostSimple(post)
        }
        // This matches the last entry of latestComments by equality. An empty list yields null, so
        // it never triggers.
        if (post == latestComments.value.lastOrNull() && canReply.value && !isLoading.value) {
            // SideEffect runs after every composition that reaches this point, so the action can
            // fire repeatedly until canReply or isLoading changes. remember reuses one action
            // instance per viewModel, repository and currentUserId.
            SideEffect(
                remember(viewModel, repository, currentUserId) {
                    LaunchFormAction(
                        viewModel, repository, isLoading, pendingState,
                        latestComments, canReply, scrollState, currentUserId
                    )
                } as () -> Unit
            )
        }
    }
}
