/*
 * Writes the notifications flag for the signed-in user's membership row in the given club and
 * reports the outcome as status text.
 */
package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

suspend fun SaveNotificationsCoroutine(
    client: SupabaseClient,
    notificationsState: MutableState<Boolean?>,
    clubId: String,
    statusState: MutableState<String>
) {
    // With no signed-in user it returns at once and leaves statusState unchanged.
    val uid = client.auth.currentUserOrNull()?.id ?: return
    try {
        val payload = buildJsonObject {
            // A null flag makes !! throw, and the catch below turns that into an error status
            // instead of sending an update.
            put("notifications_enabled", JsonPrimitive(notificationsState.value!!))
        }
        client.postgrest["club_members"].update(payload) {
            filter {
                eq("club_id", clubId)
                eq("user_id", uid)
            }
        }
        statusState.value = "Benachrichtigungen gespeichert."
    } catch (e: Throwable) {
        statusState.value = "Fehler: ${e.message}"
    }
}
