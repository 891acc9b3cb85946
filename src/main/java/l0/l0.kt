package l0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import X.emit

// Glue: foundation's lazy lists, lowered.

/** LazyColumn: the lowered call passes the flags and composer first, then the content, the state, the modifier,
 *  two unused slots, the arrangement, the content padding, the fling behaviour and reverseLayout */
object c_2 {
    @JvmStatic
    fun c(
        changed: Int, default: Int, composer: Composer, content: (Any?) -> Any?, state: Any?, modifier: Modifier?,
        unused1: Any?, unused2: Any?, verticalArrangement: Arrangement.Vertical?, contentPadding: PaddingValues?,
        flingBehavior: Any?, reverseLayout: Boolean
    ) = composer.emit {
        LazyColumn(
            modifier ?: Modifier,
            contentPadding = contentPadding ?: PaddingValues(0.dp),
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement ?: Arrangement.Top
        ) { content(this as LazyListScope) }
    }
}
