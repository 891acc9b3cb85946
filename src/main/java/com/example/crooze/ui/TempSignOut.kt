package com.example.crooze.ui

import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.CoroutineScope

/** Temporary (issue J's branch only): RequestPanelContent's sign-out call, which issue E brings in. */
@Suppress("UNUSED_PARAMETER")
fun handleSignOut(scope: CoroutineScope, onFirst: () -> Unit, onSecond: () -> Unit, client: SupabaseClient) {}
