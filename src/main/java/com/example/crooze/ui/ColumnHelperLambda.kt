package com.example.crooze.ui

import androidx.compose.runtime.MutableState

/**
 * A click that shows or hides a panel through its [state]: kind 4 hides it (a close button), any other
 * kind (16: the privacy row of the profile) shows it.
 */
class ColumnHelperLambda(private val kind: Int, private val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        state.value = kind != 4
    }
}
