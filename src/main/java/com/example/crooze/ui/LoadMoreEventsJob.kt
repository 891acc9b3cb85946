package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient as ApiClient
import filters.DateFilter

suspend fun loadMoreEventsJob(client: ApiClient, pageState: MutableState<Any?>, requestState: MutableState<Any?>, queryState: MutableState<Any?>, tagsState: MutableState<Any?>, dateState: MutableState<Any?>, loadingMoreState: MutableState<Any?>, eventsState: MutableState<Any?>, hasMoreState: MutableState<Any?>) {
    // Requests the page after the stored one, so a stored 2 loads page 3. The stored value must be
    // an Int.
    val page = pageState.value as Int + 1
    // The nanoTime suffix gives each call a distinct token. It goes into requestState and is also
    // passed to PageAppendCallback.
    val request = "events-more-${System.nanoTime()}"
    requestState.value = request
    val query = queryState.value as String
    val tags = tagsState.value as List<*>
    val date = dateState.value as DateFilter
    val onFailure = PageCallback(10)
    val onStart = PageCallback(10)
    val startLoading = StateSetterAction(26, loadingMoreState)
    val stopLoading = StateSetterAction(27, loadingMoreState)
    // The callback gets this call's token and page along with the states it can update.
    val onResult = PageAppendCallback(request, page, requestState as MutableState<String>, eventsState as MutableState<List<*>>, hasMoreState as MutableState<Boolean>, pageState as MutableState<Int>, 0)
    // Loads the next page with a page size of 20
    ActionBarComponent.fetchEvents(page, 20, client, query, tags, date, onFailure, onStart, startLoading, stopLoading, onResult)
}
