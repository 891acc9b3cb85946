/*
 * Loads one club's detail data from Supabase into Compose state holders: the club row and its
 * member count, whether the signed-in user belongs to the club, and a few of its events. load()
 * runs the queries in sequence, and the events query reads membershipState as set by the
 * membership step, so that step must run first. Any thrown error is written to errorState, and the
 * loading flag is cleared in every case.
 */
package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import com.example.crooze.model.Club
import com.example.crooze.model.Event
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.user.UserInfo
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Order

class ClubLoader(
    private val supabase: SupabaseClient,
    private val loadingState: MutableState<Boolean>,
    private val clubState: MutableState<Club?>,
    private val countState: MutableState<Int>,
    private val membershipState: MutableState<Boolean>,
    private val eventsState: MutableState<List<Event>>,
    private val errorState: MutableState<String?>,
    private val clubId: String
) {
    suspend fun load() {
        loadingState.value = true
        try {
            val clubRow = supabase.from("clubs").select {
                filter {
                    eq("id", clubId)
                }
                limit(1)
            }.decodeList<Club>().firstOrNull()
            clubState.value = clubRow
            // If no club row matches clubId, the count falls back to 0.
            countState.value = clubRow?.member_count ?: 0

            // Membership check
            val currentUser: UserInfo? = supabase.auth.currentUserOrNull()
            val userId = currentUser?.id
            // Without a signed-in user the membership query is skipped, and membershipState keeps
            // its previous value.
            if (userId != null) {
                val memberRows = supabase.from("club_members").select {
                    filter {
                        eq("club_id", clubId)
                        eq("user_id", userId)
                    }
                    limit(1)
                }.decodeList<IdRow>()
                membershipState.value = memberRows.isNotEmpty()
            }

            // Events
            eventsState.value = supabase.from("events").select {
                filter {
                    eq("club_id", clubId)
                    // Non-members only see public events
                    if (!membershipState.value) {
                        eq("is_public", true)
                    }
                }
                // The earliest timestamps come first, and at most three events are shown.
                order("timestamp", Order.ASCENDING)
                limit(3)
            }.decodeList<Event>()
        } catch (e: Throwable) {
            errorState.value = "Fehler beim Laden: ${e.message}"
        } finally {
            loadingState.value = false
        }
    }
}
