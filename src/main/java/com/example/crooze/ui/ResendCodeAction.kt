package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth

/**
 * Requests a new code for the trimmed input; on success restarts the countdown at 30,
 * on failure shows the error message.
 */
suspend fun ResendCodeAction(
    client: SupabaseClient,
    emailInput: MutableState<String>,
    resendCountdown: MutableState<Int>,
    statusMessage: MutableState<String>
) {
    try {
        client.auth.resendEmail(OtpType.Email.SIGNUP, emailInput.value.trim())
        // This is reached only when the request returns without throwing. On any failure the
        // countdown keeps its current value.
        resendCountdown.value = 30
        statusMessage.value = "Neuer Code gesendet."
    } catch (t: Throwable) {
        statusMessage.value = "Code konnte nicht erneut gesendet werden: ${t.message}"
    }
}
