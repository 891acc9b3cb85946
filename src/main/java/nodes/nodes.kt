package nodes

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

// Glue: the placeholder names of ComposeUiNode's constructor and setters (the node emission of lowered layouts);
// ComposeUiNode is internal to Kotlin callers, so the node type is left open here (I0.j_2 holds the real ones).


object NodeOps {
    @JvmField val constructor: () -> Any = I0.j_2.b
    @JvmField val setMeasurePolicy: (Nothing, MeasurePolicy) -> Unit = I0.j_2.f
    @JvmField val setLocals: (Nothing, CompositionLocalMap) -> Unit = I0.j_2.e
    @JvmField val setKeyHash: (Nothing, Int) -> Unit = I0.j_2.g
    @JvmField val setModifier: (Nothing, Modifier) -> Unit = I0.j_2.d
}
