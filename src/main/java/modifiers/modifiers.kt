package modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Glue: the placeholder names of ui's Modifier, its materialization and the Alignment values.

typealias UiModifier = Modifier

object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}

object AlignmentValues {
    @JvmField val CENTER = Alignment.Center
}

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = j0.a_2.c(composer, modifier)
}
