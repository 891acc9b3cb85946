package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class EventsLoader(
    private val includeFeatured: Boolean,
    private val includeMine: Boolean,
    private val apiClient: SupabaseClient,
    private val featuredState: MutableState<List<EventDetails>?>,
    private val featuredLoadingState: MutableState<Boolean>,
    private val mineState: MutableState<List<EventDetails>?>,
    private val mineLoadingState: MutableState<Boolean>,
    private val query: String,
    private val nearbyState: MutableState<List<EventDetails>?>,
    private val upcomingState: MutableState<List<EventDetails>?>,
    private val allEventsState: MutableState<List<EventDetails>?>,
    private val notificationState: MutableState<List<EventDetails>?>
) {

    // Starts the enabled loaders in parallel and waits until all of them are done.
    suspend fun load() = coroutineScope {
        // Each enabled loader is collected here so load() returns only after every started one has
        // finished.
        val jobs = mutableListOf<Deferred<Unit>>()

        if (includeFeatured) {
            jobs += async {
                ClubSettingsSyncer(
                    apiClient = apiClient,
                    featuredState = featuredState,
                    featuredLoadingState = featuredLoadingState,
                    mineState = mineState,
                    mineLoadingState = mineLoadingState,
                    query = query
                ).run()
            }
        }

        if (includeMine) {
            jobs += async {
                ClubRoleLabelsSyncer(
                    apiClient = apiClient,
                    nearbyState = nearbyState,
                    upcomingState = upcomingState,
                    allEventsState = allEventsState,
                    query = query
                ).run()
            }
        }

        // Runs on every call, whatever includeFeatured and includeMine say, and fills
        // notificationState.
        jobs += async {
            SaveNotificationSettings(
                apiClient = apiClient,
                allEventsState = notificationState,
                query = query
            ).run()
        }

        // If any loader throws, coroutineScope cancels the others and load() rethrows that
        // failure.
        jobs.awaitAll()
    }
}
