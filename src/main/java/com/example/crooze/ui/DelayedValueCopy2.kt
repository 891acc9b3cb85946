/*
 * Copies the current source value into the target state about 180 ms after the call, when
 * suspended from a coroutine.
 */
package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedValueCopy2(
    private val sourceState: MutableState<String?>,
    private val targetState: MutableState<String?>
) {

    suspend fun copyAfterDelay() {
        delay(180)
        targetState.value = sourceState.value
    }
}
