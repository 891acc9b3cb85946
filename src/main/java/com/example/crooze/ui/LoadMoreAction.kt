/*
 * Appends the next page of items for one university to the shared list and updates the page,
 * hasMore and error states.
 */
package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import io.github.jan.supabase.SupabaseClient

internal class LoadMoreAction(
    private val client: SupabaseClient,
    private val universityId: String,
    private val page: MutableState<Any?><Int>,
    private val items: MutableState<Any?><List<Any?>>,
    private val hasMore: MutableState<Any?><Boolean>,
    private val error: MutableState<Any?><String>,
    private val loading: MutableState<Any?><Boolean>
) {
    private val PAGE_SIZE = 20

    suspend operator fun invoke() {
        try {
            // Example: if page holds 2, page 3 is requested with a page size of 20, and the
            // counter moves to 3 only after the rows have been appended.
            val nextPage = page.getValue() + 1

            val newItems = loadPage(client, universityId, nextPage, PAGE_SIZE)

            items.setValue(items.getValue() + newItems)
            // a full page means there may be more to load
            hasMore.setValue(newItems.size == PAGE_SIZE)
            page.setValue(nextPage)
        } catch (e: Throwable) {
            error.setValue("Mehr laden fehlgeschlagen: ${e.message}")
        }
        // loading is cleared both after success and after a caught failure; on failure, page,
        // items and hasMore keep their old values.
        loading.setValue(false)
    }
}
