package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.CancellationException

/**
 * Verifies the signup code sent by e-mail and, once a session exists,
 * creates the user's profile row.
 */
suspend fun runSignupVerification(
    supabaseClient: SupabaseClient,
    haptic: HapticFeedback,
    isLoading: MutableState<Boolean>,
    statusMessage: MutableState<String>,
    emailInput: MutableState<String>,
    codeInput: MutableState<String>,
    university: MutableState<String>,
    fullName: MutableState<String>,
    fachschaftId: MutableState<String?>,
    isVerified: MutableState<Boolean>,
) {
    // Set before the try so that finally always clears it, on success or failure.
    isLoading.value = true
    statusMessage.value = ""
    var codeVerified = false
    try {
        val auth = supabaseClient.auth

        // Trimmed because pasted addresses and codes often carry spaces.
        val email = emailInput.value.trim()
        val token = codeInput.value.trim()

        auth.verifyEmailOtp(
            type = OtpType.Email.SIGNUP,
            email = email,
            token = token,
        )
        // The code is used up once it verifies, so a failure of the profile step below must not
        // report the e-mail as unverified.
        codeVerified = true

        // Without a session the profile step is skipped, but the code still reports
        // verified.
        val session = supabaseClient.auth.currentSessionOrNull()
        val userId = session?.user?.id ?: ""
        if (userId.isNotEmpty()) {
            // If the session has no e-mail, the untrimmed input is used.
            createProfile(
                supabaseClient,
                userId,
                session?.user?.email ?: emailInput.value,
                university.value,
                fullName.value,
                fachschaftId.value,
            )
        }

        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        statusMessage.value = "✅ E-Mail verifiziert."
        isVerified.value = true
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        statusMessage.value = if (codeVerified) "Profil konnte nicht angelegt werden: ${e.message}"
            else "Verifikation fehlgeschlagen: ${e.message}"
        isVerified.value = codeVerified
    } finally {
        isLoading.value = false
    }
}
