/*
 * Signs a user in through Supabase email auth and reports progress and failure through
 * caller-owned Compose state.
 */
package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email

suspend fun LoginCoroutine(
    supabase: SupabaseClient,
    onLoginSuccess: () -> Unit,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String>,
    email: MutableState<String>,
    password: MutableState<String>
) {
    isLoading.value = true
    errorMessage.value = ""

    try {
        supabase.auth.signInWith(Email) {
            this.email = email.value
            this.password = password.value
        }
        onLoginSuccess()
    } catch (e: Throwable) {
        // Every failure ends here, and an exception with no message gets a fixed fallback text.
        errorMessage.value = "Login fehlgeschlagen: ${e.message ?: "Unbekannter Fehler"}"
    } finally {
        // Runs after success and failure alike, so the loading flag is always cleared.
        isLoading.value = false
    }
}
