package X

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

// Glue: minified Compose runtime types, and the one helper that lets lowered glue call a real composable.


/** Runs [content] in this composer, as a lowered call of a real composable does. */
@Suppress("UNCHECKED_CAST")
fun Composer.emit(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(this, 0)
}

/** Calls a lowered composable lambda (the runtime form of a composable lambda) from a composable. */
@Suppress("UNCHECKED_CAST")
@Composable
fun Any.lowered() {
    (this as (Composer, Int) -> Any?)(currentComposer, 0)
}

/** The same for a lowered composable lambda with a receiver scope (RowScope, ColumnScope …). */
@Suppress("UNCHECKED_CAST")
@Composable
fun Any.lowered(scope: Any) {
    c_2.invokeLowered(this, scope, currentComposer, 0)
}

/**
 * A composable lambda object as a composable function type, unchecked (as compiled Compose code hands
 * it on): a Kotlin `as` to a function type checks the arity, which a ComposableLambda reports as 2.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.asComposable(): T = this as T
