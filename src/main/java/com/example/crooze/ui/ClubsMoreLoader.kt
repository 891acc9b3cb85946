package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient

/**
 * The clubs list's next page (after the stored page [countState]), for LaunchOnConditionLambda: appends it
 * to [eventsState] (the clubs) unless a newer request replaced [cursorState]'s id; [membersState] is the
 * page-loading flag and [errorState] whether a further page may follow.
 */
class ClubsMoreLoader(
    private val supabase: SupabaseClient,
    private val countState: MutableState<Int>,
    private val cursorState: MutableState<String>,
    private val clubIdState: MutableState<String>,
    private val membersState: MutableState<Boolean>,
    private val eventsState: MutableState<List<*>>,
    private val errorState: MutableState<Boolean>
) {
    suspend fun load() {
        val currentCount = countState.value
        val page = currentCount + 1
        // A later call overwrites cursorState with its own token, so only the newest request's
        // results pass the check below.
        val token = "clubs-more-" + System.nanoTime()
        cursorState.value = token
        val ids = clubIdState.value
        ActionBarComponent.fetchClubs(
            page,
            20,
            supabase,
            ids,
            {},
            {},
            { membersState.value = true },
            { membersState.value = false },
            { nextEvents, error ->
                // Results of a request replaced by a newer one are dropped
                if (cursorState.value == token) {
                    eventsState.value = eventsState.value + (nextEvents as List<*>)
                    errorState.value = error as Boolean
                    // The page counter advances only when results are accepted, so a superseded
                    // request leaves it unchanged.
                    countState.value = page
                }
            }
        )
    }
}
