package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.coroutineScope

class SaveSettingsCoroutine(
    private val hasPermission: Boolean,
    private val messageState: MutableState<String?>,
    private val savingState: MutableState<Boolean>,
    private val notificationsEnabled: Boolean,
    private val locationEnabled: Boolean,
    private val client: SupabaseClient,
    private val radiusState: MutableState<AccessMode>,
    private val unitsState: MutableState<List<String>>,
    private val themeState: MutableState<String>,
    private val languageState: MutableState<String?>,
    private val userId: String,
    private val privacyState: MutableState<String>,
    private val sharingState: MutableState<String>,
    private val digestState: MutableState<String>,
    private val reminderState: MutableState<Boolean?>
) {
    suspend fun run() {
        // Without permission only the message is set; savingState is never touched, so no progress
        // indicator appears.
        if (!hasPermission) {
            messageState.value = "Keine Berechtigung."
            return
        }
        savingState.value = true
        // Clears the previous result so an old success or error text is not shown while saving.
        messageState.value = null
        try {
            // A failure thrown by the loader surfaces here and is handled by the catch below.
            coroutineScope {
                EventsLoader(
                    notificationsEnabled,
                    locationEnabled,
                    client,
                    radiusState,
                    unitsState,
                    themeState,
                    languageState,
                    userId,
                    privacyState,
                    sharingState,
                    digestState,
                    reminderState
                ).load()
            }
            messageState.value = "Einstellungen gespeichert."
        } catch (t: Throwable) {
            // Every Throwable is caught, cancellation included; the class name is shown when there
            // is no message.
            messageState.value =
                "Fehler beim Speichern: ${t.message ?: t::class.simpleName}"
        } finally {
            // Runs on success and failure alike, so the saving flag never stays set.
            savingState.value = false
        }
    }
}
