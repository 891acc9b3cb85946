package com.example.crooze.ui

import androidx.compose.runtime.MutableState

/**
 * Appends a loaded page only while the captured request id still equals requestIdState; modes 0 and 1
 * behave the same.
 */
class PageAppendCallback(
    val requestId: String,
    val page: Int,
    val requestIdState: MutableState<String>,
    val itemsState: MutableState<List<*>>,
    val hasMoreState: MutableState<Boolean>,
    val pageState: MutableState<Int>,
    val mode: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(itemsArg: Any?, hasMoreArg: Any?): Any? {
        val list = itemsArg as List<*>
        val hasMore = hasMoreArg as Boolean
        when (mode) {
            0 -> {
                // Pages that belong to an older request id are ignored
                if (requestIdState.value == requestId) {
                    // Builds a new concatenated list without removing duplicates; an empty page
                    // leaves items as they were but still updates the flag and page.
                    itemsState.value = itemsState.value + list
                    hasMoreState.value = hasMore
                    pageState.value = page
                }
            }
            else -> {
                if (requestIdState.value == requestId) {
                    itemsState.value = itemsState.value + list
                    hasMoreState.value = hasMore
                    pageState.value = page
                }
            }
        }
        return Unit
    }
}
