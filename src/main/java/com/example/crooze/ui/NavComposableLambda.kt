package com.example.crooze.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import X.emit

class NavComposableLambda(
    val first: (String) -> Unit,
    val second: Function<*>,
    val kind: Int
) : (Any?, Any?, Any?, Any?) -> Any? {
    /** The lowered form, as the composable lambda that wraps this calls it: (scope, entry, composer, changed). */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        (p3 as Composer).emit { invoke(p1 as p.i_2, p2 as a2.k_2) }
        return Unit
    }

    @Composable
    operator fun invoke(scope: p.i_2, backStackEntry: a2.k_2) {
        // Second must take a String for kinds 0 and 1, and no arguments otherwise.
        when (kind) {
            0 -> ExploreScreen(first, second as (String) -> Unit)
            1 -> {
                val idCallback = first
                // Keyed on the callback, the adapter is rebuilt only when that callback changes.
                val nav0 = remember(idCallback) { IdCallbackAdapter(idCallback, 2) }
                val idCallback2 = second as (String) -> Unit
                val nav1 = remember(idCallback2) { IdCallbackAdapter(idCallback2, 3) }
                EventTabs(null, nav0, nav1)
            }
            else -> ProfileActions(first, second as () -> Unit, null)
        }
    }
}
