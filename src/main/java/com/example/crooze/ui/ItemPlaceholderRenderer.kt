/*
 * Draws a placeholder chosen by caseId and ignores both arguments: loading placeholders sized 170
 * or 140 for cases 0 and 1, otherwise an empty-state message.
 */
package com.example.crooze.ui

import androidx.compose.runtime.Composable

class ItemPlaceholderRenderer(
    val caseId: Int,
) : @Composable (Any?, Any?) -> Unit {
    @Composable
    override operator fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        when (caseId) {
            0 -> {
                LoadingPlaceholder(170)
            }
            1 -> {
                LoadingPlaceholder(140)
            }
            else -> {
                EmptyStateMessage()
            }
        }
    }
}
