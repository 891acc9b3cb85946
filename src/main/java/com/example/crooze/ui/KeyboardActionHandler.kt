/*
 * Keyboard action callback that casts its receiver to KeyboardActionScope and clears focus through
 * the supplied FocusManager; both variant branches do the same thing, so variant does not change
 * behavior.
 */
package com.example.crooze.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

// Keyboard action that clears the current focus.
class KeyboardActionHandler(val focusManager: FocusManager, val variant: Int) :
    (Any) -> Unit {
    override fun invoke(scope: Any) {
        val s = scope as KeyboardActionScope
        when (variant) {
            0 -> {
                focusManager.clearFocus()
            }
            else -> {
                focusManager.clearFocus()
            }
        }
    }
}
