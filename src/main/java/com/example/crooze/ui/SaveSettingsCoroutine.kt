/*
 * Saves club settings behind a permission check and reports the result through messageState. When
 * hasPermission is false, run returns at once with a no-permission message. Otherwise it sets
 * savingState, clears the previous message and runs EventsLoader with all inputs inside
 * coroutineScope, so the success message is written only after load returns and any child
 * coroutines of that scope finish.
 */
package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.coroutineScope

class SaveSettingsCoroutine(
    private val hasPermission: Boolean,
    private val messageState: MutableState<String?>,
    private val savingState: MutableState<Boolean>,
    private val saveSettings: Boolean,
    private val saveRoleLabels: Boolean,
    private val client: SupabaseClient,
    private val accessState: MutableState<AccessMode>,
    private val tagsState: MutableState<List<String>>,
    private val descriptionState: MutableState<String>,
    private val logoUrlState: MutableState<String?>,
    private val clubId: String,
    private val memberLabelState: MutableState<String>,
    private val adminLabelState: MutableState<String>,
    private val moderatorLabelState: MutableState<String>,
    private val notificationsState: MutableState<Boolean?>
) {
    suspend fun run() {
        if (!hasPermission) {
            messageState.value = "Keine Berechtigung."
            return
        }
        savingState.value = true
        messageState.value = null
        try {
            coroutineScope {
                EventsLoader(
                    saveSettings,
                    saveRoleLabels,
                    client,
                    accessState,
                    tagsState,
                    descriptionState,
                    logoUrlState,
                    clubId,
                    memberLabelState,
                    adminLabelState,
                    moderatorLabelState,
                    notificationsState
                ).load()
            }
            messageState.value = "Einstellungen gespeichert."
        } catch (t: Throwable) {
            // A thrown error becomes the shown message, and when the error has no message the
            // exception's class name is used instead.
            messageState.value =
                "Fehler beim Speichern: ${t.message ?: t::class.simpleName}"
        } finally {
            // Clears savingState after both success and failure, but not after the early
            // no-permission return, where it was never set.
            savingState.value = false
        }
    }
}
