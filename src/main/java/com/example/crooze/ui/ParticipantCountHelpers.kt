package com.example.crooze.ui

import androidx.compose.runtime.MutableState

/** The small reader [ParticipantCountContent] calls: the participant count a state holds. */
object ParticipantCountHelpers {
    fun toIntValue(state: MutableState<Any?>): Int = state.value as Int
}
