/*
 * Reloads events from the first page, clearing page, list and the more-available flag before
 * fetching, and then checks whether the user may create events.
 */
package com.example.crooze.ui

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient

class EventPageLoader(
    val repository: SupabaseClient,
    val page: MutableState<Int>,
    val hasMore: MutableState<Boolean>,
    val events: MutableState<List<*>>,
    val isLoading: MutableState<Boolean>,
    val errorMessage: MutableState<String?>,
    val canCreate: MutableState<Boolean>,
    val userId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reset the paging state before loading the first page
        page.value = 0
        hasMore.value = true
        events.value = emptyList<Any?>()
        isLoading.value = true
        val pageSize = 20
        runCatching {
            val list = fetchEvents(repository, userId, 0, pageSize)
            events.value = list
            // More pages are assumed only when a full page came back: 20 rows keeps hasMore true,
            // while 7 rows sets it false.
            hasMore.value = list.size == pageSize
        }.exceptionOrNull()?.let { e ->
            errorMessage.value = "Fehler beim Laden: ${e.message}"
        }
        // Loading ends whether the fetch succeeded or failed, and a failure in the permission
        // check is swallowed, leaving canCreate unchanged.
        isLoading.value = false
        runCatching {
            canCreate.value = canCreateEvents(repository, userId)
        }
    }
}
