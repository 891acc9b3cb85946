package com.example.crooze.ui

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Pieces that CardContentRenderer calls.

/** A chip labelled [label] that shows whether it is [selected] (CardContentRenderer case 1: the join policy). */
@Composable
fun SelectableChip(label: String, selected: Boolean, onClick: () -> Unit) {
    FilterChip(selected, onClick, { Text(label) })
}

/**
 * CardContentRenderer's last case: a bottom sheet's three options. No screen opens that sheet and it has no
 * labels, so it draws nothing: declared in the form its caller uses.
 */
@Composable
fun BottomSheetOptions(first: () -> Unit, second: () -> Unit, third: () -> Unit) {}
