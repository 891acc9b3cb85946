/*
 * Builds a one-argument callback whose effect is chosen by id: most ids cast the argument and
 * store it in the shared state, while ids 6, 19 and 21 work from the state's current value
 * instead. A wrong argument type fails at the cast when the callback runs, not when it is built.
 */
package com.example.crooze.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState

/**
 * Callbacks that write their argument into [state], selected by [id].
 */
@Suppress("UNCHECKED_CAST")
internal fun stateUpdater(id: Int, state: MutableState<Any?>): (Any?) -> Unit = { value ->
    when (id) {
        // Id 6 stores nothing; it reads the state as a list and emits it as keyed items into the
        // LazyListScope passed as the argument.
        6 -> {
            val list = state.value as List<Any?>
            (value as LazyListScope).items(list, key = listItemKey, itemContent = listItemContent)
        }
        7 -> state.value = value as AccessMode
        8, 16, 18, 20, 23, 24 -> state.value = value as Boolean
        13 -> state.value = "Logo-Upload fehlgeschlagen: " + (value as Throwable).message
        // The argument is ignored here.
        19 -> state.value = !(state.value as Boolean)
        21 -> {
            // Adds the tag if missing, removes it otherwise.
            val tag = value as String
            val tags = state.value as List<String>
            // With tags [a, b], "b" gives [a] and "c" gives [a, b, c].
            state.value = if (tags.contains(tag)) tags - tag else tags + tag
        }
        22 -> state.value = value as FormMode
        else -> state.value = value as String
    }
}
