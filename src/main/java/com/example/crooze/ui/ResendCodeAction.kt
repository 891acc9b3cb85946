package com.example.crooze.ui

import androidx.compose.runtime.MutableState

/**
 * Requests a new code for the trimmed input; on success restarts the countdown at 30,
 * on failure shows the error message.
 */
suspend fun ResendCodeAction(
    client: D3.d_2,
    emailInput: MutableState<String>,
    resendCountdown: MutableState<Int>,
    statusMessage: MutableState<String>
) {
    try {
        E3.c_2.e(
            Y2.c_2.E(client),
            emailInput.value.trim()
        )
        // This is reached only when the request returns without throwing. On any failure the
        // countdown keeps its current value.
        resendCountdown.value = 30
        statusMessage.value = "Neuer Code gesendet."
    } catch (t: Throwable) {
        statusMessage.value = "Code konnte nicht erneut gesendet werden: ${t.message}"
    }
}
