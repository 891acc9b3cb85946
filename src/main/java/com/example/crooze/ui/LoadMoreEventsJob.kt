package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient as ApiClient
import filters.DateFilter

suspend fun loadMoreEventsJob(client: ApiClient, pageState: MutableState<Any?>, tabState: MutableState<Any?>, apiKeyState: MutableState<Any?>, favoritesState: MutableState<Any?>, logoutState: MutableState<Any?>, callbackState: MutableState<Any?>, resultState: MutableState<Any?>, statusState: MutableState<Any?>) {
    // Requests the page after the stored one, so a stored 2 loads page 3. The stored value must be
    // an Int.
    val page = pageState.value as Int + 1
    // The nanoTime suffix gives each call a distinct token. It goes into tabState and is also
    // passed to LoadMoreCallback.
    val tab = "events-more-${System.nanoTime()}"
    tabState.value = tab
    val apiKey = apiKeyState.value as String
    val favorites = favoritesState.value as List<*>
    val logout = logoutState.value as DateFilter
    val onCardClick = PageCallback(10)
    val onMapsClick = PageCallback(10)
    val onRefreshClick = StateSetterAction(26, callbackState)
    val showFavorites = StateSetterAction(27, callbackState)
    // The callback gets this call's token and page along with the states it can update.
    val onTabClick = PageAppendCallback(tab, page, tabState as MutableState<String>, resultState as MutableState<List<*>>, statusState as MutableState<Boolean>, pageState as MutableState<Int>, 0)
    // Loads the next page with a page size of 20
    ActionBarComponent.fetchEvents(page, 20, client, apiKey, favorites, logout, onCardClick, onMapsClick, onRefreshClick, showFavorites, onTabClick)
}
