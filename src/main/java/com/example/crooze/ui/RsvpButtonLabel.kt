/*
 * Picks the text for an RSVP button from the attending state and the fullness flag.
 */
package com.example.crooze.ui

import U.P3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class RsvpButtonLabel(
    @JvmField val isAttending: MutableState<Any?>,
    @JvmField val isFull: Boolean,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(button: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            // Attending wins over full: a user already attending sees Absagen even when isFull is
            // true, and only users not attending see the full message.
            P3_2.b(if (isAttending.value as Boolean) "Absagen" else if (isFull) "Event ist voll" else "Bin dabei", null, 0L,
                0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            composer.V()
        }
        return Unit
    }
}
