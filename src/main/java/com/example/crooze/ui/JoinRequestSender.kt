package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The club join request that [ClubLoadAction]'s variant 0 launches, in the form that call uses: posts the
 * typed [message] to the club as a join request (`club_posts` with `is_joinrequest`), which the club's
 * moderators then approve or deny. On success the message is cleared and [sent] says so; a failure goes to
 * [error]. [sending] is on while the request is under way.
 */
suspend fun JoinRequestSender(
    client: SupabaseClient,
    sending: MutableState<Any?>,
    message: MutableState<Any?>,
    error: MutableState<Any?>,
    sent: MutableState<Any?>,
    clubId: String
) {
    sending.value = true
    error.value = null
    try {
        client.from("club_posts").insert(buildJsonObject {
            put("club_id", clubId)
            put("content", (message.value as String).trim())
            put("is_joinrequest", true)
        })
        message.value = ""
        sent.value = "Beitrittsanfrage gesendet"
    } catch (e: Throwable) {
        error.value = "Anfrage fehlgeschlagen: ${e.message}"
    } finally {
        sending.value = false
    }
}
