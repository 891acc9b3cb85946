package com.example.crooze.ui

import D3.d_2
import X.b0_2

internal class LoadMoreAction(
    private val client: d_2,
    private val universityId: String,
    private val page: b0_2<Int>,
    private val items: b0_2<List<Any?>>,
    private val hasMore: b0_2<Boolean>,
    private val error: b0_2<String>,
    private val loading: b0_2<Boolean>
) {
    private val PAGE_SIZE = 20

    suspend operator fun invoke() {
        try {
            val nextPage = page.getValue() + 1

            val newItems = loadPage(client, universityId, nextPage, PAGE_SIZE)

            items.setValue(items.getValue() + newItems)
            // a full page means there may be more to load
            hasMore.setValue(newItems.size == PAGE_SIZE)
            // The page counter advances only after a successful load, so a failed call retries the
            // same page.
            page.setValue(nextPage)
        } catch (e: Throwable) {
            error.setValue("Mehr laden fehlgeschlagen: ${e.message}")
        }
        // This is reached after success or any caught Throwable.
        loading.setValue(false)
    }
}
