/*
 * Suspends for 180 ms, then copies the source state's current string into the target state.
 */
package com.example.crooze.ui

import kotlinx.coroutines.delay

suspend fun DelayedCopyCoroutine(source: androidx.compose.runtime.MutableState<String>, target: androidx.compose.runtime.MutableState<String>) {
    delay(180)
    target.value = source.value
}
