package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a club join request (RequestPanelContent variant 0), declared in the form its caller uses;
 * the issue of the join request writes the body.
 */
fun handlePermissionRequestSubmit(
    scope: CoroutineScope,
    client: SupabaseClient,
    isSending: MutableState<Boolean>,
    requestText: String,
    text: MutableState<String>,
    error: MutableState<String?>,
    extra: MutableState<String?>,
) {}
