package lists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

/**
 * The list content of ClubDetailContent's kind 2 (a LazyColumn over [items], with [detail] and [onItemClick]).
 * No job shows that list and the first commit has no body for it, so it draws nothing: declared in the form its
 * caller uses, as the other pieces whose bodies are unknown (see EventsScreenKt).
 */
class ItemListContent(val items: MutableState<*>, val detail: MutableState<*>, val onItemClick: Function1<*, *>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {}
}
