package com.example.crooze.ui

import androidx.compose.runtime.MutableState

/**
 * Applies a finished result only while the captured request id still equals searchTabState; modes
 * 0 and 1 behave the same.
 */
class TabResultUpdater(
    val tab: String,
    val searchTabState: MutableState<String>,
    val resultsState: MutableState<List<*>>,
    val loadingState: MutableState<Boolean>,
    val mode: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Throws if p1 is not a List or p2 is null or not a Boolean.
        val list = p1 as List<*>
        val loading = p2 as Boolean
        when (mode) {
            0 -> {
                // Results that belong to an older request id are ignored
                if (searchTabState.value == tab) {
                    // Replaces the list rather than appending to it.
                    resultsState.value = list
                    loadingState.value = loading
                }
            }
            else -> {
                if (searchTabState.value == tab) {
                    resultsState.value = list
                    loadingState.value = loading
                }
            }
        }
        return Unit
    }
}
