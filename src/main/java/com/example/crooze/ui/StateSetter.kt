/*
 * Writes an incoming value into one MutableState, with caseIndex choosing how the value is cast or
 * combined. Most cases cast to String, Boolean, Int? or Enum and assign. Cases 2 and 17 toggle a
 * tag in a list, and case 24 stores a layout size. A value of the wrong type throws before the
 * state changes.
 */
package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class StateSetter(private val caseIndex: Int, state: MutableState<*>) : (Any?) -> Unit {
    // The callers' states hold the type their case writes.
    @Suppress("UNCHECKED_CAST")
    private val state = state as MutableState<Any?>

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> state.value = value as String
            1 -> state.value = value as String
            2 -> {
                val tag = value as String
                val current = state.value as List<*>
                // Toggle example: with current [a, b], tag "b" gives [a] and tag "c" gives [a, b,
                // c].
                state.value = if (current.contains(tag)) current - tag else current + tag
            }
            // This is the only cast here that accepts null; the non-null casts throw on a null
            // value.
            3 -> state.value = value as Int?
            4 -> state.value = value as Boolean
            5 -> state.value = value as Boolean
            6 -> state.value = value as String
            7 -> state.value = value as String
            8 -> state.value = value as String
            9 -> state.value = value as String
            10 -> state.value = value as String
            11 -> state.value = value as Boolean
            12 -> state.value = value as Boolean
            13 -> state.value = value as String
            14 -> state.value = value as String
            15 -> state.value = value as String
            16 -> state.value = value as Boolean
            17 -> {
                val tag = value as String
                val current = state.value as List<*>
                state.value = if (current.contains(tag)) current - tag else current + tag
            }
            18 -> state.value = value as Enum<*>
            19 -> state.value = value as String
            20 -> state.value = value as String
            21 -> state.value = value as String
            22 -> state.value = value as String
            23 -> state.value = value as String
            24 -> {
                // Stores the measured size of the laid-out element in pixels, not the coordinates
                // themselves.
                state.value = (value as LayoutCoordinates).size
            }
            else -> state.value = value as String
        }
    }
}
