/*
 * Runs account deletion as one coroutine on the caller's scope. It reports progress and outcome
 * through the passed MutableState holders, so Compose UI recomposes as they change.
 */
package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.SignOutScope
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.functions.functions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Deletes the account through the "delete-account" edge function, then signs out locally.
fun runDeleteAccountViaEdge(
    deleting: MutableState<Boolean>,
    errorText: MutableState<String?>,
    supabase: SupabaseClient,
    onSuccess: () -> Unit,
    onFinally: () -> Unit,
    deleteOpen: MutableState<Boolean>,
    scope: CoroutineScope
) {
    scope.launch {
        deleting.value = true
        errorText.value = null
        // If invoke throws, the sign-out never runs, and control goes to onFailure with that
        // exception.
        runCatching {
            supabase.functions.invoke("delete-account")
            supabase.auth.signOut(SignOutScope.LOCAL)
        }.onSuccess {
            deleting.value = false
            deleteOpen.value = false
            onSuccess()
            onFinally()
        }.onFailure { t ->
            errorText.value = "L\u00f6schen fehlgeschlagen: ${t.message ?: "Unbekannt"}"
            // Both the failure and success paths reset these flags, so the dialog closes and the
            // error message must be shown outside it.
            deleting.value = false
            deleteOpen.value = false
        }
    }
}
