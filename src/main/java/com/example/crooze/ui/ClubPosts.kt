package com.example.crooze.ui

import X.lowered
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// The club space's posts (`club_posts`): loading a page, saving, declining and deleting a post, and the two
// post cards that ClubPostItem draws.

/** The columns of a [ClubPostRow]: the post and its author. */
private val postColumns = Columns.raw("id, club_id, auth_id, content, created_at, is_joinrequest, users(id, full_name, avatar_url)")

/** The posts of the club [clubId], newest first, [limit] of them from [offset] on. */
suspend fun loadClubPosts(client: SupabaseClient, clubId: String, offset: Int, limit: Int): List<ClubPostRow> =
    client.from("club_posts").select(postColumns) {
        filter { eq("club_id", clubId) }
        order("created_at", Order.DESCENDING)
        range(offset.toLong(), (offset + limit - 1).toLong())
    }.decodeList<ClubPostRow>()

/**
 * Saves [row] as an ordinary post of the club [clubId] (its content; [ClubPostRowUpdate]) and returns the stored
 * post. A join request ([ClubPostRow.is_joinrequest]) that a moderator sends on this way is approved: its author
 * becomes a member of the club first.
 */
suspend fun updateClubPost(client: SupabaseClient, clubId: String, row: ClubPostRow): ClubPostRow {
    if (row.is_joinrequest == true) {
        client.from("club_members").insert(buildJsonObject {
            put("club_id", clubId)
            put("user_id", row.auth_id)
            put("role", "member")
        })
    }
    return client.from("club_posts").update(buildJsonObject {
        put("content", row.content ?: "")
        put("is_joinrequest", false)
    }) {
        select(postColumns)
        filter {
            eq("id", row.id)
            eq("club_id", clubId)
        }
    }.decodeSingle<ClubPostRow>()
}

/**
 * [post] as the club now has it, or null when it is gone ([postRefreshJob]). A join request is declined by a
 * moderator this way: it is deleted first, so its author does not become a member and the request leaves the list.
 */
suspend fun reloadClubPost(api: SupabaseClient, post: ClubPostRow): ClubPostRow? {
    if (post.is_joinrequest == true) {
        api.from("club_posts").delete { filter { eq("id", post.id) } }
    }
    return api.from("club_posts").select(postColumns) {
        filter { eq("id", post.id) }
    }.decodeList<ClubPostRow>().firstOrNull()
}

/** Deletes the user's own [post] and takes it out of [posts]. */
suspend fun deleteClubPost(client: SupabaseClient, post: ClubPostRow, posts: MutableState<List<ClubPostRow>>) {
    client.from("club_posts").delete { filter { eq("id", post.id) } }
    posts.value = posts.value.filter { it.id != post.id }
}

/**
 * A join request in the post list ([ClubPostItem]): the request with approve ([onApprove]) and deny ([onDecline])
 * for moderators ([isModerator]), "Anfrage ausstehend" for everyone else ([ClubPostRowContent]).
 */
@Composable
fun ClubPostCard(post: ClubPostRow, isModerator: Boolean, onApprove: () -> Any?, onDecline: () -> Any?) {
    Card(Modifier.fillMaxWidth()) {
        ClubPostRowContent(post, MaterialTheme.colorScheme, isModerator, onApprove, onDecline).lowered()
    }
}

/** An ordinary post in the post list ([ClubPostItem]): author, time and text ([ContentLambda2] kind 1). */
@Composable
fun ClubPostSimple(post: ClubPostRow) {
    Card(Modifier.fillMaxWidth()) {
        ContentLambda2(post, 1, MaterialTheme.colorScheme).lowered()
    }
}

/**
 * The menu of one's own post: edit it ("Bearbeiten", in a dialog; saved by [LaunchPostAction]) or delete it
 * ("Löschen").
 */
@Composable
fun PostEditMenu(
    post: ClubPostRow,
    scope: CoroutineScope,
    client: SupabaseClient,
    clubId: String,
    posts: MutableState<List<ClubPostRow>>,
    modifier: Modifier = Modifier
) {
    val menuOpen = remember { mutableStateOf(false) }
    val editText = remember { mutableStateOf<String?>(null) }
    Box(modifier) {
        IconButton(onClick = { menuOpen.value = true }) { Icon(Icons.Filled.MoreVert, "Beitrag-Menü") }
        DropdownMenu(expanded = menuOpen.value, onDismissRequest = { menuOpen.value = false }) {
            DropdownMenuItem(
                text = { NavigationItemContent(20).lowered() },
                leadingIcon = { NavigationItemContent(21).lowered() },
                onClick = {
                    menuOpen.value = false
                    editText.value = post.content ?: ""
                }
            )
            DropdownMenuItem(
                text = { NavigationItemContent(22).lowered() },
                leadingIcon = { NavigationItemContent(23).lowered() },
                onClick = {
                    menuOpen.value = false
                    scope.launch { runCatching { deleteClubPost(client, post, posts) } }
                }
            )
        }
    }
    editText.value?.let { text ->
        AlertDialog(
            onDismissRequest = { editText.value = null },
            title = { Text("Beitrag bearbeiten") },
            text = { OutlinedTextField(text, { editText.value = it }, Modifier.fillMaxWidth()) },
            confirmButton = {
                // A post is never saved empty, as none is written empty.
                TextButton(
                    onClick = {
                        LaunchPostAction(scope, client, clubId, post.copy(content = text.trim()), posts).invoke()
                        editText.value = null
                    },
                    enabled = text.isNotBlank()
                ) { ButtonContent(15).lowered(this) }
            },
            dismissButton = { TextButton(onClick = { editText.value = null }) { ButtonContent(12).lowered(this) } }
        )
    }
}
