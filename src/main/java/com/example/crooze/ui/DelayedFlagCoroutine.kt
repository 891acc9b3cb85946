/*
 * Suspends for 900 ms, then sets the given Boolean state to true.
 */
package com.example.crooze.ui

import kotlinx.coroutines.delay

suspend fun DelayedFlagCoroutine(flag: androidx.compose.runtime.MutableState<Boolean>) {
    delay(900)
    flag.value = true
}
