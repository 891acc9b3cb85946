/*
 * Serves as a navigation destination body chosen by kind. Kind 0 shows ExploreScreen with both
 * callbacks. Kind 1 shows EventTabs with each callback wrapped in a remembered IdCallbackAdapter.
 * Any other kind shows ProfileActions with second as a no-argument callback. The four-argument
 * invoke casts its arguments and hands the composable invoke to the composer through emit.
 */
package com.example.crooze.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import X.emit
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry

class NavComposableLambda(
    val first: (String) -> Unit,
    val second: Function<*>,
    val kind: Int
) : (Any?, Any?, Any?, Any?) -> Any? {
    /** The lowered form, as the composable lambda that wraps this calls it: (scope, entry, composer, changed). */
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).emit { invoke(scope as AnimatedContentScope, entry as NavBackStackEntry) }
        return Unit
    }

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Kind sets the arity second must have: one argument for kinds 0 and 1, none otherwise. A
        // function of the wrong arity fails the cast at runtime.
        when (kind) {
            0 -> ExploreScreen(first, second as (String) -> Unit)
            1 -> {
                val openEventCallback = first
                // Keyed on the callback, the adapter survives recomposition and is rebuilt only
                // when a different callback instance arrives.
                val onOpenEvent = remember(openEventCallback) { IdCallbackAdapter(openEventCallback, 2) }
                val editEventCallback = second as (String) -> Unit
                val onEditEvent = remember(editEventCallback) { IdCallbackAdapter(editEventCallback, 3) }
                EventTabs(null, onOpenEvent, onEditEvent)
            }
            else -> ProfileActions(first, second as () -> Unit, null)
        }
    }
}
