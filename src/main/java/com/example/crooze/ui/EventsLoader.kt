/*
 * Runs up to three club sync routines at the same time inside one coroutineScope, and each one
 * writes its results into the states passed in. The settings and role-label syncs run only when
 * their flags are set, while the notifications sync runs every time. load returns only after every
 * started job has finished. Under structured concurrency, if one job fails the others are
 * cancelled and load throws.
 */
package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class EventsLoader(
    private val saveSettings: Boolean,
    private val saveRoleLabels: Boolean,
    private val client: SupabaseClient,
    private val accessModeState: MutableState<AccessMode>,
    private val tagsState: MutableState<List<String>>,
    private val descriptionState: MutableState<String>,
    private val logoUrlState: MutableState<String?>,
    private val clubId: String,
    private val memberLabelState: MutableState<String>,
    private val adminLabelState: MutableState<String>,
    private val moderatorLabelState: MutableState<String>,
    private val notificationsState: MutableState<Boolean?>
) {

    // Starts the enabled loaders in parallel and waits until all of them are done.
    suspend fun load() = coroutineScope {
        // The list holds between one and three jobs, depending on the two flags.
        val jobs = mutableListOf<Deferred<Unit>>()

        if (saveSettings) {
            jobs += async {
                syncClubSettings(
                    client,
                    accessModeState,
                    tagsState,
                    descriptionState,
                    logoUrlState,
                    clubId
                )
            }
        }

        if (saveRoleLabels) {
            jobs += async {
                syncClubRoleLabels(
                    client,
                    memberLabelState,
                    adminLabelState,
                    moderatorLabelState,
                    clubId
                )
            }
        }

        // Runs on every call, whatever saveSettings and saveRoleLabels say, and fills
        // notificationsState.
        jobs += async {
            // A fresh mutableStateOf("") is passed, so anything written to it cannot be seen
            // outside this call.
            SaveNotificationsCoroutine(
                client,
                notificationsState,
                clubId,
                mutableStateOf("")
            )
        }

        // If any job fails, awaitAll rethrows that failure from load.
        jobs.awaitAll()
    }
}
