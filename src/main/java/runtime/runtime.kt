package runtime

import androidx.compose.runtime.Composer

// Glue: the placeholder names of the Compose runtime's Composer, CompositionLocalMap and Updater.set.


object Updaters {
    @JvmStatic fun <T, V> update(composer: Composer, setter: (T, V) -> Unit, value: V) = X.c_2.y(composer, setter, value)
}
