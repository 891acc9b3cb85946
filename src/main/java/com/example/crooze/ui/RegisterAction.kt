package com.example.crooze.ui

import D3.d_2
import androidx.compose.runtime.MutableState as b0_2
import kotlinx.coroutines.CancellationException

internal class RegisterAction(
    private val client: d_2,
    private val auth: y0.a_2,
    private val onSuccess: J0.U0_2?,
    private val loading: b0_2<Boolean>,
    private val error: b0_2<String>,
    private val emailState: b0_2<String>,
    private val passwordState: b0_2<String>,
    private val registered: b0_2<Boolean>,
    private val message: b0_2<String>,
    private val cooldown: b0_2<Int>
) {
    suspend operator fun invoke() {
        loading.setValue(true)
        error.setValue("")

        try {
            val authPlugin = Y2.c_2.E(client)
            // sign up with e-mail and password taken from the two states
            val config = EmailConfigUpdater(emailState as b0_2<Any?>, passwordState as b0_2<Any?>, 2)
            val authImpl = authPlugin as io.github.jan.supabase.auth.a_2
            J3.f.c(J3.g_2.a, authImpl.e, E3.z_2(authImpl, null), config)

            registered.setValue(true)
            message.setValue("")
            // These are set only after sign-up returns without throwing. On failure, registered,
            // message and cooldown keep their old values.
            cooldown.setValue(30)

            auth.a(0)

            (onSuccess as J0.y0_2?)?.a()
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            error.setValue("Fehler beim Registrieren: ${e.message}")
        } finally  {
            // This runs on success and failure, so the loading flag does not stay set.
            loading.setValue(false)
        }
    }
}
