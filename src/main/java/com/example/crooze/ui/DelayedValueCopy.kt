/*
 * Suspends for 180 ms and then copies the source text into the target. If the coroutine is
 * cancelled during the delay, no copy happens.
 */
package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedValueCopy(
    private val sourceState: MutableState<String>,
    private val targetState: MutableState<String>
) {
    suspend operator fun invoke() {
        delay(180)
        targetState.value = sourceState.value
    }
}
