/*
 * Signs up a user with e-mail and password through the Supabase Auth plugin and reflects the
 * outcome in Compose states. loading is raised and error is cleared before the call, and loading
 * is lowered again in finally. On success, registered, code and a cooldown of 30 are set, then
 * haptic.a(0) is called and, if a controller is present, onSuccess.a().
 */
package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.SoftwareKeyboardController
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.CancellationException

internal class RegisterAction(
    private val client: SupabaseClient,
    private val haptic: HapticFeedback,
    private val onSuccess: SoftwareKeyboardController?,
    private val loading: MutableState<Boolean>,
    private val error: MutableState<String>,
    private val emailState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val registered: MutableState<Boolean>,
    private val code: MutableState<String>,
    private val cooldown: MutableState<Int>
) {
    suspend operator fun invoke() {
        loading.value = true
        error.value = ""

        try {
            val authPlugin = client.auth
            // sign up with e-mail and password taken from the two states
            val config = EmailConfigUpdater(emailState as MutableState<Any?>, passwordState as MutableState<Any?>, 2)
            val authImpl = authPlugin as Auth
            J3.f.c(Email, authImpl.e, E3.z_2(authImpl, null), config)

            registered.value = true
            code.value = ""
            // These are set only after sign-up returns without throwing. On failure, registered,
            // code and cooldown keep their old values.
            cooldown.value = 30

            haptic.a(0)

            (onSuccess as SoftwareKeyboardController?)?.a()
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine still stops, though finally lowers loading
            // first; every other failure becomes an error text.
            if (e is CancellationException) throw e
            error.value = "Fehler beim Registrieren: ${e.message}"
        } finally {
            loading.value = false
        }
    }
}
