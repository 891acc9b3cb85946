package com.example.crooze.ui

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.SignOutScope
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Signs out the local session; any failure is ignored.
fun SupabaseClient.signOutSafely(scope: CoroutineScope) = scope.launch {
    // LOCAL clears only this device's session; runCatching keeps a failure from propagating out of
    // the launched coroutine.
    runCatching { auth.signOut(SignOutScope.LOCAL) }
}
