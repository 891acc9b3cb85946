package modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Glue: the placeholder name of ui's modifier materialization.

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = j0.a_2.c(composer, modifier)
}
