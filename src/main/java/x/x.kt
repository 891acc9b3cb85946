package x

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.unit.dp

// Glue: foundation-layout types, and values that take a Dp (an inline class, which Java cannot pass).

typealias k0_2 = RowScope
typealias w_2 = ColumnScope

/** Glue helper of [k_2.g]: Arrangement.spacedBy(dp). */
object SpacedBy {
    @JvmStatic fun of(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
