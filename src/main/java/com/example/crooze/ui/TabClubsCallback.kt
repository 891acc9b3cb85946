package com.example.crooze.ui

import androidx.compose.runtime.MutableState

/**
 * Appends a loaded page only while the captured request id still equals tabState; modes 0 and 1
 * behave the same.
 */
class TabClubsCallback(
    val tab: String,
    val count: Int,
    val tabState: MutableState<String>,
    val itemsState: MutableState<List<*>>,
    val flagState: MutableState<Boolean>,
    val countState: MutableState<Int>,
    val mode: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val list = p1 as List<*>
        val b = p2 as Boolean
        when (mode) {
            0 -> {
                // Pages that belong to an older request id are ignored
                if (tabState.value == tab) {
                    // Builds a new concatenated list without removing duplicates; an empty page
                    // leaves items as they were but still updates the flag and count.
                    itemsState.value = itemsState.value + list
                    flagState.value = b
                    countState.value = count
                }
            }
            else -> {
                if (tabState.value == tab) {
                    itemsState.value = itemsState.value + list
                    flagState.value = b
                    countState.value = count
                }
            }
        }
        return Unit
    }
}
