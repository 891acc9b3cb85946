/*
 * Content lambda whose shape depends on variant: variant 0 casts source to EventFull and lays out
 * one pill per tag in a flow row, while any other variant casts source to ColorScheme and shows a
 * cancel label. The type that source must have therefore depends on variant.
 */
package com.example.crooze.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import X.emit
import app.ui.category.drawTextPill

// Variant 0 lists an event's tags; otherwise a cancel label in the given color scheme.
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
class TagsOrCancelContent(val variant: Int, val source: Any) :
    (Any, Composer, Int) -> Unit {
    override fun invoke(scope: Any, composer: Composer, flags: Int) = composer.emit {
        when (variant) {
            0 -> {
                val s = scope as FlowRowScope
                // An event with an empty tag list emits nothing into the flow row.
                for (tag in (source as EventFull).tags) {
                    drawTextPill(tag)
                }
            }
            else -> {
                val s = scope as RowScope
                Text("Abbrechen", color = (source as ColorScheme).onSurfaceVariant)
            }
        }
    }
}
