package com.example.crooze.ui

/** The small reader [ParticipantCountContent] calls: the participant count a state holds. */
object ParticipantCountHelpers {
    fun toIntValue(state: X.b0_2): Int = state.value as Int
}
