package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient

/**
 * The clubs list's next page (after the stored page [pageState]), for LaunchOnConditionLambda: appends it
 * to [clubsState] (the clubs) unless a newer request replaced [requestState]'s id; [loadingState] is the
 * page-loading flag and [hasMoreState] whether a further page may follow.
 */
class ClubsMoreLoader(
    private val supabase: SupabaseClient,
    private val pageState: MutableState<Int>,
    private val requestState: MutableState<String>,
    private val queryState: MutableState<String>,
    private val loadingState: MutableState<Boolean>,
    private val clubsState: MutableState<List<*>>,
    private val hasMoreState: MutableState<Boolean>
) {
    suspend fun load() {
        val lastPage = pageState.value
        val page = lastPage + 1
        // A later call overwrites requestState with its own token, so only the newest request's
        // results pass the check below.
        val token = "clubs-more-" + System.nanoTime()
        requestState.value = token
        val query = queryState.value
        ActionBarComponent.fetchClubs(
            page,
            20,
            supabase,
            query,
            {},
            {},
            { loadingState.value = true },
            { loadingState.value = false },
            { nextClubs, hasMore ->
                // Results of a request replaced by a newer one are dropped
                if (requestState.value == token) {
                    clubsState.value = clubsState.value + (nextClubs as List<*>)
                    hasMoreState.value = hasMore as Boolean
                    // The page counter advances only when results are accepted, so a superseded
                    // request leaves it unchanged.
                    pageState.value = page
                }
            }
        )
    }
}
