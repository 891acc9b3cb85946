package com.example.crooze.ui

import androidx.compose.runtime.MutableState

/**
 * Applies a finished result only while the captured request id still equals requestIdState; modes
 * 0 and 1 behave the same.
 */
class TabResultUpdater(
    val requestId: String,
    val requestIdState: MutableState<String>,
    val resultsState: MutableState<List<*>>,
    val hasMoreState: MutableState<Boolean>,
    val mode: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Throws if p1 is not a List or p2 is null or not a Boolean.
        val list = p1 as List<*>
        val hasMore = p2 as Boolean
        when (mode) {
            0 -> {
                // Results that belong to an older request id are ignored
                if (requestIdState.value == requestId) {
                    // Replaces the list rather than appending to it.
                    resultsState.value = list
                    hasMoreState.value = hasMore
                }
            }
            else -> {
                if (requestIdState.value == requestId) {
                    resultsState.value = list
                    hasMoreState.value = hasMore
                }
            }
        }
        return Unit
    }
}
