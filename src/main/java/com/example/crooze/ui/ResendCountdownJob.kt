/*
 * Counts a shared seconds value down once per second until it reaches zero or running turns false.
 */
package com.example.crooze.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun resendCountdownJob(running: MutableState<Boolean>, remainingSeconds: MutableState<Int>) {
  while (running.value && remainingSeconds.value > 0) {
    delay(1000L)
    remainingSeconds.value = remainingSeconds.value - 1
  }
}
