/*
 * Emits event cards into a lazy list, one item per UiEvent keyed by its id, followed by two
 * optional trailing items supplied by the caller.
 */
package com.example.crooze.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

fun LazyListScope.RenderEventList(
    items: List<UiEvent>,
    showActionButton: Boolean,
    appendSpacer: Boolean = true,
    onItemClick: (UiEvent) -> Unit,
    onDismiss: () -> Unit = {},
    footerContent: @Composable LazyItemScope.() -> Unit,
    endContent: @Composable LazyItemScope.() -> Unit
) {

    // Keys come from id, so ids must be unique within the list, because duplicate keys make the
    // lazy list throw. Cards built here are never marked selected.
    items(items, key = { it.id }) { e ->
        EventCard(
            title = e.title,
            price = e.price,
            location = e.location,
            time = e.time,
            category = e.category,
            description = e.description,
            selected = false,
            showActionButton = showActionButton,
            onClick = { onItemClick(e) },
            onDismiss = onDismiss,
            modifier = Modifier.fillMaxWidth()
        )
    }
    // The footer and end items are added only together; when appendSpacer is false, neither
    // appears.
    if (appendSpacer) {
        item(content = footerContent)
        item(content = endContent)
    }
}
