package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient

/**
 * The club join request that [ClubLoadAction]'s variant 0 launches, in the form that call uses. A placeholder:
 * nothing builds that variant yet, and its body comes with the club join job.
 */
suspend fun JoinRequestSender(
    client: SupabaseClient,
    stateA: MutableState<Any?>,
    stateB: MutableState<Any?>,
    stateC: MutableState<Any?>,
    stateD: MutableState<Any?>,
    clubId: String
) {}
