/*
 * Draws the join or leave button for a club once it has loaded. It picks a German label from
 * membership and the club's join_policy, and works out whether the button is enabled. It then
 * passes these, along with every shared MutableState holder, to ClubJoinButtonContent inside a
 * raised Surface.
 */
package com.example.crooze.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import com.example.crooze.model.Club
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.CoroutineScope

@Composable
fun ClubJoinButton(
    club: MutableState<Club?>,
    isMember: MutableState<Boolean>,
    scope: CoroutineScope,
    client: SupabaseClient,
    clubId: String,
    onJoinClick: (Any?) -> Unit,
    hasPendingRequest: MutableState<Boolean>,
    isJoining: MutableState<Boolean>,
    isLeaving: MutableState<Boolean>,
    showDialog: MutableState<Boolean>,
    joinError: MutableState<String>,
    joinSuccess: MutableState<Boolean>
) {
    // Returns without emitting anything while club is null, so nothing shows until a club has
    // loaded.
    val loadedClub = club.value ?: return
    val member = isMemberState(isMember)
    val joinPolicy = loadedClub.join_policy
    // Membership is checked before policy, so a member sees the leave text even in a closed club.
    // Any policy other than "open" or "closed", for example an empty string, falls through to the
    // request text.
    val buttonText = when {
        member -> "Club verlassen"
        joinPolicy == "open" -> "Club beitreten"
        joinPolicy == "closed" -> "Beitritt nicht m\u00f6glich"
        else -> "Beitrittsanfrage senden"
    }
    // Members may always leave; others only when the club is not closed
    val enabled = isMember.value || (joinPolicy != "closed")

    Surface(shadowElevation = 6.dp) {
        ClubJoinButtonContent(
            enabled,
            scope,
            client,
            clubId,
            joinPolicy,
            onJoinClick,
            hasPendingRequest,
            isMember,
            isJoining,
            isLeaving,
            showDialog,
            joinError,
            joinSuccess,
            buttonText
        )
    }
}
