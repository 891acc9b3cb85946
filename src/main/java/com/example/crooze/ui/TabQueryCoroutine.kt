package com.example.crooze.ui

import android.util.Log
import androidx.compose.runtime.MutableState

/**
 * Starts a first-page fetch for the current tab; any tab value other than "events" takes the clubs
 * branch.
 */
suspend fun TabQueryCoroutine(
    repository: D3.d_2,
    tabState: MutableState<String>,
    pageIndexState: MutableState<Int>,
    loadingState: MutableState<Boolean>,
    reqIdState: MutableState<String>,
    searchState: MutableState<String>,
    dateState: MutableState<filters.DateFilter?>,
    tagsState: MutableState<List<*>>,
    eventsFilterState: MutableState<Any?>,
    eventsSortState: MutableState<List<*>>,
    eventsPageState: MutableState<Any?>,
    clubsPageState: MutableState<Int>,
    clubsLoadingState: MutableState<Boolean>,
    clubsReqIdState: MutableState<String>,
    clubsFilterState: MutableState<Any?>,
    clubsSortState: MutableState<List<*>>,
    clubsCursorState: MutableState<Any?>,
) {
    if (tabState.value == "events") {
        // Paging and loading are reset before the fetch so a new query never continues an older
        // page.
        pageIndexState.value = 0
        loadingState.value = true
        // Produces an id such as "events-123456789"; every trigger gets a fresh one.
        val reqId = "events-" + System.nanoTime()
        // Stored before fetching so TabResultUpdater can drop results whose id no longer matches
        // reqIdState.
        reqIdState.value = reqId
        Log.d(
            "EventsQuery",
            "Trigger: tab=events search='${searchState.value}' date=${dateState.value} tags=${tagsState.value} (reqId=$reqId)",
        )
        // Always asks for page 0 with 20 items per page.
        ActionBarComponent.fetchEvents(
            page = 0,
            pageSize = 20,
            repo = repository,
            query = searchState.value,
            tags = tagsState.value,
            date = dateState.value,
            onFailure = ResetStateAction(eventsFilterState, eventsSortState, 3),
            onStart = StateSetterAction(20, eventsFilterState),
            onLoadingStart = StateSetterAction(21, eventsPageState),
            onPageLoaded = StateSetterAction(22, eventsPageState),
            onResult = TabResultUpdater(reqId, reqIdState, eventsSortState, loadingState, 0),
        )
    } else {
        clubsPageState.value = 0
        clubsLoadingState.value = true
        // Same id scheme as events, with a "clubs-" prefix so ids from the two tabs never match.
        val reqId = "clubs-" + System.nanoTime()
        clubsReqIdState.value = reqId
        Log.d("ClubsQuery", "Trigger: tab=clubs search='${searchState.value}' (reqId=$reqId)")
        ActionBarComponent.fetchClubs(
            page = 0,
            pageSize = 20,
            repo = repository,
            query = searchState.value,
            onFailure = ResetStateAction(clubsFilterState, clubsSortState, 4),
            onStart = StateSetterAction(23, clubsFilterState),
            onLoadingStart = StateSetterAction(24, clubsCursorState),
            onPageLoaded = StateSetterAction(25, clubsCursorState),
            onResult = TabResultUpdater(reqId, clubsReqIdState, clubsSortState, clubsLoadingState, 1),
        )
    }
}
