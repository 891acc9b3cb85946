package com.example.crooze.ui

import androidx.compose.runtime.MutableState

/**
 * TEMPORARY, until [F] brings ResetStateAction (ResetStateAction.java with the members of
 * ResetStateAction.2.java) into the build: its form (index, variant, target, flag) that
 * DropdownMenuContent's items call, variants 0 and 1 only (write the index, close the menu).
 * Delete this file when that lands.
 */
class ResetStateAction(private val index: Int, private val variant: Int, private val target: Any?, private val flagTarget: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (target as MutableState<Any?>).value = index
        (flagTarget as MutableState<Any?>).value = false
        return Unit
    }
}
