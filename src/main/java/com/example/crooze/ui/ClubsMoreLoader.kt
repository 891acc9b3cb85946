package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient

class ClubsMoreLoader(
    private val supabase: SupabaseClient,
    private val countState: MutableState<Int>,
    private val cursorState: MutableState<String>,
    private val clubIdState: MutableState<String>,
    private val membersState: MutableState<Map<String, Int>>,
    private val eventsState: MutableState<Any?>,
    private val errorState: MutableState<String?>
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
            { currentClubId -> membersState.value[currentClubId] ?: 0 },
            { currentClubId, members -> membersState.value = membersState.value + (currentClubId to members) },
            { nextEvents, error ->
                // Results of a request replaced by a newer one are dropped
                if (cursorState.value == token) {
                    eventsState.value = nextEvents
                    errorState.value = error
                    // The page counter advances only when results are accepted, so a superseded
                    // request leaves it unchanged.
                    countState.value = page
                }
            }
        )
    }
}
