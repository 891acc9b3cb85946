package com.example.crooze.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.focus.FocusRequester

@OptIn(ExperimentalFoundationApi::class)
class ListSlotFunction(
    private val offset: Int,
    private val kind: Int,
    private val payload: Any,
) : (Any?) -> Any {
    /**
     * A collection passed with an offset always selects kind 1, the insert branch.
     */
    constructor(offset: Int, items: Collection<*>) : this(offset, 1, items)

    override fun invoke(p1: Any?): Any {
        when (kind) {
            // Keyboard action: moves the focus to the next field
            0 -> {
                val requesters = payload as List<*>
                (requesters.getOrNull(offset + 1) as FocusRequester?)?.requestFocus()
                return Unit
            }
            // Inserts the items into the list at the offset
            1 -> {
                val list = p1 as MutableList<Any?>
                val items = payload as Collection<Any?>
                // Returns addAll's Boolean; throws when offset exceeds the list size.
                return list.addAll(offset, items)
            }
            else -> {
                val prefetchScope = p1 as NestedPrefetchScope
                Snapshot.withoutReadObservation { }
                // An unspecified count (-1) prefetches two items
                // foundation 1.7 has no nestedPrefetchItemCount on the scope: its count is left unspecified
                var count = -1
                if (count == -1) {
                    count = 2
                }
                // Schedules offset to offset + count - 1; offset 5 with an unspecified count
                // prefetches 5 and 6.
                for (i in 0 until count) {
                    prefetchScope.schedulePrefetch(offset + i)
                }
                return Unit
            }
        }
    }
}
