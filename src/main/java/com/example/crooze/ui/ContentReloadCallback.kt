package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient

/** The size of a page of club posts. */
internal const val POST_PAGE = 20

/**
 * Loads the next page of the club's posts when the list reaches its end ([LaunchFormAction], which sets [loading]):
 * page [page] + 1 is appended to [posts], [hasMore] says whether a full page came, [lastPageSize] how many posts it
 * held. A failed load leaves the list as it is.
 */
suspend fun ContentReloadCallback(
    client: SupabaseClient,
    page: MutableState<Int>,
    posts: MutableState<List<ClubPostRow>>,
    hasMore: MutableState<Boolean>,
    lastPageSize: MutableState<Int>,
    loading: MutableState<Boolean>,
    clubId: String
) {
    try {
        val next = page.value + 1
        val rows = loadClubPosts(client, clubId, next * POST_PAGE, POST_PAGE)
        val known = posts.value.map { it.id }.toSet()
        posts.value = posts.value + rows.filter { it.id !in known }
        page.value = next
        lastPageSize.value = rows.size
        hasMore.value = rows.size == POST_PAGE
    } catch (e: Throwable) {
        hasMore.value = false
    } finally {
        loading.value = false
    }
}
