package com.example.crooze.ui

import D3.d_2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException

internal class RegisterAction(
    private val client: d_2,
    private val haptic: y0.a_2,
    private val onSuccess: J0.U0_2?,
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
            val authPlugin = Y2.c_2.E(client)
            // sign up with e-mail and password taken from the two states
            val config = EmailConfigUpdater(emailState as MutableState<Any?>, passwordState as MutableState<Any?>, 2)
            val authImpl = authPlugin as io.github.jan.supabase.auth.a_2
            J3.f.c(J3.g_2.a, authImpl.e, E3.z_2(authImpl, null), config)

            registered.value = true
            code.value = ""
            // These are set only after sign-up returns without throwing. On failure, registered,
            // code and cooldown keep their old values.
            cooldown.value = 30

            haptic.a(0)

            (onSuccess as J0.y0_2?)?.a()
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            error.value = "Fehler beim Registrieren: ${e.message}"
        } finally {
            // This runs on success and failure, so the loading flag does not stay set.
            loading.value = false
        }
    }
}
