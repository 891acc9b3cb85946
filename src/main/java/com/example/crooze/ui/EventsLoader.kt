package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class EventsLoader(
    private val includeFeatured: Boolean,
    private val includeMine: Boolean,
    private val apiClient: SupabaseClient,
    private val featuredState: MutableState<AccessMode>,
    private val featuredLoadingState: MutableState<List<String>>,
    private val mineState: MutableState<String>,
    private val mineLoadingState: MutableState<String?>,
    private val query: String,
    private val nearbyState: MutableState<String>,
    private val upcomingState: MutableState<String>,
    private val allEventsState: MutableState<String>,
    private val notificationState: MutableState<Boolean?>
) {

    // Starts the enabled loaders in parallel and waits until all of them are done.
    suspend fun load() = coroutineScope {
        // Each enabled loader is collected here so load() returns only after every started one has
        // finished.
        val jobs = mutableListOf<Deferred<Unit>>()

        if (includeFeatured) {
            jobs += async {
                syncClubSettings(
                    apiClient,
                    featuredState,
                    featuredLoadingState,
                    mineState,
                    mineLoadingState,
                    query
                )
            }
        }

        if (includeMine) {
            jobs += async {
                syncClubRoleLabels(
                    apiClient,
                    nearbyState,
                    upcomingState,
                    allEventsState,
                    query
                )
            }
        }

        // Runs on every call, whatever includeFeatured and includeMine say, and fills
        // notificationState.
        jobs += async {
            SaveNotificationsCoroutine(
                apiClient,
                notificationState,
                query,
                mutableStateOf("")
            )
        }

        // If any loader throws, coroutineScope cancels the others and load() rethrows that
        // failure.
        jobs.awaitAll()
    }
}
