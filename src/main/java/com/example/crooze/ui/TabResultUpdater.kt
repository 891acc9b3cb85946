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
    override fun invoke(itemsArg: Any?, hasMoreArg: Any?): Any? {
        // Throws if itemsArg is not a List or hasMoreArg is null or not a Boolean.
        val list = itemsArg as List<*>
        val hasMore = hasMoreArg as Boolean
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
