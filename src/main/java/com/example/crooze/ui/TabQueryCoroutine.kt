/*
 * Starts a fresh first-page query for whichever tab is active: the events tab when tabState is
 * exactly "events", otherwise the clubs tab. Each branch resets that tab's page to 0 and its
 * has-more flag to true. It then stamps a new request id and logs the trigger. Finally it calls
 * the fetch with callbacks built over that tab's error, loading and list states. Its result
 * callback applies data only while the stamped id is still current, so an older query that
 * finishes later is dropped.
 */
package com.example.crooze.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient

suspend fun TabQueryCoroutine(
    client: SupabaseClient,
    tabState: MutableState<String>,
    pageIndexState: MutableState<Int>,
    hasMoreState: MutableState<Boolean>,
    reqIdState: MutableState<String>,
    queryState: MutableState<String>,
    dateState: MutableState<filters.DateFilter?>,
    tagsState: MutableState<List<*>>,
    eventsErrorState: MutableState<Any?>,
    eventsState: MutableState<List<*>>,
    eventsLoadingState: MutableState<Any?>,
    clubsPageState: MutableState<Int>,
    clubsHasMoreState: MutableState<Boolean>,
    clubsReqIdState: MutableState<String>,
    clubsErrorState: MutableState<Any?>,
    clubsState: MutableState<List<*>>,
    clubsLoadingState: MutableState<Any?>,
) {
    // Any tab value other than "events", including an empty or misspelled one, runs the clubs
    // branch.
    if (tabState.value == "events") {
        // Paging and the has-more flag are reset before the fetch so a new query never continues
        // an older page.
        pageIndexState.value = 0
        hasMoreState.value = true
        // The id is the prefix plus System.nanoTime(), for example "events-123456789". It is
        // written to reqIdState before the fetch so that TabResultUpdater compares against this
        // query.
        val reqId = "events-" + System.nanoTime()
        reqIdState.value = reqId
        Log.d(
            "EventsQuery",
            "Trigger: tab=events search='${queryState.value}' date=${dateState.value} tags=${tagsState.value} (reqId=$reqId)",
        )
        // Only page 0 of size 20 is requested here. Events also pass the date and tags filters,
        // while clubs pass only the text query.
        ActionBarComponent.fetchEvents(
            page = 0,
            pageSize = 20,
            repo = client,
            query = queryState.value,
            tags = tagsState.value,
            date = dateState.value,
            onFailure = ResetStateAction(eventsErrorState, eventsState, 3),
            onStart = StateSetterAction(20, eventsErrorState),
            onLoadingStart = StateSetterAction(21, eventsLoadingState),
            onPageLoaded = StateSetterAction(22, eventsLoadingState),
            onResult = TabResultUpdater(reqId, reqIdState, eventsState, hasMoreState, 0),
        )
    } else {
        clubsPageState.value = 0
        clubsHasMoreState.value = true
        val reqId = "clubs-" + System.nanoTime()
        clubsReqIdState.value = reqId
        Log.d("ClubsQuery", "Trigger: tab=clubs search='${queryState.value}' (reqId=$reqId)")
        ActionBarComponent.fetchClubs(
            page = 0,
            pageSize = 20,
            repo = client,
            query = queryState.value,
            onFailure = ResetStateAction(clubsErrorState, clubsState, 4),
            onStart = StateSetterAction(23, clubsErrorState),
            onLoadingStart = StateSetterAction(24, clubsLoadingState),
            onPageLoaded = StateSetterAction(25, clubsLoadingState),
            onResult = TabResultUpdater(reqId, clubsReqIdState, clubsState, clubsHasMoreState, 1),
        )
    }
}
