package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a club join request (RequestPanelContent variant 0), declared in the form its caller uses: the
 * request ([ClubLoadAction] variant 0, which launches [JoinRequestSender]) for the club [requestText] with the
 * typed [text].
 */
fun handlePermissionRequestSubmit(
    scope: CoroutineScope,
    client: SupabaseClient,
    isSending: MutableState<Boolean>,
    requestText: String,
    text: MutableState<String>,
    error: MutableState<String?>,
    extra: MutableState<String?>,
) {
    ClubLoadAction(scope, client, isSending, requestText, text, error, extra).invoke()
}
