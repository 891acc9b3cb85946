package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a club join request (RequestPanelContent variant 0), declared in the form its caller uses: the
 * request ([ClubLoadAction] variant 0, which launches [JoinRequestSender]) for the club [clubId] with the
 * typed [message].
 */
fun handlePermissionRequestSubmit(
    scope: CoroutineScope,
    client: SupabaseClient,
    isSending: MutableState<Boolean>,
    clubId: String,
    message: MutableState<String>,
    error: MutableState<String?>,
    sent: MutableState<String?>,
) {
    ClubLoadAction(scope, client, isSending, clubId, message, error, sent).invoke()
}
